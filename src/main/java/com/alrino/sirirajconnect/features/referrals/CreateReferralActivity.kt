/*
 * Collects a patient referral form, checks it, and sends it to the server in three steps: create
 * the referral record, upload each attached photo one at a time as base64, then send a finish
 * call. onCreate fills the spinner choices from the local database. For a logged-in user it
 * prefills and locks fields from the stored profile. It also adds text watchers so that every edit
 * reruns validateData, which turns the send button on or off. Photos go from the permission
 * request to the picker launcher and into selectedPhotos and imageUris, and filesSelected drops
 * any that are too large. Uploads are chained through callbacks: countPointer indexes imageUris
 * and updateStatusUploadImage advances it, while clearStateUpload resets it and the progress
 * dialog after any error or alert.
 */
package com.alrino.sirirajconnect.features.referrals

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvenex.datepicker.date.DatePickerDialog
import com.selvenex.healthcare.tools.resize.ResizeUtils
import com.selvenex.photopicker.tools.FontConfig
import com.selvenex.photopicker.tools.PermissionConfig
import com.selvenex.photopicker.tools.PhotoPickerConfig
import com.selvenex.photopicker.tools.PhotoPickerEntry
import com.selvenex.photopicker.tools.PhotoPickerTheme
import com.selvenex.photopicker.tools.registerPhotoPickerMultiple
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.Logger
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.common.dialog.UploadProgressDialog
import com.alrino.sirirajconnect.common.listener.GenericListener
import com.alrino.sirirajconnect.common.service.ReferralsConnectionManager
import com.alrino.sirirajconnect.data.database.DBAdapter
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.BasicResponse
import com.alrino.sirirajconnect.data.model.FinishReferralResponse
import com.alrino.sirirajconnect.data.model.MedicalRightTypeModel
import com.alrino.sirirajconnect.data.model.TitleNameModel
import com.alrino.sirirajconnect.data.model.body.AddReferralBody
import com.alrino.sirirajconnect.data.model.body.AddReferralResponse
import com.alrino.sirirajconnect.data.model.body.BodyUploadReferral
import com.alrino.sirirajconnect.data.model.body.FinishReferralBody
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityCreateReferralBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.appointment.PhotoAdapter
import com.alrino.sirirajconnect.features.appointment.interfaces.PhotoListener
import com.alrino.sirirajconnect.features.medical.InfoActivity
import com.alrino.sirirajconnect.util.FileUtils
import com.alrino.sirirajconnect.util.InputValidate
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.PermissionUtils
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Referral form screen. hud and isLogin come from AuthorizedActivity and drive the loading
 * indicator and the prefill and completion-message branches.
 */
class CreateReferralActivity : AuthorizedActivity() {

    /**
     * Built only by beginUploadImage, and only when null, so one dialog serves every image of a
     * run. clearStateUpload sets it back to null so the next submission builds a fresh one.
     */
    private var uploadProgressDialog: UploadProgressDialog? = null
    /**
     * Title names read from DBAdapter in onCreate. They are copied into a spinner list that has a
     * hint entry appended at the end.
     */
    private var arrTitleName: MutableList<String> = mutableListOf()
    private var arrMedical: MutableList<String> = mutableListOf()
    /**
     * Parallel to arrMedical: index i of both comes from the same model. onCreate appends an extra
     * 0 so the hint position also maps to an ID. Example: with 3 rights, ids are [a, b, c, 0] and
     * items are [n1, n2, n3, hint], so choosing position 3 gives ID 0.
     */
    private var arrMedicalID: MutableList<Int> = mutableListOf()
    /**
     * Filled by the medical spinner's onItemSelected and sent to the server as a string at the end
     * of AddReferralBody.
     */
    private var arrMedicalSelectedID: Int? = null
    /**
     * Index into imageUris of the image now uploading. updateStatusUploadImage advances it after
     * each success, and it is reset to 0 when the run completes or by clearStateUpload.
     */
    private var countPointer: Int = 0
    /**
     * Assigned later in onCreate from simpleDateFormat.calendar. It is still null when the date
     * picker's initial year, month and day are read, so those come from the Calendar.getInstance()
     * fallbacks.
     */
    private var calendar: Calendar? = null
    /**
     * Locale.US keeps the dd/MM/yyyy output in fixed digits. After the parse in onCreate, calendar
     * refers to this formatter's own Calendar object.
     */
    private var simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    /**
     * Picked birth date in dd/MM/yyyy as produced by simpleDateFormat. It is converted with
     * Utility.convertDateCommon only for display.
     */
    private var birthVal: String? = null
    /**
     * Either the stored profile title (logged in with a title) or the spinner choice. The spinner
     * choice can be the hint text, which validateData treats as no selection.
     */
    private var titleNameSelected: String? = null
    /**
     * Text of the chosen medical right, or the hint text while nothing real is chosen.
     * validateData and loginValidate both reject the hint.
     */
    private var medicalWelfareSelected: String? = null
    /**
     * Number of images in the current submission, taken from imageUris.size once the referral is
     * created. updateStatusUploadImage compares countPointer against it to find the last upload.
     */
    private var imageCountUpload = 0
    /**
     * Share of progress per image, using integer division: 3 images give 100 / 3 = 33.
     */
    private var averageProgress = 0
    private var photoAdapter: PhotoAdapter? = null
    /**
     * External storage root, set in onCreate and used by getImageRootDir as the parent folder.
     */
    private var defaultImageStoragePath: String? = null
    /**
     * Picker entries passed back to the picker as its preselected photos. Removals are made at the
     * same index as in imageUris to keep both lists aligned.
     */
    private var selectedPhotos: ArrayList<PhotoPickerEntry> = arrayListOf()
    /**
     * Ordered list that drives the photo grid, validation and upload order. filesSelected receives
     * this same list and removes oversized entries from it directly.
     */
    private var imageUris: ArrayList<Uri> = arrayListOf()

