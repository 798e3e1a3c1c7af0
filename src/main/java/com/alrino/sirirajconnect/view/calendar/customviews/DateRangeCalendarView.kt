package com.alrino.sirirajconnect.view.calendar.customviews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.LayoutCalendarContainerBinding
import com.alrino.sirirajconnect.databinding.LayoutCalendarNavBinding
import com.alrino.sirirajconnect.databinding.LayoutPagerMonthBinding
import com.alrino.sirirajconnect.features.drug_refill.model.HolidayListItem
import com.alrino.sirirajconnect.view.calendar.manager.DateRangeCalendarManager
import com.alrino.sirirajconnect.view.calendar.models.CalendarStyleAttr
import com.alrino.sirirajconnect.view.calendar.models.DayContainer
import com.alrino.sirirajconnect.view.calendar.models.DayMarker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A month calendar that pages month by month (layout_calendar_nav above layout_calendar_container,
 * one DateRangeMonthView per page), TOTAL_ALLOWED_MONTHS back and forward from the current month,
 * opening on the current month. Day clicks go to the OnDayClickListener; day markers (e.g.
 * appointments) get a pin. Style comes from the DateRangeMonthView attributes (CalendarStyleAttr).
 */
class DateRangeCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * A day was clicked: its midnight timestamp, its marker (or null), its cell, whether it counts
     * as a holiday (a listed holiday, or a weekend unless holidays are enabled) and whether it is
     * today.
     */
    fun interface OnDayClickListener {
        fun onDayClick(
            view: DateRangeCalendarView?,
            timeStamp: Long,
            marker: DayMarker?,
            container: DayContainer,
            holiday: Boolean,
            isCurrentDay: Boolean
        )
    }

    /** Listener type a DateRangeMonthView holds for range selection; it has no callbacks yet. */
    interface CalendarListener

    private val calendarStyleAttr = CalendarStyleAttr(context, attrs)
    private val dateRangeCalendarManager = DateRangeCalendarManager()
    private val navBinding: LayoutCalendarNavBinding
    private val containerBinding: LayoutCalendarContainerBinding
    private val months: List<Calendar>
    private val monthViews = HashMap<Int, DateRangeMonthView>()

    private var dayClickListener: OnDayClickListener? = null
    private var markers: List<DayMarker> = emptyList()
    private var focusContainer: DayContainer? = null

    // Display options handed to every month page (see DateRangeMonthView.drawCalendarForMonth).
    private var enableHoliday = false
    private var enableShowCurrentDay = false
    private var enableSelectCurrentDay = true
    private var defaultDate: String? = null
    private var holidayListItem: List<HolidayListItem>? = null
    private var enableDateFrom: String? = null
    private var enableDateTo: String? = null
    private var colorMakeMakerFocus = R.color.colorPrimary

    init {
        orientation = VERTICAL
        val inflater = LayoutInflater.from(context)
        navBinding = LayoutCalendarNavBinding.inflate(inflater, this, true)
        containerBinding = LayoutCalendarContainerBinding.inflate(inflater, this, true)

        navBinding.rlHeaderCalendar.background = calendarStyleAttr.headerBg
        navBinding.tvYearTitle.setTextColor(calendarStyleAttr.titleColor)
        navBinding.tvYearTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, calendarStyleAttr.textSizeTitle)
        calendarStyleAttr.fonts?.let { navBinding.tvYearTitle.typeface = it }

        val month = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.MONTH, -TOTAL_ALLOWED_MONTHS)
        }
        months = List(TOTAL_ALLOWED_MONTHS * 2 + 1) { (month.clone() as Calendar).also { month.add(Calendar.MONTH, 1) } }

        containerBinding.vpCalendar.adapter = MonthPagerAdapter()
        containerBinding.vpCalendar.currentItem = TOTAL_ALLOWED_MONTHS
        setTitle(TOTAL_ALLOWED_MONTHS)
        containerBinding.vpCalendar.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                setTitle(position)
            }
        })
        navBinding.imgVNavLeft.setOnClickListener {
            val current = containerBinding.vpCalendar.currentItem
            if (current > 0) containerBinding.vpCalendar.currentItem = current - 1
        }
        navBinding.imgVNavRight.setOnClickListener {
            val current = containerBinding.vpCalendar.currentItem
            if (current < months.size - 1) containerBinding.vpCalendar.currentItem = current + 1
        }
    }

    /**
     * Sets how days are drawn and redraws every month: weekends count as working days when
     * [enableHoliday] is true; today's number is highlighted when [enableShowCurrentDay] is true;
     * today can't be picked when [enableSelectCurrentDay] is false; [selectedDate] (yyyy-MM-dd)
     * gets the focus circle in [focusMarkerColor] (a color resource); listed holidays are drawn
     * red; days before [enableDateFrom] or after [enableDateTo] (yyyy-MM-dd) are greyed out and
     * can't be clicked.
     */
    fun setFrom(
        enableHoliday: Boolean,
        enableShowCurrentDay: Boolean,
        enableSelectCurrentDay: Boolean,
        selectedDate: String?,
        holidayListItem: List<HolidayListItem>? = null,
        enableDateFrom: String? = null,
        enableDateTo: String? = null,
        focusMarkerColor: Int = R.color.colorPrimary
    ) {
        this.enableHoliday = enableHoliday
        this.enableShowCurrentDay = enableShowCurrentDay
        this.enableSelectCurrentDay = enableSelectCurrentDay
        this.defaultDate = selectedDate
        this.holidayListItem = holidayListItem
        this.enableDateFrom = enableDateFrom
        this.enableDateTo = enableDateTo
        this.colorMakeMakerFocus = focusMarkerColor
        focusContainer = null
        redrawMonths()
    }

    fun setDayClickListener(listener: OnDayClickListener?) {
        dayClickListener = listener
        monthViews.values.forEach { it.setDayClickListener(this, listener) }
    }

    /** Keeps [container]'s day focused when months are drawn again (e.g. after new markers). */
    fun setFocusView(container: DayContainer?) {
        focusContainer = container
    }

    /** Pins the marked days on every month. */
    fun setDayMarkers(markers: List<DayMarker>?) {
        this.markers = markers ?: emptyList()
        redrawMonths()
    }

    fun getDayMarkers(): List<DayMarker> = markers

    private fun redrawMonths() {
        monthViews.forEach { (position, view) -> drawMonth(view, position) }
    }

    private fun drawMonth(view: DateRangeMonthView, position: Int) {
        view.drawCalendarForMonth(
            calendarStyleAttr, months[position], dateRangeCalendarManager, focusContainer,
            holidayListItem, enableDateFrom, enableDateTo, enableHoliday, enableShowCurrentDay,
            colorMakeMakerFocus, defaultDate, enableSelectCurrentDay
        )
        view.setDayClickListener(this, dayClickListener)
        view.setDayMarkers(markers)
    }

    private fun setTitle(position: Int) {
        val month = months[position]
        val locale: Locale = resources.configuration.locales[0]
        val monthName = SimpleDateFormat("MMMM", locale).format(month.time)
        // Thai readers count years in the Buddhist era (Gregorian + 543).
        val year = month.get(Calendar.YEAR) + if (locale.language == "th") 543 else 0
        navBinding.tvYearTitle.text = "$monthName $year"
    }

    private inner class MonthPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = months.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = LayoutPagerMonthBinding.inflate(LayoutInflater.from(context), container, false)
            monthViews[position] = page.cvEventCalendarView
            drawMonth(page.cvEventCalendarView, position)
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            monthViews.remove(position)
            container.removeView(obj as View)
        }
    }

    companion object {
        /** How many months the calendar pages back and forward from the current one. */
        const val TOTAL_ALLOWED_MONTHS = 30
    }
}
