package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * Request body for updating patient address
 */
data class UpdatePatientAddressRequest(
    @SerializedName("hn_no")
    var hn: String = "",

    @SerializedName("address_id")
    var addressId: String = "",
    
    @SerializedName("address")
    var address: String = "",

    @SerializedName("village")
    var village: String = "",
    
    @SerializedName("soi")
    var soi: String = "",
    
    @SerializedName("street")
    var street: String = "",
    
    @SerializedName("district")
    var district: String = "",
    
    @SerializedName("sub_district")
    var subDistrict: String = "",
    
    @SerializedName("province")
    var province: String = "",
    
    @SerializedName("zip_code")
    var zipCode: String = "",
    
    @SerializedName("mobile")
    var mobile: String = "",
    
    @SerializedName("remark")
    var remark: String = "",
    
    @SerializedName("function_code")
    var functionCode: String = "",
    
    // Name fields
    @SerializedName("titleName")
    var titleName: String = "",
    
    @SerializedName("firstName")
    var firstName: String = "",
    
    @SerializedName("middleName")
    var middleName: String = "",
    
    @SerializedName("lastName")
    var lastName: String = ""
)