    /**
     * Lazy, so the layout is inflated the first time onCreate reads binding.
     */
    private val binding: ActivityCreateReferralBinding by lazy {
        ActivityCreateReferralBinding.inflate(layoutInflater)
    }
    /**
     * Registered as a property so it exists before the activity starts, as the Activity Result API
     * requires. The picker opens only if PermissionUtils reports camera and storage granted;
     * otherwise the result is ignored.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            // Handle Permission granted/rejected
            if (PermissionUtils.checkGrantedCameraStorage(permissions)) {
                startPickerImage()
            }
        }

    /**
     * Each picker result replaces the whole selection. imageUris is rebuilt in the picker's order
     * and then filtered by size in filesSelected.
     */
    private val photoPickerLauncher = registerPhotoPickerMultiple { results ->
        // results: ArrayList<PhotoPickerEntry>
        selectedPhotos = results
        // Cleared first so earlier picks are not duplicated. The picker was given selectedPhotos,
        // so its results already include photos that are still selected.
        imageUris.clear()
        results.forEach { entry -> imageUris.add(entry.uri) }
        filesSelected(imageUris)
    }

    companion object {
        private const val VIEW_NAME = "Referral"

        @JvmStatic
        fun open(context: Context) {
            val intent = Intent(context, CreateReferralActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Builds the whole form. Spinner data must be loaded from the database before the adapters are
     * made. The logged-in branch prefills fields, and the guest branch leaves every field
     * editable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)
        AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.REFERRAL_CREATE)
        // Each watched field reruns validateData after every change, so the send button follows
        // the field contents as the user types.
        setEditTextWatcher(binding.hn.getEditText())
        setEditTextWatcher(binding.firstName.getEditText())
        setEditTextWatcher(binding.lastName.getEditText())
        setEditTextWatcher(binding.idCardOrPassport.getEditText())
        setEditTextWatcher(binding.mobileNo.getEditText())
        setEditTextWatcher(binding.email.getEditText())
        setTextViewWatcher(binding.medical.getTextView())
        setTextViewWatcher(binding.titleName.getTextView())
        // When a photo is deleted from the grid, it is removed at the same index from both lists.
        // The size guard only protects selectedPhotos. The grid, the prompt text and the send
        // button are then refreshed, so deleting the last photo turns sending off.
        photoAdapter = PhotoAdapter(this, getString(R.string.title_referral_th), object : PhotoListener {
            override fun onDelete(position: Int) {
                if (selectedPhotos.isNotEmpty() && selectedPhotos.size > position) {
                    selectedPhotos.removeAt(position)
                }
                imageUris.removeAt(position)
                photoAdapter?.notifyDataSetChanged()
                updateUploadPhotoText()
                validateData()
            }
        })
        // Three-column vertical grid. Clearing onFlingListener removes any fling handler attached
        // to the list.
        binding.recyclerView.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = photoAdapter
            recyclerView.onFlingListener = null
        }

        // Labels come from string resources that hold HTML markup. API 24 and later use the
        // FROM_HTML_MODE_COMPACT overload; older devices use the single-argument form.
        binding.hn.setLabel(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(getString(R.string.hn_no_require_green), Html.FROM_HTML_MODE_COMPACT)
            else
                Html.fromHtml(getString(R.string.hn_no_require_green))
        )

        binding.titleName.setLabel(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(getString(R.string.title_name_require_green), Html.FROM_HTML_MODE_COMPACT)
            else
                Html.fromHtml(getString(R.string.title_name_require_green))
        )

        binding.firstName.setLabel(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(getString(R.string.first_name_require_green), Html.FROM_HTML_MODE_COMPACT)
            else
                Html.fromHtml(getString(R.string.first_name_require_green))
        )

        binding.lastName.setLabel(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(getString(R.string.last_name_require_green), Html.FROM_HTML_MODE_COMPACT)
            else
                Html.fromHtml(getString(R.string.last_name_require_green))
        )

        binding.medical.setLabel(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(getString(R.string.medical_welfare_require_green), Html.FROM_HTML_MODE_COMPACT)
            else
                Html.fromHtml(getString(R.string.medical_welfare_require_green))
        )

        binding.idCardOrPassport.setLabel(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(getString(R.string.ic_card_or_passport_require_green), Html.FROM_HTML_MODE_COMPACT)
            else
                Html.fromHtml(getString(R.string.ic_card_or_passport_require_green))
        )

