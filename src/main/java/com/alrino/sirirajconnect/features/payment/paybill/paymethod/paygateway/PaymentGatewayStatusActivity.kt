/*
 * Shows the outcome screen after a payment gateway returns, picking an icon, title, description
 * and OK-button action from a "status" string passed in the launching intent. onCreate reads the
 * optional PaymentData and the status, fills the screen through handleStatus, then starts
 * observing the PaymentViewModel. On approved outcomes the OK button runs toRecheck, which asks
 * the view model to recheck the invoice. The view model answers through its paymentNavigate value,
 * which the observer turns into an alert, a return home or finishing this screen.
 */
package com.alrino.sirirajconnect.features.payment.paybill.paymethod.paygateway

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alrino.sirirajconnect.AuthorizedPaymentActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.ActivityPaymentGatewayStatusBinding
import com.alrino.sirirajconnect.features.PageNavigation
import com.alrino.sirirajconnect.features.payment.PaymentNavigate
import com.alrino.sirirajconnect.features.payment.PaymentViewModel
import com.alrino.sirirajconnect.features.payment.dao.PaymentData
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.ViewUtils

class PaymentGatewayStatusActivity : AuthorizedPaymentActivity() {

    private val binding: ActivityPaymentGatewayStatusBinding by lazy {
        ActivityPaymentGatewayStatusBinding.inflate(layoutInflater)
    }

    private val viewModel: PaymentViewModel by viewModels()

    /**
     * Filled only from the intent in onCreate; when null, toRecheck skips the invoice recheck and
     * goes straight home.
     */
    private var paymentData: PaymentData? = null

    companion object {
        /**
         * Launches without payment data, so an approved screen opened this way sends OK straight
         * to the home page.
         */
        fun createIntent(context: Context, status: String): Intent {
            return Intent(context, PaymentGatewayStatusActivity::class.java).apply {
                putExtra("status", status)
            }
        }

        fun createIntent(context: Context, status: String, paymentData: PaymentData?): Intent {
            return Intent(context, PaymentGatewayStatusActivity::class.java).apply {
                putExtra("status", status)
                putExtra("EXTRA_PAYMENT_DATA", paymentData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)

        // The typed getParcelableExtra overload exists only from API 33, so older devices fall
        // back to the deprecated untyped call.
        paymentData = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("EXTRA_PAYMENT_DATA", PaymentData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("EXTRA_PAYMENT_DATA")
        }

        // Get the status from the intent.
        val status = intent.getStringExtra("status")
        // Runs before observeUI, so the screen is already filled when view-model events start
        // arriving.
        handleStatus(status)

        observeUI()
    }

    private fun observeUI() {
        // Mirrors the view model's loading flag onto the hud progress dialog while a recheck is in
        // flight.
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                if (hud == null || !hud!!.isShowing)
                    hud?.show()
            } else {
                hud?.dismiss()
            }
        }
        // Handles the result of recheckInvoice: ToWarningInvoice shows an alert with its message,
        // ToHome clears the task back to the home page, and any other navigation just finishes
        // this screen.
        viewModel.paymentNavigate.observe(this) { paymentNavigate ->
            if (paymentNavigate != null) {
                when (paymentNavigate) {
                    is PaymentNavigate.ToWarningInvoice -> {
                        showAlertMessageToList(paymentNavigate.msg)
                    }

                    is PaymentNavigate.ToHome -> {
                        PageNavigation.startHomePageFinishAffinity(this, false)
                    }

                    else -> {
                        finish()
                    }
                }

                // Resets the value so the same navigation is not handled again when the observer
                // is called with the stored value; the null guard above then ignores it.
                viewModel.paymentNavigate.postValue(null)
            }
        }
    }

    /**
     * Statuses are matched exactly, for example "response=approved". A null or unlisted status
     * leaves the layout defaults and sets no OK-button listener.
     */
    private fun handleStatus(status: String?) {
        when (status) {
            "response=approved" -> {
                setupApproved()
            }

            "response=approved-zero" -> {
                setupApproved0Bath()
            }

            "response=approved-cc" -> {
                setupApprovedCC()
            }

            "response=pendingInquiry" -> {
                setupPendingInquiry()
            }

            "response=declined" -> {
                setupDeclined()
            }

            "response=canceled" -> {
                // A canceled payment shows the same failure screen as a declined one.
                setupDeclined()
            }
        }
    }

