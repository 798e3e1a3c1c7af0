/*
 * Wraps a profile API reply with the shared code, status, message and current_date fields and one
 * ProfileModel, all set by Gson and read through getters. profileModel stays null when the profile
 * key is missing.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

public class ProfileResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    @SerializedName("current_date")
    double currentDate;

    @SerializedName("profile")
    ProfileModel profileModel;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public double getCurrentDate() {
        return currentDate;
    }

    public ProfileModel getProfileModel() {
        return profileModel;
    }
}
