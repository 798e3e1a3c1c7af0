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
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppointmentEndpoints

@RunWith(RobolectricTestRunner::class)
class AppointmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() = AppointmentEndpoints.reset(AppRun.backend.state())

    /** Logged in as the patient with this HN (a token the stand-in issued), on the menu's appointment screen. */
    private fun openAppointments(hn: String = "12345678"): AppointmentActivity {
        val state = AppRun.backend.state()
        StoreData.setApiToken(app, state.issueToken(state.patientByHn(hn)))
        StoreData.setHnNo(app, hn)
        return AppRun.start(Intent(app, AppointmentActivity::class.java)) as AppointmentActivity
    }

    /** The list once it shows this many rows (the first one laid out). */
    private fun rows(a: AppointmentActivity, count: Int): RecyclerView {
        AppRun.waitFor("$count rows") {
            a.findViewById<RecyclerView>(R.id.recyclerView)?.let { it.isShown && it.adapter?.itemCount == count && it.childCount > 0 } == true
        }
        return a.findViewById(R.id.recyclerView)
    }

    private fun row(a: AppointmentActivity, which: Int): View = rows(a, 2).getChildAt(0).let { if (which == 0) it else rows(a, 2).getChildAt(which) }

    private fun clickText(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(root)!!.performClick()
        AppRun.idle()
    }

    private fun row1001() = AppRun.backend.state().let { s -> AppointmentEndpoints.rows(s).map { it.asJsonObject }.first { it["appointment_id"].asString == "AP1001" } }

    @Test
    fun upcomingTabListsTheAppointments() {
        val a = openAppointments()
        rows(a, 2)
        val screen = AppRun.screen(a)
        assertTrue(screen, screen.contains("ตรวจติดตามอายุรกรรม") && screen.contains("09:30"))
        assertFalse(screen, screen.contains("ตรวจตา"))
    }

    @Test
    fun rowOpensTheOpdDetail() {
        val a = openAppointments()
        row(a, 0).performClick()
        val detail = AppRun.next("the OPD detail") as AppointmentDetailOPDActivity
        AppRun.waitFor("the detail") { AppRun.screen(detail).contains("Dr. Anan Wongsa") }
    }

    @Test
    fun confirmAttendance() {
        val a = openAppointments()
        row(a, 0).findViewById<View>(R.id.confirmAppointment).performClick()
        clickText(AppRun.latestDialog()!!.window!!.decorView, "ใช่")
        AppRun.waitFor("the confirmation") { row1001()["appointment_status"].asString == "Confirm" }
        AppRun.waitFor("the confirmed row") { AppRun.screen(a).contains(app.getString(R.string.appointment_type_confirm_th)) }
    }

    @Test
    fun cancelWithAReasonShowsItInTheCancelledTab() {
        val a = openAppointments()
        row(a, 0).findViewById<View>(R.id.cancelAppointment).performClick()
        val dialog = AppRun.latestDialog() as CancelAppointmentDialog
        dialog.findViewById<TextInputView>(R.id.cancelSelector).getEditText().setText("ติดงาน")
        dialog.findViewById<View>(R.id.cancelConfirmButton).performClick()
        AppRun.waitFor("the cancellation") { row1001()["appointment_status"].asString == "Cancel " }
        assertEquals("ติดงาน", row1001()["remark"].asString)
        AppRun.waitFor("the cancelled tab") {
            a.supportFragmentManager.fragments.first().childFragmentManager.findFragmentByTag("cancelAppointment")?.isResumed == true
        }
        assertTrue(AppRun.screen(a), rows(a, 2).getChildAt(0).let { AppRun.screen(a).contains("ตรวจติดตามอายุรกรรม") })
    }

    @Test
    fun cancelNeedsAReason() {
        val a = openAppointments()
        row(a, 0).findViewById<View>(R.id.cancelAppointment).performClick()
        val dialog = AppRun.latestDialog() as CancelAppointmentDialog
        assertFalse(dialog.findViewById<View>(R.id.cancelConfirmButton).isEnabled)
        assertEquals("Active", row1001()["appointment_status"].asString)
    }

    @Test
    fun patientWithNoAppointmentsSeesTheEmptyView() {
        val a = openAppointments("87654321")
        AppRun.waitFor("the list answer") { AppRun.backend.requests().contains("POST appointment") }
        AppRun.waitFor("the empty view") { a.findViewById<View>(R.id.emptyContainer).isShown }
    }

    @Test
    fun setAReminder() {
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
        AppRun.waitFor("the options") { options.childCount > 1 }
        (0 until options.childCount).map { options.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.time1TextView)?.text.toString() == "1 ชั่วโมงก่อนนัด" }
            .findViewById<View>(R.id.cardView).performClick()
        AppRun.waitFor("the stored reminder") { row1001()["alert_id"].asInt == 2 }
    }
}
