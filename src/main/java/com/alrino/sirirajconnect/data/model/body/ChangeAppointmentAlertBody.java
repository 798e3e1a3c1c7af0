/*
 * Request body linking an alert id to an appointment and a hospital number.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class ChangeAppointmentAlertBody {
    @SerializedName("alert_id")
    int alertId;
    @SerializedName("appointment_id")
    String appointmentId;
    @SerializedName("hn_no")
    String hnNo;

    public ChangeAppointmentAlertBody(int alertId, String appointmentId, String hnNo) {
        this.alertId = alertId;
        this.appointmentId = appointmentId;
        this.hnNo = hnNo;
    }
}
