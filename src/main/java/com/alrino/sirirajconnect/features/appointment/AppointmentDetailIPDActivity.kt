/*
 * Shows one inpatient admission record and decides whether its check-in or online-survey action
 * should appear. onResume hides the survey button and fetches the detail. A successful detail
 * response fills the views and starts a chain of calls: check-in log, then the clinic-code
 * permission when needed, then the check-in time configuration, which ends in a show or hide
 * decision for the survey button. Each step reads and writes shared fields, mainly ipdDetailModel,
 * isPendingCheckIn, msgCheckInPending and checkInLogBody, so later steps rely on earlier ones
 * having set them. The check-in questions and verify calls feed back into the log call, so the
 * screen refreshes after a check-in.
 */
package com.alrino.sirirajconnect.features.appointment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.luseen.autolinklibrary.AutoLinkMode
import com.luseen.autolinklibrary.AutoLinkTextView
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.analytics.GAnalytic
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
import com.alrino.sirirajconnect.data.model.IpdDetailModel
import com.alrino.sirirajconnect.data.model.body.AppointmentDetailBody
import com.alrino.sirirajconnect.data.model.body.CheckInLogBody
import com.alrino.sirirajconnect.data.model.body.CheckinVerifyAnswerBody
import com.alrino.sirirajconnect.data.model.body.CheckinVerifyBody
import com.alrino.sirirajconnect.data.model.body.CheckinVerifyQuestionBody
import com.alrino.sirirajconnect.data.model.body.ClinicCodeResponseBody
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityAppointmentDetailIpdBinding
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
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Implements AppointmentDetailInterface, so this activity can be handed to CustomDialogAppointment
 * and receives onBtnConfirmClick with the chosen answers.
 */
class AppointmentDetailIPDActivity : AuthorizedActivity(), AppointmentDetailInterface {
    /**
     * Inflated lazily on first access, which is setContentView in onCreate, so the views exist
     * before any listener or network callback touches them.
     */
    private val binding by lazy { ActivityAppointmentDetailIpdBinding.inflate(layoutInflater) }

    /**
     * Read from the "appointmentID" extra, the same key createIntent writes, and sent as the id in
     * the detail request and the reminder lookup.
     */
    private var appointmentId: String? = null
    /**
     * Falls back to 0 when the launching intent has no "notificationId" extra; createIntent never
     * sets one, so that path always sends 0.
     */
    private var notificationID: Int? = null
    private var appointmentTitle: String? = null
    private var appointmentImage: String? = null
    /**
     * Stays 0 until a detail response arrives; the survey button passes these two ids to
     * SurveyActivity as they are at click time.
     */
    private var surveyId = 0
    private var surveyUserId = 0
    /**
     * Description text from a "Pending" check-in log. loadGetCheckInConfig shows it as a dialog
     * when the current time is inside the check-in window.
     */
    private var msgCheckInPending: String? = null
    /**
     * Set on every code-200 detail response, including to null, and read by every later step of
     * the check-in chain.
     */
    private var ipdDetailModel: IpdDetailModel? = null
    /**
     * Set by loadGetCheckInLog before it calls loadGetCheckInConfig, and chooses between the
     * pending branch and the general branch there.
     */
    private var isPendingCheckIn = false
    /**
     * Built from the detail's HN and appointment id, and reused when a successful verify reloads
     * the log. The non-null assertions on it require the detail to have loaded first.
     */
    private var checkInLogBody: CheckInLogBody? = null
    /**
     * Holds the alert id as text for the reminder screen. It stays empty until a detail response
     * sets it.
     */
    private var alertId: String = ""
    /**
     * Replaced by each question-answer response; its size decides whether verify is called
     * directly or the question dialog is shown.
     */
    private var checkInQuestionLists: List<CheckinQuestionList> = mutableListOf()

