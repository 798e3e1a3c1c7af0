/*
 * Draws one month of a date-range calendar as a grid of day cells and reports taps on them. The
 * public drawCalendarForMonth stores the style, the range manager and the date rules, then fills
 * the week-title row and each row of seven cells, styling each cell by month, weekend and selected
 * range and tagging it with its date key. setDayMarkers then runs a second pass over the same
 * cells for focus, fixed holidays, the enabled window, the default date, today and markers. Taps
 * go through dayClickListener to checkLastFocusDay and then to onDayClicked. The drawing call must
 * come first, because the later passes read the date tags it sets and the style it stores.
 */
package com.alrino.sirirajconnect.view.calendar.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.features.drug_refill.model.HolidayListItem;
import com.alrino.sirirajconnect.util.Utility;
import com.alrino.sirirajconnect.view.calendar.interfaces.IMarkerComponent;
import com.alrino.sirirajconnect.view.calendar.manager.DateRangeCalendarManager;
import com.alrino.sirirajconnect.view.calendar.models.CalendarStyleAttr;
import com.alrino.sirirajconnect.view.calendar.models.DayContainer;
import com.alrino.sirirajconnect.view.calendar.models.DayMarker;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Each cell is a RelativeLayout that is wrapped in a new DayContainer whenever it is needed,
 * giving access to tvDate, strip, pin and rootView. Because the wrappers are rebuilt on every
 * pass, per-cell state lives only in view tags and in this class's fields.
 */
public class DateRangeMonthView extends LinearLayout {

    private static final String LOG_TAG = "DateRangeMonthView";
    /**
     * Holds one LinearLayout per week row, each with seven RelativeLayout cells; the number of
     * rows comes from the inflated layout.
     */
    private LinearLayout llDaysContainer;
    private LinearLayout llTitleWeekContainer;
    private Calendar currentCalendarMonth;
    private CalendarStyleAttr calendarStyleAttr;
    private DateRangeCalendarView mCalendarView;
    /**
     * Set from the DayContainer passed to drawCalendarForMonth; setDayMarkers focuses the cell
     * whose date matches it, and the first tap clears it.
     */
    private DayContainer focusContainerView;
    /**
     * The cell view tapped last; its focus is cleared on the next tap. Cell views are reused
     * across redraws, so after a redraw it may show a different date.
     */
    private View lastFocusDay = null;
    /**
     * The cell that setDayMarkers matched to focusContainerView; a tap clears its focus.
     */
    private DayContainer containerThisClicked = null;
    /**
     * Despite sharing a name with a drawCalendarForMonth parameter, this field holds the cell
     * matched to the defaultDate string in setDayMarkers, not that argument.
     */
    private DayContainer containerDefaultDate = null;
    /**
     * Together with enableDateTo, the window of selectable dates as strings parsed by
     * Utility.convertStringDateToCalendar; the window is applied only when both are non-null.
     */
    private String enableDateFrom = null;
    private String enableDateTo = null;
    private String defaultDate = null;
    /**
     * These Boolean flags are unboxed in conditions, so drawCalendarForMonth must not be given
     * null for them.
     */
    private Boolean enableHoliday = false;
    private Boolean enableShowCurrentDay = false;
    private Boolean enableSelectCurrentDay = true;
    /**
     * A color resource id, not a color value; makeMakerFocus resolves it through
     * ContextCompat.getColor.
     */
    private int colorMakeMakerFocus = R.color.gray_light_dark;
    private DateRangeCalendarManager dateRangeCalendarManager;
    private DateRangeCalendarView.OnDayClickListener mDayClickListener;
    /**
     * Markers last passed to setDayMarkers; checkMarkers matches them to cells by calendar day.
     */
    private List<DayMarker> mMarkers;
    private Context mContext;
    private List<HolidayListItem> holidayListItem;
    private DateRangeCalendarView.CalendarListener calendarListener;
    public void setCalendarListener(DateRangeCalendarView.CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }
    public DateRangeMonthView(Context context) {
        super(context);
        initView(context, null);
    }

