/*
 * Shows the patient's profile card: HN number, age in Thai or English, full name, an optional
 * photo, and a scannable code of the HN. The code can be switched between a QR image and a
 * CODE_128 barcode. onCreate wires the back and switch buttons, applies the starting QR mode, then
 * fills the text fields and QR bitmap from StoreData. updatePatientProfileMode is the one place
 * that changes which views are visible and logs the matching analytics screen. The barcode bitmap
 * is built each time barcode mode is entered, once layout has given the view its size.
 */
package com.alrino.sirirajconnect.features.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityPatientProfileBinding
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils

class PatientProfileActivity : AuthorizedActivity() {
    private val binding by lazy {
        ActivityPatientProfileBinding.inflate(layoutInflater)
    }

    private enum class PatientProfileMode {
        QrCode,
        BarCode,
    }

    /**
     * The mode starts as QR, and onCreate applies it, so the first screen and first analytics
     * event are the QR ones. It is held only in memory, so a recreated activity starts in QR mode
     * again.
     */
    private var currentPatientProfileMode = PatientProfileMode.QrCode

    companion object {
        @JvmStatic
        fun open(context: Context) {
            // The intent carries no extras; everything shown is read from StoreData.
            context.startActivity(Intent(context, PatientProfileActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ViewUtils.applyScreen(binding.main, this)

        binding.back.setOnClickListener {
            finish()
        }
        binding.switchToQrCode.setOnClickListener {
            updatePatientProfileMode(PatientProfileMode.QrCode)
        }
        binding.switchToBarCode.setOnClickListener {
            updatePatientProfileMode(PatientProfileMode.BarCode)
        }

        // This runs after the listeners are set; it only changes visibility and logs analytics, so
        // it does not depend on the text fields filled below.
        updatePatientProfileMode(currentPatientProfileMode)

        binding.hn.text = getString(R.string.hn_format, StoreData.getHnNo(this))
        binding.hnBarCode.text = getString(R.string.hn_format_2, StoreData.getHnNo(this))
        binding.hnQrCode.text = getString(R.string.hn_format_2, StoreData.getHnNo(this))

        val birthday = StoreData.getBirthdayValue(this)
        // Any language value other than exactly "th" falls back to the English age text.
        binding.age.text = if (StoreData.getUserLanguage(this) == "th") {
            Utility(this).calculateAgeTH(birthday)
        } else {
            Utility(this).calculateAgeEN(birthday)
        }
        // The QR bitmap is built once here from the HN and survives mode switches, unlike the
        // barcode, which is rebuilt on every switch to barcode mode.
        val bitmap = Utility(this).encodeAsBitmap(StoreData.getHnNo(this))
        binding.qrCode.setImageBitmap(bitmap)

        binding.fullName.text = StoreData.getFullName(this)

        val image = StoreData.getUserImageRounded(this)
        // An empty stored image skips Glide, so the layout's own image stays; a non-empty one that
        // fails to load shows the default user icon.
        if (image.isNotEmpty()) {
            Glide.with(this)
                .load(image)
                .placeholder(R.drawable.ic_user_profile)
                .error(R.drawable.ic_user_profile)
                .into(binding.profileImage)
        }
    }

    /**
     * Each call both swaps the two view groups and sends a screen-name event, so every switch
     * counts as a new screen view. Each switch button is hidden while its own mode is active.
     */
    private fun updatePatientProfileMode(mode: PatientProfileMode) {
        currentPatientProfileMode = mode
        when (mode) {
            PatientProfileMode.QrCode -> {
                AnalyticsUtils.trackScreenName(
                    this,
                    AnalyticsScreenNames.PATIENT_PROFILE_QR
                )
                binding.qrCode.visibility = View.VISIBLE
                binding.hnQrCode.visibility = View.VISIBLE
                binding.hnQrCodeDivider.visibility = View.VISIBLE
                binding.switchToBarCode.visibility = View.VISIBLE
                binding.barCode.visibility = View.GONE
                binding.hnBarCode.visibility = View.GONE
                binding.hnBarCodeDivider.visibility = View.GONE
                binding.switchToQrCode.visibility = View.GONE
            }

            PatientProfileMode.BarCode -> {
                AnalyticsUtils.trackScreenName(
                    this,
                    AnalyticsScreenNames.PATIENT_PROFILE_BAR
                )
                binding.qrCode.visibility = View.GONE
                binding.hnQrCode.visibility = View.GONE
                binding.hnQrCodeDivider.visibility = View.GONE
                binding.switchToBarCode.visibility = View.GONE
                binding.barCode.visibility = View.VISIBLE
                binding.hnBarCode.visibility = View.VISIBLE
                binding.hnBarCodeDivider.visibility = View.VISIBLE
                binding.switchToQrCode.visibility = View.VISIBLE
                // The barcode bitmap is sized from the view, so wait until it has been laid out
                binding.barCode.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself on its first callback, so the bitmap is
                        // built once per entry into barcode mode; each later switch adds a fresh
                        // listener.
                        binding.barCode.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        val measuredHeight = binding.barCode.height
                        val measuredWidth = binding.barCode.width
                        try {
                            val barcodeImage = Utility(this@PatientProfileActivity).encodeAsBitmapBarCode(
                                StoreData.getHnNo(this@PatientProfileActivity),
                                BarcodeFormat.CODE_128,
                                measuredWidth,
                                (measuredHeight * 0.4).toInt(),
                            )
                            binding.barCode.setImageBitmap(barcodeImage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })

            }
        }
    }
}
