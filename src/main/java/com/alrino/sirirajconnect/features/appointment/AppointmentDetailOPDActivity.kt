/*
 * Shows the detail of one outpatient appointment and drives its check-in flow. onResume fetches
 * the appointment detail and fills the views. For any status but Cancel it then asks the check-in
 * log endpoint for the check-in state. That answer leads through the clinic-code check and the
 * check-in config to either a one-time window check (pending check-in) or a one-second polling
 * loop on handleCheckIn that shows or hides the check-in and survey buttons. Tapping check-in
 * loads the questions; the answers, or an empty list when there are none, go to the verify call,
 * and a successful verify reloads the log. Later steps read opdDetailModel and checkInLogBody with
 * !!, so they rely on a successful detail load first.
 */
package com.alrino.sirirajconnect.features.appointment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.alrino.sirirajconnect.util.CalendarEventUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.luseen.autolinklibrary.AutoLinkMode
import com.luseen.autolinklibrary.AutoLinkTextView
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.common.constant.AppointmentStatus
import com.alrino.sirirajconnect.common.dialog.AlertOneButtonTwoTextDialog
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.AppointmentConnectionManager
import com.alrino.sirirajconnect.data.cached.ReminderDataManager
import com.alrino.sirirajconnect.data.database.DBAdapter
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.AppointmentDetailResponse
import com.alrino.sirirajconnect.data.model.CheckInConfigModel
import com.alrino.sirirajconnect.data.model.CheckInLogModel
import com.alrino.sirirajconnect.data.model.CheckInQuestionAnswerModel
import com.alrino.sirirajconnect.data.model.CheckinQuestionList
import com.alrino.sirirajconnect.data.model.CheckinVerifyResponseModel
import com.alrino.sirirajconnect.data.model.ClinicCodeResponseModel
import com.alrino.sirirajconnect.data.model.OpdDetailModel
import com.alrino.sirirajconnect.data.model.body.AppointmentDetailBody
import com.alrino.sirirajconnect.data.model.body.CheckInLogBody
import com.alrino.sirirajconnect.data.model.body.CheckinVerifyAnswerBody
import com.alrino.sirirajconnect.data.model.body.CheckinVerifyBody
import com.alrino.sirirajconnect.data.model.body.CheckinVerifyQuestionBody
import com.alrino.sirirajconnect.data.model.body.ClinicCodeResponseBody
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityAppointmentDetailOpdBinding
import com.alrino.sirirajconnect.features.appointment.interfaces.AppointmentDetailInterface
import com.alrino.sirirajconnect.features.common.WebSiteActivity
import com.alrino.sirirajconnect.features.survey.SurveyActivity
import com.alrino.sirirajconnect.util.ConvertDateManager
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils
import com.alrino.sirirajconnect.view.CustomDialogAppointment

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import okhttp3.ResponseBody

import retrofit2.Call

/**
 * Implements AppointmentDetailInterface so it can pass itself to CustomDialogAppointment. Its
 * onBtnConfirmClick is the entry point that turns answer lists into a verify request.
 */
class AppointmentDetailOPDActivity : AuthorizedActivity(), AppointmentDetailInterface {

    companion object {
        private const val EXTRA_APPOINTMENT_ID = "appointmentID"
        private const val EXTRA_APPOINTMENT_TITLE = "appointmentTitle"
        private const val EXTRA_APPOINTMENT_IMAGE = "appointmentImage"
        /**
         * The reminder screen is launched with its own extra keys, separate from the three keys
         * this activity receives.
         */
        private const val EXTRA_APPOINTMENT_ID_Reminder = "extra_appointment_id"
        private const val EXTRA_APPOINTMENT_TITLE_Reminder = "extra_appointment_title"
        private const val EXTRA_ALERT_ID = "extra_alert_id"
        private const val VIEW_NAME = "AppointmentCheckIn"

        @JvmStatic
        fun createIntent(context: Context, appointmentId: String?, appointmentTitle: String?, appointmentImage: String?): Intent {
            val intent = Intent(context, AppointmentDetailOPDActivity::class.java)
            intent.putExtra(EXTRA_APPOINTMENT_ID, appointmentId)
            intent.putExtra(EXTRA_APPOINTMENT_TITLE, appointmentTitle)
            intent.putExtra(EXTRA_APPOINTMENT_IMAGE, appointmentImage)
            return intent
        }
    }


    /**
     * Inflated on first access, which is setContentView in onCreate; every view access goes
     * through this binding.
     */
    private val binding by lazy {
        ActivityAppointmentDetailOpdBinding.inflate(layoutInflater)
    }
    private var appointmentId: String? = null
    /**
     * Sent in the detail request; 0 when the launching intent carries no notificationId extra.
     */
    private var notificationID: Int? = null
    private var appointmentTitle: String? = null
    private var appointmentImage: String? = null
    /**
     * Latest detail from the server, stored even when the response holds none. The check-in steps,
     * the timer and onBtnConfirmClick read it, mostly with !!, so they depend on a successful
     * detail load.
     */
    private var opdDetailModel: OpdDetailModel? = null
    /**
     * Text form of the detail's alertId, passed to the reminder screen; it stays empty until the
     * first detail response arrives.
     */
    private var alertId = ""
    /**
     * Survey ids for SurveyActivity, filled from the detail response; both are 0 until it arrives.
     */
    private var surveyId = 0
    private var surveyUserId = 0
    /**
     * Built from the detail's HN and appointment id. It is reused by the log reload that follows a
     * successful verify.
     */
    private var checkInLogBody: CheckInLogBody? = null
    /**
     * Replaced by each question-answer response; an empty list sends check-in straight to verify
     * without the dialog.
     */
    private var checkInQuestionLists: List<CheckinQuestionList> = ArrayList()
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, the
     * main thread, so the posted runnables may touch views. Every removeCallbacksAndMessages(null)
     * on it stops the check-in polling loop.
     */
    private val handleCheckIn = Handler()
    /**
     * Set to true only when the log reports Pending. It switches loadGetCheckInConfig from the
     * polling loop to a single window check, and it keeps handleButton from installing the click
     * listener.
     */
    private var isPendingCheckIn = false
    /**
     * Pending message from the log. showCustomAlertDialog splits it on '|' into title and body.
     */
    private var msgCheckInPending: String? = null

