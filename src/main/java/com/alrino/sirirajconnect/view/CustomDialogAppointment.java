/*
 * Shows a check-in questionnaire dialog built at runtime from a list of question models. Each
 * enabled question becomes a tagged title, a radio group of its answers and, when required, a
 * hidden warning line, all placed in one vertical container. Confirm walks that container in order
 * and pairs each question with its chosen answer or a blank placeholder. It then either reveals
 * the warning of the first unanswered required question and scrolls to it, or dismisses and passes
 * the answered pairs and the ids to the appointment interface. The container's child order and
 * tags are what tie the building and reading steps together.
 */
package com.alrino.sirirajconnect.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.common.analytics.GAnalytic;
import com.alrino.sirirajconnect.data.model.CheckInQuestionModel;
import com.alrino.sirirajconnect.data.model.CheckinAnswerList;
import com.alrino.sirirajconnect.data.model.CheckinQuestionList;
import com.alrino.sirirajconnect.data.model.body.CheckinVerifyAnswerBody;
import com.alrino.sirirajconnect.features.appointment.interfaces.AppointmentDetailInterface;
import com.alrino.sirirajconnect.util.ScbAlert;

import java.util.ArrayList;
import java.util.List;

public class CustomDialogAppointment extends AlertDialog {
    private boolean isRequestQuestionListComplete;
    private boolean isRequestQuestionFirstTime;
    ScrollView scv;

    List<CheckInQuestionModel> listCheckInQ = new ArrayList<CheckInQuestionModel>();
    private List<CheckinQuestionList> checkinQuestionLists = new ArrayList<>();
    /**
     * Holds one entry per enabled question, "require" or "". It is filled once while building and
     * never cleared, so its index i lines up with the i-th answer read on confirm.
     */
    List<String> listRequire = new ArrayList<>();
    /**
     * Child positions of question titles and of warning lines inside the container, rebuilt on
     * every confirm.
     */
    List<Integer> listIndexQuestion = new ArrayList<>();
    List<Integer> listIndexRequire = new ArrayList<>();
    /**
     * Ids of every enabled question in build order, answered or not, passed unchanged to the
     * callback on confirm.
     */
    List<Integer> listQuestionId = new ArrayList<>();
    List<CheckinVerifyAnswerBody> listAnswerBody = new ArrayList<>();
    List<String> listAnswerName = new ArrayList<>();
    List<String> listAnswerValue = new ArrayList<>();
    List<Integer> listAnswerId = new ArrayList<>();

    private static final String VIEW_NAME = "AppointmentCheckIn";

    AppointmentDetailInterface appointmentDetailInterface;
    private KProgressHUD hud;

