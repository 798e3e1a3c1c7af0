/*
 * Has no setters, so both values are fixed by the constructor. Gson writes them under hn_no and
 * appointment_id when the object is sent as a request body.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of "cancelappointment" (ApiService.cancelAppointment): which appointment of which patient.
 */
public class CancelAppointmentModel {

    @SerializedName("hn_no")
    private String hnNo;

    @SerializedName("appointment_id")
    private String appointmentId;

    public CancelAppointmentModel(String hnNo, String appointmentId) {
        this.hnNo = hnNo;
        this.appointmentId = appointmentId;
    }

    public String getHnNo() {
        return hnNo;
    }

    public String getAppointmentId() {
        return appointmentId;
    }
}
