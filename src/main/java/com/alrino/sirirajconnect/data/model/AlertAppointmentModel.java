/*
 * Holds one alert option for an appointment, read by Gson from the JSON keys id, order, name,
 * is_check and time_second. Each field has a plain getter and setter, and nothing here checks or
 * derives values.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

public class AlertAppointmentModel {

    @SerializedName("id")
    int alertId;

    @SerializedName("order")
    int alertOrder;

    @SerializedName("name")
    String alertName;

    /**
     * Starts false, so an alert whose JSON lacks is_check, or one built in code, reads as
     * unchecked until setCheck is called.
     */
    @SerializedName("is_check")
    boolean isCheck = false;

    @SerializedName("time_second")
    int timeSecond;

    public int getAlertId() {
        return alertId;
    }

    public void setAlertId(int alertId) {
        this.alertId = alertId;
    }

    public int getAlertOrder() {
        return alertOrder;
    }

    public void setAlertOrder(int alertOrder) {
        this.alertOrder = alertOrder;
    }

    public String getAlertName() {
        return alertName;
    }

    public void setAlertName(String alertName) {
        this.alertName = alertName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getTimeSecond() {
        return timeSecond;
    }

    public void setTimeSecond(int timeSecond) {
        this.timeSecond = timeSecond;
    }
}
