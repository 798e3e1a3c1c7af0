package com.alrino.sirirajconnect.features.telemed.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One telemed appointment of the list. The date is the text the server sends, parsed by the
 * screens with the notification_date_format pattern.
 */
public class AppointmentTelemedInner {

    @SerializedName("appointment_id")
    @Expose
    private String appointmentId;

    @SerializedName("appointment_date")
    @Expose
    private String appointmentDate;

    @SerializedName("appointment_title")
    @Expose
    private String appointmentTitle;

    @SerializedName("clinic")
    @Expose
    private String clinic;

    @SerializedName("doctor_name")
    @Expose
    private String doctorName;

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getAppointmentTitle() {
        return appointmentTitle;
    }

    public String getClinic() {
        return clinic;
    }

    public String getDoctorName() {
        return doctorName;
    }
}
