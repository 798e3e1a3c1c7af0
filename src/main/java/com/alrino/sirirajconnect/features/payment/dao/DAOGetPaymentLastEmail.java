/*
 * Gson reply model with the usual code, status and message fields plus the stored email, read
 * through plain getters.
 */
package com.alrino.sirirajconnect.features.payment.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of payment/email: the last e-receipt address used by this HN, which pre-fills the email field.
 */
public class DAOGetPaymentLastEmail {
    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the reply carries no email key, so whoever fills the email field from it has to
     * handle null.
     */
    @SerializedName("email")
    @Expose
    private String email;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Primitive boolean: a reply without a status key reads as false.
     */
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
