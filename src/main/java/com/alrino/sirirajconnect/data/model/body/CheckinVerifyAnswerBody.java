/*
 * Carries one chosen check-in answer (its id, name and value under camelCase keys) as an element
 * of CheckinVerifyQuestionBody's listAnswer. The setters let a caller fill it field by field
 * before Gson writes it out. An id that was never set still goes out as 0.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

/**
 * The chosen answer of one check-in question (a CheckinAnswerList's id, text and value).
 */
public class CheckinVerifyAnswerBody {

    @SerializedName("answerId")
    private int answerId;

    @SerializedName("answerName")
    private String answerName;

    @SerializedName("answerValue")
    private String answerValue;

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public String getAnswerName() {
        return answerName;
    }

    public void setAnswerName(String answerName) {
        this.answerName = answerName;
    }

    public String getAnswerValue() {
        return answerValue;
    }

    public void setAnswerValue(String answerValue) {
        this.answerValue = answerValue;
    }
}
