package com.alrino.sirirajconnect.util

import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date and phone-number text. The internal date helpers are shared with Utility and
 * ConvertDateManager: dates are read with Locale.US and written with Western digits, in Thai
 * (Thai names, Buddhist year) or English.
 */
object FormatUtils {
    internal const val DATE = "dd/MM/yyyy"
    internal const val DATE_TIME = "dd/MM/yyyy HH:mm:ss"

    internal val thaiFullMonths = arrayOf(
        "มกราคม", "กุมภาพันธ์", "มีนาคม", "เมษายน", "พฤษภาคม", "มิถุนายน",
        "กรกฎาคม", "สิงหาคม", "กันยายน", "ตุลาคม", "พฤศจิกายน", "ธันวาคม"
    )

    /** Indexed by Calendar.DAY_OF_WEEK - 1, so Sunday first. */
    internal val thaiDays = arrayOf("อาทิตย์", "จันทร์", "อังคาร", "พุธ", "พฤหัสบดี", "ศุกร์", "เสาร์")

    /**
     * Parses with Locale.US; text after the pattern (such as a time) is ignored. A year above
     * 2400 is taken as Buddhist and moved back 543 years. Null, empty or unparsable text gives
     * null.
     */
    internal fun parse(date: String?, pattern: String): Date? {
        if (date.isNullOrEmpty()) return null
        val parsed = try {
            SimpleDateFormat(pattern, Locale.US).parse(date)
        } catch (e: ParseException) {
            null
        } ?: return null
        val calendar = Calendar.getInstance().apply { time = parsed }
        if (calendar[Calendar.YEAR] > 2400) calendar.add(Calendar.YEAR, -543)
        return calendar.time
    }

    /**
     * thaiNames swaps month and day names for Thai ones; buddhistYear prints "yyyy" as the
     * Gregorian year + 543. Digits stay Western.
     */
    internal fun format(date: Date, pattern: String, thaiNames: Boolean, buddhistYear: Boolean = thaiNames): String {
        val year = Calendar.getInstance().apply { time = date }[Calendar.YEAR]
        val outPattern = if (buddhistYear) pattern.replace("yyyy", "'${year + 543}'") else pattern
        val symbols = DateFormatSymbols(Locale.US)
        if (thaiNames) {
            symbols.months = thaiFullMonths
            symbols.shortMonths = Utils.arrMonth
            symbols.weekdays = arrayOf("") + thaiDays
            symbols.shortWeekdays = arrayOf("") + thaiDays
        }
        return SimpleDateFormat(outPattern, symbols).format(date)
    }

    /**
     * Re-formats a date from one pattern to another, adding 543 to "yyyy" when convertYear is
     * true. For example, "03/05/2024 02:30:00 PM" with "MM/dd/yyyy hh:mm:ss a" and "dd/MM/yyyy
     * HH:mm" gives "05/03/2024 14:30". Unreadable input gives "".
     */
    fun convertToDefault(date: String?, convertYear: Boolean, inPattern: String, outPattern: String): String =
        parse(date, inPattern)?.let { format(it, outPattern, false, convertYear) } ?: ""

    /** A notification create date (dd/MM/yyyy HH:mm:ss) as dd/MM/yyyy HH:mm with the Buddhist year. */
    fun convertToNotification(date: String?): String =
        convertToDefault(date, true, DATE_TIME, "dd/MM/yyyy HH:mm")

    /** Ten digits become "081-234-5678"; other text comes back as it is, null as "". */
    fun formatMobileNumber(phoneNumber: String?): String {
        val digits = phoneNumber ?: return ""
        return if (digits.length == 10) "${digits.substring(0, 3)}-${digits.substring(3, 6)}-${digits.substring(6)}" else digits
    }

    /** Nine digits become "02-123-4567"; other text comes back as it is, null as "". */
    fun formatHomeNumber(homeNumber: String?): String {
        val digits = homeNumber ?: return ""
        return if (digits.length == 9) "${digits.substring(0, 2)}-${digits.substring(2, 5)}-${digits.substring(5)}" else digits
    }

    /** Ten digits become "081 - 234 - 5678", as the OTP screens show them; null gives "". */
    fun formatMobileNumberForOTP(mobile: String?): String {
        val digits = mobile ?: return ""
        return if (digits.length == 10) "${digits.substring(0, 3)} - ${digits.substring(3, 6)} - ${digits.substring(6)}" else digits
    }
}
