/*
 * Keeps appointment events in a dedicated local calendar in the Android calendar provider. The
 * calendar is found by account name and type, and is created on demand by most event methods when
 * the lookup returns -1. Each event is identified by a title of the form "(key)title", which
 * insert, update, lookup and delete all rebuild from the same key and title pair. insertOrUpdate
 * checks for that title and then either inserts the event with its reminder, or updates the event
 * and then its reminder separately. fetch() removes events that have already ended. All state is
 * one shared instance whose context is replaced on every with() call, so with() must run before
 * any other method.
 */
package com.alrino.sirirajconnect.util;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.common.Logger;
import com.alrino.sirirajconnect.data.model.AppointmentModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class CalendarEventUtils {

    private static CalendarEventUtils instance;
    private static final String ACCOUNT_NAME = "Alrino";
    private static final String CALENDAR_NAME = "Alrino Connect";

    private Context context = null;

    private CalendarEventUtils(){

    }

    private static CalendarEventUtils getInstance(){
        if(instance == null){
            instance = new CalendarEventUtils();
        }
        return instance;
    }

    /**
     * Every call overwrites the shared context, so all holders of the instance use whichever
     * context was passed last.
     */
    public static CalendarEventUtils with(Context ctx){
        getInstance();
        instance.context = ctx;
        return instance;
    }

    /**
     * Reminder offsets in milliseconds, turned into provider minutes by parseToMinute; e.g.
     * AT_30_MINUTE_BEFORE is 1,800,000 ms, giving 30 minutes. NONE (-1) is a sentinel meaning no
     * reminder row is written. The largest value, a week at 604,800,000, still fits the int
     * arithmetic used to compute it.
     */
    public class ReminderTimes {
        public static final long NONE = -1;
        public static final long AT_TIME_OF_EVENT = 0;
        public static final long AT_5_MINUTE_BEFORE = 5 * 60 * 1000;
        public static final long AT_15_MINUTE_BEFORE = 15 * 60 * 1000;
        public static final long AT_30_MINUTE_BEFORE = 30 * 60 * 1000;
        public static final long AT_1_HOUR_BEFORE = 60 * 60 * 1000;
        public static final long AT_2_HOUR_BEFORE = 2 * 60 * 60 * 1000;
        public static final long AT_A_DAY_BEFORE = 24 * 60 * 60 * 1000;
        public static final long AT_2_DAY_BEFORE = 24 * 60 * 60 * 1000 * 2;
        public static final long AT_4_DAY_BEFORE = 24 * 60 * 60 * 1000 * 4;
        public static final long AT_A_WEEK_BEFORE = 7 * 24 * 60 * 60 * 1000;
    }

    /**
     * Deletes every event in this calendar whose end time is before now and returns this for
     * chaining. Without read permission it returns at once. Without write permission each delete
     * returns false and the events stay.
     */
    public CalendarEventUtils fetch(){
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED){
            return this;
        }
        Calendar calendar = Calendar.getInstance();
        long timeNow = calendar.getTimeInMillis();
        List<Long> events = getTimeAgoEvents(timeNow);
        for(long eventId: events){
            delete(eventId);
        }
        return this;
    }

    /**
     * Returns the _ID of the first calendar row owned by this app's local account. It returns -1
     * when read permission is missing or no such calendar exists, and callers treat -1 as the
     * signal to call createCalendarAccount.
     */
    private long getAccountId(){
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED){
            return -1;
        }
        long calendarId = -1;
        String[] projection = new String[]{
                CalendarContract.Calendars._ID
        };
        String selection = CalendarContract.Calendars.ACCOUNT_NAME +
                " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ? ";
        String[] selectionArgs = new String[]{ACCOUNT_NAME, CalendarContract.ACCOUNT_TYPE_LOCAL};
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null);
        if(cursor.moveToFirst()){
            calendarId = cursor.getLong(0);
        }
        cursor.close();
        return calendarId;
    }

    /**
     * Inserts the app's local calendar with owner access and the device's default time zone, and
     * returns its new id, parsed from the last path segment of the returned URI.
     */
    private long createCalendarAccount(){
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, ContextCompat.getColor(context, R.color.colorPrimary));
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);

        // The provider only accepts a new calendar from a sync adapter, so the account name, the
        // account type and CALLER_IS_SYNCADAPTER are added to the insert URI.
        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon();
        builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        builder.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true");

        Uri uri = context.getContentResolver().insert(builder.build(), values);
        Logger.i("Create calendar : " + CALENDAR_NAME);
        return Long.valueOf(uri.getLastPathSegment());
    }

    /**
     * Removes the app's calendar row or rows matching the account name and type. Returns true if
     * at least one row was deleted and false if none matched or write permission is missing.
     */
    public boolean deleteCalendarAccount(){
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED){
            return false;
        }
        boolean result = false;
        String selection = CalendarContract.Calendars.ACCOUNT_NAME +
                " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ? ";
        String[] selectionArgs = new String[]{ACCOUNT_NAME, CalendarContract.ACCOUNT_TYPE_LOCAL};
        int affectedRows = context.getContentResolver().delete(CalendarContract.Calendars.CONTENT_URI,selection, selectionArgs);
        if( affectedRows > 0){
            result = true;
        }
        return result;
    }

    /**
     * Entry point for a single event. It proceeds when either calendar permission is granted and
     * returns only when both are missing.
     */
    public void insertOrUpdate(String primaryKey, String title, String desc, String loc, long startTime, long endTime, long reminders){
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED ){
            if(ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        String finalPrimaryKey = primaryKeyMap(primaryKey, title);
        // isEventExist expects the composed title, so the key is mapped here first; the insert and
        // update calls compose it again themselves.
        if(!isEventExist(finalPrimaryKey)){
            Logger.i("Insert at " + primaryKey);
            insert(primaryKey, title, desc, loc, startTime, endTime, reminders);
        }
        else {
            Logger.i("Update at " + primaryKey);
            // update changes only event fields, so the reminder is adjusted in a separate step
            // afterwards; on the insert path, insert writes the reminder itself.
            update(primaryKey, title, desc, loc, startTime, endTime, reminders);
            insertOrUpdateReminder(primaryKey, title, reminders);
        }
    }

    /**
     * Records an appointment as a zero-length event at its timestamp, with a fixed 30-minute
     * reminder. The location is passed as both the description and the location.
     */
    public void insertOrUpdate(AppointmentModel model){

        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED ){
            if(ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        long startTime = model.getTimestamp();
        long endTime = startTime;
        long reminder = ReminderTimes.AT_30_MINUTE_BEFORE;
        insertOrUpdate(model.getAppointmentId(), model.getTitle(), model.getLocation(), model.getLocation(), startTime, endTime, reminder);
    }


    /**
     * Same as the single-argument overload but with a caller-chosen reminder. For type "IPD" the
     * model's time is first set to "09:00" and the timestamp is read again, so the model object
     * itself is changed. The type must be non-null because equals is called on it.
     */
    public void insertOrUpdate(AppointmentModel model, long reminders){
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED ){
            if(ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        long startTime = 0;
        long endTime = 0;
        startTime = model.getTimestamp();
        if(model.getType().equals("IPD")){
            model.setTime("09:00");
            startTime = model.getTimestamp();
            endTime = startTime;
            insertOrUpdate(model.getAppointmentId(), model.getTitle(), model.getLocation(), model.getLocation(), startTime, endTime, reminders);

        }
        else {
            startTime = model.getTimestamp();
            endTime = startTime;
            insertOrUpdate(model.getAppointmentId(), model.getTitle(), model.getLocation(), model.getLocation(), startTime, endTime, reminders);
        }
    }

    /**
     * Builds the stored event title: key "A12" with title "Checkup" becomes "(A12)Checkup".
     * Lookups only match when the same key and title are passed again.
     */
    private String primaryKeyMap(String primaryKey, String title){
        return "(" + primaryKey + ")" + title;
    }

    /**
     * Takes an already composed title, not a raw key. The query has no calendar filter, so a
     * matching title in any calendar counts as existing. Returns false when neither permission is
     * granted or no row matches.
     */
    public boolean isEventExist(String primaryKey){
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED ){
            if(ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        boolean result = false;
        String[] FIELDS = {
                CalendarContract.Events._ID,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND,
                CalendarContract.Events.TITLE
        };
        String where = CalendarContract.Events.TITLE + " = ? ";
        String[] selectionArgs = new String[]{primaryKey};
        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, FIELDS, where, selectionArgs, null);
        if(cursor.moveToFirst()){
            long id = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events._ID));
            if(id != -1){
                result = true;
            }
        }
        cursor.close();
        return result;
    }

    /**
     * Finds the event _ID in the app's calendar by composed title, creating the calendar first if
     * it is absent. Returns -1 when nothing matches or both permissions are missing; if several
     * rows match, the first one wins.
     */
    private long findEventIdById(String primaryKey, String title){
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED ){
            if(ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return -1;
            }
        }
        long id = -1;
        long calendarId = getAccountId();
        if(calendarId == -1){
            calendarId = createCalendarAccount();
        }

        String[] FIELDS = {
                CalendarContract.Events._ID,
                CalendarContract.Events.TITLE
        };
        String where = CalendarContract.Events.CALENDAR_ID + " = ? AND " + CalendarContract.Events.TITLE + " = ?";
        String[] selectionArgs = new String[]{String.valueOf(calendarId), primaryKeyMap(primaryKey, title)};
        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, FIELDS, where, selectionArgs, null);
        if (cursor.moveToFirst()) {
            id = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events._ID));
        }
        cursor.close();
        return id;
    }

    /**
     * Writes a new event into the app's calendar, creating that calendar if needed, and then adds
     * one alert reminder unless reminders is NONE. AT_TIME_OF_EVENT gives a 0-minute reminder.
     */
    private void insert(String primaryKey, String title, String desc,  String loc, long startTime, long endTime, long reminders){
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED ){
            if(ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        long calendarId = getAccountId();
        if(calendarId == -1){
            calendarId = createCalendarAccount();
        }
        String key = primaryKeyMap(primaryKey, title);
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.DTSTART, startTime);
        values.put(CalendarContract.Events.DTEND, endTime);
        values.put(CalendarContract.Events.TITLE, key);
        values.put(CalendarContract.Events.DESCRIPTION, desc);
        values.put(CalendarContract.Events.EVENT_LOCATION, loc);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Events.SELF_ATTENDEE_STATUS, CalendarContract.Events.STATUS_CONFIRMED);
        values.put(CalendarContract.Events.HAS_ALARM,1);
        Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
        // The new event id is the last path segment of the URI the provider returns, and it links
        // the reminder row to the event.
        Long eventID = Long.valueOf(uri.getLastPathSegment());
        if(reminders != ReminderTimes.NONE){
            values.clear();
            values.put(CalendarContract.Reminders.EVENT_ID, eventID);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            long parseTime = parseToMinute(reminders);
            values.put(CalendarContract.Reminders.MINUTES, parseTime);
            context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
        }
    }

    /**
     * TimeUnit truncates, so 90,000 ms becomes 1 minute and anything below 60,000 ms becomes 0.
     */
    private long parseToMinute(long millisecond){
        return TimeUnit.MILLISECONDS.toMinutes(millisecond);
    }

    /**
     * Rewrites the title, description, location, start and end of events in the app's calendar
     * whose title equals the composed key. Returns true when at least one row changed. The
     * reminders argument is not written here; insertOrUpdateReminder handles it.
     */
    public boolean update(String primaryKey, String title, String desc, String loc, long startTime, long endTime, long reminders){
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED){
            return false;
        }
        long calendarId = getAccountId();
        if(calendarId == -1){
            calendarId = createCalendarAccount();
        }
        boolean result = false;
        String key = primaryKeyMap(primaryKey, title);
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, key);
        values.put(CalendarContract.Events.DESCRIPTION, desc);
        values.put(CalendarContract.Events.EVENT_LOCATION, loc);
        values.put(CalendarContract.Events.DTSTART, startTime);
        values.put(CalendarContract.Events.DTEND, endTime);
        String where = CalendarContract.Events.CALENDAR_ID + " = ? AND " + CalendarContract.Events.TITLE + " = ? ";
        String[] selectionArgs = new String[]{ String.valueOf(calendarId), key};
        int affectedRows = context.getContentResolver().update(CalendarContract.Events.CONTENT_URI, values, where, selectionArgs);
        if(affectedRows > 0){
            result = true;
        }
        return result;
    }

    /**
     * Deletes events in the app's calendar whose title equals the composed key, logging the row
     * count. Returns true if at least one row was removed.
     */
    public boolean deleteById(String primaryKey, String title){
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED){
            return false;
        }
        long calendarId = getAccountId();
        if(calendarId == -1){
            calendarId = createCalendarAccount();
        }
        String key = primaryKeyMap(primaryKey, title);
        boolean result = false;
        String where = CalendarContract.Events.CALENDAR_ID + " =? AND " + CalendarContract.Events.TITLE + " =? ";
        String[] selectionArgs = new String[]{ String.valueOf(calendarId), key};
        int affectedRows = context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, where, selectionArgs);
        Log.d("CoreDB", "Calendar Event delete By id : " + primaryKey + " title "  + title + " result : " + affectedRows);
        if(affectedRows > 0){
            result = true;
        }
        return result;
    }

    /**
     * Deletes one event by provider _ID, with no calendar filter; fetch uses it with ids from
     * getTimeAgoEvents.
     */
    private boolean delete(long eventId){
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED){
            return false;
        }
        boolean result = false;
        String selection = CalendarContract.Events._ID + " =? ";
        String[] selectionArgs = new String[]{ Long.toString(eventId) };
        int affectedRows = context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, selection, selectionArgs);
        if(affectedRows > 0){
            result = true;
        }
        return result;
    }

    /**
     * Clears every event in the app's calendar but keeps the calendar itself. Returns true if any
     * event was removed.
     */
    public boolean deleteAll(){
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED){
            return false;
        }
        long calendarId = getAccountId();
        if(calendarId == -1){
            calendarId = createCalendarAccount();
        }
        boolean result = false;
        String selection = CalendarContract.Events.CALENDAR_ID + " =? ";
        String[] selectionArgs = new String[]{ Long.toString(calendarId) };
        int affectedRows = context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, selection, selectionArgs);
        if(affectedRows > 0){
            result = true;
        }
        return result;
    }

    /**
     * Returns the _IDs of events in the app's calendar whose DTEND is strictly before timeAgo. It
     * returns an empty list when both permissions are missing.
     */
    public List<Long> getTimeAgoEvents(long timeAgo){
        List<Long> lstReturn = new ArrayList<Long>();
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED ){
            if(ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return new ArrayList<Long>();
            }
        }
        long calendarId = getAccountId();
        if(calendarId == -1){
            calendarId = createCalendarAccount();
        }

        String[] FIELDS = {
                CalendarContract.Events._ID,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND,
                CalendarContract.Events.TITLE
        };
        String where = CalendarContract.Events.CALENDAR_ID + " = ? AND " + CalendarContract.Events.DTEND + " < ?";
        String[] selectionArgs = new String[]{String.valueOf(calendarId), String.valueOf(timeAgo)};
        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, FIELDS, where, selectionArgs, null);
        // On an empty cursor, moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and the list stays empty.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String title = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
            long id = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events._ID));
            long dtStart = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events.DTSTART));
            long dtEnd = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events.DTEND));
            // Only the _ID of each row is added to the result.
            lstReturn.add(id);
            cursor.moveToNext();
        }
        cursor.close();

        return lstReturn;
    }

    /**
     * reminderMillis is converted to minutes downstream, so pass a ReminderTimes
     * value. Does nothing when the event is not found.
     */
    public void insertOrUpdateReminder(String primaryKey, String title, long reminderMillis){
        long eventId = findEventIdById(primaryKey, title);
        if(eventId != -1) {
            // Each event is treated as having at most one reminder: existence is judged from the
            // first row, and updateReminder rewrites every reminder row of the event with the same
            // minutes.
            if (!isReminderExist(eventId)) {
                insertReminder(eventId, reminderMillis);
            } else {
                updateReminder(eventId, reminderMillis);
            }
        }
    }

    /**
     * Returns true if the event has any reminder row. The finally block closes the cursor on both
     * return paths.
     */
    private boolean isReminderExist(long eventId){
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED ){
            if(ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        String[] FIELDS = {
                CalendarContract.Reminders._ID
        };
        String where = CalendarContract.Reminders.EVENT_ID + " = ?";
        String[] selectionArgs = new String[]{String.valueOf(eventId)};
        Cursor cursor = context.getContentResolver().query(CalendarContract.Reminders.CONTENT_URI, FIELDS, where, selectionArgs, null);
       try {
           if(cursor.moveToFirst()){
               return cursor.getLong(cursor.getColumnIndex(CalendarContract.Reminders._ID)) != -1 ? true : false;
           }
           return false;
       } finally {
           cursor.close();
       }
    }

    /**
     * Adds an alert reminder row for the event, converting the milliseconds to minutes. It does
     * nothing for NONE or when write permission is missing.
     */
    private void insertReminder(long eventId, long reminderMillis){
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED ){
            return;
        }
        if(reminderMillis != ReminderTimes.NONE){
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.EVENT_ID, eventId);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            long parseTime = parseToMinute(reminderMillis);
            values.put(CalendarContract.Reminders.MINUTES, parseTime);
            context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
        }
    }

    /**
     * For NONE, the event's reminders are deleted and the delete result is returned. Otherwise all
     * reminder rows of the event are set to the new minute offset. Returns true when at least one
     * row was affected.
     */
    private boolean updateReminder(long eventId, long reminderMillis){
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED ){
            return false;
        }
        boolean result = false;
        if(reminderMillis == ReminderTimes.NONE){
            result = deleteReminder(eventId);
        }
        else {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.EVENT_ID, eventId);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            long parseTime = parseToMinute(reminderMillis);
            values.put(CalendarContract.Reminders.MINUTES, parseTime);
            String where = CalendarContract.Reminders.EVENT_ID + " = ?";
            String[] selectionArgs = new String[]{String.valueOf(eventId)};
            int affectedRows = context.getContentResolver().update(CalendarContract.Reminders.CONTENT_URI, values, where, selectionArgs);
            if (affectedRows > 0) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Removes every reminder row of the event. Returns false when none existed or write permission
     * is missing.
     */
    private boolean deleteReminder(long eventId){
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED ){
            return false;
        }
        String where = CalendarContract.Reminders.EVENT_ID + " =?";
        String[] selectionArgs = new String[]{ String.valueOf(eventId)};
        boolean result = true;
        int affectedRows = context.getContentResolver().delete(CalendarContract.Reminders.CONTENT_URI, where, selectionArgs);
        if(affectedRows <= 0){
            result = false;
        }
        return result;
    }
}
