/*
 * Runs a step-by-step online survey inside one activity: a survey list at index 0 of mFragments,
 * then one fragment per question fetched from the server, then a completion screen. mCurrentTab
 * indexes mFragments, and each navigation method replaces the container with the fragment at that
 * index, hiding the footer on list and completion screens. Going forward runs onNext(view), then
 * sendAnswer or loadQuestion, then onNextQuestion, which appends a question fragment and advances
 * or shows completion. Stepping back caches the current answer as JSON in mMapAnswerTemp so a
 * question fragment can refill itself through getAnswerTemp. When both ids arrive in the intent
 * the survey opens directly and the activity finishes instead of returning to the list.
 */
package com.alrino.sirirajconnect.features.survey

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kaopiz.kprogresshud.KProgressHUD
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.enums.SurveyQuestionType
import com.alrino.sirirajconnect.common.listener.OnGetQuestionListener
import com.alrino.sirirajconnect.common.listener.OnSendAnswerListener
import com.alrino.sirirajconnect.common.service.SurveyConnectionManager
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.QuestionModel
import com.alrino.sirirajconnect.data.model.TempAnswerModel
import com.alrino.sirirajconnect.data.model.body.AnswerBody
import com.alrino.sirirajconnect.data.model.body.SurveyAnswerBody
import com.alrino.sirirajconnect.databinding.ActivitySurveyBinding
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.ViewUtils

class SurveyActivity : AuthorizedActivity(), View.OnClickListener, ListSurveyFragment.OnFragmentInteractionListener, FeedbackSurveyFragment.OnFragmentInteractionListener, EmoticonSurveyFragment.OnFragmentInteractionListener, RadioSurveyFragment.OnFragmentInteractionListener, CheckSurveyFragment.OnFragmentInteractionListener, ShortInputSurveyFragment.OnFragmentInteractionListener, CompleteSurveyFragment.OnFragmentInteractionListener {

    // region Constants & Variables

    private val binding by lazy { ActivitySurveyBinding.inflate(layoutInflater) }
    /**
     * Navigation stack of screens; after setup index 0 is always a ListSurveyFragment, so the
     * first question sits at index 1.
     */
    private val mFragments: MutableList<SurveyFragment>

    private var mSurveyId = 0
    private var mSurveyUserId = 0
    /**
     * Number sent with the next loadQuestion; onNextQuestion sets it to the received question's
     * number plus one.
     */
    private var mNextQuestionNumber = START_QUESTION_NUMBER
    /**
     * Index into mFragments of the fragment currently in the container.
     */
    private var mCurrentTab = 0
    /**
     * Cached answers as JSON strings keyed by mapAnswerKey; onDestroy sets it to null, so any
     * later access throws on the !! dereference.
     */
    private var mMapAnswerTemp: HashMap<String, String>? = HashMap()
    private var tempAnswerModelList: MutableList<TempAnswerModel>? = null

    private var qType: String? = null

    private var isFromAppointmentDetail = false
    /**
     * True when launched with both ids; toList and complete then finish the activity instead of
     * showing the list.
     */
    private var isOpenDirect = false
    /**
     * Set by onNext(view) and cleared by startSurvey, toList and complete; while true, backing out
     * asks for confirmation first.
     */
    private var hasAnswer = false

    companion object {
        private const val START_QUESTION_NUMBER = 1
        const val EXTRA_SURVEY_ID = "extra_survey_id"
        const val EXTRA_SURVEY_USER_ID = "extra_survey_user_id"
        const val EXTRA_IS_FROM_APPOINTMENT_DETAIL = "extra_is_from_detail"
    }
    // endregion

    // region Lifecycles

    init {
        mFragments = ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the survey out of screenshots and hides it in the recent-apps preview.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setContentView(binding.root)

        ViewUtils.applyScreen(binding.main, this)

        AnalyticsUtils.trackScreenName(this@SurveyActivity, AnalyticsScreenNames.ONLINE_SURVEY)

        // Must run before setUI, which chooses between list and direct start from the ids read
        // here.
        getArguments()

        initialEvent()

        setUI()
    }

