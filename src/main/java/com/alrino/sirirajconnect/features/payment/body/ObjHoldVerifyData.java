/*
 * Holds the verification data for one payment as plain mutable fields with getters and setters.
 * Implementing Serializable lets the whole object be written with Java serialization, which
 * Android Intent extras and Bundles accept. No field is validated or derived from another; each
 * holds exactly what its setter was given.
 */
package com.alrino.sirirajconnect.features.payment.body;

import java.io.Serializable;

public class ObjHoldVerifyData implements Serializable {
    private String referrenceDate;
    /**
     * Amounts are kept as Strings, so no parsing, rounding or arithmetic happens here; callers
     * format and read them.
     */
    private String totalAmount;
    private String roundOff;
    private String netAmount;
    private String reference2;
    /**
     * Together with logPaymentId, this is the same pair of ids that the BodyGet2c2pRedirectURL
     * constructor takes, verifyRefId first.
     */
    private String verifyRefId;
    private String logPaymentId;
    /**
     * Stays false until setVerifyStatus(true) is called, so an object that was never filled in
     * reads as not verified.
     */
    private boolean verifyStatus;

    public String getReferrenceDate() {
        return referrenceDate;
    }

    public void setReferrenceDate(String referrenceDate) {
        this.referrenceDate = referrenceDate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getLogPaymentId() {
        return logPaymentId;
    }

    public void setLogPaymentId(String logPaymentId) {
        this.logPaymentId = logPaymentId;
    }

    public String getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
    }

    public String getReference2() {
        return reference2;
    }

    public void setReference2(String reference2) {
        this.reference2 = reference2;
    }

    public String getRoundOff() {
        return roundOff;
    }

    public void setRoundOff(String roundOff) {
        this.roundOff = roundOff;
    }

    public String getVerifyRefId() {
        return verifyRefId;
    }

    public void setVerifyRefId(String verifyRefId) {
        this.verifyRefId = verifyRefId;
    }

    public boolean getVerifyStatus(){
        return verifyStatus;
    }

    public void setVerifyStatus(boolean verifyStatus){
        this.verifyStatus = verifyStatus;
    }
}
