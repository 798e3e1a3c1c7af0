/*
 * Shows a bill-payment confirmation screen where the user chooses whether to get an e-receipt by
 * email, then confirms the payment. Payment details arrive as intent extras, are shown on screen
 * and passed to PaymentViewModel, and user actions call view model methods. The view model answers
 * through LiveData that observeUI turns into dialogs, the progress HUD, email prefill or
 * navigation to other payment screens. The flags eReceipt, mEmail and enableOnResume hold the
 * receipt choice, the remembered email and whether onResume must recheck the payment state after
 * an external app was opened.
 */
package com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alrino.sirirajconnect.AuthorizedPaymentActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityConfirmMethodBinding
import com.alrino.sirirajconnect.features.payment.PaymentConfirmTerminateActivity
import com.alrino.sirirajconnect.features.payment.PaymentNavigate
import com.alrino.sirirajconnect.features.payment.PaymentViewModel
import com.alrino.sirirajconnect.features.payment.SearchTransactionState
import com.alrino.sirirajconnect.features.payment.dao.PaymentData
import com.alrino.sirirajconnect.features.payment.dao.PaymentStateData
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.PayMethodActivity
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.paygateway.PaymentGatewayStatusActivity
import com.alrino.sirirajconnect.util.InputValidate
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utils
import com.alrino.sirirajconnect.util.ViewUtils
import com.alrino.sirirajconnect.util.applinks.AppLinkListener
import com.alrino.sirirajconnect.util.applinks.AppLinksUtils

class PayConfirmActivity : AuthorizedPaymentActivity() {
    companion object {
        /**
         * Screen name sent with every analytics call in this class.
         */
        private const val VIEW_NAME = "PaymentConfirm"
    }

    /**
     * Activity-scoped view model; the same instance survives configuration changes.
     */
    private val viewModel by viewModels<PaymentViewModel>()
    /**
     * Lazy so inflation waits until layoutInflater is usable; first touched by setContentView in
     * onCreate.
     */
    private val binding by lazy { ActivityConfirmMethodBinding.inflate(layoutInflater) }

    /**
     * Set true after a deep link is opened and cleared when the method screen returns a BACK
     * event; while true, onResume rechecks the payment state.
     */
    private var enableOnResume = false
    private var paymentData: PaymentData? = null
    /**
     * When non-null, observeUI seeds the view model with it instead of fetching the last used
     * email.
     */
    private var paymentStateData: PaymentStateData? = null
    private var type: String? = ""

