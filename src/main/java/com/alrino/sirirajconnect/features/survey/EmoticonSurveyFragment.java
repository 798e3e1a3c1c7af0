/*
 * Shows one survey question whose choices appear in a two-column grid through
 * EmoticonSurveyAdapter, and turns the selection into a SurveyAnswerBody. The adapter gets a flag
 * that is true when the question's answer type is IMAGE_RADIO_BOX. The question arrives as Gson
 * JSON in the arguments and is parsed in onCreate. The first onCreateView then fills the title and
 * text and builds the adapter from getAnswerTemp, which preselects choices stored earlier in
 * SurveyActivity. isComplete, getErrorMessage and getAnswer read the adapter's selection; the host
 * must implement OnFragmentInteractionListener and be a SurveyActivity for earlier answers to
 * load.
 */
package com.alrino.sirirajconnect.features.survey;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.common.adapter.EmoticonSurveyAdapter;
import com.alrino.sirirajconnect.common.enums.SurveyQuestionType;
import com.alrino.sirirajconnect.data.model.AnswerModel;
import com.alrino.sirirajconnect.data.model.QuestionModel;
import com.alrino.sirirajconnect.data.model.TempAnswerListModel;
import com.alrino.sirirajconnect.data.model.TempAnswerModel;
import com.alrino.sirirajconnect.data.model.body.AnswerBody;
import com.alrino.sirirajconnect.data.model.body.SurveyAnswerBody;
import com.alrino.sirirajconnect.databinding.FragmentEmoticonSurveyBinding;
import com.alrino.sirirajconnect.util.MessageUiManager;
import com.alrino.sirirajconnect.view.calendar.models.SurveyAnswer;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link EmoticonSurveyFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class EmoticonSurveyFragment extends SurveyFragment {

    public static final String TAG = "EmoticonSurveyFragment";
    /**
     * Bundle key for the question serialized as a JSON string with Gson.
     */
    private static final String ARG_QUESTION = "arg_question";
    private static final String ARG_TEMP_ANSWER_LIST = "temp_answer_list";

    private FragmentEmoticonSurveyBinding binding;
    private OnFragmentInteractionListener mListener;
    private EmoticonSurveyAdapter mAdapter;
    /**
     * Parsed in onCreate; null when the fragment was created without a question, and the UI steps
     * then show no choices.
     */
    private QuestionModel mQuestion;
    @Deprecated
    private TempAnswerListModel tempAnswerListModel;

    public EmoticonSurveyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment EmoticonSurveyFragment.
     */
    public static EmoticonSurveyFragment newInstance(QuestionModel question) {
        EmoticonSurveyFragment fragment = new EmoticonSurveyFragment();
        // With a null question no arguments are set, so onCreate leaves mQuestion null.
        if (question != null) {
            Bundle args = new Bundle();

            Gson gson = new Gson();
            // Fragment arguments survive re-creation, so a re-created instance parses the same
            // JSON again in onCreate.
            args.putString(ARG_QUESTION, gson.toJson(question));
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Gson gson = new Gson();
            String qjson = getArguments().getString(ARG_QUESTION);
            getArguments().getString(ARG_TEMP_ANSWER_LIST);
            // A missing key gives a null qjson, and Gson then returns null, leaving mQuestion
            // null.
            mQuestion = gson.fromJson(qjson, QuestionModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept across view re-creation, so the grid and adapter are built once and
        // later calls return the same root with its selections.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_emoticon_survey, container, false);

            initialEvent();
            setUI();
        }
        return binding.getRoot();
    }

    private void setTempAnswer() {

        List<TempAnswerModel> tempAnswerModelList = tempAnswerListModel.getTempAnswerModelList();
        boolean isImageRadio = mQuestion.getAnswerType() == SurveyQuestionType.IMAGE_RADIO_BOX;
        if(tempAnswerModelList.size() > 0) {
            for(int i = 0; i<tempAnswerModelList.size(); i++) {
                TempAnswerModel tempAnswerModel = tempAnswerModelList.get(i);
                if (tempAnswerModel.getQuestionId() == mQuestion.getId()
                        && mQuestion.getAnswers() != null) {
                    List<AnswerModel> modelList = mQuestion.getAnswers();
                    if(isImageRadio) {

                        for (int q = 0; q < modelList.size(); q++) {
                            String tempText =
                                    tempAnswerModel.getAnswer().get(0).getText();
                            if(tempText.equals(modelList.get(q).getTitle())) {
                                mAdapter.presetRadioSelect(q);
                            }
                        }
                        return;
                    }

                    List<AnswerBody> answerBodyList = tempAnswerModel.getAnswer();
                    if(answerBodyList.size() > 0) {
                        for (int j = 0; j < answerBodyList.size(); j++) {
                            String tempText = answerBodyList.get(j).getText();
                            for (int q = 0; q < mQuestion.getAnswers().size(); q++) {
                                if(tempText.equals(mQuestion.getAnswers().get(q).getTitle())) {
                                    mAdapter.presetCheckboxSelect(q);
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching throws unless the host activity implements this class's
        // OnFragmentInteractionListener.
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
        // Cleared on detach so no reference to the old activity is kept.
        mListener = null;
    }

    @Override
    public String getTransactionTag() {
        return TAG;
    }

    @Override
    protected void initialEvent() {
        // The choices handle their own taps; this page has no other events to wire.
    }

    @Override
    protected void setUI() {
        // setPropose runs before setRecyclerView; both skip filling content when mQuestion is
        // null.
        setPropose();
        setRecyclerView();
    }

    @Override
    public boolean isComplete() {
        // A missing question, or one not marked as required, always passes.
        if (mQuestion == null || !mQuestion.isRequiredAnswer()) { // if not required answer
            return true;
        }else if(mQuestion != null && mQuestion.isRequiredAnswer()
                && mAdapter != null && mAdapter.getItemsSelected().size() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public String getErrorMessage() {
        // Prefers the text MessageUiManager returns for message 333007 and falls back to the
        // survey_require_answer_message string when that text is null or empty.
        String requiredAnswerUi = MessageUiManager.with(getActivity())
                .getMessageUi(333007);
        if(requiredAnswerUi == null || requiredAnswerUi.equals("")) {
            requiredAnswerUi = getResources().getString(R.string.survey_require_answer_message);
        }
        return requiredAnswerUi;
    }

    @Override
    public SurveyAnswerBody getAnswer() {
        // Builds a new body from the current selection on every call.
        return matchAnswer();
    }

    private void setPropose() {
        if(mQuestion != null) {
            binding.includePropose.tvNumber.setText(mQuestion.getTitle());
            binding.includePropose.tvPropose.setText(mQuestion.getText());
        }
    }

    private void setRecyclerView() {
        // Two columns regardless of the number of choices; for example, five choices fill three
        // rows, with one item in the last row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        // The layout manager is set even without a question, so the grid exists but stays empty.
        binding.rvItems.setLayoutManager(gridLayoutManager);
        // Without a question or answer list no adapter is created, so a required question fails
        // isComplete and matchAnswer sends the single empty entry.
        if(mQuestion != null && mQuestion.getAnswers() != null) {
            List<SurveyAnswer> modelList =
                    getAnswerTemp(mQuestion.getAnswers());
            // The same answer-type test decides the adapter's mode, computed here from the parsed
            // question.
            boolean isImageRadio = mQuestion.getAnswerType() == SurveyQuestionType.IMAGE_RADIO_BOX;
            mAdapter = new EmoticonSurveyAdapter(getActivity(), modelList, isImageRadio);
            binding.rvItems.setAdapter(mAdapter);
        }
    }

    @Override
    protected List<SurveyAnswer> getAnswerTemp(List<AnswerModel> answerModelList) {
        List<SurveyAnswer> modelList = new ArrayList<SurveyAnswer>();
        // The cast throws if the host is not a SurveyActivity; a null activity falls through to
        // the branch with no stored answers.
        SurveyActivity surveyActivity = (SurveyActivity) getActivity();

        // When SurveyActivity holds an earlier answer for this survey and question, each choice
        // whose id matches a stored AnswerBody id is selected and takes its optional text; for
        // example, choices 1, 2 and 3 with a stored id 2 select only choice 2.
        if(surveyActivity != null
                && surveyActivity.hasEverAnswer(mQuestion.getSurveyId(), mQuestion.getId())) {
            for (AnswerModel a : mQuestion.getAnswers()) {
                SurveyAnswer answer = new SurveyAnswer(a);
                // Stored answers are fetched once per choice; if two entries share an id, the
                // later one's optional text is kept.
                for(AnswerBody tmp: surveyActivity.getAnswerTemp(mQuestion.getSurveyId(), mQuestion.getId())) {
                    if(a.getId() == tmp.getId()) {
                        answer.setSelected(true);
                        answer.setOptionalText(tmp.getOptionalText());
                    }
                }
                modelList.add(answer);
            }
        }else {
            for (AnswerModel a : mQuestion.getAnswers()) {
                modelList.add(new SurveyAnswer(a));
            }
        }

        return modelList;
    }

    /**
     * Host callback that onAttach requires; onButtonPressed forwards a Uri to it while the
     * fragment is attached.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    protected SurveyAnswerBody matchAnswer() {
        // The body carries the question id when a question is set, and always at least one answer entry.
        SurveyAnswerBody answerBody = new SurveyAnswerBody();
        if (mQuestion != null) {
            answerBody.setQuestionId(mQuestion.getId());
        }
        if(mAdapter != null && mAdapter.getItemsSelected().size() > 0) {
            List<AnswerBody> modelList = new ArrayList<>();
            // Entries follow the order getItemsSelected returns, each carrying the choice's id and
            // optional text.
            for (SurveyAnswer a : mAdapter.getItemsSelected()) {
                // A choice with an empty title is sent with its id as its text; for example, id 12
                // with title "" gives text "12".
                if(!a.getAnswer().getTitle().equals("")) {
                    modelList.add(new AnswerBody(a.getAnswer().getId(),
                            a.getAnswer().getTitle(),
                            a.getOptionalText()));
                }else {
                    // untitled answers are identified by their id
                    modelList.add(new AnswerBody(a.getAnswer().getId(),
                            a.getAnswer().getId() + "",
                            a.getOptionalText()));
                }
            }
            answerBody.setAnswers(modelList);
        }else { // not select
            // With nothing selected the single entry has id 0 and empty text and optional text.
            List<AnswerBody> modelList = new ArrayList<>();
            if(mQuestion != null && mQuestion.getAnswers() != null && mQuestion.getAnswers().size() > 0) {
                modelList.add(new AnswerBody(0, "", ""));
            }else {
                modelList.add(new AnswerBody(0, "", ""));
            }
            answerBody.setAnswers(modelList);
        }
        return answerBody;
    }
}
