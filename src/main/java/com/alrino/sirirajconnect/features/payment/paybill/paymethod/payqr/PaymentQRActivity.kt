/*
 * Shows a payment QR code for a bill passed in through the launching intent, and lets the user
 * save that QR to the gallery. onCreate reads the PaymentData extra and wires the click and back
 * handlers, then observeUI subscribes to PaymentViewModel's LiveData and requests the QR using the
 * data's id. When a response arrives, setPaymentQR loads the image with Glide and makes the
 * content sections visible with the biller names and amount. Loading and error values drive the
 * progress hud and alert dialogs. Both back paths clear the task and open the home screen.
 */
package com.alrino.sirirajconnect.features.payment.paybill.paymethod.payqr

import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.alrino.sirirajconnect.AuthorizedPaymentActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.Bitmap2Gallery
import com.alrino.sirirajconnect.databinding.ActivityPaymentQrBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.payment.PaymentViewModel
import com.alrino.sirirajconnect.features.payment.dao.DAOGetPaymentQR
import com.alrino.sirirajconnect.features.payment.dao.PaymentData
import com.alrino.sirirajconnect.features.payment.utility.PaymentUtils
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.ViewUtils

class PaymentQRActivity : AuthorizedPaymentActivity() {

    companion object {
        private const val VIEW_NAME = "PaymentQR"
    }

    private val viewModel: PaymentViewModel by viewModels()
    private val binding by lazy { ActivityPaymentQrBinding.inflate(layoutInflater) }
    /**
     * Null when the intent lacks the extra, and the QR request is then made with a null id.
     */
    private var paymentData: PaymentData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)

        // API 33 added the typed getParcelableExtra overload, and older releases only offer the
        // deprecated untyped one.
        paymentData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("EXTRA_PAYMENT_DATA", PaymentData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra("EXTRA_PAYMENT_DATA")
        }

        // These run after paymentData is read because observeUI starts the request with its id.
        event()
        observeUI()
    }

    private fun event() {
        binding.imgBack.setOnClickListener {
            getGAnalytic()!!.sendAnalyticCR2WithUserId("052", VIEW_NAME, "")
            finishAndBackToHome()
        }
        // System back takes the same exit as the back icon, but sends no analytics event.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAndBackToHome()
            }
        })
        binding.btnSaveQr.setOnClickListener {
            // Saving does nothing until Glide has set a drawable, so a tap before the QR has
            // loaded is ignored.
            if (binding.ivQrCode.drawable != null) {
                saveFiles()
            }
        }
    }

    private fun observeUI() {
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                if (hud?.isShowing != true) hud?.show()
            } else {
                hud?.dismiss()
            }
        }
        viewModel.errorNetwork.observe(this) { model ->
            model?.let {
                ScbAlert(this, R.color.payment_bg).networkErrorDialog()
                // LiveData replays its latest value to new observers, so resetting it to null
                // stops the dialog from showing again when the screen is recreated.
                viewModel.errorNetwork.postValue(null)
            }
        }
        viewModel.error.observe(this) { model ->
            model?.let {
                this.showAlertMessageToHome(it.msg ?: "")
                viewModel.error.postValue(null)
            }
        }
        viewModel.qrResponse.observe(this) { qrResponse ->
            qrResponse?.let { setPaymentQR(it) }
        }
        // The request is made last so that every observer is registered before results are posted.
        viewModel.getPaymentQR(paymentData?.id)
    }

    private fun setPaymentQR(daoGetPaymentQR: DAOGetPaymentQR) {
        Glide.with(this)
            .load(daoGetPaymentQR.qrLink)
            .into(binding.ivQrCode)

        binding.nsView.visibility = View.VISIBLE
        binding.linAccept.visibility = View.VISIBLE
        binding.tvRemark.text = daoGetPaymentQR.remark
        binding.tvNameTh.text = daoGetPaymentQR.billerDisplayNameTh
        binding.tvNameEng.text = daoGetPaymentQR.billerDisplayNameEn
        binding.tvAmount.text = PaymentUtils.setDecimalFormat(daoGetPaymentQR.amount.toDouble())
        binding.tvAmountType.text = "บาท (Baht)"
    }

    private fun saveFiles() {
        getGAnalytic()!!.sendAnalyticCR2WithUserId("051", VIEW_NAME, "status:success")
        // The bitmap comes from the drawable already on screen, so the saved file matches the QR
        // the user sees.
        val bitmap = (binding.ivQrCode.drawable as BitmapDrawable).bitmap
        Bitmap2Gallery.save(this, bitmap, "QR")
        Toast.makeText(this, "บันทึก", Toast.LENGTH_SHORT).show()
    }

    private fun finishAndBackToHome() {
        // This closes this activity and those below it in the task, so the home screen started
        // next cannot navigate back to the QR.
        ActivityCompat.finishAffinity(this)
        val goHome = NewHomeActivity.createIntent(this)
        startActivity(goHome)
    }

}
