/*
 * Runs the drug-by-post flows of the "more services" sub-menu under Robolectric: requesting a
 * delivery with a payment date picked on the holiday-aware calendar, following the existing
 * requests and cancelling one, and asking staff to call back. reset restores the DrugEndpoints
 * data before each test. After each step the tests read that data again through history() or
 * state.videoCallRequests, so every assertion sees what the app last wrote. Each flow starts on
 * the logged-in home screen of patient 12345678 and reaches its screen through openFromSubMenu or
 * the same taps.
 */
package com.alrino.sirirajconnect.features.drug

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.AppRun
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.features.Patient
import com.alrino.sirirajconnect.features.SubMenuActivity
import com.alrino.sirirajconnect.features.drug_refill.DrugRefillActivity
import com.alrino.sirirajconnect.features.drug_refill.DrugRefillCalendar
import com.alrino.sirirajconnect.features.drug_refill.DrugRefillCancel
import com.alrino.sirirajconnect.features.drug_refill.tracking.TrackingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.DrugEndpoints
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Drug refill by post from the "more services" sub-menu: request a delivery, follow it, cancel one. */
@RunWith(RobolectricTestRunner::class)
class DrugRefillTest {
    /**
     * Read on every access, so the helpers below always see the backend state of the running test.
     */
    private val state get() = AppRun.backend.state()

    @Before
    fun reset() = DrugEndpoints.reset(state)

    /**
     * Patient 12345678's request history, parsed again on each call so a loop of waits can see the
     * app's latest write; it throws if that patient or field is missing.
     */
    private fun history() = DrugEndpoints.data(state)["patients"].asJsonObject["12345678"].asJsonObject["history"].asJsonArray.map { it.asJsonObject }

    /** Logged in at home, then the "more services" tile and the named entry of its sub-menu. */
    private fun openFromSubMenu(entry: String): android.app.Activity {
        // Logs in at home and taps the sub-menu tile in one step; the returned SubMenuActivity is
        // the next activity started.
        Patient.tap(Patient.home("12345678"), "บริการอื่น ๆ")
        val sub = AppRun.next("the sub-menu") as SubMenuActivity
        AppRun.waitFor("the entries") { AppRun.screen(sub).contains(entry) }
        Patient.tap(sub, entry)
        // The activity the entry opens; callers cast it to the screen they expect.
        return AppRun.next(entry)
    }