    /**
     * Runs on every return to the screen, so the detail and the whole check-in chain are fetched
     * again. The survey button starts hidden until the chain decides to show it.
     */
    override fun onResume() {
        super.onResume()
        hideSurveyButton()

        // Load IPD details from API
        loadIpdDetail()
    }
    /**
     * Reads the launch extras, binds the header image and wires the three buttons. The actual data
     * load is left to onResume, which follows onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        ViewUtils.applyScreen(binding.main,this)
        AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.APPOINTMENT_DETAIL_IPD)

        appointmentId = intent.getStringExtra("appointmentID")
        // getIntExtra returns the given default 0 when the key is missing, so notificationID is
        // never null after this line.
        notificationID = intent.getIntExtra("notificationId", 0)
        appointmentTitle = intent.getStringExtra("appointmentTitle")
        appointmentImage = intent.getStringExtra("appointmentImage")

        // The image comes from the caller's extra rather than the detail response, so it shows
        // before the network call completes.
        Glide.with(this).load(appointmentImage).into(binding.imgAppointment)

        binding.imgBack.setOnClickListener { finish() }

        // Reads alertId, appointmentId and appointmentTitle at click time. Before the detail
        // loads, the alert id sent is the empty string.
        binding.reminderButton.setOnClickListener {
            val intent = Intent(this, AppointmentReminderSettingActivity::class.java)
            intent.putExtra(EXTRA_ALERT_ID, alertId)
            intent.putExtra(EXTRA_APPOINTMENT_ID_Reminder, appointmentId)
            intent.putExtra(EXTRA_APPOINTMENT_TITLE_Reminder, appointmentTitle)
            startActivity(intent)
        }

        // The extra keys are plain literals that the survey screen must read with the same
        // spelling.
        binding.onlineSurveyButton.setOnClickListener {
            val intent = Intent(this, SurveyActivity::class.java)
            intent.putExtra("extra_survey_id", surveyId)
            intent.putExtra("extra_survey_user_id", surveyUserId)
            intent.putExtra("extra_is_from_detail", true)
            startActivity(intent)
        }

        // FROM_HTML_MODE_COMPACT exists only from API 24, so older devices use the deprecated
        // one-argument form. Both turn the HTML-formatted string resource into styled text.
        binding.onlineSurveyButton.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getString(R.string.appointment_online_survey_green_button),
                    Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(getString(R.string.appointment_online_survey_green_button))
        }

        // เริ่มซ่อนปุ่มก่อน
        hideSurveyButton()
        // อัปเดตข้อความเวลาแจ้งเตือนบนปุ่ม Reminder
        updateRemindingTime()

    }

    /**
     * Key constants. The first three match the literals onCreate reads, and the "_Reminder" keys
     * are the extras given to AppointmentReminderSettingActivity.
     */
    companion object{

        private const val EXTRA_APPOINTMENT_TITLE = "appointmentTitle"
        private const val EXTRA_APPOINTMENT_IMAGE = "appointmentImage"
        private const val EXTRA_APPOINTMENT_ID = "appointmentID"
        /**
         * Sent as the view name with every check-in analytics event in loadGetCheckInVerify.
         */
        private const val VIEW_NAME = "AppointmentCheckIn"

        private const val EXTRA_APPOINTMENT_ID_Reminder = "extra_appointment_id"
        private const val EXTRA_APPOINTMENT_TITLE_Reminder = "extra_appointment_title"
        private const val EXTRA_ALERT_ID = "extra_alert_id"
        /**
         * Lets Java callers use AppointmentDetailIPDActivity.createIntent without naming the
         * companion. Null arguments are stored as null extras.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            appointmentId: String?,
            appointmentTitle: String?,
            appointmentImage: String?
        ): Intent{
            return Intent(context, AppointmentDetailIPDActivity::class.java).apply {
                putExtra(EXTRA_APPOINTMENT_ID, appointmentId)
                putExtra(EXTRA_APPOINTMENT_TITLE, appointmentTitle)
                putExtra(EXTRA_APPOINTMENT_IMAGE, appointmentImage)
            }
        }
    }
    /**
     * Formats server notes for an AutoLinkTextView. A null text returns early and leaves the view
     * unchanged, although the caller already sends "-" for empty notes instead.
     */
    private fun setAutoLink(linkText: String?, tv: AutoLinkTextView) {
        if (linkText == null) return

        // Turns the two-character sequence backslash-quote into a plain quote, so escaped JSON
        // text shows as normal quotes.
        val unescaped: String = linkText.replace("\\\"", "\"")

        val lineSeparator: String = System.getProperty("line.separator")

        // Replaces the literal two characters backslash-n, not real newlines, with the platform
        // line separator. For example, "A\nB" typed with a backslash shows on two lines.
        val text: String = unescaped.replace("\\n",lineSeparator)

        // Email, URL and phone matches are all coloured, but the click listener below acts only on
        // URL and phone, so a tap on an email starts nothing.
        tv.addAutoLinkMode(AutoLinkMode.MODE_URL, AutoLinkMode.MODE_EMAIL, AutoLinkMode.MODE_PHONE)

        tv.setUrlModeColor(ContextCompat.getColor(this, R.color.colorPrimary))
        tv.setEmailModeColor(ContextCompat.getColor(this, R.color.colorPrimary))
        tv.setPhoneModeColor(ContextCompat.getColor(this, R.color.blue_ff))

        tv.setAutoLinkText(text)
        // Identity comparison is enough because AutoLinkMode values are enum constants.
        tv.setAutoLinkOnClickListener { autoLinkMode, matchedText ->
            if (autoLinkMode === AutoLinkMode.MODE_URL) {
                startActivity(
                    WebSiteActivity.createIntent(
                        this@AppointmentDetailIPDActivity,
                        resources.getString(R.string.text_telemed_information_edit_th),
                        matchedText,
                        false,
                        null
                    )
                )
            }
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            if (autoLinkMode === AutoLinkMode.MODE_PHONE) {
                val intent: Intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${matchedText}")
                }
                startActivity(intent)
            }
        }
    }
    /**
     * First step of the chain. It requests the IPD detail, fills every view, sets the reminder
     * label, then builds checkInLogBody and calls loadGetCheckInLog. Every failure callback
     * dismisses hud through lossConnection or showAlertMessage.
     */
    private fun loadIpdDetail() {
        // Shows hud only when it exists and is not already visible, so nested calls in the chain
        // do not show it twice. A null hud skips the progress display entirely.
        if (hud == null || !hud!!.isShowing) {
            if (hud != null) {
                hud!!.show()
            }
        }
        // The last argument fixes the request type to "IPD". The HN comes from stored preferences,
        // not from the intent.
        val body = AppointmentDetailBody(appointmentId, notificationID ?: 0, StoreData.getHnNo(this), "IPD")
        val connector = AppointmentConnectionManager(this, true)

        // All five failure paths end the load with a dialog. The only branch that continues to
        // check-in is code 200 with a non-null ipdDetailModel.
        connector.callGetAppointmentLDetail(
            body,
            object : OnCallbackListener<AppointmentDetailResponse?, AppointmentDetailResponse?> {

                override fun onResponse(call: Call<AppointmentDetailResponse?>, response: AppointmentDetailResponse?) {
                    if (response != null) {
                        val responseCode = response.code
                        // A response code other than 200 shows the server's message. The
                        // reminder-button visibility below is set only inside the code-200 branch.
                        if (responseCode == 200) {
                            val ipdDetailModel = response.ipdDetailModel
                            this@AppointmentDetailIPDActivity.ipdDetailModel = ipdDetailModel

                            // A null model with code 200 is shown as "data not found", and the
                            // check-in log is never requested.
                            if (ipdDetailModel != null) {
                                if (hud != null) {
                                    hud!!.dismiss()
                                }
                                binding.scrollView.visibility = VISIBLE
                                alertId = "${ipdDetailModel.alertId}"
                                // Replaces the label set by updateRemindingTime in onCreate with
                                // the stored alert text from the local database.
                                setReminder(ipdDetailModel.alertId)
                                surveyId = ipdDetailModel.surveyId
                                surveyUserId = ipdDetailModel.surveyUserId
                                // Every text field uses "-" when the value is null or empty, so
                                // the layout never shows a blank value.
                                binding.appointmentTitleTextView.text =
                                    if (ipdDetailModel.appointmentTitle.isNullOrEmpty()) "-" else ipdDetailModel.appointmentTitle
                                // Admission and assigned dates use convertDateSimple, while the
                                // clinical date uses convertDateClinic, so the two groups can come
                                // out in different formats.
                                binding.admitDateTextView.text = if (ipdDetailModel.admissionDate.isNullOrEmpty()) "-" else ConvertDateManager.with(this@AppointmentDetailIPDActivity).convertDateSimple(ipdDetailModel.admissionDate)
                                binding.surgeryDateTextView.text = if (ipdDetailModel.clinicalDate.isNullOrEmpty()) "-" else ConvertDateManager.with(this@AppointmentDetailIPDActivity).convertDateClinic(ipdDetailModel.clinicalDate)
                                binding.patientNameTextView.text = if (ipdDetailModel.patientRoom.isNullOrEmpty()) "-" else ipdDetailModel.patientRoom
                                binding.doctorNameTextView.text = if (ipdDetailModel.doctor.isNullOrEmpty()) getString(R.string.appointment_detail_doctor,"-") else getString(R.string.appointment_detail_doctor,ipdDetailModel.doctor)
                                binding.hnNoTextView.text = if (ipdDetailModel.hnNo.isNullOrEmpty()) "-" else ipdDetailModel.hnNo
                                binding.appointmentNoTextView.text = if (ipdDetailModel.appointmentId.isNullOrEmpty()) "-" else ipdDetailModel.appointmentId
                                binding.patientNameTextView.text = if (ipdDetailModel.fullName.isNullOrEmpty()) "-" else ipdDetailModel.fullName
                                binding.serviceTypeNameTextView.text = if (ipdDetailModel.typeOfTreatment.isNullOrEmpty()) "-" else ipdDetailModel.typeOfTreatment
                                binding.adviceTextView.text = if (ipdDetailModel.tips.isNullOrEmpty()) "-" else ipdDetailModel.tips
                                // Non-empty notes go through setAutoLink so links and numbers
                                // inside them become tappable. Otherwise the view gets the plain
                                // "-".
                                if (!ipdDetailModel.notes.isNullOrEmpty()) {
                                    setAutoLink(ipdDetailModel.notes,binding.moreInfoNameTextView)
                                } else {
                                    binding.moreInfoNameTextView.text = "-"
                                }
                                binding.makeListByTextView.text = if (ipdDetailModel.bookingBy.isNullOrEmpty()) "-" else ipdDetailModel.bookingBy
                                binding.appointDateTextView.text = if (ipdDetailModel.assignedDate.isNullOrEmpty()) "-" else ConvertDateManager.with(this@AppointmentDetailIPDActivity).convertDateSimple(ipdDetailModel.assignedDate)
                                binding.admitPatientRoomTextView.text = if (ipdDetailModel.wardName.isNullOrEmpty()) "-" else ipdDetailModel.wardName
                                binding.appointmentTypeNameTextView.text = if (ipdDetailModel.typeOfAppointment.isNullOrEmpty()) "-" else ipdDetailModel.typeOfAppointment

                                /** call API **/
                                checkInLogBody = CheckInLogBody(
                                    ipdDetailModel.hnNo,
                                    ipdDetailModel.appointmentId
                                )

                                /** call API get checkin Log**/
                                loadGetCheckInLog(checkInLogBody!!)
                            } else {
                                // With no model there is no checkInLogBody either, so no later
                                // step of the chain can run from this response.
                                showAlertMessage(getString(R.string.msg_data_not_found))
                            }

                            // 1. ควบคุมการแสดงผลปุ่ม Drug Reminder
                            if (ipdDetailModel?.isShowDrugReminderButton == true) {
                                // Evaluated whether or not the model was null. The safe call turns
                                // a null model into false, so the button is hidden.
                                binding.reminderButton.visibility = VISIBLE
                            } else {
                                binding.reminderButton.visibility = GONE
                            }
                        } else {
                            // Covers any non-200 code; showAlertMessage also dismisses hud.
                            showAlertMessage(response.message)
                        }
                    } else {
                        // A null parsed body is treated as a network failure.
                        this@AppointmentDetailIPDActivity.lossConnection()
                    }
                }

                // Body errors, a null error body and transport failures all lead to the same
                // network-error dialog; only onRequestError shows the server's own text.
                override fun onBodyError(body: ResponseBody?) {
                    this@AppointmentDetailIPDActivity.lossConnection()
                }

                override fun onBodyErrorIsNull() {
                    this@AppointmentDetailIPDActivity.lossConnection()
                }

                override fun onRequestError(msgError: String) {
                    this@AppointmentDetailIPDActivity.showAlertMessage(msgError)
                }

                override fun onFailure(t: Throwable?) {
                    this@AppointmentDetailIPDActivity.lossConnection()
                }

                // Dismisses hud before showing the duplicate-login dialog with the server message,
                // so the spinner does not stay over it.
                override fun onTokenExpire(msg: String?) {
                    if (this@AppointmentDetailIPDActivity.hud != null) {
                        this@AppointmentDetailIPDActivity.hud!!.dismiss()
                    }
                    Utility(this@AppointmentDetailIPDActivity).showDuplicateLoginDialog(msg)
                }
            }
        )
    }

