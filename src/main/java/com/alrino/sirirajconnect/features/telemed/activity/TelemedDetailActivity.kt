/*
 * Shows one telemedicine appointment and reloads it from the server on a timer while the screen is
 * in the foreground. onCreate reads the HN, appointment id and language, attaches the procedure
 * list to trackingList, and sets language-specific labels and dialog texts. onResume starts the
 * periodic runnable and loads at once, and onPause stops the runnable. loadTelemedDetail fills the
 * date, doctor, clinic and procedure views and stores the response in telemedDetail, whose
 * checkInStatus sets isConfirmed. The action button then either checks in through the server
 * before opening the meeting or, once confirmed, opens the meeting directly with room data taken
 * from telemedDetail.
 */
package com.alrino.sirirajconnect.features.telemed.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.TelemedConnectionManager
import com.alrino.sirirajconnect.common.work.ReadNotificationWorker
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityTelemedDetailBinding
import com.alrino.sirirajconnect.features.JitsiActivity
import com.alrino.sirirajconnect.features.telemed.adapter.TelemedProcedureAdapter
import com.alrino.sirirajconnect.features.telemed.model.CheckInTelemedRequest
import com.alrino.sirirajconnect.features.telemed.model.CheckInTelemedResponse
import com.alrino.sirirajconnect.features.telemed.model.GetTelemedDetailRequest
import com.alrino.sirirajconnect.features.telemed.model.GetTelemedDetailResponse
import com.alrino.sirirajconnect.features.telemed.model.PatientTracking
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import okhttp3.ResponseBody

import retrofit2.Call

/**
 * hud is not declared in this class, so the code relies on it coming from the AuthorizedActivity
 * chain and being non-null whenever it is shown or dismissed.
 */