    /**
     * Runs after onCreate and on every return to the screen, for example back from the reminder or
     * survey screen, so the detail and check-in state are fetched again each time. The survey
     * button is hidden first and comes back only if a later step allows it.
     */
    override fun onResume() {
        super.onResume()
        hideSurveyButton()
        loadOpdDetail()
    }

    override fun onPause() {
        super.onPause()
        // Stops the polling loop while the screen is not in the foreground; onResume later starts
        // the whole chain again.
        handleCheckIn.removeCallbacksAndMessages(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)

        AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.APPOINTMENT_DETAIL_OPD)

        // Extras written by createIntent; any extra that is missing reads as null.
        appointmentId = intent.getStringExtra(EXTRA_APPOINTMENT_ID)
        notificationID = intent.getIntExtra("notificationId", 0)
        appointmentTitle = intent.getStringExtra(EXTRA_APPOINTMENT_TITLE)
        appointmentImage = intent.getStringExtra(EXTRA_APPOINTMENT_IMAGE)
        // Loads whatever image model the image extra holds into the header image.
        Glide.with(this)
            .load(appointmentImage)
            .into(binding.imgAppointment)
        binding.imgBack.setOnClickListener {
            // Stops the polling loop before finishing, so no posted runnable touches the views of
            // a finished activity.
            handleCheckIn.removeCallbacksAndMessages(null)
            finish()
        }
        binding.reminderButton.setOnClickListener {
            AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.APPOINTMENT_REMINDER)
            // Passes the alert id, appointment id and title known at the time of the tap; before
            // the detail response, alertId is still empty.
            val intent = Intent(this@AppointmentDetailOPDActivity, AppointmentReminderSettingActivity::class.java)
            intent.putExtra(EXTRA_ALERT_ID, alertId)
            intent.putExtra(EXTRA_APPOINTMENT_ID_Reminder, appointmentId)
            intent.putExtra(EXTRA_APPOINTMENT_TITLE_Reminder, appointmentTitle)
            startActivity(intent)
        }
        binding.onlineSurveyButton.setOnClickListener {
            // The survey ids come from the most recent detail response.
            val intent = Intent(this@AppointmentDetailOPDActivity, SurveyActivity::class.java)
            intent.putExtra("extra_survey_id", surveyId)
            intent.putExtra("extra_survey_user_id", surveyUserId)
            intent.putExtra("extra_is_from_detail", true)
            startActivity(intent)
        }
        // Html.fromHtml(String, Int) exists from API 24 (N), so older releases use the
        // one-argument form. The label is wrapped in underline and font-color tags.
        binding.onlineSurveyButton.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml("<u><font color='#146312'>" + getString(R.string.appointment_online_survey_button) + "</u>", Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml("<u><font color='#146312'>" + getString(R.string.appointment_online_survey_button) + "</u>")
            }
        // Starts hidden. Only the log, clinic-code, config or timer steps make it visible, and
        // only when the detail allows the online survey.
        hideSurveyButton()

        // Sets the reminder button label from the locally stored reminder time. setReminder writes
        // the same button's text again after a detail load, so the label shown depends on which of
        // the two runs last.
        updateRemindingTime()
    }

    /**
     * Formats server text and makes URLs, e-mail addresses and phone numbers tappable; a null data
     * string leaves the view unchanged. URL taps open WebSiteActivity with a fixed title string.
     * Phone taps open the dialer. E-mail matches are colored but do nothing when tapped.
     */
    private fun setAutoLink(data: String?, tv: AutoLinkTextView) {
        data?.let { dataStr ->
            val stringUnEscapeQuote = dataStr.replace("\\\"", "\"")
            // line.separator is a standard JVM system property, so the !! on the next line holds.
            val line = System.getProperty("line.separator")
            val replace = stringUnEscapeQuote.replace("\\n", line!!)
            tv.addAutoLinkMode(
                    AutoLinkMode.MODE_URL,
                    AutoLinkMode.MODE_EMAIL,
                    AutoLinkMode.MODE_PHONE
            )
            tv.setUrlModeColor(ContextCompat.getColor(this, R.color.colorPrimary))
            tv.setEmailModeColor(ContextCompat.getColor(this, R.color.colorPrimary))
            tv.setPhoneModeColor(ContextCompat.getColor(this, R.color.blue_ff))
            tv.setAutoLinkText(replace)
            tv.setAutoLinkOnClickListener { autoLinkMode, matchedText ->
                if (autoLinkMode == AutoLinkMode.MODE_URL) {
                    startActivity(WebSiteActivity.createIntent(
                            this,
                            resources.getString(R.string.text_telemed_information_edit_th),
                            matchedText!!,
                            false,
                            null
                    ))
                }
                if (autoLinkMode == AutoLinkMode.MODE_PHONE) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL only fills the dialer with the tel: URI; the user still places
                    // the call.
                    intent.data = Uri.parse("tel:$matchedText")
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Fetches the appointment detail as OPD for the stored HN and fills every field, showing '-'
     * for any null or empty value. A successful load with a non-Cancel status continues the chain
     * with loadGetCheckInLog. A null response, body error or transport failure shows the
     * network-error dialog. A non-200 code or request error shows the server's message, and a 200
     * reply without a detail shows the not-found message.
     */
    private fun loadOpdDetail() {
        // Shows the hud only when it exists and is not already showing; a null hud is left alone
        // here.
        if (hud == null || !hud!!.isShowing) {
            if (hud != null) {
                hud!!.show()
            }
        }
        val appointmentDetailBody = AppointmentDetailBody(
                appointmentId,
                notificationID ?: 0,
                StoreData.getHnNo(this),
                "OPD"
        )
        AppointmentConnectionManager(this, true)
                .callGetAppointmentLDetail(appointmentDetailBody, object : OnCallbackListener<AppointmentDetailResponse, AppointmentDetailResponse> {
                    override fun onResponse(call: Call<AppointmentDetailResponse>?, response: AppointmentDetailResponse?) {
                        if (response != null) {
                            if (response.code == 200) {
                                val opdModel = response.opdDetailModel
                                // Stored before the null check, so later steps always see the
                                // latest answer, including a missing detail.
                                opdDetailModel = opdModel
                                if (opdModel != null) {
                                    hud?.dismiss()
                                    binding.scrollView.visibility = View.VISIBLE
                                    alertId = opdModel.alertId.toString() + ""
                                    // Reads the local alert entry for this id and writes it into
                                    // the reminder button label.
                                    setReminder(opdModel.alertId)
                                    surveyId = opdModel.surveyId.toInt()
                                    surveyUserId = opdModel.surveyUserId.toInt()
                                    // Built before the status switch so that the log request
                                    // below, and the reload after a verify, use this appointment's
                                    // HN and id.
                                    checkInLogBody = CheckInLogBody(opdModel.hnNo, opdModel.appointmentId)
                                    // Each listed status shows both status views with its own
                                    // label; any other value hides both views.
                                    when (opdModel.appointmentStatus) {
                                        AppointmentStatus.Request -> {
                                            binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                                            binding.appointmentStatusTextView.visibility = View.VISIBLE
                                            binding.appointmentStatusTextTextView.text = getString(R.string.appointment_type_request_th)
                                        }
                                        AppointmentStatus.Active -> {
                                            binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                                            binding.appointmentStatusTextView.visibility = View.VISIBLE
                                            binding.appointmentStatusTextTextView.text = getString(R.string.appointment_type_active_th)
                                        }
                                        AppointmentStatus.Cancel -> {
                                            binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                                            binding.appointmentStatusTextView.visibility = View.VISIBLE
                                            binding.appointmentStatusTextTextView.text = getString(R.string.appointment_type_cancel_th)
                                        }
                                        AppointmentStatus.CheckIn -> {
                                            binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                                            binding.appointmentStatusTextView.visibility = View.VISIBLE
                                            binding.appointmentStatusTextTextView.text = getString(R.string.appointment_type_check_in_th)
                                        }
                                        AppointmentStatus.Confirm -> {
                                            binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                                            binding.appointmentStatusTextView.visibility = View.VISIBLE
                                            binding.appointmentStatusTextTextView.text = getString(R.string.appointment_type_confirm_th)
                                        }
                                        AppointmentStatus.Pending -> {
                                            binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                                            binding.appointmentStatusTextView.visibility = View.VISIBLE
                                            binding.appointmentStatusTextTextView.text = getString(R.string.appointment_type_pending_th)
                                        }
                                        AppointmentStatus.Postpone -> {
                                            binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                                            binding.appointmentStatusTextView.visibility = View.VISIBLE
                                            binding.appointmentStatusTextTextView.text = getString(R.string.appointment_type_postpone_th)
                                        }
                                        else -> {
                                            binding.appointmentStatusTextView.visibility = View.GONE
                                            binding.appointmentStatusTextTextView.visibility = View.GONE
                                        }
                                    }
                                    binding.appointmentTitleTextView.text =
                                            if (opdModel.appointmentTitle.isNullOrEmpty()) {
                                                "-"
                                            } else {
                                                opdModel.appointmentTitle
                                            }
                                    binding.departmentTextView.text =
                                            if (opdModel.clinic.isNullOrEmpty()) {
                                                getString(R.string.appointment_detail_clinic, "-")
                                            } else {
                                                getString(R.string.appointment_detail_clinic, opdModel.clinic)
                                            }
                                    if (opdModel.admissionDate.isNullOrEmpty()) {
                                        binding.dateTextView.text = "-"
                                    } else {
                                        // The admission date is converted for display and the time
                                        // is appended only when present. Users whose stored
                                        // language is "th" get one more suffix string. With no
                                        // admission date, the whole line is '-'.
                                        var admissionDate: String? = ConvertDateManager.with(this@AppointmentDetailOPDActivity).convertDateAdmission(opdModel.admissionDate)
                                        admissionDate = if (opdModel.time == null || opdModel.time == "") {
                                            admissionDate
                                        } else {
                                            "$admissionDate ${opdModel.time}"
                                        }
                                        if (StoreData.getUserLanguage(this@AppointmentDetailOPDActivity) == "th") {
                                            admissionDate += (" " + getString(R.string.lbl_nor_th))
                                        }
                                        binding.dateTextView.text = admissionDate
                                    }
                                    binding.doctorTextView.text =
                                            if (opdModel.doctor.isNullOrEmpty()) {
                                                getString(R.string.appointment_detail_doctor, "-")
                                            } else {
                                                getString(R.string.appointment_detail_doctor, opdModel.doctor)
                                            }
                                    binding.locationTextView.text =
                                            if (opdModel.clinicAddress.isNullOrEmpty()) {
                                                "-"
                                            } else {
                                                opdModel.clinicAddress
                                            }
                                    binding.nameTextView.text =
                                            if (opdModel.fullName.isNullOrEmpty()) {
                                                "-"
                                            } else {
                                                opdModel.fullName
                                            }
                                    binding.serviceTypeTextView.text =
                                            if (opdModel.typeOfTreatment.isNullOrEmpty()) {
                                                "-"
                                            } else {
                                                opdModel.typeOfTreatment
                                            }
                                    binding.serviceNoTextView.text =
                                            if (opdModel.treatmentTypeCode.isNullOrEmpty()) {
                                                "-"
                                            } else {
                                                opdModel.treatmentTypeCode
                                            }
                                    if (opdModel.moreDetails.isNullOrEmpty()) {
                                        binding.moreInfoTextView.text = "-"
                                    } else {
                                        // Non-empty details go through setAutoLink for link
                                        // handling; empty details get a plain '-'.
                                        setAutoLink(opdModel.moreDetails, binding.moreInfoTextView)
                                    }
                                    binding.hnTextView.text =
                                            if (opdModel.hnNo.isNullOrEmpty()) {
                                                "-"
                                            } else {
                                                opdModel.hnNo
                                            }
                                    binding.noTextView.text =
                                            if (opdModel.appointmentId.isNullOrEmpty()) {
                                                "-"
                                            } else {
                                                opdModel.appointmentId
                                            }

                                    // The server flag alone decides whether the reminder button is
                                    // visible.
                                    if (opdModel.isShowDrugReminderButton) {
                                        binding.reminderButton.visibility = View.VISIBLE
                                    } else {
                                        binding.reminderButton.visibility = View.GONE
                                    }
                                    // A cancelled appointment stops here. No check-in log is
                                    // requested, so this chain shows neither the check-in button
                                    // nor the survey button.
                                    when (opdModel.appointmentStatus) {
                                        AppointmentStatus.Cancel -> {
                                        }
                                        else -> {
                                            // checkInLogBody was assigned a few lines above, so
                                            // the !! holds on this path.
                                            loadGetCheckInLog(checkInLogBody!!)
                                        }
                                    }
                                } else {
                                    showAlertMessage(getString(R.string.msg_data_not_found))
                                }
                            } else {
                                showAlertMessage(response.message)
                            }
                        } else {
                            lossConnection()
                        }
                    }

                    // Body errors, missing error bodies and transport failures are all treated as
                    // a lost connection. Request errors show their own text, and token expiry
                    // dismisses the hud with !! before opening the duplicate-login dialog.
                    override fun onBodyError(responseBodyError: ResponseBody?) {
                        lossConnection()
                    }

                    override fun onBodyErrorIsNull() {
                        lossConnection()
                    }

                    override fun onRequestError(msgError: String) {
                        showAlertMessage(msgError)
                    }

                    override fun onFailure(t: Throwable?) {
                        lossConnection()
                    }

                    override fun onTokenExpire(msg: String?) {
                        hud!!.dismiss()
                        Utility(this@AppointmentDetailOPDActivity).showDuplicateLoginDialog(msg)
                    }
                })
    }

    /**
     * Sends the check-in answers for verification. Any non-null response first stops the polling
     * loop, so the loop can no longer re-show or re-enable the check-in button. Success needs
     * messageCode 200 and messageStatus true together. Both outcomes send one analytics event
     * under VIEW_NAME, differing only in status:success or status:fail.
     */
    private fun loadGetCheckInVerify(checkInVerifyBody: CheckinVerifyBody) {
        if (hud == null || !hud!!.isShowing) {
            if (hud != null) {
                hud!!.show()
            }
        }
        AppointmentConnectionManager(this, true).callGetCheckinVerify(checkInVerifyBody, object : OnCallbackListener<CheckinVerifyResponseModel, CheckinVerifyResponseModel> {
            override fun onResponse(call: Call<CheckinVerifyResponseModel>?, response: CheckinVerifyResponseModel?) {
                if (response != null) {
                    hud?.dismiss()
                    val messageCode = response.messageCode
                    val messageDescription = response.messageDescription
                    val messageStatus = response.isMessageStatus
                    handleCheckIn.removeCallbacksAndMessages(null)
                    if (messageCode == 200 && messageStatus) {
                        // Hiding first sets the button to GONE, which lets
                        // showDisableCheckInButton pass its not-visible test and show the grey,
                        // disabled state. In the reverse order the visible, enabled button would
                        // stay as it was.
                        hideCheckInButton()
                        showDisableCheckInButton()
                        // The reload normally comes back as Success, which hides the check-in
                        // button and may show the survey.
                        loadGetCheckInLog(checkInLogBody!!)
                        GAnalytic(this@AppointmentDetailOPDActivity)
                                .sendAnalyticCR2WithUserId(
                                        "054",
                                        VIEW_NAME,
                                        "status:success")
                    } else {
                        // A failed verify expects messageDescription to be present, since the
                        // alert text is read with !!.
                        showAlertMessage(messageDescription!!)
                        GAnalytic(this@AppointmentDetailOPDActivity)
                                .sendAnalyticCR2WithUserId(
                                        "054",
                                        VIEW_NAME,
                                        "status:fail")
                    }
                } else {
                    lossConnection()
                }
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                lossConnection()
            }

            override fun onBodyErrorIsNull() {
                lossConnection()
            }

            override fun onRequestError(msgError: String) {
                showAlertMessage(msgError)
            }

            override fun onFailure(t: Throwable?) {
                lossConnection()
            }

            override fun onTokenExpire(msg: String?) {
                hud!!.dismiss()
                Utility(this@AppointmentDetailOPDActivity).showDuplicateLoginDialog(msg)
            }
        })
    }

    /**
     * Asks the server for this appointment's check-in state and branches on messageStatus,
     * comparing whole strings. The text "null" and Fail both clear isPendingCheckIn and go on to
     * the clinic-code check. Pending records the message, shows the disabled button and loads the
     * config for a one-time window check. Success hides the check-in button and may show the
     * survey. Any other text matches no branch, and nothing further happens.
     */
    private fun loadGetCheckInLog(checkInLogBody: CheckInLogBody) {
        if (hud == null || !hud!!.isShowing) {
            if (hud != null) {
                hud!!.show()
            }
        }
        AppointmentConnectionManager(this, true).callGetCheckinLog(checkInLogBody, object : OnCallbackListener<CheckInLogModel, CheckInLogModel> {
            override fun onResponse(call: Call<CheckInLogModel>?, response: CheckInLogModel?) {
                if (response != null) {
                    val checkInStatus = response.checkinStatus
                    val message = checkInStatus.messageDescription
                    when {
                        // matches requires the whole string to match, so only exactly "null" takes
                        // this branch. This is the four-letter text; an actual Kotlin null would
                        // throw on the !! instead.
                        checkInStatus.messageStatus!!.matches("null".toRegex()) -> {
                            //api = null
                            isPendingCheckIn = false
                            val body = ClinicCodeResponseBody()
                            // clinicCode comes from the loaded detail; with no detail, the body
                            // carries null.
                            body.clinic_code = opdDetailModel?.clinicCode
                            loadGetClinicCodeResponse(body)
                        }
                        checkInStatus.messageStatus!!.matches("Pending".toRegex()) -> {
                            //api = Pending
                            Log.d("checkInStatus:", "Pending")
                            isPendingCheckIn = true
                            msgCheckInPending = message
                            hud?.dismiss()
                            // Changes the button only if it is not already visible; a visible
                            // button keeps its current state.
                            showDisableCheckInButton()
                            loadGetCheckInConfig()
                        }
                        checkInStatus.messageStatus!!.matches("Success".toRegex()) -> {
                            //api = Success
                            Log.d("checkInStatus:", "success")
                            hud?.dismiss()
                            hideCheckInButton()
                            if (opdDetailModel != null && opdDetailModel!!.isShowSurveyOnline) {
                                // The survey button appears only when the detail has
                                // isShowSurveyOnline set; the same test guards every place that
                                // shows it.
                                showSurveyButton()
                            }
                        }
                        checkInStatus.messageStatus!!.matches("Fail".toRegex()) -> {
                            //api = Fail
                            Log.d("checkInStatus:", "fail")
                            isPendingCheckIn = false
                            val body = ClinicCodeResponseBody()
                            body.clinic_code = opdDetailModel?.clinicCode
                            loadGetClinicCodeResponse(body)
                        }
                    }
                } else {
                    lossConnection()
                }
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                lossConnection()
            }

            override fun onBodyErrorIsNull() {
                lossConnection()
            }

            override fun onRequestError(msgError: String) {
                showAlertMessage(msgError)
            }

            override fun onFailure(t: Throwable?) {
                lossConnection()
            }

            override fun onTokenExpire(msg: String?) {
                hud!!.dismiss()
                Utility(this@AppointmentDetailOPDActivity).showDuplicateLoginDialog(msg)
            }
        })
    }

    /**
     * Checks whether the appointment's clinic allows check-in at all. When allowed,
     * loadGetCheckInConfig follows with the hud still up. When not allowed, the chain ends here:
     * the hud is dismissed and the survey button is shown if the detail permits it.
     */
    private fun loadGetClinicCodeResponse(clinicCodeResponseBody: ClinicCodeResponseBody) {
        if (hud == null || !hud!!.isShowing) {
            if (hud != null) {
                hud!!.show()
            }
        }
        AppointmentConnectionManager(this, true).callGetClinicCodeResponse(clinicCodeResponseBody, object : OnCallbackListener<ClinicCodeResponseModel, ClinicCodeResponseModel> {
            override fun onResponse(call: Call<ClinicCodeResponseModel>?, response: ClinicCodeResponseModel?) {
                val isAllowCheckIn = response!!.isAllowCheckin
                Log.d("isAllowCheckIn", isAllowCheckIn.toString() + "")
                if (isAllowCheckIn) {
                    loadGetCheckInConfig()
                } else {
                    hud?.dismiss()
                    if (opdDetailModel != null && opdDetailModel!!.isShowSurveyOnline) {
                        showSurveyButton()
                    }
                }
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                lossConnection()
            }

            override fun onBodyErrorIsNull() {
                lossConnection()
            }

            override fun onRequestError(msgError: String) {
                showAlertMessage(msgError)
            }

            override fun onFailure(t: Throwable?) {
                lossConnection()
            }

            override fun onTokenExpire(msg: String?) {
                hud!!.dismiss()
                Utility(this@AppointmentDetailOPDActivity).showDuplicateLoginDialog(msg)
            }
        })
    }

    /**
     * Loads the check-in time rules and applies them. Entry 0 of checkinCondition is read as the
     * check-in start time (HH:mm) and entry 1 as the checkInBefore minutes, so the list needs at
     * least two entries in that order. A pending check-in gets one window check. Otherwise
     * timerStart begins the one-second loop that keeps updating the buttons.
     */
    private fun loadGetCheckInConfig() {
        if (hud == null || !hud!!.isShowing) {
            if (hud != null) {
                hud!!.show()
            }
        }
        AppointmentConnectionManager(this, true).callGetCheckInConfig(object : OnCallbackListener<CheckInConfigModel, CheckInConfigModel> {
            override fun onResponse(call: Call<CheckInConfigModel>?, response: CheckInConfigModel?) {
                hud?.dismiss()
                val appointmentDate = opdDetailModel!!.admissionDate
                val appointmentTime = opdDetailModel!!.time
                val startCheckInTime = response!!.checkinCondition[0].value
                val checkInBefore = response.checkinCondition[1].value
                // For a pending check-in the current moment is checked once. In range shows the
                // pending dialog; late hides the button and may show the survey. Not-yet and 999
                // do nothing, and no timer starts, so the buttons stay as they are until the next
                // onResume.
                if (isPendingCheckIn) {
                    Log.d("startCheckInTime", "$startCheckInTime : $checkInBefore")
                    when (isTimeForAppoint(startCheckInTime!!, opdDetailModel!!.time, opdDetailModel!!.admissionDate, checkInBefore!!)) {
                        -1 -> { //ยังไม่ถึงเวลา
                        }
                        0 -> { //อยู่ในช่วงเวลา
                            showCustomAlertDialog(msgCheckInPending)
                        }
                        1 -> { //เกินเวลา
                            hideCheckInButton()
                            if (opdDetailModel != null && opdDetailModel!!.isShowSurveyOnline) {
                                showSurveyButton()
                            }
                        }
                    }
                } else {
                    // Every non-pending config response, such as the one after each onResume,
                    // posts a new repeating runnable. Each removeCallbacksAndMessages(null) call
                    // stops all of them at once.
                    timerStart(appointmentDate!!, appointmentTime!!, startCheckInTime!!, checkInBefore!!)
                }
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                lossConnection()
            }

            override fun onBodyErrorIsNull() {
                lossConnection()
            }

            override fun onRequestError(msgError: String) {
                showAlertMessage(msgError)
            }

            override fun onFailure(t: Throwable?) {
                lossConnection()
            }

            override fun onTokenExpire(msg: String?) {
                hud!!.dismiss()
                Utility(this@AppointmentDetailOPDActivity).showDuplicateLoginDialog(msg)
            }
        })
    }

    /**
     * Runs when the enabled check-in button is tapped. A 200 code with status true and a non-empty
     * question list opens CustomDialogAppointment, which is given this activity as its
     * AppointmentDetailInterface. An empty list skips the dialog and verifies at once with no
     * answers. Any other code or status shows the server message.
     */
    private fun loadQuestionAnswer() {
        if (hud == null || !hud!!.isShowing) {
            if (hud != null) {
                hud!!.show()
            }
        }
        AppointmentConnectionManager(this, true).callGetQuestionAnswer(object : OnCallbackListener<CheckInQuestionAnswerModel, CheckInQuestionAnswerModel> {
            override fun onResponse(call: Call<CheckInQuestionAnswerModel>?, response: CheckInQuestionAnswerModel?) {
                if (response != null) {
                    val code = response.code
                    val status = response.status
                    checkInQuestionLists = response.checkinQuestionLists
                    // code is checked for null but status is read with !!, so a 200 response must
                    // carry a status.
                    if (code != null && code == 200 && status!!) {
                        if (checkInQuestionLists.isNotEmpty()) {
                            hud!!.dismiss()
                            CustomDialogAppointment(this@AppointmentDetailOPDActivity, this@AppointmentDetailOPDActivity, response.checkinQuestionLists).show()
                        } else {
                            hud!!.dismiss()
                            val hnNo = opdDetailModel!!.hnNo
                            val lang = StoreData.getUserLanguage(this@AppointmentDetailOPDActivity)
                            val appointId = opdDetailModel!!.appointmentId
                            val formatter = SimpleDateFormat("MM/dd/yyyy")
                            // The detail's date is day-first and is resent month-first, so
                            // 05/11/yyyy (day 5 of month 11) goes out as 11/05/yyyy.
                            val admission_date = formatter.format(SimpleDateFormat("dd/MM/yyyy").parse(opdDetailModel!!.admissionDate))
                            val time = opdDetailModel!!.time
                            val clinicCode = opdDetailModel!!.clinicCode
                            val doctor = opdDetailModel!!.doctor
                            // No questions were asked, so the verify body carries an empty
                            // question list.
                            val list: List<CheckinVerifyQuestionBody> = ArrayList()
                            val checkInVerifyBody = CheckinVerifyBody(hnNo, lang, appointId, admission_date, time, clinicCode, doctor, list)
                            loadGetCheckInVerify(checkInVerifyBody)
                        }
                    } else {
                        showAlertMessage(response.message)
                    }
                } else {
                    lossConnection()
                }
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                lossConnection()
            }

            override fun onBodyErrorIsNull() {
                lossConnection()
            }

            override fun onRequestError(msgError: String) {
                showAlertMessage(msgError)
            }

            override fun onFailure(t: Throwable?) {
                lossConnection()
            }

            override fun onTokenExpire(msg: String?) {
                hud!!.dismiss()
                Utility(this@AppointmentDetailOPDActivity).showDuplicateLoginDialog(msg)
            }
        })
    }

    /**
     * Shared failure path: dismisses the hud, which must already exist because of the !!, then
     * shows the generic network-error dialog.
     */
    private fun lossConnection() {
        hud!!.dismiss()
        ScbAlert(this@AppointmentDetailOPDActivity).networkErrorDialog()
    }

    /**
     * Same as lossConnection but shows the given text. Server messages passed here must be
     * non-null Strings.
     */
    private fun showAlertMessage(msg: String) {
        hud!!.dismiss()
        ScbAlert(this@AppointmentDetailOPDActivity).alertWithMessageDialog(msg)
    }

    /**
     * Splits the message on '|' into a title and a body. "A|B" shows A and B; "A|B|C" still shows
     * only A and B. A null or empty message, or one without '|', shows nothing.
     * setCancelable(false) blocks dismissal by the back key or an outside touch.
     */
    private fun showCustomAlertDialog(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            // Kotlin's split(String) treats '|' as a literal character, not as a regex
            // alternation.
            val texts = msg.split("|").toTypedArray()
            if (texts.size >= 2) {
                val dialog = AlertOneButtonTwoTextDialog(this@AppointmentDetailOPDActivity, texts[0], texts[1], "ตกลง", null)
                dialog.setCancelable(false)
                dialog.show()
            }
        }
    }

    /**
     * Reads the stored alert text for this alert id and appends it to the reminder label. The
     * adapter is closed before the view is updated, so each call opens and closes its own database
     * access.
     */
    private fun setReminder(alertId: Int) {
        val mDbAdapter = DBAdapter(this)
        val alertApm = mDbAdapter.getAlertAppointment(alertId)
        mDbAdapter.close()
        binding.reminderButton.text = "${getString(R.string.lbl_reminder_th)}$alertApm"
    }

    /**
     * Also reveals the shared button layout. The guard checks only the survey button, so an
     * already visible button leaves the layout as it is.
     */
    private fun showSurveyButton() {
        if (binding.onlineSurveyButton.visibility != View.VISIBLE) {
            binding.onlineSurveyButton.visibility = View.VISIBLE
            binding.buttonLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Leaves buttonLayout visible even after the survey button is hidden.
     */
    private fun hideSurveyButton() {
        if (binding.onlineSurveyButton.visibility == View.VISIBLE) {
            binding.onlineSurveyButton.visibility = View.GONE
        }
    }

    /**
     * Makes the check-in button visible, grey and disabled, but only if it is not visible yet. An
     * already visible button keeps its color and enabled state.
     */
    private fun showDisableCheckInButton() {
        if (binding.checkInButton.visibility != View.VISIBLE) {
            binding.checkInButton.visibility = View.VISIBLE
            binding.buttonLayout.visibility = View.VISIBLE
            binding.checkInButton.setTextColor(resources.getColor(R.color.gray_light, null))
            binding.checkInButton.isEnabled = false
        }
    }

    /**
     * Only makes the button visible. It does not re-enable it or restore its color, so a button
     * disabled by showDisableCheckInButton stays disabled.
     */
    private fun showCheckInButton() {
        Log.d("isTimeForAppoint", "showCheckInButton")
        if (binding.checkInButton.visibility != View.VISIBLE) {
            binding.checkInButton.visibility = View.VISIBLE
            binding.buttonLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Setting GONE is what allows either show method to act on its next call.
     */
    private fun hideCheckInButton() {
        if (binding.checkInButton.visibility == View.VISIBLE) {
            binding.checkInButton.visibility = View.GONE
        }
    }

    /**
     * Looks up the reminder setting saved for this appointment id and shows the prefix followed by
     * a label. Each listed ReminderTimes value has its own string; any value not listed falls to
     * the at-time label.
     */
    private fun updateRemindingTime() {
        val prefix = resources.getString(R.string.lbl_prefix_alert)
        val remindingTime = ReminderDataManager.with(this).findById(appointmentId)
        val secondText: String = when (remindingTime) {
            CalendarEventUtils.ReminderTimes.NONE -> resources.getString(R.string.lbl_none)
            CalendarEventUtils.ReminderTimes.AT_5_MINUTE_BEFORE -> resources.getString(R.string.lbl_5_mins)
            CalendarEventUtils.ReminderTimes.AT_15_MINUTE_BEFORE -> resources.getString(R.string.lbl_15_mins)
            CalendarEventUtils.ReminderTimes.AT_30_MINUTE_BEFORE -> resources.getString(R.string.lbl_30_mins)
            CalendarEventUtils.ReminderTimes.AT_1_HOUR_BEFORE -> resources.getString(R.string.lbl_1_hour)
            CalendarEventUtils.ReminderTimes.AT_2_HOUR_BEFORE -> resources.getString(R.string.lbl_2_hour)
            CalendarEventUtils.ReminderTimes.AT_A_DAY_BEFORE -> resources.getString(R.string.lbl_1_day)
            CalendarEventUtils.ReminderTimes.AT_2_DAY_BEFORE -> resources.getString(R.string.lbl_2_day)
            CalendarEventUtils.ReminderTimes.AT_A_WEEK_BEFORE -> resources.getString(R.string.lbl_1_week)
            else -> resources.getString(R.string.lbl_at_time)
        }
        val msg = prefix + secondText
        binding.reminderButton.text = msg
    }

    /**
     * @param startCheckInTime เวลาเริ่ม Check in รูปแบบ HH:mm
     * @param apmTime         เวลานัด รูปแบบ HH:mm
     * @param apmDate         วันที่นัดมา รูปแบบ dd/MM/yyyy
     * @param checkInBefore   เวลาสิ้นสุด Check in ก่อนเวลานัด หน่วยเป็นนาที
     * @return คืนค่า สถานนัด
     * -1 : ยังไม่ถึงเวลา
     * 0 : ถึงเวลาแล้ว
     * 999 : ยกเลิกการ Check In
     * 1 : เลยเวลาไปแล้ว
     */
    private fun isTimeForAppoint(startCheckInTime: String, apmTime: String, apmDate: String, checkInBefore: String): Int {

        // Default result 1, the late state. It is returned unchanged when a date or time fails to
        // parse.
        var state = 1
        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        // Formatting today and parsing it back gives today's midnight, so the date comparisons
        // below ignore the time of day.
        val dateTemp = dateFormat.format(Date())
        // A non-numeric checkInBefore ends the check at once with 1.
        val checkInBeforeMinutes = checkInBefore.toIntOrNull() ?: return 1
        // The window ends checkInBefore - 1 minutes before the appointment time. With appointment
        // 09:00 and checkInBefore 30, minute is 29 and the end is 08:31.
        val minute = checkInBeforeMinutes - 1
        try {
            val currentDate = dateFormat.parse(dateTemp)          //current date
            val appointDate = dateFormat.parse(apmDate)           //appoint date
            // Start and end are both placed on the appointment day, so the whole window lies on
            // that date.
            val startDate = SimpleDateFormat("dd/MM/yyyy HH:mm").parse("$apmDate $startCheckInTime")
            val endDate = SimpleDateFormat("dd/MM/yyyy HH:mm").parse("$apmDate $apmTime")
            val calendarStartDate = Calendar.getInstance()
            val calendarEndDate = Calendar.getInstance()
            calendarStartDate.time = startDate
            calendarEndDate.time = endDate
            calendarEndDate.add(Calendar.MINUTE, -minute)
            //เริ่มต้น -  สิ้นสุด
            // check date appoint and date now
            if (appointDate.compareTo(currentDate) == 0) {
                // Times are compared only on the appointment day. Hour and minute are taken in the
                // Asia/Bangkok zone and set on a default-zone calendar for today, with seconds and
                // milliseconds zeroed, so the comparison works in whole minutes.
                val instance = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"))
                val hour = instance[Calendar.HOUR_OF_DAY]
                val min = instance[Calendar.MINUTE]
                val mCalendar = Calendar.getInstance()
                mCalendar[Calendar.HOUR_OF_DAY] = hour
                mCalendar[Calendar.MINUTE] = min
                mCalendar[Calendar.SECOND] = 0
                mCalendar[Calendar.MILLISECOND] = 0
                val timeCurrent = mCalendar.time
                state =
                        if (isStartTimeLessThanEndTime(calendarStartDate.time, calendarEndDate.time)) {
                            val compareStart = timeCurrent.compareTo(calendarStartDate.time)
                            val compareEnd = timeCurrent.compareTo(calendarEndDate.time)
                            val tempCalendarEndDate = Calendar.getInstance()
                            tempCalendarEndDate.time = endDate
                            tempCalendarEndDate.add(Calendar.MINUTE, -checkInBeforeMinutes)
                            // With start 07:00 and end 08:31: at 08:00 both tests hold, giving 0.
                            // At 06:50 the time is before both start and end, giving -1. At 08:45
                            // it is past the end, giving 1. Exactly 07:00 or 08:31 count as in
                            // range.
                            if (compareStart >= 0 && compareEnd <= 0) { //อยู่ในช่วงเวลา
                                0
                            } else if (compareStart <= 0 && compareEnd <= 0) {
                                -1 //ยังไม่ถึงเวลา
                            } else { // เกินเวลา
                                1
                            }
                        } else {
                            999
                        }
                return state
            }
            //check date appoint and date now
            return if (currentDate < appointDate) {
                //ยังไม่ถึงเวลา
                -1
            } else if (currentDate.compareTo(appointDate) == 0) {
                // Equal dates already returned above. On other days the result is -1 before the
                // appointment day and 1 after it.
                1
            } else {
                1
            }
        } catch (e: ParseException) {
            // A parse failure of any date or time lands here and falls through to state, which is
            // still 1.
            e.printStackTrace()
        }
        return state
    }

    /**
     * @param startTime ชั่วโมง: นาที
     * @param endTime ชั่วโมง: นาที
     * @return คืนค่าว่าเวลาเริ่มน้อยกว่าเวลาสุดท้าย
     */
    private fun isStartTimeLessThanEndTime(startTime: Date, endTime: Date): Boolean {
        // Equal times return true, so a zero-length window is accepted.
        return startTime.compareTo(endTime) <= 0
    }

    /**
     * @param appointmentDate  วันที่นัด รูปแบบ dd/MM/yyyy
     * @param appointmentTime  เวลานัด
     * @param startCheckInTime เวลาเริ่ม Check in
     * @param checkInBefore    เวลาสิ้นสุด Check in ก่อนเวลานัด หน่วยเป็นนาที
     * Timer ตรวจสอบสถานเวลา นัด
     */
    private fun timerStart(appointmentDate: String, appointmentTime: String, startCheckInTime: String, checkInBefore: String) {
        // The first run comes after one second. Each run updates the buttons through handleButton
        // and reposts itself one second later. The loop lasts until handleCheckIn's callbacks are
        // removed: in onPause, by the back button, on a verify response, or on a 999 result.
        handleCheckIn.postDelayed(object : Runnable {
            override fun run() {
                handleButton(appointmentDate, appointmentTime, startCheckInTime, checkInBefore)
                handleCheckIn.postDelayed(this, 1000L)
            }

        }, 1000L)
    }

    /**
     * @param appointmentDate วันที่นัด รูปแบบ dd/MM/yyyy
     * @param apmTime เวลานัด
     * @param startCheckInTime เวลาเริ่ม Check in
     * @param checkInBefore เวลาสิ้นสุด Check in ก่อนเวลานัด หน่วยเป็นนาที
     * handle Check in button status
     */

    private fun handleButton(appointmentDate: String, apmTime: String, startCheckInTime: String, checkInBefore: String) {
        // Maps the window state to the buttons on every tick of the loop.
        val isTime = isTimeForAppoint(startCheckInTime, apmTime, appointmentDate, checkInBefore)
        Log.d("log-appointment-status", isTime.toString())
        if (isTime == -1) {
            Log.d("isTimeForAppoint", "time not arrive")
            hideSurveyButton()
            // Before the window opens, both the survey and check-in buttons are hidden.
            hideCheckInButton()//ยังไม่ถึงเวลา
        } else if (isTime == 0) {
            Log.d("isTimeForAppoint", "time in range")
            showCheckInButton()
            if (!isPendingCheckIn) {
                // Reassigned on every in-range tick, and set only when no check-in is pending. A
                // tap then starts loadQuestionAnswer.
                binding.checkInButton.setOnClickListener { loadQuestionAnswer() }
            }
        } else if (isTime == 999) {
            Log.d("checkinstatus999", "cancel loop")
            // An invalid window stops the loop from inside its own runnable; this branch shows no
            // check-in button.
            handleCheckIn.removeCallbacksAndMessages(null)
            if (opdDetailModel!!.isShowSurveyOnline) {
                showSurveyButton()
            }
        } else { //เลยเวลา
            Log.d("isTimeForAppoint", "time late")
            // Results of 1, including unparseable dates and a non-numeric checkInBefore, land
            // here: check-in is hidden and the survey may be shown.
            hideCheckInButton()
            if (opdDetailModel!!.isShowSurveyOnline) {
                showSurveyButton()
            }
        }
    }

    /**
     * Turns parallel answer lists into a verify request. Entry i of each list belongs to question
     * i, and each question gets exactly one answer. listQuestion sets the count, so the other
     * lists it reads must be non-null and hold at least as many entries. The day-first admission
     * date is resent month-first, and loadGetCheckInVerify takes over from there.
     */
    override fun onBtnConfirmClick(listQuestion: List<String>?, listAnswer: List<String>?, listQuestionId: List<Int>?, listAnswerName: List<String>?, listAnswerValue: List<String>?, listAnswerId: List<Int>?) {
        val hnNo = opdDetailModel!!.hnNo
        val lang = StoreData.getUserLanguage(this@AppointmentDetailOPDActivity)
        val appointId = opdDetailModel!!.appointmentId
        val admissionDate = opdDetailModel!!.admissionDate
        var date = Date()
        try {
            // The admission date is day-first. On ParseException, date keeps its initial value,
            // the current moment, and the request then carries today's date as MM/dd/yyyy.
            date = SimpleDateFormat("dd/MM/yyyy").parse(admissionDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val requestDate = SimpleDateFormat("MM/dd/yyyy").format(date)
        Log.d("TimeTemp", requestDate)
        val time = opdDetailModel!!.time
        val clinicCode = opdDetailModel!!.clinicCode
        val doctor = opdDetailModel!!.doctor
        val list: MutableList<CheckinVerifyQuestionBody> = ArrayList()
        for (i in listQuestion!!.indices) {
            val questionBody = CheckinVerifyQuestionBody()
            val questionName = listQuestion[i]
            val questionId = listQuestionId!![i]
            questionBody.questionName = questionName
            questionBody.questionId = questionId
            val answerBodyList: MutableList<CheckinVerifyAnswerBody> = ArrayList()
            val answerBody = CheckinVerifyAnswerBody()
            val answerId = listAnswerId!![i]
            val answerName = listAnswerName!![i]
            val answerValue = listAnswerValue!![i]
            answerBody.answerId = answerId
            answerBody.answerName = answerName
            answerBody.answerValue = answerValue
            answerBodyList.add(answerBody)
            questionBody.listAnswer = answerBodyList
            list.add(questionBody)
        }
        // Logs the first answer name of each question; each question was given exactly one answer
        // above, so index 0 exists.
        for (i in list.indices) {
            Log.d("JSON", list[i].listAnswer[0].answerName)
        }

        val checkInVerifyBody = CheckinVerifyBody(hnNo, lang, appointId, requestDate, time, clinicCode, doctor, list)
        // The JSON string only feeds the log line; the request itself receives the body object.
        val json = Gson().toJson(checkInVerifyBody)
        Log.d("JSON", json)
        loadGetCheckInVerify(checkInVerifyBody)
    }
}
