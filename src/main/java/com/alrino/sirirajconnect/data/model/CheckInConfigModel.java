package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "checkin/getconfigMobile". Entry 0 of checkinCondition is the check-in start time
 * (HH:mm), entry 1 the number of minutes before the appointment at which check-in closes.
 */
public class CheckInConfigModel {

    @Expose
    @SerializedName("checkinCondition")
    private List<CheckinCondition> checkinCondition;

    public List<CheckinCondition> getCheckinCondition() {
        return checkinCondition;
    }

    public void setCheckinCondition(List<CheckinCondition> checkinCondition) {
        this.checkinCondition = checkinCondition;
    }
}
