package com.alrino.sirirajconnect.features.telemed.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same shape and keys as CheckInTelemedRequest; used to ask for one appointment's detail.
 */
public class GetTelemedDetailRequest {

    /* *
     * Initiate all values for API (ON REQUEST)
     * */
    @SerializedName("hn_no")
    @Expose
    private String hnNo;

    /**
     * The request key is appointment_telemed_id, while the response carries appointment_id.
     */
    @SerializedName("appointment_telemed_id")
    @Expose
    private String appointmentId;

    /* *
     * Constructor of the class
     * */
    public GetTelemedDetailRequest(String hnNo, String appointmentId) {
        this.hnNo = hnNo;
        this.appointmentId = appointmentId;
    }

    /* *
     * For getting and setting HN value
     * */
    public String getHnNo() {
        return hnNo;
    }
    public void setHnNo(String hnNo) {
        this.hnNo = hnNo;
    }

    /* *
     * For getting and setting appointment ID value
     * */
    public String getAppointmentId() {
        return appointmentId;
    }
    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }
}
