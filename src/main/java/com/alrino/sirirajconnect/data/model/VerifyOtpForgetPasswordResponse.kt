package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of `verify/otp/forgot`: the common envelope plus the account's username, shown on the
 * new-password step.
 */
class VerifyOtpForgetPasswordResponse : BasicResponse() {
    @SerializedName("username")
    var username: String? = null
}