    /**
     * loadIntentData must run before loadContent, which reads paymentData, and before observeUI,
     * which decides the first data load from paymentStateData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)
        type = intent.getStringExtra("EXTRA_PAYMENT_TYPE")
        initViews()
        loadIntentData()
        loadContent()
        event()
        observeUI()
    }

    private fun initViews() {
        // Plain text without suggestions; the visible-password variation keeps the keyboard from
        // autocorrecting the address while characters stay readable.
        binding.edtRequireEmail.inputType = (
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                        or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                )
        ViewUtils.setStarColor(
            this,
            binding.tvInfo,
            "ท่านต้องการใบเสร็จรับเงินหรือไม่?*"
        )
        ViewUtils.setStarColor(
            this,
            binding.tvEmail,
            resources.getString(R.string.pay_confirm_hint_email)
        )
    }

    private fun loadIntentData() {
        // API 33 and later use the typed getParcelableExtra; older versions fall back to the
        // deprecated generic overload. A missing extra gives null.
        paymentData = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(
                    "EXTRA_PAYMENT_DATA",
                    PaymentData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<PaymentData>("EXTRA_PAYMENT_DATA")
            }
        }
        paymentStateData = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("EXTRA_PAYMENT_STATE_DATA", PaymentStateData::class.java)
            } else {
                it.getParcelableExtra<PaymentStateData>("EXTRA_PAYMENT_STATE_DATA")
            }
        }
        // Both values may be null if the extras are absent.
        viewModel.setPaymentFlowType(intent.getStringExtra("EXTRA_PAYMENT_PAYMENT_FLOW"))
        viewModel.setPaymentType(intent.getStringExtra("EXTRA_PAYMENT_TYPE"))
    }

    private fun event() {
        binding.imgBack.setOnClickListener {
            gAnalytic!!.sendAnalyticCR2WithUserId("050", VIEW_NAME, "")
            finish()
        }
        binding.linNotRequire.setOnClickListener { setUnRequireEmail() }
        // Re-evaluates the confirm button after every edit, including edits made by setText in
        // setRequiredEmail and setDefaultEmail.
        binding.edtRequireEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkEmailLength()
            }
        })
        // When receipt mode is already on, setRequiredEmail calls no setText and the watcher does
        // not fire, so the explicit check keeps the button in step with the field.
        binding.linRequire.setOnClickListener {
            setRequiredEmail()
            checkEmailLength()
        }
        binding.btnConfirm.setOnClickListener {
            confirmPayment()
        }
    }

    /**
     * Switches to no-receipt mode: hides the email inputs, shows the remark and enables confirm
     * unconditionally, since no email is needed.
     */
    private fun setUnRequireEmail() {
        if (eReceipt) {
            binding.tilEmail.isErrorEnabled = false
        }
        eReceipt = false
        binding.imgRequire.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.ic_payment_check_button_unchecked)
        )
        binding.imgNotRequire.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.ic_payment_check_button_checked)
        )
        binding.tilEmail.visibility = View.GONE
        binding.tvEmail.visibility = View.GONE
        binding.msgEmail.visibility = View.GONE
        binding.tvRemark.visibility = View.VISIBLE
        binding.tvRemark.text = resources.getString(R.string.payment_remark_confirm)
        binding.btnConfirm.backgroundTintList = ContextCompat.getColorStateList(
            this.applicationContext,
            R.color.payment_bg
        )
        binding.btnConfirm.isEnabled = true
    }

    /**
     * When switching back from no-receipt mode, refills the field with the remembered mEmail.
     * Button state is left to the caller.
     */
    private fun setRequiredEmail() {
        if (!eReceipt) {
            binding.tilEmail.isErrorEnabled = false
            binding.edtRequireEmail.setText(mEmail)
        }
        eReceipt = true
        binding.imgRequire.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.ic_payment_check_button_checked)
        )
        binding.imgNotRequire.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.ic_payment_check_button_unchecked)
        )
        binding.tilEmail.visibility = View.VISIBLE
        binding.tvEmail.visibility = View.VISIBLE
        binding.msgEmail.visibility = View.VISIBLE
        binding.tvRemark.visibility = View.GONE
        binding.tvRemark.text = resources.getString(R.string.payment_warning_required_email)
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. Only a RESULT_OK result carrying the BACK event changes
     * state; anything else is ignored.
     */
    private val methodLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                val event =
                    data?.getStringExtra("EXTRA_PAYMENT_METHOD_EVENT")
                if (!event.isNullOrEmpty()) {
                    if (event == "BACK") {
                        enableOnResume = false
                    }
                }
            }
        }

    // -------------------------------------
    // Observe UI
    // -------------------------------------
    private fun observeUI() {
        // Shows the HUD only when it is not already showing; with a null hud neither branch does
        // anything.
        viewModel.loading.observe(this) {
            if (it) {
                if (hud == null || !hud!!.isShowing) {
                    hud?.show()
                }
            } else {
                hud?.dismiss()
            }
        }
        // Each one-shot observer resets its LiveData to null after handling it, so the event is
        // not shown again when observation restarts; the null check skips that reset emission.
        viewModel.errorNetwork.observe(this) {
            it?.let {
                ScbAlert(this, R.color.payment_bg).networkErrorDialog()
                viewModel.errorNetwork.postValue(null)
            }
        }
        viewModel.errorToHome.observe(this) {
            it?.let {
                showAlertMessageToHome(it.msg ?: "")
                viewModel.errorToHome.postValue(null)
            }
        }
        viewModel.error.observe(this) {
            it?.let {
                showAlertMessage(it.msg ?: "")
                viewModel.error.postValue(null)
            }
        }
        // Fills the email field with the last email the server returned.
        viewModel.lastEmailResponse.observe(this) {
            it?.let {
                setDefaultEmail(it.email)
            }
        }
        // Opening the deep link leaves the app, so enableOnResume is set to recheck the payment
        // state on return; it is set even if opening fails.
        viewModel.deepLinkUrl.observe(this) {
            it?.let {
                AppLinksUtils.openDeepLink(this, it, object : AppLinkListener {
                    override fun fail() {

                        showAlertMessage("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง")

                    }
                })
                enableOnResume = true
                viewModel.deepLinkUrl.postValue(null)
            }
        }

        // Any non-null response leads to the status screen and closes this one.
        viewModel.setPaymentResponse.observe(this) {
            it?.let {
                navigateToPaymentStatus("response=approved-zero")
            }
        }


        // ToStatus and ToConfirmTerminate start other screens, ToMethod waits for a result through
        // methodLauncher, ToDialog shows an alert, and other subtypes are ignored. The event is
        // cleared afterwards in every case.
        viewModel.paymentNavigate.observe(this) {
            it?.let {
                when (it) {
                    is PaymentNavigate.ToStatus -> {
                        // Unlike navigateToPaymentStatus, this passes only the status extra and no
                        // payment data.
                        val intent = Intent(this, PaymentGatewayStatusActivity::class.java)
                        intent.putExtra("status", "response=approved")
                        startActivity(intent)
                        finish()
                    }

                    is PaymentNavigate.ToMethod -> {
                        val intent = Intent(this, PayMethodActivity::class.java)
                        intent.putExtra("EXTRA_PAYMENT_DATA", paymentData)
                        intent.putExtra("EXTRA_PAYMENT_VERIFY", it.verifyData)
                        methodLauncher.launch(intent)
                    }

                    is PaymentNavigate.ToConfirmTerminate ->{
                        toConfirmState(it.type,it.paymentData,it.paymentStateData)
                    }

                    is PaymentNavigate.ToDialog ->{
                        showAlertMessageToHome(it.msg)
                    }

                    else -> {}

                }
                viewModel.paymentNavigate.postValue(null)
            }
        }

        viewModel.paymentStateData.observe(this) {
            /**
             * Read email only when the transaction state is Pending or Active
             */
            it?.let { stateData ->
                validateEmailFromState(stateData)
            }
        }

        /**
         * After observers are ready:
         * - If stateData has value from previous screen, use it.
         * - Otherwise call getLastEmail().
         */
        if (paymentStateData != null) {
            viewModel.setPaymentStateData(paymentStateData)
        } else {
            // The result arrives through the lastEmailResponse observer.
            viewModel.getLastEmail()
        }
    }

    /**
     * Acts only for Pending or Active states: a non-empty email prefills the field, an empty one
     * switches to no-receipt mode. Other states leave the form untouched.
     */
    private fun validateEmailFromState(stateData: PaymentStateData) {
        when (ViewUtils.toTransactionState(stateData.statusCode)) {
            SearchTransactionState.Pending, SearchTransactionState.Active -> {
                val email = stateData.email

                if (!email.isNullOrEmpty()) {
                    setDefaultEmail(email)
                } else {
                    setUnRequireEmail()
                }
            }

            else -> { /* ignore other states */ }
        }
    }

    /**
     * Starts the terminate screen only when both payment objects are present; otherwise does
     * nothing. This activity stays open underneath.
     */
    private fun toConfirmState(
        type: Int,
        paymentData: PaymentData?,
        paymentStateData: PaymentStateData?
    ) {
        if (paymentStateData != null && paymentData != null) {
            val intent = PaymentConfirmTerminateActivity.createIntent(this)
            intent.putExtra("EXTRA_PAYMENT_DATA_TYPE", type)
            intent.putExtra("EXTRA_PAYMENT_DATA", paymentData)
            intent.putExtra("EXTRA_PAYMENT_STATE_DATA", paymentStateData)
            startActivity(intent)

        }
    }

    /**
     * Finishes so that Back from the status screen does not return here.
     */
    private fun navigateToPaymentStatus(status: String) {
        startActivity(PaymentGatewayStatusActivity.createIntent(this, status, paymentData))
        finish()
    }

    /**
     * The screen starts in receipt mode. setRequiredEmail and setUnRequireEmail toggle it, and
     * confirmPayment and toEReceipt read it.
     */
    private var eReceipt = true
    /**
     * Last non-empty email received; restored when the user switches back to receipt mode.
     */
    private var mEmail: String = ""

    private fun setDefaultEmail(email: String) {
        if (email.isEmpty()) {
            binding.edtRequireEmail.clearFocus()
        } else {
            mEmail = email
            binding.edtRequireEmail.setText(mEmail)
            binding.edtRequireEmail.setSelection(binding.edtRequireEmail.text!!.length)
        }
    }

    /**
     * Counts raw characters, spaces included: "   " enables the button, yet confirmPayment strips
     * the spaces to "" and shows the input-email error.
     */
    private fun checkEmailLength() {
        if (binding.edtRequireEmail.length() >= 1) {
            binding.btnConfirm.backgroundTintList = ContextCompat.getColorStateList(
                this.applicationContext,
                R.color.payment_bg
            )
            binding.btnConfirm.isEnabled = true
        } else {
            binding.btnConfirm.backgroundTintList = ContextCompat.getColorStateList(
                this.applicationContext,
                R.color.bg_accept_off
            )
            binding.btnConfirm.isEnabled = false
        }
    }

    /**
     * HN number and full name come from StoreData, not from the intent. A null netAmount passes
     * null to the formatter.
     */
    private fun loadContent() {
        binding.tvDate.text = Utils.convertDateCommon(
            paymentData?.performDate, "MM/dd/yyyy"
        )
        binding.tvRef.text = paymentData?.reference
        binding.tvHnNo.text = StoreData.getHnNo(this)
        binding.tvName.text = StoreData.getFullName(this)
        binding.tvSumPrice.text = Utils.toDecimalFormat(paymentData?.netAmount?.toDouble())
        binding.edtRequireEmail.clearFocus()
    }

    private fun confirmPayment() {

        val inputValidate = InputValidate()
        if (eReceipt) {
            val email = binding.edtRequireEmail.text.toString().replace(" ", "")
            if (email.isNotEmpty()) {
                if (inputValidate.isEmailValid(email)) {
                    binding.tilEmail.isErrorEnabled = false
                    toEReceipt()
                } else {
                    binding.tilEmail.error = getString(R.string.payment_warning_format_email)
                }
            } else {
                binding.tilEmail.error = getString(R.string.payment_warning_input_email)
            }
        } else {
            binding.tilEmail.isErrorEnabled = false
            toEReceipt()
        }
    }

    private fun toEReceipt() {
        // The config check gates the request: if not allowed, the failure is logged and its
        // message is shown instead of calling the view model.
        val status = viewModel.validatePaymentConfig()
        if (status.isAllow) {
            gAnalytic!!.sendAnalyticCR2WithUserId("049", VIEW_NAME, "status:success")
            // Cleaned the same way as in confirmPayment. An empty string is sent when no receipt
            // is wanted.
            val email = if (eReceipt) binding.edtRequireEmail.text.toString().replace(
                " ",
                ""
            ) else ""
            viewModel.getEReceipt(
                paymentData,
                eReceipt,
                email
            )
        } else {
            gAnalytic!!.sendAnalyticCR2WithUserId("049", VIEW_NAME, "status:fail")
            ScbAlert(this, R.color.payment_bg).alertWithMessageDialog(status.message)
        }
    }

    /**
     * The payment config is refetched on every resume, including the first start after onCreate.
     * The state recheck runs only after a deep link was opened.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getPaymentConfig()
        if (enableOnResume) {
            viewModel.reCheckPaymentState(paymentData)
        }
    }
}
