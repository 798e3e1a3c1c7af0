package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the survey question and answer calls: the envelope and the next question, which is
 * null once the survey has no more questions.
 */
public class QuestionResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("question")
    private QuestionModel question;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public QuestionModel getQuestion() {
        return question;
    }

    public void setQuestion(QuestionModel question) {
        this.question = question;
    }
}
