/*
 * Gson reply model for a telemed check-in, with code, status and message read through getters
 * only.
 */
package com.alrino.sirirajconnect.features.telemed.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of POST appointment/telemed/checkin. Code 200 means checked in; otherwise message says why.
 */
public class CheckInTelemedResponse {

    /**
     * A primitive int, so a missing code reads as 0, which is never the 200 that means checked in.
     */
    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    public int getCode() {
        return code;
    }

    /**
     * Bean-style getter name for a boolean; a reply without a status key gives false.
     */
    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
