/*
 * Holds shared UI and formatting helpers: sizing a ListView to fit all of its rows, checking
 * connectivity, building a spinner drawable, and converting date strings so that the year is shown
 * in the Buddhist era (Gregorian plus 543). The date converters parse the input with
 * SimpleDateFormat, read the fields through a Calendar, and return an empty string when the input
 * is empty or cannot be parsed.
 */
package com.alrino.sirirajconnect.util

import android.content.Context
import android.net.ConnectivityManager
import android.widget.ListView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.alrino.sirirajconnect.R
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object Utils {

    const val PREFS_NAME = "TAKEOFFANDROID"
    const val KEY_COUNTRIES = "Countries"
    const val REQUEST_CODE = 1234

    /**
     * Twelve month labels indexed directly by Calendar.MONTH, which counts from zero.
     */
    val arrMonth =
        arrayOf(
            "ม.ค.", "ก.พ.", "มี.ค.", "เม.ย.", "พ.ค.", "มิ.ย.", "ก.ค.", "ส.ค.",
            "ก.ย.", "ต.ค.", "พ.ย.", "ธ.ค."
        )

    /**
     * Lets a ListView inside a scrolling parent show every row by setting its height to the sum of
     * all row heights plus the dividers between them.
     */
    fun setListViewHeightBasedOnChildren(listView: ListView) {
        val listAdapter = listView.adapter ?: return
        var totalHeight = 0
        for (i in 0 until listAdapter.count) {
            val listItem = listAdapter.getView(i, null, listView)
            // Measuring with 0, 0 uses UNSPECIFIED mode, so each row reports its natural height;
            // every row is inflated once just to be measured.
            listItem.measure(0, 0)
            totalHeight += listItem.measuredHeight
        }
        val params = listView.layoutParams
        // With n rows there are n - 1 dividers; for example, three rows of 100 px and a 2 px
        // divider give 300 + 2 * 2 = 304.
        params.height = totalHeight + listView.dividerHeight * maxOf(0, listAdapter.count - 1)
        listView.layoutParams = params
        listView.requestLayout()
    }

    fun isConnectedNetwork(context: Context): Boolean {
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Connecting counts as connected, so a network that is still coming up already returns
        // true.
        return if (cm.activeNetworkInfo != null) {
            cm.activeNetworkInfo!!.isConnectedOrConnecting
        } else false
    }

    /**
     * Returns a spinner that is already started and tinted with the primary colour, ready to be
     * used as a placeholder drawable.
     */
    fun getUILoading(context: Context): CircularProgressDrawable {
        val drawable = CircularProgressDrawable(context)
        drawable.strokeWidth = 5f
        drawable.centerRadius = 30f
        drawable.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary))
        drawable.start()
        return drawable
    }

    /**
     *
     * @param inputDate == MM/dd/yyyy
     */
    fun convertDateHalfMonthTH2(inputDate: String?): String {
        val format: DateFormat = SimpleDateFormat("MM/dd/yyyy")
        var day = ""
        var year = 0
        var month = 0
        try {
            val date: Date = format.parse(inputDate)
            val cal: Calendar = Calendar.getInstance()
            cal.time = date
            year = cal.get(Calendar.YEAR)
            month = cal.get(Calendar.MONTH)
            day = cal.get(Calendar.DATE).toString()
            if (day.length == 1) day = "0$day"
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
        // Years under 2500 are treated as Gregorian and shifted, so 2024 becomes 2567; a year that
        // is already 2500 or higher is left unchanged.
        if (year < 2500) year += 543
        // For example, "03/05/2024" gives the day "05", the label at index 2 and 2567.
        return String.format(
            "%s %s %s", day,
            arrMonth[month], year
        )
    }

    /**
     * Turns a date in the given pattern into a day/month/year string in the Buddhist era,
     * returning an empty string for null or empty arguments or when parsing fails.
     */
    fun convertDateCommon(inputDate: String?, pattern: String?): String {
        var sDate = ""
        if (inputDate == null)
            return sDate
        if (inputDate.isEmpty())
            return sDate
        if (pattern == null)
            return sDate
        if (pattern.isEmpty())
            return sDate
        var format:SimpleDateFormat = SimpleDateFormat(pattern, Locale.US)
        try {
            val date = format.parse(inputDate)
            val cal: Calendar = Calendar.getInstance()
            cal.time = date
            val year = cal[Calendar.YEAR] + 543
            val month = cal[Calendar.MONTH] + 1
            val day = cal[Calendar.DAY_OF_MONTH]
            // For example, "2024-03-05" with the pattern yyyy-MM-dd gives "05/03/2567".
            sDate = String.format("%02d/%02d/%d", day, month, year)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return sDate
    }

    /**
     * Reformats a date-time string from the input pattern to the output pattern and, by default,
     * writes the year in the Buddhist era; any empty argument or a parse failure gives an empty
     * string.
     */
    fun convertDateTime(inputDateTime: String?, inputPattern:String = "MM/dd/yyyy HH:mm:ss", outputPattern:String = "dd/MM/yyyy HH:mm น.", enableConvertYear:Boolean = true): String {
        if (inputDateTime == null)
            return ""
        if (inputDateTime.isEmpty())
            return ""
        if (inputPattern.isEmpty())
            return ""
        if (outputPattern.isEmpty())
            return ""
        var format:SimpleDateFormat = SimpleDateFormat(inputPattern, Locale.US)
        try {
            val date = format.parse(inputDateTime)
            val cal: Calendar = Calendar.getInstance()
            cal.time = date
            if(enableConvertYear){
                // The literal "yyyy" is replaced by the Buddhist year digits, which
                // SimpleDateFormat copies as they are. The same holds for non-Latin letters such
                // as น, so "01/15/2024 13:05:00" becomes "15/01/2567 13:05 น.". A pattern with
                // another year form, such as "yy", keeps the Gregorian year.
                var buddhistPattern = outputPattern.replace("yyyy", (cal[Calendar.YEAR] + 543).toString())
                return SimpleDateFormat(buddhistPattern, Locale.US).format(date)
            }else return SimpleDateFormat(outputPattern, Locale.US).format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return ""
    }

    fun toDecimalFormat(price: Double?): String{
        if(price == null)
            return ""
        // Always shows two decimal places with grouping, so 1234567.5 gives "1,234,567.50"; the
        // separators come from the default locale.
        val formatter = DecimalFormat("#,###,###,##0.00")
        return formatter.format(price)
    }

    /**
     * Formats the current date with the default locale, so the year stays Gregorian.
     */
    fun today(format: String = "yyyy-MM-dd"): String {
        return SimpleDateFormat(format).format(Date())
    }

    fun todayTH(format: String = "yyyy-MM-dd"): String {
        var calendar = Calendar.getInstance()
        calendar.time = Date()
        // The Buddhist year replaces the literal "yyyy" and then formats as plain digits.
        val buddhistPattern = format.replace("yyyy", (calendar[Calendar.YEAR] + 543).toString())
        return SimpleDateFormat(buddhistPattern, Locale.US).format(calendar.time)
    }

}
