/*
 * Response model for a payment QR request. Gson fills each field from the JSON key named in its
 * SerializedName, and the caller reads a result code, a status flag, a message, a QR link, a
 * remark, a deep link, Thai and English biller names and the amount.
 */
package com.alrino.sirirajconnect.features.payment.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DAOGetPaymentQR {
    /**
     * Primitive fields default to 0 and false when the JSON omits them, so a missing code or
     * status cannot be told apart from a real 0 or false.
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

    /**
     * The QR link and the deep link are plain Strings and stay null if their keys are absent from
     * the response.
     */
    @SerializedName("qrLink")
    @Expose
    private String qrLink;

    @SerializedName("remark")
    @Expose
    private String remark;

    @SerializedName("scbEasyDeeplink")
    @Expose
    private String scbEasyDeeplink;

    /**
     * The Thai and English display names come under separate keys; either one stays null if its
     * key is missing.
     */
    @SerializedName("billerDisplayNameTh")
    @Expose
    private String billerDisplayNameTh;
    @SerializedName("billerDisplayNameEn")
    @Expose
    private String billerDisplayNameEn;
    /**
     * The amount arrives as a String, not a number, so the caller shows or parses it as received.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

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

    public String getQrLink() {
        return qrLink;
    }

    public void setQrLink(String qrLink) {
        this.qrLink = qrLink;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getScbEasyDeeplink() {
        return scbEasyDeeplink;
    }

    public void setScbEasyDeeplink(String scbEasyDeeplink) {
        this.scbEasyDeeplink = scbEasyDeeplink;
    }

    public String getBillerDisplayNameTh() {
        return billerDisplayNameTh;
    }

    public void setBillerDisplayNameTh(String billerDisplayNameTh) {
        this.billerDisplayNameTh = billerDisplayNameTh;
    }

    public String getBillerDisplayNameEn() {
        return billerDisplayNameEn;
    }

    public void setBillerDisplayNameEn(String billerDisplayNameEn) {
        this.billerDisplayNameEn = billerDisplayNameEn;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
