/*
 * Runs a card payment inside a WebView and acts on the page the gateway ends on. onCreate reads
 * the PaymentData extra and wires the back button. It then registers observers on PaymentViewModel
 * before asking it for the gateway URL. The gateway response loads that URL together with its back
 * URL, and each finished page is compared with the back URL and checked for a response value in
 * its query. Reaching the back URL requests a redirect URL, which is loaded the same way. The hud
 * indicator is shared by the loading observer and the WebView client.
 */
package com.alrino.sirirajconnect.features.payment.paybill.paymethod.paygateway

import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.alrino.sirirajconnect.AuthorizedPaymentActivity
import com.alrino.sirirajconnect.common.work.UnLockPaymentWorker
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.databinding.ActivityPaymentGatewayBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.payment.PaymentNavigate
import com.alrino.sirirajconnect.features.payment.PaymentViewModel
import com.alrino.sirirajconnect.features.payment.body.BodySetUnlock
import com.alrino.sirirajconnect.features.payment.dao.PaymentData
import com.alrino.sirirajconnect.features.payment.dao.PaymentGatewayResponse
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.ViewUtils

class PaymentGatewayActivity : AuthorizedPaymentActivity() {

    private val binding: ActivityPaymentGatewayBinding by lazy {
        ActivityPaymentGatewayBinding.inflate(layoutInflater)
    }
    private val viewModel: PaymentViewModel by viewModels()