    /**
     * Confirming discards the survey through toList; the cancel handler is empty, so the survey
     * stays where it is.
     */
    private fun alertBackPressed() {
        val alert = ScbAlert(this)
        alert.setNormalTextStyle(true)
        alert.setNormalTextSize(true)
        alert.alertTwoButtonDialogWithAction(resources.getString(R.string.warning_online_survey_on_back), resources.getString(R.string.btn_confirm_th), resources.getString(R.string.btn_cancel_th))
        alert.setOnOkClickListener(object : ScbAlert.OnOkClickListener {
            override fun onOkClick(view: View) {
                toList()
            }
        })
        alert.setOnCancelClickListener(object : ScbAlert.OnCancelClickListener {
            override fun onCancelClick(view: View?) {

            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapAnswerTemp!!.clear()
        mMapAnswerTemp = null
    }
    // endregion

    // region Initial UI Components

    private fun getArguments() {
        if (intent != null) {
            // Missing extras default to 0, which setUI treats as no direct survey.
            mSurveyId = intent.getIntExtra(EXTRA_SURVEY_ID, 0)
            mSurveyUserId = intent.getIntExtra(EXTRA_SURVEY_USER_ID, 0)
            isFromAppointmentDetail = intent.getBooleanExtra(EXTRA_IS_FROM_APPOINTMENT_DETAIL, false)
        }
    }

    private fun initialEvent() {
        binding.imgBack.setOnClickListener(this)

        // Decision order: the list screen exits, the completion screen runs complete(), an
        // answered survey or tab 2 asks for confirmation, and otherwise the user steps back one
        // screen, or finishes when opened from appointment detail. Example: tab 1, no answer, not
        // from detail goes to restartOrExit, which shows the list at tab 0.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                val fragment = mFragments[mCurrentTab]
                if (fragment == null) {
                    finish()
                } else if (fragment is ListSurveyFragment) {
                    finish()
                } else if (fragment is CompleteSurveyFragment) {
                    complete()
                } else if (hasAnswer || mCurrentTab == 2) {
                    alertBackPressed()
                } else {
                    if (isFromAppointmentDetail)
                        finish()
                    else
                        restartOrExit()
                }
            }

        })
    }

    private fun setUI() {

        // Both ids must be nonzero; a single nonzero id still opens the list.
        if (mSurveyId != 0 && mSurveyUserId != 0) {
            binding.footerLayout.visibility = View.GONE
            setSurveyFragmentsByDirect()
        } else {

            setSurveyFragments()
        }
    }

    private fun setSurveyFragments() {
        mFragments.add(ListSurveyFragment.newInstance()) // Index 0 always return List
        val fragment = mFragments[0]
        if (fragment is ListSurveyFragment) {
            binding.footerLayout.visibility = View.GONE
        } else {

            binding.footerLayout.visibility = View.VISIBLE
        }
        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        // Zero enter and exit animations so the first screen appears without sliding in.
        ft.setCustomAnimations(0, 0, R.anim.slide_left_in, R.anim.slide_right_out)
        // Replace
        ft.replace(R.id.fragment_container, fragment!!, fragment.transactionTag)
        ft.commit()
    }

    /**
     * The list placeholder at index 0 is added but never shown, only to keep the first question at
     * index 1.
     */
    private fun setSurveyFragmentsByDirect() {
        isOpenDirect = true
        mFragments.add(ListSurveyFragment.newInstance()) // Index 0 always return List

        startSurvey(mSurveyId, mSurveyUserId)
    }


