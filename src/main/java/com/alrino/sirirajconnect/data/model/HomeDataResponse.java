/*
 * Carries the home-screen reply in one object: a code, status and message, a badge count, a queue
 * count, the last appointment, the last queue entry and a list of general info items. Only getters
 * exist, so Gson fills every field.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeDataResponse {

    @SerializedName("code")
    int code;

    @SerializedName("count_badge")
    int countBadge;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    @SerializedName("last_appointment")
    LastAppointmentModel lastAppointmentModel;

    /**
     * A missing count key leaves the int count at 0, which cannot be told apart from a real zero.
     */
    @SerializedName("count_queue")
    int countQueue;

    @SerializedName("last_queue")
    LastQueueModel lastQueueModel;

    @SerializedName("general_info_list")
    ArrayList<GeneralInfoData> generalInfoList;

    public int getCode() {
        return code;
    }

    public int getCountBadge() {
        return countBadge;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LastAppointmentModel getLastAppointmentModel() {
        return lastAppointmentModel;
    }

    public int getCountQueue() {
        return countQueue;
    }

    public LastQueueModel getLastQueueModel() {
        return lastQueueModel;
    }

    public ArrayList<GeneralInfoData> getGeneralInfoList() {
        return generalInfoList;
    }
}
