/*
 * Shows a Thai-locale date picker dialog that starts on today's date, then logs each date the user
 * picks and writes it into a shared Calendar. In onCreate, a Calendar is first built by formatting
 * today and parsing it back through the Thai formatter. Next, a listener is made. Finally, it is
 * either attached to a dialog already registered under the tag "wwww" or passed to a new dialog
 * seeded from that Calendar. The Calendar must exist before the dialog step, because both paths
 * read it.
 */
package com.selvenex.datepicker

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ui.AppBarConfiguration
import com.selvenex.buddhistdatepicker.databinding.ActivityDateBuddhistBinding
import com.selvenex.datepicker.date.DatePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateBuddhistActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityDateBuddhistBinding

    /**
     * Day/month/year pattern in the Thai locale; its calendar object is the one the activity later
     * reads and writes.
     */
    var simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale("th", "TH"))
    private var calendar: Calendar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDateBuddhistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            val strDate: String = simpleDateFormat.format(Date())
            // Parsing sets the formatter's calendar to today's date
            simpleDateFormat.parse(strDate)
            // The Calendar field holds the formatter's calendar, now positioned on today.
            calendar = simpleDateFormat.calendar
        } catch (e: ParseException) {
            // If parsing fails, the Calendar stays null, and the non-null reads below then throw.
            e.printStackTrace()
        }

        val onDateSetListener =
            DatePickerDialog.OnDateSetListener { _view, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                calendar!![Calendar.YEAR] = year
                calendar!![Calendar.MONTH] = monthOfYear

                calendar!![Calendar.DAY_OF_MONTH] = dayOfMonth

                // The month is logged exactly as the dialog passed it, on the same scale as
                // Calendar.MONTH.
                Log.d("logdate" ,"date :"+ dayOfMonth + " / "+monthOfYear + " / " + year)

            }

        // A dialog restored after recreation is kept and gets the listener again, as the
        // listener is not saved with it.
        val restored = supportFragmentManager.findFragmentByTag("wwww") as DatePickerDialog?
        if (restored != null) restored.setOnDateSetListener(onDateSetListener)
        else DatePickerDialog.newInstance(
           onDateSetListener,
            calendar!![Calendar.YEAR], calendar!![Calendar.MONTH], calendar!![Calendar.DAY_OF_MONTH]
        ).apply {
            setLocale(Locale("th","TH"))
        }.show(supportFragmentManager, "wwww")

    }

}