    private fun storeTempAnswer(answerBody: SurveyAnswerBody) {

        if (tempAnswerModelList!!.size > 0) {
            for (i in tempAnswerModelList!!.indices) {
                val answerModel = tempAnswerModelList!![i]

                if (answerModel.surveyUserId == answerBody.surveyUserId && answerModel.questionId == answerBody.questionId) {
                    answerModel.answer = answerBody.answers
                    answerModel.answerType = qType
                    return
                }
            }

            val answerModel = TempAnswerModel()
            answerModel.surveyUserId = answerBody.surveyUserId
            answerModel.questionId = answerBody.questionId
            answerModel.answer = answerBody.answers
            answerModel.answerType = qType

            tempAnswerModelList!!.add(answerModel)

        } else {

            val answerModel = TempAnswerModel()
            answerModel.surveyUserId = answerBody.surveyUserId
            answerModel.questionId = answerBody.questionId
            answerModel.answer = answerBody.answers
            answerModel.answerType = qType

            tempAnswerModelList!!.add(answerModel)
        }
    }
    // endregion

    // region Handle View Events
    override fun onClick(view: View) {
        if (view.id == R.id.img_back) {
            onBackPressed()
        }
    }

    fun onBack(view: View) {

        // Stepping back from the first question would reach the list, so once an answer has been
        // given the confirmation dialog is shown instead.
        if (hasAnswer && mCurrentTab == 1) {


            alertBackPressed()

            return
        }

        val fragment = mFragments[mCurrentTab]
        if (fragment != null) {
            // Caches the answer being left so the fragment can restore it when revisited; list,
            // feedback and completion screens have nothing to cache.
            if (fragment !is ListSurveyFragment && fragment !is FeedbackSurveyFragment && fragment !is CompleteSurveyFragment) {
                if (fragment.answer != null) {
                    storeAnswer(fragment.answer!!)
                }
            }
        }

        // Already at the list; clamp and stay.
        if (mCurrentTab <= 0) {
            mCurrentTab = 0
            return
        }
        // Fragments past the new index stay in mFragments until the next onNext(view) trims them.
        mCurrentTab--

        val tmpFragment = mFragments[mCurrentTab]
        if (tmpFragment is CompleteSurveyFragment || tmpFragment is ListSurveyFragment) {
            binding.footerLayout.visibility = View.GONE
        } else {

            binding.footerLayout.visibility = View.VISIBLE
        }

        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        // Slide directions are the reverse of onNext, so the screen appears to move backwards.
        ft.setCustomAnimations(
            R.anim.slide_left_in,
            R.anim.slide_right_out,
            R.anim.slide_right_in,
            R.anim.slide_left_out
        )
        // Replace with fragment
        ft.replace(R.id.fragment_container, tmpFragment, tmpFragment.transactionTag)
        ft.commit()
    }

