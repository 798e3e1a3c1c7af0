/*
 * Wraps a general-information reply: a code, a status flag, a message, a current_date number and
 * the list of GeneralInformationModel items.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeneralInformationResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    /**
     * Read as a double, so a JSON number that is large or has a fraction still parses; nothing
     * here fixes its unit.
     */
    @SerializedName("current_date")
    double currentDate;

    @SerializedName("general_information")
    List<GeneralInformationModel> generalInformationModelList;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public double getCurrentDate() {
        return currentDate;
    }

    public List<GeneralInformationModel> getGeneralInformationModelList() {
        return generalInformationModelList;
    }
}
