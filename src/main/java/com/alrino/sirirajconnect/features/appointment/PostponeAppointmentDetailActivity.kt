/*
 * Shows the details of one postpone-appointment request. createIntent packs the appointment id,
 * postpone id and image string into extras; onCreate loads the image, fills the static titles from
 * MessageUiManager, then calls getPostponeAppointmentDetail, which sends those ids with the stored
 * HN number through AppointmentConnectionManager. A successful reply goes to setData, which maps
 * the response flags onto labels, colours and visibility. Every failure path ends in
 * lossConnection, showAlertMessage or the duplicate-login dialog, and each of these dismisses the
 * progress hud before showing a dialog.
 */
package com.alrino.sirirajconnect.features.appointment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.kaopiz.kprogresshud.KProgressHUD
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.constant.TelType
import com.alrino.sirirajconnect.common.extension.formatPhoneNumber
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.AppointmentConnectionManager
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.body.PostponeAppointmentDetailModel
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityPostponeAppointmentDetailBinding
import com.alrino.sirirajconnect.util.ConvertDateManager
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils

import okhttp3.ResponseBody

import retrofit2.Call

/**
 * Show detail what patient does postpone appointment
 */
class PostponeAppointmentDetailActivity : AuthorizedActivity() {

    /**
     * Inflated on first access, which happens in onCreate before setContentView, so every later
     * use shares the same view tree.
     */
    private val binding: ActivityPostponeAppointmentDetailBinding by lazy {
        ActivityPostponeAppointmentDetailBinding.inflate(layoutInflater)
    }

    private var appointmentImage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rootView = binding.root
        setContentView(rootView)
        ViewUtils.applyScreen(binding.main, this)

        AnalyticsUtils.trackScreenName(
            this,
            AnalyticsScreenNames.APPOINTMENT_POSTPONE_APPOINTMENT_DETAIL
        )

        // Get Extra
        appointmentImage = intent.getStringExtra(EXTRA_APPOINTMENT_IMAGE)
        // Loaded once here; the stored field is not read again anywhere in this class.
        Glide.with(this).load(appointmentImage).into(binding.imgAppointment)

        binding.imgBack.setOnClickListener { finish() }

        // Section titles are looked up by numeric message id rather than from string resources;
        // setData uses the same lookup for several of the values.
        binding.drugTitleTextView.text = MessageUiManager.with(this).getMessageUi(1130015)
        binding.doctorOptionTitleTextView.text = MessageUiManager.with(this).getMessageUi(1130019)
        binding.remainDrugTitleTextView.text = MessageUiManager.with(this).getMessageUi(1130020)
        binding.phoneTypeTitleTextView.text = MessageUiManager.with(this).getMessageUi(1130021)
        binding.typeAppointmentTitleTextView.text = MessageUiManager.with(this).getMessageUi(1130022)
        binding.postponeTitleTextView.text = MessageUiManager.with(this).getMessageUi(1130023)

