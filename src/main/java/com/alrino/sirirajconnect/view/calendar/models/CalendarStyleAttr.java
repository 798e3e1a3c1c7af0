/*
 * Builds a calendar's look once, at construction: every field first gets a default from app
 * resources, then, when an attribute set is given, each DateRangeMonthView attribute present
 * overrides its default. The one-argument constructor passes null, so it yields only the defaults.
 * DateRangeCalendarView makes one from its own XML attributes and styles its header with headerBg,
 * titleColor, textSizeTitle and fonts. Values are read through the getters, and only the typeface
 * can change afterwards.
 */
package com.alrino.sirirajconnect.view.calendar.models;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.alrino.sirirajconnect.R;

/**
 * Colors, title text size, typeface and week start of a calendar, from the DateRangeMonthView
 * attributes of the calendar view's XML (res/values/attrs_calendar.xml) or their defaults. Colors
 * are color ints. weekOffset shifts the first column: 0 starts the week on Sunday, 1 on Monday.
 */
public class CalendarStyleAttr {

    private int titleColor;
    private Drawable headerBg;
    private int weekColor;
    private int rangeStripColor;
    private int selectedDateColor;
    private int defaultDateColor;
    private int disableDateColor;
    private int rangeDateColor;
    private float textSizeTitle;
    private int weekOffset;
    private Typeface fonts;

    public CalendarStyleAttr(Context context) {
        this(context, null);
    }

    public CalendarStyleAttr(Context context, AttributeSet attrs) {
        // scaledDensity turns sp into pixels and follows the user's font scale, so the default
        // title of 20 becomes 40 px at a scaledDensity of 2.0.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        titleColor = ContextCompat.getColor(context, R.color.black);
        headerBg = new ColorDrawable(ContextCompat.getColor(context, R.color.transparent));
        weekColor = ContextCompat.getColor(context, R.color.grey_99);
        rangeStripColor = ContextCompat.getColor(context, R.color.gray_light);
        selectedDateColor = ContextCompat.getColor(context, R.color.white);
        defaultDateColor = ContextCompat.getColor(context, R.color.black);
        disableDateColor = ContextCompat.getColor(context, R.color.grey_b1);
        rangeDateColor = ContextCompat.getColor(context, R.color.black);
        textSizeTitle = 20 * density;
        weekOffset = 0;
        // No XML attribute sets the typeface, so only this resource or setFonts decides it.
        fonts = ResourcesCompat.getFont(context, R.font.db_helvethaica_xv);

        if (attrs != null) {
            // With no default style attribute or resource, values come from the view's XML and its
            // style; anything not set there keeps the defaults above.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DateRangeMonthView, 0, 0);
            try {
                // Each read passes the current default as its fallback, so an attribute that is
                // not set leaves that default in place.
                titleColor = ta.getColor(R.styleable.DateRangeMonthView_title_color, titleColor);
                Drawable bg = ta.getDrawable(R.styleable.DateRangeMonthView_header_bg);
                // getDrawable gives null when header_bg is not set, and this check keeps the
                // transparent default.
                if (bg != null) {
                    headerBg = bg;
                }
                weekColor = ta.getColor(R.styleable.DateRangeMonthView_week_color, weekColor);
                rangeStripColor = ta.getColor(R.styleable.DateRangeMonthView_range_color, rangeStripColor);
                selectedDateColor = ta.getColor(R.styleable.DateRangeMonthView_selected_date_color, selectedDateColor);
                defaultDateColor = ta.getColor(R.styleable.DateRangeMonthView_default_date_color, defaultDateColor);
                disableDateColor = ta.getColor(R.styleable.DateRangeMonthView_disable_date_color, disableDateColor);
                rangeDateColor = ta.getColor(R.styleable.DateRangeMonthView_range_date_color, rangeDateColor);
                // getDimension already returns pixels, the same unit as the default, which
                // DateRangeCalendarView applies with COMPLEX_UNIT_PX.
                textSizeTitle = ta.getDimension(R.styleable.DateRangeMonthView_text_size_title, textSizeTitle);
                // floorMod keeps the offset within 0..6 for any input: -1 becomes 6, and 8 becomes
                // 1.
                weekOffset = Math.floorMod(ta.getInt(R.styleable.DateRangeMonthView_week_offset, weekOffset), 7);
            } finally {
                // Recycling in finally returns the TypedArray even if a read throws.
                ta.recycle();
            }
        }
    }

    public int getTitleColor() {
        return titleColor;
    }

    public Drawable getHeaderBg() {
        return headerBg;
    }

    public int getWeekColor() {
        return weekColor;
    }

    public int getRangeStripColor() {
        return rangeStripColor;
    }

    public int getSelectedDateColor() {
        return selectedDateColor;
    }

    public int getDefaultDateColor() {
        return defaultDateColor;
    }

    public int getDisableDateColor() {
        return disableDateColor;
    }

    public int getRangeDateColor() {
        return rangeDateColor;
    }

    public float getTextSizeTitle() {
        return textSizeTitle;
    }

    public int getWeekOffset() {
        return weekOffset;
    }

    /**
     * The typeface of the day numbers and week titles; null keeps the views' own.
     */
    public Typeface getFonts() {
        return fonts;
    }

    /**
     * Replaces the typeface after construction, and null leaves the text views' own typeface.
     */
    public void setFonts(Typeface fonts) {
        this.fonts = fonts;
    }
}
