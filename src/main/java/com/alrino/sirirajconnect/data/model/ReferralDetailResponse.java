/*
 * Gson fills the reply envelope and the single referral from the keys "code", "status", "message"
 * and "referralDetailModel". The fields are package-private with getters only, so callers outside
 * the package only read them.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET referral/detail/{hn_no}/{request_id}/{noti_id}. The detail is null when absent.
 */
public class ReferralDetailResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    /**
     * This key is camelCase, unlike the snake_case keys inside the detail.
     */
    @SerializedName("referralDetailModel")
    ReferralDetailModel referralDetailModel;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ReferralDetailModel getReferralDetailModel() {
        return referralDetailModel;
    }
}
