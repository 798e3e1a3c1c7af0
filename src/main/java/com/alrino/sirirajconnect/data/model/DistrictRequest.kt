package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of POST district. The id defaults to 0 and is sent as 0 unless set.
 */
data class DistrictRequest(
    @SerializedName("province_id") var provinceId: Long = 0
)
