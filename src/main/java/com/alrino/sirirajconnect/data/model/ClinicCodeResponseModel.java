/*
 * Gson sets isAllowCheckin straight from its key, so the setter's different name does not affect
 * parsing. A missing key reads as false, which means check-in is not allowed.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of "cliniccode/getresponse": whether the clinic accepts a self check-in now.
 */
public class ClinicCodeResponseModel {

    @Expose
    @SerializedName("isAllowCheckin")
    private boolean isAllowCheckin;

    @Expose
    @SerializedName("message")
    private String message;

    public boolean isAllowCheckin() {
        return isAllowCheckin;
    }

    public void setAllowCheckin(boolean allowCheckin) {
        isAllowCheckin = allowCheckin;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