    private fun setupApproved0Bath() {
        // Same as setupApproved except for a longer description.
        val warningText = MessageUiManager.with(this).getMessageUi(1130047)
        binding.imgSuccess.setBackground(
            ContextCompat.getDrawable(
                this, R.drawable.ic_payment_confirm_status_success
            )
        )
        binding.tvComplete.text = getString(R.string.payment_status_success)
        binding.tvDesc.text = "โปรดตรวจสอบเอกสารทางการเงินที่เมนูประวัติการชำระ\nกดปุ่ม \"ตกลง\" เพื่อปิดหน้านี้"
        binding.tvWarning.text = warningText
        binding.tvWarning.visibility = View.VISIBLE
        // The OK button rechecks the invoice rather than simply closing.
        binding.btnOk.setOnClickListener { toRecheck() }
    }

    /**
     * The card variant shows no warning text, unlike the other two approved screens.
     */
    private fun setupApprovedCC() {
        binding.imgSuccess.setBackground(
            ContextCompat.getDrawable(
                this, R.drawable.ic_payment_confirm_status_success
            )
        )
        binding.tvComplete.text = getString(R.string.payment_status_success)
        binding.tvDesc.text = "กดปุ่ม \"ตกลง\" เพื่อปิดหน้านี้"
        binding.btnOk.setOnClickListener { toRecheck() }
    }

    private fun setupApproved() {
        val warningText = MessageUiManager.with(this).getMessageUi(1130047)
        binding.imgSuccess.setBackground(
            ContextCompat.getDrawable(
                this, R.drawable.ic_payment_confirm_status_success
            )
        )
        binding.tvComplete.text = getString(R.string.payment_status_success)
        binding.tvDesc.text = "กดปุ่ม \"ตกลง\" เพื่อปิดหน้านี้"
        binding.tvWarning.text = warningText
        binding.tvWarning.visibility = View.VISIBLE
        binding.btnOk.setOnClickListener { toRecheck() }
    }

    /**
     * With payment data, it passes the id and reference to recheckInvoice, and the reply comes
     * back through the paymentNavigate observer. Without payment data, it goes home at once.
     */
    private fun toRecheck() {
        if (paymentData != null)
            viewModel.recheckInvoice(
                paymentData?.id, paymentData?.reference
            )
        else
            PageNavigation.startHomePageFinishAffinity(this, false)
    }

    /**
     * OK always returns home with no recheck, because no payment went through.
     */
    private fun setupDeclined() {
        binding.imgSuccess.setBackground(
            ContextCompat.getDrawable(
                this, R.drawable.ic_payment_confirm_status_fail
            )
        )
        binding.tvComplete.text = getString(R.string.payment_status_fail)
        binding.tvDesc.text = "กดปุ่ม \"ตกลง\" เพื่อปิดหน้านี้\nและชำระเงินใหม่อีกครั้ง"
        binding.btnOk.setOnClickListener {
            PageNavigation.startHomePageFinishAffinity(this, false)
        }
    }

    private fun setupPendingInquiry() {
        binding.imgSuccess.setBackground(
            ContextCompat.getDrawable(
                this, R.drawable.ic_payment_confirm_status_pending
            )
        )
        binding.tvComplete.text = getString(R.string.payment_status_check_amount)
        // The button takes the same label as the title on this screen, and OK still just returns
        // home.
        binding.btnOk.text = getString(R.string.payment_status_check_amount)
        binding.tvDesc.text = "ระบบอยู่ระหว่างการตรวจสอบยอดชำระ \nกรุณารอการตรวจสอบจากทางโรงพยาบาล"
        binding.btnOk.setOnClickListener {
            PageNavigation.startHomePageFinishAffinity(this, false)
        }
    }
}
