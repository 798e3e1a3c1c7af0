/*
 * Runs a four-step password recovery screen in which the user proves their identity, confirms a
 * one-time code, sets a new password and then returns to login. Step 1 collects an HN, either a
 * citizen ID or a passport ID, and a birth date, and sends them through forgetPassword. A
 * successful reply stores hnNo and refNo and starts a countdown before step 2 opens. The six OTP
 * boxes submit themselves through validateStep2 and checkOtp, which opens step 3, and
 * validateStep3 sends the processed password through resetPassword before opening step 4. The page
 * field and openStep keep the visible panel and the back navigation in step, and hnNo, refNo and
 * birthVal carry data from one network call to the next.
 */
package com.alrino.sirirajconnect.features.setting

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
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.data.model.BasicResponse
import com.alrino.sirirajconnect.data.model.ForgetPasswordResponse
import com.alrino.sirirajconnect.data.model.UserTempModel
import com.alrino.sirirajconnect.data.model.VerifyOtpForgetPasswordResponse
import com.alrino.sirirajconnect.data.model.body.CheckOtpBody
import com.alrino.sirirajconnect.data.model.body.ForgetPasswordBody
import com.alrino.sirirajconnect.data.model.body.ResetPasswordBody
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityForgetPasswordBinding
import com.alrino.sirirajconnect.features.PageNavigation
import com.alrino.sirirajconnect.features.auth.LoginActivity
import com.alrino.sirirajconnect.util.ConvertDateManager
import com.alrino.sirirajconnect.util.FormatUtils
import com.alrino.sirirajconnect.util.InputValidate
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils
import java.net.HttpURLConnection
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Call

class ForgetPasswordActivity : BaseActivity(), View.OnClickListener {

    /**
     * Inflated lazily on first access, so setContentView(binding.root) in onCreate is the point
     * where the layout is created and attached.
     */
    private val binding: ActivityForgetPasswordBinding by lazy {
        ActivityForgetPasswordBinding.inflate(layoutInflater)
    }

    companion object {
        private const val TAG_DATE_PICKER = "DatePicker"
    }

    /**
     * Holds the date the picker shows and edits, and the date-set listener overwrites its year,
     * month and day. It stays null if the parse in onCreate throws, and initialEvent dereferences
     * it with !!, so onCreate must set it before initialEvent runs.
     */
    private var calendar: Calendar? = null

    /**
     * Birth date as "dd/MM/yyyy" in the US locale, filled only by the date picker. It stays empty
     * until the user picks a date, and enableOnNext and validateStep1 both treat empty as missing.
     */
    private var birthVal: String = ""

    /**
     * The running OTP countdown, or null when none is active. clearTimer and setTimerExpired
     * cancel it and set it back to null.
     */
    var counter: MyCount? = null
    /**
     * 1000 * 60 * 5 = 300000 ms, which is five minutes per OTP request.
     */
    private val COUNTDOWN_TIME = (1000 * 60 * 5).toLong()
    /**
     * A 100 ms tick, so one full countdown fires about 3000 onTick calls.
     */
    private val COUNTDOWN_INTERVAL_TIME = (100).toLong()
    var minutes: Long = 0
    var seconds: Long = 0
    var output: String? = null

    /**
     * Set to true just before a resend from step 2, so that a successful forgetPassword reply
     * refreshes the code data without calling openStep(2). The reply handler and openStep(1) both
     * reset it to false.
     */
    private var isResend = false

    /**
     * Number of the panel on screen, from 1 to 4, written only by openStep and read by
     * checkBackStep.
     */
    private var page: Int = 1
    private var fullName: String? = null
    private var hnNo: String? = null
    private var citizenId: String? = null
    private var passportId: String? = null
    private var mobile: String? = null
    private var refNo: String? = null
    private var credentialId: String? = null
    private var username: String? = null
    /**
     * 1 means the citizen ID field is active. Any other value, and 2 in practice, means the
     * passport field is active.
     */
    private var fieldStateSelect: Int = 0

