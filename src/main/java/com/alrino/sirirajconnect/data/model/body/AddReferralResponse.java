package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of POST referral. request_id is the new referral's id, which the photo uploads and the
 * finish call carry; 0 means it was not created.
 */
public class AddReferralResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    @SerializedName("request_id")
    int request_id;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getRequest_id() {
        return request_id;
    }
}
