package com.alrino.sirirajconnect.features.drug_refill.body

import com.google.gson.annotations.SerializedName

/**
 * ข้อมูลยืนยันการจัดส่ง
 */
data class DrugRefillRequestBody(
    @SerializedName("drug_refill_list") val drugRefillList: List<DrugRefillListItem>,

    @SerializedName("hn_no") val hnNo: String,

    @SerializedName("payment_target_date") val paymentTargetDate: String,

    @SerializedName("sending_address") val sendingAddress: String,

    @SerializedName("address") val address: String? = null,

    @SerializedName("sub_district") val subDistrict: String? = null,

    @SerializedName("address_id") val addressId: String? = null,

    @SerializedName("mobile") val mobile: String? = null,

    @SerializedName("remark") val remark: String? = null,

    @SerializedName("soi") val soi: String? = null,

    @SerializedName("zip_code") val zipCode: String? = null,

    @SerializedName("province") val province: String? = null,

    @SerializedName("street") val street: String? = null,

    @SerializedName("district") val district: String? = null,

    @SerializedName("village") val village: String? = null,

    @SerializedName("titleName") var titleName: String = "",

    @SerializedName("firstName") var firstName: String = "",

    @SerializedName("middleName") var middleName: String = "",

    @SerializedName("lastName") var lastName: String = ""
)
