/*
 * Shows one feedback-style survey question as a title and optional detail text, with nothing to
 * select, and always answers it with a single placeholder entry. The factory stores the
 * QuestionModel as a Gson JSON string in the argument bundle, and onCreate parses it back.
 * onCreateView inflates the layout once and fills the two text views from that question. getAnswer
 * delegates to matchAnswer, which reads the question id, so it needs a question to have been
 * passed in. The host activity must implement OnFragmentInteractionListener, or attaching throws.
 */
package com.alrino.sirirajconnect.features.survey;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.data.model.AnswerModel;
import com.alrino.sirirajconnect.data.model.QuestionModel;
import com.alrino.sirirajconnect.data.model.body.AnswerBody;
import com.alrino.sirirajconnect.data.model.body.SurveyAnswerBody;
import com.alrino.sirirajconnect.databinding.FragmentFeedbackSurveyBinding;
import com.alrino.sirirajconnect.view.calendar.models.SurveyAnswer;

import java.util.ArrayList;
import java.util.List;

public class FeedbackSurveyFragment extends SurveyFragment {
    public static final String TAG = "FeedbackSurveyFragment";
    /**
     * Bundle key under which newInstance writes, and onCreate reads, the question JSON.
     */
    private static final String ARG_QUESTION = "arg_question";

    private OnFragmentInteractionListener mListener;

    private FragmentFeedbackSurveyBinding binding;

    /**
     * Parsed in onCreate from the argument JSON; stays null when newInstance got a null question.
     */
    private QuestionModel mQuestion;

    public FeedbackSurveyFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment FeedbackSurveyFragment.
     */
    public static FeedbackSurveyFragment newInstance(QuestionModel question) {
        FeedbackSurveyFragment fragment = new FeedbackSurveyFragment();
        // With a null question no arguments are set, so onCreate skips parsing and mQuestion stays
        // null; setUI then leaves both text views untouched.
        if (question != null) {
            Bundle bundle = new Bundle();
            // The Bundle holds only a String, so onCreate builds a separate QuestionModel instance
            // from it rather than getting the caller's object back.
            bundle.putString(ARG_QUESTION, new Gson().toJson(question));
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String dataJson = getArguments().getString(ARG_QUESTION);
            mQuestion = new Gson().fromJson(dataJson, QuestionModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding outlives view recreation, so inflating, wiring and filling happen only the
        // first time and later calls return the same root view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_survey, container,
                    false);
            initialEvent();
            setUI();
        }
        return binding.getRoot();
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is checked before the cast, so a host without the interface fails here with a
        // message naming it, not later with a ClassCastException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so onButtonPressed after detaching does nothing instead of calling the old host.
        mListener = null;
    }

    @Override
    public String getTransactionTag() {
        return TAG;
    }

    @Override
    protected void initialEvent() {

    }

    @Override
    protected void setUI() {
        if (mQuestion != null) {
            // A null or empty title hides the view entirely; for example a text of "" gives GONE
            // and no layout space.
            if (mQuestion.getText() != null && !mQuestion.getText().equals("")) {
                binding.tvTitle.setText(mQuestion.getText());
                binding.tvTitle.setVisibility(View.VISIBLE);
            } else {
                binding.tvTitle.setVisibility(View.GONE);
            }

            // Subtext is shown only when it has at least one character; there is no else branch,
            // so otherwise the view keeps the visibility set by the layout.
            if (mQuestion.getSubText() != null && mQuestion.getSubText().length() >= 1) {
                binding.tvDetail.setText(mQuestion.getSubText());
                binding.tvDetail.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean isComplete() {
        // Nothing is selected or typed here, so the question never blocks moving on and
        // getErrorMessage has no message to give.
        return true;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    @Override
    public SurveyAnswerBody getAnswer() {
        return matchAnswer();
    }

    @Override
    protected SurveyAnswerBody matchAnswer() {
        List<AnswerBody> answerBody = new ArrayList<>();
        // One placeholder answer with id 0 and empty text, so the body always carries a one-item
        // answer list for this question.
        answerBody.add(new AnswerBody(0, "", ""));

        SurveyAnswerBody surveyAnswer = new SurveyAnswerBody();
        // Requires mQuestion to be non-null; unlike setUI there is no null check here.
        surveyAnswer.setQuestionId(mQuestion.getId());
        surveyAnswer.setAnswers(answerBody);
        return surveyAnswer;
    }

    @Override
    protected List<SurveyAnswer> getAnswerTemp(List<AnswerModel> answers) {
        // Returns null because this question has no selectable answers to pre-fill.
        return null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p/>
     * See the Android Training lesson <a href=
     * "http://developer.android.com/training/basics/fragments/communicating.html"
     * >Communicating with Other Fragments</a> for more information.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
