package com.alrino.sirirajconnect.view.calendar.manager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Holds the selected range of a calendar (start and end day, either may be null) and tells each
 * drawn day where it stands in it. Days compare by date only, not time.
 */
public class DateRangeCalendarManager {

    private Calendar minSelectedDate;
    private Calendar maxSelectedDate;

    public Calendar getMinSelectedDate() {
        return minSelectedDate;
    }

    public void setMinSelectedDate(Calendar minSelectedDate) {
        this.minSelectedDate = minSelectedDate;
    }

    public Calendar getMaxSelectedDate() {
        return maxSelectedDate;
    }

    public void setMaxSelectedDate(Calendar maxSelectedDate) {
        this.maxSelectedDate = maxSelectedDate;
    }

    /**
     * 1 for the start day, 3 for the end day, 2 for a day between them, 0 otherwise (also when no
     * start is selected).
     */
    public int checkDateRange(Calendar date) {
        if (minSelectedDate == null) {
            return 0;
        }
        long day = dayValue(date);
        long min = dayValue(minSelectedDate);
        if (maxSelectedDate == null) {
            return day == min ? 1 : 0;
        }
        long max = dayValue(maxSelectedDate);
        if (day == min) {
            return 1;
        } else if (day == max) {
            return 3;
        } else if (day > min && day < max) {
            return 2;
        }
        return 0;
    }

    private static long dayValue(Calendar calendar) {
        return Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(calendar.getTime()));
    }
}
