/*
 * Extends BaseResponse with a nullable list of SubDistrictItem read from the JSON "data" key.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class SubDistrictResponse : BaseResponse() {
    @SerializedName("data")
    var data: ArrayList<SubDistrictItem>? = null
}
