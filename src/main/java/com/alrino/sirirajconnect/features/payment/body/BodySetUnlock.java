/*
 * Request body with a hospital number and a reference, set through setters and written by Gson
 * under keys equal to the field names.
 */
package com.alrino.sirirajconnect.features.payment.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodySetUnlock {

    /**
     * This key is camelCase hospitalNumber, unlike the hn_no key in BodyGetPaymentLastEmail.
     */
    @SerializedName("hospitalNumber")
    @Expose
    private String hospitalNumber;

    @SerializedName("reference")
    @Expose
    private String reference;

    public String getHospitalNumber() {
        return hospitalNumber;
    }

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
