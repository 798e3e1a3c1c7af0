/*
 * Tests the appointment screens under Robolectric against AppRun.backend, whose appointment rows
 * are reset before every test so each test starts from the same data. A test logs a patient in by
 * storing an issued token and HN in StoreData, starts an activity through AppRun, then polls with
 * AppRun.waitFor, because requests and list updates arrive asynchronously. Actions are checked on
 * both sides: the text the screen shows and the AP1001 row as the backend holds it. DeviceCalendar
 * is an in-memory SQLite ContentProvider under the calendar authority, so the calendar test can
 * read back the events and reminders the app writes.
 */
package com.alrino.sirirajconnect.features.appointment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.AppRun
import com.alrino.sirirajconnect.AppStart
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.dialog.CancelAppointmentDialog
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.features.auth.TermsActivity
import com.alrino.sirirajconnect.view.TextInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.Manifest
import android.provider.CalendarContract
import com.alrino.sirirajconnect.common.dialog.CalendarFilterBottomDialog
import stubs.backend.AppointmentEndpoints
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AppointmentTest {
    /**
     * A getter rather than a stored value, so each access reads the application Robolectric
     * created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() = AppointmentEndpoints.reset(AppRun.backend.state())

    /** Logged in as the patient with this HN (a token the stand-in issued), on the menu's appointment screen. */
    private fun openAppointments(hn: String = "12345678"): AppointmentActivity {
        val state = AppRun.backend.state()
        // The token is issued for the patient found by HN, so the screen's requests are answered
        // with that patient's appointments; token and HN are both stored before the activity
        // starts.
        StoreData.setApiToken(app, state.issueToken(state.patientByHn(hn)))
        StoreData.setHnNo(app, hn)
        return AppRun.start(Intent(app, AppointmentActivity::class.java)) as AppointmentActivity
    }

    /** The list once it shows this many rows (the first one laid out). */
    private fun rows(a: AppointmentActivity, count: Int): RecyclerView {
        // Polls until the list is visible, its adapter reports exactly count items and at least
        // one child is laid out; with the right count but no children yet, getChildAt(0) would
        // return null.
        AppRun.waitFor("$count rows") {
            a.findViewById<RecyclerView>(R.id.recyclerView)?.let { it.isShown && it.adapter?.itemCount == count && it.childCount > 0 } == true
        }
        return a.findViewById(R.id.recyclerView)
    }

    /**
     * Answers the first laid-out child for 0 and the child at that index otherwise; both paths
     * first wait for a two-row list, so the helper only fits the default patient's data.
     */
    private fun row(a: AppointmentActivity, which: Int): View = rows(a, 2).getChildAt(0).let { if (which == 0) it else rows(a, 2).getChildAt(which) }

    private fun clickText(root: View, text: String) {
        // Depth-first search for the first TextView whose whole text equals the argument; a
        // partial match does not count, and a missing text fails on the !! below.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(root)!!.performClick()
        // Lets the main looper run what the click posted, such as a request or the dialog closing.
        AppRun.idle()
    }

    /**
     * Reads the AP1001 row straight from the backend's JSON rows, so assertions see what the app
     * sent rather than what the screen shows; first throws if the row is gone.
     */
    private fun row1001() = AppRun.backend.state().let { s -> AppointmentEndpoints.rows(s).map { it.asJsonObject }.first { it["appointment_id"].asString == "AP1001" } }

    @Test
    fun upcomingTabListsTheAppointments() {
        val a = openAppointments()
        rows(a, 2)
        val screen = AppRun.screen(a)
        assertTrue(screen, screen.contains("ตรวจติดตามอายุรกรรม") && screen.contains("09:30"))
        // Another appointment title in the backend data must be absent from the upcoming tab.
        assertFalse(screen, screen.contains("ตรวจตา"))
    }

    @Test
    fun rowOpensTheOpdDetail() {
        val a = openAppointments()
        row(a, 0).performClick()
        // The cast fails with ClassCastException if the row opened a different activity.
        val detail = AppRun.next("the OPD detail") as AppointmentDetailOPDActivity
        // The doctor's name comes from the detail response, so its presence shows that response
        // was loaded.
        AppRun.waitFor("the detail") { AppRun.screen(detail).contains("Dr. Anan Wongsa") }
    }

    @Test
    fun confirmAttendance() {
        val a = openAppointments()
        row(a, 0).findViewById<View>(R.id.confirmAppointment).performClick()
        // The button with this exact label is clicked inside the newest dialog's window.
        clickText(AppRun.latestDialog()!!.window!!.decorView, "ใช่")
        // Checks both ends: first the status stored on the backend, then the confirmed label from
        // the string resource on the list.
        AppRun.waitFor("the confirmation") { row1001()["appointment_status"].asString == "Confirm" }
        AppRun.waitFor("the confirmed row") { AppRun.screen(a).contains(app.getString(R.string.appointment_type_confirm_th)) }
    }

    @Test
    fun cancelWithAReasonShowsItInTheCancelledTab() {
        val a = openAppointments()
        row(a, 0).findViewById<View>(R.id.cancelAppointment).performClick()
        val dialog = AppRun.latestDialog() as CancelAppointmentDialog
        // The reason goes straight into the selector's EditText; cancelNeedsAReason shows the
        // confirm button is disabled until a reason is given.
        dialog.findViewById<TextInputView>(R.id.cancelSelector).getEditText().setText("ติดงาน")
        dialog.findViewById<View>(R.id.cancelConfirmButton).performClick()
        // The status is compared character for character, including the trailing space, with the
        // value the backend stores.
        AppRun.waitFor("the cancellation") { row1001()["appointment_status"].asString == "Cancel " }
        assertEquals("ติดงาน", row1001()["remark"].asString)
        AppRun.waitFor("the cancelled tab") {
            // The cancelled tab is the child fragment tagged cancelAppointment under the screen's
            // first fragment; being resumed means that tab is the one showing.
            a.supportFragmentManager.fragments.first().childFragmentManager.findFragmentByTag("cancelAppointment")?.isResumed == true
        }
        assertTrue(AppRun.screen(a), rows(a, 2).getChildAt(0).let { AppRun.screen(a).contains("ตรวจติดตามอายุรกรรม") })
    }

    @Test
    fun cancelNeedsAReason() {
        val a = openAppointments()
        row(a, 0).findViewById<View>(R.id.cancelAppointment).performClick()
        val dialog = AppRun.latestDialog() as CancelAppointmentDialog
        // With no reason typed the confirm button stays disabled, and the backend row is still
        // Active because nothing was sent.
        assertFalse(dialog.findViewById<View>(R.id.cancelConfirmButton).isEnabled)
        assertEquals("Active", row1001()["appointment_status"].asString)
    }

    @Test
    fun patientWithNoAppointmentsSeesTheEmptyView() {
        val a = openAppointments("87654321")
        // Waits until the list request appears in the backend's log before expecting the empty
        // container, since this patient has no rows.
        AppRun.waitFor("the list answer") { AppRun.backend.requests().contains("POST appointment") }
        AppRun.waitFor("the empty view") { a.findViewById<View>(R.id.emptyContainer).isShown }
    }

    @Test
    fun setAReminder() {
        // Launches the app and accepts the master terms before opening appointments, as the
        // device-calendar test also does.
        AppRun.launch()
        AppStart.acceptTerms(AppRun.next("the master terms") as TermsActivity)
        AppRun.next("home")
        val a = openAppointments()
        row(a, 0).performClick()
        val detail = AppRun.next("the OPD detail") as AppointmentDetailOPDActivity
        AppRun.waitFor("the detail") { AppRun.screen(detail).contains("Dr. Anan Wongsa") }
        detail.findViewById<View>(R.id.reminderButton).performClick()
        val reminder = AppRun.next("the reminder setting") as AppointmentReminderSettingActivity
        val options = reminder.findViewById<RecyclerView>(R.id.rvReminderSelection)
        // More than one child means the reminder options have been bound and can be searched by
        // label.
        AppRun.waitFor("the options") { options.childCount > 1 }
        (0 until options.childCount).map { options.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.time1TextView)?.text.toString() == "ก่อน 1 ชั่วโมง" }
            .findViewById<View>(R.id.cardView).performClick()
        // The option chosen by its label must be saved on the backend row as alert_id 2.
        AppRun.waitFor("the stored reminder") { row1001()["alert_id"].asInt == 2 }
    }
    @Test
    fun rowOpensTheIpdDetail() {
        val list = rows(openAppointments(), 2)
        // The second row may not be laid out yet, so the list is scrolled and polled until a
        // holder exists for adapter position 1.
        list.scrollToPosition(1)
        AppRun.waitFor("the IPD row") { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = AppRun.next("the IPD detail") as AppointmentDetailIPDActivity
        // Both texts come from the IPD detail response, so their presence shows it was loaded.
        AppRun.waitFor("the detail") { AppRun.screen(detail).let { it.contains("นำยาที่ใช้ประจำมาด้วย") && it.contains("หอผู้ป่วยศัลยกรรม 5") } }
    }

    @Test
    fun calendarShowsTheDaysAppointmentsAndFiltersThem() {
        // Today's date in the dd/MM/yyyy pattern the rows use; every backend row is given this
        // date before the calendar screen loads.
        val today = SimpleDateFormat("dd/MM/yyyy").format(Date())
        AppointmentEndpoints.rows(AppRun.backend.state()).forEach { it.asJsonObject.addProperty("appointment_date", today) }
        val state = AppRun.backend.state()
        // The same login steps as openAppointments, written out because a different activity is
        // started.
        StoreData.setApiToken(app, state.issueToken(state.patientByHn("12345678")))
        StoreData.setHnNo(app, "12345678")
        val c = AppRun.start(Intent(app, AppointmentCalendarActivity::class.java)) as AppointmentCalendarActivity
        val list = c.findViewById<RecyclerView>(R.id.rv_appointment)
        // Today's list must hold two items, and one row's title must still be absent from the
        // screen.
        AppRun.waitFor("today's appointments") { list.isShown && list.adapter?.itemCount == 2 }
        assertFalse(AppRun.screen(c).contains("ตรวจตา"))
        // The toolbar button opens the filter bottom sheet; choosing IPD narrows the list.
        c.findViewById<View>(R.id.tv_more_toolbar).performClick()
        (AppRun.latestDialog() as CalendarFilterBottomDialog).findViewById<View>(R.id.tv_ipd)!!.performClick()
        // Waits for both the adapter count and the laid-out child count to drop to one, so
        // getChildAt(0) below is the IPD row.
        AppRun.waitFor("the IPD one") { list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertTrue(AppRun.screen(c), AppRun.screen(c).contains("นอนโรงพยาบาลเพื่อผ่าตัด"))
        list.getChildAt(0).performClick()
        assertTrue(AppRun.next("the detail") is AppointmentDetailIPDActivity)
    }

    /** The device's calendar (the host's CalendarProvider): calendars, events and reminders. */
    class DeviceCalendar : android.content.ContentProvider() {
        /**
         * One in-memory database per provider instance, created in onCreate; create(null) keeps
         * nothing on disk.
         */
        private lateinit var db: android.database.sqlite.SQLiteDatabase
        override fun onCreate(): Boolean {
            db = android.database.sqlite.SQLiteDatabase.create(null)
            // Column names come from CalendarContract so the app's inserts and queries match;
            // columns declared without a type take any value under SQLite's typing.
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, ${CalendarContract.Calendars.ACCOUNT_NAME}, ${CalendarContract.Calendars.ACCOUNT_TYPE}, " +
                "${CalendarContract.Calendars.NAME}, ${CalendarContract.Calendars.CALENDAR_DISPLAY_NAME}, ${CalendarContract.Calendars.CALENDAR_COLOR}, " +
                "${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL}, ${CalendarContract.Calendars.OWNER_ACCOUNT}, ${CalendarContract.Calendars.CALENDAR_TIME_ZONE}, ${CalendarContract.Calendars.SYNC_EVENTS})")
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, ${CalendarContract.Events.CALENDAR_ID} INTEGER, ${CalendarContract.Events.DTSTART} INTEGER, " +
                "${CalendarContract.Events.DTEND} INTEGER, ${CalendarContract.Events.TITLE}, ${CalendarContract.Events.DESCRIPTION}, ${CalendarContract.Events.EVENT_LOCATION}, " +
                "${CalendarContract.Events.EVENT_TIMEZONE}, ${CalendarContract.Events.SELF_ATTENDEE_STATUS}, ${CalendarContract.Events.HAS_ALARM})")
            db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, ${CalendarContract.Reminders.EVENT_ID} INTEGER, ${CalendarContract.Reminders.METHOD}, ${CalendarContract.Reminders.MINUTES} INTEGER)")
            return true
        }
        /**
         * The first path segment names the table, so the Events content URI maps to events; this
         * is why the tables carry those names.
         */
        private fun table(uri: android.net.Uri) = uri.pathSegments[0]
        /**
         * Synchronized so calls from different threads do not interleave on the one database;
         * projection, selection, arguments and sort order pass through unchanged, with no
         * grouping.
         */
        @Synchronized override fun query(uri: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): android.database.Cursor =
            db.query(table(uri), p, s, a, null, null, o)
        /**
         * Answers the new row's URI: query parameters are removed and the inserted row id is
         * appended, so the caller can read the new id from it.
         */
        @Synchronized override fun insert(uri: android.net.Uri, v: android.content.ContentValues?) =
            android.content.ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), db.insert(table(uri), null, v))
        @Synchronized override fun delete(uri: android.net.Uri, s: String?, a: Array<String>?) = db.delete(table(uri), s, a)
        @Synchronized override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = db.update(table(uri), v, s, a)
        /**
         * No MIME types are served.
         */
        override fun getType(uri: android.net.Uri): String? = null
    }

    @Test
    fun theDeviceCalendarGetsTheAppointmentsWithTheirReminders() {
        // Registers DeviceCalendar under the calendar authority, so the app's CalendarContract
        // calls reach this database.
        val calendar = Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
        AppRun.launch()
        AppStart.acceptTerms(AppRun.next("the master terms") as TermsActivity)
        AppRun.next("home")
        // Calendar permissions are granted after home opens and before the appointment screen,
        // where the events get written.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        openAppointments()
        // Lists each event as title@id, reading until the cursor is exhausted; use closes the
        // cursor afterwards.
        fun events() = calendar.query(CalendarContract.Events.CONTENT_URI, null, null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("title")) + "@" + c.getLong(c.getColumnIndexOrThrow("_id")) else null }.toList() }
        // Requires both the POST appointment/all request and two stored events.
        AppRun.waitFor("the events") { AppRun.backend.requests().contains("POST appointment/all") && events().size == 2 }
        // The OPD event's title starts with its appointment id in parentheses; the part after @ is
        // its row id.
        val opd = events().first { it.startsWith("(AP1001)ตรวจติดตามอายุรกรรม@") }.substringAfter("@")
        calendar.query(CalendarContract.Reminders.CONTENT_URI, null, "event_id = ?", arrayOf(opd), null)!!.use {
            // The reminder must be set 24 * 60 = 1440 minutes before the event.
            assertTrue(it.moveToFirst()); assertEquals(24 * 60, it.getInt(it.getColumnIndexOrThrow("minutes")))
        }
    }
}