    /**
     * Sends the check-in answers for verification. Success reloads the check-in log so the screen
     * shows the new status, and each outcome sends one analytics event.
     */
    private fun loadGetCheckInVerify(checkInVerifyBody: CheckinVerifyBody) {
        if (hud == null || !hud!!.isShowing) {
            if (hud != null) {
                hud!!.show()
            }
        }

        val connector = AppointmentConnectionManager(this, true)

        connector.callGetCheckinVerify(checkInVerifyBody, object : OnCallbackListener<CheckinVerifyResponseModel?, CheckinVerifyResponseModel?>{

            override fun onResponse(
                call: Call<CheckinVerifyResponseModel?>?,
                response: CheckinVerifyResponseModel?
            ) {
                if (response != null) {
                    if (hud != null) {
                        hud!!.dismiss()
                    }
                    val messageCode = response.messageCode
                    val messageDescription = response.messageDescription
                    val messageStatus = response.isMessageStatus

                    // messageCode == 200 และ messageStatus เป็น true = เช็คอินสำเร็จ
                    if (messageCode == 200 && messageStatus) {
                        // Uses the stored checkInLogBody, so the log call requires the detail to
                        // have loaded. It shows hud again, since hud was dismissed just above.
                        loadGetCheckInLog(checkInLogBody!!)
                        GAnalytic(this@AppointmentDetailIPDActivity).sendAnalyticCR2WithUserId("054",VIEW_NAME,
                                "status:success")
                    } else {
                        // Any other combination, for example code 200 with status false, shows the
                        // server description and logs a "status:fail" event.
                        showAlertMessage(messageDescription!!)
                        GAnalytic(this@AppointmentDetailIPDActivity).sendAnalyticCR2WithUserId("054",VIEW_NAME,
                                "status:fail")
                    }
                } else {
                    this@AppointmentDetailIPDActivity.lossConnection()
                }
            }

            override fun onBodyError(body: ResponseBody?) {
                this@AppointmentDetailIPDActivity.lossConnection()
            }

            override fun onBodyErrorIsNull() {
                this@AppointmentDetailIPDActivity.lossConnection()
            }

            override fun onRequestError(msgError: String) {
                this@AppointmentDetailIPDActivity.showAlertMessage(msgError)
            }

            override fun onFailure(t: Throwable?) {
                this@AppointmentDetailIPDActivity.lossConnection()
            }

            override fun onTokenExpire(msg: String?) {
                if (this@AppointmentDetailIPDActivity.hud != null) {
                    this@AppointmentDetailIPDActivity.hud!!.dismiss()
                }
                Utility(this@AppointmentDetailIPDActivity).showDuplicateLoginDialog(msg)
            }
        })
    }