class TelemedDetailActivity : AuthorizedActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later view
     * access goes through this same instance.
     */
    private val binding by lazy { ActivityTelemedDetailBinding.inflate(layoutInflater) }

    /**
     * Handed to TelemedProcedureAdapter in onCreate; loadTelemedDetail clears and refills this
     * same list and then notifies the adapter, rather than assigning a new list.
     */
    var trackingList: MutableList<PatientTracking>? = null
    var procedureListAdapter: RecyclerView.Adapter<*>? = null
    var procedureListManager: RecyclerView.LayoutManager? = null

    /**
     * The last detail response received. It is assigned before its code is checked, so a non-200
     * response also replaces it. goToMeetingRoom only tests it for null.
     */
    var telemedDetail: GetTelemedDetailResponse? = null
    /**
     * Copied from checkInStatus on each successful load; the action button uses it to choose
     * between checking in and opening the meeting.
     */
    var isConfirmed: Boolean = false

    /**
     * hn and appointmentId are sent as the pair identifying the appointment in both the detail and
     * the check-in request.
     */
    var hn: String? = null
    var appointmentId: String? = null
    /**
     * Only "th" and "en" are handled; for any other value the language-specific texts below stay
     * null.
     */
    var language: String? = null

    var successAlertBuilder: AlertDialog.Builder? = null
    var verifyAlertBuilder: AlertDialog.Builder? = null
    /**
     * Set only inside the th or en branch of onCreate, so these stay null for any other language.
     */
    var dialogConfirmSuccessText: String? = null
    var dialogConfirmText: String? = null
    var dialogVerificationText: String? = null
    var dialogCancelText: String? = null
    var confirmText: String? = null
    var meetingText: String? = null
    var downloadingText: String? = null
    var emptyDataText: String? = null

    /**
     * Refresh period in milliseconds: 60000 gives one automatic reload per minute.
     */
    var updateDelay: Int = 60000
    /**
     * The no-argument Handler uses the looper of the thread that creates the activity, so the
     * runnable runs on the main thread and may touch views.
     */
    private val handler = Handler()

    // Reloads the detail and reschedules itself every updateDelay milliseconds
    private val runnable = object : Runnable {
        override fun run() {
            this@TelemedDetailActivity.loadTelemedDetail()
            // By reposting itself the runnable keeps looping until removeCallbacks cancels it,
            // which onPause and the button handler do.
            handler.postDelayed(this, updateDelay.toLong())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this@TelemedDetailActivity)

        // Read once per creation; goToMeetingRoom reads the store again instead of using this
        // field.
        hn = StoreData.getHnNo(this@TelemedDetailActivity)
        isConfirmed = false

        // When opened with an unread notification, a background worker is enqueued to mark it
        // read. The id defaults to 0, and an id of 0 is skipped.
        val notifyId = intent.getIntExtra("notificationId", 0)
        val isRead = intent.getBooleanExtra("isRead", false)
        if (!isRead && notifyId != 0) run {
            ReadNotificationWorker.enqueue(
                    this@TelemedDetailActivity, StoreData.getHnNo(this@TelemedDetailActivity), notifyId, 0, "")
        }

        // Null if the launching intent has no APPOINTMENT_ID extra; it is passed into the requests
        // as it stands.
        this.appointmentId = this.intent.getStringExtra("APPOINTMENT_ID")

        this.binding.imgBack.setOnClickListener {finish()}

        // The list, layout manager and adapter are all created here, before any load, because
        // loadTelemedDetail dereferences trackingList and procedureListAdapter with !!.
        this.trackingList = ArrayList()
        this.procedureListManager = LinearLayoutManager(this@TelemedDetailActivity)
        this.binding.recyclerViewTelemedProcedure.layoutManager = procedureListManager
        this.procedureListAdapter = TelemedProcedureAdapter(this.trackingList!!, this@TelemedDetailActivity)
        this.binding.recyclerViewTelemedProcedure.adapter = procedureListAdapter


        val dividerItemDecoration = DividerItemDecoration(
                this.binding.recyclerViewTelemedProcedure.context,
                DividerItemDecoration.VERTICAL
        )
        // Replaces the default divider between procedure rows with the app's own drawable.
        dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.divider_telemed_procedure_item))
        this.binding.recyclerViewTelemedProcedure.addItemDecoration(dividerItemDecoration)

        this.language = StoreData.getUserLanguage(this@TelemedDetailActivity)

        // Defaults to the English header. For a language other than th or en this default stays,
        // while confirmText stays null, so the later setText(confirmText) leaves the button empty.
        var headerText = resources.getString(R.string.text_telemed_en)
        if (this.language == "th") {
            headerText = resources.getString(R.string.text_telemed_th)

            this.confirmText = resources.getString(R.string.text_telemed_detail_confirmation_th)
            this.meetingText = resources.getString(R.string.text_telemed_detail_join_meeting_th)
            this.downloadingText = resources.getString(R.string.text_telemed_loading_th)
            this.emptyDataText = resources.getString(R.string.text_telemed_list_empty_th)

            this.binding.textTelemedDetailHeader.setText(R.string.text_telemed_th)
            this.binding.textTelemedDetailHeader.setText(R.string.text_telemed_th)
            this.binding.textTelemedDateLabel.setText(R.string.text_telemed_detail_date_th)
            this.binding.textTelemedDoctorLabel.setText(R.string.text_telemed_detail_doctor_th)
            this.binding.textTelemedClinicLabel.setText(R.string.text_telemed_detail_clinic_th)
            this.binding.textTelemedProcedureLabel.setText(R.string.text_telemed_detail_procedure_th)
            this.binding.textTelemedConfirmationStatus.setText(R.string.text_telemed_detail_confirmation_status_th)

            this.dialogVerificationText = getString(R.string.text_telemed_dialog_verification_th)
            this.dialogConfirmText = getString(R.string.btn_confirm_th)
            this.dialogCancelText = getString(R.string.btn_cancel_th)
            this.dialogConfirmSuccessText = getString(R.string.text_telemed_dialog_verification_success_th)
        } else if (this.language == "en") {
            headerText = resources.getString(R.string.text_telemed_en)

            this.confirmText = resources.getString(R.string.text_telemed_detail_confirmation_en)
            this.meetingText = resources.getString(R.string.text_telemed_detail_join_meeting_en)
            this.downloadingText = resources.getString(R.string.text_telemed_loading_en)
            this.emptyDataText = resources.getString(R.string.text_telemed_list_empty_en)

            binding.textTelemedDetailHeader.setText(R.string.text_telemed_en)
            binding.textTelemedDetailHeader.setText(R.string.text_telemed_en)
            binding.textTelemedDateLabel.setText(R.string.text_telemed_detail_date_en)
            binding.textTelemedDoctorLabel.setText(R.string.text_telemed_detail_doctor_en)
            binding.textTelemedClinicLabel.setText(R.string.text_telemed_detail_clinic_en)
            binding.textTelemedProcedureLabel.setText(R.string.text_telemed_detail_procedure_en)
            binding.textTelemedConfirmAppointment.setText(R.string.text_telemed_detail_confirmation_en)
            binding.textTelemedConfirmationStatus.setText(R.string.text_telemed_detail_confirmation_status_en)

            this.dialogVerificationText = getString(R.string.text_telemed_dialog_verification_en)
            dialogConfirmText = getString(R.string.btn_confirm)
            dialogCancelText = getString(R.string.btn_cancel)
            dialogConfirmSuccessText = getString(R.string.text_telemed_dialog_verification_success_en)
        }

        // Applied after the branch so the header is set for every language, including the fallback
        // case.
        this.binding.textTelemedDetailHeader.setText(headerText)
        this.binding.textTelemedConfirmAppointment.setText(confirmText)

        // On the success builder the confirm button opens the meeting room.
        this.successAlertBuilder = AlertDialog.Builder(this@TelemedDetailActivity, R.style.AlertDialog)
        this.successAlertBuilder!!.setMessage(dialogConfirmSuccessText)
                .setPositiveButton(dialogConfirmText) { _, _ -> this@TelemedDetailActivity.goToMeetingRoom() }

        this.successAlertBuilder!!.create()

        // On the verify builder confirm shows hud and cancel does nothing.
        this.verifyAlertBuilder = AlertDialog.Builder(this@TelemedDetailActivity, R.style.AlertDialog)
        this.verifyAlertBuilder!!.setMessage(dialogVerificationText)
                .setPositiveButton(dialogConfirmText) { _, _ -> hud!!.show() }
                .setNegativeButton(dialogCancelText) { _, _ -> }

        this.verifyAlertBuilder!!.create()

        // Confirmed appointments go straight to the meeting; otherwise a two-button dialog asks
        // before the check-in request is sent. In both cases the refresh timer is then restarted,
        // so the next automatic reload comes a full updateDelay after the tap.
        this.binding.textTelemedConfirmAppointment.setOnClickListener {
            if (this@TelemedDetailActivity.isConfirmed) {
                this@TelemedDetailActivity.goToMeetingRoom()
            } else {
                val scbAlert = ScbAlert(this@TelemedDetailActivity)
                // The fixed Thai labels are used as fallbacks only when the dialog texts are null,
                // that is, for a language other than th or en.
                scbAlert.alertTwoButtonDialogWithActionPermission(this@TelemedDetailActivity.dialogVerificationText, this@TelemedDetailActivity.dialogConfirmText ?: "ตกลง", this@TelemedDetailActivity.dialogCancelText ?: "ยกเลิก")
                scbAlert.setOnOkClickListener(object : ScbAlert.OnOkClickListener {
                            override fun onOkClick(view: View) {
                                // On code 200 the meeting opens with room data from the detail
                                // already loaded, without waiting for a reload to update
                                // isConfirmed.
                                TelemedConnectionManager(this@TelemedDetailActivity, true)
                                        .callCheckInTelemed(CheckInTelemedRequest(this@TelemedDetailActivity.hn, this@TelemedDetailActivity.appointmentId), object : OnCallbackListener<Any, Any> {
                                            override fun onResponse(call: Call<Any>, response: Any?) {
                                                if (response != null) {
                                                    // The manager delivers the body as Any; this cast
                                                    // throws ClassCastException if anything other than
                                                    // CheckInTelemedResponse arrives.
                                                    response as CheckInTelemedResponse

                                                    if (response.code == 200) {
                                                        this@TelemedDetailActivity.goToMeetingRoom()
                                                    } else {
                                                        // A non-200 check-in shows the server message;
                                                        // isClosing false keeps the screen open so the user
                                                        // can retry.
                                                        this@TelemedDetailActivity.showDialogAlertMessage(response.message, false)
                                                    }
                                                } else {
                                                    // A null body, like every error callback below, ends
                                                    // in lossConnectionDialog, which also dismisses hud.
                                                    this@TelemedDetailActivity.lossConnectionDialog()
                                                }
                                            }

                                            override fun onBodyError(responseBodyError: ResponseBody?) {
                                                this@TelemedDetailActivity.lossConnectionDialog()
                                            }

                                            override fun onBodyErrorIsNull() {
                                                this@TelemedDetailActivity.lossConnectionDialog()
                                            }

                                            override fun onRequestError(msgError: String?) {
                                                this@TelemedDetailActivity.lossConnectionDialog()
                                            }

                                            override fun onFailure(t: Throwable?) {
                                                this@TelemedDetailActivity.lossConnectionDialog()
                                            }

                                            override fun onTokenExpire(msg: String?) {
                                                // Dismisses hud before the duplicate-login dialog so
                                                // no progress indicator stays over it.
                                                hud!!.dismiss()
                                                Utility(this@TelemedDetailActivity).showDuplicateLoginDialog(msg)
                                            }
                                        })
                            }
                        })

                scbAlert.setOnCancelClickListener { }
            }
            // Removing first ensures only one copy of the runnable is pending; posting without it
            // would queue a second loop and double the reload rate.
            this@TelemedDetailActivity.handler.removeCallbacks(this@TelemedDetailActivity.runnable)
            this@TelemedDetailActivity.handler.postDelayed(this@TelemedDetailActivity.runnable, this@TelemedDetailActivity.updateDelay.toLong())
        }
    }

    override fun onResume() {
        super.onResume()
        // Schedules the first timed reload and also loads now. For example, resuming at 0 s loads
        // at once, then at 60 s, 120 s and so on, until onPause cancels it.
        this.handler.postDelayed(this.runnable, this.updateDelay.toLong())
        this@TelemedDetailActivity.loadTelemedDetail()
    }

    override fun onPause() {
        super.onPause()
        // Stops the refresh loop while the screen is not in the foreground; onResume starts it
        // again.
        this.handler.removeCallbacks(this.runnable)
    }

    private fun loadTelemedDetail() {
        // Each load, including every timed reload, hides the content, the action button, its
        // divider and the error text, and shows only the spinner until the response decides what
        // becomes visible.
        this.binding.progressTelemedDetail.visibility = View.VISIBLE
        this.binding.detailContent.visibility = View.INVISIBLE
        this.binding.divierTelemedConfirmAppointment.visibility = View.INVISIBLE
        this.binding.textTelemedConfirmAppointment.visibility = View.INVISIBLE
        this.binding.textViewTelemedDetailError.visibility = View.INVISIBLE

        val telemedConnectionManager = TelemedConnectionManager(this, true)

        telemedConnectionManager.callGetTelemedDetail(GetTelemedDetailRequest(this@TelemedDetailActivity.hn, this@TelemedDetailActivity.appointmentId), object : OnCallbackListener<Any, Any> {
            override fun onResponse(call: Call<Any>, response: Any?) {
                if (response != null) {
                    binding.progressTelemedDetail.visibility = View.INVISIBLE
                    // Any non-null response is taken as a GetTelemedDetailResponse; the cast
                    // throws if another type arrives.
                    this@TelemedDetailActivity.telemedDetail = response as GetTelemedDetailResponse

                    if (this@TelemedDetailActivity.telemedDetail!!.code == 200) {
                        binding.progressTelemedDetail.visibility = View.INVISIBLE
                        binding.detailContent.visibility = View.VISIBLE

                        // Date and time joined by one space; in English this joined string is
                        // shown as it stands.
                        val appointmentDateTime = "${this@TelemedDetailActivity.telemedDetail!!.appointmentDate} ${this@TelemedDetailActivity.telemedDetail!!.appointmentTime}"
                        val doctorName = this@TelemedDetailActivity.telemedDetail!!.doctorName
                        val clinicName = this@TelemedDetailActivity.telemedDetail!!.clinic

                        // A missing date or time hides both the date label and its content rather
                        // than showing half a value.
                        if (this@TelemedDetailActivity.telemedDetail!!.appointmentDate.isNullOrEmpty() || this@TelemedDetailActivity.telemedDetail!!.appointmentTime.isNullOrEmpty()) {
                            this@TelemedDetailActivity.binding.textTelemedDateContent.visibility = View.INVISIBLE
                            this@TelemedDetailActivity.binding.textTelemedDateLabel.visibility = View.INVISIBLE
                        } else {
                            this@TelemedDetailActivity.binding.textTelemedDateContent.visibility = View.VISIBLE
                            this@TelemedDetailActivity.binding.textTelemedDateLabel.visibility = View.VISIBLE
                            try {
                                if (this@TelemedDetailActivity.language == "th") {
                                    // Thai output combines the month text from
                                    // Utility.convertDateHalfMonthTH with a time reparsed from the
                                    // joined string plus ":00" using notification_date_format. A
                                    // time parsed as 9:30 comes out as "09.30 น.". A
                                    // ParseException is only logged, leaving the date view with
                                    // its previous text.
                                    val timeFormat = SimpleDateFormat("HH.mm น.", Locale.getDefault())
                                    val dateFormat = SimpleDateFormat(this@TelemedDetailActivity.getString(R.string.notification_date_format), Locale.getDefault())
                                    val dateFormatTh = Utility.convertDateHalfMonthTH(this@TelemedDetailActivity.telemedDetail!!.appointmentDate) + " " + timeFormat.format(dateFormat.parse("$appointmentDateTime:00"))

                                    this@TelemedDetailActivity.binding.textTelemedDateContent.text = dateFormatTh
                                } else if (this@TelemedDetailActivity.language == "en") {
                                    this@TelemedDetailActivity.binding.textTelemedDateContent.text = appointmentDateTime
                                }
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }

                        // An empty or null doctor name hides both the label and its content; the
                        // clinic below follows the same rule.
                        if (doctorName.isNullOrEmpty()) {
                            this@TelemedDetailActivity.binding.textTelemedDoctorContent.visibility = View.INVISIBLE
                            this@TelemedDetailActivity.binding.textTelemedDoctorLabel.visibility = View.INVISIBLE
                        } else {
                            this@TelemedDetailActivity.binding.textTelemedDoctorContent.visibility = View.VISIBLE
                            this@TelemedDetailActivity.binding.textTelemedDoctorLabel.visibility = View.VISIBLE

                            this@TelemedDetailActivity.binding.textTelemedDoctorContent.text = doctorName
                        }

                        if (clinicName.isNullOrEmpty()) {
                            this@TelemedDetailActivity.binding.textTelemedClinicContent.visibility = View.INVISIBLE
                            this@TelemedDetailActivity.binding.textTelemedClinicLabel.visibility = View.INVISIBLE
                        } else {
                            this@TelemedDetailActivity.binding.textTelemedClinicContent.visibility = View.VISIBLE
                            this@TelemedDetailActivity.binding.textTelemedClinicLabel.visibility = View.VISIBLE

                            this@TelemedDetailActivity.binding.textTelemedClinicContent.text = clinicName
                        }

                        // A 200 response must carry a non-null patientTrackingList, or the !!
                        // throws. Clearing before addAll keeps reloads from appending duplicate
                        // rows.
                        this@TelemedDetailActivity.trackingList!!.clear()
                        this@TelemedDetailActivity.trackingList!!.addAll(this@TelemedDetailActivity.telemedDetail!!.patientTrackingList!!)
                        this@TelemedDetailActivity.procedureListAdapter!!.notifyDataSetChanged()

                        // isConfirmed and the button text follow the latest server state, so a
                        // check-in made elsewhere shows up on the next reload.
                        this@TelemedDetailActivity.isConfirmed = this@TelemedDetailActivity.telemedDetail!!.checkInStatus

                        if (this@TelemedDetailActivity.isConfirmed) {
                            this@TelemedDetailActivity.binding.textTelemedConfirmationStatus.visibility = View.VISIBLE
                            this@TelemedDetailActivity.binding.textTelemedConfirmAppointment.setText(this@TelemedDetailActivity.meetingText)
                        } else {
                            this@TelemedDetailActivity.binding.textTelemedConfirmationStatus.visibility = View.INVISIBLE
                            this@TelemedDetailActivity.binding.textTelemedConfirmAppointment.setText(this@TelemedDetailActivity.confirmText)
                        }

                        // The button shows when check-in is enabled, or when check-in is disabled
                        // but the appointment is already confirmed, so the meeting can still be
                        // joined. Otherwise it is GONE, which also frees its space, unlike the
                        // INVISIBLE used while loading.
                        if (this@TelemedDetailActivity.telemedDetail!!.isCheckInEnabled) {
                            this@TelemedDetailActivity.binding.divierTelemedConfirmAppointment.visibility = View.VISIBLE
                            this@TelemedDetailActivity.binding.textTelemedConfirmAppointment.visibility = View.VISIBLE
                        } else {
                            if (this@TelemedDetailActivity.isConfirmed) {
                                this@TelemedDetailActivity.binding.divierTelemedConfirmAppointment.visibility = View.VISIBLE
                                this@TelemedDetailActivity.binding.textTelemedConfirmAppointment.visibility = View.VISIBLE
                            } else {
                                this@TelemedDetailActivity.binding.divierTelemedConfirmAppointment.visibility = View.GONE
                                this@TelemedDetailActivity.binding.textTelemedConfirmAppointment.visibility = View.GONE
                            }
                        }
                    } else {
                        // A non-200 detail shows the server message, and isClosing true makes the
                        // OK button close the screen.
                        this@TelemedDetailActivity.showDialogAlertMessage(this@TelemedDetailActivity.telemedDetail!!.message, true)
                    }
                } else {
                    // Every failure path below, including a null body, goes to lossConnection,
                    // which leaves the screen open with its content still hidden.
                    this@TelemedDetailActivity.lossConnection()
                }
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                this@TelemedDetailActivity.lossConnection()
            }

            override fun onBodyErrorIsNull() {
                this@TelemedDetailActivity.lossConnection()
            }

            override fun onRequestError(msgError: String?) {
                this@TelemedDetailActivity.lossConnection()
            }

            override fun onFailure(t: Throwable?) {
                this@TelemedDetailActivity.lossConnection()
            }

            override fun onTokenExpire(msg: String?) {
                // Token expiry shows the duplicate-login dialog with the message given by the
                // server.
                Utility(this@TelemedDetailActivity).showDuplicateLoginDialog(msg)
            }
        })
    }

    /**
     * Hides the spinner and shows one fixed Thai network-error message whatever the language; the
     * content stays hidden from the start of the load.
     */
    private fun lossConnection() {
        this.binding.progressTelemedDetail.visibility = View.INVISIBLE
        this.showDialogAlertMessage("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง", false)
    }

    /**
     * Shows the message inline in the error text view, which loadTelemedDetail hides again at the
     * start of each load.
     */
    private fun showAlertMessage(message: String?) {
        this.binding.textViewTelemedDetailError.visibility = View.VISIBLE
        this.binding.textViewTelemedDetailError.text = message
    }

    /**
     * Does nothing once the activity is finishing, so no dialog is shown on a closing window;
     * otherwise hud is dismissed before the dialog appears.
     */
    fun showDialogAlertMessage(message: String?, isClosing: Boolean) {
        if (!this.isFinishing) {
            hud!!.dismiss()
            val activity = this
            val alert = ScbAlert(this)

            if (isClosing) {
                // Only for closing alerts does OK finish the activity; otherwise the dialog just
                // dismisses.
                alert.setOnOkClickListener { activity.finish() }
            }

            alert.alertWithMessageDialog(message)
        }
    }

    /**
     * Used by the check-in path: dismisses hud and shows the network error dialog from ScbAlert.
     */
    fun lossConnectionDialog() {
        hud!!.dismiss()
        ScbAlert(this).networkErrorDialog()
    }

    /**
     * Does nothing until a detail response has been stored. The server URL, room name, appointment
     * id and doctor name come from the response rather than from the launching intent.
     */
    fun goToMeetingRoom() {
        if (this@TelemedDetailActivity.telemedDetail != null) {
            val intent = Intent(this@TelemedDetailActivity, JitsiActivity::class.java)
            intent.putExtra("SERVER_URL", this@TelemedDetailActivity.telemedDetail!!.serverUrl)
            intent.putExtra("ROOM_NAME", this@TelemedDetailActivity.telemedDetail!!.roomName)
            intent.putExtra("APPOINTMENT_ID", this@TelemedDetailActivity.telemedDetail!!.appointmentId)
            // HN is read again from StoreData rather than from the hn field set in onCreate.
            intent.putExtra("HN_NO", StoreData.getHnNo(this@TelemedDetailActivity))
            intent.putExtra("DOCTOR_NAME", this@TelemedDetailActivity.telemedDetail!!.doctorName)

            this@TelemedDetailActivity.startActivity(intent)
        }
    }

}
