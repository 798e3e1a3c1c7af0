/*
 * Request body holding one hospital number, which Gson writes under the JSON key hn_no rather than
 * the field name.
 */
package com.alrino.sirirajconnect.features.payment.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodyGetPaymentLastEmail {

    @SerializedName("hn_no")
    @Expose
    private String hospitalNumber;

    public String getHospitalNumber() {
        return hospitalNumber;
    }

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

}
