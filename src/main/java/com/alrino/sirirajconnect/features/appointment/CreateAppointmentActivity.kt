/*
 * Builds and submits a new appointment request from a clinic type, an optional doctor, a reason,
 * symptoms, a phone number, an optional date range and photos. On creation it chains network
 * loads: doctors, then reasons, then in-office-hours holidays, then out-of-office-hours holidays.
 * The progress HUD stays up until the last load succeeds, and every failure on that chain except
 * token expiry shows an alert whose OK closes the screen. The clinic type decides which doctor
 * list fills the dropdown, which holiday list and holiday mode the calendar uses, and which clinic
 * code is sent. Each input change runs updateButtonState, which enables Save only when all
 * required fields are set, and Save converts the picked images to Base64 before createAppointment
 * posts everything.
 */
package com.alrino.sirirajconnect.features.appointment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvenex.healthcare.tools.resize.ResizeUtils
import com.selvenex.photopicker.tools.FontConfig
import com.selvenex.photopicker.tools.PermissionConfig
import com.selvenex.photopicker.tools.PhotoPickerConfig
import com.selvenex.photopicker.tools.PhotoPickerEntry
import com.selvenex.photopicker.tools.PhotoPickerMultipleLauncher
import com.selvenex.photopicker.tools.PhotoPickerTheme
import com.selvenex.photopicker.tools.registerPhotoPickerMultiple
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.constant.ClinicTypeCode
import com.alrino.sirirajconnect.common.extension.formatDate
import com.alrino.sirirajconnect.common.extension.formatForWS
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.AppointmentConnectionManager
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.data.model.BaseResponse
import com.alrino.sirirajconnect.data.model.MakeAppointmentDoctorData
import com.alrino.sirirajconnect.data.model.MakeAppointmentDoctorResponse
import com.alrino.sirirajconnect.data.model.MakeAppointmentReasonResponse
import com.alrino.sirirajconnect.data.model.ReasonData
import com.alrino.sirirajconnect.data.model.TelemedVideoCallRequest
import com.alrino.sirirajconnect.data.model.body.ImageData
import com.alrino.sirirajconnect.data.model.body.MakeAppointmentRequestBody
import com.alrino.sirirajconnect.data.model.body.MakeAppointmentResponse
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityCreateAppointmentBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.appointment.interfaces.PhotoListener
import com.alrino.sirirajconnect.features.drug_refill.DrugRefillCalendar
import com.alrino.sirirajconnect.features.drug_refill.body.HolidayBody
import com.alrino.sirirajconnect.features.drug_refill.model.HolidayListItem
import com.alrino.sirirajconnect.features.drug_refill.model.HolidayModel
import com.alrino.sirirajconnect.util.FileUtils
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.PermissionUtils
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils
import java.io.ByteArrayOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Call
import timber.log.Timber

/**
 * Implements DrugRefillCalendar.OnDateSelectedListener so both date fields can pass `this` to the
 * calendar; the isStartDate flag decides which field a callback fills.
 */
