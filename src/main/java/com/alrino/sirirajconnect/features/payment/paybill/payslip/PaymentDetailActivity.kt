/*
 * Shows the detail of a payment slip. A pending slip is drawn at once from the PaymentData passed
 * in the launching intent. Any other type asks PaymentViewModel for unpaid detail and draws the
 * response when its LiveData emits. onCreate reads the extras, picks the view mode, then attaches
 * observers and click listeners, and both paths end in showDetail, which fills the header texts,
 * the totals and the list adapter. A pay click is checked against viewModel.validatePaymentConfig
 * and, if allowed, forwards all the original extras to PayConfirmActivity.
 */
package com.alrino.sirirajconnect.features.payment.paybill.payslip

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrino.sirirajconnect.AuthorizedPaymentActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.ActivityPaySlipBinding
import com.alrino.sirirajconnect.features.payment.PaymentConstant
import com.alrino.sirirajconnect.features.payment.PaymentViewModel
import com.alrino.sirirajconnect.features.payment.dao.PaymentData
import com.alrino.sirirajconnect.features.payment.dao.PaymentStateData
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm.PayConfirmActivity
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utils
import com.alrino.sirirajconnect.util.ViewUtils

class PaymentDetailActivity : AuthorizedPaymentActivity() {

    private val viewModel: PaymentViewModel by viewModels()
    private val binding by lazy { ActivityPaySlipBinding.inflate(layoutInflater) }

    /**
     * Set only from the intent extra; the unpaid response drawn by showDetail is not stored here,
     * so navigateToPaymentConfirm always reads the amount from the launching slip.
     */
    private var paymentData: PaymentData? = null