        binding.mobileNo.setLabel(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(getString(R.string.phone_number_require_green), Html.FROM_HTML_MODE_COMPACT)
            else
                Html.fromHtml(getString(R.string.phone_number_require_green))
        )

        // Mobile number takes digits only. loginValidate later requires at least 9 of them.
        binding.mobileNo.setInputType(InputType.TYPE_CLASS_NUMBER)

        // Shows the image count limit and size limit from StoreData. These are the same values
        // startPickerImage and filesSelected enforce, so the text matches behaviour.
        binding.uploadPhotoRule.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(
                    getString(
                        R.string.upload_photo_file_rule_require,
                        StoreData.getReferralAttachImageLimit(this),
                        StoreData.getReferralAttachImageSize(this)
                    ), Html.FROM_HTML_MODE_COMPACT
                )
            else
                Html.fromHtml(
                    getString(
                        R.string.upload_photo_file_rule_require,
                        StoreData.getReferralAttachImageLimit(this),
                        StoreData.getReferralAttachImageSize(this)
                    )
                )

        // Sets the initial prompt while imageUris is still empty.
        updateUploadPhotoText()

        binding.back.setOnClickListener {
            finish()
        }

        binding.info.setOnClickListener {
            InfoActivity.open(
                this,
                StoreData.getReferralInformation(this),
                getString(R.string.process_of_referral_and_transfer)
            )
        }

        // Send runs loginValidate, which explains each missing field with an alert. validateData
        // only turns the button on or off.
        binding.sendDocument.setOnClickListener {
            loginValidate()
        }

        // The picker is reached only through the permission check, either directly or through
        // requestPermissionLauncher.
        binding.uploadPhoto.setOnClickListener {
            requestCameraAndReadMediaImagesPermissions()
        }

        // Writes the picked date into the shared calendar, formats it into birthVal, and shows a
        // converted form. addReferral later reads that displayed text back with
        // Utility.convertDateCommonRemove543.
        val mDateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            calendar?.set(Calendar.YEAR, year)
            calendar?.set(Calendar.MONTH, monthOfYear)
            calendar?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // If calendar is null, birthVal keeps its last value and the display shows that
            // instead.
            calendar?.getTime()
                ?.let { date -> birthVal = simpleDateFormat.format(date) }

