/*
 * Formats amounts for display, builds intents that open the QR or gateway payment screen with the
 * payment data attached, and downloads an image from a URL into a Bitmap. The helpers keep no
 * state between calls.
 */
package com.alrino.sirirajconnect.features.payment.utility

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.alrino.sirirajconnect.features.payment.dao.PaymentData
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.paygateway.PaymentGatewayActivity
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.payqr.PaymentQRActivity
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat

object PaymentUtils {

    fun setDecimalFormat(price: Number) : String {
        // Grouped, with exactly two decimals, using the default locale's symbols: 1234.5 gives
        // 1,234.50 and 0 gives 0.00.
        val df = DecimalFormat("#,###,###,##0.00")
        return df.format(price)
    }

    fun toPaymentQRActivity(context: Context, paymentData: PaymentData?):Intent{
        return Intent(context, PaymentQRActivity::class.java).apply {
            // Both intent builders use this same key, so either screen reads the data the same
            // way; a null value is passed through as is.
            putExtra("EXTRA_PAYMENT_DATA", paymentData)
        }
    }

    fun toPaymentGatewayActivity(context: Context, paymentData: PaymentData?):Intent{
        return Intent(context, PaymentGatewayActivity::class.java).apply {
            putExtra("EXTRA_PAYMENT_DATA", paymentData)
        }
    }

    fun getBitmapFromURL(src: String?): Bitmap? {
        if (src.isNullOrEmpty()){
            return null
        }
        // Blocks the calling thread while downloading; a bad URL, an HTTP error or a network
        // failure returns null, as does a body that does not decode as an image.
        return try {
            val url: URL = URL(src)
            val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            null
        }
    }
}