class CreateAppointmentActivity : AuthorizedActivity(),
    DrugRefillCalendar.OnDateSelectedListener {

    /**
     * Inflated lazily on first access, which happens in onCreate's setContentView; every later
     * view lookup goes through this same instance.
     */
    private val binding: ActivityCreateAppointmentBinding by lazy {
        ActivityCreateAppointmentBinding.inflate(layoutInflater)
    }
    /**
     * Grid adapter for picked photos; it is nullable because it is only built in onCreate, after
     * the property initializers have run.
     */
    private var photoAdapter: PhotoAdapter? = null
    /**
     * Stays null until selectAppointmentDateType first runs at the end of onCreate, which is why
     * that method's same-value guard lets the first call through.
     */
    private var selectedAppointmentDateType: AppointmentDateType? = null
    /**
     * Stays null until onCreate selects OutOfficeHours. It picks the doctor list, the holiday
     * list, the calendar's holiday mode and the clinic code sent on save.
     */
    private var selectedClinicType: ClinicType? = null
    /**
     * Set from the doctor dropdown's item click, and reset to null when the clinic type changes or
     * when the typed text matches no listed name. Its doctorCode and subDepartment go into the
     * request, as empty strings when null.
     */
    private var selectedDoctor: MakeAppointmentDoctorData? = null
    /**
     * Holds the picked end day as the calendar's dd/MM/yyyy string. Like selectedStartDate, it is
     * null until picked, cleared whenever the clinic or date type changes, and sent as an empty
     * string when null.
     */
    private var selectedEndDate: String? = null
    /**
     * Chosen from the reason spinner; it stays null while the hint row is selected, which keeps
     * Save disabled.
     */
    private var selectedReason: ReasonData? = null
    private var selectedStartDate: String? = null
    /**
     * Reasons from the server; the spinner shows their content after a leading hint row.
     */
    private var reasons: ArrayList<ReasonData> = ArrayList()
    /**
     * Full doctor list from the server, split by clinicTypeCode into the two lists below.
     */
    private var allDoctor = ArrayList<MakeAppointmentDoctorData>()
    private var normalClinicDoctor = ArrayList<MakeAppointmentDoctorData>()
    private var specialClinicDoctor = ArrayList<MakeAppointmentDoctorData>()
    /**
     * Entries returned by the photo picker, passed back into the picker on the next launch;
     * removals try to keep it index-aligned with imageUris.
     */
    private var selectedPhotos = ArrayList<PhotoPickerEntry>()
    /**
     * URIs of the photos to upload. filesSelected filters this same list object in place, and Save
     * resizes it.
     */
    private var imageUris = ArrayList<Uri>()
    private var simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    /**
     * Set by whichever date field opened the calendar, so the shared onDateSelected callback knows
     * which field to fill.
     */
    private var isStartDate: Boolean = true
    /**
     * Holiday days for the in-office-hours calendar, filled by the S01 holiday request.
     */
    var holidayListItemInOfficeHours: MutableList<HolidayListItem> = arrayListOf()
    /**
     * Holiday days for the out-of-office-hours calendar, filled by the S02 holiday request.
     */
    var holidayListItemOutOfficeHours: MutableList<HolidayListItem> = arrayListOf()

    /**
     * Day the start calendar opens on, first built from Utility.addDate(Utility.today(), 1). After
     * a pick it becomes the picked day in yyyy-MM-dd, so the calendar reopens there.
     */
    private var defaultStartDate = Utility.addDate(
        Utility.today(),
        1
    )
    /**
     * Same role as defaultStartDate, tracked separately for the end calendar.
     */
    private var defaultEndDate = Utility.addDate(
        Utility.today(),
        1
    )

    /**
     * Dropdown labels in adapter order; index 0 is the not-specify entry, and item clicks look
     * names up here by position.
     */
    private val doctorList = ArrayList<DoctorNames>()

    private var imagesRequest = ArrayList<ImageData>()

    companion object {

        // Plain explicit intent with no extras; the screen loads everything it needs by itself.
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, CreateAppointmentActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ViewUtils.applyScreen(
            binding.main,
            this
        )

        // Starts the doctor, reason and holiday request chain, whose callbacks later fill the
        // lists and spinners.
        getMakeAppointmentDoctor()
        binding.contactUs.visibility = View.GONE
        // Deleting a tile removes that index from imageUris and, when the index is in range, from
        // selectedPhotos. It then refreshes the grid and the upload text.
        photoAdapter = PhotoAdapter(
            this,
            getString(R.string.create_new_appointment),
            object : PhotoListener {
                override fun onDelete(index: Int) {
                    if (selectedPhotos.isNotEmpty() && selectedPhotos.size > index) {
                        selectedPhotos.removeAt(index)
                    }
                    imageUris.removeAt(index)
                    photoAdapter?.notifyDataSetChanged()
                    updateUploadPhotoText()
                }
            }
        )

        with(binding.photoRecyclerView) {
            // Lays the photos out three per row in a vertical grid.
            layoutManager = GridLayoutManager(this@CreateAppointmentActivity, 3).apply {
                orientation = RecyclerView.VERTICAL
            }
            isNestedScrollingEnabled = false
            adapter = photoAdapter
            onFlingListener = null
        }

        try {
            val date1 = simpleDateFormat.format(Date())
            simpleDateFormat.parse(date1)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Each label string is HTML. It is rendered with FROM_HTML_MODE_COMPACT on API 24 and up
        // and with the single-argument fromHtml below that, and the same pattern repeats for the
        // next five labels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.symptom.setLabel(Html.fromHtml(
                getString(R.string.symptom_label_require_green),
                Html.FROM_HTML_MODE_COMPACT
            ))
        } else {
            binding.symptom.setLabel(
                Html.fromHtml(getString(R.string.symptom_label_require_green)))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.clinicLabel.text = Html.fromHtml(
                getString(R.string.select_your_appointment),
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            binding.clinicLabel.text =
                Html.fromHtml(getString(R.string.select_your_appointment))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.phoneNumber.setLabel(Html.fromHtml(
                getString(R.string.phone_number_require_green),
                Html.FROM_HTML_MODE_COMPACT
            ))
        } else {
            binding.phoneNumber.setLabel(
                Html.fromHtml(getString(R.string.phone_number_require_green)))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.doctorNameTitleTextView.text = Html.fromHtml(
                getString(R.string.select_doctor_label_require_green),
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            binding.doctorNameTitleTextView.text =
                Html.fromHtml(getString(R.string.select_doctor_label_require_green))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.specifyDateLabel.text = Html.fromHtml(
                getString(R.string.appointment_time_require_green),
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            binding.specifyDateLabel.text =
                Html.fromHtml(getString(R.string.appointment_time_require_green))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.reason.setLabel(Html.fromHtml(
                getString(R.string.optional_appointment_label),
                Html.FROM_HTML_MODE_COMPACT
            ))
        } else {
            binding.reason.setLabel(
                Html.fromHtml(getString(R.string.optional_appointment_label)))
        }

        // Fills the rule text with the attachment count limit and the size limit from StoreData.
        binding.uploadPhotoRule.text = getString(
            R.string.upload_photo_file_rule,
            StoreData.getMakeAppointmentAttachImageLimit(this@CreateAppointmentActivity),
            StoreData.getMakeAppointmentAttachImageSizeForDisplay(this@CreateAppointmentActivity)
        )

        binding.back.setOnClickListener { finish() }

        // Save checks again that the phone number has at least 9 characters. For a specified range
        // it also rejects a missing day or a start after the end; equal days pass.
        binding.save.setOnClickListener {
            if (binding.phoneNumber.text.length < 9) {
                ScbAlert(
                    this
                ).alertWithMessageDialog(
                    MessageUiManager.with(this)
                        .getMessageUi(329025)
                )
                return@setOnClickListener
            } else {
                // compareDate(start, end) returns true when a day is missing or the start is
                // later. For example, a start one day after the end gives comparison > 0, so the
                // alert shows; the same day gives 0, so saving continues.
                if (selectedAppointmentDateType == AppointmentDateType.Specify) {
                    val isStartEndDate = compareDate(selectedStartDate, selectedEndDate)
                    if (isStartEndDate) {
                        ScbAlert(this).alertWithMessageDialog(getString(R.string.selected_new_date))
                        return@setOnClickListener
                    }
                }

                // Resizing runs over a copy of imageUris. Its callback wraps each Base64 string as
                // JPEG ImageData and only then submits the appointment.
                ResizeUtils.runResizingToBase64(
                    this@CreateAppointmentActivity.contentResolver,
                    imageUris.toList(),
                ) { listResize ->
                    val imageList = ArrayList<ImageData>()
                    listResize.forEach { imageData ->
                        imageList.add(ImageData(imageBase64 = imageData, mimeType = "JPEG"))
                    }

                    createAppointment(imageList)
                }

            }
        }

        // The button is hidden in onCreate; whenever it is shown, a tap sends the telemed request.
        binding.contactUs.setOnClickListener {
            requestTelemedVideoCall()
        }

        // Permissions are checked first, and the picker opens only once camera and storage access
        // are held.
        binding.uploadPhoto.setOnClickListener {
            requestCameraAndReadMediaImagesPermissions()
        }

        // Both date-type buttons go through selectAppointmentDateType, which ignores a repeat of
        // the current choice.
        binding.specifyDate.setOnClickListener {
            selectAppointmentDateType(AppointmentDateType.Specify)
        }

        binding.notSpecifyDate.setOnClickListener {
            selectAppointmentDateType(AppointmentDateType.NotSpecify)
        }

        // Both clinic buttons go through selectClinicType, which ignores a repeat of the current
        // type.
        binding.clinicInOfficeHours.setOnClickListener {
            selectClinicType(ClinicType.InOfficeHours)
        }
        binding.clinicOutOfficeHours.setOnClickListener {
            selectClinicType(ClinicType.OutOfficeHours)
        }
        // Both date fields set up the calendar the same way. The clinic type picks the holiday
        // list, enableHoliday is true only outside office hours, today is shown but cannot be
        // selected, and the window uses the StoreData start and end day offsets.
        binding.startDate.setEnable(false)
        binding. startDate.setHint(getString(R.string.start_date))
        binding. startDate.textView.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_appointment_menu_grey,
            0,
            0,
            0
        )
        binding. startDate.textView.compoundDrawablePadding = 8
        // Marks the start field as the target before opening, then opens the calendar on
        // defaultStartDate.
        binding. startDate.setOnClickListener {
            isStartDate = true
            val holidayListItem =
                if (selectedClinicType == ClinicType.InOfficeHours) holidayListItemInOfficeHours else holidayListItemOutOfficeHours
            DrugRefillCalendar(
                this@CreateAppointmentActivity,
                holidayListItem,
                formatDate(Calendar.getInstance().time, "yyyy-MM-dd") ?: "",
                defaultStartDate,
                this,
                StoreData.getMakeAppointmentStartDayAdd(this@CreateAppointmentActivity),
                StoreData.getMakeAppointmentEndDayAdd(this@CreateAppointmentActivity),
                enableHoliday = selectedClinicType != ClinicType.InOfficeHours,
                enableShowCurrentDay = true,
                enableSelectCurrentDay = false
            ).show()
        }
        binding.endDate.setEnable(false)
        binding.endDate.setHint(getString(R.string.end_date))
        binding.endDate.textView.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_appointment_menu_grey,
            0,
            0,
            0
        )
        binding.endDate.textView.compoundDrawablePadding = 8
        // Marks the end field as the target; the calendar opens on defaultEndDate but uses the
        // same holiday list and day offsets as the start calendar.
        binding.endDate.setOnClickListener {
            isStartDate = false

            val holidayListItem = if (selectedClinicType == ClinicType.InOfficeHours)holidayListItemInOfficeHours else holidayListItemOutOfficeHours
            DrugRefillCalendar(
                this@CreateAppointmentActivity,
                holidayListItem,
                formatDate(Calendar.getInstance().time, "yyyy-MM-dd") ?: "",
                defaultEndDate,
                this,
                 StoreData.getMakeAppointmentStartDayAdd(this@CreateAppointmentActivity),
                 StoreData.getMakeAppointmentEndDayAdd(this@CreateAppointmentActivity),
                enableHoliday = selectedClinicType != ClinicType.InOfficeHours,
                enableShowCurrentDay = true,
                enableSelectCurrentDay = false
            ).show()
        }

        // Every symptom or phone edit re-runs the Save check.
        binding.symptom.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.phoneNumber.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Sets the initial choices after all listeners are in place. Because both selections start
        // null, the same-value guards let these calls through, so the icons, date fields and
        // doctor dropdown get drawn.
        selectAppointmentDateType(AppointmentDateType.NotSpecify)
        selectClinicType(ClinicType.OutOfficeHours)
        // Prefills the stored mobile number, then restricts input to digits.
        binding.phoneNumber.setText(StoreData.getMobile(this@CreateAppointmentActivity))
        binding.phoneNumber.setInputType(InputType.TYPE_CLASS_NUMBER)
    }

    /**
     * Parses the two selected dd/MM/yyyy strings. It returns false only when the start is strictly
     * before the end, and true when either is missing, when the start is later, or when both are
     * equal.
     */
    private fun compareDate(): Boolean {
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        if (selectedStartDate.isNullOrEmpty() || selectedEndDate.isNullOrEmpty()) {
            Timber.d("date-appointment is null")
            return true
        }

        val startDay = sdf.parse(selectedStartDate)
        val endDay = sdf.parse(selectedEndDate)

        val comparison = startDay!!.compareTo(endDay)

        if (comparison > 0) {
           Timber.d("date-appointment is after $selectedStartDate > $selectedEndDate")
        } else if (comparison < 0) {
            Timber.d("date-appointment is before $selectedStartDate < $selectedEndDate")
            return false
        } else {
            Timber.d("date-appointment Both dates are equal")
        }

        return true
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates Save and the photo text each time the screen comes back, for example after
        // the picker or a permission dialog.
        updateButtonState()

        updateUploadPhotoText()
    }

    /**
     * Shows the HUD, maps the form state into a MakeAppointmentRequestBody and posts it. A true
     * status shows the server message and, on OK, opens home on the RequestAppointment tab and
     * finishes this task's stack. Any other outcome shows an error or login dialog and leaves the
     * form unchanged.
     */
    internal fun createAppointment(
        imageList: ArrayList<ImageData>,
    ) {
        hud?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
        // symptomRemark is read into a local before the body fields are set; inside apply,
        // this.symptomRemark is the body field and the bare name is the local.
        val body = MakeAppointmentRequestBody().apply {
            val symptomRemark = binding.symptom.text

            this.imageList = imageList
            this.hnNo =
                StoreData.getHnNo(this@CreateAppointmentActivity)
            // typeOfAppointment is always OPD from this screen.
            this.typeOfAppointment = "OPD"
            this.symptomRemark = symptomRemark
            // S01 is sent for in-office hours and S02 for everything else, including a null clinic
            // type.
            this.clinicTypeCode = if (selectedClinicType == ClinicType.InOfficeHours) "S01" else "S02"
            this.doctorCode = selectedDoctor?.doctorCode ?: ""
            // The reason's content and id go in as condition text and code; both fall back to
            // empty strings when no reason is set.
            this.appointmentCondition = selectedReason?.content ?: ""
            this.appointmentConditionCode = selectedReason?.id ?: ""
            // The clinic program field takes the chosen doctor's subDepartment.
            this.clinicProgramFieldCode = selectedDoctor?.subDepartment ?: ""
            this.appointmentDateFrom = selectedStartDate ?: ""
            this.appointmentDateTo = selectedEndDate ?: ""
            this.tel = binding.phoneNumber.text
        }

        AppointmentConnectionManager(
            this@CreateAppointmentActivity,
            true
        ).callCreateAppointment(body, object :
            OnCallbackListener<MakeAppointmentResponse, MakeAppointmentResponse> {
            override fun onResponse(
                call: Call<MakeAppointmentResponse>,
                response: MakeAppointmentResponse?,
            ) {
                // A null response skips both status branches and still shows an alert, with a null
                // message.
                response?.let {
                    if (response.status) {
                        val alert = ScbAlert(this@CreateAppointmentActivity)
                        alert
                            .alertWithMessageDialog(response.message)
                        alert.setOnOkClickListener {
                            startActivity(
                                NewHomeActivity.createIntentForAppointment(
                                    this@CreateAppointmentActivity,
                                    appointmentListTab = AppointmentFragment.AppointmentListTab.RequestAppointment
                                )
                            )
                            // Finishes this screen and those below it in the task, so Back from
                            // home does not return to the form.
                            finishAffinity()
                        }
                    } else {
                        ScbAlert(this@CreateAppointmentActivity).alertWithMessageDialog(response.message)
                    }
                } ?: run {
                    ScbAlert(this@CreateAppointmentActivity).alertWithMessageDialog(response?.message)
                }

                // The HUD is dismissed after any parsed response, whether the status was true or
                // false.
                hud?.dismiss()
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                hud?.dismiss()
                ScbAlert(this@CreateAppointmentActivity).networkErrorDialog()
            }

            override fun onBodyErrorIsNull() {
                hud?.dismiss()
                ScbAlert(this@CreateAppointmentActivity).networkErrorDialog()
            }

            override fun onRequestError(msgError: String) {
                hud?.dismiss()
                ScbAlert(this@CreateAppointmentActivity).alertWithMessageDialog(msgError)
            }

            override fun onFailure(t: Throwable?) {
                hud?.dismiss()
                ScbAlert(this@CreateAppointmentActivity).networkErrorDialog()
            }

            // Token expiry only dismisses the HUD and shows the duplicate-login dialog; the form
            // stays open.
            override fun onTokenExpire(message: String?) {
                hud?.dismiss()
                Utility(this@CreateAppointmentActivity).showDuplicateLoginDialog(message)
            }
        })
    }

    /**
     * First link of the load chain. On a true status it starts the reason request, splits the
     * doctors and refreshes the dropdown, leaving the HUD up for the next request. On a false
     * status or any transport error it dismisses the HUD and shows an alert whose OK finishes the
     * activity.
     */
    private fun getMakeAppointmentDoctor() {
        hud?.let {
            if (!it.isShowing) {
                it.show()
            }
        }

        SystemConnectionManager(
                this@CreateAppointmentActivity,
                false
            ).getMakeAppointmentDoctor(object :
            OnCallbackListener<MakeAppointmentDoctorResponse, MakeAppointmentDoctorResponse> {
            override fun onResponse(
                call: Call<MakeAppointmentDoctorResponse>,
                response: MakeAppointmentDoctorResponse?
            ) {
                // The reason request starts before the doctors are stored, and its callback does
                // not read the doctor lists.
                if (response?.status == true) {
                    getMakeAppointmentReason()
                    // A missing doctors list becomes empty, which leaves only the not-specify
                    // entry in the dropdown.
                    allDoctor = response.doctors ?: arrayListOf()

                    // Both lists are rebuilt rather than appended to, so a repeated response does
                    // not duplicate doctors.
                    normalClinicDoctor = arrayListOf()
                    specialClinicDoctor = arrayListOf()
                    allDoctor.forEach {
                        // Doctors whose clinicTypeCode equals SpecialClinic go to the list used
                        // outside office hours; any other value goes to the in-office list.
                        if (it.clinicTypeCode == ClinicTypeCode.SpecialClinic) {
                            specialClinicDoctor.add(it)
                        } else {
                            normalClinicDoctor.add(it)
                        }
                    }

                    updateDoctorSpinner()
                } else {
                    val alert = ScbAlert(this@CreateAppointmentActivity)
                    alert
                        .alertWithMessageDialog(response?.message)
                    alert.setOnOkClickListener {
                        finish()
                    }
                    hud?.dismiss()
                }
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                hud?.dismiss()
                val alert = ScbAlert(this@CreateAppointmentActivity)
                alert.networkErrorDialog()
                alert.setOnOkClickListener {
                    finish()
                }
            }

            override fun onBodyErrorIsNull() {
                hud?.dismiss()
                val alert = ScbAlert(this@CreateAppointmentActivity)
                alert.networkErrorDialog()
                alert.setOnOkClickListener {
                    finish()
                }
            }

            override fun onRequestError(msgError: String) {
                hud?.dismiss()
                val alert = ScbAlert(this@CreateAppointmentActivity)
                alert.alertWithMessageDialog(msgError)
                alert.setOnOkClickListener {
                    finish()
                }
            }

            override fun onFailure(t: Throwable?) {
                hud?.dismiss()
                val alert = ScbAlert(this@CreateAppointmentActivity)
                alert.networkErrorDialog()
                alert.setOnOkClickListener {
                    finish()
                }
            }

            override fun onTokenExpire(message: String?) {
                hud?.dismiss()
                Utility(this@CreateAppointmentActivity).showDuplicateLoginDialog(message)
            }
        })
    }

    /**
     * Second link of the load chain: it stores the reasons, rebuilds the reason spinner and starts
     * the S01 holiday load. Errors are handled as in the doctor request, closing the screen on OK.
     */
    private fun getMakeAppointmentReason() {
        hud?.let {
            if (!it.isShowing) {
                it.show()
            }
        }

        SystemConnectionManager(
                this@CreateAppointmentActivity,
                false
            ).getMakeAppointmentReason(object :
            OnCallbackListener<MakeAppointmentReasonResponse, MakeAppointmentReasonResponse> {
            override fun onResponse(
                call: Call<MakeAppointmentReasonResponse>,
                response: MakeAppointmentReasonResponse?
            ) {
                if (response?.status == true) {
                    // A null reasons list becomes empty, which leaves only the hint row.
                    reasons = response.reasons ?: arrayListOf()
                    updateReasonSpinner()

                    // Only the S01 call is made here; the S02 call follows from its success.
                    getHoliday("S01")
                } else {
                    val alert = ScbAlert(this@CreateAppointmentActivity)
                    alert
                        .alertWithMessageDialog(response?.message)
                    alert.setOnOkClickListener {
                        finish()
                    }
                    hud?.dismiss()
                }
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                hud?.dismiss()
                val alert = ScbAlert(this@CreateAppointmentActivity)
                alert.networkErrorDialog()
                alert.setOnOkClickListener {
                    finish()
                }
            }

            override fun onBodyErrorIsNull() {
                hud?.dismiss()
                val alert = ScbAlert(this@CreateAppointmentActivity)
                alert.networkErrorDialog()
                alert.setOnOkClickListener {
                    finish()
                }
            }

            override fun onRequestError(msgError: String) {
                hud?.dismiss()
                val alert = ScbAlert(this@CreateAppointmentActivity)
                alert.alertWithMessageDialog(msgError)
                alert.setOnOkClickListener {
                    finish()
                }
            }

            override fun onFailure(t: Throwable?) {
                hud?.dismiss()
                val alert = ScbAlert(this@CreateAppointmentActivity)
                alert.networkErrorDialog()
                alert.setOnOkClickListener {
                    finish()
                }
            }

            override fun onTokenExpire(message: String?) {
                hud?.dismiss()
                Utility(this@CreateAppointmentActivity).showDuplicateLoginDialog(message)
            }
        })
    }

    /**
     * Posts the stored hnNo with functionCode makeAppointment and shows whatever message comes
     * back, whatever its status. Errors show a network or message dialog without closing the
     * screen.
     */
    private fun requestTelemedVideoCall() {
        hud?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
        val body = TelemedVideoCallRequest().apply {
            this.hnNo = StoreData.getHnNo(this@CreateAppointmentActivity)
            this.functionCode = "makeAppointment"
        }

        SystemConnectionManager(
            this@CreateAppointmentActivity,
            true
        ).requestTelemedVideoCall(body, object :
            OnCallbackListener<BaseResponse, BaseResponse> {

            override fun onResponse(call: Call<BaseResponse>, response: BaseResponse?) {
                ScbAlert(this@CreateAppointmentActivity).alertWithMessageDialog(
                    response?.message
                )
                hud?.dismiss()
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                hud?.dismiss()
                ScbAlert(this@CreateAppointmentActivity).networkErrorDialog()
            }

            override fun onBodyErrorIsNull() {
                hud?.dismiss()
                ScbAlert(this@CreateAppointmentActivity).networkErrorDialog()
            }

            override fun onRequestError(msgError: String) {
                hud?.dismiss()
                ScbAlert(this@CreateAppointmentActivity).alertWithMessageDialog(
                    msgError
                )
            }

            override fun onFailure(t: Throwable?) {
                hud?.dismiss()
                ScbAlert(this@CreateAppointmentActivity).networkErrorDialog()
            }

            override fun onTokenExpire(message: String?) {
                hud?.dismiss()
                Utility(this@CreateAppointmentActivity).showDuplicateLoginDialog(message)
            }
        })

    }

    /**
     * Loads holidays for one clinic type code over the window from today plus the start offset to
     * today plus the end offset. It is called first with S01; that success fires the S02 call and
     * stores the in-office list. The S02 success stores the out-of-office list and dismisses the
     * HUD. For example, offsets 1 and 30 ask for tomorrow through thirty days from now.
     */
    private fun getHoliday(clinicTypeCode: String) {
        hud?.let {
            if (!it.isShowing) {
                it.show()
            }
        }

        val startDayAdd = StoreData.getMakeAppointmentStartDayAdd(this@CreateAppointmentActivity)
        val endDayAdd = StoreData.getMakeAppointmentEndDayAdd(this@CreateAppointmentActivity)

        val calendar1 = Calendar.getInstance()
        calendar1.add(Calendar.DAY_OF_YEAR, startDayAdd)
        val startDateString = calendar1.time.formatForWS()

        val calendar2 = Calendar.getInstance()
        calendar2.add(Calendar.DAY_OF_YEAR, endDayAdd)
        val endDateString = calendar2.time.formatForWS()


        // clinicCode is fixed to All; the clinic type code and an empty string follow as
        // positional arguments.
        val body = HolidayBody(
            startDate = startDateString.orEmpty(),
            endDate = endDateString.orEmpty(),
            clinicCode = "All",
            clinicTypeCode,
            ""
        )

        SystemConnectionManager(
            this@CreateAppointmentActivity,
            true
        ).getDrugHoliday(body, object : OnCallbackListener<HolidayModel, HolidayModel> {

            override fun onResponse(call: Call<HolidayModel>, response: HolidayModel?) {
                if (response?.status == true) {
                    // Only the S01 result chains onward; any other code ends the chain.
                    if (clinicTypeCode == "S01") {
                        getHoliday("S02")
                        // Null holiday entries are dropped before the list is stored.
                        holidayListItemInOfficeHours = response.holidayList.orEmpty().filterNotNull().toMutableList()
                    } else {
                        holidayListItemOutOfficeHours = response.holidayList.orEmpty().filterNotNull().toMutableList()
                        hud?.dismiss()
                    }
                } else {
                    val alert = ScbAlert(this@CreateAppointmentActivity)
                    alert.alertWithMessageDialog(
                        response?.message
                    )
                    // A false status for either code closes the screen when the user taps OK.
                    alert.setOnOkClickListener {
                        finish()
                    }
                    hud?.dismiss()
                }
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                hud?.dismiss()
                val alert = ScbAlert(this@CreateAppointmentActivity)
                alert.networkErrorDialog()
                alert.setOnOkClickListener {
                    finish()
                }
            }

            override fun onBodyErrorIsNull() {
                hud?.dismiss()
                val alert = ScbAlert(this@CreateAppointmentActivity)
                alert.networkErrorDialog()
                alert.setOnOkClickListener {
                    finish()
                }
            }

            override fun onRequestError(msgError: String) {
                hud?.dismiss()
                val alert = ScbAlert(this@CreateAppointmentActivity)
                alert.alertWithMessageDialog(msgError)
                alert.setOnOkClickListener {
                    finish()
                }
            }

            override fun onFailure(t: Throwable?) {
                hud?.dismiss()
                val alert = ScbAlert(this@CreateAppointmentActivity)
                alert.networkErrorDialog()
                alert.setOnOkClickListener {
                    finish()
                }
            }

            override fun onTokenExpire(message: String?) {
                hud?.dismiss()
                Utility(this@CreateAppointmentActivity).showDuplicateLoginDialog(message)
            }
        })

    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. The picker opens only if the returned map shows camera and
     * storage granted; a denial does nothing further.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (PermissionUtils.checkGrantedCameraStorage(permissions))
                startPickerImage()
        }

    /**
     * Opens the picker at once when the permissions from PermissionUtils are already held.
     * Otherwise it asks through requestPermissionLauncher, whose callback opens the picker.
     */
    private fun requestCameraAndReadMediaImagesPermissions() {
        val permissionRequired =
            PermissionUtils.getPermissionCameraAndStorage()

        if (PermissionUtils.hasPermissions(this, permissionRequired)) {
            startPickerImage()
        } else {
            PermissionUtils.checkPermissionAllow(
                this,
                requestPermissionLauncher,
                permissions = permissionRequired
            )
        }

    }

    /**
     * Drops each URI whose size in MB exceeds the configured limit, changing the passed list in
     * place. It shows one size alert if anything was dropped and hands the rest to the grid.
     * Walking from the end keeps the indices of not-yet-visited items stable during removal. For
     * example, a limit of 5 with files of 2, 7 and 3 MB removes index 1 and keeps two photos.
     */
    private fun filesSelected(uris: ArrayList<Uri>) {
        var isExceedMaximumSize = false
        for (index in uris.size - 1 downTo 0) {
            val uri = uris.getOrNull(index)

            uri?.let {
                val fileSize = FileUtils.getFileSizeInMb(this, uri)
                if (fileSize > StoreData.getMakeAppointmentAttachImageSizeForDisplay(this@CreateAppointmentActivity)) {
                    uris.removeAt(index)
                    // The picker entry at the same index is removed too, but only when that index
                    // exists in selectedPhotos.
                    if (selectedPhotos.isNotEmpty() && selectedPhotos.size > index) {
                        selectedPhotos.removeAt(index)
                    }
                    isExceedMaximumSize = true
                }
            }
        }

        if (isExceedMaximumSize) {
            ScbAlert(this@CreateAppointmentActivity).alertWithMessageDialog(
                getString(
                    R.string.error_file_size,
                    StoreData.getMakeAppointmentAttachImageSizeForDisplay(this@CreateAppointmentActivity)
                )
            )
        }

        photoAdapter?.setData(uris)

        updateUploadPhotoText()
    }

    /**
     * Builds the picker config from the stored count limit, the current selection, the theme
     * colours, the app name, the font and the permission dialog texts from MessageUiManager, then
     * launches the multi-picker. The result arrives in photoPickerLauncher.
     */
    private fun startPickerImage() {
        PhotoPickerConfig(
            limit = StoreData.getMakeAppointmentAttachImageLimit(this),
            photos = selectedPhotos,
            themeColor = PhotoPickerTheme(
                colorPrimary = "#146312",
                colorDialogTitle = "#146312",
                colorDialogConfirm = "#146312",
            ),
            applicationName = getString(R.string.app_name),
            fontConfig = FontConfig(
                fontFamily = R.font.db_helvethaica_xv,
            ),
            permissionConfig = PermissionConfig(
                dialogCameraMessage = MessageUiManager.with(this)
                    .getMessageUi(1130040),
                labelDeniedPermission = MessageUiManager.with(this)
                    .getMessageUi(1130039),
                dialogBtnDismiss = getString(R.string.btn_cancel_th),
                dialogBtnConfirm = getString(R.string.btn_ok_th)
            )
        ).let { photoPickerLauncher.launch(it) }
    }

    /**
     * A picker result replaces the whole selection: selectedPhotos takes the returned entries, and
     * imageUris is rebuilt from their URIs before the size filter runs.
     */
    private val photoPickerLauncher: PhotoPickerMultipleLauncher = registerPhotoPickerMultiple {
        selectedPhotos = it
        imageUris.clear()
        it.forEach { data ->
            imageUris.add(data.uri)
        }
        filesSelected(imageUris)
    }

    /**
     * Switches between the empty state (grid hidden, normal grey prompt) and the filled state
     * (grid shown, bold black text) based only on whether imageUris is empty.
     */
    private fun updateUploadPhotoText() {
        val font = ResourcesCompat.getFont(
            this@CreateAppointmentActivity,
            R.font.db_helvethaica_xv
        )
        val typefaceBold = Typeface.create(font, Typeface.BOLD)
        val typefaceNormal = Typeface.create(font, Typeface.NORMAL)
        if (imageUris.isEmpty()) {
            binding.photoRecyclerView.visibility = View.GONE
            binding.uploadPhotoText.text = getString(R.string.please_upload_photo)
            binding.uploadPhotoText.typeface = typefaceNormal
            binding.uploadPhotoText.setTextColor(resources.getColor(R.color.grey_99))
        } else {
            binding.photoRecyclerView.visibility = View.VISIBLE
            binding.uploadPhotoText.text = getString(R.string.already_upload_photo)
            binding.uploadPhotoText.typeface = typefaceBold
            binding.uploadPhotoText.setTextColor(resources.getColor(android.R.color.black))
        }
    }

    /**
     * Ignores a repeat of the current type. Otherwise it clears the chosen doctor and both dates,
     * because the doctor list and the holiday calendar depend on the clinic type. It then redraws
     * the two check icons, re-evaluates Save and rebuilds the doctor dropdown for the new type.
     */
    private fun selectClinicType(clinicType: ClinicType) {
        if (clinicType == selectedClinicType)
            return

        selectedClinicType = clinicType
        selectedDoctor = null

        selectedStartDate = null
        selectedEndDate = null
        binding.startDate.setText("")
        binding.startDate.textView.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_appointment_menu_grey,
            0,
            0,
            0
        )
        binding.startDate.textView.compoundDrawablePadding = 8
        binding.endDate.setText("")
        binding.endDate.textView.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_appointment_menu_grey,
            0,
            0,
            0
        )
        binding.endDate.textView.compoundDrawablePadding = 8

        when (selectedClinicType) {
            ClinicType.InOfficeHours -> {
                binding.clinicInOfficeHours.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_check_button_checked,
                    0,
                    0,
                    0
                )
                binding.clinicOutOfficeHours.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_check_button_unchecked,
                    0,
                    0,
                    0
                )
            }
            ClinicType.OutOfficeHours -> {
                binding.clinicInOfficeHours.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_check_button_unchecked,
                    0,
                    0,
                    0
                )
                binding.clinicOutOfficeHours.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_check_button_checked,
                    0,
                    0,
                    0
                )
            }

            // Needed for exhaustiveness because selectedClinicType is a nullable var, even though
            // it was just set to a non-null value.
            null -> {}
        }

        updateButtonState()
        updateDoctorSpinner()
    }

    /**
     * Ignores a repeat of the current type. Otherwise it clears both picked dates and their
     * fields, then shows both date fields for Specify or hides them for NotSpecify and swaps the
     * check icons, so a hidden range never keeps old days.
     */
    private fun selectAppointmentDateType(appointmentDateType: AppointmentDateType) {
        if (selectedAppointmentDateType == appointmentDateType) {
            return
        }

        selectedStartDate = null
        selectedEndDate = null
        binding.startDate.setText("")
        binding.startDate.textView.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_appointment_menu_grey,
            0,
            0,
            0
        )
        binding.startDate.textView.compoundDrawablePadding = 8
        binding.endDate.setText("")
        binding.endDate.textView.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_appointment_menu_grey,
            0,
            0,
            0
        )
        binding.endDate.textView.compoundDrawablePadding = 8

        selectedAppointmentDateType = appointmentDateType
        when (appointmentDateType) {
            AppointmentDateType.Specify -> {
                binding.startDate.visibility = View.VISIBLE
                binding.endDate.visibility = View.VISIBLE

                binding.notSpecifyDate.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_check_button_unchecked,
                    0,
                    0,
                    0
                )
                binding.specifyDate.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_check_button_checked,
                    0,
                    0,
                    0
                )
            }
            AppointmentDateType.NotSpecify -> {
                binding.startDate.visibility = View.GONE
                binding.endDate.visibility = View.GONE

                binding.specifyDate.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_check_button_unchecked,
                    0,
                    0,
                    0
                )
                binding.notSpecifyDate.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_check_button_checked,
                    0,
                    0,
                    0
                )
            }
        }

        updateButtonState()
    }

    /**
     * Disables Save first, then enables it only when every check passes. The doctor text must be
     * non-empty (the not-specify label counts), the symptom non-empty, the phone at least 9
     * characters and a reason selected, and Specify also needs both days picked. For example, an
     * 8-character phone returns early and Save stays off.
     */
    private fun updateButtonState() {
        binding.save.isEnabled = false
        if (binding.autoCompleteDoctor.text.isNullOrEmpty()
             || binding.symptom.text.isEmpty() || binding.phoneNumber.text.isEmpty() ||
            binding.phoneNumber.text.length < 9
        ) {
            return
        }

        if (selectedReason == null) {
            return
        }

        if (selectedAppointmentDateType == AppointmentDateType.Specify && (selectedStartDate == null || selectedEndDate == null)) {
            return
        }

        binding.save.isEnabled = true
    }

    /**
     * Rebuilds the reason spinner with a grey hint at position 0, followed by each reason's
     * content, which maps back to its ReasonData through mapReason. The hint row is disabled in
     * the dropdown and is reselected at the end; it has no map entry unless a reason shares its
     * text.
     */
    private fun updateReasonSpinner() {
        binding.reason.text = getString(R.string.select_reason)
        binding.reason.textView.setTextColor(
            resources.getColor(
                R.color.grey_99,
                null
            )
        )
        val mapReason = HashMap<String?, ReasonData>()
        val reasonList = ArrayList<String?>()

        reasonList.add(getString(R.string.select_reason))

        for (i in 0 until reasons.size) {
            reasonList.add(reasons[i].content)
            // Reasons with the same content share one key, so the later one wins for every row
            // with that text.
            mapReason[reasons[i].content ?: ""] = reasons[i]
        }

        val adapter: ArrayAdapter<String> = object : ArrayAdapter<String>(
            this@CreateAppointmentActivity, R.layout.custom_spinner, R.id.item,
            reasonList
        ) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup,
            ): View {
                val view: View = super.getDropDownView(position, convertView, parent)
                if (position == 0) {
                    (view.findViewById<View>(R.id.item) as? TextView)?.setTextColor(
                        resources.getColor(
                            R.color.grey_99,
                            null
                        )
                    )
                } else {
                    (view.findViewById<View>(R.id.item) as? TextView)?.setTextColor(
                        resources.getColor(
                            android.R.color.black,
                            null
                        )
                    )
                }
                return view
            }

            // The closed spinner shows the hint text in grey while position 0 is selected.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view: View = super.getView(position, convertView, parent)

                if (position == 0) {
                    (view.findViewById<View>(R.id.item) as? TextView)?.text =
                        getString(R.string.select_reason)
                    (view.findViewById<View>(R.id.item) as? TextView)?.setTextColor(
                        resources.getColor(
                            R.color.grey_99,
                            null
                        )
                    )
                }
                return view
            }

            // Returning false for position 0 keeps the hint row from being picked in the dropdown.
            override fun isEnabled(position: Int): Boolean {
                return if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    false
                } else {
                    true
                }
            }
        }

        // The adapter is set before the listener, and the setSelection(0) below resets the choice
        // to the hint.
        binding.reason.spinner.adapter = adapter

        binding.reason.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapter: AdapterView<*>?,
                    v: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Looks the row text up in mapReason, so selecting the hint row sets
                    // selectedReason back to null.
                    selectedReason = mapReason[reasonList[position]]
                    updateButtonState()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        binding.reason.spinner.setSelection(0)
    }

    /**
     * Rebuilds the doctor autocomplete for the current clinic type. The first entry is
     * not-specify, mapped to a placeholder MakeAppointmentDoctorData, followed by each doctor of
     * the matching list keyed by name. Focus, dismiss, text and click listeners then keep the
     * field text and selectedDoctor in line with the list. It runs on every clinic change and when
     * the doctor response arrives.
     */
    private fun updateDoctorSpinner() {
        binding.autoCompleteDoctor.setText(getString(R.string.not_specify_doctor))
        val mapDoctor = HashMap<String?, MakeAppointmentDoctorData?>()
        doctorList.clear()

        // The not-specify label is both the first row and its own map key.
        doctorList.add(DoctorNames(getString(R.string.not_specify_doctor)))
        mapDoctor[getString(R.string.not_specify_doctor)] =
            MakeAppointmentDoctorData(
                queueNo = 99999
            )

        // InOfficeHours uses normalClinicDoctor; OutOfficeHours and a null type use
        // specialClinicDoctor.
        val clinicDoctor: ArrayList<MakeAppointmentDoctorData> =
            if (selectedClinicType == ClinicType.InOfficeHours) {
                normalClinicDoctor
            } else {
                specialClinicDoctor
            }

        for (i in clinicDoctor.indices) {
            doctorList.add(DoctorNames(clinicDoctor[i].doctorName.toString()))
            // Doctors with the same name share one key, so a click on either label resolves to the
            // later doctor.
            mapDoctor[clinicDoctor[i].doctorName ?: ""] =
                clinicDoctor[i]
        }

        val adapter = CustomerDoctorAdapter(
            this,
            R.layout.custom_auto_complete_spinner,
            doctorList
        )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.autoCompleteDoctor.setDropDownBackgroundResource(
            R.drawable.autocomplete_dropdown
        )
        binding.autoCompleteDoctor.setDropDownAnchor(R.id.doctorLayout)

        // Lets the dropdown reopen once after focus empties the field; it is set back to true each
        // time focus clears the not-specify text.
        var onCheckDismiss = true
        // On focus it scrolls the doctor block into view and, if the field still shows the
        // not-specify label, empties it so typing starts blank. On focus loss, any text that is
        // not an exact listed name is reset to not-specify.
        val onFocus = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                customScroll(binding.doctorLayout)
                if (binding.autoCompleteDoctor.text.toString() == getString(R.string.not_specify_doctor)) {
                    binding.autoCompleteDoctor.enoughToFilter()
                    binding.autoCompleteDoctor.setText(null)
                    onCheckDismiss = true
                }
            } else {
                checkDoctorSelected()

            }
        }

        binding.autoCompleteDoctor.setAdapter(adapter)

        binding.autoCompleteDoctor.onFocusChangeListener = onFocus

        // If the dropdown closes while the field is empty, it is shown again once; the flag stops
        // a second reopen until focus clears the field again.
        binding.autoCompleteDoctor.setOnDismissListener {
            if (!binding.autoCompleteDoctor.text.isNullOrEmpty() || !onCheckDismiss) {
                return@setOnDismissListener
            }
            binding.autoCompleteDoctor.showDropDown()
            onCheckDismiss = false
        }

        // Typing into or clearing the doctor field re-runs the Save check, since an empty field
        // keeps Save off.
        binding.autoCompleteDoctor.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Resolves the clicked label to its doctor; the department row is shown only for a real
        // doctor, not for the not-specify entry.
        binding.autoCompleteDoctor.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            selectedDoctor = mapDoctor[doctorList[position].name]
            if (doctorList[position].name == getString(R.string.not_specify_doctor))
                binding.doctorDepartmentContainer.visibility = View.GONE
            else {
                binding.doctorDepartmentContainer.visibility = View.VISIBLE
                binding.doctorDepartment.text = selectedDoctor?.subDepartment
            }

            updateButtonState()
        }
    }

    /**
     * Returns whether the field text exactly matches a name in doctorList. If it does not, it
     * clears selectedDoctor, restores the not-specify label and hides the department row; for
     * example, a partly typed name falls back to not-specify.
     */
    private fun checkDoctorSelected(): Boolean {
        var isCorrectDoctor = false

        for (doctor in doctorList) {
            if (doctor.name == binding.autoCompleteDoctor.text.toString()) {
                isCorrectDoctor = true
                break
            }
        }
        if (!isCorrectDoctor) {
            selectedDoctor = null
            binding.autoCompleteDoctor.setText(getString(R.string.not_specify_doctor))
            binding.doctorDepartmentContainer.visibility = View.GONE
        }
        return isCorrectDoctor
    }
    /**
     * Posting to the scroll view delays the scroll until the current focus and layout work is
     * done, then brings the doctor block to the top.
     */
    private fun customScroll(v: View) {
        binding.scroll.post {
            binding.scroll.scrollTo(0, binding.doctorLayout.top)
        }
    }

    /**
     * Decides which doctor list, which holiday list and mode, and which clinic code (S01 or S02)
     * are used.
     */
    private enum class ClinicType {
        InOfficeHours,
        OutOfficeHours,
    }

    /**
     * Specify shows the start and end days and requires both; NotSpecify hides them and sends
     * empty dates.
     */
    private enum class AppointmentDateType {
        Specify,
        NotSpecify,
    }

    /**
     * Receives the calendar's pick as dd/MM/yyyy and fills the field chosen by isStartDate. It
     * shows a converted display text, stores the day as yyyy-MM-dd for the calendar's next
     * opening, and keeps the raw string for the request, then runs the Save check.
     */
    override fun onDateSelected(date: String) {
        if (isStartDate) {
            binding.startDate.setText(Utility.convertDateCommon(date, "dd/MM/yyyy"))
            defaultStartDate = Utility.convertStringDateFormat(date, "dd/MM/yyyy", "yyyy-MM-dd")
            selectedStartDate = date
        } else {
            binding.endDate.setText(Utility.convertDateCommon(date, "dd/MM/yyyy"))
            defaultEndDate = Utility.convertStringDateFormat(date, "dd/MM/yyyy", "yyyy-MM-dd")
            selectedEndDate = date
        }

        compareDate()
        updateButtonState()
    }

    /**
     * Called by Save. It returns true, which blocks saving, when either day is null or empty or
     * the start is after the end, and false when the start is before or on the end. Parsing uses
     * dd/MM/yyyy in the default locale.
     */
    private fun compareDate(startDate: String?, endDate: String?): Boolean {
        val sdf = SimpleDateFormat("dd/MM/yyyy")

        if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {
            Timber.d("date-appointment is null")
            return true
        }

        val startDay = sdf.parse(startDate)
        val endDay = sdf.parse(endDate)

        val comparison = startDay.compareTo(endDay)

        if (comparison > 0) {
            Timber.d("date-appointment is after $selectedStartDate > $selectedEndDate")
            return true
        } else if (comparison < 0) {
            Timber.d("date-appointment is before $selectedStartDate < $selectedEndDate")
            return false
        } else {
            Timber.d("date-appointment Both dates are equal")
        }

        return false
    }

    /**
     * Decodes the image at uri, re-encodes it as JPEG at the given quality, and returns the bytes
     * as Base64; it returns null if anything along the way throws.
     */
    private fun reduceImageSize(uri: Uri, quality: Int): String? {
        return try {
            val bitmap: Bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(uri))

            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

            val reducedBase64 =
                Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
            return reducedBase64
        } catch (e: Exception) {
            null
        }

    }
}
