/*
 * Request body reporting a conference status change for an appointment, with the room, doctor and
 * hospital names and the device id. Each field maps to a snake_case key.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class BodyUpdateConferenceEvent {
    @SerializedName("appointment_id")

    private String appointmentId;
    @SerializedName("hn_no")

    private String hn_no;
    @SerializedName("status")

    private String status;
    @SerializedName("device_id")

    private String deviceId;
    @SerializedName("room_name")

    private String roomName;
    @SerializedName("doctor_name")

    private String doctorName;
    @SerializedName("hospital_name")

    private String hospitalName;

    /**
     * The parameter order differs from the field order: hn_no comes first, then status, then the
     * appointment id, so callers must follow this signature and not the field list.
     */
    public BodyUpdateConferenceEvent(String hn_no, String status, String appointmentId, String deviceId, String roomName, String doctorName, String hospitalName) {
        this.hn_no = hn_no;
        this.status = status;
        this.appointmentId = appointmentId;
        this.deviceId = deviceId;
        this.roomName = roomName;
        this.doctorName = doctorName;
        this.hospitalName = hospitalName;
    }
}
