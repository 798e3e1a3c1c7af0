/*
 * Describes one survey answer choice as Gson reads it from JSON: its id, order, line number,
 * title, display flags, an optional regex, attached media and an optional extra part. The answer
 * kind is held as the SurveyAnswerType enum. Fields are only stored and returned, and no code here
 * ties hasOptional to whether optional is present.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;
import com.alrino.sirirajconnect.common.enums.SurveyAnswerType;

public class AnswerModel {

    @SerializedName("answer_id")
    private int id;

    @SerializedName("answer_order")
    private int answerOrder;

    @SerializedName("has_optional")
    private boolean hasOptional;

    @SerializedName("is_multi_line")
    private boolean isMultiLine;

    @SerializedName("line_no")
    private int lineNumber;

    @SerializedName("media")
    private MediaModel media;

    /**
     * Kept as raw text that nothing here compiles or applies; it is null when the key is absent.
     */
    @SerializedName("regex")
    private String regex;

    @SerializedName("title")
    private String title;

    /**
     * Gson maps the JSON type string onto a SurveyAnswerType constant, and a string that matches
     * no constant leaves this field null, so callers that switch on it must handle null.
     */
    @SerializedName("type")
    private SurveyAnswerType type;

    @SerializedName("optional")
    private OptionalModel optional;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAnswerOrder() {
        return answerOrder;
    }

    public void setAnswerOrder(int answerOrder) {
        this.answerOrder = answerOrder;
    }

    public boolean isHasOptional() {
        return hasOptional;
    }

    public void setHasOptional(boolean hasOptional) {
        this.hasOptional = hasOptional;
    }

    public boolean isMultiLine() {
        return isMultiLine;
    }

    public void setMultiLine(boolean multiLine) {
        isMultiLine = multiLine;
    }

    public MediaModel getMedia() {
        return media;
    }

    public void setMedia(MediaModel media) {
        this.media = media;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SurveyAnswerType getType() {
        return type;
    }

    public void setType(SurveyAnswerType type) {
        this.type = type;
    }

    public OptionalModel getOptional() {
        return optional;
    }

    public void setOptional(OptionalModel optional) {
        this.optional = optional;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }
}
