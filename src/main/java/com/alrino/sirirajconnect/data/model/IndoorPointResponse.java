/*
 * Wraps a paged indoor-point reply with a code, status and message. Its data object has its own
 * data key holding the points, so in the JSON the list sits at data.data.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

public class IndoorPointResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    @SerializedName("data")
    private IndoorPointResponsePage data;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no data key, so guard before calling getPoinstList.
     */
    public IndoorPointResponsePage getData() {return data;}

    public void setData(IndoorPointResponsePage data) {
        this.data = data;
    }
}