        // Called last so the request starts only after the views and titles are in place; setData
        // later fills the value views.
        getPostponeAppointmentDetail()
    }

    private fun setData(data: PostponeAppointmentDetailModel.Res) {
        binding.appointmentTitleTextView.text = data.appointmentTitle
        // Any type other than exactly "OPD", including null, is shown with the IPD label and the
        // blue tint.
        if (data.typeOfAppointment == "OPD") {
            binding.appointmentTypeTextView.text = getString(
                R.string.appointment_detail_opd_status
            )
            binding.appointmentTypeTextView.backgroundTintList = resources.getColorStateList(
                R.color.green_14,
                null
            )
        } else {
            binding.appointmentTypeTextView.text = getString(
                R.string.appointment_detail_ipd_status
            )
            binding.appointmentTypeTextView.backgroundTintList = resources.getColorStateList(
                R.color.blue_f5,
                null
            )
        }
        // Only a one-sided request gets a specific label: date Y with doctor N gives 1130013, and
        // date N with doctor Y gives 1130018. Both Y, both N or any null falls to 1130026, the
        // same fallback used for the phone type and the empty date below.
        binding.doctorOptionTextView.text =
            if (data.postponeDateStatus == "Y" && data.postponeDoctorStatus == "N") {
                MessageUiManager.with(this).getMessageUi(1130013)
            } else if (data.postponeDateStatus == "N" && data.postponeDoctorStatus == "Y") {
                MessageUiManager.with(this).getMessageUi(1130018)
            } else {
                MessageUiManager.with(this).getMessageUi(1130026)
            }
        binding.typeAppointmentTextView.text = data.informationDescription
        binding.postponeTextView.text = data.requestDescription
        // A null or empty week count hides both the remaining-drug value and its title. Otherwise
        // both are made visible again and the count is formatted into the string, so the row's
        // visibility always matches the data.
        if (data.postponeDrugWeek.isNullOrEmpty()) {
            binding.drugTextView.text = getString(
                R.string.postpone_appointment_no_drug_type
            )
            binding.remainDrugTextView.visibility = View.GONE
            binding.remainDrugTitleTextView.visibility = View.GONE
        } else {
            binding.drugTextView.text = getString(
                R.string.postpone_appointment_have_drug_type
            )
            binding.remainDrugTextView.visibility = View.VISIBLE
            binding.remainDrugTitleTextView.visibility = View.VISIBLE
            binding.remainDrugTextView.text = getString(
                R.string.postpone_appointment_remain_drug, data.postponeDrugWeek
            )
        }
        // Compares against the raw value of each TelType entry; an unknown or null type shows the
        // shared fallback message.
        binding.phoneTypeTextView.text = if (data.telType == TelType.Patient.value) {
            MessageUiManager.with(this).getMessageUi(1130016)
        } else if (data.telType == TelType.Relative.value) {
            MessageUiManager.with(this).getMessageUi(1130017)
        } else {
            MessageUiManager.with(this).getMessageUi(1130026)
        }
        // A missing or empty date shows the fallback text instead of being passed to
        // convertDateSimple.
        binding.makeAppointmentTextView.text =
            if (data.makeAppointmentDate.isNullOrEmpty()) {
                MessageUiManager.with(this).getMessageUi(1130026)
            } else {
                ConvertDateManager.with(this).convertDateSimple(
                    data.makeAppointmentDate
                )
            }
        binding.phoneNumberTextView.text = data.tel.formatPhoneNumber()
    }

    private fun getPostponeAppointmentDetail() {
        // Shows the hud only when it exists and is hidden. When hud is null the comparison is
        // false, so nothing is shown and the later dismiss calls do nothing.
        if (hud?.isShowing == false) {
            hud?.show()
        }
        // Both ids may be null, since createIntent accepts null for them; the request is still
        // sent with whatever the intent carried.
        val req = PostponeAppointmentDetailModel.Req().apply {
            hnNo = StoreData.getHnNo(this@PostponeAppointmentDetailActivity)
            postponeAppointmentId = intent.getStringExtra(EXTRA_POSTPONE_APPOINTMENT_ID)
            appointmentId = intent.getStringExtra(EXTRA_APPOINTMENT_ID)
        }
        val appointmentConnectionManager =
            AppointmentConnectionManager(this@PostponeAppointmentDetailActivity, true)
        appointmentConnectionManager.callGetPostponeAppointmentDetail(
            req,
            object :
                OnCallbackListener<PostponeAppointmentDetailModel.Res, PostponeAppointmentDetailModel.Res> {
                override fun onResponse(
                    call: Call<PostponeAppointmentDetailModel.Res>?,
                    response: PostponeAppointmentDetailModel.Res?
                ) {
                    // A null body counts as a lost connection. Any code other than 200 shows the
                    // server message, or an empty alert when the message is null. The hud is
                    // dismissed on both non-null paths.
                    if (response != null) {
                        if (response.code == 200) {
                            setData(data = response)
                        } else {
                            showAlertMessage(response.message ?: "")
                        }
                        hud?.dismiss()
                    } else {
                        lossConnection()
                    }
                }

                override fun onBodyError(responseBody: ResponseBody?) {
                    lossConnection()
                }

                override fun onBodyErrorIsNull() {
                    lossConnection()
                }

                // Unlike the other failures, this shows the given text instead of the generic
                // network dialog.
                override fun onRequestError(msg: String) {
                    showAlertMessage(msg)
                }

                override fun onFailure(t: Throwable?) {
                    lossConnection()
                }

                // Dismisses the hud directly rather than through a helper, then hands off to the
                // duplicate-login dialog.
                override fun onTokenExpire(msg: String?) {
                    hud?.dismiss()
                    Utility(this@PostponeAppointmentDetailActivity).showDuplicateLoginDialog(msg)
                }
            }
        )
    }

    /**
     * Shared by null responses, body errors and failures. It clears the spinner first so it does
     * not stay over the network error dialog.
     */
    private fun lossConnection() {
        hud?.dismiss()
        ScbAlert(this).networkErrorDialog()
    }

    private fun showAlertMessage(msg: String) {
        hud?.dismiss()
        ScbAlert(this).alertWithMessageDialog(msg)
    }

    /**
     * The keys are private, so extras are written only through createIntent and read only in this
     * class.
     */
    companion object {
        private const val EXTRA_POSTPONE_APPOINTMENT_ID = "postponeAppointmentId"
        private const val EXTRA_APPOINTMENT_ID = "appointmentId"
        private const val EXTRA_APPOINTMENT_IMAGE = "appointmentImage"

        @JvmStatic
        fun createIntent(
            context: Context,
            appointmentId: String?,
            postponeAppointmentId: String?,
            appointmentImage: String
        ): Intent =
            Intent(context, PostponeAppointmentDetailActivity::class.java)
                .putExtra(
                    EXTRA_APPOINTMENT_ID,
                    appointmentId
                )
                .putExtra(
                    EXTRA_POSTPONE_APPOINTMENT_ID,
                    postponeAppointmentId
                )
                .putExtra(
                    EXTRA_APPOINTMENT_IMAGE,
                    appointmentImage
                )
    }
}
