package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the sign-up OTP request: the common "code"/"status"/"message" plus the patient record
 * the OTP was sent for (HN, reference code, name, mobile number, credential id).
 */
public class RequestOtpSignUpResponse extends BasicResponse {

    @SerializedName("user_temp")
    UserTempModel userTempModel;

    public UserTempModel getUserTempModel() {
        return userTempModel;
    }
}
