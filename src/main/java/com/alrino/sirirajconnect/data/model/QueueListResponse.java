/*
 * Wraps a queue list reply: the shared code, status and message plus a list of QueueModel and a
 * countdown_time string, set by Gson and read through getters. The list is null when the queue key
 * is absent, so check it before iterating.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueueListResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    @SerializedName("queue")
    List<QueueModel> queueModelList;

    @SerializedName("countdown_time")
    String countdownTime;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QueueModel> getQueueModelList() {
        return queueModelList;
    }

    public String getCountdownTime() {
        return countdownTime;
    }
}
