package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of "checkin/getquestion": the envelope plus the questions asked before a check-in. The
 * list is empty (not null) when the key is missing, so callers can take its size.
 */
public class CheckInQuestionAnswerModel {

    @Expose
    @SerializedName("code")
    private int code;

    @Expose
    @SerializedName("status")
    private boolean status;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("checkinQuestionLists")
    private List<CheckinQuestionList> checkinQuestionLists = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean getStatus() {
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

    public List<CheckinQuestionList> getCheckinQuestionLists() {
        return checkinQuestionLists != null ? checkinQuestionLists : new ArrayList<>();
    }

    public void setCheckinQuestionLists(List<CheckinQuestionList> checkinQuestionLists) {
        this.checkinQuestionLists = checkinQuestionLists;
    }
}
