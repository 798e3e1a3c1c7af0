/*
 * Runs a four-step registration screen. Step 1 takes an HN, a citizen ID or passport number and a
 * birth date. Step 2 checks a code typed into six OTP boxes, step 3 sets username, password and an
 * optional email, and step 4 shows the finish panel. openStep switches the visible panel, while
 * the isPassStep flags, page and fields such as hnNo, citizenId, refNo and fullName carry data
 * from one server request to the next. The flow runs Next → validateStep1 → callOTP → requestOtp →
 * step 2, then the sixth box → validateStep2 → checkOtp → step 3 (or, when the from extra is
 * "facebook", signUpWithSocial → step 4), then Submit → validateStep3 → signUp → step 4. Each
 * callback of the four SystemConnectionManager requests dismisses the hud, either directly or
 * through showAlertMessage or lossConnection.
 */
package com.alrino.sirirajconnect.features.auth

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.luseen.autolinklibrary.AutoLinkMode
import com.luseen.autolinklibrary.AutoLinkTextView
import com.selvenex.datepicker.date.DatePickerDialog
import com.alrino.sirirajconnect.BaseActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.common.extension.formatDate
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.BasicResponse
import com.alrino.sirirajconnect.data.model.RequestOtpSignUpResponse
import com.alrino.sirirajconnect.data.model.body.CheckOtpBody
import com.alrino.sirirajconnect.data.model.body.LoginSystemSocialBody
import com.alrino.sirirajconnect.data.model.body.RequestOtpSignUpBody
import com.alrino.sirirajconnect.data.model.body.SignUpUSerBody
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivitySignupBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.common.WebSiteActivity
import com.alrino.sirirajconnect.features.drug_refill.DrugRefillCalendar
import com.alrino.sirirajconnect.util.InputValidate
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Call

