/*
 * Adds to BaseResponse a single ZipCodeItem parsed from JSON data.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

class ZipCodeResponse: BaseResponse() {
    @SerializedName("data")
    var data: ZipCodeItem? = null
}
