/*
 * Wraps an AnswerModel with a selection flag that starts false and a free-text string that starts
 * empty. The wrapped answer is set in the constructor, and its setter is private, so only code
 * inside the class can replace it afterwards.
 */
package com.alrino.sirirajconnect.view.calendar.models;

import com.alrino.sirirajconnect.data.model.AnswerModel;

public class SurveyAnswer {

    private boolean isSelected;
    private AnswerModel answer;
    private String optionalText = "";

    public SurveyAnswer(AnswerModel answer) {
        this.answer = answer;
        this.isSelected = false;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public AnswerModel getAnswer() {
        return answer;
    }

    private void setAnswer(AnswerModel answer) {
        this.answer = answer;
    }

    public String getOptionalText() {
        return optionalText;
    }

    public void setOptionalText(String optionalText) {
        this.optionalText = optionalText;
    }

}
