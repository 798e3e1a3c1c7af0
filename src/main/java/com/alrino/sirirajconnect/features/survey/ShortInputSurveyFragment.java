/*
 * Shows one survey question either as a spinner of choices or as a single text field, depending on
 * the question's answer type, and keeps the user's current choice in mAnswer. newInstance stores
 * the question as Gson JSON in the arguments, and onCreate parses it back. onCreateView inflates
 * the layout once and runs setUI, which fills in the title and text and then builds the field,
 * preselecting any answer the hosting SurveyActivity already holds for this survey and question.
 * Spinner and text listeners replace mAnswer; isComplete checks it against the required flag, and
 * getAnswer converts it into a SurveyAnswerBody. onAttach throws unless the host implements
 * OnFragmentInteractionListener, and getAnswerTemp casts the host to SurveyActivity.
 */
package com.alrino.sirirajconnect.features.survey;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.common.enums.SurveyQuestionType;
import com.alrino.sirirajconnect.data.model.AnswerModel;
import com.alrino.sirirajconnect.data.model.QuestionModel;
import com.alrino.sirirajconnect.data.model.TempAnswerListModel;
import com.alrino.sirirajconnect.data.model.TempAnswerModel;
import com.alrino.sirirajconnect.data.model.body.AnswerBody;
import com.alrino.sirirajconnect.data.model.body.SurveyAnswerBody;
import com.alrino.sirirajconnect.databinding.FragmentShortInputSurveyBinding;
import com.alrino.sirirajconnect.util.MessageUiManager;
import com.alrino.sirirajconnect.view.calendar.models.SurveyAnswer;

import java.util.ArrayList;
import java.util.List;

public class ShortInputSurveyFragment extends SurveyFragment {
    public static final String TAG = "ShortInputSurveyFragment";
    private static final String ARG_QUESTION = "arg_question";
    private static final String ARG_TEMP_ANSWER_LIST = "temp_answer_list";
    @Deprecated
    private TempAnswerListModel tempAnswerListModel;
    private FragmentShortInputSurveyBinding binding;
    private OnFragmentInteractionListener mListener;
    private QuestionModel mQuestion;
    /**
     * The answer currently chosen or typed; null means nothing is entered in text mode. It is
     * replaced wholesale by the listeners and by setDefaultDropdownAnswer, never edited in place.
     */
    private SurveyAnswer mAnswer;

    public ShortInputSurveyFragment() {
        // Required empty public constructor
    }

