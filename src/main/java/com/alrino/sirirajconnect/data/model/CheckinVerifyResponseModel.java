/*
 * Gson maps the three keys onto the fields, and the accessors only pass them through. Both
 * conditions are needed because a missing messageCode reads as 0 and a missing messageStatus as
 * false. An empty reply therefore counts as a failure, with messageDescription null.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of "checkin/verify". The check-in went through when messageCode is 200 and messageStatus
 * is true; otherwise messageDescription says why not.
 */
public class CheckinVerifyResponseModel {

    @Expose
    @SerializedName("messageCode")
    private int messageCode;

    @Expose
    @SerializedName("messageStatus")
    private boolean messageStatus;

    @Expose
    @SerializedName("messageDescription")
    private String messageDescription;

    public int getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public boolean isMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(boolean messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getMessageDescription() {
        return messageDescription;
    }

    public void setMessageDescription(String messageDescription) {
        this.messageDescription = messageDescription;
    }
}
