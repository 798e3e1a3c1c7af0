package com.selvenex.datepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Date picker dialog (the Buddhist-calendar picker the screens open for a birth date). It shows a
 * platform DatePicker under a title holding the chosen date; in a Thai locale the title gives the
 * year in the Buddhist era (Gregorian + 543). Values given to and returned by the listener are
 * always Gregorian, with a zero-based month as in Calendar.MONTH. OK reports the date through
 * OnDateSetListener; Cancel reports nothing.
 */
public class DatePickerDialog extends DialogFragment {

    /** The offset between a Buddhist-era year and a Gregorian year. */
    private static final int BUDDHIST_YEAR_OFFSET = 543;
    private static final String KEY_YEAR = "year";
    private static final String KEY_MONTH = "month";
    private static final String KEY_DAY = "day";
    private static final String KEY_MAX_DATE = "max_date";
    private static final String KEY_ACCENT = "accent";
    private static final String KEY_LOCALE = "locale";

    /** Receives the picked date: Gregorian year, zero-based month, day of month. */
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    @Nullable
    private OnDateSetListener callBack;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    @Nullable
    private Calendar maxDate;
    /** 0 keeps the platform's button colour. */
    private int accentColor;
    private Locale locale = Locale.getDefault();

    public DatePickerDialog() {
    }

    /**
     * A dialog that opens on the given date (monthOfYear zero-based) and reports to callBack.
     */
    public static DatePickerDialog newInstance(OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.initialize(callBack, year, monthOfYear, dayOfMonth);
        return dialog;
    }

    public void initialize(OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        this.callBack = callBack;
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        callBack = listener;
    }

    /** The latest date that can be picked; null allows any date. */
    public void setMaxDate(@Nullable Calendar calendar) {
        maxDate = calendar == null ? null : (Calendar) calendar.clone();
    }

    @Nullable
    public Calendar getMaxDate() {
        return maxDate;
    }

    /** Colour (an ARGB value) of the dialog's buttons. */
    public void setAccentColor(int color) {
        accentColor = color;
    }

    public int getAccentColor() {
        return accentColor;
    }

    /** Locale of the title; a Thai locale shows the Buddhist-era year. */
    public void setLocale(Locale locale) {
        this.locale = locale == null ? Locale.getDefault() : locale;
    }

    public Locale getLocale() {
        return locale;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            year = savedInstanceState.getInt(KEY_YEAR);
            monthOfYear = savedInstanceState.getInt(KEY_MONTH);
            dayOfMonth = savedInstanceState.getInt(KEY_DAY);
            accentColor = savedInstanceState.getInt(KEY_ACCENT);
            Locale saved = (Locale) savedInstanceState.getSerializable(KEY_LOCALE);
            if (saved != null) {
                locale = saved;
            }
            if (savedInstanceState.containsKey(KEY_MAX_DATE)) {
                maxDate = Calendar.getInstance();
                maxDate.setTimeInMillis(savedInstanceState.getLong(KEY_MAX_DATE));
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_YEAR, year);
        outState.putInt(KEY_MONTH, monthOfYear);
        outState.putInt(KEY_DAY, dayOfMonth);
        outState.putInt(KEY_ACCENT, accentColor);
        outState.putSerializable(KEY_LOCALE, locale);
        if (maxDate != null) {
            outState.putLong(KEY_MAX_DATE, maxDate.getTimeInMillis());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        final DatePicker picker = new DatePicker(context);
        if (maxDate != null) {
            picker.setMaxDate(maxDate.getTimeInMillis());
        }
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(formatTitle(year, monthOfYear, dayOfMonth))
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    picker.clearFocus();
                    year = picker.getYear();
                    monthOfYear = picker.getMonth();
                    dayOfMonth = picker.getDayOfMonth();
                    if (callBack != null) {
                        callBack.onDateSet(DatePickerDialog.this, year, monthOfYear, dayOfMonth);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        picker.init(year, monthOfYear, dayOfMonth,
                (view, y, m, d) -> dialog.setTitle(formatTitle(y, m, d)));
        if (accentColor != 0) {
            dialog.setOnShowListener(d -> {
                for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
                    Button button = dialog.getButton(which);
                    if (button != null) {
                        button.setTextColor(accentColor);
                    }
                }
            });
        }
        return dialog;
    }

    /**
     * "5 มกราคม 2533" for 5 January 1990 in a Thai locale, "5 January 1990" otherwise.
     */
    String formatTitle(int year, int monthOfYear, int dayOfMonth) {
        // Gregorian on purpose: Calendar.getInstance() in a Thai default locale would read year
        // as a Buddhist-era year.
        Calendar date = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        SimpleDateFormat dayAndMonth = new SimpleDateFormat("d MMMM", locale);
        dayAndMonth.setCalendar(new GregorianCalendar(locale));
        // A caller whose Calendar is already Buddhist (a th_TH Calendar on the JVM) passes an
        // era year such as 2533; that one is shown as it is.
        boolean buddhist = "th".equals(locale.getLanguage()) && year < 2400;
        return dayAndMonth.format(date.getTime()) + " " + (buddhist ? year + BUDDHIST_YEAR_OFFSET : year);
    }
}
