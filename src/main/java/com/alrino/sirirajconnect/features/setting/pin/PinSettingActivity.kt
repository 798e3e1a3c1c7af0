/*
 * Runs a six-digit PIN keypad screen in one of three modes read from an intent extra: creating a
 * PIN (entered twice and compared), logging in with the stored PIN, or disabling it. A first-login
 * flag in StoreData changes the header texts and shows a skip button. Digit buttons feed
 * inputPinValue, which fills pinCode or, once isNewPin is set, confirmPinCode; on the sixth digit
 * it hands the string to validatePinMode, which dispatches on pinMode. Local checks compare
 * against the PIN held in StoreData. Network steps go through PINViewModel, whose LiveData
 * observeUI turns into hud changes, alerts and navigation.
 */
package com.alrino.sirirajconnect.features.setting.pin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.login.LoginManager
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.data.model.body.LoginPinCodeBody
import com.alrino.sirirajconnect.data.model.body.PinSessionTokenModel
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityPinSettingBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.PageNavigation
import com.alrino.sirirajconnect.features.auth.LoginActivity
import com.alrino.sirirajconnect.util.CalendarEventUtils
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.ViewUtils

class PinSettingActivity : AuthorizedActivity() {
    private val binding by lazy { ActivityPinSettingBinding.inflate(layoutInflater) }
    /**
     * Digits of the current entry, starting empty; its length (0 to 6) picks which bullet the next
     * key fills. In create mode, after the first six digits, it keeps the PIN that the second
     * entry is compared against.
     */
    private var pinCode: String? = ""
    /**
     * Second entry in create mode; only read or written while isNewPin is true.
     */
    private var confirmPinCode: String? = ""
    /**
     * Null when the extra is absent; then no branch in onCreate or validatePinMode matches, so six
     * digits fill the bullets with no check.
     */
    private var pinMode: String? = ""
    /**
     * Routes keypad input and deletion to confirmPinCode instead of pinCode; set after the first
     * six digits in create mode and cleared by the back button.
     */
    private var isNewPin = false
    private var isConfirmPin = false
    private var isSetUpMode = false
    private val viewModel: PINViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val mainLayout: ConstraintLayout = binding.main
        ViewUtils.applyScreen(mainLayout, this)
        // getStringExtra returns null when the key is missing, leaving pinMode null.
        if (intent != null) {
            pinMode = intent.getStringExtra(EXTRA_PIN_MODE)
        }
        // The first-login branch only changes texts and buttons; validation still follows pinMode,
        // so a first login opened with "pin_login" shows setup wording but checks the stored PIN.
        if (StoreData.isFirstLogin(this)) {
            isSetUpMode = true
            binding.back.visibility = View.GONE
            binding.skipSetupPin.visibility = View.VISIBLE
            binding.tvTitlePin.text = getString(R.string.please_first_fill_pin_6_digits)
            binding.title.text = getString(R.string.first_setup_pin_title)
        } else {
            // Only "pin_create" hides the skip button here; the other modes keep its layout
            // visibility.
            when (pinMode) {
                "pin_create" -> {
                    binding.skipSetupPin.visibility = View.GONE
                    binding.tvTitlePin.text =
                        getString(R.string.please_fill_pin_6_digits)
                }

                "pin_login" -> {
                    binding.title.text = getString(R.string.login_with_pin)
                    binding.tvTitlePin.text = getString(R.string.please_fill_pin_6_digits)
                }

                "pin_disable" -> {
                    binding.title.text = getString(R.string.title_disable_pin_th)
                    binding.tvTitlePin.text = getString(R.string.please_fill_pin_6_digits)
                }
            }
        }
        observeUI()
        event()
    }

    private fun observeUI() {
        // Shows the progress hud while the view model reports loading and dismisses it otherwise.
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                if (hud == null || hud?.isShowing != true) {
                    hud?.show()
                }
            } else {
                hud?.dismiss()
            }
        }

        viewModel.errorNetwork.observe(this) { errorNetwork ->
            errorNetwork.msg?.let {
                showAlertMessage(it)
            }
        }

        viewModel.error.observe(this) { messageError ->
            messageError.msg?.let {
                showAlertMessage(it)
            }
        }

        // In login mode a session response leads straight to loginWithPin; in other modes the
        // response is ignored here.
        viewModel.pinSessionResponse.observe(this) {
            if (pinMode == "pin_login") {
                loginWithPin()
            }
        }

        // Each navigation event is handled once, then reset to null so a later re-observation (for
        // example after recreation) does not replay it; the null check skips that reset value.
        viewModel.pinNavigate.observe(this) {
            if (it != null) {
                when (it) {
                    is PINNavigate.ToHome -> toHome()
                    is PINNavigate.ToPasswordExpired -> passwordExpireAlert(it.message)
                    is PINNavigate.FailToLogin -> failToLogin(it.message)
                }
                viewModel.pinNavigate.postValue(null)
            }
        }
    }

    /**
     * Copies all of this screen's extras, including the PIN mode and back-to-login flag, into the
     * login intent.
     */
    private fun toLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtras(this.intent)
        startActivity(intent)
    }

    private fun event() {
        // True only for intents built by the one-argument open, which also forces login mode.
        val isBackToLogin = intent.getBooleanExtra(EXTRA_BACK_TO_LOGIN, false)
        binding.back.setOnClickListener {
            // In the confirmation step, back returns to the first entry instead of leaving: both
            // buffers and all bullets are cleared and isNewPin goes false.
            if (pinMode == "pin_create" && isNewPin) {
                isSetUpMode = true
                isNewPin = false
                pinCode = ""
                confirmPinCode = ""
                val isFirstLogin = StoreData.isFirstLogin(this@PinSettingActivity)
                binding.back.visibility = if (isFirstLogin) View.GONE else View.VISIBLE
                binding.skipSetupPin.visibility = if (isFirstLogin) View.VISIBLE else View.GONE
                binding.tvTitlePin.text = getString(R.string.please_fill_pin_6_digits)
                clearBulletPin()
            } else {
                // Any other back press leaves the screen, first starting the login screen when the
                // flag asks for it and clearing the first-login flag.
                if(isBackToLogin){
                    toLogin()
                }
                StoreData.setFirstLogin(this@PinSettingActivity, false)
                finish()
            }
        }
        // The OK button sits in the completion panel shown after a successful create; it returns
        // RESULT_OK to the caller.
        binding.btnOk.setOnClickListener {
            StoreData.setFirstLogin(this@PinSettingActivity, false)
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
        // Skipping setup clears the first-login flag and stores an empty PIN session token before
        // going home.
        binding.skipSetupPin.setOnClickListener {
            StoreData.setFirstLogin(this@PinSettingActivity, false)
            StoreData.setPinSessionToken(this@PinSettingActivity, "")
            toHome()
        }
        binding.btn0.setOnClickListener { inputPinValue("0") }
        binding.btn1.setOnClickListener { inputPinValue("1") }
        binding.btn2.setOnClickListener { inputPinValue("2") }
        binding.btn3.setOnClickListener { inputPinValue("3") }
        binding.btn4.setOnClickListener { inputPinValue("4") }
        binding.btn5.setOnClickListener { inputPinValue("5") }
        binding.btn6.setOnClickListener { inputPinValue("6") }
        binding.btn7.setOnClickListener { inputPinValue("7") }
        binding.btn8.setOnClickListener { inputPinValue("8") }
        binding.btn9.setOnClickListener { inputPinValue("9") }
        binding.deletePin.setOnClickListener { deleteLastPinCharacter() }
    }

    /**
     * The buffer's current length selects the bullet to fill, then the digit is appended: with
     * pinCode "12", pressing 3 fills icPin3 and makes "123". At length 6 (or null) no branch
     * matches, so extra presses are ignored until the buffer is cleared.
     */
    private fun inputPinValue(value: String) {
        if (!isNewPin) {
            when (pinCode?.length) {
                0 -> {
                    binding.icPin1.setImageResource(R.drawable.bg_pin_item_filled)
                    pinCode += value
                }
                1 -> {
                    binding.icPin2.setImageResource(R.drawable.bg_pin_item_filled)
                    pinCode += value
                }
                2 -> {
                    binding.icPin3.setImageResource(R.drawable.bg_pin_item_filled)
                    pinCode += value
                }
                3 -> {
                    binding.icPin4.setImageResource(R.drawable.bg_pin_item_filled)
                    pinCode += value
                }
                4 -> {
                    binding.icPin5.setImageResource(R.drawable.bg_pin_item_filled)
                    pinCode += value
                }
                5 -> {
                    binding.icPin6.setImageResource(R.drawable.bg_pin_item_filled)
                    pinCode += value
                    // The sixth digit completes the entry and triggers validation for the current
                    // mode.
                    validatePinMode(pinCode!!)
                }
            }
        } else {
            // Same length-to-bullet mapping as above, applied to the confirmation buffer.
            when (confirmPinCode?.length) {
                0 -> {
                    binding.icPin1.setImageResource(R.drawable.bg_pin_item_filled)
                    confirmPinCode += value
                }
                1 -> {
                    binding.icPin2.setImageResource(R.drawable.bg_pin_item_filled)
                    confirmPinCode += value
                }
                2 -> {
                    binding.icPin3.setImageResource(R.drawable.bg_pin_item_filled)
                    confirmPinCode += value
                }
                3 -> {
                    binding.icPin4.setImageResource(R.drawable.bg_pin_item_filled)
                    confirmPinCode += value
                }
                4 -> {
                    binding.icPin5.setImageResource(R.drawable.bg_pin_item_filled)
                    confirmPinCode += value
                }
                5 -> {
                    binding.icPin6.setImageResource(R.drawable.bg_pin_item_filled)
                    confirmPinCode += value
                    validatePinMode(confirmPinCode!!)
                }
            }
        }
    }

    private fun validatePinMode(pin: String) {
        when (pinMode) {
            "pin_create" -> {
                // First entry: keep it in pinCode, switch input to the confirmation buffer, blank
                // the bullets and show back instead of skip so the user can restart.
                if (!isNewPin) {
                    pinCode = pin
                    isNewPin = true
                    binding.tvTitlePin.text =
                        getString(R.string.please_first_fill_pin_6_digits_again)
                    clearBulletPin()
                    binding.skipSetupPin.visibility = View.GONE
                    binding.back.visibility = View.VISIBLE
                } else {
                    // On mismatch only confirmPinCode is cleared, so the user retries the second
                    // entry against the same first PIN: first 123456, second 123455 shakes the
                    // bullets and stays in the confirmation step.
                    val isSamePin = pin == pinCode
                    if (!isSamePin) {
                        isConfirmPin = false
                        confirmPinCode = ""
                        binding.tvTitlePin.text = MessageUiManager.with(this).getMessageUi(312004)
                        val shake: Animation = AnimationUtils.loadAnimation(this, R.anim.shake)
                        binding.bulletContainer.startAnimation(shake)
                        clearBulletPin()
                    } else {
                        // On match the PIN is saved, the completion panel is shown with back and
                        // skip hidden, and a PIN session token is requested.
                        StoreData.setFirstLogin(this, false)
                        StoreData.setPinCode(this, pinCode ?: "")
                        isConfirmPin = true
                        binding.rlComplete.visibility = View.VISIBLE
                        binding.skipSetupPin.visibility = View.GONE
                        binding.back.visibility = View.GONE
                        binding.title.text = getString(R.string.title_pin_setting_th)
                        getPinSessionToken()
                    }
                }
            }
            "pin_login" -> {
                validateLoginByPinCode(pin)
            }
            "pin_disable" -> {
                disablePin(pin)
            }
        }
    }

    /**
     * A wrong PIN resets pinCode and the bullets and shows a dialog; the right one stores an empty
     * PIN and finishes without setting a result.
     */
    private fun disablePin(pin: String) {
        if (pin != StoreData.getPinCode(this)) {
            pinCode = ""
            isNewPin = false
            val shake: Animation =
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.shake
                )
            binding.bulletContainer.startAnimation(shake)
            displayWrongPinDialog()
            clearBulletPin()
        } else {
            StoreData.setPinCode(this, "")
            finish()
        }
    }

    /**
     * A wrong PIN alerts, shakes and resets the entry. A correct PIN logs in at once if a session
     * token is stored; otherwise the user is told there is no token and, on OK, the stored session
     * data is reset and the app restarts at the login screen.
     */
    private fun validateLoginByPinCode(pin: String) {

        if (pin != StoreData.getPinCode(this)) {
            ScbAlert(this, null).alertListenerDialog(getString(R.string.msg_input_pin_invalid))
            val shake: Animation =
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.shake
                )
            binding.bulletContainer.startAnimation(shake)
            pinCode = ""
            clearBulletPin()
        } else {
            val pinSessionToken = StoreData.getPinSessionToken(this)
            if (!pinSessionToken.isNullOrEmpty()) {
                loginWithPin()
            } else {
                ScbAlert(this).apply {
                    alertWithMessageDialog(getString(R.string.do_not_have_pin_session_token))
                    setOnOkClickListener {
                        // Clears the calendar account, logs out of Facebook if that was the login
                        // type, keeps the HN number as a temporary value, and resets language to
                        // "th", the API token, the notification flag and the stored PIN.
                        CalendarEventUtils.with(this@PinSettingActivity).deleteCalendarAccount()
                        val isFacebookLogin = StoreData.isFacebookLogin()
                        if (isFacebookLogin) {
                            LoginManager.getInstance().logOut()
                        }
                        StoreData.setFacebookLogin(false)
                        StoreData.setTempHnNo(this@PinSettingActivity, StoreData.getHnNo(this@PinSettingActivity))
                        StoreData.setHnNo(this@PinSettingActivity, "")
                        StoreData.setUserLanguage(this@PinSettingActivity, "th")
                        StoreData.setApiToken(this@PinSettingActivity, "")
                        StoreData.setOpenNotification(this@PinSettingActivity, true)
                        StoreData.setPinCode(this@PinSettingActivity, "")

                        // Home is started before login so login stacks above it; finishAffinity
                        // then closes this activity and the ones below it that share its affinity.
                        val homeIntent = NewHomeActivity.createIntent(this@PinSettingActivity)
                        val loginIntent = Intent(
                            this@PinSettingActivity,
                            LoginActivity::class.java
                        )
                        startActivity(homeIntent)
                        startActivity(loginIntent)
                        finishAffinity()
                    }
                }
            }
        }
    }

    /**
     * Builds the session request from the stored device id, FCM token, a fixed app version string
     * and the OS release; the result comes back through pinSessionResponse and the other LiveData
     * observed in observeUI.
     */
    private fun getPinSessionToken() {
        if (hud == null || hud?.isShowing != true) {
            hud?.show()
        }
        val req = PinSessionTokenModel.Req()
        req.deviceId = StoreData.getDeviceId(this)
        req.deviceToken = StoreData.getFCMToken(this)
        req.versionApp = "5.5.0"
        req.versionAndroid = Build.VERSION.RELEASE
        viewModel.getPINSession(req)
    }

    /**
     * Called directly after a local PIN match when a token is stored, and from the
     * pinSessionResponse observer in login mode; its outcome arrives as a pinNavigate event.
     */
    private fun loginWithPin() {
        if (hud == null || hud?.isShowing != true) {
            hud?.show()
        }
        val deviceId = StoreData.getDeviceId(this@PinSettingActivity)
        val fcmToken = StoreData.getFCMToken(this@PinSettingActivity)
        val userId = StoreData.getUserId(this@PinSettingActivity)
        val body = LoginPinCodeBody(
            userId,
            deviceId,
            fcmToken,
            "Android",
            "5.5.0",
            Build.VERSION.RELEASE,
            "0"
        )
        viewModel.loginPINCode(body)
    }

    /**
     * Shows the failure message and, on OK, restarts at the login screen with home beneath it, as
     * in the missing-token path.
     */
    private fun failToLogin(msg: String) {
        ScbAlert(this).apply {
            alertWithMessageDialog(msg)
            setOnOkClickListener {
                val homeIntent = NewHomeActivity.createIntent(this@PinSettingActivity)
                val loginIntent = Intent(
                    this@PinSettingActivity,
                    LoginActivity::class.java
                )
                startActivity(homeIntent)
                startActivity(loginIntent)
                finishAffinity()
            }
        }
    }

    /**
     * Resets the entry so another attempt starts empty; OK opens the change-password page while
     * this screen stays open.
     */
    private fun passwordExpireAlert(msg: String) {
        hud?.dismiss()
        clearBulletPin()
        pinCode = ""
        ScbAlert(this).apply {
            alertDialogWithAction(
                msg,
                MessageUiManager.with(this@PinSettingActivity).getMessageUi(301011),
                ""
            )
            setOnOkClickListener {
                PageNavigation.startChangePasswordPage(this@PinSettingActivity)
            }
        }
    }

    private fun lossConnection() {
        hud?.dismiss()
        ScbAlert(this).networkErrorDialog()
    }

    /**
     * Only resets the six bullet images; callers clear the matching string buffers themselves.
     */
    private fun clearBulletPin() {
        binding.icPin1.setImageResource(R.drawable.bg_pin_item_blank)
        binding.icPin2.setImageResource(R.drawable.bg_pin_item_blank)
        binding.icPin3.setImageResource(R.drawable.bg_pin_item_blank)
        binding.icPin4.setImageResource(R.drawable.bg_pin_item_blank)
        binding.icPin5.setImageResource(R.drawable.bg_pin_item_blank)
        binding.icPin6.setImageResource(R.drawable.bg_pin_item_blank)
    }

    /**
     * Dismisses the hud first so the alert is not left under a spinning progress view.
     */
    private fun showAlertMessage(msg: String) {
        hud?.dismiss()
        ScbAlert(this).alertWithMessageDialog(msg)
    }

    /**
     * Every back-key event is consumed, but the screen finishes only on ACTION_DOWN; unlike the
     * back button it never steps back to the first entry or opens login. Other keys return false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                StoreData.setFirstLogin(this@PinSettingActivity, false)
                finish()
            }
            return true
        }
        return false
    }

    /**
     * Blanks the bullet at the buffer's current length, then drops the last digit: "1234" becomes
     * "123" and icPin4 is blanked. An empty or null buffer matches no branch and nothing changes.
     */
    private fun deleteLastPinCharacter() {
        if (!isNewPin) {
            when (pinCode?.length) {
                6 -> {
                    pinCode = deleteLastCharacter(pinCode)
                    binding.icPin6.setImageResource(R.drawable.bg_pin_item_blank)
                }
                5 -> {
                    pinCode = deleteLastCharacter(pinCode)
                    binding.icPin5.setImageResource(R.drawable.bg_pin_item_blank)
                }
                4 -> {
                    pinCode = deleteLastCharacter(pinCode)
                    binding.icPin4.setImageResource(R.drawable.bg_pin_item_blank)
                }
                3 -> {
                    pinCode = deleteLastCharacter(pinCode)
                    binding.icPin3.setImageResource(R.drawable.bg_pin_item_blank)
                }
                2 -> {
                    pinCode = deleteLastCharacter(pinCode)
                    binding.icPin2.setImageResource(R.drawable.bg_pin_item_blank)
                }
                1 -> {
                    pinCode = deleteLastCharacter(pinCode)
                    binding.icPin1.setImageResource(R.drawable.bg_pin_item_blank)
                }
            }
        } else {
            when (confirmPinCode?.length) {
                6 -> {
                    confirmPinCode = deleteLastCharacter(confirmPinCode)
                    binding.icPin6.setImageResource(R.drawable.bg_pin_item_blank)
                }
                5 -> {
                    confirmPinCode = deleteLastCharacter(confirmPinCode)
                    binding.icPin5.setImageResource(R.drawable.bg_pin_item_blank)
                }
                4 -> {
                    confirmPinCode = deleteLastCharacter(confirmPinCode)
                    binding.icPin4.setImageResource(R.drawable.bg_pin_item_blank)
                }
                3 -> {
                    confirmPinCode = deleteLastCharacter(confirmPinCode)
                    binding.icPin3.setImageResource(R.drawable.bg_pin_item_blank)
                }
                2 -> {
                    confirmPinCode = deleteLastCharacter(confirmPinCode)
                    binding.icPin2.setImageResource(R.drawable.bg_pin_item_blank)
                }
                1 -> {
                    confirmPinCode = deleteLastCharacter(confirmPinCode)
                    binding.icPin1.setImageResource(R.drawable.bg_pin_item_blank)
                }
            }
        }
    }

    /**
     * Returns null or empty input unchanged; otherwise drops the final character.
     */
    private fun deleteLastCharacter(str: String?): String? {
        var result = str
        if (result != null && result.isNotEmpty()) {
            result = result.substring(0, result.length - 1)
        }
        return result
    }

    /**
     * Sends an analytics event only in create mode, then forwards this screen's extras to home and
     * closes this activity and those below it with the same affinity.
     */
    private fun toHome() {
        if (pinMode == "pin_create") {
            val analytic = GAnalytic(this)
            analytic.sendAnalyticWithUserId(VIEW_NAME, "020", "")
        }
        val intent = NewHomeActivity.createIntent(this)
        intent.putExtras(this.intent)
        startActivity(intent)
        finishAffinity()
    }

    /**
     * Wrong-PIN dialog used by the disable flow; the login flow uses a different message.
     */
    private fun displayWrongPinDialog() {
        ScbAlert(this, getString(R.string.apologize)).alertListenerDialog(getString(R.string.invalid_pin_body))
    }

    /**
     * The mode strings "pin_create", "pin_login" and "pin_disable" are passed as literals by
     * callers and compared as literals in this class.
     */
    companion object {
        private const val VIEW_NAME = "PinSetting"
        const val EXTRA_PIN_MODE = "extra_pin_mode"
        const val EXTRA_BACK_TO_LOGIN = "EXTRA_BACK_TO_LOGIN"

        /**
         * Opens the screen in any given mode; the back-to-login flag stays false.
         */
        @JvmStatic
        fun open(context: Context, pinMode: String?): Intent {
            val intent = Intent(context, PinSettingActivity::class.java)
            intent.putExtra(EXTRA_PIN_MODE, pinMode)
            return intent
        }

        /**
         * Opens the screen in login mode with the back button routed to the login screen.
         */
        @JvmStatic
        fun open(context: Context): Intent {
            val intent = Intent(context, PinSettingActivity::class.java)
            intent.putExtra(EXTRA_PIN_MODE, "pin_login")
            intent.putExtra(EXTRA_BACK_TO_LOGIN, true)
            return intent
        }
    }
}
