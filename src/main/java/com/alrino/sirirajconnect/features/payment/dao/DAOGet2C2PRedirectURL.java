/*
 * Gson reply model, filled from JSON through its Expose and SerializedName fields and read with
 * plain getters. code and status give the outcome of the call, message its text, and redirectURL
 * the page to load next.
 */
package com.alrino.sirirajconnect.features.payment.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of 2c2predirecturl: the page the gateway WebView loads after the back URL.
 */
public class DAOGet2C2PRedirectURL {
    /**
     * A primitive int, so a reply without a code key reads as 0, not null.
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

    @SerializedName("redirectURL")
    @Expose
    private String redirectURL;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Null when the reply has no redirectURL key, because Gson then leaves the field unset.
     */
    public String getRedirectURL() {
        return redirectURL;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }
}
