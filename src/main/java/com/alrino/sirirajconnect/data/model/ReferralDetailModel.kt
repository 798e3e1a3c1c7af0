package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * One referral as the patient sent it, with its status ("Accept", "Pending" or "Reject"), the
 * hospital's remark and the URLs of its photos. dateOfBirth is "dd/MM/yyyy".
 */
data class ReferralDetailModel(
    @SerializedName("title_name") var titleName: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("citizen_id") var citizenId: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("mobile_no") var mobileNo: String? = null,
    @SerializedName("medical_welfare") var medicalWelfare: String? = null,
    @SerializedName("from_hospital") var fromHospital: String? = null,
    @SerializedName("date_of_birth") var dateOfBirth: String? = null,
    @SerializedName("more_info") var more_info: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("remark") var remark: String? = null,
    @SerializedName("image_url_list") var imageUrlList: ArrayList<String>? = null,
)
