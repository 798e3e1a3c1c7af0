package com.alrino.sirirajconnect.util

import android.content.Context
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.util.FormatUtils.DATE
import com.alrino.sirirajconnect.util.FormatUtils.DATE_TIME
import com.alrino.sirirajconnect.util.FormatUtils.format
import com.alrino.sirirajconnect.util.FormatUtils.parse

/**
 * Turns the dates the web service sends (dd/MM/yyyy, with an optional time after it) into display
 * text. Methods without TH in their name follow the stored user language: "th" gives Thai names
 * and the Buddhist year, anything else English names and the Gregorian year. The TH methods are
 * always Thai. Null, empty or unparsable input gives "".
 */
class ConvertDateManager(private val context: Context) {

    private val isThai: Boolean
        get() = StoreData.getUserLanguage(context) == "th"

    private fun convert(date: String?, outPattern: String, thai: Boolean = isThai, inPattern: String = DATE): String =
        parse(date, inPattern)?.let { format(it, outPattern, thai) } ?: ""

    /** For example, "05/03/2024" gives "5 มี.ค. 2567" in Thai and "5 Mar 2024" in English. */
    fun convertDateSimple(date: String?): String = convert(date, "d MMM yyyy")

    fun convertDateAdmission(date: String?): String = convertDateSimple(date)

    fun convertDateClinic(date: String?): String = convertDateSimple(date)

    fun convertDateNotification(date: String?): String = convertDateSimple(date)

    /** Always three space-separated tokens, day first: "5 มี.ค. 2567" or "5 Mar 2024". */
    fun convertDateAppointment(date: String?): String = convertDateSimple(date)

    /**
     * Date and time in five space-separated tokens, the time being tokens 3 and 4: "5 มี.ค. 2567
     * 14:30 น." in Thai, "5 Mar 2024 2:30 PM" in English. Input is dd/MM/yyyy HH:mm:ss.
     */
    fun convertDateQueueDetail(date: String?): String =
        if (isThai) convert(date, "d MMM yyyy HH:mm 'น.'", inPattern = DATE_TIME)
        else convert(date, "d MMM yyyy h:mm a", inPattern = DATE_TIME)

    /** "05/03/2567 14:30 น." in Thai, "05/03/2024 14:30" in English. */
    fun convertDateQueueDetail2(date: String?): String =
        if (isThai) convert(date, "dd/MM/yyyy HH:mm 'น.'", inPattern = DATE_TIME)
        else convert(date, "dd/MM/yyyy HH:mm", inPattern = DATE_TIME)

    /** Thai day name, for example "อังคาร". */
    fun convertOnlyDayOfWeekTH(date: String?): String = convert(date, "EEEE", thai = true)

    /** Day of month without padding, for example "5". */
    fun convertOnlyDateNumber(date: String?): String = convert(date, "d")

    /** Thai month name, for example "มีนาคม". */
    fun convertFullMonthTH(date: String?): String = convert(date, "MMMM", thai = true)

    companion object {
        /** A new manager for each call, so a language change is picked up at once. */
        @JvmStatic
        fun with(context: Context): ConvertDateManager = ConvertDateManager(context)
    }
}
