/*
 * Carries province, district and subdistrict ids under Gson JSON names, each defaulting to zero.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

data class ZipCodeRequest(
    @SerializedName("province_id") var provinceId: Long = 0,
    @SerializedName("district_id") var districtId: Long = 0,
    @SerializedName("subdistrict_id") var subDistrictId: Long = 0

)
