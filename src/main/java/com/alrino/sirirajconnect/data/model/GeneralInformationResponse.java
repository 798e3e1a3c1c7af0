package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Read-only envelope filled only by Gson.
 */
public class GeneralInformationResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    /**
     * A float holds about 7 significant digits, so a 10-digit number such as 1234567890 is read
     * back as 1234567936.
     */
    @SerializedName("current_date")
    float currentDate;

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

    public float getCurrentDate() {
        return currentDate;
    }

    public List<GeneralInformationModel> getGeneralInformationModelList() {
        return generalInformationModelList;
    }
}