            val convertRegisterDate = Utility.convertDateCommon(birthVal, "dd/MM/yyyy")
            binding.dateOfBirth.setText(convertRegisterDate)
        }

        // Each field falls back to the current date whenever calendar is null.
        val year = calendar?.get(Calendar.YEAR) ?: Calendar.getInstance().get(Calendar.YEAR)
        val month = calendar?.get(Calendar.MONTH) ?: Calendar.getInstance().get(Calendar.MONTH)
        val day = calendar?.get(Calendar.DAY_OF_MONTH) ?: Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog.newInstance(mDateSetListener, year, month, day)
        // Caps selection at today so a future birth date cannot be picked.
        datePickerDialog.maxDate = Calendar.getInstance()
        datePickerDialog.accentColor = resources.getColor(R.color.colorPrimary)
        // Picker text is shown in the th-TH locale.
        datePickerDialog.locale = Locale("th", "TH")

        //file system
        val externalStorageDirectory = Environment.getExternalStorageDirectory().absolutePath
        // Absolute path of the external storage root, used as the base for getImageRootDir.
        defaultImageStoragePath = externalStorageDirectory
        // Formatting then parsing today's date leaves the formatter's calendar set to today. That
        // calendar object is then adopted as calendar.
        try {
            val initDate = simpleDateFormat.format(Date())
            simpleDateFormat.parse(initDate)
            calendar = simpleDateFormat.calendar
        } catch (e: ParseException) {
            e.printStackTrace()
        }


        //DB Adapter
        val adapter = DBAdapter(this)
        // Both lookups use one DBAdapter, which is closed once titles and medical rights have been
        // read.
        var arrModel: MutableList<TitleNameModel> = adapter.allTitleName

        for (model in arrModel) {
            arrTitleName.add(model.name)
        }

        var arrMed: MutableList<MedicalRightTypeModel> = adapter.allMedicalRight
        for (model in arrMed) {
            arrMedical.add(model.name)
            arrMedicalID.add(model.id)
        }
        // Extra ID 0 keeps arrMedicalID the same length as items after the hint is appended.
        arrMedicalID.add(0)
        adapter.close()

        //ic medical welfare
        val items: MutableList<String> = java.util.ArrayList()
        for (i in arrMedical.indices) {
            items.add(arrMedical[i])
        }

        // The hint must be last: getCount hides the final element and setSelection(count) selects
        // it.
        items.add(getString(R.string.please_medical))
        // Hint spinner pattern: getCount reports one fewer item, so the dropdown never lists the
        // hint. Selecting position count shows it as the closed spinner's text. Example: 4 rights
        // give 5 items and a count of 4, so the dropdown shows positions 0 to 3 and selection 4
        // shows the hint.
        val medicalRightTypeAdapter: ArrayAdapter<String> = object : ArrayAdapter<String>(this,
            R.layout.custom_spinner,
            R.id.item,
            items) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                // Only the hint position is restyled: the hint text in grey, using the
                // two-argument getColor on API 23 and later.
                if (position == count) {
                    (view.findViewById<View>(R.id.item) as? TextView)?.text = getString(R.string.please_medical)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        (view.findViewById<View>(R.id.item) as? TextView)?.setTextColor(
                            resources.getColor(
                                R.color.grey_99,
                                null))
                    } else {
                        (view.findViewById<View>(R.id.item) as? TextView)?.setTextColor(
                            resources.getColor(R.color.grey_99))
                    }
                }
                return view
            }

            override fun getCount(): Int {
                return super.getCount() - 1 // you dont display last item. It is used as hint.
            }
        }
        binding.medical.getSpinner().adapter = medicalRightTypeAdapter

        binding.medical.getSpinner().onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Maps the spinner position to the parallel ID and name. Choosing the hint yields ID 0
            // and the hint text, which validation then rejects.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                if (arrMedicalID.isNotEmpty()) {
                    if (items.isNotEmpty()) {
                        arrMedicalSelectedID = arrMedicalID[pos]
                        medicalWelfareSelected = items[pos]
                    }
                }
                validateData()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }

        // Starts on the hint, so no real medical right counts as chosen until the user picks one.
        binding.medical.getSpinner().setSelection(medicalRightTypeAdapter.count)

        // For a logged-in user, each stored profile value that is not empty is shown and locked.
        // Empty values leave the field editable.
        if (isLogin) {
            //setup auto fill


            //HN
            val hnNo = StoreData.getHnNo(this)
            if (hnNo.isEmpty()) {
                binding.hn.setEnable(true)
            } else {
                binding.hn.setEnable(false)
                binding.hn.setText(hnNo)
            }

            //title name
            val titleName = StoreData.getTitleName(this)
            // The title spinner is built only when no title is stored. Otherwise titleNameSelected
            // is set directly, so validation passes without a spinner selection.
            if (titleName.isEmpty()) {
                binding.titleName.setEnable(true)


                //title name
                val titleNameList: MutableList<String> = java.util.ArrayList()
                for (i in arrTitleName.indices) {
                    titleNameList.add(arrTitleName[i])
                }

                titleNameList.add(getString(R.string.select_title_name))
                val titleNameAdapter: ArrayAdapter<String> = object : ArrayAdapter<String>(this,
                    R.layout.custom_spinner,
                    R.id.item,
                    titleNameList) {
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                        val view = super.getView(position, convertView, parent)
                        if (position == count) {
                            (view.findViewById<View>(R.id.item) as? TextView)?.text = getString(R.string.select_title_name)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                (view.findViewById<View>(R.id.item) as? TextView)?.setTextColor(getColor(R.color.default_hint))
                            } else {
                                (view.findViewById<View>(R.id.item) as? TextView)?.setTextColor(resources.getColor(R.color.default_hint))
                            }
                        }
                        return view
                    }

                    override fun getCount(): Int {
                        return super.getCount() - 1 // you dont display last item. It is used as hint.
                    }
                }
                binding.titleName.getSpinner().adapter = titleNameAdapter
                binding.titleName.getSpinner().onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                        // The chosen title, possibly the hint text, is stored and the form
                        // revalidated.
                        titleNameSelected = titleNameList[pos]
                        validateData()
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {}
                }

                // Starts on the hint, as with the medical spinner.
                binding.titleName.getSpinner().setSelection(titleNameAdapter.count)

            } else {
                binding.titleName.setEnable(false)
                binding.titleName.setText(titleName)
                titleNameSelected = titleName
            }

            //first Name
            val firstName = StoreData.getFirstName(this)
            if (firstName.isEmpty()) {
                binding.firstName.setEnable(true)
            } else {
                binding.firstName.setEnable(false)
                binding.firstName.setText(firstName)
            }

            //last Name
            val lastName = StoreData.getLastName(this)
            if (lastName.isEmpty()) {
                binding.lastName.setEnable(true)
            } else {
                binding.lastName.setEnable(false)
                binding.lastName.setText(lastName)
            }

            //citizen id
            val citizenId = StoreData.getCitizenId(this)
            if (citizenId.isEmpty()) {
                binding.idCardOrPassport.setEnable(true)
            } else {
                binding.idCardOrPassport.setEnable(false)
                binding.idCardOrPassport.setText(citizenId)
            }

            //email
            val email = StoreData.getEmail(this)
            // Email is editable whether or not a stored value is prefilled. loginValidate still
            // checks its format.
            if (email.isEmpty()) {
                binding.email.setEnable(true)
            } else {
                binding.email.setEnable(true)
                binding.email.setText(email)
            }

            //mobile
            val mobile = StoreData.getMobile(this)
            if (mobile.isEmpty()) {
                binding.mobileNo.setEnable(true)
            } else {
                binding.mobileNo.setEnable(false)
                binding.mobileNo.setText(mobile)
            }

            //Date of birth
            val birthday = StoreData.getBirthdayValue(this)
            // With no stored birthday, the field's text is a prompt and the date can only be set
            // through the picker. A stored birthday is shown converted and its click listener is
            // removed.
            if (birthday.isEmpty()) {
                binding.dateOfBirth.setEnable(false)
                binding.dateOfBirth.setText(getString(R.string.please_select_date_of_birth))

                binding.dateOfBirth.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_appointment_menu_grey, 0, 0, 0)
                binding.dateOfBirth.getTextView().compoundDrawablePadding = 8

                binding.dateOfBirth.setOnClickListener {
                    datePickerDialog.show(supportFragmentManager, "DatePicker")
                }
            } else {
                binding.dateOfBirth.setOnClickListener(null)
                binding.dateOfBirth.setEnable(false)
                binding.dateOfBirth.setText(Utility.convertDateCommon(birthday, "dd/MM/yyyy"))
            }
        } else {
            binding.hn.setEnable(true)
            binding.firstName.setEnable(true)
            binding.lastName.setEnable(true)
            binding.idCardOrPassport.setEnable(true)
            binding.email.setEnable(true)

            binding.titleName.setEnable(true)
            //title name
            var titleNameList: MutableList<String> = java.util.ArrayList()
            for (i in arrTitleName.indices) {
                titleNameList.add(arrTitleName[i])
            }

            titleNameList.add(getString(R.string.select_title_name))
            val titleNameAdapter: ArrayAdapter<String> = object : ArrayAdapter<String>(this,
                R.layout.custom_spinner,
                R.id.item,
                titleNameList) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = super.getView(position, convertView, parent)
                    if (position == count) {
                        (view.findViewById<View>(R.id.item) as? TextView)?.text = getString(R.string.select_title_name)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            (view.findViewById<View>(R.id.item) as? TextView)?.setTextColor(getColor(R.color.default_hint))
                        } else {
                            (view.findViewById<View>(R.id.item) as? TextView)?.setTextColor(resources.getColor(R.color.default_hint))
                        }
                    }
                    return view
                }

                override fun getCount(): Int {
                    return super.getCount() - 1 // you dont display last item. It is used as hint.
                }
            }
            binding.titleName.getSpinner().adapter = titleNameAdapter
            binding.titleName.getSpinner().onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {

                    // Guards the lookup when the title list is empty.
                    if (titleNameList.isNotEmpty()) {
                        titleNameSelected = titleNameList[pos]
                    }
                    validateData()
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }

            // Selects the hint so no title counts as chosen at first.
            binding.titleName.getSpinner().setSelection(titleNameAdapter.count)

            binding.mobileNo.setEnable(true)

            //Date of birth
            binding.dateOfBirth.setEnable(false)
            binding.dateOfBirth.setText(getString(R.string.please_select_date_of_birth))

            binding.dateOfBirth.getTextView()
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_appointment_menu_grey, 0, 0, 0)
            binding.dateOfBirth.getTextView().compoundDrawablePadding = 8

            binding.dateOfBirth.setOnClickListener {
                datePickerDialog.show(supportFragmentManager, "DatePicker")
            }
        }
    }

    /**
     * Opens the picker at once when the permissions are already held. Otherwise it asks through
     * PermissionUtils, and requestPermissionLauncher opens the picker on grant.
     */
    private fun requestCameraAndReadMediaImagesPermissions() {
        val permissions = PermissionUtils.getPermissionCameraAndStorage()
        if (PermissionUtils.hasPermissions(this, permissions)) {
            startPickerImage()
        } else {
            PermissionUtils.checkPermissionAllow(this, requestPermissionLauncher, permissions)
        }
    }

    /**
     * Removes every image larger than the size limit in megabytes. The loop runs from the end so
     * removeAt does not shift indices not yet visited. Example: sizes [1, 9, 2] with a limit of 5
     * remove only index 1. The same index is removed from selectedPhotos to keep the lists
     * aligned.
     */
    private fun filesSelected(files: ArrayList<Uri>) {
        var isCheckFileSize = false
        for (u in files.lastIndex downTo 0) {
            val uri = files.getOrNull(u)
            if (uri != null) {
                if (FileUtils.getFileSizeInMb(this, uri) >
                    StoreData.getReferralAttachImageSize(this)
                ) {
                    files.removeAt(u)
                    if (selectedPhotos.isNotEmpty() && selectedPhotos.size > u) {
                        selectedPhotos.removeAt(u)
                    }
                    isCheckFileSize = true
                }
            }
        }

        // One alert and one analytics event per call, however many files were dropped.
        if (isCheckFileSize) {
            val message = getString(R.string.error_file_size, StoreData.getReferralAttachImageSize(this))
            showAlertMessage(message)
            val gAnalytic = GAnalytic(this)
            gAnalytic.sendAnalyticCR2WithUserId("058", VIEW_NAME, "")
        }

        // The adapter receives the filtered list, the same object as imageUris, then the prompt
        // and button state are refreshed.
        photoAdapter?.setData(files)
        updateUploadPhotoText()
        validateData()
    }

    /**
     * The picker gets the stored limit and the current selection, so it shows existing picks and
     * caps the total. Its result arrives in photoPickerLauncher.
     */
    private fun startPickerImage() {
        val imageLimit = StoreData.getReferralAttachImageLimit(this)
        val photoPickerConfig = PhotoPickerConfig(
            limit = imageLimit,
            photos = selectedPhotos,
            themeColor = PhotoPickerTheme(
                colorPrimary = "#146312",
                colorDialogTitle = "#146312",
                colorDialogConfirm = "#146312",
            ),
            permissionConfig = PermissionConfig(
                dialogCameraMessage = MessageUiManager.with(this).getMessageUi(1130040),
                labelDeniedPermission = MessageUiManager.with(this).getMessageUi(1130039),
                dialogBtnDismiss = getString(R.string.btn_cancel_th),
                dialogBtnConfirm = getString(R.string.btn_ok_th)
            ),
            applicationName = getString(R.string.app_name),
            fontConfig = FontConfig(
                fontFamily = R.font.db_helvethaica_xv
            )
        )
        photoPickerLauncher.launch(photoPickerConfig)
    }

    /**
     * Grey regular prompt when no image is attached, bold black confirmation when at least one is.
     */
    private fun updateUploadPhotoText() {
        val typeface = ResourcesCompat.getFont(this, R.font.db_helvethaica_xv)
        val typefaceBold = Typeface.create(typeface, Typeface.BOLD)
        val typefaceRegular = Typeface.create(typeface, Typeface.NORMAL)
        if (imageUris.isEmpty()) {
            binding.uploadPhotoText.text = getString(R.string.please_upload_photo)
            binding.uploadPhotoText.setTypeface(typefaceRegular)
            binding.uploadPhotoText.setTextColor(resources.getColor(R.color.grey_99))
        } else {
            binding.uploadPhotoText.text = getString(R.string.already_upload_photo)
            binding.uploadPhotoText.setTypeface(typefaceBold)
            binding.uploadPhotoText.setTextColor(resources.getColor(android.R.color.black))
        }
    }

    /**
     * Turns the button off first and then returns at the first missing field, so only a form that
     * passes every check turns it back on. Date of birth and email format are checked only in
     * loginValidate.
     */
    private fun validateData() {

        binding.sendDocument.isEnabled = false

        if (binding.hn.getText().isEmpty()) {
            return
        }

        // The hint text counts as no title selected.
        if (titleNameSelected.isNullOrEmpty() || titleNameSelected == getString(R.string.select_title_name)) {
            return
        }

        if (binding.firstName.getText().isEmpty()) {
            return
        }

        if (binding.lastName.getText().isEmpty()) {
            return
        }

        if (binding.idCardOrPassport.getText().isEmpty()) {
            return
        }

        // The hint text counts as no medical right chosen.
        if (medicalWelfareSelected?.isEmpty() == true || medicalWelfareSelected == getString(R.string.please_medical)) {
            return
        }

        if (binding.mobileNo.getText().isEmpty()) {
            return
        }

        // At least one photo is required before sending can be turned on.
        if (imageUris.isEmpty()) {
            return
        }

        binding.sendDocument.setEnabled(true)
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and stops. So a form
     * missing both HN and first name reports only HN. An email error shows inline on the field
     * rather than as an alert, and the previous email error is cleared first.
     */
    private fun loginValidate() {
        val validate = InputValidate()

        binding.email.setupError(false)

        if (binding.hn.getText().isEmpty()) {
            showAlertMessage(getString(R.string.msg_hn_no_empty))
            return
        }

        if (binding.firstName.getText().isEmpty()) {
            showAlertMessage(MessageUiManager.with(this).getMessageUi(329021))
            return
        }

        if (binding.lastName.getText().isEmpty()) {
            showAlertMessage(MessageUiManager.with(this).getMessageUi(329022))
            return
        }

        if (binding.idCardOrPassport.getText().isEmpty()) {
            showAlertMessage(MessageUiManager.with(this).getMessageUi(329023))
            return
        }

        if (medicalWelfareSelected?.isEmpty() == true || medicalWelfareSelected == getString(R.string.please_medical)) {
            showAlertMessage(getString(R.string.msg_medical_empty))
            return
        }

        // The prompt text in the date field means no date has been chosen.
        if (binding.dateOfBirth.getText().isEmpty() || binding.dateOfBirth.getText() == getString(R.string.please_select_date_of_birth)) {
            showAlertMessage(getString(R.string.please_select_date_of_birth))
            return
        }

        // Email is optional, and its format is checked only when something is typed.
        if (binding.email.getText().isNotEmpty() && !validate.isEmailValid(binding.email.getText())) {
            binding.email.setupError(true, getString(R.string.invalid_email_format_error_message))
            return
        }

        if (binding.mobileNo.getText().isEmpty()) {
            showAlertMessage(MessageUiManager.with(this).getMessageUi(329025))
            return
        }

        // Rejects numbers shorter than 9 digits: 8 digits fail, while 9 or 10 pass. It uses the
        // same message as an empty number.
        if (binding.mobileNo.getText().length < 9) {
            showAlertMessage(MessageUiManager.with(this).getMessageUi(329025))
            return
        }

        if (imageUris.isEmpty()) {
            showAlertMessage(MessageUiManager.with(this).getMessageUi(329027))
            return
        }

        // Every check has passed: the analytics event is sent, then submission starts.
        val gAnalytic = GAnalytic(this)
        gAnalytic.sendAnalyticWithUserId("Referral", "038", "")
        addReferral()
    }

    /**
     * Only afterTextChanged acts, rerunning validateData once per edit.
     */
    private fun setEditTextWatcher(et: EditText) {
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateData()
            }

        })
    }

    /**
     * Same as setEditTextWatcher, for the TextViews that show spinner choices.
     */
    private fun setTextViewWatcher(tv: TextView) {
        tv.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateData()
            }
        })
    }

    /**
     * First network step: sends the form fields and gets a request_id. A code of 200 with a
     * request_id other than 0 starts the photo upload chain; any other outcome shows an alert,
     * which also turns sending back on. The birthday is converted from the displayed text and
     * becomes an empty string when conversion returns null.
     */
    private fun addReferral() {
        if (hud?.isShowing == false) {
            hud?.show()
        }

        val hn = binding.hn.getText()
        val firstName = binding.firstName.getText()
        val lastName = binding.lastName.getText()
        val transferFrom = binding.transferFrom.getText()
        val email: String = binding.email.getText()
        val mobileNo = binding.mobileNo.getText()
        val moreInfo = binding.moreInfo.getText()
        val idCardOrPassport = binding.idCardOrPassport.getText()
        val birthday = Utility.convertDateCommonRemove543(binding.dateOfBirth.getText(), "dd/MM/yyyy") ?: ""

        val body = AddReferralBody(
            hn,
            firstName,
            lastName,
            titleNameSelected ?: "",
            idCardOrPassport,
            medicalWelfareSelected ?: "",
            birthday,
            transferFrom,
            email,
            mobileNo,
            moreInfo,
            arrMedicalSelectedID.toString()
        )

        val connection = ReferralsConnectionManager(this, true)
        connection.callAddReferral(body, object : GenericListener<AddReferralResponse> {
            override fun onSuccess(body: AddReferralResponse?) {
                hud?.dismiss()
                if (body != null) {
                    if (body.code == 200) {
                        val requestId = body.request_id
                        if (requestId != 0) {

                            if (imageUris.isNotEmpty()) {
                                imageCountUpload = imageUris.size
                                // Example: 4 images give averageProgress 25.
                                averageProgress = 100 / imageCountUpload
                                beginUploadImage(requestId.toString())
                            } else {
                                // With no images, the finish call is sent directly with the
                                // current imageCountUpload as the total.
                                updateFinishReferral(requestId.toString(), imageCountUpload, 1)
                            }
                        } else {
                            showAlertMessage(body.message)
                        }
                    } else {
                        showAlertMessage(body.message)
                    }
                } else {
                    showAlertMessage(getString(R.string.msg_send_referral_fail_th))
                }
            }

            override fun onFail(msg: String) {
                showAlertMessage(getString(R.string.msg_send_referral_fail_th))
            }

            override fun onTokenExpire(message: String) {
                showDuplicateLoginDialog(message)
            }
        })
    }

    /**
     * Returns the hos_app folder under the storage root, creating it if needed. It returns null
     * only when mkdirs fails.
     */
    private fun getImageRootDir(): String? {
        val rootDir = defaultImageStoragePath + File.separator + "hos_app"
        val mediaStorageDir = File(rootDir)

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null
            }
        }
        return mediaStorageDir.absolutePath
    }

    /**
     * Uploads the image at countPointer. It is called again by updateStatusUploadImage for each
     * following image. The dialog cannot be cancelled, so the user cannot dismiss it while the
     * chain runs, and it is reused because it is already set.
     */
    private fun beginUploadImage(requestId: String) {
        if (uploadProgressDialog == null) {
            uploadProgressDialog = UploadProgressDialog(this, (imageUris.size).toString(), "image")
            uploadProgressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            uploadProgressDialog?.setContentView(R.layout.dialog_upload_progress)
            uploadProgressDialog?.setCancelable(false)

            uploadProgressDialog?.show()
        }

        uploadProgressDialog?.setPointer("image")

        if (imageCountUpload != 0) {
            val imageUri = imageUris[countPointer]
            uploadImageBase64(imageUri, requestId)
        }

    }

    /**
     * Resizes the image to base64 through ResizeUtils, then posts it with the request ID. An empty
     * result, a non-200 code, a null body or a failed request ends the chain through uploadFail.
     * Success moves on through updateStatusUploadImage. The try block catches only exceptions
     * thrown while starting the resize.
     */
    private fun uploadImageBase64(uri: Uri, requestId: String) {

        Logger.i("BEGIN UPLOAD REFERRAL")
        Logger.i("Request ID = $requestId")
        try {

            ResizeUtils.runResizingToBase64(contentResolver, uri) { b64 ->
                if (!b64.isNullOrEmpty()) {
                    val body = BodyUploadReferral(
                        requestId,
                        b64
                    )

                    val connection = ReferralsConnectionManager(this@CreateReferralActivity, true)
                    connection.callUploadReferral(body, object : GenericListener<BasicResponse> {
                        override fun onSuccess(body: BasicResponse?) {
                            if (body != null) {
                                if (body.code == 200) {
                                    updateStatusUploadImage(requestId)
                                } else {
                                    uploadFail(body.message)
                                }
                            } else {
                                uploadFail()
                            }
                        }

                        override fun onFail(msg: String) {
                            uploadFail()
                        }

                        override fun onTokenExpire(message: String) {
                            showDuplicateLoginDialog(message)
                        }
                    })
                } else {
                    uploadFail()
                }
            }

        } catch (e: Exception) {
            uploadFail()
        }
    }

    /**
     * Ends a failed upload run: closes the progress dialog, turns sending back on and shows the
     * message, or a default one when none is given. It then resets the pointer and dialog so a
     * retry starts from the first image. showAlertMessage already calls clearStateUpload, and the
     * second call leaves the same state.
     */
    internal fun uploadFail(message: String? = null) {
        val msg = message ?: getString(R.string.msg_send_referral_fail_th)
        uploadProgressDialog?.dismiss()
        binding.sendDocument.setEnabled(true)
        showAlertMessage(msg)
        clearStateUpload()
        val gAnalytic = GAnalytic(this@CreateReferralActivity)
        gAnalytic.sendAnalyticCR2WithUserId("057", VIEW_NAME, "status:fail")
    }

    /**
     * Called after each successful upload. Example with 3 images: the pointer goes to 1 and then
     * 2, uploading those indices. When it reaches 3 it is reset, the dialog closes and the finish
     * call reports a total of 3.
     */
    internal fun updateStatusUploadImage(requestId: String) {
        countPointer++
        if (countPointer != imageCountUpload) {
            beginUploadImage(requestId)
        } else {
            countPointer = 0
            uploadProgressDialog?.dismiss()
            updateFinishReferral(requestId, imageCountUpload, 1)
            imageCountUpload = 0
        }
    }

    /**
     * Last network step: reports the image total and the success flag for the request. Only code
     * 200 with isSuccess equal to 1 leads to the completion alert; any other outcome shows an
     * alert.
     */
    private fun updateFinishReferral(requestId: String, imageTotal: Int, isSuccess: Int) {
        if (hud?.isShowing == false) {
            hud?.show()
        }
        val body = FinishReferralBody(
            requestId,
            imageTotal,
            isSuccess
        )

        val connection = ReferralsConnectionManager(this@CreateReferralActivity, true)
        connection.callFinishReferral(body, object : GenericListener<FinishReferralResponse> {
            override fun onSuccess(body: FinishReferralResponse?) {
                hud?.dismiss()
                if (body != null) {
                    if (body.code == 200) {
                        if (isSuccess == 1) {
                            toComplete()
                        } else {
                            showAlertMessage(body.message)
                        }
                    } else {
                        showAlertMessage(body.message)
                    }
                } else {
                    showAlertMessage(getString(R.string.msg_send_referral_fail_th))
                }
            }

            override fun onFail(msg: String) {
                showAlertMessage(getString(R.string.msg_send_referral_fail_th))
            }

            override fun onTokenExpire(message: String) {
                showDuplicateLoginDialog(message)
            }

        })
    }

    /**
     * Completion alert whose text depends on login state. Pressing OK closes this screen.
     */
    private fun toComplete() {
        val message = if (isLogin) {
            getString(R.string.msg_send_referral_complete_th)
        } else {
            getString(R.string.msg_non_login_send_referral_complete_th)
        }

        val alert = ScbAlert(this@CreateReferralActivity)
        alert.alertListenerDialog(message)
        alert.setOnOkClickListener {
            finish()
        }
    }

    /**
     * Session expired: resets the upload state, closes both progress indicators and, on OK, opens
     * the home screen. finishAffinity closes this activity and those below it in its task.
     */
    internal fun showDuplicateLoginDialog(msg: String) {
        binding.sendDocument.setEnabled(true)
        uploadProgressDialog?.dismiss()
        clearStateUpload()
        hud?.dismiss()
        val alert = ScbAlert(this@CreateReferralActivity)
        alert.alertDuplicateLoginDialog(msg, resources.getString(R.string.btn_ok_th))
        alert.setOnOkClickListener {
            startActivity(NewHomeActivity.createIntent(this))
            finishAffinity()
        }
    }

    /**
     * Every alert turns sending back on, hides hud and resets the upload state. So any validation
     * or network message leaves the form ready to submit again.
     */
    private fun showAlertMessage(msg: String) {
        binding.sendDocument.setEnabled(true)
        hud?.dismiss()
        val alert = ScbAlert(this)
        alert.alertWithMessageDialog(msg)
        clearStateUpload()
    }

    /**
     * Setting the dialog to null makes beginUploadImage build a new one next time. This method
     * does not close the dialog; callers that need it closed do that first.
     */
    private fun clearStateUpload() {
        uploadProgressDialog = null
        countPointer = 0
    }
}