    public CustomDialogAppointment(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * This is the only constructor that supplies both the questions and the callback. The others
     * keep the empty list, so no questions are built, listAnswer stays empty and confirm can never
     * pass.
     */
    public CustomDialogAppointment(Context context, AppointmentDetailInterface appointmentDetailInterface, List<CheckinQuestionList> checkinQuestionLists) {
        super(context);
        this.appointmentDetailInterface = appointmentDetailInterface;
        this.checkinQuestionLists = checkinQuestionLists;
    }

    protected CustomDialogAppointment(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside do not close the dialog, so the questionnaire is left only through its
        // buttons or the back key.
        setCanceledOnTouchOutside(false);
        hud = KProgressHUD.create(getContext()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        // The content view must be set before addRadioButtonQa, which looks up linear_RadioGroup
        // in this layout.
        this.setContentView(R.layout.custom_dialog_appointment);
        this.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        addRadioButtonQa(checkinQuestionLists.size());
        Button btnConfirm = findViewById(R.id.btn_dialog_ok);
        TextView btnCancel = findViewById(R.id.btn_dialog_cancel);
        TextView textView = findViewById(R.id.textView);

        scv = findViewById(R.id.scv);

        // On API 24 and later the title resource is parsed as HTML in compact mode; earlier
        // versions show the resource text without that parsing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(getContext().getString(R.string.checkin_dialog_title), Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText(getContext().getString(R.string.checkin_dialog_title));
        }

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDataCheckedFromRadio();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The analytics event for this view is sent after the dialog is dismissed and only
                // on cancel.
                new GAnalytic(getContext()).sendAnalyticCR2WithUserId("055", VIEW_NAME, "");                //send cr2
            }
        });
    }

    /**
     * Numbers is the count of list entries to read, so it must not exceed the list size; onCreate
     * passes checkinQuestionLists.size(). For each enabled question the container gets, in order:
     * a title tagged "tv", a radio group, a divider unless this is the last list index, and for
     * required questions a hidden warning tagged "tvreg".
     */
    public void addRadioButtonQa(int Numbers) {
        ColorStateList colorStates = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        R.drawable.ic_check_button_checked,
                        R.drawable.ic_check_button_unchecked
                }
        );
        Typeface fonts;
        fonts = ResourcesCompat.getFont(getContext(), R.font.db_helvethaica_xv);
        for (int i = 0; i < Numbers; i++) {
            // A disabled question adds nothing, not even an entry in listQuestionId or
            // listRequire.
            if (checkinQuestionLists.get(i).getIsEnabled()) {
                boolean requiredAnswer = checkinQuestionLists.get(i).getRequiredAnswer();
                String QuestionDesc = checkinQuestionLists.get(i).getQuestionDesc();
                Integer QuestionId = checkinQuestionLists.get(i).getId();

                final int questionId = QuestionId.intValue();

                RadioGroup answer_rdg = new RadioGroup(getContext());
                LinearLayout.LayoutParams layoutParamsq = null;
                LinearLayout.LayoutParams layoutParamsa = null;
                LinearLayout.LayoutParams layoutParamsTextViewReq;

                TextView question_tv = new TextView(getContext());
                // Required titles go through the HTML-formatted string resource with the
                // description as its argument. Both branches record the id, so listQuestionId gets
                // exactly one entry per enabled question.
                if (requiredAnswer) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        question_tv.setText(Html.fromHtml(getContext().getString(R.string.checkin_dialog_question_title, QuestionDesc), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        question_tv.setText(Html.fromHtml(getContext().getString(R.string.checkin_dialog_question_title, QuestionDesc)));
                    }
                    listQuestionId.add(questionId);
                } else {
                    question_tv.setText(QuestionDesc);
                    listQuestionId.add(questionId);
                }
                // The "tv" tag is how showDataCheckedFromRadio tells question titles apart from
                // warnings. Every TextView added directly to the container carries a tag, which
                // that method relies on because it calls equals on the tag.
                question_tv.setTag("tv");
                layoutParamsq = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParamsq.setMargins(0, 60, 0, 0);
                question_tv.setTypeface(fonts);
                question_tv.setLayoutParams(layoutParamsq);
                question_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                question_tv.setTextColor(getContext().getColor(R.color.black_33));


                layoutParamsa = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
                layoutParamsa.setMargins(20, 20, 0, 8);
                answer_rdg.setLayoutParams(layoutParamsa);
                answer_rdg.setOrientation(LinearLayout.VERTICAL);
                List<CheckinAnswerList> checkinAnswerLists = checkinQuestionLists.get(i).getCheckinAnswerLists();

                for (int j = 0; j < checkinAnswerLists.size(); j++) {
                    // Answers with an empty description get no button, so a question whose answers
                    // are all empty can only stay blank.
                    if (!checkinAnswerLists.get(j).getAnswerDesc().equals("")) {
                        String answerDesc = checkinAnswerLists.get(j).getAnswerDesc();
                        String answerValue = checkinAnswerLists.get(j).getAnswerValue();
                        int answerId = checkinAnswerLists.get(j).getId();

                        RadioButton rda = new RadioButton(getContext());
                        // A generated unique id lets the group report which button is checked, and
                        // lets findViewById on the dialog resolve that button on confirm.
                        rda.setId(View.generateViewId());
                        rda.setText(answerDesc);

                        CheckinVerifyAnswerBody answerBody = new CheckinVerifyAnswerBody();
                        answerBody.setAnswerName(answerDesc);
                        answerBody.setAnswerValue(answerValue);
                        answerBody.setAnswerId(answerId);

                        // The tag carries the answer's name, value and id, which confirm reads
                        // back instead of parsing the button text.
                        rda.setTag(answerBody);

                        rda.setHeight(120);
                        rda.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                        rda.setLineSpacing(0.5f, 0.6f);

                        layoutParamsa = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                        layoutParamsa.setMargins(0, 10, 0, 10);
                        rda.setPadding(10, 0, 30, 0);
                        rda.setTypeface(fonts);
                        rda.setLayoutParams(layoutParamsa);
                        rda.setTextColor(getContext().getColor(R.color.black));

                        rda.setButtonDrawable(R.drawable.selector_radio_reminder_button);
                        answer_rdg.addView(rda);
                    }
                }

                View myView = new View(getContext());
                LinearLayout.LayoutParams layoutParamsline = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 4);
                layoutParamsline.setMargins(0, 60, 0, 0);
                myView.setLayoutParams(layoutParamsline);
                myView.setBackgroundColor(getContext().getColor(R.color.grey_e4));

                ((ViewGroup) findViewById(R.id.linear_RadioGroup)).addView(question_tv);
                ((ViewGroup) findViewById(R.id.linear_RadioGroup)).addView(answer_rdg);

                // The test uses the raw list index, so when the last question is disabled, a
                // divider still follows the last enabled one.
                if (i != Numbers - 1) {
                    ((ViewGroup) findViewById(R.id.linear_RadioGroup)).addView(myView);
                }

                try {
                    // The warning is added after the group and its divider, so for a required
                    // question the first "tvreg" position after its title is its own warning.
                    if (checkinQuestionLists.get(i).getRequiredAnswer()) {
                        TextView required = new TextView(getContext());
                        layoutParamsTextViewReq = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParamsTextViewReq.setMargins(16, 0, 0, 16);
                        required.setLayoutParams(layoutParamsTextViewReq);
                        required.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                        required.setText("*กรุณาตอบคำถามให้ครบ");
                        required.setTag("tvreg");
                        required.setTextColor(Color.RED);
                        // The warning stays hidden until a confirm finds this question unanswered.
                        required.setVisibility(View.GONE);
                        ((ViewGroup) findViewById(R.id.linear_RadioGroup)).addView(required);
                        listRequire.add("require");
                    } else {
                        listRequire.add("");
                    }
                } catch (NullPointerException nullPointerException) {

                }
            }
        }
    }

    /**
     * Runs on every Confirm tap, rereading the current selections from the container before
     * deciding whether to close.
     */
    public void showDataCheckedFromRadio() {
        //Get Data in Linear
        LinearLayout myLayout = findViewById(R.id.linear_RadioGroup);
        List<String> listQuestion = new ArrayList<>();
        List<String> listAnswer = new ArrayList<>();
        int childView = myLayout.getChildCount();
        // The per-tap lists are cleared so repeated taps don't pile up entries; listRequire and
        // listQuestionId are built once and kept.
        listIndexQuestion.clear();
        listIndexRequire.clear();
        listAnswerName.clear();
        listAnswerValue.clear();
        listAnswerId.clear();
        for (int i = 0; i < myLayout.getChildCount(); i++) {
            View child = myLayout.getChildAt(i);
            // Only direct children are visited. Radio buttons sit inside their groups and the
            // divider is a plain View, so the TextViews met here are always titles or warnings.
            if (child instanceof TextView) {
                String text = "";
                if (child.getTag().equals("tv")) {
                    text = ((TextView) child).getText().toString();
                    listQuestion.add(text);
                    listIndexQuestion.add(i);
                } else if (child.getTag().equals("tvreg")) {
                    listIndexRequire.add(i);
                    Log.d("TvReq", "" + ((TextView) myLayout.getChildAt(i)).getText());
                }
            }
            if (child instanceof RadioGroup) {
                int radioID = ((RadioGroup) child).getCheckedRadioButtonId();

                // A value of -1 means no button is checked. The blank and -1 placeholders keep
                // every answer list at one entry per question, aligned with listRequire.
                if (radioID != -1) {
                    RadioButton radioButton = findViewById(radioID);

                    try {
                        String answer = radioButton.getText().toString();
                        listAnswer.add(answer);

                        CheckinVerifyAnswerBody answerBody = (CheckinVerifyAnswerBody) radioButton.getTag();
                        String answerName = answerBody.getAnswerName();
                        String answerValue = answerBody.getAnswerValue();
                        int answerId = answerBody.getAnswerId();
                        listAnswerName.add(answerName);
                        listAnswerValue.add(answerValue);
                        listAnswerId.add(answerId);

                    } catch (NullPointerException npe) {

                    }
                } else {
                    listAnswer.add("");
                    listAnswerName.add("");
                    listAnswerValue.add("");
                    listAnswerId.add(-1);
                }
            }
        }
        int heightQuestion = childView > 0 ? myLayout.getChildAt(0).getHeight() : 0;
        int hiehgtAnswer = childView > 1 ? myLayout.getChildAt(1).getHeight() : 0;

        Log.d("listQuestion", "" + listQuestion);
        Log.d("listAnswer", "" + listAnswer);
        Log.d("listRequire", "" + listRequire);
        Log.d("listIndexQuestion", "" + listIndexQuestion);
        Log.d("listIndexRequire", "" + listIndexRequire);
        Log.d("listRequiresize", "" + listRequire.size());

        //Check Required; with no answers at all the check does not pass
        boolean isPassRequire = false;
        // For example, take A as required and answered, and B as required, blank and last. The
        // children are 0 title A, 1 group A, 2 divider, 3 warning A, 4 title B, 5 group B, 6
        // warning B, so listIndexQuestion is [0,4] and listIndexRequire is [3,6]. At i=0 the check
        // passes. At i=1, requireQuestion is 4, so child 6 is shown, the view scrolls to child 4's
        // top, and the loop breaks with isPassRequire false.
        for (int i = 0; i < listAnswer.size(); i++) {
            if (listAnswer.get(i).equals("") && listRequire.get(i).equals("require")) {
                //Go to Question here
                int requireQuestion = listIndexQuestion.get(i);
                isPassRequire = false;
                for (int requireIndex : listIndexRequire) {
                    if (requireIndex > requireQuestion) {
                        myLayout.getChildAt(requireIndex).setVisibility(View.VISIBLE);
                        break;
                    }
                }
               // When the first question fails, the view scrolls to the very top instead of to
               // that question's own top.
               if (i==0){
                    scv.scrollTo(0, 0);
                } else {
                    scv.scrollTo(0, myLayout.getChildAt(requireQuestion).getTop());
                }
                break;
            }
            // Set to true after each entry that passes, so it ends true only when the loop runs to
            // its end without a break.
            isPassRequire = true;
        }

        //Filter question
        List<String> FilterQuestion = new ArrayList<>();
        List<String> FilterAnswer = new ArrayList<>();
        // Keeps only the answered pairs. listQuestion and listAnswer share indexes because both
        // get one entry per question, in container order.
        for (int i = 0; i < listAnswer.size(); i++) {
            String question = listQuestion.get(i);
            String answer = listAnswer.get(i);
            if (!listAnswer.get(i).equals("")) {
                FilterQuestion.add(question);
                FilterAnswer.add(answer);
            }
        }
        Log.d("FilterQ", "" + FilterQuestion);
        Log.d("FilterA", "" + FilterAnswer);

        Log.d("isPassRecuire", "" + isPassRequire);
        if (isPassRequire == true) {
            dismiss();
            // The question and answer lists are filtered, but the id, name, value and answer-id
            // lists still hold one entry per question, with blanks and -1 for skipped ones, so
            // they can be longer. For example, three questions with the second optional and
            // skipped give two filtered pairs but three ids.
            appointmentDetailInterface.onBtnConfirmClick(FilterQuestion, FilterAnswer
                    , listQuestionId
                    , listAnswerName
                    , listAnswerValue
                    , listAnswerId);
        }
    }



    /**
     * Hides the progress indicator, then shows the message in an ScbAlert dialog.
     */
    private void showAlertMessage(String message) {
        this.hud.dismiss();
        new ScbAlert(getContext())
                .alertWithMessageDialog(message);
    }

    /**
     * Hides the progress indicator, then shows ScbAlert's network error dialog.
     */
    private void lossConnection() {
        this.hud.dismiss();
        new ScbAlert(getContext())
                .networkErrorDialog();
    }
}
