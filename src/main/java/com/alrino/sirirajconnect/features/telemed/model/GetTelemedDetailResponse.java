package com.alrino.sirirajconnect.features.telemed.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Filled by Gson from the telemed detail response. A missing key leaves its field at the default:
 * 0, false or null.
 */
public class GetTelemedDetailResponse {

    /* *
     * Initiate all values that on API (RESPONSE)
     * */
    @SerializedName("code")
    @Expose
    private int code;

    /**
     * Absent means false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Here the key is appointment_id, unlike appointment_telemed_id in the requests.
     */
    @SerializedName("appointment_id")
    @Expose
    private String appointmentId;

    /**
     * The server URL and room name arrive as plain strings and are not checked here.
     */
    @SerializedName("server_url")
    @Expose
    private String serverUrl;

    @SerializedName("room_name")
    @Expose
    private String roomName;

    @SerializedName("clinic")
    @Expose
    private String clinic;

    @SerializedName("doctor_name")
    @Expose
    private String doctorName;

    @SerializedName("appointment_date")
    @Expose
    private String appointmentDate;

    /**
     * Date and time come as separate strings here, unlike the single appointment_datetime in
     * NotifyTelemedAppointment.
     */
    @SerializedName("appointment_time")
    @Expose
    private String appointmentTime;

    /**
     * Both check-in timing values are kept as raw strings; nothing in this class parses them.
     */
    @SerializedName("start_checkin_telemed_time")
    @Expose
    private String startCheckInTelemedTime;

    @SerializedName("checkin_telemed_before")
    @Expose
    private String checkInTelemedBefore;

    @SerializedName("appointment_title")
    @Expose
    private String appointmentTitle;

    /**
     * Absent means false, so check-in then reads as not enabled.
     */
    @SerializedName("enable_checkin")
    @Expose
    private boolean checkInEnabled;

    /**
     * Absent means false, so the patient then reads as not checked in.
     */
    @SerializedName("checkin_status")
    @Expose
    private boolean checkInStatus;

    /**
     * Null when the key is absent. TelemedProcedureAdapter calls size() on its list, so pass it a
     * non-null list.
     */
    @SerializedName("telemed_patient_tracking_list")
    @Expose
    private List<PatientTracking> patientTrackingList;

    /* *
     * For getting and setting the server URL
     * */
    public String getServerUrl() { return serverUrl; }
    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /* *
     * For getting and setting the start check in telemed time
     * */
    public String getStartCheckInTelemedTime() { return startCheckInTelemedTime; }
    public void setStartCheckInTelemedTime(String startCheckInTelemedTime) {
        this.startCheckInTelemedTime = startCheckInTelemedTime;
    }

    /* *
     * For getting and setting the appointment date
     * */
    public String getAppointmentDate() { return appointmentDate; }
    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    /* *
     * For getting and setting the check in status
     * */
    public boolean getCheckInStatus() { return checkInStatus; }
    public void setCheckInStatus(boolean checkInStatus) {
        this.checkInStatus = checkInStatus;
    }

    /* *
     * For getting and setting the appointment title
     * */
    public String getAppointmentTitle() { return appointmentTitle; }
    public void setAppointmentTitle(String appointmentTitle) {
        this.appointmentTitle = appointmentTitle;
    }

    /* *
     * For getting and setting the code
     * */
    public int getCode() { return code; }
    public void setCode(int code) {
        this.code = code;
    }

    /* *
     * For getting and setting the appointment ID
     * */
    public String getAppointmentId() { return appointmentId; }
    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    /* *
     * For getting and setting the status
     * */
    public boolean getStatus() { return status; }
    public void setStatus(boolean status) {
        this.status = status;
    }

    /* *
     * For getting and setting the appointment time
     * */
    public String getAppointmentTime() { return appointmentTime; }
    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    /* *
     * For getting and setting the room name
     * */
    public String getRoomName() { return roomName; }
    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /* *
     * For getting and setting the check in telemed before time
     * */
    public String getCheckInTelemedBefore() { return checkInTelemedBefore; }
    public void setCheckInTelemedBefore(String checkInTelemedBefore) {
        this.checkInTelemedBefore = checkInTelemedBefore;
    }

    /* *
     * For getting and setting the doctor name
     * */
    public String getDoctorName() { return doctorName; }
    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    /* *
     * For getting and setting the message
     * */
    public String getMessage() { return message; }
    public void setMessage(String message) {
        this.message = message;
    }

    /* *
     * For getting and setting the patient tracking list
     * */
    public List<PatientTracking> getPatientTrackingList() { return patientTrackingList; }
    public void setPatientTrackingList(List<PatientTracking> patientTrackingList) {
        this.patientTrackingList = patientTrackingList;
    }

    /* *
     * For getting and setting the check in enabled
     * */
    public boolean isCheckInEnabled() { return checkInEnabled; }
    public void setCheckInEnabled(boolean checkInEnabled) {
        this.checkInEnabled = checkInEnabled;
    }

    /* *
     * For getting and setting the clinic
     * */
    public String getClinic() { return clinic; }
    public void setClinic(String clinic) {
        this.clinic = clinic;
    }
}
