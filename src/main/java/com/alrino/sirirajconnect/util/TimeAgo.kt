/*
 * Turns a past or future instant into a localized "time ago" string by picking one unit from the
 * elapsed seconds and filling the matching format resource with a rounded count. The Date overload
 * and the string-parsing entry point both end up in the millisecond overload, which holds all the
 * unit-selection logic.
 */
package com.alrino.sirirajconnect.util

import android.content.Context
import com.alrino.sirirajconnect.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import kotlin.math.roundToInt

object TimeAgo {

    @JvmStatic
    fun timeAgo(context: Context, date: Date): String {
        return timeAgo(context, date.time)
    }

    @JvmStatic
    fun timeAgo(context: Context, millis: Long): String {
        val now = Date()
        // The difference is absolute, so a date in the future is described the same way as one
        // equally far in the past.
        val diff = (abs(now.time - millis) / 1000).toDouble()
        val minutes = diff / 60
        val hours = minutes / 60
        val days = hours / 24
        val years = days / 365

        if (diff < 60.0) { // Less than a minute
            return context.getString(R.string.second_ago_format, diff.roundToInt().toString())
        } else if (diff < 90.0) { // Up to a minute and a half
            return context.getString(R.string.minutes_ago_format, "1")
        } else if (minutes < 60.0) { // Less than one hour
            return context.getString(R.string.minutes_ago_format, minutes.roundToInt().toString())
        } else if (minutes < 90.0) { // Up to an hour and a half
            return context.getString(R.string.hours_ago_format, "1")
        } else if (hours < 24.0) { // Less than one day
            return context.getString(R.string.hours_ago_format, hours.roundToInt().toString())
        } else if (days < 365.0) { // Less than one year
            return context.getString(R.string.days_ago_format, days.roundToInt().toString())
        } else {
            return context.getString(R.string.years_ago_format, years.roundToInt().toString())
        }
    }

    /**
     * Returns an empty string for null, empty or unparseable input instead of throwing. The
     * pattern is applied with the default locale, so month or day names in the input must match
     * it.
     */
    fun timeAgoCommon(context: Context, format:String, input: String?): String {
        if(input == null)
            return ""
        if(input.isEmpty())
            return ""
        val format = SimpleDateFormat(format)
        return try {
            timeAgo(context, format.parse(input)!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }

    }

}
