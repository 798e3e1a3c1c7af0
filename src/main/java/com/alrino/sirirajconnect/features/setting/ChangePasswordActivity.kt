/*
 * Runs the change-password screen, where the user fills in three password fields and the change is
 * sent to the server. The save button is enabled only while all three fields hold text. On save,
 * validateData checks the inputs in a fixed order and stops at the first failure, showing either
 * an alert or an inline field error. When every check passes, changePassword hashes both passwords
 * and sends them; a success reply leads to logout, which clears local PIN, calendar and reminder
 * data before opening the completion screen. All steps share the inherited hud loading indicator,
 * and each error path dismisses it before showing a dialog.
 */
package com.alrino.sirirajconnect.features.setting

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher

import androidx.core.app.ActivityCompat

import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.data.cached.ReminderDataManager
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.BasicResponse
import com.alrino.sirirajconnect.data.model.body.ChangePasswordBody
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityChangePasswordBinding
import com.alrino.sirirajconnect.util.CalendarEventUtils
import com.alrino.sirirajconnect.util.InputValidate
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils

import java.util.Objects

import okhttp3.ResponseBody

import retrofit2.Call

class ChangePasswordActivity : AuthorizedActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate, so every listener and check
     * below works on that same view tree.
     */
    private val binding: ActivityChangePasswordBinding by lazy{
        ActivityChangePasswordBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun open(context: Context) {
            val intent = Intent(context, ChangePasswordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)
        AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.PROFILE_CHANGE_PASSWORD)

        // The stored username is shown beside the password fields.
        binding.userInputText.setText(StoreData.getUsername(this))

        // Set require field labels
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The required-field label strings are parsed as HTML. API 24 and above uses the
            // overload that takes a mode flag, while older versions use the single-argument form.
            binding.oldPassword.setLabel(Html.fromHtml(getString(R.string.old_password_require), Html.FROM_HTML_MODE_COMPACT))
            binding.newPassword.setLabel(Html.fromHtml(getString(R.string.new_password_require), Html.FROM_HTML_MODE_COMPACT))
            binding.confirmNewPassword.setLabel(Html.fromHtml(getString(R.string.confirm_new_password_require), Html.FROM_HTML_MODE_COMPACT))
        }
        else {
            binding.oldPassword.setLabel(Html.fromHtml(getString(R.string.old_password_require)))
            binding.newPassword.setLabel(Html.fromHtml(getString(R.string.new_password_require)))
            binding.confirmNewPassword.setLabel(Html.fromHtml(getString(R.string.confirm_new_password_require)))
        }

        binding.title.text = getString(R.string.change_password)

        binding.back.setOnClickListener { finish() }
        // Save goes through validateData and never calls the server directly, so every request has
        // passed all the field checks first.
        binding.save.setOnClickListener { validateData() }

        // The same watcher sits on each of the three fields, so any edit re-evaluates whether save
        // is enabled.
        binding.oldPassword.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        })

        binding.newPassword.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        })

        binding.confirmNewPassword.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on resume so the button matches the fields' current text, starting out
        // disabled while all three are empty.
        updateButtonState()
    }

    private fun validateData() {
        // Resets the description and error state left by the previous attempt, so only the check
        // that fails this time shows an error.
        binding.oldPassword.isHideDescription(false)
        binding.newPassword.isHideDescription(false)
        binding.confirmNewPassword.isHideDescription(false)

        binding.oldPassword.setupError(false)
        binding.newPassword.setupError(false)
        binding.confirmNewPassword.setupError(false)

        // Spaces are removed before every check and before hashing. For example, "ab c1" is
        // validated and sent as "abc1". A field holding only spaces enables save but fails the
        // empty checks below.
        val oldPassword = binding.oldPassword.text.replace(" ", "")
        val newPassword = binding.newPassword.text.replace(" ", "")
        val confirmNewPassword = binding.confirmNewPassword.text.replace(" ", "")

        // Checks run in this order and the first match wins: empty fields, then old equal to new,
        // then the pattern rule for old and new, then confirm mismatch. For example, old "abc" and
        // new "abc" give the 320012 alert before any pattern check runs.
        if (oldPassword.isEmpty()) {
            // Old password is empty
            val message = MessageUiManager.with(this).getMessageUi(320007)
            showAlertMessage(message)

        } else if (newPassword.isEmpty()) {
            // New password is empty
            val message = MessageUiManager.with(this).getMessageUi(320008)
            showAlertMessage(message)

        } else if (confirmNewPassword.isEmpty()) {
            // Confirm new password is empty
            val message = MessageUiManager.with(this).getMessageUi(320011)
            showAlertMessage(message)

        } else if (oldPassword == newPassword) {
            // Old password and new password are the same
            val message = MessageUiManager.with(this).getMessageUi(320012)
            showAlertMessage(message)

        } else if (!InputValidate().isPasswordPatternValid(oldPassword)) {
            // Old password does not follow the pattern
            binding.oldPassword.requestFocus()
            // Pattern and mismatch failures focus the field and show the rule text as its inline
            // error, with its description hidden, instead of opening an alert.
            binding.oldPassword.isHideDescription(true)
            binding.oldPassword.setupError(true, getString(R.string.password_rule_description))

        } else if (!InputValidate().isPasswordPatternValid(newPassword)) {
            // New password does not follow the pattern
            binding.newPassword.requestFocus()
            binding.newPassword.isHideDescription(true)
            binding.newPassword.setupError(true, getString(R.string.password_rule_description))

        } else if (newPassword != confirmNewPassword) {
            // New password and confirm new password do not match
            binding.confirmNewPassword.requestFocus()
            binding.confirmNewPassword.isHideDescription(true)
            binding.confirmNewPassword.setupError(true, MessageUiManager.with(this)
                    .getMessageUi(320010))

        } else {
            changePassword(oldPassword, newPassword)
        }
    }

    private fun changePassword(oldPassword: String, newPassword: String) {
        // The indicator is shown unless it is already visible. When hud is null, the safe call
        // does nothing.
        if (hud == null || !hud!!.isShowing) {
            hud?.show()
        }

        val utility = Utility()
        // Only the SHA-256 results go into the request body, so the server receives hashes rather
        // than the typed text.
        val encryptOldPassword = utility.encryptSha256(oldPassword)
        val encryptNewPassword = utility.encryptSha256(newPassword)

        val body = ChangePasswordBody(encryptOldPassword, encryptNewPassword)
        SystemConnectionManager(this, true)
                .callChangePassword(body, object: OnCallbackListener<Any, Any> {
                    override fun onResponse(call: Call<Any?>?, response: Any?) {
                        // A null response is handled like a lost connection.
                        if (Objects.nonNull(response)) {
                            hud?.dismiss()

                            val res = (response as? BasicResponse)
                            // A 200 code moves on to logout, which shows the indicator again. Any
                            // other code, or a reply that is not a BasicResponse, shows the server
                            // message, or an empty string when there is none.
                            if (Objects.nonNull(res) && res?.code == 200) {
                                //success
                                logout()
                            } else {
                                //fail
                                showAlertMessage(res?.message ?: "")
                            }
                        }
                        else {
                            lossConnection()
                        }
                    }

                    // Request errors show the given message through the same alert path, which
                    // also dismisses the indicator.
                    override fun onRequestError(msgError: String) {
                        showAlertMessage(msgError)
                    }

                    override fun onBodyError(responseBodyError: ResponseBody) {
                        lossConnection()
                    }

                    override fun onBodyErrorIsNull() {
                        lossConnection()
                    }

                    override fun onFailure(t: Throwable) {
                        lossConnection()
                    }

                    override fun onTokenExpire(msg: String) {
                        hud?.dismiss()
                        // An expired token drops the flow and shows the duplicate-login dialog
                        // with the server's message.
                        Utility(this@ChangePasswordActivity).showDuplicateLoginDialog(msg)
                    }
                })
    }

    private fun logout() {
        if (hud == null || !hud!!.isShowing) {
            hud?.show()
        }

        // Logout runs only after the password change succeeded. Local cleanup finishes before the
        // completion screen opens.
        SystemConnectionManager(this, true).callLogout(this, object: OnCallbackListener<Any, Any> {
            override fun onResponse(call: Call<Any>?, response: Any?) {
                hud?.dismiss()

                if (Objects.nonNull(response)) {
                    val res = (response as? BasicResponse)
                    if (Objects.nonNull(res) && res?.code == 200) {
                        //success
                        if (StoreData.getPinCode(this@ChangePasswordActivity).isNotEmpty()) {
                            StoreData.setPinCode(this@ChangePasswordActivity, "")
                            StoreData.setFirstLogin(this@ChangePasswordActivity, true)
                        }

                        removeAllCalendarEvents()

                        ReminderDataManager.with(this@ChangePasswordActivity).clearAll()
                        ChangePasswordCompleteActivity.open(this@ChangePasswordActivity)
                    }
                    else {
                        //fail
                        showAlertMessage(res?.message ?: "")
                    }
                }
                else {
                    // As with the change call, a null logout response is treated as a connection
                    // failure.
                    lossConnection()
                }
            }

            override fun onBodyError(responseBodyError: ResponseBody) {
                lossConnection()
            }

            override fun onBodyErrorIsNull() {
                lossConnection()
            }

            override fun onFailure(t: Throwable) {
                lossConnection()
            }

            override fun onRequestError(msgError: String) {
                showAlertMessage(msgError)
            }

            override fun onTokenExpire(msg: String) {
                hud?.dismiss()
                Utility(this@ChangePasswordActivity).showDuplicateLoginDialog(msg)
            }
        })
    }

    private fun removeAllCalendarEvents() {
        // Either calendar permission is enough to attempt deleting the events. With neither
        // granted, the step is skipped and logout continues.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            CalendarEventUtils.with(this).deleteAll()
        }
    }

    /**
     * Shared by every network failure path: it dismisses the indicator before showing the network
     * error dialog.
     */
    private fun lossConnection() {
        hud?.dismiss()
        ScbAlert(this).networkErrorDialog()
    }

    /**
     * Every alert first dismisses the indicator, so a failed request never leaves it on screen
     * behind the dialog.
     */
    private fun showAlertMessage(msg: String) {
        hud?.dismiss()
        ScbAlert(this).alertWithMessageDialog(msg)
    }

    private fun updateButtonState() {
        // Uses the raw field text, not the space-stripped values, so this gate is looser than the
        // checks in validateData.
        binding.save.isEnabled = binding.oldPassword.text.isNotEmpty() && binding.newPassword.text.isNotEmpty() && binding.confirmNewPassword.text.isNotEmpty()
    }
}
