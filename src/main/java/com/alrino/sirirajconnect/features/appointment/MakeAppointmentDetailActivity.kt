/*
 * Shows the details of one appointment request. onCreate reads the appointment id, type and header
 * image from the intent extras that createIntent sets, loads the header image, sets up a
 * three-column grid of attached files and then calls getMakeAppointmentDetail. That request goes
 * through AppointmentConnectionManager with the stored HN number. A response with code 200 goes to
 * setData, which fills each text view and passes any images to MakeAppointmentFilesAdapter. Every
 * other outcome dismisses the shared hud progress dialog and shows an alert, and tapping a file
 * calls back into onItemClick to preview it.
 */
package com.alrino.sirirajconnect.features.appointment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.extension.formatPhoneNumber
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.AppointmentConnectionManager
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.body.AppointmentImage
import com.alrino.sirirajconnect.data.model.body.MakeAppointmentDetailModel
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityMakeAppointmentDetailBinding
import com.alrino.sirirajconnect.features.common.PhotoPreviewActivity
import com.alrino.sirirajconnect.util.ConvertDateManager
import com.alrino.sirirajconnect.util.FileUtils
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils
import okhttp3.ResponseBody
import retrofit2.Call

class MakeAppointmentDetailActivity : AuthorizedActivity(), MakeAppointmentShowListener {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * finds the views already in place.
     */
    private val binding: ActivityMakeAppointmentDetailBinding by lazy {
        ActivityMakeAppointmentDetailBinding.inflate(layoutInflater)
    }

    /**
     * The activity is passed as both the context and the MakeAppointmentShowListener, so a tap on
     * a file card comes back to onItemClick below.
     */
    private val makeAppointmentFilesAdapter: MakeAppointmentFilesAdapter by lazy {
        MakeAppointmentFilesAdapter(this, this)
    }

    /**
     * Header image reference from the intent extra; it is null when the activity was started
     * without that extra.
     */
    private var appointmentImage: String? = null