    /**
     * Reads the check-in status and sends control on. "null" and "Fail" go to the clinic-code
     * check, "Pending" goes to the config with the pending flag, and "Success" may show the survey
     * button.
     */
    private fun loadGetCheckInLog(checkInLogBody: CheckInLogBody) {
        if (this.hud == null || !this.hud!!.isShowing) {
            if (this.hud != null) {
                this.hud!!.show()
            }
        }

        val connector = AppointmentConnectionManager( this@AppointmentDetailIPDActivity, true)

        connector.callGetCheckinLog(checkInLogBody, object : OnCallbackListener<CheckInLogModel?, CheckInLogModel?> {
            override fun onResponse(call: Call<CheckInLogModel?>, response: CheckInLogModel?) {
                if (response != null) {
                    val checkinStatus = response.checkinStatus
                    val messageDescription = checkinStatus.messageDescription
                    // messageStatus must be present, because the non-null assertion runs before
                    // any branch is chosen.
                    val messageStatus = checkinStatus.messageStatus!!

                    when {
                        // Regex.matches compares the whole string, so each branch needs the exact
                        // status text. "Pending" matches but "pending" or "Pending " do not, and
                        // any other value matches no branch and loads nothing more.
                        Regex("null").matches(messageStatus) -> {
                            isPendingCheckIn = false
                            val body = ClinicCodeResponseBody().apply {
                                setClinic_code(ipdDetailModel?.clinicCode)
                            }
                            loadGetClinicCodeResponse(body)
                        }
                        // Keeps the description for the pending dialog, then asks for the config
                        // to find out whether the current time is inside the window.
                        Regex("Pending").matches(messageStatus) -> {
                            isPendingCheckIn = true
                            msgCheckInPending = messageDescription
                            if (hud != null) {
                                hud!!.dismiss()
                            }
                            loadGetCheckInConfig() // โหลด config เพื่อตรวจเวลา
                        }
                        // A completed check-in ends the chain; the survey button shows only when
                        // the detail allows the online survey.
                        Regex("Success").matches(messageStatus) -> {
                            if (hud != null) {
                                hud!!.dismiss()
                            }
                            if (ipdDetailModel?.isShowSurveyOnline == true) {
                                showSurveyButton() // ใช้ฟังก์ชัน show
                            }
                        }

                        // Handled the same as "null": the pending flag is cleared and the clinic
                        // code decides whether check-in is offered again.
                        Regex("Fail").matches(messageStatus) -> {
                            isPendingCheckIn = false
                            val body = ClinicCodeResponseBody().apply {
                                setClinic_code(ipdDetailModel?.clinicCode)
                            }
                            loadGetClinicCodeResponse(body)
                        }
                    }

                } else {
                    this@AppointmentDetailIPDActivity.lossConnection()
                }
            }

            override fun onBodyError(body: ResponseBody?) {
                this@AppointmentDetailIPDActivity.lossConnection()
            }

            override fun onBodyErrorIsNull() {
                this@AppointmentDetailIPDActivity.lossConnection()
            }

            override fun onRequestError(msgError: String) {
                this@AppointmentDetailIPDActivity.showAlertMessage(msgError)
            }

            override fun onFailure(t: Throwable?) {
                this@AppointmentDetailIPDActivity.lossConnection()
            }

            override fun onTokenExpire(msg: String?) {
                if (this@AppointmentDetailIPDActivity.hud != null) {
                    this@AppointmentDetailIPDActivity.hud!!.dismiss()
                }
                Utility(this@AppointmentDetailIPDActivity).showDuplicateLoginDialog(msg)
            }
        })
    }
    /**
     * Loads the clinic code response from the server.
     */
    private fun loadGetClinicCodeResponse(clinicCodeResponseBody: ClinicCodeResponseBody) {
        // Same hud guard as the other loaders. hud is normally already showing from the log call.
        if (hud == null || !hud!!.isShowing) {
            if (hud != null) {
                hud!!.show()
            }
        }

        val connector = AppointmentConnectionManager(this@AppointmentDetailIPDActivity, true)

        connector.callGetClinicCodeResponse(
            clinicCodeResponseBody,
            object : OnCallbackListener<ClinicCodeResponseModel?, ClinicCodeResponseModel?> {
                override fun onResponse(
                    call: Call<ClinicCodeResponseModel?>,
                    response: ClinicCodeResponseModel?
                ) {

                    // Only an explicit true continues to the time check. A null response, null
                    // flag or false falls through to the survey-button branch instead.
                    if (response?.isAllowCheckin == true) {
                        loadGetCheckInConfig() // ไปตรวจเวลา
                    } else {
                        // ไม่อนุญาตเช็คอิน
                        if (hud != null) {
                            hud!!.dismiss()
                        }
                        // อัปเดต UI ปุ่ม
                        if (ipdDetailModel?.isShowSurveyOnline == true) {
                            showSurveyButton()
                        }
                    }
                }

                override fun onBodyError(body: ResponseBody?) {
                    this@AppointmentDetailIPDActivity.lossConnection()
                }

                override fun onBodyErrorIsNull() {
                    this@AppointmentDetailIPDActivity.lossConnection()
                }

                override fun onRequestError(msgError: String) {
                    this@AppointmentDetailIPDActivity.showAlertMessage(msgError)
                }

                override fun onFailure(t: Throwable?) {
                    this@AppointmentDetailIPDActivity.lossConnection()
                }

                override fun onTokenExpire(msg: String?) {
                    if (this@AppointmentDetailIPDActivity.hud != null) {
                        this@AppointmentDetailIPDActivity.hud!!.dismiss()
                    }
                    Utility(this@AppointmentDetailIPDActivity).showDuplicateLoginDialog(msg)
                }
            })
    }
    /**
     * Fetches the check-in time settings and compares them with the admission date and time. The
     * pending flag picks the branch: pending may show the stored pending message, while the
     * general branch goes through checkInValidate.
     */
    private fun loadGetCheckInConfig() {
        if (hud == null || !hud!!.isShowing) {
            if (hud != null) {
                hud!!.show()
            }
        }

        val connector = AppointmentConnectionManager(this@AppointmentDetailIPDActivity, true)

        connector.callGetCheckInConfig(object : OnCallbackListener<CheckInConfigModel?, CheckInConfigModel?> {
            override fun onResponse(
                call: Call<CheckInConfigModel?>,
                response: CheckInConfigModel?
            ) {
                // hud is dismissed before any branch runs, because neither branch makes another
                // network call.
                if (hud != null) {
                    hud!!.dismiss()
                }

                // ใช้ admissionDate และ time ของ IPD detail (เก็บไว้บนตัวแปรคลาสหลังโหลด detail สำเร็จ)
                val admissionDate = ipdDetailModel?.admissionDate
                val time = ipdDetailModel?.time

                // The condition list is read by position: the first entry is the start time of the
                // window and the second is the minutes-before value. A missing value becomes "",
                // which makes isTimeForAppoint return 1.
                val startCheckInTime = response?.checkinCondition?.get(0)?.value
                val checkinBeforeTime = response?.checkinCondition?.get(1)?.value

                if (isPendingCheckIn) {
                    // เคสขึ้น “Pending”
                    val validationResult = isTimeForAppoint(
                        startCheckInTime ?: "",
                        ipdDetailModel?.time ?: "",
                        ipdDetailModel?.admissionDate ?: "",
                        checkinBeforeTime ?: ""
                    )
                    // 0 means inside the window, so the pending message dialog appears. 1 means
                    // past the window, so the survey may show. -1 and 999 change nothing on the
                    // screen.
                    when (validationResult) {
                        0 -> showCustomAlertDialog(msgCheckInPending ?: "")
                        1 -> {
                            if (ipdDetailModel?.isShowSurveyOnline == true) {
                                showSurveyButton()
                            }
                        }
                    }
                } else {
                    // เคสทั่วไป
                    checkInValidate(
                        admissionDate ?: "",
                        time ?: "",
                        startCheckInTime ?: "",
                        checkinBeforeTime ?: ""
                    )
                }
            }

            override fun onBodyError(body: ResponseBody?) {
                this@AppointmentDetailIPDActivity.lossConnection()
            }

            override fun onBodyErrorIsNull() {
                this@AppointmentDetailIPDActivity.lossConnection()
            }

            override fun onRequestError(msgError: String) {
                showAlertMessage(msgError)
            }

            override fun onFailure(t: Throwable?) {
                this@AppointmentDetailIPDActivity.lossConnection()
            }

            override fun onTokenExpire(msg: String?) {
                if (this@AppointmentDetailIPDActivity.hud != null) {
                    this@AppointmentDetailIPDActivity.hud!!.dismiss()
                }
                Utility(this@AppointmentDetailIPDActivity).showDuplicateLoginDialog(msg)
            }
        })
    }

