/*
 * Request body with a payment log id and a verify reference id, which Gson writes under the
 * snake_case keys given in SerializedName.
 */
package com.alrino.sirirajconnect.features.payment.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodyGet2c2pRedirectURL {
    @SerializedName("log_payment_id")
    @Expose
    private String logPaymentId;
    @SerializedName("verify_ref_id")
    @Expose
    private String verifyRefId;

    /**
     * Takes verifyRefId first, then logPaymentId, the reverse of the field order, so callers must
     * not swap the two Strings.
     */
    public BodyGet2c2pRedirectURL(String verifyRefId, String logPaymentId){
        this.logPaymentId = logPaymentId;
        this.verifyRefId = verifyRefId;
    }

    public String getLogPaymentId(){
        return logPaymentId;
    }

    public String getVerifyRefId(){
        return verifyRefId;
    }
}
