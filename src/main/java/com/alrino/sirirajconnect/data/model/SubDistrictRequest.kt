/*
 * Gson-serialized body sending province and district ids under snake_case keys, both defaulting to
 * 0.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

data class SubDistrictRequest(
    @SerializedName("province_id")
    var provinceId : Long = 0,
    @SerializedName("district_id")
    var districtId : Long = 0
)
