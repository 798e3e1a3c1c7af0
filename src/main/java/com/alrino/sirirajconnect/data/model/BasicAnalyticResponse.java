/*
 * Adds the log_id string from the reply to the fields inherited from BasicResponse.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

public class BasicAnalyticResponse extends BasicResponse {

    @SerializedName("log_id")
    String logId;

    public String getLogId() {
        return logId;
    }


}
