package com.alrino.sirirajconnect.features.telemed.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Telemed appointment data filled by Gson. Dates stay as raw strings and are not parsed here.
 */
public class NotifyTelemedAppointment {

    /* *
     * Initiate all from server etc via Gson
     * */
    @SerializedName("appointment_id")
    @Expose
    private String appointmentId;

    /**
     * One combined date-and-time string, unlike the separate date and time fields in
     * GetTelemedDetailResponse.
     */
    @SerializedName("appointment_datetime")
    @Expose
    private String appointmentDatetime;

    @SerializedName("appointment_title")
    @Expose
    private String appointmentTitle;

    @SerializedName("doctor_name")
    @Expose
    private String doctorName;

    @SerializedName("clinic")
    @Expose
    private String clinic;

    /**
     * A separate key from appointment_datetime; the two values are read independently.
     */
    @SerializedName("notification_datetime")
    @Expose
    private String notificationDatetime;

    /* *
     * For getting and setting the clinic value
     * */
    public String getClinic() {
        return clinic;
    }
    public void setClinic(String clinic) {
        this.clinic = clinic;
    }

    /* *
     * For getting and setting the notification date and time
     * */
    public String getNotificationDatetime() {
        return notificationDatetime;
    }
    public void setNotificationDatetime(String notificationDatetime) {
        this.notificationDatetime = notificationDatetime;
    }

    /* *
     * For getting and setting the appointment ID
     * */
    public String getAppointmentId() {
        return appointmentId;
    }
    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    /* *
     * For getting and setting the appointment date and time
     * */
    public String getAppointmentDatetime() {
        return appointmentDatetime;
    }
    public void setAppointmentDatetime(String appointmentDatetime) {
        this.appointmentDatetime = appointmentDatetime;
    }

    /* *
     * For getting and setting the appointment title
     * */
    public String getAppointmentTitle() {
        return appointmentTitle;
    }
    public void setAppointmentTitle(String appointmentTitle) {
        this.appointmentTitle = appointmentTitle;
    }

    /* *
     * For getting and setting the doctor name
     * */
    public String getDoctorName() {
        return doctorName;
    }
    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

}
