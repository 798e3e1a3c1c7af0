/*
 * A plain Gson target: each JSON key fills the private field named in its SerializedName, and the
 * accessors only read and write those fields. A missing code reads as 0 and a missing status as
 * false, the same as an explicit 0 or false.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "appointment" and "appointment/all": the code/status/message envelope and the
 * appointments under "appointment_list" (null when the key is missing).
 */
public class AppointmentListResponse {

    @SerializedName("code")
    private int code;

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("appointment_list")
    private List<AppointmentModel> appointmentModelList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<AppointmentModel> getAppointmentModelList() {
        return appointmentModelList;
    }

    public void setAppointmentModelList(List<AppointmentModel> appointmentModelList) {
        this.appointmentModelList = appointmentModelList;
    }
}