    /**
     * Replaced as a whole on each setData call, and the same list instance is then given to the
     * adapter.
     */
    private var arrImage: ArrayList<AppointmentImage> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main,this)
        AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.APPOINTMENT_MAKE_APPOINTMENT_DETAIL)
        appointmentImage = intent.getStringExtra(EXTRA_APPOINTMENT_IMAGE)
        Glide.with(this).load(appointmentImage).into(binding.imgAppointment)

        binding.recyclerView.apply {
            // Three columns that scroll vertically, so images fill rows of three.
            layoutManager = GridLayoutManager(this@MakeAppointmentDetailActivity, 3, GridLayoutManager.VERTICAL, false)
            adapter = makeAppointmentFilesAdapter
            // Clears any fling listener on the list, so a fling is handled by the RecyclerView's
            // own scrolling.
            onFlingListener = null
        }

        binding.imgBack.setOnClickListener {
            finish()
        }

        // The request starts only after the adapter is attached, so setData can fill the grid
        // directly.
        getMakeAppointmentDetail()
    }

    /**
     * Each empty or null field falls back to MessageUiManager message 1130026, so no text view is
     * left blank, except the phone number.
     */
    private fun setData(data: MakeAppointmentDetailModel.Res) {
        binding.apply {
            appointmentTitleTextView.text = data.appointmentTitle

            symptomTextView.text = if (data.symptomRemark.isNullOrEmpty()) MessageUiManager.with(this@MakeAppointmentDetailActivity).getMessageUi(
                1130026)
            else data.symptomRemark

            // Clinic code "S01" maps to clinic_routine_time and "S02" to clinic_extra_time. Any
            // other code, including null, gets the fallback message.
            clinicLocationTextView.text = if (data.clinicTypeCode == "S01") getString(R.string.clinic_routine_time)
            else if (data.clinicTypeCode == "S02") getString(R.string.clinic_extra_time)
            else MessageUiManager.with(this@MakeAppointmentDetailActivity).getMessageUi(1130026)

            doctorAppointmentTextView.text = if (data.doctorName.isNullOrEmpty()) MessageUiManager.with(this@MakeAppointmentDetailActivity).getMessageUi(
                1130026)
            else data.doctorName

            // With both dates present, both are formatted into appointment_date_from_to. With only
            // one date, that date is shown alone; for example, an empty from date and a present to
            // date shows just the converted to date. With neither date, the fallback message is
            // shown.
            timePeriodTextView.text = if (!data.appointmentDateTo.isNullOrEmpty() && !data.appointmentDateFrom.isNullOrEmpty()) {
                getString(R.string.appointment_date_from_to,
                         ConvertDateManager.with(this@MakeAppointmentDetailActivity).convertDateSimple(data.appointmentDateFrom),
                         ConvertDateManager.with(this@MakeAppointmentDetailActivity).convertDateSimple(data.appointmentDateTo))
            } else if (!data.appointmentDateTo.isNullOrEmpty()) {
                ConvertDateManager.with(this@MakeAppointmentDetailActivity).convertDateSimple(data.appointmentDateTo)
            } else if (!data.appointmentDateFrom.isNullOrEmpty()) {
                ConvertDateManager.with(this@MakeAppointmentDetailActivity).convertDateSimple(data.appointmentDateFrom)
            } else {
             MessageUiManager.with(this@MakeAppointmentDetailActivity).getMessageUi(1130026)
            }

            makeAppointmentDateTextView.text = if (data.makeAppointmentDate.isNullOrEmpty()) MessageUiManager.with(this@MakeAppointmentDetailActivity).getMessageUi(
                1130026)
            else ConvertDateManager.with(this@MakeAppointmentDetailActivity).convertDateSimple(data.makeAppointmentDate)

            // Unlike the fields above, this one has no fallback message; whatever
            // formatPhoneNumber returns for tel is shown.
            phoneNoTextView.text = formatPhoneNumber(data.tel)

            doctorOptionTextView.text = if (data.appointCondition.isNullOrEmpty()) MessageUiManager.with(this@MakeAppointmentDetailActivity).getMessageUi(
                1130026)
            else data.appointCondition

            // A null or empty list becomes a fresh empty list, so the !! is only reached when
            // imagesList holds items.
            arrImage = if (data.imagesList.isNullOrEmpty()) ArrayList()
            else data.imagesList!!

            // With no images, the section is hidden and the adapter is not updated, so it keeps
            // its earlier items, which is zero rows on the first load.
            if (arrImage.isNotEmpty()) {
                imageContainer.visibility = View.VISIBLE
                pictureTitleTextView.visibility = View.VISIBLE
                makeAppointmentFilesAdapter.setData(arrImage)
            } else {
                imageContainer.visibility = View.GONE
                pictureTitleTextView.visibility = View.GONE
            }
        }
    }

    private fun getMakeAppointmentDetail() {
        // The hud is shown only if it is not already showing, so calling this twice does not show
        // it twice.
        if (hud?.isShowing != true) hud?.show()

        val req = MakeAppointmentDetailModel.Req()

        req.hnNo = StoreData.getHnNo(this)
        // Both extras are null if the activity was not started through createIntent; they are sent
        // as they are.
        req.makeAppointmentId = intent.getStringExtra(EXTRA_MAKE_APPOINTMENT_ID)
        req.typeOfAppointment = intent.getStringExtra(EXTRA_TYPE_OF_APPOINTMENT)

        val appointmentConnectionManager = AppointmentConnectionManager(this@MakeAppointmentDetailActivity, true)
        appointmentConnectionManager.callGetMakeAppointmentDetail(req, object : OnCallbackListener<MakeAppointmentDetailModel.Res, MakeAppointmentDetailModel.Res> {
            override fun onResponse(call: Call<MakeAppointmentDetailModel.Res>, response: MakeAppointmentDetailModel.Res?) {
                hud?.dismiss()
                // A null parsed body is treated the same as a network failure.
                if (response != null) {
                    if (response.code == 200) {
                        setData(response)
                    } else {
                        // A non-200 code shows the server's message, or an empty string if the
                        // server sent none.
                        showAlertMessage(response.message ?: "")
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

            // A request error shows its own message instead of the generic network error dialog.
            override fun onRequestError(msgError: String) {
                showAlertMessage(msgError)
            }

            override fun onFailure(t: Throwable?) {
                lossConnection()
            }

            // The hud is dismissed first, so the duplicate-login dialog is not left under a
            // spinner.
            override fun onTokenExpire(msg: String?) {
                hud?.dismiss()

                Utility(this@MakeAppointmentDetailActivity).showDuplicateLoginDialog(msg)
            }
        })
    }

    /**
     * Shared by the null-response, body-error and failure paths, and it always dismisses the hud
     * before showing the dialog.
     */
    private fun lossConnection() {
        hud?.dismiss()
        ScbAlert(this@MakeAppointmentDetailActivity).networkErrorDialog()
    }

    private fun showAlertMessage(msg: String) {
        hud?.dismiss()
        ScbAlert(this@MakeAppointmentDetailActivity).alertWithMessageDialog(msg)
    }

    companion object {
        private const val EXTRA_MAKE_APPOINTMENT_ID = "appointmentId"
        private const val EXTRA_TYPE_OF_APPOINTMENT = "typeOfAppointment"
        private const val EXTRA_APPOINTMENT_IMAGE = "appointmentImage"

        @JvmStatic
        fun createIntent(context: Context, appointmentId: String?, typeOfAppointment: String?, appointmentImage: String): Intent {
            return Intent(context, MakeAppointmentDetailActivity::class.java).apply {
                putExtra(EXTRA_MAKE_APPOINTMENT_ID, appointmentId)
                putExtra(EXTRA_TYPE_OF_APPOINTMENT, typeOfAppointment)
                putExtra(EXTRA_APPOINTMENT_IMAGE, appointmentImage)
            }
        }
    }

    /**
     * A null or empty string is ignored. Otherwise FileUtils turns the base64 data into a Uri,
     * which is passed as a string to the preview screen under the
     * postpone_appointment_detail_title title.
     */
    override fun onItemClick(base64: String?) {
        if (!base64.isNullOrEmpty()) {
            val uri = FileUtils.base64ToUri(base64)
            PhotoPreviewActivity.open(this, imagePath = null, url = null, uri = uri.toString(), title = getString(R.string.postpone_appointment_detail_title))
        }
    }
}
