/*
 * Lists the user's surveys fetched through SurveyConnectionManager and, when an unfinished survey
 * with questions is tapped, asks the host SurveyActivity to start it. onCreateView inflates the
 * layout once, wires swipe-to-refresh, and setUI triggers the first load; every later pull runs
 * the same loadSurveyList. A load turns the spinner on, and both callbacks turn it off before
 * either rebuilding the adapter and its click listener from the new list, showing an empty-list
 * message, or showing the error in an alert. It answers no question, so the answer methods return
 * fixed values. The host must implement OnFragmentInteractionListener, and item taps also cast it
 * to SurveyActivity.
 */
package com.alrino.sirirajconnect.features.survey;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.common.adapter.ListSurveyAdapter;
import com.alrino.sirirajconnect.common.listener.OnSurveyConnectionListener;
import com.alrino.sirirajconnect.common.service.SurveyConnectionManager;
import com.alrino.sirirajconnect.data.model.AnswerModel;
import com.alrino.sirirajconnect.data.model.SurveyModel;
import com.alrino.sirirajconnect.data.model.body.SurveyAnswerBody;
import com.alrino.sirirajconnect.databinding.FragmentListSurveyBinding;
import com.alrino.sirirajconnect.util.ScbAlert;
import com.alrino.sirirajconnect.view.calendar.models.SurveyAnswer;

import java.util.List;

public class ListSurveyFragment extends SurveyFragment {

    public static final String TAG = "ListSurveyFragment";
    private OnFragmentInteractionListener mListener;

    private ListSurveyAdapter mSurveyAdapter;
    private FragmentListSurveyBinding binding;

    public ListSurveyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ListSurveyFragment.
     */
    public static ListSurveyFragment newInstance() {
        return new ListSurveyFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding outlives view recreation, so the list is loaded only when the view is first
        // built; after that only a pull-to-refresh reloads it.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_survey, container,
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
        // Each pull gesture goes through onRefreshing into loadSurveyList, the same path as the
        // first load.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshing();
            }
        });
    }

    @Override
    protected void setUI() {
        // The status text stays hidden until a load result decides whether the empty message is
        // needed.
        binding.tvStatus.setVisibility(View.GONE);
        loadSurveyList();
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    @Override
    public SurveyAnswerBody getAnswer() {
        // An empty body, since the list screen has no question of its own to answer.
        return new SurveyAnswerBody();
    }

    private void showSwipeRefresh() {
        // The first load comes from setUI with no gesture, so the spinner is turned on here; the
        // check avoids setting it again when a pull already started it.
        if (!binding.swipeRefresh.isRefreshing()) binding.swipeRefresh.setRefreshing(true);
    }

    private void cancelSwipeRefresh() {
        // Called from both load callbacks so the spinner stops whatever the outcome.
        if (binding.swipeRefresh.isRefreshing()) binding.swipeRefresh.setRefreshing(false);
    }

    public void onRefreshing() {
        loadSurveyList();
    }

    private void setItemList(List<SurveyModel> surveyList) {
        // A null or empty result clears the adapter so rows from an earlier load disappear, then
        // shows the empty-list message; for example a list of size 0 takes this branch.
        if (surveyList != null && surveyList.size() > 0) {
            // A new adapter is built on every successful load, so the click listener has to be
            // attached again to each one, which setAdapterListener does next.
            mSurveyAdapter = new ListSurveyAdapter(getActivity(), surveyList);
            binding.rvItems.setAdapter(mSurveyAdapter);
            setAdapterListener();
            binding.tvStatus.setVisibility(View.GONE);
        } else {
            binding.rvItems.setAdapter(null);
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.tvStatus.setText(R.string.survey_empty_list_message);
        }

    }

    private void setAdapterListener() {
        if (mSurveyAdapter != null) {
            mSurveyAdapter.setOnItemClickListener(new ListSurveyAdapter
                    .OnItemClickListener() {
                @Override
                public void onItemClick(ListSurveyAdapter adapter, SurveyModel survey,
                                        int position) {
                    // Taps on completed surveys do nothing; the null check skips the tap when the
                    // fragment is no longer attached to an activity.
                    if (!survey.isStatusComplete() && getActivity() != null) {
                        // A survey reporting 0 questions gets an alert instead of being started;
                        // otherwise the host receives both the survey id and the survey-user id.
                        if (survey.getTotalQuestions() > 0) {
                            ((SurveyActivity) getActivity()).startSurvey(survey.getId(), survey
                                    .getSurveyUserId());
                        } else {
                            new ScbAlert(getActivity()).alertWithMessageDialog(getResources()
                                    .getString(R.string.survey_question_not_available_message));
                        }
                    }
                }
            });
        }
    }

    private void loadSurveyList() {
        showSwipeRefresh();
        // A new manager is created for each load, so repeated pulls do not share connection state
        // here.
        SurveyConnectionManager connectionManager = new SurveyConnectionManager(getContext(), true);
        connectionManager.loadSurveyList(new OnSurveyConnectionListener() {
            @Override
            public void onSuccess(List<SurveyModel> listSurveyModel) {
                cancelSwipeRefresh();
                // Replaces the whole list and adapter with the fresh result rather than merging.
                setItemList(listSurveyModel);
            }

            @Override
            public void onFailed(String error) {
                cancelSwipeRefresh();
                // The alert needs an activity, so a failure that arrives after detaching only
                // stops the spinner.
                if (getActivity() != null) {
                    new ScbAlert(getActivity()).alertWithMessageDialog(error);
                }
            }
        });

    }

    @Override
    protected SurveyAnswerBody matchAnswer() {
        // Returns null because this screen produces no answer body of its own.
        return null;
    }

    @Override
    protected List<SurveyAnswer> getAnswerTemp(List<AnswerModel> answers) {
        // Returns null since there are no answer options to pre-fill.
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
