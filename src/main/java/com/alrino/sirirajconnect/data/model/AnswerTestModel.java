/*
 * Pairs an answer text with its own id and the id of the question it answers, read from the JSON
 * keys id, questionId and answerText.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

public class AnswerTestModel {

    @SerializedName("id")
    private int id;

    @SerializedName("questionId")
    private int questionId;

    @SerializedName("answerText")
    private String answerText;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the questionId field that setQuestionId writes.
     */
    public int getQuesionId() {
        return questionId;
    }

    public void setQuestionId(int id) {
       questionId = id;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String text) {
        answerText = text;
    }

}