class SignUpActivity : BaseActivity(), View.OnClickListener, DrugRefillCalendar.OnDateSelectedListener {
    private val binding by lazy {
        ActivitySignupBinding.inflate(layoutInflater)
    }
    /**
     * Dates use the dd/MM/yyyy pattern. This formatter both produces birthVal and supplies the
     * calendar that onCreate seeds, so birth dates are sent as text such as "05/03/1990".
     */
    var simpleDateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale("th", "TH"))
    /**
     * Holds the running countdown, if there is one. clearTimer cancels it and sets it back to
     * null, so a null value means no timer is active.
     */
    var counter: MyCount? = null
    /**
     * This is set in onCreate before initialEvent runs. It is then changed in place by each date
     * the user picks.
     */
    private var calendar: Calendar? = null
    /**
     * seconds and minutes are written by MyCount.formatTime and set back to zero by clearTimer.
     */
    private var seconds: Long = 0
    private var minutes: Long = 0
    /**
     * Holds the last string built by formatTime. MyCount.onTick compares it with two all-zero
     * patterns.
     */
    private var output: String? = null
    private var deviceId: String? = null
    private var deviceToken: String? = null
    private var mobile: String? = null
    /**
     * An empty value means no birth date has been chosen yet, and that keeps Next disabled. It is
     * set only by the date picker's callback.
     */
    private var birthVal = ""
    /**
     * This first holds the HN the user typed, with spaces removed. A successful OTP request
     * replaces it with the HN the server returns, and that value is sent with the OTP check and
     * with sign-up.
     */
    private var hnNo: String? = null
    /**
     * Filled from the OTP response and also written to StoreData.
     */
    private var credentialId: String? = null
    private var social_id: String? = null
    private var from: String? = null
    private var fullName: String? = null
    /**
     * The reference code from the OTP response. validateStep2 sends it back with the code the user
     * typed.
     */
    private var refNo: String? = null
    /**
     * The three isPassStep flags record which steps are done. initialSignUpStep and checkBackStep
     * decide the visible or previous step from them, checking step 1 first.
     */
    private var isPassStep1 = false
    private var isPassStep2 = false
    /**
     * Set by the password block of validateStep3. The confirm-password check reads it afterwards,
     * so a password that fails the rules also fails its confirmation.
     */
    private var enablePassword = false
    private var pwd256: String? = null
    private var username: String? = null
    private var isPassStep3 = false
    /**
     * When true, a successful OTP response refreshes the reference code but keeps the screen where
     * it is, instead of opening step 2.
     */
    private var isResend = false
    /**
     * Carries the citizen ID, or the passport number once validateStep1 copies it in, into the OTP
     * request, sign-up and social sign-up bodies.
     */
    private var citizenId: String? = null
    private var passportId: String? = null
    /**
     * Set by setStateSelected to "Citizen ID" or "Passport Number" and sent in the OTP request so
     * the server knows which ID kind was given.
     */
    private var typeOfId: String? = null
    /**
     * 1 means the citizen ID field is selected, and any other value means the passport field is
     * selected.
     */
    private var fieldStateSelect = 1
    /**
     * Mirrors the last index given to openStep. onKeyDown uses it to decide what the hardware back
     * key does.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)

        // The from extra selects the Facebook path in callOTP, checkOtp and the OK button.
        // social_id is sent in the OTP request and in the social sign-up body.
        from = intent.getStringExtra(TAG_FROM)
        social_id = intent.getStringExtra(TAG_SOCIAL_ID)

        // The required-field labels are HTML strings. API 24 and later use the flag-taking
        // fromHtml, and older versions use the deprecated single-argument form, so the same
        // pattern repeats for five fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.hn.setLabel(Html.fromHtml(getString(R.string.hn_no_require_green), Html.FROM_HTML_MODE_COMPACT))
        } else {
            @Suppress("DEPRECATION")
            binding.hn.setLabel(Html.fromHtml(getString(R.string.hn_no_require_green)))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.dateOfBirth.setLabel(Html.fromHtml(getString(R.string.date_of_birth_require_green), Html.FROM_HTML_MODE_COMPACT))
        } else {
            @Suppress("DEPRECATION")
            binding.dateOfBirth.setLabel(Html.fromHtml(getString(R.string.date_of_birth_require_green)))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.edtUser.setLabel(Html.fromHtml(getString(R.string.user_required), Html.FROM_HTML_MODE_COMPACT))
        } else {
            @Suppress("DEPRECATION")
            binding.edtUser.setLabel(Html.fromHtml(getString(R.string.user_required)))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.edtPassword.setLabel(Html.fromHtml(getString(R.string.password_required), Html.FROM_HTML_MODE_COMPACT))
        } else {
            @Suppress("DEPRECATION")
            binding.edtPassword.setLabel(Html.fromHtml(getString(R.string.password_required)))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.edtConfirmPassword.setLabel(Html.fromHtml(getString(R.string.confirm_password_required), Html.FROM_HTML_MODE_COMPACT))
        } else {
            @Suppress("DEPRECATION")
            binding.edtConfirmPassword.setLabel(Html.fromHtml(getString(R.string.confirm_password_required)))
        }

        // The HN and citizen ID fields get the numeric keyboard, and the passport field takes free
        // text because it may contain letters.
        binding.hn.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.citizenIdInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.passportInput.setInputType(InputType.TYPE_CLASS_TEXT)
        // The birth date field is not editable, so the only way to set a value is the date picker
        // opened by its click listener.
        binding.dateOfBirth.apply {
            setEnable(false)
            setHint(getString(R.string.msg_birth_empty))
            textView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_appointment_menu_grey, 0, 0,
                0
            )
            textView.compoundDrawablePadding = 8
        }

        // Today's date is formatted and parsed back so the formatter's calendar holds today's
        // date, and calendar is taken from it. initialEvent reads calendar with !!, so this block
        // must run before it.
        try {
            val date = Date()
            val dateText = simpleDateFormat.format(date)
            simpleDateFormat.parse(dateText)
            calendar = simpleDateFormat.calendar
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // The order matters. initialEvent needs calendar, initialSignUpStep shows step 1 because
        // no flag is set yet, and setStateSelected(1) marks the citizen ID option.
        initialUI()
        initialEvent()
        initialSignUpStep()
        initialDefaultVal()
        setStateSelected(1)

        // setStateSelected requests focus on the citizen field, and these calls drop that focus
        // again so the screen opens with no field focused.
        binding.hn.clearFocus()
        binding.citizenIdInput.clearFocus()
        binding.passportInput.clearFocus()
    }

    private fun initialUI() {
        // The footer text comes from StoreData and may be null. In that case setAutoLink leaves
        // the view unconfigured.
        val registerFooter = StoreData.getRegisterFooter(this)
        setAutoLink(registerFooter, binding.tvFooterIntro)
    }

    /**
     * Unescapes the stored text before showing it. A stored \" becomes a quote, and the two
     * characters \n become the system line separator. For example, Tap \"here\"\nthen wait is
     * shown as two lines.
     */
    private fun setAutoLink(text: String?, tv: AutoLinkTextView) {
        if (text != null) {
            val newText = text.replace("\\\"", "\"")
            val lineSeparator = System.getProperty("line.separator")
            val newConfirmText = newText.replace("\\n", lineSeparator)
            // Both URLs and emails are highlighted in the primary color, but only a URL tap does
            // anything. It opens WebSiteActivity with the matched text and a fixed title, while an
            // email tap is ignored.
            tv.addAutoLinkMode(*arrayOf(AutoLinkMode.MODE_URL, AutoLinkMode.MODE_EMAIL))
            tv.setUrlModeColor(ContextCompat.getColor(this@SignUpActivity, R.color.colorPrimary))
            tv.setEmailModeColor(ContextCompat.getColor(this@SignUpActivity, R.color.colorPrimary))
            tv.autoLinkText = newConfirmText
            tv.setAutoLinkOnClickListener { autoLinkMode, matchedText ->
                if (autoLinkMode == AutoLinkMode.MODE_URL) {
                    val title = resources.getString(R.string.text_telemed_information_edit_th)
                    val intent = WebSiteActivity.createIntent(this@SignUpActivity, title, matchedText, false, null)
                    startActivity(intent)
                }
            }
        }
    }

    private fun initialDefaultVal() {
        // Reads the stored device ID and FCM token into fields.
        deviceId = StoreData.getDeviceId(this@SignUpActivity)
        deviceToken = StoreData.getFCMToken(this@SignUpActivity)
    }

    private fun initialEvent() {
        // Each of these clicks is routed to onClick, which branches on the view ID.
        binding.back.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.tvRequestOTP.setOnClickListener(this)
        binding.imgCheckCitizenId.setOnClickListener(this)
        binding.imgCheckPassportId.setOnClickListener(this)
        binding.tvFooterIntro.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)

        // Any change in the three step-1 fields re-runs enableOnNext, so the Next button follows
        // the field contents as the user types.
        checkValue(binding.hn.getEditText())
        checkValue(binding.citizenIdInput.getEditText())
        checkValue(binding.passportInput.getEditText())

        // Any change in these four fields re-runs enableOnSubmit. Email is watched too, although
        // enableOnSubmit never looks at it.
        checkValueOnSubmit(binding.edtPassword.getEditText())
        checkValueOnSubmit(binding.edtUser.getEditText())
        checkValueOnSubmit(binding.edtConfirmPassword.getEditText())
        checkValueOnSubmit(binding.edtEmail.getEditText())

        // The position argument, from 1 to 6, tells each box which neighbor to focus and makes box
        // 6 start verification.
        checkValueOTP(binding.edtOTP1, binding.textLayoutOTP1, 1)
        checkValueOTP(binding.edtOTP2, binding.textLayoutOTP2, 2)
        checkValueOTP(binding.edtOTP3, binding.textLayoutOTP3, 3)
        checkValueOTP(binding.edtOTP4, binding.textLayoutOTP4, 4)
        checkValueOTP(binding.edtOTP5, binding.textLayoutOTP5, 5)
        checkValueOTP(binding.edtOTP6, binding.textLayoutOTP6, 6)

        val onDateSetListener = object : DatePickerDialog.OnDateSetListener {
            // Writes the picked year, month and day into the shared calendar, formats it into
            // birthVal, shows the display form and then re-checks whether Next can be enabled.
            override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                calendar!!.set(Calendar.YEAR, year)
                calendar!!.set(Calendar.MONTH, monthOfYear)
                calendar!!.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                birthVal = simpleDateFormat.format(calendar!!.time)
                binding.dateOfBirth.setText(Utility.convertDateCommon(birthVal, "dd/MM/yyyy"))
                enableOnNext()
            }
        }

        // The dialog is built once and starts one year before the date calendar holds at this
        // point. For example, if today is 15 June of some year, it opens on 15 June of the
        // previous year.
        val yearInt = calendar!!.get(Calendar.YEAR)
        val monthInt = calendar!!.get(Calendar.MONTH)
        val dayInt = calendar!!.get(Calendar.DAY_OF_MONTH)
        val dialog = DatePickerDialog.newInstance(onDateSetListener, yearInt - 1, monthInt, dayInt)

        dialog.apply {
            setAccentColor(this@SignUpActivity.resources.getColor(R.color.colorPrimary))
            setLocale(Locale("th", "TH"))
        }

        // Every tap shows the same dialog instance under the TAG_DATE_PICKER fragment tag.
        binding.dateOfBirth.setOnClickListener {
            dialog.show(supportFragmentManager, TAG_DATE_PICKER)
        }
    }

    /**
     * Builds a DrugRefillCalendar popup whose end date is one year before today and whose current
     * date is today as yyyy-MM-dd, with an empty string if formatting returns null. The popup
     * reports back to onDateSelected, which does nothing.
     */
    private fun showPicker() {
        val endDate = Utility.addYear(Utility.today(), -1)
        var currentDate = formatDate(Calendar.getInstance().time, "yyyy-MM-dd")
        if (currentDate == null) {
            currentDate = ""
        }
        val popup = DrugRefillCalendar(this, null, currentDate, endDate, this, null, null, true, true, true)
        popup.show()
    }

    private fun setStateSelected(state: Int) {
        // Both check icons are first reset to unchecked, and then only the selected option's icon
        // is set to checked below.
        binding.imgCheckCitizenId.setImageDrawable(resources.getDrawable(R.drawable.ic_check_button_unchecked))
        binding.imgCheckPassportId.setImageDrawable(resources.getDrawable(R.drawable.ic_check_button_unchecked))

        // Switching between citizen ID and passport clears both inputs, so an ID typed for one
        // kind is never kept under the other, and then Next is re-evaluated. Selecting the current
        // kind again keeps the text.
        if (fieldStateSelect != state) {
            binding.passportInput.setText("")
            binding.citizenIdInput.setText("")
            enableOnNext()
        }

        // The unselected field is set INVISIBLE rather than GONE, so it keeps its layout space and
        // the two options don't shift when swapped.
        if (state == 1) {
            typeOfId = "Citizen ID"
            binding.citizenIdInput.visibility = View.VISIBLE
            binding.imgCheckCitizenId.setImageDrawable(resources.getDrawable(R.drawable.ic_check_button_checked))
            binding.passportInput.visibility = View.INVISIBLE
            if (fieldStateSelect == 0) {
                binding.citizenIdInput.setupErrorAndRemoveDescription(false, "")
            }
            binding.citizenIdInput.getEditText().requestFocus()
        } else {
            typeOfId = "Passport Number"
            binding.passportInput.visibility = View.VISIBLE
            binding.imgCheckPassportId.setImageDrawable(resources.getDrawable(R.drawable.ic_check_button_checked))
            binding.citizenIdInput.visibility = View.INVISIBLE
            binding.citizenIdInput.setupErrorAndRemoveDescription(false, "")
            binding.passportInput.getEditText().requestFocus()
        }

        // This is updated last because the comparison at the top needs the previous selection.
        fieldStateSelect = state
    }

    /**
     * Shows the first step whose flag is not set yet. If all three flags are set, none of the step
     * 1 to 3 panels is shown. Step 4 is never shown from here.
     */
    private fun initialSignUpStep() {
        binding.rlStep1.visibility = View.GONE
        binding.rlStep2.visibility = View.GONE
        binding.rlStep3.visibility = View.GONE

        if (!isPassStep1) {
            binding.rlStep1.visibility = View.VISIBLE
        } else if (!isPassStep2) {
            binding.rlStep2.visibility = View.VISIBLE
        } else if (!isPassStep3) {
            binding.rlStep3.visibility = View.VISIBLE
        }
    }

    /**
     * Goes back one step based on the flags rather than on page. After step 3 or on step 1 it
     * closes the screen. On step 3 it clears the step-2 flag and reopens the OTP step, and on step
     * 2 it clears the step-1 flag and reopens step 1, sending a different analytic code for each
     * case.
     */
    private fun checkBackStep() {
        if (isPassStep3) {
            GAnalytic(this@SignUpActivity).sendAnalyticNonUserId(
                VIEW_NAME,
                "018",
                ""
            )
            finish()
        } else if (isPassStep2) {
            isPassStep2 = false
            GAnalytic(this@SignUpActivity).sendAnalyticNonUserId(
                VIEW_NAME,
                "016",
                ""
            )
            // initialSignUpStep picks the panel from the updated flags, and openStep(2) then
            // resets the OTP boxes, title and page for that step.
            initialSignUpStep()
            openStep(2)
        } else if (isPassStep1) {
            GAnalytic(this@SignUpActivity).sendAnalyticNonUserId(
                VIEW_NAME,
                "013",
                ""
            )
            isPassStep1 = false
            initialSignUpStep()
            openStep(1)
        } else {
            GAnalytic(this@SignUpActivity).sendAnalyticNonUserId(
                VIEW_NAME,
                "018",
                ""
            )
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The countdown is cancelled before any back navigation so it does not keep running
            // for a step that is being left.
            R.id.back, R.id.imgBack -> {
                clearTimer()
                checkBackStep()
            }

            R.id.btnNext -> {
                // The OTP request is sent only when every step-1 field passes. Because
                // validateStep1 also refreshes hnNo and citizenId, the request carries the values
                // shown on screen.
                if (validateStep1()) {
                    callOTP()
                }
            }

            R.id.tvRequestOTP -> {
                // Asks for a new code without leaving step 2.
                resendOtp()
            }

            R.id.imgCheckCitizenId -> {
                setStateSelected(1)
            }

            R.id.imgCheckPassportId -> {
                setStateSelected(2)
            }

            R.id.btnOk -> {
                GAnalytic(this@SignUpActivity).sendAnalyticNonUserId(
                    VIEW_NAME,
                    "019",
                    ""
                )
                // On the finish panel, the Facebook flow reports RESULT_OK to its caller, and
                // other flows just close.
                if (from == "facebook") {
                    toSignUpWithFacebook()
                } else {
                    finish()
                }
            }

            R.id.btnSubmit -> {
                if (validateStep3()) {
                    // The password body field carries only the result of Utility().encryptSha256
                    // applied to the typed password, never the raw text.
                    pwd256 = Utility().encryptSha256(binding.edtPassword.getText().toString())
                    // fullName and hnNo come from the OTP response, not from what the user typed.
                    // citizenId holds the passport number when that option was used. Platform, app
                    // version, OS release and the remaining constants are fixed here.
                    val body = SignUpUSerBody(
                        hnNo,
                        username, pwd256, fullName, binding.edtEmail.getText().toString(), "Android", "5.5.0",
                        Build.VERSION.RELEASE, "0", "dummy.jpg", citizenId
                    )
                    signUp(body)
                }
            }
        }
    }

    /**
     * Returning true for the back key on both its down and up events stops the default back
     * handling from closing the screen. Only ACTION_DOWN actually navigates.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    // Pages 1 and 4 close the screen. Page 2 clears the step-1 flag and returns to
                    // step 1, and page 3 clears the step-2 flag and returns to the OTP step.
                    // Unlike checkBackStep, no analytics event is sent here.
                    when (page) {
                        1, 4 -> {
                            clearTimer()
                            finish()
                        }

                        2 -> {
                            isPassStep1 = false
                            openStep(1)
                        }

                        3 -> {
                            isPassStep2 = false
                            openStep(2)
                        }
                    }
                }
            }
            return true
        }

        return false
    }

    /**
     * Enables Next only when the HN, the selected ID field and the birth date are all non-empty.
     * Lengths and formats are left to validateStep1. It also refreshes hnNo, citizenId and
     * passportId as a side effect.
     */
    private fun enableOnNext() {
        var isEnable = true
        // Spaces are removed before the check, so an HN made only of spaces counts as empty.
        hnNo = binding.hn.getText().replace(" ", "")
        citizenId = binding.citizenIdInput.getText()
        passportId = binding.passportInput.getText()

        if (hnNo!!.isEmpty()) {
            isEnable = false
        }
        if (fieldStateSelect == 1) {
            if (citizenId!!.isEmpty()) {
                isEnable = false
            }
        } else {
            if (passportId!!.isEmpty()) {
                isEnable = false
            }
        }
        if (birthVal.isEmpty()) {
            isEnable = false
        }

        if (isEnable) {
            // The tint is changed along with isEnabled so the disabled look matches the disabled
            // state.
            binding.btnNext.backgroundTintList = ContextCompat.getColorStateList(applicationContext, R.color.colorPrimary)
            binding.btnNext.isEnabled = true
        } else {
            binding.btnNext.backgroundTintList = ContextCompat.getColorStateList(applicationContext, R.color.bg_accept_off)
            binding.btnNext.isEnabled = false
        }
    }

    /**
     * Every field is checked without stopping at the first failure, so all errors appear at once,
     * and ready collects the overall result.
     */
    private fun validateStep1(): Boolean {
        var ready = true
        hnNo = binding.hn.getText().replace(" ", "")
        citizenId = binding.citizenIdInput.getText()
        passportId = binding.passportInput.getText()

        if (hnNo!!.isEmpty()) {
            ready = false
            binding.hn.setupError(true, MessageUiManager.with(this).getMessageUi(306013))
        } else {
            // The length is measured after spaces are removed. For example, "1234 567" becomes
            // "1234567", which has 7 characters and gets the short-HN error.
            if (hnNo!!.length < 8) {
                ready = false
                binding.hn.setupError(true, MessageUiManager.with(this).getMessageUi(306011))
            } else {
                binding.hn.setupErrorAndRemoveDescription(false, "")
            }
        }

        if (fieldStateSelect == 1) {
            if (citizenId!!.isEmpty()) {
                ready = false
                binding.citizenIdInput.setupError(true, MessageUiManager.with(this).getMessageUi(306016))
            } else {
                // A citizen ID needs at least 13 characters and must pass the numeric-only check.
                // For example, a 12-digit value fails here and never reaches the numeric check.
                if (citizenId!!.length < 13) {
                    ready = false
                    binding.citizenIdInput.setupError(true, getString(R.string.msg_signup_citizen_13_error))
                } else {
                    if (InputValidate().isNumberOnly(citizenId)) {
                        binding.citizenIdInput.setupErrorAndRemoveDescription(false, "")
                    } else {
                        ready = false
                        binding.citizenIdInput.setupError(true, MessageUiManager.with(this).getMessageUi(306016))
                    }
                }
            }
        } else {
            if (passportId!!.isEmpty()) {
                ready = false
                binding.passportInput.setupError(true, MessageUiManager.with(this).getMessageUi(306017))
            } else {
                // The passport number is copied into citizenId, and that field is the one sent in
                // the OTP request and sign-up bodies. The passport value gets only an emptiness
                // check.
                citizenId = passportId
                binding.passportInput.setupErrorAndRemoveDescription(false, "")
            }
        }

        if (birthVal.isEmpty()) {
            ready = false
            binding.dateOfBirth.setupError(true, MessageUiManager.with(this).getMessageUi(306018))
        } else {
            binding.dateOfBirth.setupError(false, "")
        }

        return ready
    }

    /**
     * Hides all four panels and shows the back button before showing the requested one, so only
     * one panel is ever visible. page records the index for onKeyDown.
     */
    private fun openStep(index: Int) {
        binding.rlStep1.visibility = View.GONE
        binding.rlStep2.visibility = View.GONE
        binding.rlStep3.visibility = View.GONE
        binding.rlStep4.visibility = View.GONE
        binding.back.visibility = View.VISIBLE
        page = index

        when (index) {
            1 -> {
                // Returning to step 1 cancels any pending resend mode and empties the OTP boxes.
                // Setting empty text fires their watchers, but an empty box neither moves focus
                // nor starts verification.
                isResend = false
                binding.edtOTP1.setText("")
                binding.edtOTP2.setText("")
                binding.edtOTP3.setText("")
                binding.edtOTP4.setText("")
                binding.edtOTP5.setText("")
                binding.edtOTP6.setText("")
                binding.textLayoutOTP1.isErrorEnabled = false
                binding.textLayoutOTP2.isErrorEnabled = false
                binding.textLayoutOTP3.isErrorEnabled = false
                binding.textLayoutOTP4.isErrorEnabled = false
                binding.textLayoutOTP5.isErrorEnabled = false
                binding.textLayoutOTP6.isErrorEnabled = false

                binding.title.text = getString(R.string.title_sign_up_th)
                AnalyticsUtils.trackScreenName(this@SignUpActivity, AnalyticsScreenNames.SIGN_UP_STEP_ONE)
                binding.rlStep1.visibility = View.VISIBLE
            }

            2 -> {
                binding.edtOTP1.setText("")
                binding.edtOTP2.setText("")
                binding.edtOTP3.setText("")
                binding.edtOTP4.setText("")
                binding.edtOTP5.setText("")
                binding.edtOTP6.setText("")
                binding.textLayoutOTP1.isErrorEnabled = false
                binding.textLayoutOTP2.isErrorEnabled = false
                binding.textLayoutOTP3.isErrorEnabled = false
                binding.textLayoutOTP4.isErrorEnabled = false
                binding.textLayoutOTP5.isErrorEnabled = false
                binding.textLayoutOTP6.isErrorEnabled = false
                // The server error shown under the boxes is cleared, so a message from an earlier
                // attempt does not carry over.
                binding.otpErrorTextView.text = ""

                binding.title.text = getString(R.string.confirm_otp)
                AnalyticsUtils.trackScreenName(this@SignUpActivity, AnalyticsScreenNames.SIGN_UP_STEP_TWO)
                binding.rlStep2.visibility = View.VISIBLE
            }

            3 -> {
                binding.title.text = getString(R.string.setting_username_password)
                AnalyticsUtils.trackScreenName(this@SignUpActivity, AnalyticsScreenNames.SIGN_UP_STEP_THREE)
                binding.rlStep3.visibility = View.VISIBLE
            }

            else -> {
                binding.title.text = getString(R.string.title_sign_up_th)
                AnalyticsUtils.trackScreenName(this@SignUpActivity, AnalyticsScreenNames.SIGN_UP_STEP_FOUR)
                binding.rlStep4.visibility = View.VISIBLE
                binding.back.visibility = View.GONE
            }
        }
    }

    /**
     * Empties the six boxes and sets isResend, so requestOtp refreshes the reference code on
     * success without reopening step 2. requestOtp clears the flag again.
     */
    private fun resendOtp() {
        binding.edtOTP1.setText("")
        binding.edtOTP2.setText("")
        binding.edtOTP3.setText("")
        binding.edtOTP4.setText("")
        binding.edtOTP5.setText("")
        binding.edtOTP6.setText("")

        isResend = true
        callOTP()
    }

    /**
     * The Facebook flow sends "Facebook" as both verifyType and login mode. Otherwise the verifyType
     * is empty and the mode is "Username". The body uses the step-1 values from the last edit or
     * validation.
     */
    private fun callOTP() {
        var verifyType = ""
        var socialType = "Username"
        if (from == "facebook") {
            verifyType = "Facebook"
            socialType = "Facebook"
        }
        val body = RequestOtpSignUpBody(hnNo, citizenId, typeOfId, birthVal, verifyType, social_id, socialType)
        requestOtp(body)
    }

    /**
     * Joins the six boxes in order. Only an empty result is rejected. A partial entry such as "1",
     * "2", "", "", "", "9" is sent as "129".
     */
    internal fun validateStep2() {
        val otpCode = binding.edtOTP1.text.toString() +
            binding.edtOTP2.text.toString() +
            binding.edtOTP3.text.toString() +
            binding.edtOTP4.text.toString() +
            binding.edtOTP5.text.toString() +
            binding.edtOTP6.text.toString()

        Utility.setErrorTextInputNoneText(binding.textLayoutOTP1)
        Utility.setErrorTextInputNoneText(binding.textLayoutOTP2)
        Utility.setErrorTextInputNoneText(binding.textLayoutOTP3)
        Utility.setErrorTextInputNoneText(binding.textLayoutOTP4)
        Utility.setErrorTextInputNoneText(binding.textLayoutOTP5)
        Utility.setErrorTextInputNoneText(binding.textLayoutOTP6)
        if (otpCode.isEmpty()) {
            showAlertMessage(MessageUiManager.with(this).getMessageUi(307011))
        } else {
            // hnNo and refNo come from the last successful OTP request, so checking is only
            // meaningful after requestOtp has succeeded.
            val body = CheckOtpBody(hnNo, refNo, otpCode)
            checkOtp(body)
        }
    }

    /**
     * Enables Submit when username, password and confirmation are all non-empty. Email is
     * optional, and its format is checked only in validateStep3.
     */
    private fun enableOnSubmit() {
        var isEnable = true

        if (binding.edtUser.getText().isEmpty()) {
            isEnable = false
        }
        if (binding.edtPassword.getText().isEmpty()) {
            isEnable = false
        }
        if (binding.edtConfirmPassword.getText().isEmpty()) {
            isEnable = false
        }

        if (isEnable) {
            binding.btnSubmit.isEnabled = true
            binding.btnSubmit.backgroundTintList = ContextCompat.getColorStateList(applicationContext, R.color.colorPrimary)
        } else {
            binding.btnSubmit.backgroundTintList = ContextCompat.getColorStateList(applicationContext, R.color.bg_accept_off)
            binding.btnSubmit.isEnabled = false
        }
    }

    /**
     * Checks username, password, confirmation and email in that order without stopping at the
     * first failure, so each field shows its own error. The confirmation check needs
     * enablePassword from the password block.
     */
    private fun validateStep3(): Boolean {
        var ready = true
        // The username keeps its spaces so the whitespace checks below can see them, while
        // password, confirmation and email have their spaces removed.
        username = binding.edtUser.getText().toString()
        val password = binding.edtPassword.getText().toString().replace(" ", "")
        val rePassword = binding.edtConfirmPassword.getText().toString().replace(" ", "")
        val email = binding.edtEmail.getText().toString().replace(" ", "")
        val validate = InputValidate()

        if (username!!.isEmpty()) {
            ready = false
            binding.edtUser.setupError(true, MessageUiManager.with(this).getMessageUi(308010))
        } else {
            // The username tests run in order: it must not be empty, must have at least 6
            // characters, must fail both whitespace checks and must make isNonSpecialCharacterNew
            // return false. The first failing test sets the error message.
            if (username!!.length < 6) {
                ready = false
                binding.edtUser.setupError(true, MessageUiManager.with(this).getMessageUi(308011))
            } else {
                if (validate.isWhiteSpace(username.toString())) {
                    ready = false
                    binding.edtUser.setupError(true, MessageUiManager.with(this).getMessageUi(308012))
                } else {
                    if (validate.isNonWhiteSpace(username.toString())) {
                        ready = false
                        binding.edtUser.setupError(true, MessageUiManager.with(this).getMessageUi(308012))
                    } else {
                        if (!validate.isNonSpecialCharacterNew(username.toString())) {
                            binding.edtUser.setupError(false, null)
                        } else {
                            ready = false
                            binding.edtUser.setupError(true, MessageUiManager.with(this).getMessageUi(308013))
                        }
                    }
                }
            }
        }

        if (password.isEmpty()) {
            ready = false
            binding.edtPassword.setupError(true, MessageUiManager.with(this).getMessageUi(308015))
        } else {
            if (!validate.isPasswordPatternValid(password)) {
                // password is weak for our requirement
                enablePassword = false
                ready = false
                binding.edtPassword.setupError(true, MessageUiManager.with(this).getMessageUi(308014))
            } else {
                // The first flag is true when lowercasing changes the text, meaning an uppercase
                // letter is present, and the second is true when a lowercase letter is present.
                // Together with the digit and length tests, "Abcdefg1" passes while "abcdefg1" and
                // "Abcdefgh" fail.
                val contains_lower_case = password != password.lowercase(Locale.getDefault())
                val contains_upper_case = password != password.uppercase(Locale.getDefault())
                val contains_digit = password.matches(Regex(".*\\d+.*"))
                if (password.length >= 8 && contains_lower_case && contains_upper_case && contains_digit) {
                    // your password is strong
                    enablePassword = true
                    binding.edtPassword.setupError(false, null)
                } else {
                    // password is weak for our requirement
                    enablePassword = false
                    ready = false
                    binding.edtPassword.setupError(true, MessageUiManager.with(this).getMessageUi(308014))
                }
            }
        }

        if (rePassword.isEmpty()) {
            ready = false
            binding.edtConfirmPassword.setupError(true, MessageUiManager.with(this).getMessageUi(308017))
        } else {
            // A confirmation that matches a password which failed the rules still gets the
            // mismatch error, because enablePassword is false in that case.
            if (enablePassword) {
                if (password == rePassword) {
                    binding.edtConfirmPassword.setupError(false, null)
                } else {
                    ready = false
                    binding.edtConfirmPassword.setupError(true, MessageUiManager.with(this).getMessageUi(308016))
                }
            } else {
                ready = false
                binding.edtConfirmPassword.setupError(true, MessageUiManager.with(this).getMessageUi(308016))
            }
        }

        // Email may be left blank. Only a non-empty value, with spaces removed, has to pass
        // isEmailValid.
        if (email.isNotEmpty()) {
            if (!validate.isEmailValid(email)) {
                ready = false
                binding.edtEmail.setupError(true, MessageUiManager.with(this).getMessageUi(308018))
            } else {
                binding.edtEmail.setupError(false, null)
            }
        } else {
            binding.edtEmail.setupError(false, null)
        }

        return ready
    }

    /**
     * Registers a Facebook-linked account from the data gathered in steps 1 and 2, sending empty
     * username, password and email. On success it goes straight to the finish panel without
     * setting isPassStep3.
     */
    private fun signUpWithSocial() {
        // Checking isShowing first means a hud that is already visible is left as it is.
        if (!hud!!.isShowing) {
            hud!!.show()
        }
        val requestSocialSystem = LoginSystemSocialBody(
            hnNo, "", "", fullName, "", "Android",
            "5.5.0", Build.VERSION.RELEASE, "0", citizenId, social_id, "Facebook"
        )
        val systemConnectionManager = SystemConnectionManager(this, false)
        systemConnectionManager.getSystemSocial(requestSocialSystem, object : OnCallbackListener<Any?, Any?> {
            override fun onTokenExpire(msg: String?) {
                hud!!.dismiss()
                Utility(this@SignUpActivity).showDuplicateLoginDialog(msg)
            }

            override fun onResponse(call: Call<Any?>, response: Any?) {
                hud!!.dismiss()
                if (response != null) {
                    // This path handles only a BasicResponse with code 200 as success. Any other
                    // code shows the server message in an alert.
                    val response = response as BasicResponse
                    if (response.code == 200) {
                        openStep(4)
                    } else {
                        showAlertMessage(response.message)
                    }
                } else {
                    lossConnection()
                }
            }

            override fun onRequestError(msgError: String?) {
                showAlertMessage(msgError)
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                lossConnection()
            }

            override fun onBodyErrorIsNull() {
                lossConnection()
            }

            override fun onFailure(t: Throwable?) {
                lossConnection()
            }
        })
    }

    /**
     * Sends the step-3 sign-up. Every failure path sends the same failure analytic before showing
     * an alert or the network error dialog.
     */
    private fun signUp(signUpUSerBody: SignUpUSerBody) {
        if (!hud!!.isShowing) {
            hud!!.show()
        }

        val systemConnectionManager = SystemConnectionManager(this, false)
        systemConnectionManager.callSignUp(signUpUSerBody, object : OnCallbackListener<Any?, Any?> {
            override fun onTokenExpire(msg: String?) {
                GAnalytic(this@SignUpActivity).sendAnalyticNonUserId(
                    VIEW_NAME,
                    "017",
                    "Status|Fail"
                )
                hud!!.dismiss()
                Utility(this@SignUpActivity).showDuplicateLoginDialog(msg)
            }

            override fun onResponse(call: Call<Any?>, response: Any?) {
                hud!!.dismiss()
                if (response != null) {
                    val response = response as BasicResponse
                    if (response.code == 200) {
                        // On success the step-3 flag is set so that back navigation closes the
                        // screen, and the first-login flag and pin code are written through
                        // StoreData before the finish panel opens.
                        isPassStep3 = true
                        StoreData.setFirstLogin(this@SignUpActivity, true)
                        StoreData.setPinCode(this@SignUpActivity, "")
                        openStep(4)
                    } else {
                        GAnalytic(this@SignUpActivity).sendAnalyticNonUserId(
                            VIEW_NAME,
                            "017",
                            "Status|Fail"
                        )
                        showAlertMessage(response.message)
                    }
                } else {
                    GAnalytic(this@SignUpActivity).sendAnalyticNonUserId(
                        VIEW_NAME,
                        "017",
                        "Status|Fail"
                    )
                    lossConnection()
                }
            }

            override fun onRequestError(msgError: String?) {
                GAnalytic(this@SignUpActivity).sendAnalyticNonUserId(
                    VIEW_NAME,
                    "017",
                    "Status|Fail"
                )
                showAlertMessage(msgError)
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                GAnalytic(this@SignUpActivity).sendAnalyticNonUserId(
                    VIEW_NAME,
                    "017",
                    "Status|Fail"
                )
                lossConnection()
            }

            override fun onBodyErrorIsNull() {
                GAnalytic(this@SignUpActivity).sendAnalyticNonUserId(
                    VIEW_NAME,
                    "017",
                    "Status|Fail"
                )
                lossConnection()
            }

            override fun onFailure(t: Throwable?) {
                GAnalytic(this@SignUpActivity).sendAnalyticNonUserId(
                    VIEW_NAME,
                    "017",
                    "Status|Fail"
                )
                lossConnection()
            }
        })
    }

    /**
     * finishAffinity closes this activity and those below it in the task with the same affinity,
     * so back from home does not return to sign-up.
     */
    private fun toHome() {
        val intent = NewHomeActivity.createIntent(this)
        startActivity(intent)
        finishAffinity()
    }

    /**
     * A CountDownTimer whose formatTime writes the activity's output, seconds and minutes fields,
     * and onTick reads output back from that shared state.
     */
    inner class MyCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Splits milliseconds into minutes and seconds, each modulo 60. For example, 125000 ms
         * gives 125 s, then 2 minutes and 5 seconds, shown with the minute and second words. Below
         * one minute only the seconds part is shown, so 45000 ms gives "45" with the second word.
         */
        fun formatTime(milliseconds: Long): String {
            output = ""
            seconds = milliseconds / 1000
            minutes = seconds / 60
            seconds %= 60
            minutes %= 60
            var hours = minutes / 60
            hours %= 60

            var stringSeconds = seconds.toString()
            var stringMinutes = minutes.toString()
            // These branches build the same unpadded text, so single digits are never zero-padded.
            if (seconds < 10) {
                stringSeconds = "" + seconds
            }
            if (minutes < 10) {
                stringMinutes = "" + minutes
            }

            if (minutes <= 0) {
                output = "$stringSeconds วินาที"
            } else {
                output = "$stringMinutes นาที $stringSeconds วินาที"
            }

            return output as String
        }

        override fun onTick(millisUntilFinished: Long) {
            // Cancels the timer through clearTimer once output matches either all-zero text.
            // formatTime is not called here, so output is whatever it last stored.
            if (output == "0 นาที 0 วินาที" || output == "00 นาที 00 วินาที") {
                clearTimer()
            }
        }

        override fun onFinish() {
        }
    }

    /**
     * Tells the launching activity, if it asked for a result, that the Facebook sign-up finished.
     * The result has RESULT_OK and an empty Intent.
     */
    private fun toSignUpWithFacebook() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * RequestOTP
     *
     * @param requestOtpSignUpBody Body
     */
    private fun requestOtp(requestOtpSignUpBody: RequestOtpSignUpBody) {
        if (!hud!!.isShowing) {
            hud!!.show()
        }

        val systemConnectionManager = SystemConnectionManager(this, false)
        systemConnectionManager.callRequestOtpSignUp(requestOtpSignUpBody, object : OnCallbackListener<Any?, Any?> {
            override fun onTokenExpire(msg: String?) {
                hud!!.dismiss()
                Utility(this@SignUpActivity).showDuplicateLoginDialog(msg)
            }

            override fun onResponse(call: Call<Any?>?, response: Any?) {
                hud!!.dismiss()
                if (response != null) {
                    // A 200 response without userTempModel is treated as a failure and its message
                    // is shown.
                    val response = response as RequestOtpSignUpResponse
                    if (response.code == 200) {
                        val userTempModel = response.userTempModel
                        if (userTempModel != null) {
                            // The server's HN replaces the typed one, and these values are kept
                            // both in fields for later requests and in StoreData.
                            hnNo = userTempModel.hnNo
                            refNo = userTempModel.referCode
                            fullName = "${userTempModel.firstName} ${userTempModel.lastName}"
                            mobile = userTempModel.mobile_no
                            credentialId = userTempModel.credentialId
                            StoreData.setTempFullName(this@SignUpActivity, fullName!!)
                            StoreData.setMobile(this@SignUpActivity, mobile!!)
                            StoreData.setCredentialId(this@SignUpActivity, credentialId!!)

                            binding.tvFullName.text = "${getString(R.string.appointment_name_title)} : $fullName"
                            binding.tvHnNo.text = "${getString(R.string.appointment_hn_title)} : $hnNo"
                            // Only a 10-character mobile number is formatted, as 3-3-4 groups, so
                            // "0001112222" is shown as "000 - 111 - 2222". Other lengths leave the
                            // label unchanged.
                            if (mobile!!.length == 10) {
                                val mobileHead =
                                    mobile!!.substring(0, 3)
                                val mobileCenter = mobile!!.substring(3, 6)
                                val mobileTail =
                                    mobile!!.substring(6, 10)
                                binding.tvMobilePhoneNumber.text = "${getString(R.string.mobile_phone_number)} $mobileHead - $mobileCenter - $mobileTail"
                            }
                            binding.referenceCodeTextView.text = "${getString(R.string.lbl_refer_colon_th)} $refNo"
                            isPassStep1 = true

                            // The first successful request moves to the OTP step. A resend stays
                            // on it and clears the resend flag.
                            if (!isResend) {
                                openStep(2)
                            } else {
                                isResend = false
                            }
                        } else {
                            showAlertMessage(response.message)
                        }
                    } else {
                        showAlertMessage(response.message)
                    }
                } else {
                    lossConnection()
                }
            }

            override fun onRequestError(msgError: String?) {
                showAlertMessage(msgError)
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                lossConnection()
            }

            override fun onBodyErrorIsNull() {
                lossConnection()
            }

            override fun onFailure(t: Throwable?) {
                lossConnection()
            }
        })
    }

    /**
     * Verifies the joined OTP. On success it stops the countdown and marks step 2 done, then goes
     * to step 3, or to social sign-up for the Facebook flow.
     */
    private fun checkOtp(checkOtpBody: CheckOtpBody) {
        if (!hud!!.isShowing) {
            hud!!.show()
        }
        val systemConnectionManager = SystemConnectionManager(this, false)
        systemConnectionManager.callVerifyOTP(checkOtpBody, object : OnCallbackListener<Any?, Any?> {
            override fun onTokenExpire(msg: String?) {
                hud!!.dismiss()
                Utility(this@SignUpActivity).showDuplicateLoginDialog(msg)
            }

            override fun onResponse(call: Call<Any?>?, response: Any?) {
                hud!!.dismiss()
                if (response != null) {
                    val response = response as BasicResponse
                    if (response.code == 200) {
                        clearTimer()
                        isPassStep2 = true
                        binding.otpErrorTextView.visibility = View.GONE
                        binding.textLayoutOTP1.isErrorEnabled = false
                        binding.textLayoutOTP2.isErrorEnabled = false
                        binding.textLayoutOTP3.isErrorEnabled = false
                        binding.textLayoutOTP4.isErrorEnabled = false
                        binding.textLayoutOTP5.isErrorEnabled = false
                        binding.textLayoutOTP6.isErrorEnabled = false
                        if (from == "facebook") {
                            signUpWithSocial()
                        } else {
                            openStep(3)
                        }
                    } else {
                        binding.otpErrorTextView.visibility = View.VISIBLE
                        binding.otpErrorTextView.text = response.message
                    }
                } else {
                    lossConnection()
                }
            }

            override fun onRequestError(msgError: String?) {
                showAlertMessage(msgError)
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                lossConnection()
            }

            override fun onBodyErrorIsNull() {
                lossConnection()
            }

            override fun onFailure(t: Throwable?) {
                lossConnection()
            }
        })
    }

    /**
     * Every network or body failure ends here. It dismisses the hud before showing the network
     * error dialog.
     */
    private fun lossConnection() {
        hud!!.dismiss()
        val alert = ScbAlert(this@SignUpActivity)
        alert.networkErrorDialog()
    }

    /**
     * Dismisses the hud before showing the message, so callbacks that call only this still leave
     * no hud visible.
     */
    private fun showAlertMessage(msg: String?) {
        hud!!.dismiss()
        val alert = ScbAlert(this@SignUpActivity)
        alert.alertWithMessageDialog(msg)
    }

    /**
     * Does nothing when no timer exists. Otherwise it cancels the timer, drops the reference and
     * zeroes the time fields so a later timer starts clean.
     */
    private fun clearTimer() {
        if (counter != null) {
            counter!!.cancel()
            counter = null
            seconds = 0
            minutes = 0
        }
    }

    private fun checkValue(txt: EditText) {
        txt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                enableOnNext()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun checkValueOnSubmit(txt: EditText) {
        txt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                enableOnSubmit()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Wires each OTP box for cursor placement, delete-to-previous and fill-to-next. The position
     * value, from 1 to 6, picks the neighbor box.
     */
    private fun checkValueOTP(txt: TextInputEditText, ly: TextInputLayout, position: Int) {
        txt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Placing the caret at the end means typing or deleting acts on the box's existing
                // character.
                txt.setSelection(txt.length())
            }
        }
        txt.setOnKeyListener { _, keyCode, event ->
            // Deleting in an empty box goes back to the previous OTP box
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && txt.length() == 0) {
                when (position) {
                    2 -> binding.edtOTP1.requestFocus()
                    3 -> binding.edtOTP2.requestFocus()
                    4 -> binding.edtOTP3.requestFocus()
                    5 -> binding.edtOTP4.requestFocus()
                    6 -> binding.edtOTP5.requestFocus()
                }
            }
            // Returning false lets the delete key also be handled normally after the focus change.
            false
        }
        txt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Any change clears this box's error state, so the user sees errors disappear as
                // they retype.
                ly.isErrorEnabled = false
                // A filled box moves on to the next one; the last one verifies the code
                if (editable.isNotEmpty()) {
                    when (position) {
                        1 -> movePosition(binding.edtOTP2)
                        2 -> movePosition(binding.edtOTP3)
                        3 -> movePosition(binding.edtOTP4)
                        4 -> movePosition(binding.edtOTP5)
                        5 -> movePosition(binding.edtOTP6)
                        6 -> validateStep2()
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Clears the given layout's error state whenever its text changes.
     */
    private fun checkValueUsername(txt: TextInputEditText, ly: TextInputLayout) {
        txt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                ly.isErrorEnabled = false
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * An empty target gets focus so the next digit goes into it. A filled target only has its
     * selection moved to the end and is not given focus.
     */
    internal fun movePosition(inputEditText: TextInputEditText) {
        if (inputEditText.length() == 0) inputEditText.requestFocus()
        else inputEditText.text?.let { inputEditText.setSelection(it.length) }
    }

    /**
     * Needed to satisfy DrugRefillCalendar.OnDateSelectedListener. Picked dates are ignored here.
     */
    override fun onDateSelected(date: String) = Unit

    companion object {
        const val EXTRA_FROM = "openiew_from"
        /**
         * TAG_FROM and TAG_SOCIAL_ID are the intent extra keys read in onCreate. A from value of
         * "facebook" selects the social path.
         */
        const val TAG_FROM = "from"
        const val TAG_SOCIAL_ID = "social_id"
        /**
         * Screen name passed to every GAnalytic event sent from this activity.
         */
        private const val VIEW_NAME = "SignUp"
        private const val TAG_Tick = "Tick"
        /**
         * Fragment tag used when the birth date picker dialog is shown.
         */
        private const val TAG_DATE_PICKER = "DatePicker"
    }
}
