package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of `user/otp/deleteaccount`: the common envelope plus the OTP's reference code and the
 * mobile number it was sent to, in "user_temp".
 */
class DeleteAccountOtpResponse : BaseResponse() {
    @SerializedName("user_temp")
    var userTemp: UserTemp? = null
}
