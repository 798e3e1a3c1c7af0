/*
 * Mutable request body for sending survey answers: question_id, device_id, survey_user_id and a
 * list of answers, each with a getter and setter. No constructor sets values, so the ints start at
 * 0 and the references at null until the setters run. Callers fill the object before Gson
 * serializes it.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyAnswerBody {
    @SerializedName("question_id")
    private int questionId;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("survey_user_id")
    private int surveyUserId;
    @SerializedName("answers")
    private List<AnswerBody> answers;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public List<AnswerBody> getAnswers() {
        return answers;
    }

    public void setAnswers(List<AnswerBody> answers) {
        this.answers = answers;
    }

    public int getSurveyUserId() {
        return surveyUserId;
    }

    public void setSurveyUserId(int surveyUserId) {
        this.surveyUserId = surveyUserId;
    }
}
