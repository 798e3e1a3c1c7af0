/*
 * Request body logging a check-in for one hospital number and appointment id. Unlike most bodies
 * here, it has setters, so its values can change after construction.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class CheckInLogBody {
    @SerializedName("hn_no")
    private String hnNo;
    @SerializedName("appointment_id")
    private String appointmentId;

    public CheckInLogBody(String hnNo, String appointmentId) {
        this.hnNo = hnNo;
        this.appointmentId = appointmentId;
    }

    public String getHnNo() {
        return hnNo;
    }

    public void setHnNo(String hnNo) {
        this.hnNo = hnNo;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }
}
