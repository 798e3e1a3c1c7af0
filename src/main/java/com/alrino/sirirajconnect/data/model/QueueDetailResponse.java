/*
 * Wraps a queue detail reply: the shared code, status and message plus one QueueDetailModel and a
 * countdown_time string, all set by Gson and read through getters. queueDetailModel is null when
 * the queue_detail key is missing.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

public class QueueDetailResponse {
    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    @SerializedName("queue_detail")
    QueueDetailModel queueDetailModel;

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

    public QueueDetailModel getQueueDetailModel() {
        return queueDetailModel;
    }

    public String getCountdownTime() {
        return countdownTime;
    }
}
