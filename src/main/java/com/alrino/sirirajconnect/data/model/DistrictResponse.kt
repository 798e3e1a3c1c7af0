package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class DistrictResponse : BaseResponse() {
    /**
     * Stays null when the response has no "data" key.
     */
    @SerializedName("data")
    var data: ArrayList<DistrictItem>? = null
}
