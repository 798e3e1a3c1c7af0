/*
 * Wraps one answered check-in question: its id and name, plus the answers chosen for it as
 * CheckinVerifyAnswerBody items. A caller builds it through the setters and places it in the
 * check-in body, which Gson serializes with these camelCase keys. Nothing here checks that the
 * list matches the question.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One answered check-in question inside CheckinVerifyBody "Questions". Keys are camelCase like the
 * rest of the check-in body.
 */
public class CheckinVerifyQuestionBody {

    @SerializedName("questionId")
    private int questionId;

    @SerializedName("questionName")
    private String questionName;

    @SerializedName("listAnswer")
    private List<CheckinVerifyAnswerBody> listAnswer;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    /**
     * Returns the stored list itself, without a copy, so changes made to it show up in the body.
     * It is null until setListAnswer is called.
     */
    public List<CheckinVerifyAnswerBody> getListAnswer() {
        return listAnswer;
    }

    public void setListAnswer(List<CheckinVerifyAnswerBody> listAnswer) {
        this.listAnswer = listAnswer;
    }
}
