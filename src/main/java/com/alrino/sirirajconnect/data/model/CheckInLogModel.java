/*
 * Gson fills the outer object from the checkinStatus key and the nested class from its two string
 * keys; the accessors only pass the fields through. messageStatus is compared as text, so the word
 * "null" is not the same as a JSON null. A JSON null or a missing key leaves the field null, and a
 * missing checkinStatus object makes getCheckinStatus return null.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of "checkin/ischeckin". checkinStatus.messageStatus is the text "null", "Pending",
 * "Success" or "Fail"; messageDescription is shown for a pending check-in ("title|body").
 */
public class CheckInLogModel {

    @Expose
    @SerializedName("checkinStatus")
    private CheckinStatus checkinStatus;

    public CheckinStatus getCheckinStatus() {
        return checkinStatus;
    }

    public void setCheckinStatus(CheckinStatus checkinStatus) {
        this.checkinStatus = checkinStatus;
    }

    /**
     * Static, so Gson can create it without an instance of the outer class.
     */
    public static class CheckinStatus {

        @Expose
        @SerializedName("messageStatus")
        private String messageStatus;

        @Expose
        @SerializedName("messageDescription")
        private String messageDescription;

        public String getMessageStatus() {
            return messageStatus;
        }

        public void setMessageStatus(String messageStatus) {
            this.messageStatus = messageStatus;
        }

        public String getMessageDescription() {
            return messageDescription;
        }

        public void setMessageDescription(String messageDescription) {
            this.messageDescription = messageDescription;
        }
    }
}
