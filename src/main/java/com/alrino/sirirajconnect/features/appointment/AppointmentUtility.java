/*
 * Decides where the current moment falls relative to an appointment's check-in window and returns
 * a code for it: 0 inside the window, -1 before it, 1 after it or when any input cannot be
 * processed, and 999 when the window is empty. The window opens at the start time on the
 * appointment date and closes at the end time minus (checkinAt − 1) minutes. The constructor reads
 * the OK and Cancel button labels from resources into instance fields. The static check uses no
 * instance state.
 */
package com.alrino.sirirajconnect.features.appointment;

import android.content.Context;

import com.alrino.sirirajconnect.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class AppointmentUtility {

    private Context mContext;
    private String defaultTextBtnOk;
    private String defaultTextBtnCancel;

    public AppointmentUtility(Context context) {
        mContext = context;
        defaultTextBtnOk = context.getResources().getString(R.string.btn_ok_th);
        defaultTextBtnCancel = context.getResources().getString(R.string.btn_cancel_th);
    }

    /**
     * Worked example: start "08.00", end "10:00", checkinAt "30" gives a window of 08:00 to 09:31
     * on the appointment day; 09:00 today returns 0, 07:50 returns -1 and 09:45 returns 1.
     */
    public static int isTimeForAppoint(String startAtTime, String endAtTime,
                                       String appointmentDate, String checkinAt) {

        SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy");
        String dateNow = sdfDate.format(new Date());

        int checkinBefore;
        try {
            int checkin = Integer.parseInt(checkinAt);

            // The window closes checkin − 1 minutes before the end time, so checkinAt "1" leaves
            // the end time unchanged.
            checkinBefore = checkin - 1;

            Date today = sdfDate.parse(dateNow);
            Date appointmentDay = sdfDate.parse(appointmentDate);

            // Dots become colons so a start time such as "08.30" parses with the HH:mm pattern.
            if (startAtTime.contains("."))
                startAtTime = startAtTime.replace(".", ":");

            SimpleDateFormat startplusdate = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            Date startDateTime = startplusdate.parse(appointmentDate + " " + startAtTime);

            SimpleDateFormat endplusdate = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            Date endDateTime = endplusdate.parse(appointmentDate + " " + endAtTime);

            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(startDateTime);

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(endDateTime);
            endCalendar.add(Calendar.MINUTE, -checkinBefore);

            // Both dates were parsed from dd/MM/yyyy, so they carry no time of day and compare as
            // whole days. A future appointment day returns -1 and a past one returns 1.
            if (appointmentDay.compareTo(today) == 0) {

                // The hour and minute are read in Asia/Bangkok time and then set on a default-zone
                // calendar for today. Seconds and milliseconds are zeroed, so the check is precise
                // to the minute.
                Calendar calendarnow = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"));

                int hour = calendarnow.get(Calendar.HOUR_OF_DAY);
                int min = calendarnow.get(Calendar.MINUTE);

                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, min);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                Date currentTime = calendar.getTime();

                if (isStartTimeLessThanEndTime(startCalendar.getTime(), endCalendar.getTime())) {
                    int compareToStart = currentTime.compareTo(startCalendar.getTime());

                    int compareToEnd = currentTime.compareTo(endCalendar.getTime());

                    Calendar cal04 = Calendar.getInstance();
                    cal04.setTime(endDateTime);
                    cal04.add(Calendar.MINUTE, -checkin);

                    // Both bounds are inclusive, so the exact start minute and the exact adjusted
                    // end minute both return 0.
                    if (compareToStart >= 0 && compareToEnd <= 0) {
                        return 0;
                    } else if (compareToStart <= 0 && compareToEnd <= 0) {
                        return -1;
                    } else {
                        return 1;
                    }
                } else {
                    // Reached when the shifted end precedes the start. For example, start 10:00,
                    // end 10:10 and checkinAt "30" move the end to 09:41.
                    return 999;
                }
            } else if (today.compareTo(appointmentDay) < 0) {
                return -1;
            } else if (today.compareTo(appointmentDay) > 0) {
                return 1;
            } else {
                return 1;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            // A non-numeric checkinAt, an unparsable date or time, or a null argument all end here
            // and count as "after".
            return 1;
        }
    }


    /**
     * Equal times count as true, so a window that is a single minute long is still checked.
     */
    private static boolean isStartTimeLessThanEndTime(Date startTime, Date endTime) {
        boolean isStartNotAfterEnd = false;

        if (startTime.compareTo(endTime) > 0) {
            isStartNotAfterEnd = false;
        } else if (startTime.compareTo(endTime) <= 0) {
            isStartNotAfterEnd = true;
        }

        return isStartNotAfterEnd;
    }

}
