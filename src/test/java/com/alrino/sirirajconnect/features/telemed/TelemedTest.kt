/*
 * Tests the telemed flow: terms per user, the appointment list, check-in with its time rule, the
 * video room, and incoming calls that arrive as pushes. The server side is TelemedEndpoints, whose
 * clock, accepted terms, check-ins and conference event log the tests set and read. @Before clears
 * the event log and check-ins, and @After returns the clock to the system clock, so a time set
 * with at() lasts for one test only. Pushes are handed straight to MessagingService. events()
 * turns the stub's log for one appointment into its ordered statuses, and joins, leaves, accepts
 * and declines are asserted against that list.
 */
package com.alrino.sirirajconnect.features.telemed

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.AppRun
import com.alrino.sirirajconnect.AppStart
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.firebase.notification.MessagingService
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.features.CallActivity
import com.alrino.sirirajconnect.features.JitsiActivity
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.Patient
import com.alrino.sirirajconnect.features.auth.TermsActivity
import com.alrino.sirirajconnect.features.telemed.activity.TelemedDetailActivity
import com.alrino.sirirajconnect.features.telemed.activity.TelemedListActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.backend.TelemedEndpoints
import java.time.Clock
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class TelemedTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun freshServerRecords() { TelemedEndpoints.conferenceEvents.clear(); TelemedEndpoints.checkedIn.clear() }

    /**
     * Without this, a fixed clock set by at() would stay in place for the next test.
     */
    @After fun systemClock() { TelemedEndpoints.clock = Clock.system(TelemedEndpoints.ZONE) }

    /** Home of patient 12345678 with the user id a login stores (the telemed terms are per user). */
    private fun home(termsAccepted: Boolean): NewHomeActivity {
        val home = Patient.home("12345678")
        // Terms are looked up by user id, so 1001 is stored. The stub's accepted-terms entry for
        // 1001 is then set to "4" or removed, which chooses whether the terms page appears.
        StoreData.setUserId(app, 1001)
        if (termsAccepted) TelemedEndpoints.acceptedTerms[1001] = "4" else TelemedEndpoints.acceptedTerms.remove(1001)
        // The patient scrolls the tiles down to it.
        val tiles = home.findViewById<RecyclerView>(R.id.recyclerViewMenu)
        // After the tiles load, the loop scrolls one position at a time and stops as soon as the
        // telemed tile's text is on screen.
        AppRun.waitFor("the tiles") { (tiles.adapter?.itemCount ?: 0) > 0 }
        for (i in 0 until tiles.adapter!!.itemCount) {
            if (AppRun.screen(home).contains("แพทย์ทางไกล")) break
            tiles.scrollToPosition(i); AppRun.idle()
        }
        return home
    }

    /**
     * Parses a local date-time such as 2030-01-15T09:00 in the stub's zone and fixes the stub's
     * clock at that instant.
     */
    private fun at(time: String) { TelemedEndpoints.clock = Clock.fixed(LocalDateTime.parse(time).atZone(TelemedEndpoints.ZONE).toInstant(), TelemedEndpoints.ZONE) }

    private fun openList(home: NewHomeActivity): TelemedListActivity {
        Patient.tap(home, "แพทย์ทางไกล")
        val list = AppRun.next("the telemed list") as TelemedListActivity
        AppRun.waitFor("the appointments") { AppRun.screen(list).contains("ติดตามอาการออนไลน์") }
        return list
    }

    /** A finger tap on a list row (the list reacts to touches, not clicks). */
    private fun tapRow(rv: RecyclerView, position: Int) {
        // The row must be bound: an unbound position gives null and the !! throws.
        val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
        val t = SystemClock.uptimeMillis()
        val x = row.left + 10f; val y = row.top + 10f
        // Down and up land on the same point 10 px inside the row's top-left corner, 50 ms apart,
        // so the list receives a tap with no movement.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppRun.idle()
    }

    private fun tapInDialog(text: String) {
        fun find(v: View): View? {
            // Looks for a TextView whose full text equals the given text, depth first over the
            // latest dialog's view tree, and clicks the first match.
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        find(AppRun.latestDialog()!!.window!!.decorView)!!.performClick()
        AppRun.idle()
    }

    /** Plays Firebase: hands MessagingService a push with the server's data payload. */
    private fun push(title: String, notiData: String) {
        // Robolectric creates the service and runs its onCreate, so onMessageReceived runs on a
        // started service.
        val service = Robolectric.setupService(MessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("title", title).addData("body", title).addData("noti_data", notiData).build())
        AppRun.idle()
    }

    /**
     * The room name is the lowercased appointment id with a telemed- prefix, so TM2001 gives
     * telemed-tm2001, as the room test asserts. server_url points the call at the stub's base URL.
     */
    private fun callPush(appointmentId: String) = push("แพทย์กำลังโทรหาคุณ",
        """{"notification_id":0,"noti_type_code":"TC07","noti_action_code":"ACT05","hn_no":"12345678","is_required_login":true,
           "data":{"server_url":"${AppRun.backend.baseUrl()}/meet","room_name":"telemed-${appointmentId.lowercase()}","hospital_name":"โรงพยาบาลทั่วไป",
           "doctor_name":"Dr. Anan Wongsa","appointment_id":"$appointmentId","verify_code":"V1","timeout_seconds":"30","patient_name":"Somchai"}}""")

    /**
     * Keeps only one appointment's events, in logged order, as their status strings.
     */
    private fun events(id: String) = TelemedEndpoints.conferenceEvents.filter { it["appointment_id"].asString == id }.map { it["status"].asString }

    @Test
    fun termsAcceptedThenTheListAndNoTermsNextTime() {
        val home = home(termsAccepted = false)
        Patient.tap(home, "แพทย์ทางไกล")
        AppStart.acceptTerms(AppRun.next("the telemed terms") as TermsActivity)
        val list = AppRun.next("the telemed list") as TelemedListActivity
        AppRun.waitFor("the appointments") { AppRun.screen(list).contains("ปรึกษาผลตรวจออนไลน์") }
        assertTrue(AppRun.screen(list), AppRun.screen(list).contains("2 ถนนวังหลัง"))
        // Accepting the terms records version 4 for user 1001 on the stub.
        assertEquals("4", TelemedEndpoints.acceptedTerms[1001])
        list.finish()
        // openList casts the next screen to TelemedListActivity, so if the terms page showed again
        // here, the test would fail.
        openList(home)
    }

    @Test
    fun checkInTappedAgainKeepsOneReloadAMinute() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        at("2030-01-15T09:00")
        tapRow(openList(home(termsAccepted = true)).findViewById(R.id.rvTelemed), 0)
        val detail = AppRun.next("the telemed detail") as TelemedDetailActivity
        AppRun.waitFor("the detail") { AppRun.screen(detail).contains("Dr. Anan Wongsa") }
        // Three check-in taps, each cancelled in the dialog. The rest of the test checks that
        // these taps do not stack up extra reloads.
        repeat(3) { Patient.tap(detail, detail.confirmText!!); tapInDialog("ยกเลิก") }
        fun reloads() = AppRun.backend.requests().count { it == "POST appointment/telemed/detail" }
        val before = reloads()
        // Advances 60 s. After the first reload, one more second must bring no other, so three
        // taps still give exactly one extra reload.
        AppRun.idle(60000)
        AppRun.waitFor("the reload") { reloads() > before }
        AppRun.idle(1000)
        assertEquals(before + 1, reloads())
    }

    @Test
    fun checkInOpensTheRoomWhichIsJoinedAndLeftButNotBeforeItsTime() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // At 09:00 the check-in is refused with a message. At 09:45, further down, the same
        // check-in opens the room.
        at("2030-01-15T09:00")
        val list = openList(home(termsAccepted = true))
        tapRow(list.findViewById(R.id.rvTelemed), 0)
        val detail = AppRun.next("the telemed detail") as TelemedDetailActivity
        AppRun.waitFor("the detail") { AppRun.screen(detail).contains("Dr. Anan Wongsa") }
        Patient.tap(detail, detail.confirmText!!)
        tapInDialog("ยืนยัน")
        AppRun.waitFor("the refusal") { AppRun.screen(detail).contains("ยังไม่ถึงเวลายืนยันตัวตน") }
        AppRun.latestDialog()!!.dismiss()

        at("2030-01-15T09:45")
        Patient.tap(detail, detail.confirmText!!)
        tapInDialog("ยืนยัน")
        val room = AppRun.next("the video room") as JitsiActivity
        // Equality with listOf("joinRoom") means exactly one event so far, the join.
        AppRun.waitFor("the room joined") { events("TM2001") == listOf("joinRoom") }
        assertEquals("telemed-tm2001", room.jitsiMeetView!!.conferenceOptions.room)
        room.findViewById<View>(R.id.imgBack).performClick()
        // Gives the leaving path 1.5 s of looper time before waiting for the leaveRoom event.
        AppRun.idle(1500)
        AppRun.waitFor("the room left") { events("TM2001") == listOf("joinRoom", "leaveRoom") }
        assertTrue(room.isFinishing)
        // The server also recorded the check-in itself, apart from the room events.
        assertTrue(TelemedEndpoints.checkedIn.contains("TM2001"))
    }

    @Test
    fun incomingCallsAcceptedEndedByForceAndDeclined() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Gives every media source a default MediaInfo so the ringtone's MediaPlayer can prepare
        // and play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the device plays the ringtone
        home(termsAccepted = true)
        callPush("TM2001")
        // Started here rather than with AppRun.next, to end its lifecycle as Android does after finish().
        var intent: Intent? = null
        // Takes the intent that the push started from the shadow, since no tap started the call
        // screen.
        AppRun.waitFor("the ringing call") { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        val ringing = Robolectric.buildActivity(CallActivity::class.java, intent).setup()
        val call = ringing.get()
        assertTrue(AppRun.screen(call), AppRun.screen(call).contains("Dr. Anan Wongsa"))
        call.findViewById<View>(R.id.accept_call_button).performClick()
        assertTrue(call.isFinishing)
        // Running pause, stop and destroy ends the ringing screen's lifecycle after finish(), so
        // it does not remain during the room step.
        ringing.pause().stop().destroy()
        val room = AppRun.next("the video room") as JitsiActivity
        // Accepting logs receiveCall and then joinRoom, in that order.
        AppRun.waitFor("the call accepted and joined") { events("TM2001") == listOf("receiveCall", "joinRoom") }
        // The doctor ends the call: a Telemed push forces the room closed.
        push("สิ้นสุดการสนทนา", """{"notification_id":0,"noti_type_code":"TC09","noti_action_code":"ACT05","hn_no":"12345678","data":{"verify_code":"V1"}}""")
        // The TC09 payload carries only verify_code V1, the same code as the call, and leaveRoom
        // must then be the last event for TM2001.
        AppRun.waitFor("the room left") { events("TM2001").last() == "leaveRoom" }
        assertTrue(room.isFinishing)

        callPush("TM2002")
        val second = AppRun.next("the second call") as CallActivity
        val am = app.getSystemService(ActivityManager::class.java)
        // Sets the running tasks to a single task with two activities before the decline, so the
        // decline runs against that task state.
        shadowOf(am).setTasks(listOf(ActivityManager.RunningTaskInfo().apply { numActivities = 2 }))
        second.findViewById<View>(R.id.deny_call_button).performClick()
        // A declined call logs only declineCall: no receiveCall or joinRoom appears for TM2002.
        AppRun.waitFor("the call declined") { events("TM2002") == listOf("declineCall") }
        assertTrue(second.isFinishing)
    }
}
