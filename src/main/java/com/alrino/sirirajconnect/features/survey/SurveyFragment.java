/*
 * Defines the contract for a one-question survey page. Subclasses build their view in setUI,
 * report completeness and an error message, and turn their state into a SurveyAnswerBody through
 * matchAnswer, which getAnswer exposes.
 */
package com.alrino.sirirajconnect.features.survey;

import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

import com.alrino.sirirajconnect.data.model.AnswerModel;
import com.alrino.sirirajconnect.data.model.body.SurveyAnswerBody;
import com.alrino.sirirajconnect.view.calendar.models.SurveyAnswer;

import java.util.List;

public abstract class SurveyFragment extends Fragment {

    protected abstract void initialEvent();

    public abstract boolean isComplete();

    public abstract String getErrorMessage();

    public abstract String getTransactionTag();

    public abstract SurveyAnswerBody getAnswer();

    protected abstract void setUI();

    protected void onAnimationRepeated(Animation animation) {
    }

    protected abstract SurveyAnswerBody matchAnswer();

    /**
     * Rebuilds the answer list with the entries already answered earlier marked as selected, so a
     * page shown again can restore them.
     */
    protected abstract List<SurveyAnswer> getAnswerTemp(List<AnswerModel> answer);

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }
}
