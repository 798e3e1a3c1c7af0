/*
 * Gson reply model for unlocking a payment, with only code, status and message, read through plain
 * getters.
 */
package com.alrino.sirirajconnect.features.payment.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of payment/unlockPayment. code is an Integer, so a missing key reads as null.
 */
public class DAOSetUnlock {
    @SerializedName("code")
    @Expose
    private Integer code;

    /**
     * Primitive boolean, so unlike code, a missing status reads as false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * May return null; unboxing it into an int without a check throws NullPointerException.
     */
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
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
}
