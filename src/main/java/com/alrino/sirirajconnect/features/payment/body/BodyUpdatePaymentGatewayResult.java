/*
 * Request body pairing a payment log id with a credit status, both filled by setters and sent by
 * Gson as log_payment_id and credit_status.
 */
package com.alrino.sirirajconnect.features.payment.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodyUpdatePaymentGatewayResult {

    @SerializedName("log_payment_id")
    @Expose
    private String logPaymentId;

    /**
     * The status is a plain String, so any value the caller sets is passed through unchecked.
     */
    @SerializedName("credit_status")
    @Expose
    private String creditStatus;

    public String getLogPaymentId() {
        return logPaymentId;
    }

    public void setLogPaymentId(String logPaymentId) {
        this.logPaymentId = logPaymentId;
    }

    public String getCreditStatus() {
        return creditStatus;
    }

    public void setCreditStatus(String creditStatus) {
        this.creditStatus = creditStatus;
    }
}
