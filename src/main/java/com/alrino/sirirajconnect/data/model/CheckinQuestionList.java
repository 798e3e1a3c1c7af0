package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One check-in question with its answer choices. Only enabled questions are shown; a required one
 * must be answered before the dialog can be confirmed.
 */
public class CheckinQuestionList {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("isEnabled")
    private Boolean isEnabled;

    @Expose
    @SerializedName("requiredAnswer")
    private Boolean requiredAnswer;

    @Expose
    @SerializedName("questionDesc")
    private String questionDesc;

    @Expose
    @SerializedName("checkinAnswerLists")
    private List<CheckinAnswerList> checkinAnswerLists;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * False when the key is missing.
     */
    public Boolean getIsEnabled() {
        return isEnabled != null && isEnabled;
    }

    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    /**
     * False when the key is missing.
     */
    public Boolean getRequiredAnswer() {
        return requiredAnswer != null && requiredAnswer;
    }

    public void setRequiredAnswer(Boolean requiredAnswer) {
        this.requiredAnswer = requiredAnswer;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public List<CheckinAnswerList> getCheckinAnswerLists() {
        return checkinAnswerLists;
    }

    public void setCheckinAnswerLists(List<CheckinAnswerList> checkinAnswerLists) {
        this.checkinAnswerLists = checkinAnswerLists;
    }
}
