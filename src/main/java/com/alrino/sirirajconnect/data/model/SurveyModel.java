package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;
import com.alrino.sirirajconnect.common.enums.SurveyType;

/**
 * One survey of the list. An appointment survey also names its appointment (id, type "OPD"/"IPD"
 * and date "dd/MM/yyyy HH:mm:ss"); surveyUserId identifies this patient's copy of the survey.
 */
public class SurveyModel {

    @SerializedName("survey_id")
    private int id;

    @SerializedName("survey_user_id")
    private int surveyUserId;

    @SerializedName("total_questions")
    private int totalQuestions;

    @SerializedName("status_complete")
    private boolean statusComplete;

    @SerializedName("name")
    private String name;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("type")
    private SurveyType type;

    @SerializedName("type_of_appointment")
    private String typeOfAppointment;

    @SerializedName("appointment_date")
    private String appointmentDate = "";

    @SerializedName("appointment_id")
    private String appointmentId;

    public int getId() {
        return id;
    }

    public int getSurveyUserId() {
        return surveyUserId;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public boolean isStatusComplete() {
        return statusComplete;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public SurveyType getType() {
        return type;
    }

    /**
     * "" when the key is missing.
     */
    public String getTypeOfAppointment() {
        return typeOfAppointment != null ? typeOfAppointment : "";
    }

    /**
     * "" when the key is missing.
     */
    public String getAppointmentDate() {
        return appointmentDate != null ? appointmentDate : "";
    }

    public String getAppointmentId() {
        return appointmentId;
    }
}
