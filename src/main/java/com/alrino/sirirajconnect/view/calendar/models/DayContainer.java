package com.alrino.sirirajconnect.view.calendar.models;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.calendar.customviews.CustomTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The views of one day cell (layout_calendar_day): the range strip behind the date (the cell's
 * first plain child), the date text and the marker pin. The cell's date travels as an int key
 * yyyyMMdd on the root view's tag.
 */
public class DayContainer {

    public final RelativeLayout rootView;
    public final CustomTextView tvDate;
    public final View strip;
    public final View pin;

    public DayContainer(RelativeLayout rootView) {
        this.rootView = rootView;
        this.tvDate = rootView.findViewById(R.id.dayOfMonthText);
        this.pin = rootView.findViewById(R.id.pin_view);
        this.strip = findStrip(rootView, tvDate, pin);
    }

    /**
     * The first child that is neither the date nor the pin. A cell without one gets a strip behind
     * the date, as wide and high as the cell.
     */
    private static View findStrip(RelativeLayout rootView, View tvDate, View pin) {
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View child = rootView.getChildAt(i);
            if (child != tvDate && child != pin) {
                return child;
            }
        }
        View strip = new View(rootView.getContext());
        rootView.addView(strip, 0, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return strip;
    }

    /**
     * The marker put on this day by DateRangeMonthView.makeMarkerDate, or null.
     */
    public DayMarker getDayMarker() {
        Object tag = tvDate.getTag();
        return tag instanceof DayMarker ? (DayMarker) tag : null;
    }

    /**
     * The day's key: 5 March 2024 gives 20240305.
     */
    public static int GetContainerKey(Calendar cal) {
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(cal.getTime()));
    }

    /**
     * Midnight (device time zone) of the day a key names, in epoch milliseconds; 0 for an
     * unreadable key.
     */
    public static long convertContainerKey(Integer key) {
        if (key == null) {
            return 0L;
        }
        try {
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.US).parse(String.valueOf(key));
            return date != null ? date.getTime() : 0L;
        } catch (ParseException e) {
            return 0L;
        }
    }
}