    /**
     * With a null question no arguments are set, so mQuestion stays null: setUI then draws nothing
     * and isComplete returns true.
     */
    public static ShortInputSurveyFragment newInstance(QuestionModel question) {
        ShortInputSurveyFragment fragment = new ShortInputSurveyFragment();

        if (question != null) {
            Bundle bundle = new Bundle();
            bundle.putString(ARG_QUESTION, new Gson().toJson(question));
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String questionString = getArguments().getString(ARG_QUESTION);
            getArguments().getString(ARG_TEMP_ANSWER_LIST);

            // The JSON written by newInstance is parsed back into a fresh QuestionModel on each
            // creation, so the question survives the fragment being recreated from its arguments.
            mQuestion = new Gson().fromJson(questionString, QuestionModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (binding == null) {
            // Inflation and setup run only while binding is null, so a later onCreateView returns
            // the same root with its listeners and current answer intact.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_short_input_survey, container, false);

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
        // The host activity must implement the listener interface, otherwise attaching fails
        // immediately with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context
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
        setField();
    }

    @Override
    public boolean isComplete() {
        // True when there is no question or it is optional; otherwise an answer with non-empty
        // text is needed. For example, a required text question becomes complete after typing
        // "abc", and becomes incomplete again once the field is cleared, because mAnswer is then
        // null.
        return mQuestion == null || !mQuestion.isRequiredAnswer() || (mAnswer != null && !isOptionalEmpty());
    }

    private boolean isOptionalEmpty() {
        // Returns false when mAnswer is null, so the mAnswer null check in isComplete is what
        // rejects a missing answer.
        return mAnswer != null && (mAnswer.getOptionalText() == null || mAnswer.getOptionalText().equals(""));
    }

    @Override
    public String getErrorMessage() {
        // A server-provided message for id 333007 takes priority, and the string resource is used
        // only when that lookup returns null or "".
        String message = MessageUiManager.with(this.getActivity()).getMessageUi(333007);
        if (message == null || message.equals("")) {
            message = getResources().getString(R.string.survey_require_answer_message);
        }

        isOptionalEmpty();

        return message;
    }

    @Override
    public SurveyAnswerBody getAnswer() {
        return matchAnswer();
    }

    private void setPropose() {
        if (mQuestion != null) {
            binding.includePropose.tvNumber.setText(mQuestion.getTitle());
            binding.includePropose.tvPropose.setText(mQuestion.getText());
        }
    }

    private void setField() {
        if (mQuestion != null) {
            // Only DROP_DOWN_LIST uses the spinner; every other answer type falls through to the
            // text field.
            if (mQuestion.getAnswerType() == SurveyQuestionType.DROP_DOWN_LIST) {
                setDropdownType();
            } else {
                setTextType();
            }

        }
    }

    /**
     * Returns the first stored-as-selected answer, or else the first answer. It reads element 0,
     * so the caller must pass a non-empty list, as setDropdownType checks.
     */
    private AnswerModel getDropdownAnswerTemp(List<AnswerModel> answerList) {
        List<SurveyAnswer> models = getAnswerTemp(answerList);
        for (SurveyAnswer model : models) {
            if (model.isSelected()) {
                return model.getAnswer();
            }
        }
        return models.get(0).getAnswer();
    }

    /**
     * Uses the same first-selected rule as getDropdownAnswerTemp, so the spinner position and the
     * default answer point at the same entry; 0 is returned when nothing is stored.
     */
    private int getDropdownAnswerTempIndex(List<AnswerModel> answerList) {
        List<SurveyAnswer> models = getAnswerTemp(answerList);
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).isSelected()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns the stored text of the first selected answer, or "" when there is none, which
     * setTextType treats as "show the placeholder".
     */
    private String getTextAnswerTemp(List<AnswerModel> answerList) {
        List<SurveyAnswer> models = getAnswerTemp(answerList);
        for (SurveyAnswer model : models) {
            if (model.isSelected()) {
                return model.getOptionalText();
            }
        }
        return "";
    }

    @Override
    protected List<SurveyAnswer> getAnswerTemp(List<AnswerModel> answerList) {
        List<SurveyAnswer> models = new ArrayList<>();
        SurveyActivity activity = (SurveyActivity) getActivity();

        if (activity != null && activity.hasEverAnswer(mQuestion.getSurveyId(), mQuestion.getId())) {

            for (AnswerModel answer : mQuestion.getAnswers()) {
                SurveyAnswer model = new SurveyAnswer(answer);

                for (AnswerBody temp : activity.getAnswerTemp(mQuestion.getSurveyId(), mQuestion.getId())) {
                    if (answer.getId() == temp.getId()) {
                        model.setSelected(true);
                        model.setOptionalText(temp.getOptionalText());
                    }
                }
                models.add(model);
            }


        } else {
            for (AnswerModel answer : mQuestion.getAnswers()) {
                models.add(new SurveyAnswer(answer));
            }
        }

        return models;
    }

    private void setTempAnswer() {

        List<TempAnswerModel> tempAnswerModels = tempAnswerListModel.getTempAnswerModelList();
        if (tempAnswerModels.size() > 0) {
            for (int i = 0; i < tempAnswerModels.size(); i++) {
                TempAnswerModel model = tempAnswerModels.get(i);

                if (model.getQuestionId() == mQuestion.getId()) {
                    if (mQuestion.getAnswerType() == SurveyQuestionType.DROP_DOWN_LIST) {

                        if (mQuestion.getAnswers() != null) {
                            List<AnswerModel> answers = mQuestion.getAnswers();
                            for (int j = 0; j < answers.size(); j++) {
                                if (model.getAnswer().get(0).getText().equals(answers.get(j).getTitle())) {
                                    binding.spnItems.setSelection(j);
                                }
                            }
                        }


                    } else {
                        binding.edtText.setText(model.getAnswer().get(0).getText());
                    }
                    break;
                }
            }
        }

    }

    /**
     * Only the first answer model drives the text field: its text listener, placeholder and line
     * count.
     */
    private void setTextType() {

        binding.dropdownLayout.setVisibility(View.GONE);
        binding.edtText.setVisibility(View.VISIBLE);

        if (mQuestion.getAnswers() != null && mQuestion.getAnswers().size() > 0) {

            // The listener is attached before the stored text is restored below, so that setText
            // fires onTextChanged and rebuilds mAnswer from the restored value.
            setOnTextChanged(mQuestion.getAnswers().get(0));

            String tempAnswer = getTextAnswerTemp(mQuestion.getAnswers());
            if (tempAnswer != null && !tempAnswer.equals("")) {
                binding.edtText.setText(tempAnswer);
            } else {
                if (mQuestion.getAnswers().get(0).getOptional() != null) {
                    binding.edtText.setHint(mQuestion.getAnswers().get(0).getOptional().getPlaceHolder());
                } else {
                    binding.edtText.setHint("");
                }


            }

            // A line number of 0 or 1 keeps the field's default line settings.
            if (mQuestion.getAnswers().get(0).getLineNumber() > 1) {
                binding.edtText.setMaxLines(mQuestion.getAnswers().get(0).getLineNumber(), true);
            }

            binding.edtText.setVisibility(View.VISIBLE);
        } else {
            // With no answer models the field is hidden, and mAnswer stays null.
            binding.edtText.setHint("");
            binding.edtText.setVisibility(View.GONE);
        }

    }

    private void setDropdownType() {

        binding.dropdownLayout.setVisibility(View.VISIBLE);
        binding.edtText.setVisibility(View.GONE);
        // The result field is read-only and only echoes the chosen title, which the spinner
        // listener and setDefaultDropdownAnswer write into it.
        binding.edtDropdownResult.setEnable(false);
        binding.edtDropdownResult.setText("");
        if (mQuestion.getAnswers() != null) {

            List<String> labels = new ArrayList<>();
            for (AnswerModel answer : mQuestion.getAnswers()) {
                labels.add(answer.getTitle());
            }

            // Labels follow the order of getAnswers(), so a spinner position maps straight to the
            // same index in the answer list.
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, R.id.tv_item, labels);
            binding.spnItems.setAdapter(spinnerAdapter);
            binding.spnItems.setSelection(getDropdownAnswerTempIndex(mQuestion.getAnswers()));

            if (mQuestion.getAnswers().size() > 0) {
                // The default answer is set directly, so mAnswer is filled before any spinner
                // selection callback arrives. The size guard protects the element-0 read in
                // getDropdownAnswerTemp.
                setDefaultDropdownAnswer(getDropdownAnswerTemp(mQuestion.getAnswers()));
            }
            setOnDropDownChanged(mQuestion.getAnswers());


        }


    }

    private void setOnTextChanged(AnswerModel answerModel) {

        binding.edtText.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                // An emptied field clears mAnswer, so a required question stops being complete
                // until text is entered again.
                if (!text.equals("")) {
                    mAnswer = new SurveyAnswer(answerModel);
                    mAnswer.setOptionalText(text);
                } else {
                    mAnswer = null;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void setDefaultDropdownAnswer(AnswerModel answerModel) {

        mAnswer = new SurveyAnswer(answerModel);
        // The title doubles as the answer text, so a titled choice never counts as empty in
        // isOptionalEmpty.
        mAnswer.setOptionalText(answerModel.getTitle());
        binding.edtDropdownResult.setText(answerModel.getTitle());
    }

    private void setOnDropDownChanged(final List<AnswerModel> answerModels) {

        binding.spnItems.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mAnswer = new SurveyAnswer(answerModels.get(position));
                mAnswer.setOptionalText(answerModels.get(position).getTitle());
                binding.edtDropdownResult.setText(answerModels.get(position).getTitle());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Builds a body holding one AnswerBody for this question. If the answer's title or text is
     * empty, the body carries (id, text, title); otherwise it carries (id, title, ""). For
     * example, a dropdown choice titled "Yes" has text "Yes" and yields (id, "Yes", ""), while a
     * text answer whose model has title "" and typed "abc" yields (id, "abc", "").
     */
    @Override
    protected SurveyAnswerBody matchAnswer() {

        SurveyAnswerBody body = new SurveyAnswerBody();
        body.setQuestionId(mQuestion.getId());
        if (mAnswer != null) {

            List<AnswerBody> bodies = new ArrayList<>();
            if (mAnswer.getAnswer().getTitle().equals("") || mAnswer.getOptionalText().equals("")) {
                bodies.add(new AnswerBody(mAnswer.getAnswer().getId(), mAnswer.getOptionalText(), mAnswer.getAnswer().getTitle()));
            } else {
                bodies.add(new AnswerBody(mAnswer.getAnswer().getId(), mAnswer.getAnswer().getTitle(), ""));
            }

            body.setAnswers(bodies);
        } else {
            List<AnswerBody> bodies = new ArrayList<>();
            if (mQuestion != null && mQuestion.getAnswers() != null && mQuestion.getAnswers().size() > 0) {
                bodies.add(new AnswerBody(0, "", ""));
            } else {
                bodies.add(new AnswerBody(0, "", ""));
            }

            body.setAnswers(bodies);
        }
        return body;

    }

    /**
     * Implemented by the host activity; onButtonPressed forwards a Uri to it while the fragment is
     * attached.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
