/*
 * Adds the log_id key to the OTP sign-up response it extends.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

public class RequestOtpSignUpAnalyticResponse extends RequestOtpSignUpResponse {

    @SerializedName("log_id")
    String logId;

    public String getLogId() {
        return logId;
    }
}
