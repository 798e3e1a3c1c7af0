/*
 * Fetches and shows a payment receipt. On each resume it checks storage permission (only below API
 * 29) and asks the view model for the receipt using the log ID and notification ID from the
 * intent. Each returned string is then decrypted into a URL, downloaded on the IO dispatcher,
 * saved, and shown as a page in a view pager with an indicator. View model LiveData drives the
 * loading HUD and the alerts, and error values are reset to null once handled. An empty result, or
 * one where no image downloads, shows a no-data alert that closes the screen.
 */
package com.alrino.sirirajconnect.features.payment.payhistory.payreceipt

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.alrino.sirirajconnect.AuthorizedPaymentActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.databinding.ActivityPaymentReceiptBinding
import com.alrino.sirirajconnect.features.payment.utility.PaymentUtils
import com.alrino.sirirajconnect.util.AESCrypt
import com.alrino.sirirajconnect.util.PermissionUtils
import com.alrino.sirirajconnect.util.SaveBitmap
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.ViewUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayReceiptActivity : AuthorizedPaymentActivity(), PayReceiptOnClick {

    private val viewModel by viewModels<PaymentReceiptViewModel>()
    private val binding by lazy { ActivityPaymentReceiptBinding.inflate(layoutInflater)  }
    private var paymentLogID: String? = null
    /**
     * Falls back to 0 when the intent carries no notification extra.
     */
    private var notificationID: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main,this)
        paymentLogID = intent.getStringExtra("LogPaymentID")
        notificationID = intent.getIntExtra("NOTIFICATION_ID", 0)
        event()
        observeUI()
    }

    private fun event() {
        binding.imgBack.setOnClickListener {
            finish()
        }
    }

    private fun observeUI() {
        viewModel.loading.observe(this){
            if (it) {
                // Checked first so a HUD that is already on screen is not shown a second time.
                if (hud?.isShowing != true) {
                    hud?.show()
                }
            } else {
                hud?.dismiss()
            }
        }

        viewModel.errorNetwork.observe(this){
            it?.let {
                showNetworkError()
                // Resetting to null stops the alert from reappearing when the observer fires
                // again, and the let skips that null.
                viewModel.errorNetwork.postValue(null)
            }
        }

        viewModel.error.observe(this){
            it?.let {
                showAlertMessage(it.msg ?: "")
                viewModel.error.postValue(null)
            }
        }

        // A non-empty list builds the pages, marks the receipt as viewed, shows a toast and sends
        // a success analytics event. A null or empty list goes straight to the no-data alert.
        viewModel.paymentReceipts.observe(this){
            if (!it.isNullOrEmpty()){
                generatePayReceipt(it)
                viewModel.setViewReceipt(paymentLogID)
                Toast.makeText(
                    this,
                    "บันทึก",
                    Toast.LENGTH_SHORT
                ).show()
                GAnalytic(this).sendAnalyticCR2WithUserId(
                    "059",
                    VIEW_NAME,
                    "status:success"
                )

            }else{
                receiptLoadFail()
            }
        }
    }

    /**
     * Runs on the main thread from generatePayReceipt and hides the HUD that generatePayReceipt
     * raised before downloading.
     */
    fun setUIReceipt(bitmapList: MutableList<Bitmap>){
        binding.viewPagerReceipt.adapter = PayReceiptAdapter(this, bitmapList, this)
        binding.viewPagerIndicator.setupWithViewPager(binding.viewPagerReceipt)
        viewModel.loading.postValue(false)
    }

    private fun generatePayReceipt(imageArray: List<String>){
        viewModel.loading.postValue(true)
        // Decryption and downloads stay off the main thread, and withContext switches back to Main
        // for the view updates.
        lifecycleScope.launch(Dispatchers.IO) {
            val imageBitmap: MutableList<Bitmap> = mutableListOf()
            imageArray.forEachIndexed { _, s ->
                val urlStrDecrypt =
                    AESCrypt.decryptAES(s.toByteArray())
                val bitmapItem = PaymentUtils.getBitmapFromURL(urlStrDecrypt)
                // Images that fail to download are skipped, so the pager can show fewer pages than
                // entries received; when none download, the no-data alert is shown.
                bitmapItem?.let {
                    // Each downloaded image is saved through SaveBitmap under the name "Receipt"
                    // before it is added to the pages.
                    SaveBitmap.save(this@PayReceiptActivity, it, "Receipt")
                    imageBitmap.add(it)
                }
            }
            withContext(Dispatchers.Main) {
                // Called even for an empty list so the HUD is dismissed before the no-data alert
                // appears.
                setUIReceipt(imageBitmap)
                if (imageBitmap.isEmpty()) receiptLoadFail()
            }
        }
    }

    /** อ่านข้อมูล*/
    private fun getPaymentReceipt(){
        // The result is not returned here; it arrives through the LiveData watched in observeUI.
        viewModel.getPaymentReceipt(paymentLogID, notificationID)

    }

    /** Permission*/
    private val requestPermissionDownload =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permission ->
            if (PermissionUtils.checkGrantedDownload(permission)) {
                // Fetches only when the grant check passes; if it fails, the screen stays open
                // with nothing loaded.
                getPaymentReceipt()
            }
        }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning to the screen fetches and renders the
        // receipt again, including after the permission dialog closes.
        checkPermission()
    }
    private fun checkPermission() {
        // On API 29 and above no write permission is requested and the fetch starts directly.
        if (Build.VERSION.SDK_INT >= 29) {
            getPaymentReceipt()
        } else {
            val permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            if (PermissionUtils.hasPermissions(this, permissions)) {
                getPaymentReceipt()
            } else {
                PermissionUtils.checkPermissionAllow(
                    this,
                    requestPermissionDownload,
                    permissions
                )
            }
        }
    }

    /** Alert*/
    private fun showNetworkError(){
        val alert = ScbAlert(this, R.color.payment_bg)
        alert.networkErrorDialog()
        // OK retries the fetch and shows the HUD again.
        alert.setOnOkClickListener {
            getPaymentReceipt()
            hud!!.show()
        }
    }
    /**
     * The only way out of this alert is OK, which finishes the activity because there is no
     * receipt to show.
     */
    private fun receiptLoadFail(){
        val alert = ScbAlert(this, R.color.payment_bg)
        alert.alertOKDialog(resources.getString(R.string.payment_receipt_no_data),"ตกลง")
        alert.setOnOkClickListener {
            finish()
        }
    }
    /**
     * Callback from PayReceiptOnClick; a failed image load is handled the same way as an empty
     * receipt.
     */
    override fun loadImageFail() {
        receiptLoadFail()
    }
    override fun loadImageSuccess() {
    }

    companion object{
        private const val FOLDER_NAME = "AlrinoConnectReceipt"
        private const val VIEW_NAME = "ShowReceipt"
    }
}
