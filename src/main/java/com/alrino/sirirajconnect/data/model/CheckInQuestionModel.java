/*
 * Groups one check-in question with its list of answers, read from the JSON keys question and
 * answerList.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInQuestionModel {

    @SerializedName("question")
    private QuestTestModel question;

    /**
     * Starts null and stays null when answerList is absent, so callers must tell a missing list
     * apart from an empty one.
     */
    @SerializedName("answerList")
    private List<AnswerTestModel> answerList = null;

    public QuestTestModel getQuestion() {
        return question;
    }

    public void setQuestion(QuestTestModel question) {
        this.question = question;
    }

    public List<AnswerTestModel> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<AnswerTestModel> answerList) {
        this.answerList = answerList;
    }

}
