package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of `user/otp/deleteaccount`, with the keys of the sign-up OTP request. typeOfId is
 * "Citizen ID" or "Passport Number"; verifyType is "" or "Facebook"; socialType is "Username" or
 * "Facebook"; dateOfBirth is dd/MM/yyyy (Gregorian).
 */
data class DeleteAccountOtpRequest(
    @SerializedName("citizen_id") val citizenId: String?,
    @SerializedName("hn_no") val hnNo: String?,
    @SerializedName("date_of_birth") val dateOfBirth: String?,
    @SerializedName("type_of_id") val typeOfId: String?,
    @SerializedName("verify_type") val verifyType: String?,
    @SerializedName("social_id") val socialId: String?,
    @SerializedName("social_type") val socialType: String?,
)
