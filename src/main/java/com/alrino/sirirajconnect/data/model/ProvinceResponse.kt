/*
 * Wraps the province list that arrives under the JSON key data, on top of BaseResponse.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

class ProvinceResponse : BaseResponse() {

    @SerializedName("data")
    var data: ArrayList<ProvinceItem>? = null
}
