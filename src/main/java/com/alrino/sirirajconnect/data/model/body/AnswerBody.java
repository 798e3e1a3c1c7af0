package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

/**
 * One answer sent in SurveyAnswerBody "answers" (and kept as JSON for going back): the chosen
 * answer's id (0 when nothing was chosen), its text and any optional text typed with it.
 */
public class AnswerBody {

    @SerializedName("answer_id")
    private int id;

    @SerializedName("text")
    private String text;

    @SerializedName("optional_text")
    private String optionalText;

    public AnswerBody(int id, String text, String optionalText) {
        this.id = id;
        this.text = text;
        this.optionalText = optionalText;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getOptionalText() {
        return optionalText;
    }
}
