package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of `user/otp/password/reset`: the common envelope plus the patient record the OTP was
 * sent for.
 */
class ForgetPasswordResponse : BasicResponse() {
    @SerializedName("user_temp")
    var userTempModel: UserTempModel? = null
}
