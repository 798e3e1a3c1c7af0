/*
 * Confirms an account deletion with a six-digit one-time code, then sends the deletion request.
 * The companion `open` method puts the reference code, mobile number and identity details into
 * intent extras, which the activity reads back when it builds requests. Six single-character boxes
 * move focus forward as digits arrive and back on backspace. When all six hold a character, the
 * code is checked against the current `referCode`. A passing check triggers `deleteAccount`, whose
 * success clears stored session data and opens a success screen. Resending replaces `referCode`
 * and the shown number, so later checks use the new reference.
 */
package com.alrino.sirirajconnect.features.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

import com.facebook.login.LoginManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.data.model.BaseResponse
import com.alrino.sirirajconnect.data.model.BasicResponse
import com.alrino.sirirajconnect.data.model.DeleteAccountOtpRequest
import com.alrino.sirirajconnect.data.model.DeleteAccountOtpResponse
import com.alrino.sirirajconnect.data.model.DeleteAccountRequest
import com.alrino.sirirajconnect.data.model.body.CheckOtpBody
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityDeleteAccountOtpBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.util.CalendarEventUtils
import com.alrino.sirirajconnect.util.FormatUtils
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils

import okhttp3.ResponseBody

import retrofit2.Call

class DeleteAccountOTPActivity : AuthorizedActivity() {

    private val binding: ActivityDeleteAccountOtpBinding by lazy {
        ActivityDeleteAccountOtpBinding.inflate(layoutInflater)
    }

