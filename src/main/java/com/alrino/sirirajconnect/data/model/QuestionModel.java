package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;
import com.alrino.sirirajconnect.common.enums.SurveyQuestionType;

import java.util.ArrayList;
import java.util.List;

/**
 * One survey question, as "survey/{id}/question/{no}" and "survey/answer" return it. number is its
 * place in the survey (the next one asked is number + 1); answerType picks the screen that shows
 * it. answers is empty, never null, when the key is missing.
 */
public class QuestionModel {

    @SerializedName("question_id")
    private int id;

    @SerializedName("question_no")
    private int number;

    @SerializedName("survey_id")
    private int surveyId;

    @SerializedName("title")
    private String title;

    @SerializedName("text")
    private String text;

    @SerializedName("sub_text")
    private String subText;

    @SerializedName("required_answer")
    private boolean requiredAnswer;

    /**
     * Gson maps the "answer_type" string onto SurveyQuestionType; an unknown value leaves null.
     */
    @SerializedName("answer_type")
    private SurveyQuestionType answerType;

    @SerializedName("answers")
    private List<AnswerModel> answers;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(int surveyId) {
        this.surveyId = surveyId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public boolean isRequiredAnswer() {
        return requiredAnswer;
    }

    public void setRequiredAnswer(boolean requiredAnswer) {
        this.requiredAnswer = requiredAnswer;
    }

    public SurveyQuestionType getAnswerType() {
        return answerType;
    }

    public void setAnswerType(SurveyQuestionType answerType) {
        this.answerType = answerType;
    }

    public List<AnswerModel> getAnswers() {
        if (answers == null) {
            answers = new ArrayList<>();
        }
        return answers;
    }

    public void setAnswers(List<AnswerModel> answers) {
        this.answers = answers;
    }
}