    /** The calendar cell of this day (its tag is the yyyyMMdd key), on any month page drawn. */
    private fun day(root: View, d: LocalDate): View {
        // The tag key is an Int built from the date, e.g. 2030-01-15 gives 20300115, and is
        // compared with the cell's tag by equality.
        val key = d.format(DateTimeFormatter.ofPattern("yyyyMMdd")).toInt()
        // Depth-first, the first view carrying the key that can also be clicked; labels with the
        // same tag but no click handler are passed over.
        fun find(v: View): View? = if (v.tag == key && v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var cell: View? = null
        // Waits because the calendar draws its month pages after it opens; the cell is kept from
        // the last successful search.
        AppRun.waitFor("the cell of $d") { cell = find(root); cell != null }
        return cell!!
    }

    @Test
    fun requestADeliveryPayingOnAWorkingDay() {
        val a = openFromSubMenu("ขอรับยาทางไปรษณีย์") as DrugRefillActivity
        AppRun.waitFor("the address and the refill") { AppRun.screen(a).let { it.contains("ถนนวังหลัง") && it.contains("Amlodipine 5 mg") } }
        val rows = a.findViewById<RecyclerView>(R.id.recyclerView)
        // Ticks the first refill row, which enables the payment-date step.
        rows.getChildAt(0).findViewById<View>(R.id.imgChecked).performClick()
        // The calendar needs the holiday list, so the test waits until the app has posted that
        // request.
        AppRun.waitFor("the holidays") { AppRun.backend.lastBody("POST holiday/list") != null }
        // The field opens the calendar once the holidays' answer has reached the screen.
        AppRun.waitFor("the calendar") { a.findViewById<View>(R.id.edtDatePayment).performClick(); AppRun.latestDialog() is DrugRefillCalendar }
        val calendar = AppRun.latestDialog()!!
        // Both days below are counted from two days after today.
        val refill = LocalDate.now().plusDays(2)
        // A weekend day in the window is a holiday: the warning shows and OK stays off.
        var weekend = refill.plusDays(3)
        // The first Saturday on or after refill + 3; if today is a Monday, refill is Wednesday,
        // and that Saturday is the day itself.
        while (weekend.dayOfWeek != DayOfWeek.SATURDAY) weekend = weekend.plusDays(1)
        day(calendar.window!!.decorView, weekend).performClick()
        assertTrue(calendar.findViewById<View>(R.id.tvWarning).isShown)
        assertFalse(calendar.findViewById<View>(R.id.btnOK).isEnabled)
        var pay = refill.plusDays(3)
        // The first day from refill + 3 that is neither a weekend, 1 January nor 31 December; with
        // today a Monday, Saturday and Sunday are skipped and the payment day is the following
        // Monday.
        while (pay.dayOfWeek == DayOfWeek.SATURDAY || pay.dayOfWeek == DayOfWeek.SUNDAY || pay.monthValue == 1 && pay.dayOfMonth == 1 || pay.monthValue == 12 && pay.dayOfMonth == 31) pay = pay.plusDays(1)
        day(calendar.window!!.decorView, pay).performClick()
        calendar.findViewById<View>(R.id.btnOK).performClick()
        AppRun.idle()
        a.findViewById<View>(R.id.btnSave).performClick()
        // The save has landed once the history holds three entries, the new request last.
        AppRun.waitFor("the stored request") { history().size == 3 }
        val req = history().last()
        assertEquals("RF2001", req["refill_id"].asString)
        // The stored date must be the day clicked, in ISO form such as 2030-01-21.
        assertEquals(pay.toString(), req["payment_target_date"].asString)
        assertEquals("Pending", req["drug_refill_status"].asString)
        assertTrue(req["sending_address"].asString.contains("ถนนวังหลัง"))
    }

    @Test
    fun followTheRequestsAndCancelOneWithAReason() {
        val t = openFromSubMenu("ติดตามพัสดุยา") as TrackingActivity
        // Waits until the list shows both a status text and the request's title, meaning the
        // history has loaded.
        AppRun.waitFor("the requests") { AppRun.screen(t).let { it.contains("จัดส่งแล้ว") && it.contains("ยาเบาหวาน รอบที่ 1") } }
        Patient.tap(t, "ยาเบาหวาน รอบที่ 1")
        AppRun.waitFor("the detail") { AppRun.screen(t).contains("Metformin 500 mg") && AppRun.screen(t).contains("400 บาท") }
        t.findViewById<View>(R.id.btnCancel).performClick()
        val dialog = AppRun.latestDialog() as DrugRefillCancel
        // Shows that a cancel needs a reason: the first OK, pressed with an empty remark, must
        // leave the request untouched.
        dialog.findViewById<View>(R.id.btnOK).performClick()  // no reason: the dialog stays and nothing is sent
        assertTrue(dialog.isShowing)
        // Index 1 is the request opened above; its status is still Pending before a reason is
        // given.
        assertEquals("Pending", history()[1]["drug_refill_status"].asString)
        dialog.findViewById<EditText>(R.id.edtRemark).setText("ได้รับยาที่โรงพยาบาลแล้ว")
        dialog.findViewById<View>(R.id.btnOK).performClick()
        // The status becomes "Cancel" only after the second OK, now with a remark, has reached the
        // backend.
        AppRun.waitFor("the cancellation") { history()[1]["drug_refill_status"].asString == "Cancel" }
        assertEquals("ได้รับยาที่โรงพยาบาลแล้ว", history()[1]["remark"].asString)
        AppRun.waitFor("the answer") { AppRun.screen(t).contains("ยกเลิกคำขอรับยาเรียบร้อยแล้ว") }
    }

    // From these screens' sub-menu: ask staff for a video call (telemed/videocallrequest)
    @Test
    fun askStaffToCallBackFromTheSubMenu() {
        // Taken before the tap, so the new request is the one at this index afterwards.
        val before = state.videoCallRequests.size
        Patient.tap(Patient.home("12345678"), "บริการอื่น ๆ")
        val sub = AppRun.next("the sub-menu") as SubMenuActivity
        AppRun.waitFor("the entries") { AppRun.screen(sub).contains("ขอให้เจ้าหน้าที่ติดต่อกลับ") }
        Patient.tap(sub, "ขอให้เจ้าหน้าที่ติดต่อกลับ")
        // The confirmation shows on the sub-menu itself; no new activity opens.
        AppRun.waitFor("the answer") { AppRun.screen(sub).contains("เจ้าหน้าที่จะโทรกลับภายใน 1 วันทำการ") }
        val request = state.videoCallRequests[before]
        assertEquals("12345678", request["hn_no"].asString)
        // The request is tagged with the drugDelivery function code and the patient's HN.
        assertEquals("drugDelivery", request["function_code"].asString)
    }
}