    /**
     * Fetches the check-in questions. With none it verifies at once with an empty question list;
     * with some it opens CustomDialogAppointment, whose confirm leads to onBtnConfirmClick.
     */
    private fun loadQuestionAnswer() {
        if (hud == null || !hud!!.isShowing) {
            if (hud != null) {
                hud!!.show()
            }
        }

        val connector = AppointmentConnectionManager(this@AppointmentDetailIPDActivity, true)

        connector.callGetQuestionAnswer(object : OnCallbackListener<CheckInQuestionAnswerModel?, CheckInQuestionAnswerModel?>{
            override fun onResponse(
                call: Call<CheckInQuestionAnswerModel?>,
                response: CheckInQuestionAnswerModel?
            ) {
                if (response != null) {
                    val responseCode = response.code
                    val responseStatus = response.status
                    // The list is stored before the code and status check, so even a failed
                    // response replaces the previous questions.
                    this@AppointmentDetailIPDActivity.checkInQuestionLists = response.checkinQuestionLists
                    // The status is asserted non-null only when the code is 200, because of
                    // short-circuit evaluation.
                    if (responseCode != null && responseCode == 200 && responseStatus!!) {
                        val questionSize = checkInQuestionLists.size

                        /** if no question skip to verify checkin **/
                        if (questionSize == 0) {
                            if (hud != null) {
                                hud!!.dismiss()
                            }
                            // All verify fields come from ipdDetailModel, so this path requires
                            // the detail to have loaded.
                            val hn =
                                ipdDetailModel?.hnNo
                            val language = StoreData.getUserLanguage(this@AppointmentDetailIPDActivity)
                            val appointmentId = ipdDetailModel?.appointmentId
                            // Changes the admission date from day-first to month-first, for
                            // example 25/12/yyyy becomes 12/25/yyyy, because the verify body uses
                            // month-first order.
                            val dateApnt = SimpleDateFormat("MM/dd/yyyy").format(SimpleDateFormat("dd/MM/yyyy").parse(ipdDetailModel?.admissionDate ?: ""))
                            val timeApnt = ipdDetailModel?.time
                            val clinicCode = ipdDetailModel?.clinicCode
                            val doctor = ipdDetailModel?.doctor
                            val listQuestion = ArrayList<CheckinVerifyQuestionBody>()

                            val body = CheckinVerifyBody(
                                hn, language, appointmentId, dateApnt, timeApnt, clinicCode, doctor, listQuestion
                            )

                            loadGetCheckInVerify(body)
                        }else{
                            /** if question more than 0, showing question layout **/
                            if (hud != null) {
                                hud!!.dismiss()
                            }
                            // The activity is passed both as the context and as the
                            // AppointmentDetailInterface implementation that onBtnConfirmClick
                            // belongs to.
                            CustomDialogAppointment(this@AppointmentDetailIPDActivity, this@AppointmentDetailIPDActivity, response.checkinQuestionLists!!).show()

                        }
                    }else{
                        this@AppointmentDetailIPDActivity.showAlertMessage(response.message)
                    }
                }else{
                    this@AppointmentDetailIPDActivity.lossConnection()
                }
            }

            override fun onBodyError(body: ResponseBody?) {
                this@AppointmentDetailIPDActivity.lossConnection()
            }

            override fun onBodyErrorIsNull() {
                this@AppointmentDetailIPDActivity.lossConnection()
            }

            override fun onRequestError(msgError: String) {
                this@AppointmentDetailIPDActivity.showAlertMessage(msgError)
            }

            override fun onFailure(t: Throwable?) {
                this@AppointmentDetailIPDActivity.lossConnection()
            }

            override fun onTokenExpire(msg: String?) {
                if (this@AppointmentDetailIPDActivity.hud != null) {
                    this@AppointmentDetailIPDActivity.hud!!.dismiss()
                }
                Utility(this@AppointmentDetailIPDActivity).showDuplicateLoginDialog(msg)
            }

        })
    }

