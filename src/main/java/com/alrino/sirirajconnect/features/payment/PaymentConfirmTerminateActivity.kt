/*
 * Shows a payment's summary and lets the user either continue to its detail or abandon it.
 * onCreate reads PaymentData and PaymentStateData from the launching intent and wires the buttons.
 * observeUI then subscribes to the view model and fills the views. Abandoning goes through a
 * confirmation dialog, and its OK asks the view model to terminate. A non-null terminate response
 * opens NewHomeActivity's payment intent and clears the task. Continuing returns RESULT_OK to a
 * caller waiting for a result, and otherwise forwards the same extras to PaymentDetailActivity.
 */
package com.alrino.sirirajconnect.features.payment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alrino.sirirajconnect.AuthorizedPaymentActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityPaymentConfirmTerminateBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.payment.dao.PaymentData
import com.alrino.sirirajconnect.features.payment.dao.PaymentStateData
import com.alrino.sirirajconnect.features.payment.paybill.payslip.PaymentDetailActivity
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utils
import com.alrino.sirirajconnect.util.ViewUtils

class PaymentConfirmTerminateActivity : AuthorizedPaymentActivity() {

    private val binding by lazy {
        ActivityPaymentConfirmTerminateBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<PaymentViewModel>()

    /**
     * Both stay null when the intent lacks the extra. In that case setContent leaves the views
     * unfilled, and alert sends a null deep link and reference.
     */
    private var paymentData: PaymentData? = null
    private var paymentStateData: PaymentStateData? = null

    companion object {
        /**
         * The returned intent carries no extras, so the data and state extras read in onCreate
         * must be put on it separately.
         */
        fun createIntent(
            context: Context,
        ): Intent {
            return Intent(
                context, PaymentConfirmTerminateActivity::class.java
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val main = binding.main
        ViewUtils.applyScreen(main, this)

        paymentData = intent?.let {
            // API 33 added the typed getParcelableExtra overload; older versions fall back to the
            // deprecated untyped call.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("EXTRA_PAYMENT_DATA", PaymentData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<PaymentData>("EXTRA_PAYMENT_DATA")
            }
        }
        paymentStateData = intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("EXTRA_PAYMENT_STATE_DATA", PaymentStateData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<PaymentStateData>("EXTRA_PAYMENT_STATE_DATA")
            }
        }

        event()
        observeUI()
    }

    private fun setContent() {
        paymentData?.let {
            val transactionState =
                ViewUtils.toTransactionState(paymentStateData?.statusCode)
            binding.tvRef.setText(it.reference)

            binding.tvHnNo.setText(
                StoreData.getHnNo(
                    this
                )
            )
            binding.tvName.setText(
                StoreData.getFullName(this)
            )
            binding.tvMedicalWelfare.setText(it.medicalWelfares)
            binding.tvAllAmount.setText(Utils.toDecimalFormat(it.allAmount?.toDouble()))

            val amount = it.netAmount?.toDouble()

            binding.tvNetAmount.setText(Utils.toDecimalFormat(amount))

            // Only a Pending transaction whose net amount is null, empty or zero (for example "0"
            // or "0.00") gets the single start-over button. Any nonzero amount, or any other
            // state, shows both continue and start over.
            if ((it.netAmount.isNullOrEmpty() || amount == 0.0) &&
                transactionState == SearchTransactionState.Pending
            ) {
                binding.btnContinue.visibility = View.GONE
                binding.btnStartOver.visibility = View.GONE
                binding.btnStartOverOnly.visibility = View.VISIBLE
            } else {
                binding.btnContinue.visibility = View.VISIBLE
                binding.btnStartOver.visibility = View.VISIBLE
                binding.btnStartOverOnly.visibility = View.GONE
            }
            // The MM/dd/yyyy pattern and performDate go to Utils, and the result is put into
            // tvDate unchanged.
            val date = Utils.convertDateCommon(
                it.performDate, "MM/dd/yyyy"
            )
            binding.tvDate.setText(date)
        }
    }

    private fun observeUI() {
        viewModel.loading.observe(this) { loading ->
            if (loading) {
                // The hud is shown only when it reports not showing. A null hud does nothing.
                if (hud?.isShowing == false) {
                    hud?.show()
                }
            } else {
                hud?.dismiss()
            }
        }
        viewModel.errorNetwork.observe(this) {
            if (it != null) {
                ScbAlert(
                    this@PaymentConfirmTerminateActivity,
                    R.color.payment_bg
                ).networkErrorDialog()
                // The value is cleared after the dialog is shown because LiveData re-delivers its
                // last value to a new observer, for example after rotation. Without this the
                // dialog would reappear.
                viewModel.errorNetwork.postValue(null)
            }
        }

        viewModel.error.observe(this) {
            if (it != null) {
                showAlertMessage(it.msg.orEmpty())
                viewModel.error.postValue(null)
            }
        }

        // Any non-null response counts as a completed termination. The response content is not
        // inspected.
        viewModel.terminateResponse.observe(this) {
            if (it != null) {
                toPaymentList()
            }
        }

        // Called after the observers are attached and only once per onCreate. The views come from
        // the intent data alone; view model results never refill them.
        setContent()
    }

    private fun toPaymentList() {
        startActivity(
            NewHomeActivity.createIntentForPayment(this)
        )
        // finishAffinity closes this activity and the ones below it in the task, so back cannot
        // return to the abandoned payment.
        finishAffinity()
    }

    private fun event() {
        binding.imgBack.setOnClickListener {
            alert()
        }

        binding.btnContinue.setOnClickListener {
            toPaymentDetail()
        }

        binding.btnStartOver.setOnClickListener {
            alert()
        }
        binding.btnStartOverOnly.setOnClickListener {
            alert()
        }
    }

    private fun toPaymentDetail() {
        // Launched for a result (PaymentFragment): the caller opens the detail from its own data.
        if (callingActivity != null) {
            setResult(RESULT_OK)
            finish()
            return
        }
        val intent = PaymentDetailActivity.createIntent(
            this
        )

        // The type defaults to 0 when the extra is missing and is passed on unchanged.
        val type = this.intent.getIntExtra(
            "EXTRA_PAYMENT_DATA_TYPE",
            0
        )
        intent.putExtra(
            "EXTRA_PAYMENT_DATA_TYPE",
            type
        )

        intent.putExtra(
            "EXTRA_PAYMENT_DATA",
            paymentData
        )
        intent.putExtra(
            "EXTRA_PAYMENT_STATE_DATA",
            paymentStateData
        )
        intent.putExtra(
            "EXTRA_PAYMENT_DATA_DATE",
            paymentData?.performDate
        )

        // Unlike the result path, this activity stays on the stack under the detail screen.
        startActivity(intent)
    }

    /**
     * Back, start over and start-over-only all lead here, so a payment is only abandoned after the
     * user confirms.
     */
    private fun alert() {
        // Captured when the dialog is built; these same values are sent when OK is pressed.
        val deepLink = paymentStateData?.callBackDeepLink
        val ref1 = paymentStateData?.transactionData?.reference

        val ui = MessageUiManager.with(this).getMessageUi(1130045)

        ScbAlert(this, R.color.payment_bg).run {
            alertTwoButtonDialogWithAction(
                ui,
                "ใช่",
                "ไม่ใช่"
            )

            setOnOkClickListener {
                viewModel.setTerminate(deepLink, ref1)
            }

            // Cancel leaves the payment as it is and triggers no view model call.
            setOnCancelClickListener {

            }
        }
    }
}
