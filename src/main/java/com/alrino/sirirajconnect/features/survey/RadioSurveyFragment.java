/*
 * Shows one choice question as a list in a RadioBoxSurveyAdapter, pre-selecting answers
 * SurveyActivity already holds for this survey and question, and turns the user's selection into a
 * SurveyAnswerBody. The factory stores the QuestionModel as Gson JSON in the argument bundle;
 * onCreate parses it, and onCreateView inflates once and runs setUI, which fills the header and
 * builds the adapter through getAnswerTemp. isComplete accepts the page when the question is
 * optional, or when something is selected and every selected answer needing optional text has it;
 * otherwise getErrorMessage supplies the text to show. matchAnswer turns the adapter selection
 * into the body, or a one-item placeholder when nothing is selected. The host must implement
 * OnFragmentInteractionListener and, for pre-selection, be a SurveyActivity.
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
import com.alrino.sirirajconnect.common.adapter.RadioBoxSurveyAdapter;
import com.alrino.sirirajconnect.data.model.AnswerModel;
import com.alrino.sirirajconnect.data.model.QuestionModel;
import com.alrino.sirirajconnect.data.model.TempAnswerListModel;
import com.alrino.sirirajconnect.data.model.TempAnswerModel;
import com.alrino.sirirajconnect.data.model.body.AnswerBody;
import com.alrino.sirirajconnect.data.model.body.SurveyAnswerBody;
import com.alrino.sirirajconnect.databinding.FragmentRadioSurveyBinding;
import com.alrino.sirirajconnect.util.MessageUiManager;
import com.alrino.sirirajconnect.view.calendar.models.SurveyAnswer;

import java.util.ArrayList;
import java.util.List;

public class RadioSurveyFragment extends SurveyFragment {

    public static final String TAG = "RadioSurveyFragment";

    private OnFragmentInteractionListener mListener;

    private static final String ARG_QUESTION = "arg_question";
    private static final String ARG_TEMP_ANSWER_LIST = "temp_answer_list";

    private FragmentRadioSurveyBinding binding;

    /**
     * Null until setChoices runs with a question that has answers; isComplete and matchAnswer
     * check for that before reading selections.
     */
    private RadioBoxSurveyAdapter mAdapter;

    private QuestionModel mQuestion;
    @Deprecated
    private TempAnswerListModel tempAnswerListModel;

    public RadioSurveyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment RadioSurveyFragment.
     */
    public static RadioSurveyFragment newInstance(QuestionModel question) {
        RadioSurveyFragment fragment = new RadioSurveyFragment();
        if (question != null) {
            Bundle bundle = new Bundle();
            // Stored as a JSON string; onCreate builds a separate QuestionModel from it, and a
            // null question leaves arguments unset so mQuestion stays null.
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

            String dataTempAnswerJson = getArguments().getString(ARG_TEMP_ANSWER_LIST);
            mQuestion = new Gson().fromJson(dataJson, QuestionModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding outlives view recreation, so the adapter and its selections are built once
        // and not reset when the view is shown again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_radio_survey, container,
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
        setPropose();
        setChoices();
    }

    private void setPropose() {
        if (mQuestion != null) {
            // The question title goes into the number view and the question text into the
            // proposition view; with no question both keep their layout defaults.
            binding.includePropose.tvNumber.setText(mQuestion.getTitle());
            binding.includePropose.tvPropose.setText(mQuestion.getText());
        }
    }

    private void setChoices() {
        // Without an answer list no adapter is made, so a required question can never pass
        // isComplete and matchAnswer falls back to its placeholder.
        if (mQuestion != null && mQuestion.getAnswers() != null) {
            List<SurveyAnswer> tempAnswers = getAnswerTemp(mQuestion.getAnswers());
            mAdapter = new RadioBoxSurveyAdapter(getActivity(), tempAnswers);
            binding.rvItems.setAdapter(mAdapter);
        }
    }

    @Override
    protected List<SurveyAnswer> getAnswerTemp(List<AnswerModel> answers) {
        List<SurveyAnswer> tempAnswers = new ArrayList<>();
        // The cast expects the host to be SurveyActivity; when the fragment has no activity every
        // answer starts unselected.
        SurveyActivity activity = (SurveyActivity) getActivity();
        if (activity != null && activity.hasEverAnswer(mQuestion.getSurveyId(), mQuestion.getId())) {
            // Walks the question's own answer list, which is the same list setChoices passes in.
            for (AnswerModel model : mQuestion.getAnswers()) {
                SurveyAnswer surveyAnswer = new SurveyAnswer(model);
                // Every stored AnswerBody is compared against each answer; for example stored id 5
                // with answers 4, 5 and 6 marks only 5 selected and restores its optional text.
                for (AnswerBody answerBody : activity.getAnswerTemp(mQuestion.getSurveyId(),
                        mQuestion.getId())) {
                    if (model.getId() == answerBody.getId()) {
                        surveyAnswer.setSelected(true);
                        surveyAnswer.setOptionalText(answerBody.getOptionalText());
                    }
                }
                tempAnswers.add(surveyAnswer);
            }

        } else {
            for (AnswerModel model : mQuestion.getAnswers()) {
                tempAnswers.add(new SurveyAnswer(model));
            }
        }
        return tempAnswers;
    }

    private void setTempAnswer() {
        // Finds the first stored entry for this question, compares the text of its first answer
        // with each answer title and preselects the matching positions in the adapter, so it needs
        // mAdapter and tempAnswerListModel to be set and that stored answer list to be non-empty.
        List<TempAnswerModel> tempAnswers = tempAnswerListModel.getTempAnswerModelList();
        List<AnswerModel> answerList = mQuestion.getAnswers();

        if (tempAnswers.size() > 0) {
            for (int i = 0; i < tempAnswers.size(); i++) {
                TempAnswerModel answerSelected = tempAnswers.get(i);
                if (answerSelected.getQuestionId() == mQuestion.getId()) {
                    for (int j = 0; j < answerList.size(); j++) {
                        if (answerSelected.getAnswer().get(0).getText().equals(answerList.get(j)
                                .getTitle())) {
                            mAdapter.presetSelect(j);
                        }
                    }
                    // Stops after the first entry whose question id matches, so later entries for
                    // the same question are ignored.
                    break;
                }
            }
        }
    }

    /**
     * @return true when no answer is required, or when an answer is selected and every selected
     * answer that has an optional text also has that text filled in.
     */
    @Override
    public boolean isComplete() {
        // For example an optional question gives true with nothing selected, while a required one
        // with one selected answer whose optional text is empty gives false through
        // isOptionalEmpty.
        return mQuestion == null || !mQuestion.isRequiredAnswer() || (mAdapter != null
                && mAdapter.getItemsSelected() != null && mAdapter.getItemsSelected().size() > 0
                && !isOptionalEmpty());
    }

    /**
     * check is available optional text required response text which is selected.
     *
     * @return true = has optional required and is empty.
     */
    private boolean isOptionalEmpty() {
        boolean isOptionalError = false;
        if (mAdapter != null && mAdapter.getItemsSelected().size() > 0) {
            for (SurveyAnswer surveyAnswer : mAdapter.getItemsSelected()) {
                // The flag becomes true once any selected answer with an optional field has null
                // or empty text and stays true; the loop still checks the remaining answers.
                if (surveyAnswer.getAnswer().isHasOptional() && (surveyAnswer.getOptionalText() ==
                        null || surveyAnswer.getOptionalText()
                        .equals(""))) {
                    isOptionalError = true;
                }
            }
        }
        return isOptionalError;
    }

    @Override
    public String getErrorMessage() {
        String message;
        // Prefers a message from MessageUiManager under this fixed key and uses the bundled string
        // only when that lookup gives null or empty.
        String dynamicMessage = MessageUiManager.with(getActivity()).getMessageUi(333007);
        if (dynamicMessage == null || dynamicMessage.equals("")) {
            // get message on default
            message = getResources().getString(R.string.survey_require_answer_message);
        } else {
            message = dynamicMessage;
        }
        isOptionalEmpty();
        return message;
    }

    @Override
    public SurveyAnswerBody getAnswer() {
        return matchAnswer();
    }

    @Override
    protected SurveyAnswerBody matchAnswer() {
        SurveyAnswerBody body = new SurveyAnswerBody();
        // Reads the id before any null check, so a question must have been passed to newInstance.
        body.setQuestionId(mQuestion.getId());
        if (mAdapter != null && mAdapter.getItemsSelected().size() > 0) {
            List<AnswerBody> selectedListBody = new ArrayList<>();
            // Each selected answer becomes one AnswerBody carrying its id, its title and whatever
            // optional text was entered.
            for (SurveyAnswer item : mAdapter.getItemsSelected()) {
                selectedListBody.add(new AnswerBody(item.getAnswer().getId(), item.getAnswer()
                        .getTitle(), item.getOptionalText()));
            }
            body.setAnswers(selectedListBody);
        } else {
            List<AnswerBody> selectedListBody = new ArrayList<>();
            // With nothing selected the body still carries one entry: the first answer's id with
            // empty text, for example id 7 when the answers are 7 and 8, or id 0 when the question
            // has no answers.
            if (mQuestion != null && mQuestion.getAnswers() != null && mQuestion.getAnswers()
                    .size() > 0) {
                selectedListBody.add(new AnswerBody(mQuestion.getAnswers().get(0).getId(), "", ""));
            } else {
                selectedListBody.add(new AnswerBody(0, "", ""));
            }
            body.setAnswers(selectedListBody);
        }
        return body;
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
