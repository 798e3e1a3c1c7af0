/*
 * Request body naming one appointment by id, notification id, hospital number and appointment
 * type.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class AppointmentDetailBody {
    @SerializedName("appointment_id")
    String appointmentId;
    /**
     * An int unlike the other fields, so it goes out as a JSON number.
     */
    @SerializedName("noti_id")
    int notiId;
    @SerializedName("hn_no")
    String hnNo;
    @SerializedName("type_of_appointment")
    String typeOfAppointment;

    public AppointmentDetailBody(String appointmentId, int notiId, String hnNo, String typeOfAppointment) {
        this.appointmentId = appointmentId;
        this.notiId = notiId;
        this.hnNo = hnNo;
        this.typeOfAppointment = typeOfAppointment;
    }
}
