/*
 * Holds one clinic code; with no @SerializedName, the JSON key must be exactly clinic_code.
 */
package com.alrino.sirirajconnect.data.model.body;

public class ClinicCodeResponseBody {
    private String clinic_code;

    public String getClinic_code() {
        return clinic_code;
    }

    public void setClinic_code(String clinic_code) {
        this.clinic_code = clinic_code;
    }
}
