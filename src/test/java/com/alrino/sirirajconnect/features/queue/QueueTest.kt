/*
 * Drives the patient's queue screens under Robolectric against the backend stubs. A home screen
 * for a given HN taps the queue tile, the list is read from the screen text, and one row opens its
 * journey slip. The HN chooses the backend data: 12345678 has two queues and 87654321 has none.
 * The push test builds the notification's intent directly, starts it, and then checks the stub's
 * read log.
 */
package com.alrino.sirirajconnect.features.queue

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.AppRun
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.firebase.notification.NotificationManagement
import com.alrino.sirirajconnect.features.Patient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.NotificationEndpoints

@RunWith(RobolectricTestRunner::class)
class QueueTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theQueueMenuListsTwoQueuesAndOneOpensItsJourneySlip() {
        Patient.tap(Patient.home("12345678"), "คิวของฉัน")
        val list = AppRun.next("the queue list") as QueueListActivity
        // Waiting for M105 lets the list's asynchronous load finish first. The assertion on the
        // next line then checks a full row as rendered.
        AppRun.waitFor("two queues") { AppRun.screen(list).contains("M105") }
        assertTrue(AppRun.screen(list), AppRun.screen(list).contains("A023 | ห้องเจาะเลือด | 4"))
        Patient.tap(list, "ห้องตรวจอายุรกรรม")
        val slip = AppRun.next("the journey slip") as JourneySlipDetailActivity
        AppRun.waitFor("the slip") { AppRun.screen(slip).contains("M101") }
        val shown = AppRun.screen(slip)
        listOf("ห้องตรวจอายุรกรรม", "M105", "ตึกผู้ป่วยนอก ชั้น 3 ห้อง 12", "แพทย์ : นพ. สมศักดิ์ ใจดี").forEach {
            assertTrue("$it in $shown", shown.contains(it))
        }
        assertEquals("3", slip.findViewById<TextView>(R.id.tvWaiting).text.toString())
        // The slip's detail request must carry 502, the id of the tapped queue, which shows the
        // row passed its own id to the slip.
        assertTrue(AppRun.backend.lastBody("POST queue/detail")!!.contains("\"queue_id\":502"))
    }

    @Test
    fun aPatientWithoutQueuesSeesAnEmptyList() {
        Patient.tap(Patient.home("87654321"), "คิวของฉัน")
        val list = AppRun.next("the queue list") as QueueListActivity
        // Waits until the list request has been made and the adapter is attached. The idle(500)
        // after it gives the answer time to reach the adapter before the count is read.
        AppRun.waitFor("the list answer") { AppRun.backend.requests().contains("POST queue") && list.findViewById<RecyclerView>(R.id.rvQueue).adapter != null }
        AppRun.idle(500)
        assertEquals(0, list.findViewById<RecyclerView>(R.id.rvQueue).adapter!!.itemCount)
        // No dialog shows that an empty answer is not treated as an error.
        assertEquals(null, AppRun.latestDialog())
    }

    @Test
    fun aQueuePushOpensTheSlipAndMarksItsNotificationRead() {
        Patient.home("12345678")
        val slip = AppRun.start(NotificationManagement.toQueueDetail(app, 501, 77).intent!!)
        AppRun.waitFor("the slip") { AppRun.screen(slip).contains("A019") }
        // The stub logs reads as HN:notification id, so notification 77 must be recorded under
        // patient 12345678.
        assertTrue(NotificationEndpoints.reads.contains("12345678:77"))
    }
}