    /**
     * Stays null when the intent has no EXTRA_PAYMENT_DATA; the null is still passed to
     * getPaymentGateway and the unlock calls.
     */
    private var paymentData: PaymentData? = null
    private var mRef: String = ""
    /**
     * Set to 0 when the view model asks to finish, and to 1 just before the error dialog returns
     * home.
     */
    private var intentPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)
        paymentData = intent?.let {
            // API 33 and later take the class-typed getParcelableExtra; older releases fall back
            // to the deprecated generic form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("EXTRA_PAYMENT_DATA", PaymentData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<PaymentData>("EXTRA_PAYMENT_DATA")
            }
        }
        // Empty when there is no payment data; this is the reference later handed to the unlock
        // worker.
        mRef = paymentData?.reference ?: ""
        event()
        observeUI()
    }

    private fun event() {
        binding.imgBack.setOnClickListener {
            GAnalytic(this).sendAnalyticCR2WithUserId(
                "061",
                VIEW_NAME,
                ""
            )
            finishAndBackToHome()
        }
    }

    private fun observeUI() {
        viewModel.loading.observe(this) {
            if (it) {
                // The check keeps a second loading=true value from showing the hud again while it
                // is already up.
                if (hud?.isShowing != true) {
                    hud?.show()
                }
            } else {
                hud?.dismiss()
            }
        }

        viewModel.errorNetwork.observe(this) {
            it?.let {
                ScbAlert(this, R.color.payment_bg).networkErrorDialog()
                // Clearing the value means the dialog is not shown again when LiveData redelivers
                // to a new observer; the null is skipped by let.
                viewModel.errorNetwork.postValue(null)
            }
        }

        viewModel.error.observe(this) {
            it?.let {
                showAlertMessage(it.msg.orEmpty())
                viewModel.error.postValue(null)
            }
        }

        viewModel.gatewayURLResponse.observe(this) {
            it?.let {
                setPaymentGatewaySuccess(it)
            }
        }

        viewModel.redirectResponse.observe(this) {
            it?.let {
                // The redirect page gets an empty back URL, so its finished pages are judged by
                // their response query alone.
                startWebView(url = it.redirectURL, backUrl = "")
            }
        }

        // Only ToFinish and ToDialog are handled; any other PaymentNavigate value is ignored.
        viewModel.paymentNavigate.observe(this) {
            it?.let { nav ->
                when (nav) {
                    is PaymentNavigate.ToFinish -> {
                        intentPage = 0
                        finish()
                    }
                    is PaymentNavigate.ToDialog -> alertDialog(nav.status, nav.msg)
                    else -> {}
                }
            }
        }

        viewModel.getPaymentGateway(paymentData)
    }

    private fun startWebView(url: String, backUrl: String) {
        binding.webview.apply {
            // Each call replaces the client, so the later redirect load stops using the gateway
            // back URL captured by the earlier client.
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView, loadUrl: String) {
                    super.onPageFinished(view, loadUrl)
                    handleWebViewPageFinished(loadUrl, backUrl)
                    if (hud!!.isShowing) {
                        hud!!.dismiss()
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    // Returning the default result keeps navigation inside this WebView, so every
                    // page reaches onPageFinished.
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }
            loadUrl(url)
        }
    }

    private fun handleWebViewPageFinished(
        loadUrl: String,
        backUrl: String
    ) {
        // This is an exact string match, so a back URL that differs only in query or trailing
        // slash falls through to the response checks.
        if (loadUrl == backUrl) {
            viewModel.getGet2c2pRedirectURL(paymentData)
        } else {
            val urlPath = loadUrl.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
            if (urlPath.size > 1) {
                // The first matching substring wins, and it is searched in the whole URL; a URL
                // with none of these values does nothing.
                when {
                    loadUrl.contains("response=canceled") -> {
                        // The card page was left: the bill it locked is released in the background.
                        UnLockPaymentWorker.enqueue(this, paymentData?.hospitalNumber.orEmpty(), mRef)
                        finish()
                    }
                    loadUrl.contains("response=approved") -> {
                        sendPaymentStatusAnalytics("status:approved")
                        navigateToPaymentStatus(urlPath[1])
                    }
                    loadUrl.contains("response=pendingInquiry") -> {
                        sendPaymentStatusAnalytics("status:pendingInquiry")
                        navigateToPaymentStatus(urlPath[1])
                    }
                    loadUrl.contains("response=error") -> {
                        sendPaymentStatusAnalytics("status:error")
                        // Shows an empty message; pressing OK sends the user home.
                        alertDialog("response=error", "")
                    }
                    loadUrl.contains("response=declined") -> {
                        sendPaymentStatusAnalytics("status:declined")
                        // A declined payment is unlocked through the view model, which receives
                        // the status along with the unlock body.
                        setUnlockAndHandleResult("response=declined")
                    }
                }
            }
        }
    }

    /**
     * The status screen receives the whole query string plus the payment data. Finishing here
     * keeps Back from reopening the gateway page.
     */
    private fun navigateToPaymentStatus(status: String) {
        val intent =
            PaymentGatewayStatusActivity.createIntent(this, status).apply {
                putExtra("EXTRA_PAYMENT_DATA", paymentData)
            }
        startActivity(intent)
        finish()
    }

    private fun sendPaymentStatusAnalytics(status: String) {
        GAnalytic(this).sendAnalyticCR2WithUserId(
            "060",
            VIEW_NAME,
            status
        )
    }

    private fun setUnlockAndHandleResult(status: String) {
        val unlock = BodySetUnlock().apply {
            reference = paymentData?.reference
            hospitalNumber = paymentData?.hospitalNumber
        }
        viewModel.setUnlock(unlock, status)
    }

    private fun setPaymentGatewaySuccess(paymentGatewayResponse: PaymentGatewayResponse) {
        // A missing URL becomes an empty string, so startWebView is still called.
        val gatewayURL: String = paymentGatewayResponse.gatewayURL.orEmpty()
        val gatewayBackURL: String = paymentGatewayResponse.gatewayBackURL.orEmpty()

        startWebView(
            url = gatewayURL,
            backUrl = gatewayBackURL
        )
    }

    fun finishAndBackToHome() {
        // The task is cleared first, so home opens as the only screen rather than on top of the
        // payment flow.
        finishAffinity()
        startActivity(NewHomeActivity.createIntent(this))
    }

    private fun alertDialog(status: String, msg: String) {
        val scbAlert = ScbAlert(this, R.color.payment_bg)
        scbAlert.alertOKDialog(msg, "ตกลง")
        scbAlert.setOnOkClickListener {
            // Only "response=error" goes home; any other status, such as one sent with ToDialog,
            // opens the status screen with that status.
            if (status == "response=error") {
                intentPage = 1
                finishAndBackToHome()
            } else {
                navigateToPaymentStatus(status)
            }
        }
    }

    companion object {
        /**
         * Screen name sent with both the back-button event and the payment-status event.
         */
        private const val VIEW_NAME = "PaymentGateway"
    }
}