    /**
     * Cancelled and reset by `clearTimer`; `clearTimer` does nothing while this is null.
     */
    private var counter: MyCount? = null
    private var minutes: Long = 0
    private var output: String? = null
    /**
     * Starts as the extra passed to `open` and is overwritten by each successful resend.
     * `verifyOtp` always sends the latest value, and a resend response without `userTemp` leaves
     * it null.
     */
    private var referCode: String? = null
    private var seconds: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)

        // Reading this before the listeners below are attached keeps the field and the label in
        // step: both show the same extra until a resend replaces them.
        referCode = intent.getStringExtra(EXTRA_REFER_CODE)

        // Resetting the boxes here happens before `checkValueOTP` attaches the watchers, so these
        // `setText` calls cannot trigger focus moves or a verification.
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

        binding.otpErrorTextView.text = ""
        // Built from the extra directly rather than from `referCode`; the two match only until a
        // resend updates both.
        binding.referenceCodeTextView.text =
            "${getString(R.string.lbl_refer_colon_th)} ${intent.getStringExtra(EXTRA_REFER_CODE)}"
        binding.tvMobilePhoneNumber.text = getString(
            R.string.mobile_phone_number_for_otp,
            FormatUtils.formatMobileNumberForOTP(intent.getStringExtra(EXTRA_MOBILE_NO)),
        )

        // The timer is cancelled before leaving so no tick runs against a finished activity.
        binding.back.setOnClickListener {
            clearTimer()
            finish()
        }

        // Resending stops any running countdown first, then clears the boxes and asks for a new
        // code.
        binding.tvRequestOTP.setOnClickListener {
            clearTimer()
            resendOtp()
        }

        // The position numbers 1 to 6 are what the key and text listeners use to find the previous
        // or next box, so they must follow the on-screen order.
        checkValueOTP(binding.edtOTP1, binding.textLayoutOTP1, 1)
        checkValueOTP(binding.edtOTP2, binding.textLayoutOTP2, 2)
        checkValueOTP(binding.edtOTP3, binding.textLayoutOTP3, 3)
        checkValueOTP(binding.edtOTP4, binding.textLayoutOTP4, 4)
        checkValueOTP(binding.edtOTP5, binding.textLayoutOTP5, 5)
        checkValueOTP(binding.edtOTP6, binding.textLayoutOTP6, 6)
    }

    /**
     * Attaches a focus listener, a key listener and a text watcher to one box. `position` selects
     * its neighbours: backspace goes to `position - 1`, and input advances to `position + 1`.
     */
    private fun checkValueOTP(txt: TextInputEditText, ly: TextInputLayout, position: Int) {
        txt.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (txt.text!!.length == 1) {
                    txt.setSelection(txt.length())
                }
            }

        // Backspace on an empty box clears the previous box and moves focus back to it
        txt.setOnKeyListener(View.OnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                // The first box has no previous box, so backspace there falls through to `false`
                // and the field handles deletion itself.
                if (txt.id != R.id.edtOTP1) {
                    // Only an empty box jumps back. If it holds a digit, returning `false` lets
                    // the normal delete remove it, and a second backspace then moves back.
                    if (txt.text.toString().length == 0) {
                        // Example: with boxes 1 to 3 filled and focus in an empty box 4, backspace
                        // clears box 3 and focuses it. That clear fires box 3's watcher with empty
                        // text, which does nothing.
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
                        // Consuming the key stops the empty box from also processing the delete.
                        return@OnKeyListener true
                    }
                }
            }
            false
        })

        txt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Any edit removes the error highlight that a failed verification put on this box.
                ly.isErrorEnabled = false
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                // Deletions and resets leave the box empty, so they neither move focus nor trigger
                // verification.
                if (editable.isNotEmpty()) {
                    // Position 6 has no next box, so filling it only leads to the completeness
                    // check.
                    when (position) {
                        1 -> movePosition(binding.edtOTP2)
                        2 -> movePosition(binding.edtOTP3)
                        3 -> movePosition(binding.edtOTP4)
                        4 -> movePosition(binding.edtOTP5)
                        5 -> movePosition(binding.edtOTP6)
                    }

                    // Verify once every box holds one digit
                    if (binding.edtOTP1.length() == 1
                        && binding.edtOTP2.length() == 1
                        && binding.edtOTP3.length() == 1
                        && binding.edtOTP4.length() == 1
                        && binding.edtOTP5.length() == 1
                        && binding.edtOTP6.length() == 1
                    ) {
                        // Because each box has length 1 at this point, the joined code is exactly
                        // six characters in box order.
                        val otpCode =
                            "${binding.edtOTP1.text}${binding.edtOTP2.text}${binding.edtOTP3.text}${binding.edtOTP4.text}${binding.edtOTP5.text}${binding.edtOTP6.text}"
                        if (otpCode.isEmpty()) {
                            hud?.dismiss()
                            ScbAlert(this@DeleteAccountOTPActivity)
                                .alertWithMessageDialog(
                                    MessageUiManager.with(this@DeleteAccountOTPActivity)
                                        .getMessageUi(307011),
                                )
                        } else {
                            // Runs after every edit that leaves all six boxes filled. Changing one
                            // digit after a failed check therefore sends a new verification at
                            // once.
                            verifyOtp(otpCode)
                        }
                    }
                }
            }
        })
    }

    /**
     * An empty target box takes focus so typing continues there. A filled one only has its cursor
     * moved to the end and does not take focus.
     */
    private fun movePosition(inputEditText: TextInputEditText) {
        if (inputEditText.length() == 0) {
            inputEditText.requestFocus()
        } else {
            inputEditText.setSelection(inputEditText.length())
        }
    }

    /**
     * Clearing the boxes fires their watchers, but those ignore empty text, so no verification
     * starts from this reset.
     */
    private fun resendOtp() {
        binding.edtOTP1.setText("")
        binding.edtOTP2.setText("")
        binding.edtOTP3.setText("")
        binding.edtOTP4.setText("")
        binding.edtOTP5.setText("")
        binding.edtOTP6.setText("")
        requestOtp()
    }

    /**
     * Rebuilds the original OTP request from the intent extras and the stored HN number. Any extra
     * not supplied is sent as null.
     */
    private fun requestOtp() {
        val request = DeleteAccountOtpRequest(
            citizenId = intent.getStringExtra(EXTRA_CITIZEN_ID),
            hnNo = StoreData.getHnNo(this),
            dateOfBirth = intent.getStringExtra(EXTRA_DATE_OF_BIRTH),
            typeOfId = intent.getStringExtra(EXTRA_TYPE_OF_ID),
            verifyType = intent.getStringExtra(EXTRA_VERIFY_TYPE),
            socialId = intent.getStringExtra(EXTRA_SOCIAL_ID),
            socialType = intent.getStringExtra(EXTRA_SOCIAL_TYPE),
        )

        // `show` is skipped when the hud is already visible. When `hud` is null, `hud?.show()`
        // does nothing.
        if (hud == null || !hud!!.isShowing) {
            hud?.show()
        }

        SystemConnectionManager(this, true)
            .requestOtpDeleteAccount(
                request,
                object : OnCallbackListener<DeleteAccountOtpResponse, DeleteAccountOtpResponse> {
                    override fun onResponse(
                        call: Call<DeleteAccountOtpResponse>?,
                        response: DeleteAccountOtpResponse?,
                    ) {
                        // Success requires a non-null response with code 200. Any other code shows
                        // the server's message and leaves the old reference code in place.
                        if (response != null && response.code == 200) {
                            // Replacing the reference here is what makes the next `verifyOtp`
                            // match the newly sent code.
                            referCode = response.userTemp?.referCode
                            binding.tvMobilePhoneNumber.text = getString(
                                R.string.mobile_phone_number_for_otp,
                                FormatUtils.formatMobileNumberForOTP(response.userTemp?.mobileNo),
                            )
                            binding.referenceCodeTextView.text =
                                "${getString(R.string.lbl_refer_colon_th)} ${response.userTemp?.referCode}"
                        } else {
                            // A null response reaches this branch too, with a null message.
                            ScbAlert(this@DeleteAccountOTPActivity)
                                .alertWithMessageDialog(response?.message)
                        }
                        hud?.dismiss()
                    }

                    override fun onBodyError(responseBodyError: ResponseBody?) {
                        hud?.dismiss()
                        ScbAlert(this@DeleteAccountOTPActivity).networkErrorDialog()
                    }

                    override fun onBodyErrorIsNull() {
                        hud?.dismiss()
                        ScbAlert(this@DeleteAccountOTPActivity).networkErrorDialog()
                    }

                    override fun onRequestError(msgError: String) {
                        hud?.dismiss()
                        ScbAlert(this@DeleteAccountOTPActivity).alertWithMessageDialog(msgError)
                    }

                    override fun onFailure(t: Throwable?) {
                        hud?.dismiss()
                        ScbAlert(this@DeleteAccountOTPActivity).networkErrorDialog()
                    }

                    // An expired token is handled by the shared duplicate-login dialog instead of
                    // an error alert.
                    override fun onTokenExpire(msg: String?) {
                        hud?.dismiss()
                        Utility(this@DeleteAccountOTPActivity).showDuplicateLoginDialog(msg)
                    }
                },
            )
    }

    /**
     * Does nothing when no countdown is held. Otherwise it cancels it and zeroes the stored
     * minutes and seconds so a later timer starts clean.
     */
    private fun clearTimer() {
        counter?.let {
            it.cancel()
            counter = null
            seconds = 0
            minutes = 0
        }
    }

    /**
     * On each tick it cancels itself when `output` equals either of the two literal strings; it
     * takes no action on finish.
     */
    inner class MyCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            if (output == "0 นาที 0 วินาที" || output == "00 นาที 00 วินาที") {
                clearTimer()
            }
        }

        override fun onFinish() {}
    }

    /**
     * Hides the previous error message, then checks the code against the HN number and the current
     * `referCode`.
     */
    private fun verifyOtp(otpCode: String) {
        binding.otpErrorTextView.visibility = View.GONE

        val body = CheckOtpBody(
            StoreData.getHnNo(this),
            referCode,
            otpCode,
        )

        if (hud == null || !hud!!.isShowing) {
            hud?.show()
        }

        SystemConnectionManager(this, false)
            .callVerifyOTPNonAnalytic(
                body,
                object : OnCallbackListener<BasicResponse, BasicResponse> {
                    override fun onResponse(
                        call: Call<BasicResponse>?,
                        response: BasicResponse?,
                    ) {
                        // On a passing check, error highlights are removed and the timer stopped
                        // before the deletion request begins.
                        if (response != null && response.code == 200) {
                            binding.textLayoutOTP1.isErrorEnabled = false
                            binding.textLayoutOTP2.isErrorEnabled = false
                            binding.textLayoutOTP3.isErrorEnabled = false
                            binding.textLayoutOTP4.isErrorEnabled = false
                            binding.textLayoutOTP5.isErrorEnabled = false
                            binding.textLayoutOTP6.isErrorEnabled = false
                            clearTimer()
                            deleteAccount()
                        } else {
                            // A failed check marks all six boxes as errors without per-box text
                            // and shows the server's message once below them. The digits stay, so
                            // editing any box clears its highlight and resubmits.
                            Utility.setErrorTextInputNoneText(binding.textLayoutOTP1)
                            Utility.setErrorTextInputNoneText(binding.textLayoutOTP2)
                            Utility.setErrorTextInputNoneText(binding.textLayoutOTP3)
                            Utility.setErrorTextInputNoneText(binding.textLayoutOTP4)
                            Utility.setErrorTextInputNoneText(binding.textLayoutOTP5)
                            Utility.setErrorTextInputNoneText(binding.textLayoutOTP6)
                            binding.otpErrorTextView.apply {
                                visibility = View.VISIBLE
                                text = response?.message
                            }
                        }
                        hud?.dismiss()
                    }

                    override fun onBodyError(responseBodyError: ResponseBody?) {
                        hud?.dismiss()
                        ScbAlert(this@DeleteAccountOTPActivity).networkErrorDialog()
                    }

                    override fun onBodyErrorIsNull() {
                        hud?.dismiss()
                        ScbAlert(this@DeleteAccountOTPActivity).networkErrorDialog()
                    }

                    override fun onRequestError(msgError: String) {
                        hud?.dismiss()
                        ScbAlert(this@DeleteAccountOTPActivity).alertWithMessageDialog(msgError)
                    }

                    override fun onFailure(t: Throwable?) {
                        hud?.dismiss()
                        ScbAlert(this@DeleteAccountOTPActivity).networkErrorDialog()
                    }

                    override fun onTokenExpire(msg: String?) {
                        hud?.dismiss()
                        Utility(this@DeleteAccountOTPActivity).showDuplicateLoginDialog(msg)
                    }
                },
            )
    }

    /**
     * Identifies the account by the stored HN number, username and user id plus the social login
     * extras. The user id is sent as text.
     */
    private fun deleteAccount() {
        val request = DeleteAccountRequest()
        request.hnNo = StoreData.getHnNo(this)
        request.socialId = intent.getStringExtra(EXTRA_SOCIAL_ID)
        request.socialType = intent.getStringExtra(EXTRA_SOCIAL_TYPE)
        request.username = StoreData.getUsername(this)
        request.userId = StoreData.getUserId(this).toString()

        if (hud == null || !hud!!.isShowing) {
            hud?.show()
        }

        SystemConnectionManager(this, true)
            .deleteAccount(
                request,
                object : OnCallbackListener<BaseResponse, BaseResponse> {
                    override fun onResponse(call: Call<BaseResponse>?, response: BaseResponse?) {
                        // Only a 200 response removes the app's calendar account, opens the
                        // success screen and resets the stored session. This activity itself is
                        // not finished here.
                        if (response != null && response.code == 200) {
                            CalendarEventUtils.with(this@DeleteAccountOTPActivity)
                                .deleteCalendarAccount()

                            DeleteAccountSuccessActivity.open(this@DeleteAccountOTPActivity)

                            // Facebook is logged out only for a Facebook session, but the stored
                            // flag is cleared in every case.
                            if (StoreData.isFacebookLogin()) {
                                LoginManager.getInstance().logOut()
                            }
                            StoreData.setFacebookLogin(false)
                            // The HN number must be copied to the temporary slot before the next
                            // line blanks it. Reversing the order would store an empty value.
                            StoreData.setTempHnNo(
                                this@DeleteAccountOTPActivity,
                                StoreData.getHnNo(this@DeleteAccountOTPActivity),
                            )
                            // After this block no HN number, tokens or PIN remain stored. Language
                            // reverts to `th` and the notification setting is switched on.
                            StoreData.setHnNo(this@DeleteAccountOTPActivity, "")
                            StoreData.setUserLanguage(this@DeleteAccountOTPActivity, "th")
                            StoreData.setApiToken(this@DeleteAccountOTPActivity, "")
                            StoreData.setSSOToken(this@DeleteAccountOTPActivity, "")
                            StoreData.setHnToken(this@DeleteAccountOTPActivity, "")
                            StoreData.setOpenNotification(this@DeleteAccountOTPActivity, true)
                            StoreData.setPinCode(this@DeleteAccountOTPActivity, "")
                        } else {
                            // A refused deletion shows the server message. Pressing OK opens the
                            // home screen on its Me tab, and `finishAffinity` closes every
                            // activity below it in the task.
                            val alert = ScbAlert(this@DeleteAccountOTPActivity)
                            alert.alertWithMessageDialog(response?.message)
                            alert.setOnOkClickListener {
                                val intent = NewHomeActivity.createIntent(
                                    this@DeleteAccountOTPActivity,
                                    NewHomeActivity.HomeSetting.Me,
                                )
                                startActivity(intent)
                                finishAffinity()
                            }
                        }
                        hud?.dismiss()
                    }

                    // For transport and body errors, pressing OK only finishes this screen and
                    // returns to the previous one. No stored data has been changed at that point.
                    override fun onBodyError(responseBodyError: ResponseBody?) {
                        hud?.dismiss()
                        val alert = ScbAlert(this@DeleteAccountOTPActivity)
                        alert.networkErrorDialog()
                        alert.setOnOkClickListener { finish() }
                    }

                    override fun onBodyErrorIsNull() {
                        hud?.dismiss()
                        val alert = ScbAlert(this@DeleteAccountOTPActivity)
                        alert.networkErrorDialog()
                        alert.setOnOkClickListener { finish() }
                    }

                    override fun onRequestError(msgError: String) {
                        hud?.dismiss()
                        val alert = ScbAlert(this@DeleteAccountOTPActivity)
                        alert.alertWithMessageDialog(msgError)
                        alert.setOnOkClickListener { finish() }
                    }

                    override fun onFailure(t: Throwable?) {
                        hud?.dismiss()
                        val alert = ScbAlert(this@DeleteAccountOTPActivity)
                        alert.networkErrorDialog()
                        alert.setOnOkClickListener { finish() }
                    }

                    // Token expiry uses the same duplicate-login dialog as the other two requests,
                    // with no finish on OK.
                    override fun onTokenExpire(msg: String?) {
                        hud?.dismiss()
                        Utility(this@DeleteAccountOTPActivity).showDuplicateLoginDialog(msg)
                    }
                },
            )
    }

    /**
     * `open` is the only way given here to start this screen with its extras, because the key
     * constants are private. Every value is passed as a non-null string.
     */
    companion object {
        @JvmStatic
        fun open(
            context: Context,
            referCode: String,
            socialId: String,
            socialType: String,
            citizenId: String,
            typeOfId: String,
            dateOfBirth: String,
            verifyType: String,
            mobileNo: String,
        ) {
            val intent = Intent(context, DeleteAccountOTPActivity::class.java)
            intent.putExtra(EXTRA_REFER_CODE, referCode)
            intent.putExtra(EXTRA_SOCIAL_ID, socialId)
            intent.putExtra(EXTRA_SOCIAL_TYPE, socialType)
            intent.putExtra(EXTRA_CITIZEN_ID, citizenId)
            intent.putExtra(EXTRA_TYPE_OF_ID, typeOfId)
            intent.putExtra(EXTRA_DATE_OF_BIRTH, dateOfBirth)
            intent.putExtra(EXTRA_VERIFY_TYPE, verifyType)
            intent.putExtra(EXTRA_MOBILE_NO, mobileNo)
            context.startActivity(intent)
        }

        /**
         * These keys link `open` to the reads in `onCreate`, `requestOtp` and `deleteAccount`.
         * Renaming one on a single side makes its extra read back as null.
         */
        private const val EXTRA_REFER_CODE = "referCode"
        private const val EXTRA_SOCIAL_ID = "socialId"
        private const val EXTRA_SOCIAL_TYPE = "socialType"
        private const val EXTRA_CITIZEN_ID = "citizenId"
        private const val EXTRA_TYPE_OF_ID = "typeOfId"
        private const val EXTRA_DATE_OF_BIRTH = "dateOfBirth"
        private const val EXTRA_VERIFY_TYPE = "verifyType"
        private const val EXTRA_MOBILE_NO = "mobileNo"
    }
}
