package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * One delivery address of PatientAddressResponse ("addressLists"). Province, district and
 * sub-district are Thai names, matched by name against the province/district lists.
 */
data class AddressListsItem(
    @SerializedName("address_id") var addressId: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("village") var village: String? = null,
    @SerializedName("soi") var soi: String? = null,
    @SerializedName("street") var street: String? = null,
    @SerializedName("sub_district") var subDistrict: String? = null,
    @SerializedName("district") var district: String? = null,
    @SerializedName("province") var province: String? = null,
    @SerializedName("zip_code") var zipCode: String? = null,
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("remark") var remark: String? = null,
    @SerializedName("full_name") var fullName: String? = null,
    @SerializedName("titleName") var titleName: String? = null,
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("middleName") var middleName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
)