    /**
     * Shared failure exit: it clears hud so the spinner never stays behind the network-error
     * dialog.
     */
    private fun lossConnection() {

        if (hud != null) {
            hud!!.dismiss()
        }
        ScbAlert(this@AppointmentDetailIPDActivity).networkErrorDialog()

    }

    /**
     * Dismisses hud first for the same reason, then shows the message in a one-message alert.
     */
    private fun showAlertMessage(msg: String) {

        if (hud != null) {
            hud!!.dismiss()
        }

        val scbAlert = ScbAlert(this@AppointmentDetailIPDActivity)

        scbAlert.alertWithMessageDialog(msg)


    }

    /**
     * Expects "title|message" text. A null or empty message, or text without a "|", shows nothing.
     */
    private fun showCustomAlertDialog(msg: String?) {
        if (msg.isNullOrEmpty()) return

        // split keeps all parts, so for "A|B|C" the title is "A" and the message is "B", and "C"
        // is dropped.
        val splitMsg = msg.split("|")
        if (splitMsg.size < 2) return

        val title = splitMsg[0]
        val message = splitMsg[1]

        // The dialog cannot be dismissed by back or an outside tap, so the user must press its
        // button.
        val dialog = AlertOneButtonTwoTextDialog(
            this,
            title,
            message,
            "ตกลง",
            null
        )
        dialog.setCancelable(false)
        dialog.show()
    }
    /**
     * Builds the reminder label from the alert stored in the local database for this alert id. The
     * adapter is closed before the view is updated.
     */
    private fun setReminder(alertId: Int) {
        // 1. เปิดการเชื่อมต่อฐานข้อมูล
        val dbAdapter = DBAdapter(this)

        // 2. ดึงค่าการเตือนสำหรับ Appointment นี้
        val alert = dbAdapter.getAlertAppointment(alertId)

        // 3. ปิดการเชื่อมต่อฐานข้อมูล
        dbAdapter.close()

        // 4. อัปเดตข้อความในปุ่ม Reminder
        binding.reminderButton.text = getString(R.string.lbl_reminder_th) + alert

    }
    /**
     * Shows the button and its container together; when the button is already visible nothing
     * changes.
     */
    private fun showSurveyButton() {
        // ตรวจสอบก่อนว่าปุ่มซ่อนอยู่หรือไม่ เพื่อป้องกันการทำงานซ้ำซ้อน
        if (binding.onlineSurveyButton.visibility != VISIBLE) {
            binding.onlineSurveyButton.visibility = VISIBLE
            binding.buttonLayout.visibility = VISIBLE
        }
    }

