/*
 * Gson-mapped subdistrict entry with code, English and Thai names, and id; each field is nullable
 * and starts as null.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

data class SubDistrictItem(
    @SerializedName("subdistrictCode")
    var subDistrictCode: String? = null,
    @SerializedName("subdistrictNameEN")
    var subDistrictNameEN: String? = null,
    @SerializedName("subdistrictNameTH")
    var subDistrictNameTH: String? = null,
    @SerializedName("id")
    var id: Long? = null
)
