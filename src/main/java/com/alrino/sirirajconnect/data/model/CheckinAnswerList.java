/*
 * Describes one check-in answer option: a code, a description, a value, an id, an enabled flag and
 * the questionCode of the question it belongs to. Every field is a boxed type, so any key missing
 * from the JSON leaves null rather than 0 or false. Each field carries @Expose, so it is still
 * read by a Gson instance that skips unannotated fields.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckinAnswerList {

    @Expose
    @SerializedName("answerCode")
    private String answerCode;

    @Expose
    @SerializedName("answerDesc")
    private String answerDesc;

    @Expose
    @SerializedName("answerValue")
    private String answerValue;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("isEnabled")
    private Boolean isEnabled;

    @Expose
    @SerializedName("questionCode")
    private String questionCode;

    public String getAnswerCode() {
        return answerCode;
    }

    public void setAnswerCode(String answerCode) {
        this.answerCode = answerCode;
    }

    public String getAnswerDesc() {
        return answerDesc;
    }

    public void setAnswerDesc(String answerDesc) {
        this.answerDesc = answerDesc;
    }

    public String getAnswerValue() {
        return answerValue;
    }

    public void setAnswerValue(String answerValue) {
        this.answerValue = answerValue;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns a Boolean, so unboxing it in a condition throws NullPointerException when isEnabled
     * was absent.
     */
    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    public void setQuestionCode(String questionCode) {
        this.questionCode = questionCode;
    }

}
