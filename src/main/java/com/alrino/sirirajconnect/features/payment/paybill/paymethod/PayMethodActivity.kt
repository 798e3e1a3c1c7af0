/*
 * Lets the user choose how to pay a bill and sends them to the matching flow. onCreate reads the
 * payment and verification extras, wires the back button and subscribes to PaymentViewModel
 * LiveData. Each onResume asks the view model for the method list, which PayMethodAdapter renders
 * with this activity as its click listener, unless the user has already been sent to the external
 * banking app, in which case the task is cleared and home is opened. A tapped method is routed by
 * its payment code to the QR screen, the card gateway or a QR request whose deeplink opens the
 * external app.
 */
package com.alrino.sirirajconnect.features.payment.paybill.paymethod

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrino.sirirajconnect.AuthorizedPaymentActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.data.model.body.ErrorResponse
import com.alrino.sirirajconnect.databinding.ActivityPayMethodBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.payment.PaymentViewModel
import com.alrino.sirirajconnect.features.payment.dao.DAOGetPaymentQR
import com.alrino.sirirajconnect.features.payment.dao.DAOPayMethod
import com.alrino.sirirajconnect.features.payment.dao.PaymentData
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm.dao.VerifyResults
import com.alrino.sirirajconnect.features.payment.utility.PaymentUtils
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.ViewUtils

class PayMethodActivity : AuthorizedPaymentActivity(), OnMethodClick {

    private val viewModel: PaymentViewModel by viewModels()

    private val binding: ActivityPayMethodBinding by lazy {
        ActivityPayMethodBinding.inflate(layoutInflater)
    }

    /**
     * Forwarded unchanged to PaymentUtils; if the extra is absent this stays null and the
     * external-app request is made with a null id.
     */
    private var paymentData: PaymentData? = null
    private var verifyData: VerifyResults? = null
    /**
     * elapsedRealtime of the last accepted tap; zero until the first one.
     */
    private var lastClickTime: Long = 0
    /**
     * Once true, the next onResume leaves this screen instead of reloading the method list.
     */
    private var isToScbEasy = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)

        gAnalytic = GAnalytic(this)

        paymentData = intent?.let {
            // API 33 adds the typed getParcelableExtra overload; older releases only have the
            // deprecated untyped one.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("EXTRA_PAYMENT_DATA", PaymentData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra("EXTRA_PAYMENT_DATA")
            }
        }

        verifyData = intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("EXTRA_PAYMENT_VERIFY", VerifyResults::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra("EXTRA_PAYMENT_VERIFY")
            }
        }

        event()
        observeUI()
    }

    private fun observeUI() {
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                if (hud?.isShowing == false) hud?.show()
            } else {
                hud?.dismiss()
            }
        }

        viewModel.errorNetwork.observe(this) { data: ErrorResponse? ->
            if (data != null) {
                ScbAlert(this, R.color.payment_bg).networkErrorDialog()
                // Resetting to null means the dialog is not shown again when the observer is
                // re-attached, for example after recreation.
                viewModel.errorNetwork.postValue(null)
            }
        }

        viewModel.error.observe(this) {
            if (it != null) {
                // A missing message is shown as an empty string.
                showAlertMessage(it.msg ?: "")
                viewModel.error.postValue(null)
            }
        }

        viewModel.methodResponse.observe(this) {
            if (it != null) {
                setPaymentMethod(it)
            }
        }

        viewModel.scbResponse.observe(this) {
            if (it != null) {
                setPaymentQRForSCBEasy(it)
            }
        }
    }

    private fun setPaymentQRForSCBEasy(it: DAOGetPaymentQR) {
        // The launch is posted to run after this callback returns, so isToScbEasy is already true
        // by the time the other app opens.
        Handler(Looper.getMainLooper()).post {
            // A non-null launch intent means the package is installed; otherwise its store listing
            // is opened through a market URI.
            if (packageManager.getLaunchIntentForPackage("com.welnozo.phone") != null) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(it.scbEasyDeeplink)
                    )
                )
            } else {
                startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        this.data = Uri.parse("market://details?id=com.welnozo.phone")
                    }
                )
            }
        }
        isToScbEasy = true
    }

    private fun finishAndBackToHome() {
        ActivityCompat.finishAffinity(this)
        startActivity(NewHomeActivity.createIntent(this@PayMethodActivity))
    }

    private fun event() {
        binding.imgBack.setOnClickListener {
            // Reports to the caller, through the result extra, that the user backed out rather
            // than paying.
            gAnalytic?.sendAnalyticCR2WithUserId("048", VIEW_NAME, "")
            val intent = Intent()
            intent.putExtra("EXTRA_PAYMENT_METHOD_EVENT", "BACK")
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onMethodIntentClick(paymentCode: String, heading: String) {
        // A tap at 5600 ms after one accepted at 5000 ms gives 600 < 1000 and is ignored.
        if (isDoubleClick()) return

        sendAnalyticsEvent(paymentCode)
        handlePaymentAction(paymentCode, heading)

        // The timestamp is taken after handling, so the one-second window starts once the action
        // has been dispatched.
        lastClickTime = SystemClock.elapsedRealtime()
    }

    private fun isDoubleClick(): Boolean {
        return SystemClock.elapsedRealtime() - lastClickTime < 1000L
    }

    private fun sendAnalyticsEvent(paymentCode: String) {
        // Codes other than C01 and C02 share one analytics event, matching the default branch of
        // handlePaymentAction.
        val event = when (paymentCode) {
            "C01" -> "045"
            "C02" -> "046"
            else -> "047"
        }
        gAnalytic?.sendAnalyticCR2WithUserId(event, VIEW_NAME, "")
    }

    private fun handlePaymentAction(paymentCode: String, heading: String) {
        when (paymentCode) {
            "C01" -> {
                // This screen is finished after the QR screen starts, so back does not return
                // here, unlike the C02 path.
                val intentPaymentQR = PaymentUtils.toPaymentQRActivity(this, paymentData)
                startActivity(intentPaymentQR)
                finish()
            }
            "C02" -> {
                val intentCredit = PaymentUtils.toPaymentGatewayActivity(this, paymentData)
                startActivity(intentCredit)
            }
            else -> {
                // The response arrives through scbResponse and is handled by
                // setPaymentQRForSCBEasy.
                viewModel.getPaymentQRForSCBEasy(paymentData?.id)
            }
        }
    }

    private fun setPaymentMethod(payMethod: DAOPayMethod) {
        // A fresh adapter is built on every response, which happens on each onResume.
        binding.rvPayMethod.layoutManager = LinearLayoutManager(this)
        val adapter = PayMethodAdapter()
        adapter.setDao(payMethod, this, this)
        binding.rvPayMethod.adapter = adapter
        adapter.notifyDataSetChanged()

        // The adapter is bound with the response even when it failed; the empty label shows for
        // any code other than 200 or an empty list.
        if (payMethod.code != 200) {
            binding.tvNoMethod.visibility = View.VISIBLE
        } else if (payMethod.paymentList.size <= 0) {
            binding.tvNoMethod.visibility = View.VISIBLE
        } else {
            binding.tvNoMethod.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        if (isToScbEasy) {
            finishAndBackToHome()
        } else {
            viewModel.getPaymentMethod()
        }
    }

    companion object {
        private const val VIEW_NAME = "PaymentMethod"
    }
}