    /**
     * Hides both views only when the button is visible. A container left visible while the button
     * is hidden stays as it is.
     */
    private fun hideSurveyButton() {
        // ตรวจสอบก่อนว่าปุ่มมองเห็นอยู่หรือไม่ เพื่อป้องกันการทำงานซ้ำซ้อน
        if (binding.onlineSurveyButton.visibility == VISIBLE) {
            binding.onlineSurveyButton.visibility = GONE
            binding.buttonLayout.visibility = GONE
        }
    }
    /**
     * Sets the reminder label from the interval saved for this appointment id. It runs once in
     * onCreate, and setReminder replaces the label after the detail loads.
     */
    private fun updateRemindingTime() {
        // 1. ดึง Resource String
        val prefix = resources.getString(R.string.lbl_prefix_alert)

        // 2. ดึงค่าเวลา Millisecond ที่ตั้งไว้สำหรับนัดหมายนี้
        val intervalMillis = ReminderDataManager.with(this)
                .findById(appointmentId)

        // 3. แปลงค่า Millisecond เป็นข้อความ
        val intervalString = when (intervalMillis) {
            -1L -> resources.getString(R.string.lbl_none)
            // Each case is an exact millisecond count; for example 15 * 60 * 1000 = 900000 selects
            // the 15-minute label.
            5 * 60 * 1000L -> resources.getString(R.string.lbl_5_mins)
            15 * 60 * 1000L -> resources.getString(R.string.lbl_15_mins)
            30 * 60 * 1000L -> resources.getString(R.string.lbl_30_mins)
            60 * 60 * 1000L -> resources.getString(R.string.lbl_1_hour)
            2 * 60 * 60 * 1000L -> resources.getString(R.string.lbl_2_hour)
            24 * 60 * 60 * 1000L -> resources.getString(R.string.lbl_1_day)
            2 * 24 * 60 * 60 * 1000L -> resources.getString(R.string.lbl_2_day)
            // 7 days is 604800000 ms. Any value not listed, other than -1, falls to the "at time"
            // label.
            7 * 24 * 60 * 60 * 1000L -> resources.getString(R.string.lbl_1_week)
            else -> resources.getString(R.string.lbl_at_time)
        }

        // 4. รวม Prefix กับค่าเวลา และตั้งค่าให้ปุ่ม
        binding.reminderButton.text = prefix + intervalString
    }

