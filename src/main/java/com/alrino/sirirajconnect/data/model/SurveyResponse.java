/*
 * Gson fills the envelope flags and the survey list from snake_case keys; there are getters only.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "survey": the envelope and the surveys for this device.
 */
public class SurveyResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("survey_list")
    private List<SurveyModel> surveyList;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Unlike ReferralsResponse, this has no empty default: it returns null when "survey_list" is
     * absent, so callers must check for null before iterating.
     */
    public List<SurveyModel> getSurveyList() {
        return surveyList;
    }
}
