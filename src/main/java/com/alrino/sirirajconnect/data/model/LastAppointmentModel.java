package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The patient's next appointment in the v.2/home response ("last_appointment"). Keys follow
 * NotifyDescAppointmentModel; appointment_date is dd/MM/yyyy and type_of_appointment "OPD" or
 * another type (time is shown only for OPD).
 */
public class LastAppointmentModel {

    @SerializedName("appointment_id")
    String appointmentId;

    @SerializedName("appointment_date")
    String appointmentDate;

    @SerializedName("appointment_title")
    String appointmentTitle;

    @SerializedName("location")
    String location;

    @SerializedName("time")
    String time;

    @SerializedName("type_of_appointment")
    String typeOfAppointment;

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getAppointmentTitle() {
        return appointmentTitle;
    }

    public String getLocation() {
        return location;
    }

    public String getTime() {
        return time;
    }

    /**
     * Never null, so callers can compare it with equals directly.
     */
    public String getTypeOfAppointment() {
        return typeOfAppointment == null ? "" : typeOfAppointment;
    }
}
