package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * One row of the referral list. createDate is "dd/MM/yyyy HH:mm:ss"; status is "Accept",
 * "Pending" or "Reject".
 */
data class ReferralModel(
    @SerializedName("request_id") var requestId: Int = 0,
    @SerializedName("full_name") var fullName: String? = null,
    @SerializedName("from_hospital") var fromHospital: String? = null,
    @SerializedName("create_date") var createDate: String? = null,
    @SerializedName("status") var status: String? = null,
)