    private var enablePassword: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)

        // Formats today's date and parses it back, which leaves the formatter's own calendar set
        // to today with no time of day. That calendar object is then reused as the picker's
        // working calendar.
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val dateNow = Date()
        try {
            simpleDateFormat.parse(simpleDateFormat.format(dateNow))
            calendar = simpleDateFormat.calendar
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // The Html.fromHtml overload that takes flags exists only from API 24 (N), so older
        // devices use the single-argument form. The same pattern repeats for every label built
        // from HTML below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.hn.setLabel(Html.fromHtml(getString(R.string.hn_no_require_green), Html.FROM_HTML_MODE_COMPACT))
        } else {
            binding.hn.setLabel(Html.fromHtml(getString(R.string.hn_no_require_green)))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.dateOfBirth.setLabel(Html.fromHtml(getString(R.string.date_of_birth_require_green), Html.FROM_HTML_MODE_COMPACT))
        } else {
            binding.dateOfBirth.setLabel(Html.fromHtml(getString(R.string.date_of_birth_require_green)))
        }

        binding.hn.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.citizenIdInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.passportInput.setInputType(InputType.TYPE_CLASS_TEXT)

        // The birth date field is not typed into, and its click listener set in initialEvent opens
        // the date picker instead.
        binding.dateOfBirth.setEnable(false)
        binding.dateOfBirth.setHint(getString(R.string.msg_birth_empty))
        binding.dateOfBirth.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_appointment_menu_grey, 0, 0, 0)
        binding.dateOfBirth.textView.setCompoundDrawablePadding(8)


        initialEvent()

        // Starts in citizen ID mode, and this call also sets fieldStateSelect to 1 before any
        // watcher reads it.
        setStateSelected(1)

        setTextUi()

        binding.hn.clearFocus()
        binding.citizenIdInput.clearFocus()
        binding.passportInput.clearFocus()
    }

    /**
     * Connects every click and text listener and builds the date picker. The picker's initial date
     * reads calendar, so this call depends on onCreate having set it first.
     */
    private fun initialEvent() {

        binding.imgBack.setOnClickListener(this)

        binding.btnNext.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.tvRequestOTP.setOnClickListener(this)

        binding.imgCheckCitizenId.setOnClickListener(this)
        binding.imgCheckPassportId.setOnClickListener(this)

        binding.tvFooterIntro.setOnClickListener(this)

        // Footer text comes from StoreData, and setAutoLink does nothing when it is null.
        val registerIntro = StoreData.getRegisterFooter(this)
        setAutoLink(registerIntro, binding.tvFooterIntro)

        // Each step 1 field re-runs enableOnNext on every change, so the Next button follows the
        // field contents live.
        checkValue(binding.hn.editText)
        checkValue(binding.citizenIdInput.editText)
        checkValue(binding.passportInput.editText)
        checkValue(binding.dateOfBirth.editText)

        // The position argument, from 1 to 6, tells each OTP box which neighbour to move focus to
        // when a digit is typed and which one to clear when delete is pressed.
        checkValueOTP(binding.edtOTP1, binding.textLayoutOTP1, 1)
        checkValueOTP(binding.edtOTP2, binding.textLayoutOTP2, 2)
        checkValueOTP(binding.edtOTP3, binding.textLayoutOTP3, 3)
        checkValueOTP(binding.edtOTP4, binding.textLayoutOTP4, 4)
        checkValueOTP(binding.edtOTP5, binding.textLayoutOTP5, 5)
        checkValueOTP(binding.edtOTP6, binding.textLayoutOTP6, 6)

        binding.newPassword.editText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    checkButtonSubmitStatus()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }
        )

        binding.confirmNewPassword.editText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    checkButtonSubmitStatus()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }
        )

        // The picker's month is zero-based, like Calendar.MONTH. For example, y=1990, m=2, d=5
        // sets 5 March and formats as "05/03/1990". The formatted value becomes birthVal, while
        // the field shows the converted form from ConvertDateManager.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, y, m, d ->
            calendar!!.set(Calendar.YEAR, y)
            calendar!!.set(Calendar.MONTH, m)
            calendar!!.set(Calendar.DAY_OF_MONTH, d)

            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            birthVal = sdf.format(calendar!!.time)

            binding.dateOfBirth.setText(ConvertDateManager.with(this).convertDateSimple(birthVal))

            // The picker is the only source of birthVal, so the Next button has to be rechecked
            // here as well as in the text watchers.
            enableOnNext()

        }
        // Opens one year before today's date, and setMaxDate below blocks any future birth date.
        val datePickerDialog = DatePickerDialog.newInstance(dateSetListener, calendar!!.get(Calendar.YEAR) - 1, calendar!!.get(Calendar.MONTH), calendar!!.get(Calendar.DAY_OF_MONTH))
        datePickerDialog.setMaxDate(Calendar.getInstance())
        datePickerDialog.setAccentColor(resources.getColor(R.color.colorPrimary))
        binding.dateOfBirth.setOnClickListener {
            datePickerDialog.show(supportFragmentManager, TAG_DATE_PICKER)
        }
    }

    /**
     * Turns on Submit only when both password fields hold text. Spaces are not stripped here, so "
     * " enables the button but later fails the empty check in validateStep3.
     */
    fun checkButtonSubmitStatus() {

        if (binding.newPassword.text.isEmpty() || binding.confirmNewPassword.text.isEmpty()) {
            binding.btnSubmit.backgroundTintList = ContextCompat.getColorStateList(applicationContext, R.color.bg_accept_off)
            binding.btnSubmit.isEnabled = false
        } else {
            binding.btnSubmit.isEnabled = true
            binding.btnSubmit.backgroundTintList = ContextCompat.getColorStateList(applicationContext, R.color.colorPrimary)
        }

    }


    private fun setTouchEvent(edt: EditText) {
        edt.setOnTouchListener { v, _ ->
            v?.isFocusable = true
            v?.isFocusableInTouchMode = true
            false
        }
    }

    /**
     * Clears both checkmarks and then checks only the selected one, so exactly one ID type ever
     * looks chosen. The field being shown is also emptied, so switching modes always starts that
     * ID from blank.
     */
    private fun setStateSelected(state: Int) {
        binding.imgCheckCitizenId.setImageDrawable(
                resources.getDrawable(R.drawable.ic_check_button_unchecked)
        )
        binding.imgCheckPassportId.setImageDrawable(
                resources.getDrawable(R.drawable.ic_check_button_unchecked)
        )
        fieldStateSelect = state
        when (state) {
            1 -> {
                binding.citizenIdInput.visibility = View.VISIBLE
                binding.imgCheckCitizenId.setImageDrawable(
                        resources.getDrawable(R.drawable.ic_check_button_checked)
                )
                // The hidden passport field is GONE, so it takes no space. The hidden citizen
                // field in the other branch is INVISIBLE, so it keeps its layout space.
                binding.passportInput.visibility = View.GONE
                binding.passportInput.isFocusable = true
                binding.passportInput.isFocusableInTouchMode = true
                binding.passportInput.clearFocus()
                binding.citizenIdInput.setText("")

            }
            else -> {
                binding.passportInput.visibility = View.VISIBLE
                binding.imgCheckPassportId.setImageDrawable(
                        resources.getDrawable(R.drawable.ic_check_button_checked)
                )
                binding.citizenIdInput.visibility = View.INVISIBLE
                binding.citizenIdInput.isFocusable = true
                binding.citizenIdInput.isFocusableInTouchMode = true
                binding.citizenIdInput.clearFocus()
                binding.passportInput.setText("")
            }
        }
    }

    /**
     * Checks the fields in order and stops at the first failure: HN first, then the selected ID,
     * then the birth date. A request is sent only when all of them pass.
     */
    private fun validateStep1() {

        // Spaces are removed before checking. For example, "1234 5678" becomes "12345678", which
        // has length 8 and passes the minimum-length check.
        hnNo = binding.hn.text.replace(" ", "")
        citizenId = binding.citizenIdInput.text
        passportId = binding.passportInput.text

        // Clears old errors on all three fields first, so only the current failure is shown.
        binding.hn.setupErrorAndRemoveDescription(false, "")
        binding.citizenIdInput.setupErrorAndRemoveDescription(false, "")
        binding.passportInput.setupErrorAndRemoveDescription(false, "")

        if (hnNo!!.isEmpty()) {
            binding.hn.setupError(true, MessageUiManager.with(this).getMessageUi(302012))
        } else if (hnNo!!.length < 8) {
            binding.hn.setupError(true, MessageUiManager.with(this).getMessageUi(302011))
        } else if (!InputValidate().isNumberOnly(hnNo)) {
            binding.hn.setupError(true, MessageUiManager.with(this).getMessageUi(302011))
        } else {
            binding.hn.setupErrorAndRemoveDescription(false, "")
            if (fieldStateSelect == 1) {
                if (citizenId!!.isEmpty()) {
                    binding.citizenIdInput.setupError(true, MessageUiManager.with(this).getMessageUi(302013))
                } else if (citizenId!!.length < 13) {
                    binding.citizenIdInput.setupError(true, MessageUiManager.with(this).getMessageUi(302014))
                } else {
                    binding.citizenIdInput.setupErrorAndRemoveDescription(false, "")
                    if (birthVal.isEmpty()) {
                        binding.dateOfBirth.setupError(true, MessageUiManager.with(this).getMessageUi(302017))
                        return
                    } else {
                        binding.dateOfBirth.setupError(false, "")
                    }

                    // The ID sent is whichever field matches fieldStateSelect, citizen here and
                    // passport in the else branch.
                    forgetPassword(ForgetPasswordBody(hnNo, citizenId, birthVal))

                }
            } else {
                if (passportId!!.isEmpty()) {
                    binding.passportInput.setupError(true, MessageUiManager.with(this).getMessageUi(302016))
                } else if (birthVal.isEmpty()) {
                    // In passport mode, a missing birth date shows its message under the passport
                    // field rather than under the date field.
                    binding.passportInput.setupError(true, MessageUiManager.with(this).getMessageUi(302017))
                } else {
                    binding.passportInput.setupErrorAndRemoveDescription(false, "")
                    forgetPassword(ForgetPasswordBody(hnNo, passportId, birthVal))
                }
            }
        }
    }

    /**
     * Joins the six boxes in order into one code. When the OTP text watcher calls this, every box
     * holds exactly one character, so the code is six characters long.
     */
    fun validateStep2() {

        val otpNumber = binding.edtOTP1.text.toString() + binding.edtOTP2.text.toString() + binding.edtOTP3.text.toString() +
            binding.edtOTP4.text.toString() + binding.edtOTP5.text.toString() + binding.edtOTP6.text.toString()

        // Clears the error state on all six box layouts before a new check.
        Utility.setErrorTextInputNoneText(binding.textLayoutOTP1)
        Utility.setErrorTextInputNoneText(binding.textLayoutOTP2)
        Utility.setErrorTextInputNoneText(binding.textLayoutOTP3)
        Utility.setErrorTextInputNoneText(binding.textLayoutOTP4)
        Utility.setErrorTextInputNoneText(binding.textLayoutOTP5)
        Utility.setErrorTextInputNoneText(binding.textLayoutOTP6)

        if (otpNumber.isEmpty()) {
            showAlertMessage(MessageUiManager.with(this).getMessageUi(303011))
        } else {
            // Uses hnNo and refNo from the last successful forgetPassword reply, so it only works
            // after step 1 has succeeded.
            checkOtp(CheckOtpBody(hnNo, refNo, otpNumber))
        }
    }

    private fun validateStep3() {

        // Spaces are removed from both entries before any check. For example, "ab c1" and "abc1"
        // both become "abc1" and count as matching.
        val newPassword = binding.newPassword.text.replace(" ", "")
        val newPasswordConfirm = binding.confirmNewPassword.text.replace(" ", "")

        var isFillForm = false

        binding.newPassword.setupError(false, null)
        binding.confirmNewPassword.setupError(false, null)

        val inputValidate = InputValidate()
        // Index 1 records whether the new password is valid, and index 0 records whether the
        // confirmation matches.
        val checksPassed = arrayOf(false, false)

        if (newPassword.isEmpty()) {
            checksPassed[1] = false
            binding.newPassword.setupError(true, MessageUiManager.with(this).getMessageUi(304009))
        } else if (inputValidate.isPasswordPatternValid(newPassword)) {
            checksPassed[1] = true
            binding.newPassword.setupError(false, "")
        } else {
            checksPassed[1] = false
            binding.newPassword.setupError(true, MessageUiManager.with(this).getMessageUi(308014))
        }

        if (newPasswordConfirm.isEmpty()) {
            binding.confirmNewPassword.setupError(true, MessageUiManager.with(this).getMessageUi(304011))
        } else if (newPasswordConfirm != newPassword) {
            binding.confirmNewPassword.setupError(true, MessageUiManager.with(this).getMessageUi(304010))
        } else {
            checksPassed[0] = true
            binding.confirmNewPassword.setupError(false, "")
        }

        // Leaves isFillForm true only if every entry is true, because the loop stops at the first
        // false. For example, [true, false] ends with isFillForm false.
        for (status in checksPassed) {
            isFillForm = status
            if (!status) {
                break
            }
        }

        if (isFillForm) {
            //Encrypt new password
            val newPasswordEn = Utility().encryptSha256(newPassword)
            // Sends the space-stripped password as returned by encryptSha256, together with the
            // hnNo set by the forgetPassword reply.
            resetPassword(ResetPasswordBody(hnNo, newPasswordEn))
        }
    }

    /**
     * Reached from the step 4 OK button. It clears the stored PIN, opens the login screen and
     * closes this one, so back does not return to the finished flow.
     */
    private fun resetPIN() {
        StoreData.setPinCode(this, "")
        startActivity(Intent(this, LoginActivity::class.java)
        )
        finish()
    }

    /**
     * The network callbacks end the hud in one of three ways: onResponse dismisses it directly,
     * showAlertMessage and lossConnection dismiss it before showing a dialog, and onTokenExpire
     * dismisses it before the duplicate-login dialog.
     */
    private fun resetPassword(json: ResetPasswordBody?) {
        if (!hud!!.isShowing) hud!!.show()
        SystemConnectionManager(this, true).callResetPassword(json, object : OnCallbackListener<Any, Any> {
            override fun onResponse(call: Call<Any>, response: Any?) {
                hud!!.dismiss()
                if (response != null) {
                    // The response is cast to BasicResponse without a check, so the call must
                    // deliver that type for this screen.
                    val responseData = response as BasicResponse
                    when (responseData.code) {
                        HttpURLConnection.HTTP_OK -> {
                            // Sets the first-login flag only after a successful reset, and then
                            // shows the completion panel.
                            StoreData.setFirstLogin(this@ForgetPasswordActivity, true)
                            openStep(4)
                        }

                        else -> showAlertMessage(responseData.message)
                    }
                } else {
                    // A null body is handled the same way as a network failure.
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

            override fun onTokenExpire(msg: String?) {
                hud!!.dismiss()
                Utility(this@ForgetPasswordActivity).showDuplicateLoginDialog(msg)
            }
        })
    }

    /**
     * Sends the same identity data that step 1 last sent, using fieldStateSelect to choose between
     * citizen ID and passport. The inline OTP error is cleared first so an old message does not
     * stay next to the new code.
     */
    private fun resendOtp() {
        binding.otpErrorTextView.text=""
        forgetPassword(ForgetPasswordBody(hnNo, if (fieldStateSelect == 1) citizenId else passportId, birthVal))
    }

    private fun forgetPassword(json: ForgetPasswordBody?) {
        if (!hud!!.isShowing) hud!!.show()
        SystemConnectionManager(this, false).callRequestVerifyForgetPassword(json, object : OnCallbackListener<Any, Any> {
            override fun onResponse(call: Call<Any>, response: Any?) {
                hud!!.dismiss()
                if (response != null) {
                    val responseData = response as ForgetPasswordResponse
                    when (responseData.code) {
                        HttpURLConnection.HTTP_OK -> {
                            // An HTTP 200 reply with no user data is still treated as a failure,
                            // and its message is shown.
                            val forgetPasswordConfirmResp: UserTempModel? = responseData.userTempModel
                            if (forgetPasswordConfirmResp != null) {
                                // hnNo is replaced by the server's value, and that value is the
                                // one later sent to checkOtp and resetPassword.
                                hnNo = forgetPasswordConfirmResp.hnNo
                                refNo = forgetPasswordConfirmResp.referCode
                                fullName = forgetPasswordConfirmResp.firstName + " " + forgetPasswordConfirmResp.lastName
                                mobile = forgetPasswordConfirmResp.mobile_no
                                credentialId = forgetPasswordConfirmResp.credentialId

                                // The !! calls mean a reply missing the first name, mobile number
                                // or credential ID fails here rather than being stored as null.
                                StoreData.setTempFullName(this@ForgetPasswordActivity, fullName!!)
                                StoreData.setMobile(this@ForgetPasswordActivity, mobile!!)
                                StoreData.setCredentialId(this@ForgetPasswordActivity, credentialId!!)

                                // Stops any earlier countdown before starting a new one, so a
                                // resend never leaves two timers running.
                                clearTimer()
                                counter = MyCount(COUNTDOWN_TIME, COUNTDOWN_INTERVAL_TIME)
                                counter!!.start()

                                // Empties all six boxes. An empty afterTextChanged does nothing in
                                // the OTP watcher, so clearing them neither moves focus nor
                                // submits.
                                binding.edtOTP1.setText("")
                                binding.edtOTP2.setText("")
                                binding.edtOTP3.setText("")
                                binding.edtOTP4.setText("")
                                binding.edtOTP5.setText("")
                                binding.edtOTP6.setText("")
                                binding.edtOTP1.requestFocus()

                                binding.tvMobilePhoneNumber.text = getString(R.string.mobile_phone_number_for_otp, FormatUtils.formatMobileNumber(mobile))
                                binding.referenceCodeTextView.text = getString(R.string.forgot_password_reference_code, refNo)

                                // A first request moves on to step 2, while a resend stays on step
                                // 2 and only resets the flag.
                                if (!isResend) {
                                    openStep(2)
                                } else {
                                    isResend = false
                                }
                            } else {
                                showAlertMessage(responseData.message)
                            }
                        }

                        else -> showAlertMessage(responseData.message)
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

            override fun onTokenExpire(msg: String?) {
                hud!!.dismiss()
                Utility(this@ForgetPasswordActivity).showDuplicateLoginDialog(msg)
            }
        })
    }

    /**
     * Checks the code against hnNo and refNo. Success stops the timer and moves to step 3, and the
     * username shown there comes from this reply.
     */
    private fun checkOtp(json: CheckOtpBody?) {
        if (!hud!!.isShowing) hud!!.show()
        SystemConnectionManager(this, false).callVerifyOTPForgot(json, object : OnCallbackListener<Any, Any> {
            override fun onResponse(call: Call<Any>, response: Any?) {
                hud!!.dismiss()
                if (response != null) {
                    val responseData = response as VerifyOtpForgetPasswordResponse
                    when (responseData.code) {
                        HttpURLConnection.HTTP_OK -> {
                            username = responseData.username
                            binding.userInputText.setText(username)
                            clearTimer()
                            openStep(3)
                        }

                        else -> {
                            binding.otpErrorTextView.text = responseData.message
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

            override fun onFailure(t: Throwable?) {
                lossConnection()
            }

            override fun onRequestError(msgError: String?) {
                showAlertMessage(msgError)
            }

            override fun onTokenExpire(msg: String?) {
                hud!!.dismiss()
                Utility(this@ForgetPasswordActivity).showDuplicateLoginDialog(msg)
            }
        })
    }

    /**
     * Both helpers dismiss the hud first, so every error path leaves the screen usable.
     */
    private fun showAlertMessage(msg: String?) {
        hud!!.dismiss()
        ScbAlert(this).alertWithMessageDialog(msg)
    }

    private fun lossConnection() {
        hud!!.dismiss()
        ScbAlert(this).networkErrorDialog()
    }

    /**
     * Each back press moves one panel back: 2 to 1, 3 to 2 and 4 to 3. Only page 1 closes the
     * screen.
     */
    private fun checkBackStep() {
        when (page) {
            2 -> openStep(1)
            3 -> {
                openStep(2)
            }
            4 -> {
                openStep(3)
            }
            else -> {
                finish()
            }
        }
    }

    /**
     * Consumes the back key for both press and release, but steps back only on ACTION_DOWN, so one
     * press moves exactly one step.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (event.keyCode) {
            android.view.KeyEvent.KEYCODE_BACK -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    checkBackStep()
                }
                true
            }
            else -> false
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.imgBack.id -> checkBackStep()

            binding.btnNext.id -> validateStep1()
            binding.btnOk.id -> resetPIN()
            binding.btnSubmit.id -> validateStep3()

            binding.imgCheckCitizenId.id -> setStateSelected(1)
            binding.imgCheckPassportId.id -> setStateSelected(2)

            // The flag has to be set before resendOtp so the reply handler keeps the user on step
            // 2.
            binding.tvRequestOTP.id -> {
                isResend = true
                resendOtp()
            }
            binding.tvFooterIntro.id -> openInAppBrowser(StoreData.getRegisterFooterURL(this))
        }
    }

    private fun openInAppBrowser(url: String?) {
        PageNavigation.openDirectWebSitePage(this, resources.getString(R.string.title_register_new_patient_th), url)

    }

    /**
     * Splits milliseconds into zero-padded minutes and seconds. For example, 125000 ms gives 125
     * seconds, which is 2 minutes and 5 seconds, and produces "02" and "05" joined with the unit
     * words.
     */
    fun formatTime(millis: Long): String {
        output = ""
        seconds = millis / 1000
        minutes = seconds / 60
        seconds = seconds % 60
        minutes = minutes % 60
        var secondString = seconds.toString()
        var minutesString = minutes.toString()
        if (seconds < 10) secondString = "0$seconds"
        if (minutes < 10) minutesString = "0$minutes"
        output = "$minutesString นาที $secondString วินาที"
        return output as String
    }

    /**
     * On each tick, once less than one whole second is left (millisUntilFinished / 1000 equals 0),
     * the timer cancels itself through setTimerExpired.
     */
    inner class MyCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {}
        override fun onTick(millisUntilFinished: Long) {
            if (millisUntilFinished / 1000 <= 0) {
                setTimerExpired()
            }
        }
    }

    /**
     * Cancels the countdown and resets its state, and does nothing when no timer exists. onDestroy
     * calls it so no ticks reach the activity after it is destroyed.
     */
    private fun clearTimer() {
        if (counter != null) {
            counter!!.cancel()
            counter = null
            seconds = 0
            minutes = 0
        }
    }

    private fun setTimerExpired() {
        if (counter != null) {
            counter!!.cancel()
            counter = null
            seconds = 0
            minutes = 0
        }
    }

    override fun onDestroy() {
        clearTimer()
        super.onDestroy()
    }

    private fun setTextUi() {
        binding.lblCitizenId.text = resources.getString(R.string.lbl_citizen)
        binding.lblPassportId.text = resources.getString(R.string.lbl_passport)

        // The Next button label comes from MessageUiManager rather than from a string resource.
        binding.btnNext.text = MessageUiManager.with(this).getMessageUi(706007)

        binding.btnSubmit.text = getString(R.string.save)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.newPassword.setLabel(Html.fromHtml(getString(R.string.new_password_require), Html.FROM_HTML_MODE_COMPACT))
        } else {
            binding.newPassword.setLabel(Html.fromHtml(getString(R.string.new_password_require)))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.confirmNewPassword.setLabel(Html.fromHtml(getString(R.string.confirm_new_password_require), Html.FROM_HTML_MODE_COMPACT))
        } else {
            binding.confirmNewPassword.setLabel(Html.fromHtml(getString(R.string.confirm_new_password_require)))
        }
    }

    private fun checkValue(txt: EditText) {
        txt.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        enableOnNext()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }
                }
        )
    }

    /**
     * Also refreshes hnNo, citizenId and passportId from the fields on every edit, so
     * validateStep1 and resendOtp read up-to-date values.
     */
    private fun enableOnNext() {

        hnNo = binding.hn.text.toString().replace(" ", "")
        citizenId = binding.citizenIdInput.text.toString()
        passportId = binding.passportInput.text.toString()

        val hnNoEnable = hnNo!!.isNotEmpty()

        // Only the ID field for the selected mode counts, so text left in the hidden field has no
        // effect.
        val idNoEnable = if (fieldStateSelect == 1) {
            citizenId!!.isNotEmpty()
        } else {
            passportId!!.isNotEmpty()
        }

        val birthDateEnable = birthVal.isNotEmpty()

        if (hnNoEnable && idNoEnable && birthDateEnable) {
            binding.btnNext.backgroundTintList = ContextCompat.getColorStateList(applicationContext, R.color.colorPrimary)
            binding.btnNext.isEnabled = true
        } else {
            binding.btnNext.backgroundTintList = ContextCompat.getColorStateList(applicationContext, R.color.bg_accept_off)
            binding.btnNext.isEnabled = false
        }
    }

    private fun checkValueOTP(txt: TextInputEditText, ly: TextInputLayout, position: Int) {
        // When a box that already holds a character gains focus, the cursor moves to the end of
        // it.
        txt.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            if (txt.text!!.length == 1) {
                txt.setSelection(txt.length())
            }
        }

        // On delete in an empty box, clear the previous box and move focus back to it
        txt.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    when (txt.id) {
                        // A delete in the first box is passed on for normal handling, since there
                        // is no earlier box to move back to.
                        binding.edtOTP1.id -> return@OnKeyListener false
                        else -> {
                            if (txt.text.toString().isEmpty()) {
                                when (position) {
                                    2 -> {
                                        binding.edtOTP1.setText("")
                                        binding.edtOTP1.requestFocus()
                                    }
                                    3 -> {
                                        binding.edtOTP2.setText("")
                                        binding.edtOTP2.requestFocus()
                                    }
                                    4 -> {
                                        binding.edtOTP3.setText("")
                                        binding.edtOTP3.requestFocus()
                                    }
                                    5 -> {
                                        binding.edtOTP4.setText("")
                                        binding.edtOTP4.requestFocus()
                                    }
                                    6 -> {
                                        binding.edtOTP5.setText("")
                                        binding.edtOTP5.requestFocus()
                                    }
                                }
                                // Consumes the delete only when the current box is empty, so
                                // deleting in a filled box removes its own character normally.
                                return@OnKeyListener true
                            }
                        }
                    }
                }
            }
            false
        })

        txt.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // Clears the layout's error before each edit, so a new digit removes the
                        // error highlight.
                        ly.isErrorEnabled = false
                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (s!!.isNotEmpty() && s.length >= 1) {
                            when (position) {
                                // After a character is typed, focus moves to the next box only if
                                // that box is empty. Otherwise the cursor is placed at the end of
                                // its text. The sixth box has no next box.
                                1 -> movePosition(binding.edtOTP2)
                                2 -> movePosition(binding.edtOTP3)
                                3 -> movePosition(binding.edtOTP4)
                                4 -> movePosition(binding.edtOTP5)
                                5 -> movePosition(binding.edtOTP6)
                            }
                            // Auto-submits whenever all six boxes hold one character after any
                            // edit, so changing one digit in a full code sends it again.
                            if (binding.edtOTP1.length() == 1 && binding.edtOTP2.length() == 1 && binding.edtOTP3.length() == 1
                                && binding.edtOTP4.length() == 1 && binding.edtOTP5.length() == 1 && binding.edtOTP6.length() == 1) {
                                validateStep2()
                            }
                        }
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                }
        )
    }

    fun movePosition(inputEditText: TextInputEditText) {
        if (inputEditText.length() == 0) {
            inputEditText.requestFocus()
        } else {
            inputEditText.setSelection(inputEditText.length())
        }
    }


    /**
     * Hides all four panels first and then shows only the chosen one, so two panels are never
     * visible together. The page field is updated here so back navigation follows.
     */
    private fun openStep(index: Int) {
        binding.rlStep1.visibility = View.GONE
        binding.rlStep2.visibility = View.GONE
        binding.rlStep3.visibility = View.GONE
        binding.rlStep4.visibility = View.GONE
        page = index
        when (index) {
            1 -> {
                binding.tvHeader.text = getString(R.string.title_forget_password_th)
                // Returning to step 1 clears any pending resend flag, so the next successful
                // request opens step 2 again.
                isResend = false
                binding.rlStep1.visibility = View.VISIBLE
                binding.imgBack.visibility = View.VISIBLE
            }
            2 -> {
                binding.tvHeader.text = getString(R.string.confirm_otp)
                binding.rlStep2.visibility = View.VISIBLE
                binding.otpErrorTextView.text = ""
                binding.imgBack.visibility = View.VISIBLE
            }
            3 -> {
                binding.tvHeader.text = getString(R.string.title_confirm_password)
                binding.rlStep3.visibility = View.VISIBLE
                binding.imgBack.visibility = View.VISIBLE
            }
            else -> {
                binding.tvHeader.text = getString(R.string.title_confirm_password)
                binding.rlStep4.visibility = View.VISIBLE
                binding.imgBack.visibility = View.GONE
            }
        }
    }

    /**
     * Undoes escaping in the stored footer text, replacing \" with a quote and the two-character
     * sequence \n with the system line separator. It then makes URLs and email addresses clickable
     * in the primary color.
     */
    private fun setAutoLink(text: String?, tv: AutoLinkTextView) {
        if (text != null) {
            var link = text.replace("\\\"", "\"")
            val linkSeparator = System.getProperty("line.separator")
            link = link.replace("\\n", "$linkSeparator")
            tv.addAutoLinkMode(AutoLinkMode.MODE_URL, AutoLinkMode.MODE_EMAIL)
            tv.setUrlModeColor(ContextCompat.getColor(this, R.color.colorPrimary))
            tv.setEmailModeColor(ContextCompat.getColor(this, R.color.colorPrimary))
            tv.setAutoLinkText(link)
        }
    }

}