    companion object {
        private const val VIEW_NAME = "PaymentDetail"

        /**
         * type picks the view mode in setupView: PaymentConstant.PAYMENT_TYPE_PENDING shows the
         * passed slip, and any other value loads unpaid detail. Neither factory puts the date
         * extra that the unpaid path reads, so without it an empty string is sent.
         */
        fun createIntent(
            context: Context,
            type: Int,
            paymentData: PaymentData?,
            paymentFlowType: String?,
            paymentStateData: PaymentStateData? = null
        ): Intent {
            return Intent(context, PaymentDetailActivity::class.java).apply {
                putExtra("EXTRA_PAYMENT_DATA", paymentData)
                putExtra("EXTRA_PAYMENT_PAYMENT_FLOW", paymentFlowType)
                putExtra("EXTRA_PAYMENT_STATE_DATA", paymentStateData)
                putExtra("EXTRA_PAYMENT_DATA_TYPE", type)
            }
        }

        /**
         * No extras are put, so onCreate gets a null slip and type 0, and the screen fills only if
         * the unpaid fetch returns data.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, PaymentDetailActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)

        // รับข้อมูลจาก Intent
        paymentData = intent?.let {
            // Android 13 and later use the typed lookup; older versions fall back to the
            // deprecated untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("EXTRA_PAYMENT_DATA", PaymentData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<PaymentData>("EXTRA_PAYMENT_DATA")
            }
        }

        // setup UI
        setupView(intent.getIntExtra(
            "EXTRA_PAYMENT_DATA_TYPE",
            0
        ))
        // paymentData must be read before setupView, because the pending path draws it straight
        // away. Observers attach after the unpaid fetch has started, but LiveData still hands its
        // latest value to a new observer.
        observeUI()
        event()
        binding.rvSlipDetail.isNestedScrollingEnabled = false

    }

    private fun setupView(type: Int) {
        when (type) {
            PaymentConstant.PAYMENT_TYPE_PENDING ->  {
                setupPendingPaymentView()
            }
            else -> setupUnpaidPaymentView()
        }
    }
    /**
     * Pending mode makes no network call; the pay button is shown only here.
     */
    private fun setupPendingPaymentView() {
        binding.btnPayment.visibility = View.VISIBLE
        binding.tvType0.visibility = View.GONE
        binding.lblQueueNo.text = getString(R.string.payment_detail_head1)
        showDetail(paymentData)

    }
    /**
     * The screen stays empty until paymentUnpaidResponse emits and its observer calls showDetail.
     */
    private fun setupUnpaidPaymentView() {
        binding.btnPayment.visibility = View.GONE
        binding.tvType0.visibility = View.VISIBLE
        binding.lblQueueNo.text = getString(R.string.payment_detail_head2)
        viewModel.getPaymentUnpaidDetail(
            intent.getStringExtra("EXTRA_PAYMENT_DATA_DATE") ?: ""
        )
    }
    private fun observeUI() {
        // observe loading
        viewModel.loading.observe(this) {
            if (it) hud?.show() else hud?.dismiss()
        }
        // observe error network
        viewModel.errorNetwork.observe(this) {
            it?.let {
                ScbAlert(this, R.color.payment_bg).networkErrorDialog()
                // Cleared after handling so the dialog is not shown again when the observer is
                // re-attached and receives the stored value, for example after rotation.
                viewModel.errorNetwork.value = null
            }
        }
        // observe error detail
        viewModel.error.observe(this) {
            it?.let {
                showAlertMessage(it.msg ?: "")
                viewModel.error.value = null
            }
        }
        viewModel.paymentUnpaidResponse.observe(this) {
            it?.let { responseData ->
                showDetail(responseData.unpaidResponse)
            }
        }

    }
    private fun event() {
        // click button
        binding.imgBack.setOnClickListener {
            sendAnalyticEvent("044","back_clicked")
            finish() }
        binding.btnPayment.setOnClickListener {
            handlePaymentButtonClick()
        }
    }

    private fun handlePaymentButtonClick() {
        val validation = viewModel.validatePaymentConfig()

        // When the check fails, its message is both logged in the analytics label and shown in an
        // alert.
        if (validation.isAllow) {
            sendAnalyticEvent("043","payment_success")
            navigateToPaymentConfirm()
        } else {
            sendAnalyticEvent("043","payment_failed",validation.message)
            ScbAlert(this, R.color.payment_bg).alertWithMessageDialog(validation.message)
        }
    }

    private fun navigateToPaymentConfirm() {
        // A missing slip or amount counts as 0.0. For example, an amount of 0 sets the type to
        // "0thb", while 150.5 sends a null type.
        val netAmount = paymentData?.netAmount?.toDouble() ?: 0.0
        val paymentFlowType = intent.getStringExtra("EXTRA_PAYMENT_PAYMENT_FLOW")
        val paymentType =  if (netAmount == 0.0) {
            "0thb"}
        else { null }

        /* Navigate to PayConfirmActivity with payment type parameter */
        val intentPayConfirm = Intent(this, PayConfirmActivity::class.java).apply {
            putExtra("EXTRA_PAYMENT_TYPE",paymentType)
            putExtra("EXTRA_PAYMENT_PAYMENT_FLOW",paymentFlowType)
            // Added last, so any key found both here and in the original intent takes the original
            // intent's value.
            putExtras(intent)
        }
        startActivity(intentPayConfirm)
    }

    @SuppressLint("SetTextI18n")
    private fun showDetail(data: PaymentData?) {
        data?.let { paymentData ->
            val amount= paymentData.netAmount?.toDouble() ?: 0.0
            binding.apply {
                 // Customer info text
                tvName.text = paymentData.name
                tvHnNo.text = paymentData.hospitalNumber
                tvRef.text = paymentData.reference
                tvClaim.text = paymentData.medicalWelfares
                btnPayment.text = if (amount == 0.0) getString(R.string.payment_confirm_medical_treatment) else getString(R.string.payment_confirmation)

                // Amount text
                tvTotal.text = Utils.toDecimalFormat(amount)

                // Last item detail
                paymentData.chargeDetailList?.lastOrNull()?.let { lastItem ->
                    tvDraw.text = Utils.toDecimalFormat(lastItem.netAmountInRight?.toDouble())
                    // These three summary values come only from the last charge entry; an empty or
                    // null list leaves them with their earlier text.
                    tvUndraw.text = Utils.toDecimalFormat(lastItem.netAmountOverRight?.toDouble() )
                    tvExcept.text = Utils.toDecimalFormat(lastItem.netAmountOverRightExcept?.toDouble())
                }

                // Recycler view
                rvSlipDetail.layoutManager = LinearLayoutManager(this@PaymentDetailActivity)
                // A new adapter and layout manager are built on every call, so a second showDetail
                // replaces the whole list.
                val adapter = PaymentDetailAdapter(this@PaymentDetailActivity).also {
                    it.setData(paymentData.chargeDetailList)
                }
                rvSlipDetail.adapter = adapter

                // Posting waits until the new list has been laid out, so the page opens at the top
                // rather than where the content pushed it.
                scroll.post {
                    binding.scroll.scrollTo(0, 0);
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from PayConfirmActivity, so the config is
        // requested again each time.
        viewModel.getPaymentConfig()
    }

    private fun sendAnalyticEvent(actionId: String, actionStr: String,errorMessage : String? = "") {
        val gAnalytic = getGAnalytic()
        // The label is "action:error". The default gives "back_clicked:", and a null message would
        // give "payment_failed:null".
        gAnalytic?.sendAnalyticCR2WithUserId(actionId, VIEW_NAME, "$actionStr:$errorMessage")
    }
}
