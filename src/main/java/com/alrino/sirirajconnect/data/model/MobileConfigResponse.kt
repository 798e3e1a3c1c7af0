/*
 * Response that adds a list of key-value config entries, read from the mobileConfigs key.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

class MobileConfigResponse : BaseResponse() {
    @SerializedName("mobileConfigs")
    var mobileConfigs: ArrayList<KeyValueData>? = null
}
