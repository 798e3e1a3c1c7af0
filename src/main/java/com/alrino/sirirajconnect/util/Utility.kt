package com.alrino.sirirajconnect.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.transition.Slide
import android.transition.Transition
import android.view.Gravity
import android.widget.TextView
import com.alrino.sirirajconnect.BuildConfig
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.util.FormatUtils.DATE
import com.alrino.sirirajconnect.util.FormatUtils.format
import com.alrino.sirirajconnect.util.FormatUtils.parse
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.luseen.autolinklibrary.AutoLinkTextView
import java.net.Inet4Address
import java.net.NetworkInterface
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * App-wide helpers. The instance members need the context given to the constructor (token,
 * dialog, language); the companion members are static for Java as well. Dates the web service
 * sends are dd/MM/yyyy unless a pattern is passed; the calendar dialogs work in yyyy-MM-dd.
 */
class Utility @JvmOverloads constructor(private val context: Context? = null) {

    /** Empties the stored API token, as a 401 requires. Does nothing without a context. */
    fun clearApiToken() {
        context?.let { StoreData.setApiToken(it, "") }
    }

    /** A user-facing text for an HTTP status that is neither 200 nor 401. */
    fun checkHttpStatusCode(code: Int?): String = when (code) {
        400 -> "ข้อมูลที่ส่งไม่ถูกต้อง กรุณาลองใหม่อีกครั้ง (400)"
        403 -> "ไม่มีสิทธิ์เข้าถึงข้อมูลนี้ (403)"
        404 -> "ไม่พบข้อมูลที่ต้องการ (404)"
        408 -> "หมดเวลาการเชื่อมต่อ กรุณาลองใหม่อีกครั้ง (408)"
        500 -> "ระบบขัดข้อง กรุณาลองใหม่อีกครั้ง (500)"
        502, 503, 504 -> "ระบบไม่พร้อมให้บริการในขณะนี้ กรุณาลองใหม่อีกครั้ง ($code)"
        else -> "ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง"
    }

    /**
     * The session was taken over: shows the message (un_authorize_message when empty) with one OK
     * button, which opens a fresh home screen and closes the rest of the task. The context must be
     * an activity.
     */
    fun showDuplicateLoginDialog(msg: String?) {
        val ctx = context ?: return
        val alert = ScbAlert(ctx)
        alert.setCancelable(false)
        alert.setOnOkClickListener {
            ctx.startActivity(NewHomeActivity.createIntent(ctx))
            (ctx as? Activity)?.finishAffinity()
        }
        alert.alertDuplicateLoginDialog(
            msg.takeUnless { it.isNullOrEmpty() } ?: ctx.getString(R.string.un_authorize_message),
            ctx.getString(R.string.btn_ok_th)
        )
    }

    /** SHA-256 of the UTF-8 bytes as lower-case hex; null hashes as "". */
    fun encryptSha256(text: String?): String =
        MessageDigest.getInstance("SHA-256").digest((text ?: "").toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /** "อายุ 44 ปี" from a dd/MM/yyyy birthday; "" when it can't be read. */
    fun calculateAgeTH(birthday: String?): String = age(birthday)?.let { "อายุ $it ปี" } ?: ""

    /** "Age 44 years" from a dd/MM/yyyy birthday; "" when it can't be read. */
    fun calculateAgeEN(birthday: String?): String = age(birthday)?.let { "Age $it years" } ?: ""

    private fun age(birthday: String?): Int? {
        val birth = Calendar.getInstance().apply { time = parse(birthday, DATE) ?: return null }
        val now = Calendar.getInstance()
        var years = now[Calendar.YEAR] - birth[Calendar.YEAR]
        if (now[Calendar.MONTH] * 100 + now[Calendar.DAY_OF_MONTH] < birth[Calendar.MONTH] * 100 + birth[Calendar.DAY_OF_MONTH]) years--
        return maxOf(years, 0)
    }

    /** A 500 × 500 px QR code of the text; null for empty text or when encoding fails. */
    fun encodeAsBitmap(text: String?): Bitmap? {
        if (text.isNullOrEmpty()) return null
        return try {
            toBitmap(MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, mapOf(EncodeHintType.MARGIN to 1)))
        } catch (e: WriterException) {
            null
        }
    }

    /** A barcode of the given format and size; throws what zxing throws for bad input. */
    fun encodeAsBitmapBarCode(contents: String?, format: BarcodeFormat, width: Int, height: Int): Bitmap? {
        if (contents.isNullOrEmpty()) return null
        return toBitmap(MultiFormatWriter().encode(contents, format, width, height))
    }

    private fun toBitmap(matrix: BitMatrix): Bitmap {
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix[it % matrix.width, it / matrix.width]) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    /** "15 มีนาคม 2523" from "15/03/1980"; null when it can't be read. */
    fun convertDateFormatShowingBirthTH(birthDate: String?): String? =
        parse(birthDate, DATE)?.let { format(it, "d MMMM yyyy", true) }

    /** "15 March 1980" from "15/03/1980"; null when it can't be read. */
    fun convertDateFormatShowingBirthEN(birthDate: String?): String? =
        parse(birthDate, DATE)?.let { format(it, "d MMMM yyyy", false) }

