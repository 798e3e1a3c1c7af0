/*
 * Holds one check-in question as Gson reads it: its numeric id and its text under camelCase keys.
 * The plain getters and setters let the pair be read after parsing or built by hand.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The question half of CheckInQuestionModel; camelCase keys like its AnswerTestModel answers.
 */
public class QuestTestModel {

    @SerializedName("id")
    private int id;

    @SerializedName("questionText")
    private String questionText;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }
}
