/*
 * Holds one survey answer: the survey user, question id and number, an answer type and a list of
 * AnswerBody values, each mapped to a snake_case JSON key. The field initializers give 0 and ""
 * when no value is set.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;
import com.alrino.sirirajconnect.data.model.body.AnswerBody;

import java.util.List;

public class TempAnswerModel {
    /**
     * Gson can use the implicit no-argument constructor, so these initial values stay when a key
     * is missing from the JSON.
     */
    @SerializedName("survey_user_id")
    private
    int surveyUserId = 0;
    @SerializedName("question_id")
    private
    int questionId = 0;
    @SerializedName("question_no")
    private
    int questionNo = 0;
    @SerializedName("answer_type")
    private
    String answerType = "";
    /**
     * No initializer here, so an absent answer key leaves this null and not an empty list.
     */
    @SerializedName("answer")
    private
    List<AnswerBody> answer;

    public List<AnswerBody> getAnswer() {
        return answer;
    }

    public void setAnswer(List<AnswerBody> answer) {
        this.answer = answer;
    }

    public int getSurveyUserId() {
        return surveyUserId;
    }

    public void setSurveyUserId(int surveyUserId) {
        this.surveyUserId = surveyUserId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(int questionNo) {
        this.questionNo = questionNo;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }
}