    public DateRangeMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DateRangeMonthView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public DateRangeMonthView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.mContext = context;
        // Because attachToRoot is true, inflate returns this view itself, which is why the cast to
        // LinearLayout holds.
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_calendar_month, this, true);
        this.llDaysContainer = contentView.findViewById(R.id.llDaysContainer);
        this.llTitleWeekContainer = contentView.findViewById(R.id.llTitleWeekContainer);
        setListeners();
        if (isInEditMode()) {
            return;
        }
    }

    /**
     * Stores every setting before drawing, because the draw and the later setDayMarkers pass read
     * these fields and not their arguments.
     */
    public void drawCalendarForMonth(CalendarStyleAttr calendarStyleAttr, Calendar currentCalendarMonth
            , DateRangeCalendarManager dateRangeCalendarManager, DayContainer containerDefaultDate
            , List<HolidayListItem> holidayListItem, String enableDateFrom, String enableDateTo
            , Boolean enableHoliday, Boolean enableShowCurrentDay, int colorMakeMakerFocus, String defaultDate, Boolean enableSelectCurrentDay) {
        this.calendarStyleAttr = calendarStyleAttr;
        // A clone is taken so that the caller's Calendar is never moved; the private draw advances
        // the Calendar it is given.
        this.currentCalendarMonth = (Calendar) currentCalendarMonth.clone();
        this.dateRangeCalendarManager = dateRangeCalendarManager;
        this.focusContainerView = containerDefaultDate;
        this.holidayListItem = holidayListItem;
        this.enableDateFrom = enableDateFrom;
        this.enableDateTo = enableDateTo;
        this.enableHoliday = enableHoliday;
        this.enableShowCurrentDay = enableShowCurrentDay;
        this.colorMakeMakerFocus = colorMakeMakerFocus;
        this.defaultDate = defaultDate;
        this.enableSelectCurrentDay = enableSelectCurrentDay;
        // setFonts itself draws once from the stored clone, which moves that clone to the end of
        // the grid but leaves the field on a day-1 copy. The final draw below therefore starts
        // from the 1st, and it also resets the week-title typeface to the bundled font.
        setFonts();
        setWeekTitleColor(calendarStyleAttr.getWeekColor());
        drawCalendarForMonth(this.currentCalendarMonth);
    }

    private final OnClickListener dayClickListener = new OnClickListener() {
        @Override
        public void onClick(View dayView) {
            // on focus
            checkLastFocusDay(dayView);
            // The focus has already been moved by checkLastFocusDay, so the listener is notified
            // after the new focus is shown.
            DayContainer dayContainer = new DayContainer((RelativeLayout) dayView);
            onDayClicked(dayContainer);
        }
    };

    /**
     * Keeps a day-1 copy in currentCalendarMonth for month comparisons, but lays the grid out from
     * the month argument itself, which it also advances. The argument must therefore already be on
     * the 1st.
     */
    private void drawCalendarForMonth(Calendar month) {
        Log.v(LOG_TAG, "Current cal: " + month.getTime());
        currentCalendarMonth = (Calendar) month.clone();
        // Normalises the stored copy to the 1st so that endDay and the month test in
        // drawDayContainer see the right month.
        currentCalendarMonth.set(Calendar.DATE, 1);
        currentCalendarMonth.set(Calendar.HOUR, 0);
        currentCalendarMonth.set(Calendar.MINUTE, 0);
        currentCalendarMonth.set(Calendar.SECOND, 0);

        String[] weekSunSat = mContext.getResources().getStringArray(R.array.week_sun_sat);
        String[] weekSunSatTH = mContext.getResources().getStringArray(R.array.week_sun_sat_th);

        Typeface weekTitleTypeface = ResourcesCompat.getFont(getContext(), R.font.db_helvethaica_xv);
        for (int i = 0; i < 7; i++) {
            CustomTextView customTextView = (CustomTextView) llTitleWeekContainer.getChildAt(i);
            // Rotates the seven localized names by the week offset: with offset 1, column 0 shows
            // index 1, the second name, and column 6 wraps to index 0.
            String weekName = weekSunSatTH[(i + calendarStyleAttr.getWeekOffset()) % 7];
            customTextView.setTypeface(weekTitleTypeface);
            customTextView.setText(weekName);
        }

        // Finds the grid column of the 1st. Example with offset 0 and a month starting on
        // Wednesday (4): i is 4, so the grid starts 3 days back on Sunday. With offset 1 and a
        // month starting on Sunday (1): i is 0 and becomes 7, so the grid starts 6 days back on
        // Monday.
        int i = month.get(Calendar.DAY_OF_WEEK) - calendarStyleAttr.getWeekOffset();
        if (i < 1) {
            i = 7 + i;
        }
        month.add(Calendar.DAY_OF_MONTH, -i + 1);
        // Walks the cells row by row, left to right, advancing the Calendar one day per cell, so
        // leading and trailing cells hold dates of the neighbouring months.
        for (int w = 0; w < llDaysContainer.getChildCount(); w++) {
            LinearLayout linearLayout = (LinearLayout) llDaysContainer.getChildAt(w);
            for (int d = 0; d < 7; d++) {
                RelativeLayout layoutContainer = (RelativeLayout) linearLayout.getChildAt(d);

                DayContainer dayContainer = new DayContainer(layoutContainer);

                // A redraw drops any marker stored on the cell; setDayMarkers puts markers back
                // from mMarkers.
                dayContainer.tvDate.setTag(null);

                dayContainer.tvDate.setText(String.valueOf(month.get(Calendar.DAY_OF_MONTH)));
                if (calendarStyleAttr.getFonts() != null) {
                    dayContainer.tvDate.setTypeface(calendarStyleAttr.getFonts());
                }

                Log.v(LOG_TAG, "Date: " + month.getTime());

                drawDayContainer(dayContainer, month);

                month.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    /**
     * Applies the base style first and the range style over it, then restores the day number and
     * stores the date key that every later lookup decodes.
     */
    private void drawDayContainer(DayContainer dayContainer, Calendar calendar) {
        Calendar today = Calendar.getInstance();
        int dayValue = calendar.get(Calendar.DAY_OF_MONTH);
        Calendar endDay = (Calendar) currentCalendarMonth
                .clone();
        endDay.set(Calendar.DAY_OF_MONTH,
                endDay.getActualMaximum(Calendar.DAY_OF_MONTH));

        // Cells from the previous or next month are greyed out and cannot be tapped, whatever
        // their range state.
        if (currentCalendarMonth.get(Calendar.MONTH) != calendar.get(Calendar.MONTH)) {
            disableDayContainer(dayContainer);
        } else {
            // Weekend cells in the month are drawn red and stay tappable; holidayContainer blanks
            // their text, which the text restore further down fills in again.
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                holidayContainer(dayContainer);
            } else {
                enabledDayContainer(dayContainer);
            }
        }
        // 1 and 3 mark the ends of the selected range, 2 a day inside it
        int isSelected = dateRangeCalendarManager.checkDateRange(calendar);
        // A range start or end gets the circle, and days strictly inside get the strip; any other
        // value leaves the base style.
        if (isSelected == 1 || isSelected == 3) {
            makeAsSelectedDate(dayContainer, isSelected);
        } else if (isSelected == 2) {
            makeAsRangeDate(dayContainer);
        }

        dayContainer.tvDate.setText(String.valueOf(dayValue));
        // The key encodes this cell's date; getTagCalendar, replaceDayContainer and onDayClicked
        // all turn it back into a time.
        dayContainer.rootView.setTag(DayContainer.GetContainerKey(calendar));
    }

    /**
     * Used only from drawDayContainer, whose later setText undoes the blank text set here.
     */
    private void holidayContainer(DayContainer dayContainer) {

        dayContainer.tvDate.setText("");
        dayContainer.tvDate.setTextColor(Color.RED);
        dayContainer.strip.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.rootView.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.rootView.setVisibility(View.VISIBLE);
        dayContainer.rootView.setOnClickListener(dayClickListener);
    }

    /**
     * Like holidayContainer but keeps the day number; setDayMarkers uses it for dates in
     * holidayListItem.
     */
    private void fixedHolidayContainer(DayContainer dayContainer) {
        dayContainer.tvDate.setTextColor(Color.RED);
        dayContainer.strip.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.rootView.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.rootView.setVisibility(View.VISIBLE);
        dayContainer.rootView.setOnClickListener(dayClickListener);
    }

    /**
     * Cells outside the enabled window keep their number in grey and lose their click listener.
     */
    private void enableDateFromToContainer(DayContainer dayContainer) {
        dayContainer.tvDate.setTextColor(mContext.getColor(R.color.grey_b1));
        dayContainer.strip.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.rootView.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.rootView.setVisibility(View.VISIBLE);
        dayContainer.rootView.setOnClickListener(null);
    }

    /**
     * Invisible cells are skipped by makeAsSelectedDate and makeAsRangeDate.
     */
    private void hideDayContainer(DayContainer dayContainer) {
        dayContainer.tvDate.setText("");
        dayContainer.tvDate.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.strip.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.rootView.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.rootView.setVisibility(View.INVISIBLE);
        dayContainer.rootView.setOnClickListener(dayClickListener);
    }

    private void disableDayContainer(DayContainer dayContainer) {
        dayContainer.tvDate.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.strip.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.rootView.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.tvDate.setTextColor(calendarStyleAttr.getDisableDateColor());
        dayContainer.rootView.setVisibility(View.VISIBLE);
        dayContainer.rootView.setOnClickListener(null);
    }

    /**
     * Used for today when enableSelectCurrentDay is false: the number is shown in the primary
     * color but cannot be tapped.
     */
    private void disableDayHighlightContainer(DayContainer dayContainer) {
        dayContainer.tvDate.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.strip.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.rootView.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.tvDate.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        dayContainer.rootView.setVisibility(View.VISIBLE);
        dayContainer.rootView.setOnClickListener(null);

    }

    private void enabledDayContainer(DayContainer dayContainer) {
        dayContainer.tvDate.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.strip.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.rootView.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.tvDate.setTextColor(calendarStyleAttr.getDefaultDateColor());
        dayContainer.rootView.setVisibility(View.VISIBLE);
        dayContainer.rootView.setOnClickListener(dayClickListener);
    }

    /**
     * Draws a range end. The strip is rounded toward the inside of the range and inset 20 px on
     * its outer side, so it runs only between the two end circles.
     */
    private void makeAsSelectedDate(DayContainer dayContainer, int isSelect) {
        Log.d("date_clicked", "makeAsSelectedDate");
        if (dayContainer.rootView.getVisibility() == View.INVISIBLE) {
            return;
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dayContainer.strip.getLayoutParams();
        Calendar minDaySelected = dateRangeCalendarManager.getMinSelectedDate();
        Calendar maxDaySelected = dateRangeCalendarManager.getMaxSelectedDate();
        // A start day gets a strip only when a distinct end exists; with min equal to max, a
        // one-day selection, it falls to the final branch and shows just the circle.
        if (isSelect == 1 && (maxDaySelected != null && minDaySelected.compareTo(maxDaySelected) != 0)) {
            GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(
                    mContext, R.drawable.range_bg_left);
            drawable.setColor(calendarStyleAttr.getRangeStripColor());
            dayContainer.strip.setBackground(drawable);
            params.setMargins(20, 0, 0, 0);
        } else if (isSelect == 3) {
            GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(
                    mContext, R.drawable.range_bg_right);
            drawable.setColor(calendarStyleAttr.getRangeStripColor());
            dayContainer.strip.setBackground(drawable);
            params.setMargins(0, 0, 20, 0);
        } else {
            dayContainer.strip.setBackgroundColor(Color.TRANSPARENT);
            params.setMargins(0, 0, 0, 0);
        }

        dayContainer.strip.setLayoutParams(params);


        // The end circle uses the fixed gray_light_dark color and not colorMakeMakerFocus.
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(
                mContext, R.drawable.green_circle);
        drawable.setColor(ContextCompat.getColor(getContext(), R.color.gray_light_dark));
        dayContainer.tvDate.setBackground(drawable);
        dayContainer.rootView.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.tvDate.setTextColor(calendarStyleAttr.getSelectedDateColor());
        dayContainer.rootView.setVisibility(View.VISIBLE);
        dayContainer.rootView.setOnClickListener(dayClickListener);
    }

    /**
     * Days inside the range get a full-width strip with zero margins, which resets any inset left
     * on a reused cell from an earlier end-day draw.
     */
    private void makeAsRangeDate(DayContainer dayContainer) {
        if (dayContainer.rootView.getVisibility() == View.INVISIBLE) {
            return;
        }

        dayContainer.tvDate.setBackgroundColor(Color.TRANSPARENT);

        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(
                mContext, R.drawable.range_bg);
        drawable.setColor(calendarStyleAttr.getRangeStripColor());
        dayContainer.strip.setBackground(drawable);

        dayContainer.rootView.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.tvDate.setTextColor(calendarStyleAttr.getRangeDateColor());
        dayContainer.rootView.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dayContainer.strip.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        dayContainer.strip.setLayoutParams(params);
        dayContainer.rootView.setOnClickListener(dayClickListener);
    }

    /**
     * Clears the selection on the shared manager and redraws, so every cell drops its range
     * styling; drawCalendarForMonth must have supplied the manager first.
     */
    public void resetAllSelectedViews() {
        dateRangeCalendarManager.setMinSelectedDate(null);
        dateRangeCalendarManager.setMaxSelectedDate(null);
        drawCalendarForMonth(currentCalendarMonth);
    }

    /**
     * Applies one color to every week-title cell, whatever their number.
     */
    public void setWeekTitleColor(int titleColor) {
        for (int i = 0; i < llTitleWeekContainer.getChildCount(); i++) {
            ((CustomTextView) llTitleWeekContainer.getChildAt(i)).setTextColor(titleColor);
        }
    }

    /**
     * Draws before setting typefaces, since the draw sets the week titles to the bundled font;
     * calling it before drawCalendarForMonth has stored a month would fail.
     */
    private void setFonts() {
        drawCalendarForMonth(currentCalendarMonth);
        for (int i = 0; i < llTitleWeekContainer.getChildCount(); i++) {
            ((CustomTextView) llTitleWeekContainer.getChildAt(i)).setTypeface(calendarStyleAttr.getFonts());
        }
    }

    /**
     * Nothing is reported until setDayClickListener has been called.
     */
    public void onDayClicked(DayContainer dayContainer) {
        if (mDayClickListener != null) {

            boolean CurrentDay = isCurrentDay(getTagCalendar(dayContainer));
            // Weekends count as holidays only while enableHoliday is false; a date in
            // holidayListItem counts regardless.
            boolean Holiday = !enableHoliday && isHoliday(getTagCalendar(dayContainer));
            if (holidayListItem != null && isFixedHoliday(getTagCalendar(dayContainer)))
                Holiday = true;

            // Reports the date decoded from the cell's key, the marker stored on the cell (or
            // none), the cell, and the two flags.
            mDayClickListener.onDayClick(mCalendarView,
                    DayContainer.convertContainerKey((Integer) dayContainer.rootView.getTag()),
                    dayContainer.getDayMarker(),
                    dayContainer,
                    Holiday,
                    CurrentDay);
        }
    }

    /**
     * The calendar view is stored so that it can be passed back as the first argument of each
     * onDayClick.
     */
    public void setDayClickListener(DateRangeCalendarView view, DateRangeCalendarView.OnDayClickListener listener) {
        mCalendarView = view;
        mDayClickListener = listener;
    }

    public void setDayMarkerComponent(IMarkerComponent markerComponent) {
    }

    /**
     * Restyles every cell in a fixed order in which later steps override earlier ones. For
     * example, a date outside the enabled window becomes grey and untappable even if it is a fixed
     * holiday, and today with enableSelectCurrentDay false loses its listener after any focus was
     * applied.
     */
    public void setDayMarkers(List<DayMarker> markers) {
        mMarkers = markers;

        for (int j = 0; j < llDaysContainer.getChildCount(); j++) {
            LinearLayout linearLayout = (LinearLayout) llDaysContainer.getChildAt(j);
            for (int k = 0; k < 7; k++) {
                RelativeLayout layoutContainer = (RelativeLayout) linearLayout.getChildAt(k);
                DayContainer dayContainer = new DayContainer(layoutContainer);
                // Starts each cell from the holiday, weekend, today or default colors, dropping
                // any focus circle left from an earlier pass.
                clearMakerFocus(dayContainer);

                // A cell that reports a marker is reset, pin and tag included, before the markers
                // are applied again at the end of this pass.
                if(dayContainer.getDayMarker() != null){
                    clearMarkerDate(dayContainer);
                }

                // The passed-in focus wins over defaultDate: the default date is focused below
                // only while focusContainerView is null, which holds once the user has tapped.
                if(focusContainerView != null){
                    if(isDayMatch(getTagCalendar(dayContainer),getTagCalendar(focusContainerView))){
                        containerThisClicked = dayContainer;
                        makeMakerFocus(dayContainer);
                    }
                }
                if(isFixedHoliday(getTagCalendar(dayContainer))){
                    fixedHolidayContainer(dayContainer);
                }
                if(enableDateFromTo(getTagCalendar(dayContainer))){
                    enableDateFromToContainer(dayContainer);
                }
                if(defaultDate != null && focusContainerView == null){
                    if(isSetSelectedDay(getTagCalendar(dayContainer))){
                        containerDefaultDate = dayContainer;
                        makeMakerFocus(dayContainer);
                    }
                }

                if(enableShowCurrentDay){
                    if(isCurrentDay(getTagCalendar(dayContainer))){
                        makeMarkerTextCurrentDay(dayContainer);
                    }
                }
                if(!enableSelectCurrentDay){
                    if(isCurrentDay(getTagCalendar(dayContainer))){
                        disableDayHighlightContainer(dayContainer);
                    }
                }


                // Applies markers last, so the pin and the marker tag are set whatever styling
                // came before.
                replaceDayContainer(dayContainer);
            }
        }
    }

    /**
     * Cells without a key tag are skipped here; the earlier steps in setDayMarkers read the tag
     * without this check.
     */
    private void replaceDayContainer(DayContainer dayContainer) {
        if (dayContainer.rootView.getTag() != null){
            long timestamp = DayContainer.convertContainerKey((Integer) dayContainer.rootView.getTag());
            Calendar container = Calendar.getInstance();
            container.setTimeInMillis(timestamp);
            checkMarkers(dayContainer, container);
        }
    }

    /**
     * A null or empty list adds nothing. When several markers fall on the same day, the last one
     * in the list decides the pin and the tag.
     */
    private void checkMarkers(DayContainer dayContainer, Calendar calendar) {
        if (mMarkers != null && mMarkers.size() > 0) {
            for (DayMarker dayMarker : mMarkers) {
                Calendar dayMarkerCalendar = Calendar.getInstance();
                dayMarkerCalendar.setTimeInMillis(dayMarker.getTimestamp());
                if(isDayMatch(calendar, dayMarkerCalendar)){
                    makeMarkerDate(dayContainer, dayMarker);
                }
            }
        }
    }

    /**
     * Compares the day, month and year in the default time zone, so markers and cells match
     * whatever their time of day.
     */
    private boolean isDayMatch(Calendar calendar, Calendar marker) {
        return (calendar.get(Calendar.DAY_OF_MONTH) == marker.get(Calendar.DAY_OF_MONTH))
                && (calendar.get(Calendar.MONTH) == marker.get(Calendar.MONTH))
                && (calendar.get(Calendar.YEAR) == marker.get(Calendar.YEAR));
    }

    private boolean isCurrentDay(Calendar calendar) {
        Calendar today = Calendar.getInstance();
        return (calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH))
                && (calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH))
                && (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR));
    }

    /**
     * Parses defaultDate anew on every call and returns false when it is null.
     */
    private boolean isSetSelectedDay(Calendar calendar) {
        boolean isSet = false;
        if (defaultDate != null){
            Calendar calendarSet = Utility.convertStringDateToCalendar(defaultDate);
            if((calendar.get(Calendar.DAY_OF_MONTH) == calendarSet.get(Calendar.DAY_OF_MONTH))
                    && (calendar.get(Calendar.MONTH) == calendarSet.get(Calendar.MONTH))
                    && (calendar.get(Calendar.YEAR) == calendarSet.get(Calendar.YEAR))){
                isSet = true;
            }
        }
        return isSet;
    }

    /**
     * Parses every holiday string on each call and stops at the first date match, so each pass
     * costs cells times holidays.
     */
    private boolean isFixedHoliday(Calendar calendar) {
        if (holidayListItem != null) {
            for (HolidayListItem item : holidayListItem) {
                Calendar calendarSet = Utility.convertStringHolidayToCalendar(item.getDate());
                if ((calendar.get(Calendar.DAY_OF_MONTH) == calendarSet.get(Calendar.DAY_OF_MONTH))
                        && (calendar.get(Calendar.MONTH) == calendarSet.get(Calendar.MONTH))
                        && (calendar.get(Calendar.YEAR) == calendarSet.get(Calendar.YEAR))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true when the date falls outside the window, meaning the cell should be disabled. If
     * either bound is null, every date counts as enabled.
     */
    private boolean enableDateFromTo(Calendar calendar) {
        if (enableDateFrom != null && enableDateTo != null) {
            Calendar calendarSetFrom = Utility.convertStringDateToCalendar(enableDateFrom);
            Calendar calendarSetTo = Utility.convertStringDateToCalendar(enableDateTo);
            Date CurrentDate = calendar.getTime();
            Date dateFrom = calendarSetFrom.getTime();
            Date dateTo = calendarSetTo.getTime();
            // Compares full millisecond times, so the time of day counts. Example with the window
            // on the 10th to the 20th: a cell on the 9th is before dateFrom and gets true, while a
            // cell on the 15th gets false.
            if (CurrentDate.getTime() < dateFrom.getTime()) {
                return true;
            } else if (CurrentDate.getTime() > dateTo.getTime()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Treats Saturday and Sunday as holidays; holidayListItem is checked separately by
     * isFixedHoliday.
     */
    private boolean isHoliday(Calendar calendar) {
        return  (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
                || (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY);
    }


    /**
     * Shows the pin only for pin markers, and in every case stores the marker on tvDate, where
     * onDayClicked reads it back.
     */
    public void makeMarkerDate(DayContainer dayContainer, DayMarker dayMarker) {
        if(dayMarker.isPin()){
            dayContainer.pin.setVisibility(View.VISIBLE);
        }else{
            dayContainer.pin.setVisibility(View.INVISIBLE);
        }
        dayContainer.tvDate.setTag(dayMarker);
    }


    /**
     * A filled circle in the primary color with the selected text color, and the cell stays
     * tappable.
     */
    private void makeMarkerCurrentDay(DayContainer dayContainer) {
        GradientDrawable drawable = (GradientDrawable)
                ContextCompat.getDrawable(mContext, R.drawable.green_circle);
        drawable.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        dayContainer.tvDate.setBackground(drawable);
        dayContainer.rootView.setBackgroundColor(Color.TRANSPARENT);

        dayContainer.tvDate.setTextColor(calendarStyleAttr.getSelectedDateColor());
        dayContainer.rootView.setVisibility(View.VISIBLE);
        dayContainer.rootView.setOnClickListener(dayClickListener);
    }

    /**
     * Marks today by text color alone: the circle is transparent and the text takes the primary
     * color.
     */
    private void makeMarkerTextCurrentDay(DayContainer dayContainer) {
        GradientDrawable drawable = (GradientDrawable)
                ContextCompat.getDrawable(mContext, R.drawable.green_circle);
        drawable.setColor(Color.TRANSPARENT);
        dayContainer.tvDate.setBackground(drawable);
        dayContainer.rootView.setBackgroundColor(Color.TRANSPARENT);

        dayContainer.tvDate.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        dayContainer.rootView.setVisibility(View.VISIBLE);
        dayContainer.rootView.setOnClickListener(dayClickListener);
    }

    /**
     * Removes every focus that may be shown, then focuses the tapped cell. The default-date focus
     * is cleared on each tap, and dropping focusContainerView stops setDayMarkers from restoring
     * the passed-in focus.
     */
    private void checkLastFocusDay(View dayView) {
        DayContainer currentDayContainer  = new DayContainer((RelativeLayout) dayView);
        if(lastFocusDay != null){
            DayContainer lastDayContainer = new DayContainer((RelativeLayout) lastFocusDay);
            clearMakerFocus(lastDayContainer);
        }
        if(containerThisClicked != null){
            focusContainerView = null;
            clearMakerFocus(containerThisClicked);
        }
        if(containerDefaultDate != null){
            clearMakerFocus(containerDefaultDate);
        }

        // Every branch ends by focusing the tapped cell.
        if(lastFocusDay == null){
            makeMakerFocus(currentDayContainer);
        }else{
            DayContainer lastDayContainer = new DayContainer((RelativeLayout) lastFocusDay);
            // When focus leaves today for another day, today is redrawn with primary text and a
            // click listener; this happens even if enableShowCurrentDay is false.
            if(!lastFocusDay.equals(dayView)){
                if(isCurrentDay(getTagCalendar(currentDayContainer))){
                    makeMakerFocus(currentDayContainer);
                }else if(isCurrentDay(getTagCalendar(lastDayContainer))){
                    makeMarkerTextCurrentDay(lastDayContainer);
                    makeMakerFocus(currentDayContainer);
                }else{
                    makeMakerFocus(currentDayContainer);
                }
            }else{
                makeMakerFocus(currentDayContainer);
            }
        }
        // Stored after the restyle so that the next tap clears this cell.
        lastFocusDay = dayView;
    }

    /**
     * Changes only the colors; the cell keeps whatever click listener it already had.
     */
    private void makeMakerFocus(DayContainer containerView) {
        GradientDrawable drawable = (GradientDrawable)
                ContextCompat.getDrawable(mContext, R.drawable.green_circle);
        drawable.setColor(ContextCompat.getColor(getContext(), colorMakeMakerFocus));
        containerView.tvDate.setBackground(drawable);
        containerView.rootView.setBackgroundColor(Color.TRANSPARENT);
        containerView.tvDate.setTextColor(calendarStyleAttr.getSelectedDateColor());
        containerView.rootView.setVisibility(View.VISIBLE);
    }

    /**
     * Text color priority: fixed holiday, then weekend while enableHoliday is false, then today.
     * Today is restyled only when enableShowCurrentDay is true; otherwise it takes the default
     * date color.
     */
    private void clearMakerFocus(DayContainer lastDayContainer) {
        // Clearing the strip also removes any range styling until the month is redrawn.
        lastDayContainer.tvDate.setBackgroundColor(Color.TRANSPARENT);
        lastDayContainer.strip.setBackgroundColor(Color.TRANSPARENT);
        lastDayContainer.rootView.setBackgroundColor(Color.TRANSPARENT);

        if( isFixedHoliday(getTagCalendar(lastDayContainer))){
            lastDayContainer.tvDate.setTextColor(Color.RED);
        }else if( isHoliday(getTagCalendar(lastDayContainer)) && !enableHoliday ){
            lastDayContainer.tvDate.setTextColor(Color.RED);
        }else if(isCurrentDay(getTagCalendar(lastDayContainer))){
            if(enableShowCurrentDay){
                if(isCurrentDay(getTagCalendar(lastDayContainer))){
                    makeMarkerTextCurrentDay(lastDayContainer);
                }
            } else {
                lastDayContainer.tvDate.setTextColor(calendarStyleAttr.getDefaultDateColor());
            }
        } else{
            lastDayContainer.tvDate.setTextColor(calendarStyleAttr.getDefaultDateColor());
        }
        lastDayContainer.rootView.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the cell to default colors, hides the pin and drops the marker tag, so the cell then
     * reports no marker.
     */
    public void clearMarkerDate(DayContainer dayContainer) {
        dayContainer.tvDate.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.strip.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.rootView.setBackgroundColor(Color.TRANSPARENT);
        dayContainer.tvDate.setTextColor(calendarStyleAttr.getDefaultDateColor());
        dayContainer.rootView.setVisibility(View.VISIBLE);
        dayContainer.pin.setVisibility(View.INVISIBLE);
        dayContainer.tvDate.setTag(null);
    }


    /**
     * Decodes the cell's key into a Calendar in the default time zone; the cell must have been
     * tagged by drawDayContainer.
     */
    private Calendar getTagCalendar(DayContainer dayContainer) {
        long timestamp = DayContainer.convertContainerKey((Integer) dayContainer.rootView.getTag());
        Calendar dayContainerCalendar = Calendar.getInstance();
        dayContainerCalendar.setTimeInMillis(timestamp);
        return dayContainerCalendar;
    }

    /**
     * Returns the list last given to setDayMarkers, or null before it is first called.
     */
    public List<DayMarker> getDayMarkers() {
        return mMarkers;
    }
    private void setListeners() {
    }

}