    /**
     * คืนค่า 0 = อยู่ในช่วงเช็คอิน, -1 = ยังไม่ถึงเวลา, 1 = เลยช่วงเวลาแล้ว, 999 = ช่วงเวลาไม่ถูกต้อง
     */
    private fun isTimeForAppoint(
        startTime: String,
        apmTime: String,
        apmDate: String,
        rgTime: String
    ): Int {
        // 1. กำหนดรูปแบบวันที่
        val dateFormat = SimpleDateFormat("dd/MM/yyyy")

        // 2. ดึงวันที่ปัจจุบัน
        val currentDate = dateFormat.format(Date())

        // 3. แปลงค่า offset
        val beforeMinutes = rgTime.toIntOrNull() ?: return 1
        // The end of the window is apmTime minus (rgTime - 1) minutes, so rgTime 30 moves the end
        // back 29 minutes. A non-numeric rgTime returns 1, the same as unparsable date or time
        // input.
        val offsetMinutes = beforeMinutes - 1

        // Any ParseException below, such as from an empty date or time string, skips straight to
        // the catch block, so the method returns 1.
        try {
            // 4. แปลงวันที่เป็น Date Object
            val todayDate: Date = dateFormat.parse(currentDate)
            // The current date is formatted and parsed back with the same day-first pattern, so
            // both dates sit at midnight and compare by calendar day only.
            val appointmentDate: Date = dateFormat.parse(apmDate)

            // 5. สร้าง Date Object รวมวันที่และเวลา
            val startDateTime: Date = SimpleDateFormat("dd/MM/yyyy HH:mm")
                    .parse("$apmDate $startTime")
            // Start and end share the appointment date. For start "08:00", appointment "10:00" and
            // rgTime "30", the end becomes 10:00 − 29 = 09:31, giving a window of 08:00 to 09:31.
            val endDateTime: Date =
                    SimpleDateFormat("dd/MM/yyyy HH:mm").parse("$apmDate $apmTime")


            // 6. ใช้ Calendar หาเวลาเริ่มและเวลาสิ้นสุดของช่วงเช็คอิน
            val calStart = Calendar.getInstance().apply { time = startDateTime }
            // calStart is not shifted; only calEnd moves back by offsetMinutes.
            val calEnd = Calendar.getInstance().apply { time = endDateTime }

            // เวลาสิ้นสุดเช็คอิน = เวลานัด - offset
            calEnd.add(Calendar.MINUTE, -offsetMinutes)



            // 7. ตรวจสอบวันที่: วันนี้ / ก่อนหน้า / หลังหน้า
            if (appointmentDate.compareTo(todayDate) == 0) { // เป็นวันนี้

                // เวลาปัจจุบันตามเขตเวลา Asia/Bangkok
                val bangkokCalendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"))
                // Hour and minute are read in Asia/Bangkok and then written into a default-zone
                // Calendar, so "now" is Bangkok clock time on the device's current date.
                val currentHour = bangkokCalendar.get(Calendar.HOUR_OF_DAY)
                val currentMinute = bangkokCalendar.get(Calendar.MINUTE)

                // สร้าง Date Object ปัจจุบัน (เปรียบเทียบที่ระดับนาที)
                val calNow = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, currentHour)
                    set(Calendar.MINUTE, currentMinute)
                    set(Calendar.SECOND, 0) // ตั้งเป็น 0 เพื่อเปรียบเทียบที่ระดับนาที
                    set(Calendar.MILLISECOND, 0)
                }
                // Seconds and milliseconds are zeroed, so a time such as 09:31:45 counts as 09:31
                // and is still inside a window ending at 09:31.
                val date1 = calNow.time
                val date2 = calStart.time

                // An empty or reversed window returns 999. For example, start 10:00 with
                // appointment 10:00 and rgTime 30 gives an end of 09:31, which is before the
                // start.
                if (isStartTimeLessThanEndTime(date2, calEnd.time)) {
                    // A. เทียบเวลาปัจจุบันกับเวลาเริ่มเช็คอิน
                    val compareToStart =
                            date1.compareTo(calStart.time)

                    // B. เทียบเวลาปัจจุบันกับเวลาสิ้นสุดเช็คอิน
                    val compareToBufferEnd =
                            date1.compareTo(calEnd.time)

                    val calEndAdjusted = Calendar.getInstance().apply {
                        time = endDateTime
                        add(Calendar.MINUTE, -beforeMinutes)
                    }

                    // With the 08:00 to 09:31 window, 09:00 gives 0 and 07:30 gives -1. At 10:00
                    // both comparisons are positive, so the result is 1.
                    return if (compareToStart >= 0 && compareToBufferEnd <= 0) {
                        // อยู่ในช่วงเช็คอิน
                        0
                    } else if (compareToStart <= 0 && compareToBufferEnd <= 0) {
                        // ยังไม่ถึงเวลาเช็คอิน
                        -1
                    } else {
                        // เลยเวลาเช็คอินแล้ว
                        1
                    }
                } else {
                    // 999 is reached only when the appointment is today and the window is
                    // reversed.
                    return 999
                }
            } else if (todayDate.compareTo(appointmentDate) < 0) {
                // นัดในอนาคต
                return -1
            } else if (todayDate.compareTo(appointmentDate) > 0) {
                // นัดที่ผ่านไปแล้ว
                return 1
            }

        } catch (e: ParseException) {
            // The exception is printed and not rethrown, so bad input ends in the default return
            // of 1.
            e.printStackTrace()
        }
        // Reached after a parse failure, and in no other case, because each date branch above
        // returns.
        return 1
    }
    /**
     * Inclusive comparison, so a window whose start equals its end still counts as valid.
     */
    private fun isStartTimeLessThanEndTime(startTime: Date, endTime: Date): Boolean = startTime.compareTo(endTime) <= 0
    /**
     * Turns the window status into button visibility. -1 hides the survey button, 0 leaves it as
     * it is, and 1 or 999 show it when the detail allows the online survey. ipdDetailModel must be
     * set, which the chain ensures before this runs.
     */
    private fun checkInAppointment(appntDate: String, time: String, startTime: String, beforeTime: String){
        val status = isTimeForAppoint(startTime,time,appntDate,beforeTime)

        // Every value other than -1, including 999, falls into this outer branch.
        if (status != -1) {
            if (status == 0) {
                // อยู่ในช่วงเช็คอิน ไม่ต้องเปลี่ยนปุ่ม
            } else if (status == 999) {
                if (ipdDetailModel!!.isShowSurveyOnline) {
                    showSurveyButton()
                }
            } else {
                if (ipdDetailModel!!.isShowSurveyOnline) {
                    showSurveyButton()
                }
            }
        } else {
            hideSurveyButton()
        }
    }

    /**
     * Plain pass-through from the general branch of loadGetCheckInConfig.
     */
    private fun checkInValidate(appntDate: String, time: String, startTime: String, beforeTime: String){
        checkInAppointment(appntDate,time,startTime,beforeTime)
    }
    /**
     * Called with the answers picked in the question dialog. It builds one question body per
     * question, each with a single answer, and sends them to verify. The lists are parallel: index
     * i of each belongs to the same question.
     */
    override fun onBtnConfirmClick(
        listQuestion: List<String>?,
        listAnswer: List<String>?,
        listQuestionId: List<Int>?,
        listAnswerName: List<String?>?,
        listAnswerValue: List<String?>?,
        listAnswerId: List<Int?>?
    ) {
        // 1. ดึงข้อมูลนัดหมาย ใช้ค่าว่างแทน null
        val hn = ipdDetailModel?.hnNo ?: ""
        // Missing detail fields become empty strings, so the verify body never holds null for
        // these.
        val language = StoreData.getUserLanguage(this)
        val appointmentId = ipdDetailModel?.appointmentId ?: ""

        val dateApnt = ipdDetailModel?.admissionDate?:""
        // The formatter reads the day-first admission date. If parsing fails, admitDate
        // keeps its initial value, which is the current date and time.
        val inputFormat = SimpleDateFormat("dd/MM/yyyy")
        // Starts as the current date and time, so a failed parse below sends today's date in
        // month-first form.
        var admitDate = Date()
        try {
            admitDate = inputFormat.parse(dateApnt)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Day-first is turned into month-first, matching the conversion used when there are no
        // questions.
        val dateApntFormatDateString = SimpleDateFormat("MM/dd/yyyy").format(admitDate)
        val timeApnt = ipdDetailModel?.time ?: ""
        val clinicCode = ipdDetailModel?.clinicCode ?: ""
        val doctor = ipdDetailModel?.doctor ?: ""

        // 2. สร้างและเติมข้อมูลใน List (ใช้โครงสร้าง for loop แบบ Kotlin)

        // ใช้ list ว่างแทน null
        val questionIds : List<Int> = listQuestionId ?: listOf()
        // The loop runs over the questions list. The id, answer-id, name and value lists must each
        // be at least as long, and each answer id must be non-null for the assertion inside.
        val questions : List<String> = listQuestion ?: listOf()
        val answerIds : List<Int?> = listAnswerId ?: listOf()
        val answerNames : List<String?> = listAnswerName ?: listOf()
        val answerValues : List<String?> = listAnswerValue ?: listOf()

        val questionList = mutableListOf<CheckinVerifyQuestionBody>()

        // วนลูปตามจำนวนข้อคำถาม (ใช้ Indexing)
        for (i in questions.indices) {
            // The question name and id come from the same index i as the answer fields below.
            val question = CheckinVerifyQuestionBody().apply {
                questionName = questions[i]
                questionId = questionIds[i]
            }

            // A new list per question, so each question carries exactly one answer and none are
            // shared.
            val answerList = mutableListOf<CheckinVerifyAnswerBody>()
            val answer = CheckinVerifyAnswerBody().apply {
                answerId = answerIds[i]!!
                answerName = answerNames[i]
                answerValue = answerValues[i]

                answerList.add(this)
            }
            // Set after the apply block has added the answer, so the list already holds one item
            // here.
            question.setListAnswer(answerList)

            questionList.add(question)
        }

        // Logging for debug
        for (q in questionList) {
            // Log questionList.get(n).listAnswer.get(0).answerName
            Log.d("JSON", q.listAnswer[0].answerName!!) // ตรวจสอบ !! ใน Log ด้วย หาก answerName เป็น null
        }

        // 3. สร้าง CheckinVerifyBody และแปลงเป็น JSON
        val body = CheckinVerifyBody(
            hn, language, appointmentId, dateApntFormatDateString, timeApnt,
            clinicCode, doctor, questionList
        )

        // The serialised body is only logged; the request itself receives the body object.
        val gson = Gson()
        val json: String = gson.toJson(body)
        Log.d("JSON", json) // ใช้ Log.d เพื่ออ่านค่า JSON ที่สร้างขึ้น

        // 4. โหลดการ Verify
        loadGetCheckInVerify(body)

    }


}