    fun onNext(view: View) {

        // Set before validation, so even a rejected attempt counts as answered for the back
        // confirmation.
        hasAnswer = true

        // The fragment reports its own validity and error text; an incomplete answer keeps the
        // user on the same screen.
        if (!mFragments[mCurrentTab].isComplete) {
            ScbAlert(this).alertWithMessageDialog(mFragments[mCurrentTab].errorMessage)
        } else {
            // Drops screens ahead of the current one so the reply appends right after it. Example:
            // [list, q1, q2, q3] at tab 1 removes indices 3 and 2, leaving [list, q1]; the next
            // question then lands at index 2.
            removeOverFragments(mCurrentTab)

            // An answer is posted and the server's reply is the next question; with no answer the
            // next question is fetched by mNextQuestionNumber.
            if (mFragments[mCurrentTab].answer != null) {
                val answerBody = mFragments[mCurrentTab].answer
                sendAnswer(answerBody!!, mFragments[mCurrentTab])
            } else {
                loadQuestion(mSurveyId, mNextQuestionNumber)
            }
        }
    }
    /**
     * Relies on mCurrentTab being 0 on entry, as toList, complete and the initial state leave it,
     * so the first question fragment becomes tab 1.
     */
    fun startSurvey(surveyId: Int, surveyUserId: Int) {

        hasAnswer = false

        mSurveyId = surveyId
        mSurveyUserId = surveyUserId
        mNextQuestionNumber = START_QUESTION_NUMBER
        clearAnswerTemp()
        resetFragment()
        loadQuestion(mSurveyId, mNextQuestionNumber)
    }
    fun loadQuestion(surveyId: Int, questionNumber: Int) {
        showProgress()
        // On failure only the message is shown; state and the current screen stay unchanged, so
        // the user can retry.
        SurveyConnectionManager(this, true).loadQuestion(surveyId, questionNumber, object : OnGetQuestionListener {
            override fun onSuccess(question: QuestionModel?) {
                hideProgress()
                onNextQuestion(question)
            }

            override fun onFailed(msg: String) {
                hideProgress()
                ScbAlert(this@SurveyActivity).alertWithMessageDialog(msg)
            }
        })
    }
    private fun sendAnswer(answerBody: SurveyAnswerBody, fragment: SurveyFragment) {
        // The user id is stamped here so fragments need not know it.
        answerBody.surveyUserId = mSurveyUserId
        showProgress()
        SurveyConnectionManager(this, true).sendAnswer(answerBody, object : OnSendAnswerListener {
            // The reply to an answer is handled exactly like a loaded question.
            override fun onSuccess(question: QuestionModel?) {
                hideProgress()

                onNextQuestion(question)
            }

            override fun onFailed(msg: String) {
                hideProgress()
                ScbAlert(this@SurveyActivity).alertWithMessageDialog(msg)
            }
        })
    }
    private fun toComplete() {
        binding.footerLayout.visibility = View.GONE
        val fragment = CompleteSurveyFragment.newInstance()
        mFragments.add(fragment)
        // The completion screen is appended and shown at once; commitAllowingStateLoss avoids an
        // exception when a network callback lands after the activity state was saved.
        mCurrentTab = mFragments.size - 1
        val ft = supportFragmentManager.beginTransaction()
        ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out, R.anim.slide_right_in, R.anim.slide_left_out)
        ft.replace(R.id.fragment_container, fragment, fragment.transactionTag)
        ft.commitAllowingStateLoss()
    }
    private fun onNextQuestion(question: QuestionModel?) {
        if (question != null) {
            // Later loads continue from the question just received, not from a local counter.
            mNextQuestionNumber = question.number + 1
            // A question with no answer options means the survey is over, unless its type is NONE,
            // which still shows a FeedbackSurveyFragment; a null reply also ends the survey.
            if (question.getAnswers().isEmpty() && question.answerType !== SurveyQuestionType.NONE) {
                toComplete()
            } else {
                val fragment = getFragmentByQuestionType(question)
                mFragments.add(fragment)
                onNext()
            }
        } else {
            toComplete()
        }
    }

    private fun onNext() {

        // removeOverFragments and resetFragment leave the current index last, so after an append
        // this reaches the new fragment; moving past the end wraps to the list at 0.
        mCurrentTab++
        if (mCurrentTab >= mFragments.size) {
            mCurrentTab = 0
        }
        val tmpFragment = mFragments[mCurrentTab]

        if (tmpFragment is CompleteSurveyFragment || tmpFragment is ListSurveyFragment) {
            binding.footerLayout.visibility = View.GONE
        } else {

            binding.footerLayout.visibility = View.VISIBLE
        }

        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        ft.setCustomAnimations(
            R.anim.slide_right_in,
            R.anim.slide_left_out,
            R.anim.slide_left_in,
            R.anim.slide_right_out
        )
        // Replace whatever is in the fragment_container view with this fragment
        ft.replace(R.id.fragment_container, tmpFragment, tmpFragment.transactionTag)
        // Commit the transaction
        ft.commitAllowingStateLoss()
    }
    private fun removeOverFragments(currentTab: Int) {
        // remove over tab before insert new fragment (replace question)
        if (mFragments.size - 1 > currentTab) {
            for (i in mFragments.size - 1 downTo currentTab + 1) {
                mFragments.removeAt(i)
            }
        }
    }
    /**
     * TEXT and DROP_DOWN_LIST share ShortInputSurveyFragment, both image types share
     * EmoticonSurveyFragment, and NONE or any other type falls to FeedbackSurveyFragment. A null
     * question or type yields the completion screen and hides the back button.
     */
    private fun getFragmentByQuestionType(question: QuestionModel?): SurveyFragment {
        var fragment: SurveyFragment
        if (question != null && question.answerType != null) {
            binding.imgBack.visibility = View.VISIBLE
            when (question.answerType) {

                SurveyQuestionType.TEXT -> fragment = ShortInputSurveyFragment.newInstance(question)
                SurveyQuestionType.DROP_DOWN_LIST -> fragment = ShortInputSurveyFragment.newInstance(question)
                SurveyQuestionType.RADIO_BOX -> fragment = RadioSurveyFragment.newInstance(question)
                SurveyQuestionType.CHECKBOX -> fragment = CheckSurveyFragment.newInstance(question)
                SurveyQuestionType.IMAGE_RADIO_BOX -> fragment = EmoticonSurveyFragment.newInstance(question)
                SurveyQuestionType.IMAGE_CHECKBOX -> fragment = EmoticonSurveyFragment.newInstance(question)
                SurveyQuestionType.NONE -> fragment = FeedbackSurveyFragment.newInstance(question)
                else -> fragment = FeedbackSurveyFragment.newInstance(question)
            }
        } else {
            binding.imgBack.visibility = View.GONE
            fragment = CompleteSurveyFragment.newInstance()
        }

        return fragment
    }
    private fun resetFragment() {
        // Removes everything except index 0, walking downward so removals don't shift indices
        // still to visit; an empty list skips the loop.
        for (i in mFragments.size - 1 downTo 0) {
            if (i > 0) {
                mFragments.removeAt(i)
            }
        }
    }
    /**
     * Steps back one screen like onBack but without caching the current answer.
     */
    fun restartOrExit() {
        if (mCurrentTab <= 0) {
            mCurrentTab = 0
            return
        }
        mCurrentTab--
        val fragment = mFragments[mCurrentTab]

        if (fragment is CompleteSurveyFragment || fragment is ListSurveyFragment) {
            binding.footerLayout.visibility = View.GONE
        } else {

            binding.footerLayout.visibility = View.VISIBLE
        }

        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out, R.anim.slide_right_in, R.anim.slide_left_out)
        // Replace
        ft.replace(R.id.fragment_container, fragment, fragment.transactionTag)
        ft.commit()
    }
    fun toList() {

        // A directly opened survey has no list to return to, so the activity just closes.
        if (isOpenDirect) {
            finish()
            return
        }

        hasAnswer = false

        mSurveyId = 0
        mSurveyUserId = 0
        mNextQuestionNumber = START_QUESTION_NUMBER
        mCurrentTab = 0

        clearAnswerTemp()
        // The stack is rebuilt with a fresh list fragment rather than reusing the old one.
        mFragments.clear()
        mFragments.add(ListSurveyFragment.newInstance()) // Index 0 always return List

        val fragment = mFragments[mCurrentTab]

        if (fragment is CompleteSurveyFragment || fragment is ListSurveyFragment) {
            binding.footerLayout.visibility = View.GONE
        } else {
            binding.footerLayout.visibility = View.VISIBLE
        }

        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out, R.anim.slide_right_in, R.anim.slide_left_out)
        // Replace
        ft.replace(R.id.fragment_container, fragment, fragment.transactionTag)
        ft.commit()
    }
    fun complete() {
        binding.imgBack.visibility = View.VISIBLE
        // The result is set before branching, so both the direct finish and the return to the list
        // report RESULT_OK.
        setResult(Activity.RESULT_OK)
        if (isOpenDirect) {
            finish()
            return
        }

        hasAnswer = false

        mSurveyId = 0
        mSurveyUserId = 0
        mNextQuestionNumber = START_QUESTION_NUMBER
        mCurrentTab = 0

        clearAnswerTemp()
        mFragments.clear()
        mFragments.add(ListSurveyFragment.newInstance()) // Index 0 always return List

        val fragment = mFragments[mCurrentTab]

        if (fragment is CompleteSurveyFragment || fragment is ListSurveyFragment) {
            binding.footerLayout.visibility = View.GONE
        } else {
            binding.footerLayout.visibility = View.VISIBLE
        }

        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        // Forward-direction slides, unlike toList, so finishing looks like moving on rather than
        // going back.
        ft.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out)
        // Replace
        ft.replace(R.id.fragment_container, fragment, fragment.transactionTag)
        ft.commit()
    }
    // endregion

    // region Answer Management
    private fun storeAnswer(answerBody: SurveyAnswerBody) {

        // Only the first answer decides: an id of 0, or both texts empty, removes the cache entry;
        // otherwise the whole list is cached. Example: id 5 with text "" and optionalText "" is
        // removed; id 5 with text "ok" is saved. A null or empty list changes nothing.
        if (answerBody.answers != null && answerBody.answers.size > 0) {
            val answer = answerBody.answers[0]
            if (answer.id == 0 || (answer.text == "" && answer.optionalText == "")) {
                removeAnswer(answerBody.questionId)
            } else {
                saveAnswer(answerBody)
            }
        }
    }
    /**
     * Example: survey 12, question 34 gives the key "12-34".
     */
    private fun mapAnswerKey(surveyId: Int, questionId: Int): String {
        return surveyId.toString() + "-" + questionId
    }
    /**
     * Returns an empty list when nothing is cached or the entry is empty; otherwise Gson decodes
     * the JSON written by saveAnswer, using an anonymous TypeToken so the generic element type
     * survives erasure.
     */
    fun getAnswerTemp(surveyId: Int, questionId: Int): List<AnswerBody> {
        if (hasEverAnswer(surveyId, questionId)) {
            val strData = mMapAnswerTemp!![mapAnswerKey(surveyId, questionId)]
            if (strData == null || strData == "") return ArrayList()
            val type = object : TypeToken<List<AnswerBody>>() {

            }.type
            return Gson().fromJson(strData, type)
        }
        return ArrayList()
    }
    fun hasEverAnswer(surveyId: Int, questionId: Int): Boolean {
        return mMapAnswerTemp!!.containsKey(mapAnswerKey(surveyId, questionId))
    }
    private fun saveAnswer(answerBody: SurveyAnswerBody) {
        // Keyed by mSurveyId, so cached answers belong to the survey currently running.
        mMapAnswerTemp!![mapAnswerKey(mSurveyId, answerBody.questionId)] = Gson().toJson(answerBody.answers)
    }

    private fun removeAnswer(questionId: Int) {
        if (hasEverAnswer(mSurveyId, questionId)) {
            mMapAnswerTemp!!.remove(mapAnswerKey(mSurveyId, questionId))
        }
    }

    private fun clearAnswerTemp() {
        mMapAnswerTemp!!.clear()
    }
    // endregion

    // region Progress
    private fun showProgress() {
        // One HUD is created lazily and reused; it is shown only when hidden so overlapping
        // requests don't stack dialogs.
        if (hud == null) hud = KProgressHUD.create(this).setStyle(
            KProgressHUD.Style.SPIN_INDETERMINATE
        )
        if (!hud!!.isShowing) hud!!.show()
    }

    private fun hideProgress() {
        // Guards against dismissing a HUD that was never created or is already hidden.
        if (hud != null && hud!!.isShowing)
            hud!!.dismiss()
    }
    // endregion

    override fun onFragmentInteraction(uri: Uri) {}
}