    companion object {
        private const val QR_SIZE = 500
        private const val ISO_DATE = "yyyy-MM-dd"

        // Device

        @JvmStatic
        fun getDeviceId(context: Context?): String =
            context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) } ?: ""

        /** The first non-loopback address of the wanted family, or "". */
        @JvmStatic
        fun getIPAddress(useIPv4: Boolean): String {
            try {
                for (networkInterface in NetworkInterface.getNetworkInterfaces() ?: return "") {
                    for (address in networkInterface.inetAddresses) {
                        if (address.isLoopbackAddress) continue
                        val isIPv4 = address is Inet4Address
                        if (useIPv4 && isIPv4) return address.hostAddress ?: ""
                        if (!useIPv4 && !isIPv4) return address.hostAddress?.substringBefore('%')?.uppercase() ?: ""
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        @JvmStatic
        fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

        @JvmStatic
        fun getAppVersion(): String = BuildConfig.VERSION_NAME

        @JvmStatic
        fun getTimeStamp(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

        // Dates

        /** dd/MM/yyyy with the Buddhist year, e.g. "2024-03-05" with "yyyy-MM-dd" gives "05/03/2567". */
        @JvmStatic
        fun convertDateCommon(date: String?, pattern: String): String =
            parse(date, pattern)?.let { format(it, DATE, false, true) } ?: ""

        /** The date in the given pattern with the Gregorian year; dd/MM/yyyy input (either era) is read too. */
        @JvmStatic
        fun convertDateCommonAD(date: String?, pattern: String): String =
            (parse(date, DATE) ?: parse(date, pattern))?.let { format(it, pattern, false) } ?: ""

        /** Back from the Buddhist to the Gregorian year in the same pattern: "05/03/2533" gives "05/03/1990". */
        @JvmStatic
        fun convertDateCommonRemove543(date: String?, pattern: String): String? =
            parse(date, pattern)?.let { format(it, pattern, false) }

        /** "05 มี.ค. 2567" from dd/MM/yyyy; a time after the date is ignored. */
        @JvmStatic
        fun convertDateHalfMonthTH(date: String?): String =
            parse(date, DATE)?.let { format(it, "dd MMM yyyy", true) } ?: ""

        /** Re-formats without touching the year; "" when the date can't be read. */
        @JvmStatic
        fun convertStringDateFormat(date: String?, inPattern: String, outPattern: String): String =
            parse(date, inPattern)?.let { format(it, outPattern, false) } ?: ""

        /** Today as yyyy-MM-dd. */
        @JvmStatic
        fun today(): String = SimpleDateFormat(ISO_DATE, Locale.US).format(Date())

        /** A yyyy-MM-dd date moved by days; null when the date can't be read. */
        @JvmStatic
        fun addDate(date: String?, days: Int): String? = add(date, Calendar.DAY_OF_MONTH, days)

        /** A yyyy-MM-dd date moved by years; null when the date can't be read. */
        @JvmStatic
        fun addYear(date: String?, years: Int): String? = add(date, Calendar.YEAR, years)

        private fun add(date: String?, field: Int, amount: Int): String? {
            val calendar = convertStringDateToCalendar(date) ?: return null
            calendar.add(field, amount)
            return SimpleDateFormat(ISO_DATE, Locale.US).format(calendar.time)
        }

        /** A yyyy-MM-dd date at midnight; null when it can't be read. */
        @JvmStatic
        fun convertStringDateToCalendar(date: String?): Calendar? =
            parse(date, ISO_DATE)?.let { Calendar.getInstance().apply { time = it } }

        /**
         * A holiday date (dd/MM/yyyy, or yyyy-MM-dd) at midnight. Unreadable text gives the epoch,
         * which matches no calendar day.
         */
        @JvmStatic
        fun convertStringHolidayToCalendar(date: String?): Calendar = Calendar.getInstance().apply {
            time = parse(date, DATE) ?: parse(date, ISO_DATE) ?: Date(0)
        }

        /** 1 January of the year of a yyyy-MM-dd date (this year if unreadable), as dd/MM/yyyy. */
        @JvmStatic
        fun getStartDayOfYear(date: String?): String = "01/01/${yearOf(date)}"

        /** 31 December of the year of a yyyy-MM-dd date (this year if unreadable), as dd/MM/yyyy. */
        @JvmStatic
        fun getLastDayOfYear(date: String?): String = "31/12/${yearOf(date)}"

        private fun yearOf(date: String?): Int = (convertStringDateToCalendar(date) ?: Calendar.getInstance())[Calendar.YEAR]

        /** Day name in the stored user language, e.g. "อังคาร" or "Tuesday". */
        @JvmStatic
        fun getDayOfWeek(context: Context, date: String?, pattern: String): String =
            parse(date, pattern)?.let { format(it, "EEEE", StoreData.getUserLanguage(context) == "th") } ?: ""

        /** Day of month without padding, e.g. "5". */
        @JvmStatic
        fun getDayOfMonth(date: String?, pattern: String): String =
            parse(date, pattern)?.let { format(it, "d", false) } ?: ""

        /** Thai month name, e.g. "มีนาคม". */
        @JvmStatic
        fun getFullMonth(date: String?, pattern: String): String =
            parse(date, pattern)?.let { format(it, "MMMM", true) } ?: ""

        // Views

        /** Slides a fragment in from the end when forward, from the start otherwise. */
        @JvmStatic
        fun createTransition(isForward: Boolean): Transition = Slide(if (isForward) Gravity.END else Gravity.START)

        /** Marks the field as in error without showing an error text. */
        @JvmStatic
        fun setErrorTextInputNoneText(textInputLayout: TextInputLayout) {
            textInputLayout.isErrorEnabled = true
            textInputLayout.error = " "
            textInputLayout.errorIconDrawable = null
        }

        /** Colours a trailing "*" of the text. */
        @JvmStatic
        fun setSpanColor(context: Context, textView: TextView, text: String) {
            TextUtils.setSpanTextRedMark(text, textView, context)
        }

        /** Shows the text with clickable URLs, e-mails and phone numbers. */
        @JvmStatic
        fun setAutoLink(context: Context, text: String?, textView: AutoLinkTextView) {
            ViewUtils.setTextEvent(context, text, textView)
        }
    }
}
