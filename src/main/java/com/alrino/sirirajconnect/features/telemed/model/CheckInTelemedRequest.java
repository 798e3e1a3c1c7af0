package com.alrino.sirirajconnect.features.telemed.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for checking in to a telemed appointment. Gson sends hn_no and
 * appointment_telemed_id.
 */
public class CheckInTelemedRequest {

    /* *
     * Initiate all values for API (ON REQUEST)
     * */
    @SerializedName("hn_no")
    @Expose
    private String hnNo;

    /**
     * The server sees only the JSON key. The Java field can be renamed, but the annotation value
     * must stay.
     */
    @SerializedName("appointment_telemed_id")
    @Expose
    private String appointmentId;

    /* *
     * Constructor of the class
     * */
    public CheckInTelemedRequest(String hnNo, String appointmentId) {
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
