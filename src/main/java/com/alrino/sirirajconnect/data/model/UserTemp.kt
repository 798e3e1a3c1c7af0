/*
 * Gson maps snake_case JSON keys onto this user record, and every field is nullable with a null
 * default, so any key missing from the JSON stays null.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * expireOtpCodeDate stays a raw String and is never parsed as a date here.
 */
data class UserTemp(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("credential_id") val credentialId: String? = null,
    @SerializedName("expire_otp_code_date") val expireOtpCodeDate: String? = null,
    @SerializedName("firstname") val firstname: String? = null,
    @SerializedName("hn_no") val hnNo: String? = null,
    @SerializedName("lastname") val lastname: String? = null,
    @SerializedName("mobile_no") val mobileNo: String? = null,
    @SerializedName("refer_code") val referCode: String? = null,
)
