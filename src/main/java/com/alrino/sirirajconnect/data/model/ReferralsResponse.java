package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of GET referral/{hn_no}: the patient's referrals, newest as the server orders them.
 */
public class ReferralsResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    @SerializedName("referralModelList")
    List<ReferralModel> referralModelList;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Never null: an absent list reads as empty.
     */
    public List<ReferralModel> getReferralModelList() {
        if (referralModelList == null) {
            referralModelList = new ArrayList<>();
        }
        return referralModelList;
    }
}
