package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * One district of DistrictResponse. Keys follow ProvinceItem's spelling.
 */
data class DistrictItem(
    @SerializedName("districtCode") var districtCode: String? = null,
    @SerializedName("districtNameEN") var districtNameEN: String? = null,
    @SerializedName("districtNameTH") var districtNameTH: String? = null,
    @SerializedName("id") var id: Long? = null
)
