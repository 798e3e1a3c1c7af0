/*
 * Collects identity details for deleting the account and asks the server for a one-time password
 * before moving to the OTP screen. On creation it shows an info dialog, fills the HN field from
 * stored preferences and selects citizen-ID mode. It also wires text watchers and a date picker
 * that each call updateButtonState, so the delete button is enabled only once HN, ID and birth
 * date are filled. Tapping delete runs requestOtp, which validates, builds the request, shows the
 * progress indicator and either opens DeleteAccountOTPActivity on a 200 response or shows an
 * alert.
 */
package com.alrino.sirirajconnect.features.auth

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher

import com.selvenex.datepicker.date.DatePickerDialog
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.DeleteAccountOtpRequest
import com.alrino.sirirajconnect.data.model.DeleteAccountOtpResponse
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityDeleteAccountBinding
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

class DeleteAccountActivity : AuthorizedActivity() {
    companion object {
        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, DeleteAccountActivity::class.java))
        }
    }

    private val binding: ActivityDeleteAccountBinding by lazy {
        ActivityDeleteAccountBinding.inflate(layoutInflater)
    }

    /**
     * Set in onCreate to the formatter's calendar holding today's date; stays null only if that
     * step threw, in which case the picker opens on zeros and a picked date never reaches
     * dateOfBirthForWS.
     */
    private var calendar: Calendar? = null
    /**
     * Current ID mode; setStateSelected compares against it to decide whether to clear the field,
     * and requestOtp applies the 13-character check only while it is true.
     */
    private var isCitizenId = true
    /**
     * Sent to the server and passed on to the OTP screen; setStateSelected keeps it in step with
     * isCitizenId.
     */
    private var typeOfId: String = "Citizen ID"
    /**
     * Birth date as dd/MM/yyyy for the request; stays null until a date is picked, which keeps the
     * delete button disabled.
     */
    private var dateOfBirthForWS: String? = null

    /**
     * US locale keeps ASCII digits and the Gregorian calendar whatever the device locale; the same
     * formatter both seeds the calendar and formats the picked date.
     */
    private val simpleDateFormat: SimpleDateFormat =
        SimpleDateFormat("dd/MM/yyyy", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)

        AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.PROFILE_DELETE_ACCOUNT)
        displayInfoDialog()

        // Start in citizen-ID mode; since isCitizenId is already true, this sets input type,
        // length and hint without clearing the field.
        setStateSelected(true)

        // HN is read from stored preferences and locked, so the user only supplies the ID and
        // birth date.
        binding.hn.setEnable(false)
        binding.hn.text = StoreData.getHnNo(this)
        // Labels are built from HTML string resources; the flagged fromHtml overload exists only
        // from API 24 (N), so older devices use the one-argument form.
        binding.hn.setLabel(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    getString(R.string.hn_no_require_green),
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                Html.fromHtml(getString(R.string.hn_no_require_green))
            }
        )

        binding.dateOfBirth.setLabel(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    getString(R.string.date_of_birth_require_green),
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                Html.fromHtml(getString(R.string.date_of_birth_require_green))
            }
        )

        // Display-only field; the date is chosen through the picker opened by the click listener
        // at the end of onCreate.
        binding.dateOfBirth.setEnable(false)
        binding.dateOfBirth.setHint(getString(R.string.msg_birth_empty))
        binding.dateOfBirth.textView.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_appointment_menu_grey,
            0,
            0,
            0
        )
        binding.dateOfBirth.textView.compoundDrawablePadding = 8

        binding.back.setOnClickListener {
            finish()
        }

        binding.deleteAccount.setOnClickListener {
            requestOtp()
        }

        binding.imgCheckCitizenId.setOnClickListener {
            setStateSelected(true)
        }

        binding.imgCheckPassportId.setOnClickListener {
            setStateSelected(false)
        }

        binding.lblCitizenId.setOnClickListener {
            setStateSelected(true)
        }

        binding.lblPassportId.setOnClickListener {
            setStateSelected(false)
        }

        // Re-check the button after every edit of the HN or ID text.
        binding.hn.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        })

        binding.idCardOrPassport.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        })

        // Sets the formatter's calendar to today's date
        try {
            // Formatting today and parsing it back leaves the formatter's calendar at today's date
            // with time fields zeroed, which calendar then takes.
            simpleDateFormat.parse(simpleDateFormat.format(Date()))
            calendar = simpleDateFormat.calendar

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // monthOfYear is written straight into Calendar.MONTH, so it is treated as zero-based;
        // e.g. year 1990, month 2, day 5 stores 05/03/1990, then Utility.convertDateCommon gives
        // the shown form and the button is re-checked.
        val onDateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                calendar?.set(Calendar.YEAR, year)
                calendar?.set(Calendar.MONTH, monthOfYear)
                calendar?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                calendar?.time?.let { dateOfBirthForWS = simpleDateFormat.format(it) }
                val dateOfBirth =
                    Utility.convertDateCommon(dateOfBirthForWS, "dd/MM/yyyy")
                binding.dateOfBirth.setText(dateOfBirth)
                updateButtonState()
            }

        // Picker opens one year before today: if calendar holds year Y, it starts on Y-1 with
        // today's month and day.
        val yearCalendar = when {
            calendar != null -> {
                calendar!![Calendar.YEAR] - 1
            }

            else -> 0
        }

        val monthCalendar = when {
            calendar != null -> {
                calendar!![Calendar.MONTH]
            }

            else -> 0
        }

        val dayCalendar = when {
            calendar != null -> {
                calendar!![Calendar.DATE]
            }

            else -> 0
        }
        val datePickerDialog =
            DatePickerDialog.newInstance(
                onDateSetListener,
                yearCalendar,
                monthCalendar,
                dayCalendar
            )
        // Latest selectable day is now, so a future birth date cannot be picked.
        datePickerDialog.setMaxDate(Calendar.getInstance())
        datePickerDialog.setAccentColor(resources.getColor(R.color.colorPrimary))
        // Thai locale affects only the picker's display; the stored value still goes through the
        // US-locale formatter.
        datePickerDialog.setLocale(Locale("th", "TH"))

        binding.dateOfBirth.setOnClickListener {
            datePickerDialog.show(supportFragmentManager, "DatePicker")
        }
    }

    /**
     * Also runs right after onCreate, so the button starts disabled until all three fields are
     * filled, and is rechecked whenever the screen returns.
     */
    override fun onResume() {
        super.onResume()
        updateButtonState()
    }

    private fun displayInfoDialog() {
        ScbAlert(this).alertWithMessageDialog(getString(R.string.delete_account_info_message))
    }

    /**
     * Only citizen IDs are length-checked; a passport number of any non-empty length goes through,
     * since the button stays disabled while the field is empty.
     */
    private fun requestOtp() {
        // Clear the previous error first so a now-valid ID does not keep the old message.
        binding.idCardOrPassport.setupError(false)
        if (isCitizenId && binding.idCardOrPassport.text.length < 13) {
            binding.idCardOrPassport.setupError(
                true,
                getString(R.string.msg_signup_citizen_13_error)
            )
            return
        }

        // Facebook logins send the stored social ID with Facebook as verify and social type; other
        // logins send an empty verify type and social ID with social type Username. The OTP screen
        // below receives the same values, computed again.
        val request = DeleteAccountOtpRequest(
            citizenId = binding.idCardOrPassport.text,
            hnNo = StoreData.getHnNo(this),
            dateOfBirth = dateOfBirthForWS,
            typeOfId = typeOfId,
            verifyType = if (StoreData.isFacebookLogin()) "Facebook" else "",
            socialId = if (StoreData.isFacebookLogin()) StoreData.getSocialID(this) else "",
            socialType = if (StoreData.isFacebookLogin()) "Facebook" else "Username"
        )
        // Shows the inherited hud unless it is already showing; when hud is null nothing is shown.
        if (hud == null || !hud!!.isShowing) {
            hud?.show()
        }
        val manager = SystemConnectionManager(this, true)
        manager.requestOtpDeleteAccount(request, object :
            OnCallbackListener<DeleteAccountOtpResponse, DeleteAccountOtpResponse> {
            override fun onResponse(
                call: Call<DeleteAccountOtpResponse>,
                response: DeleteAccountOtpResponse?
            ) {
                // Only code 200 counts as success; a null body or any other code shows the server
                // message, which may itself be null.
                if (response != null && response.code == 200) {
                    // Passes refer code, social ID, social type, ID, ID type, birth date, verify
                    // type and mobile number in that order, with missing values as empty strings;
                    // this screen is not finished, so back returns here.
                    DeleteAccountOTPActivity.open(
                        this@DeleteAccountActivity,
                        response.userTemp?.referCode ?: "",
                        if (StoreData.isFacebookLogin()) StoreData.getSocialID(this@DeleteAccountActivity) else "",
                        if (StoreData.isFacebookLogin()) "Facebook" else "Username",
                        binding.idCardOrPassport.text,
                        typeOfId,
                        dateOfBirthForWS ?: "",
                        if (StoreData.isFacebookLogin()) "Facebook" else "",
                        response.userTemp?.mobileNo ?: ""
                    )
                } else {
                    val alert =
                        ScbAlert(this@DeleteAccountActivity)
                    alert.alertWithMessageDialog(response?.message)
                }
                // Dismissed in both branches, after the next screen or the alert has been started.
                hud?.dismiss()
            }

            // Error body, null error body and transport failure all show the generic network error
            // dialog; only onRequestError shows the given message.
            override fun onBodyError(responseBodyError: ResponseBody?) {
                hud?.dismiss()
                val alert =
                    ScbAlert(this@DeleteAccountActivity)
                alert.networkErrorDialog()
            }

            override fun onBodyErrorIsNull() {
                hud?.dismiss()
                val alert =
                    ScbAlert(this@DeleteAccountActivity)
                alert.networkErrorDialog()
            }

            override fun onRequestError(msgError: String) {
                hud?.dismiss()
                val alert =
                    ScbAlert(this@DeleteAccountActivity)
                alert.alertWithMessageDialog(msgError)
            }

            override fun onFailure(t: Throwable?) {
                hud?.dismiss()
                val alert =
                    ScbAlert(this@DeleteAccountActivity)
                alert.networkErrorDialog()
            }

            // Token expiry shows the duplicate-login dialog from Utility instead of an alert.
            override fun onTokenExpire(msg: String?) {
                hud?.dismiss()
                Utility(this@DeleteAccountActivity).showDuplicateLoginDialog(msg)
            }

        })
    }

    private fun setStateSelected(isCitizenIdSelected: Boolean) {
        // Both icons are reset to unchecked first, so after the branch below exactly one shows
        // checked.
        binding.imgCheckCitizenId.setImageDrawable(resources.getDrawable(R.drawable.ic_check_button_unchecked))
        binding.imgCheckPassportId.setImageDrawable(resources.getDrawable(R.drawable.ic_check_button_unchecked))

        // Clear the ID only on a real mode switch, so tapping the already selected option keeps
        // the text, while typing digits and then switching to passport empties the field.
        if (isCitizenId != isCitizenIdSelected) {
            binding.idCardOrPassport.text = ""
        }

        isCitizenId = isCitizenIdSelected
        if (isCitizenIdSelected) {
            // Citizen mode: numeric keyboard and a 13-character limit, matching the length check
            // in requestOtp.
            binding.idCardOrPassport.setInputType(InputType.TYPE_CLASS_NUMBER)
            binding.idCardOrPassport.setMaxLength(13)
            binding.idCardOrPassport.setHint(getString(R.string.msg_citizen_empty))
            typeOfId = "Citizen ID"
            binding.imgCheckCitizenId.setImageDrawable(resources.getDrawable(R.drawable.ic_check_button_checked))
        } else {
            // Passport mode: free text up to 50 characters.
            binding.idCardOrPassport.setInputType(InputType.TYPE_CLASS_TEXT)
            binding.idCardOrPassport.setMaxLength(50)
            binding.idCardOrPassport.setHint(getString(R.string.msg_passport_empty))
            typeOfId = "Passport Number"
            binding.imgCheckPassportId.setImageDrawable(resources.getDrawable(R.drawable.ic_check_button_checked))
        }
    }

    private fun updateButtonState() {
        // Disabled first and left so by each early return, so the button ends enabled only when
        // HN, ID and birth date are all non-empty.
        binding.deleteAccount.isEnabled = false
        if (binding.hn.text.isEmpty()) return
        if (binding.idCardOrPassport.text.isEmpty()) return
        if (dateOfBirthForWS.isNullOrEmpty()) return

        binding.deleteAccount.isEnabled = true
    }
}
