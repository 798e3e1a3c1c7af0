/*
 * Shows a survey page with no question, whose only action is the complete button; a click calls
 * SurveyActivity.complete when the host is a SurveyActivity. The survey methods return fixed
 * values, so this page always counts as complete and contributes no answer. isComplete returns
 * true, while getAnswer, matchAnswer, getErrorMessage and getAnswerTemp all return null. The host
 * must implement this class's OnFragmentInteractionListener, or onAttach throws.
 */
package com.alrino.sirirajconnect.features.survey;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrino.sirirajconnect.data.model.AnswerModel;
import com.alrino.sirirajconnect.data.model.body.SurveyAnswerBody;
import com.alrino.sirirajconnect.databinding.FragmentCompleteSurveyBinding;
import com.alrino.sirirajconnect.view.calendar.models.SurveyAnswer;

import java.util.List;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link CompleteSurveyFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class CompleteSurveyFragment extends SurveyFragment {
    public static final String TAG = "CompleteSurveyFragment";

    private OnFragmentInteractionListener mListener;
    private FragmentCompleteSurveyBinding binding;


    public CompleteSurveyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment CompleteSurveyFragment.
     */
    public static CompleteSurveyFragment newInstance() {
        // No arguments are set, so there is nothing for onCreate to read.
        CompleteSurveyFragment fragment = new CompleteSurveyFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Unlike the question pages, a new binding is inflated on every onCreateView, so the click
        // listener is attached again to each new view.
        binding = FragmentCompleteSurveyBinding.inflate(inflater, container, false);

        initialEvent();
        setUI();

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
        // Attaching throws unless the host activity implements this class's listener interface.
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
        binding.btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the host type before casting means a click while detached, or inside
                // another activity, does nothing.
                if(getActivity() != null && getActivity() instanceof SurveyActivity) {
                    ((SurveyActivity) getActivity()).complete();
                }
            }
        });
    }

    @Override
    protected void setUI() {

    }

    /**
     * Callers of getAnswer must accept null from this page.
     */
    @Override
    public SurveyAnswerBody getAnswer() {
        // no answer
        return null;
    }

    @Override
    protected SurveyAnswerBody matchAnswer() {
        return null;
    }

    @Override
    public boolean isComplete() {
        // Returns true unconditionally because the page takes no input, so getErrorMessage's null
        // is only reached if a caller asks anyway.
        return true;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    @Override
    protected List<SurveyAnswer> getAnswerTemp(List<AnswerModel> answerModelList) {
        // The page shows no choices, so there is no list to build.
        return null;
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
