package com.alrino.sirirajconnect.features.appointment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.AppRun
import com.alrino.sirirajconnect.AppStart
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.dialog.AlertOneButtonDialog
import com.alrino.sirirajconnect.databinding.ActivityCreateAppointmentBinding
import com.alrino.sirirajconnect.databinding.ActivityPostponeAppointmentBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.Patient
import com.alrino.sirirajconnect.features.auth.TermsActivity
import com.alrino.sirirajconnect.features.drug_refill.DrugRefillCalendar
import com.alrino.sirirajconnect.util.PermissionUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.selvenex.photopicker.tools.PhotoPickerEntry
import com.selvenex.photopicker.tools.PhotoPickerUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import stubs.backend.AppointmentEndpoints
import stubs.backend.AppointmentRequestEndpoints
import stubs.backend.DrugEndpoints
import java.awt.image.BufferedImage
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class AppointmentRequestTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val state get() = AppRun.backend.state()

    @Before
    fun reset() {
        AppointmentEndpoints.reset(state)
        AppointmentRequestEndpoints.reset(state)
        DrugEndpoints.reset(state)
    }

    /** Logged in at home, then the appointment screen of the menu. */
    private fun appointments(): AppointmentActivity {
        Patient.home("12345678")
        return AppRun.start(Intent(app, AppointmentActivity::class.java)) as AppointmentActivity
    }

    /**
     * Waits until the recycler view is shown, its adapter holds exactly count items and at least
     * one row is laid out. Rows can only be clicked through getChildAt once they are laid out.
     */
    private fun list(a: Activity, count: Int): RecyclerView {
        var rv: RecyclerView? = null
        AppRun.waitFor("$count rows") {
            rv = a.findViewById(R.id.recyclerView)
            rv?.let { it.isShown && it.adapter?.itemCount == count && it.childCount > 0 } == true
        }
        return rv!!
    }

    /** Android resumes the screen below when the one on top finishes. */
    private fun returnTo(a: Activity) {
        // Robolectric does not resume the activity below when the one on top finishes. The
        // activity's controller is read from the shadow's private controller field and driven
        // through pause and resume instead.
        ReflectionHelpers.getField<ActivityController<*>>(shadowOf(a), "controller").pause().resume()
        AppRun.idle()
    }

    private fun okOnAlert() {
        // The cast fails the test when the showing dialog is another kind, or when no dialog is
        // showing.
        val alert = AppRun.latestDialog() as AlertOneButtonDialog
        alert.btnCloseDialog.performClick()
        AppRun.idle()
    }

    private fun sent(what: String): JsonObject = JsonParser.parseString(AppRun.backend.lastBody(what)).asJsonObject

    /** After a request the home opens on the Request tab, which lists it. */
    private fun requestTabShows(title: String) {
        val home = AppRun.next("home on the Request tab") as NewHomeActivity
        AppRun.waitFor("the request row") { AppRun.screen(home).contains(title) && AppRun.backend.requests().count { it == "POST appointment/requestlist" } > 0 }
    }

    @Test
    fun postponeAnAppointment() {
        val a = appointments()
        list(a, 2).getChildAt(0).findViewById<View>(R.id.postponeAppointment).performClick()
        val p = AppRun.next("the postpone form") as PostponeAppointmentActivity
        val b = ActivityPostponeAppointmentBinding.bind(p.findViewById(R.id.main))
        b.anyDoctorAnswer.performClick()
        b.postponeAfterAnswer.performClick()
        // Spinner position 2 is what the assertion below expects to be sent as r_appointment_date
        // "2".
        b.postponeWeek.getSpinner().setSelection(2)
        b.notHaveDrugAnswer.performClick()
        b.phoneNumber.getEditText().setText("0891112222")
        AppRun.idle()
        assertTrue(b.confirm.isEnabled)
        b.confirm.performClick()
        // Confirming opens the postpone terms. After they are accepted the terms screen finishes,
        // so the form is resumed by hand before the answer dialog is awaited.
        AppStart.acceptTerms(AppRun.next("the postpone terms") as TermsActivity)
        returnTo(p)
        AppRun.waitFor("the answer") { AppRun.latestDialog() is AlertOneButtonDialog }
        val body = sent("POST postponeappointment")
        assertEquals("AP1001", body["appointment_id"].asString)
        assertEquals("Y", body["r_doctor_status"].asString)
        assertEquals("2", body["r_appointment_date"].asString)
        okOnAlert()
        requestTabShows("ตรวจติดตามอายุรกรรม")
    }

    @Test
    fun followTheRequests() {
        val a = appointments()
        a.findViewById<View>(R.id.requestContainer).performClick()
        AppRun.waitFor("the request list") { AppRun.screen(a).contains("ขอนัดหมายใหม่") }
        // The request list is nested in a child fragment tagged "requestAppointment" inside the
        // activity's first fragment, so its recycler view is found through that fragment's view.
        val rv = a.supportFragmentManager.fragments.first().childFragmentManager.findFragmentByTag("requestAppointment")!!
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        rv.getChildAt(0).performClick()
        val made = AppRun.next("the request detail") as MakeAppointmentDetailActivity
        AppRun.waitFor("its detail") { AppRun.screen(made).contains("ปวดหลังเรื้อรัง") }
        // The second row may not be bound yet, so the test scrolls to it and waits for its view
        // holder before clicking.
        rv.scrollToPosition(1)
        AppRun.waitFor("the postponement row") { rv.findViewHolderForAdapterPosition(1) != null }
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val postponed = AppRun.next("the postponement detail") as PostponeAppointmentDetailActivity
        AppRun.waitFor("its detail") { AppRun.screen(postponed).contains("ตรวจหัวใจ") }
    }

    /** From the appointment tab's create button through the request terms to the form, loaded. */
    private fun requestForm(): ActivityCreateAppointmentBinding {
        val a = appointments()
        a.findViewById<View>(R.id.createAppointment).performClick()
        val menu = AppRun.next("the request menu") as AppointmentCreateMenuActivity
        AppRun.waitFor("the menu") { AppRun.screen(menu).contains("ขอนัดหมายใหม่") }
        Patient.tap(menu, "ขอนัดหมายใหม่")
        AppStart.acceptTerms(AppRun.next("the request terms") as TermsActivity)
        // The holiday/list requests are counted before the form opens. The wait below needs
        // exactly two more, so holidays answered to an earlier screen don't count.
        val asked = AppRun.backend.requests().count { it == "POST holiday/list" }
        val form = AppRun.next("the request form") as CreateAppointmentActivity
        AppRun.waitFor("the clinic holidays") { AppRun.backend.requests().count { it == "POST holiday/list" } == asked + 2 }
        AppRun.idle(200)
        // The in-office-hours option is clicked before the binding is returned, so every caller
        // starts from that choice.
        return ActivityCreateAppointmentBinding.bind(form.findViewById(R.id.main)).also { it.clinicInOfficeHours.performClick() }
    }

    @Test
    fun requestANewAppointmentWithAPhoto() {
        // Camera and storage permissions are granted up front, so tapping upload goes straight to
        // starting the picker.
        shadowOf(app).grantPermissions(*PermissionUtils.getPermissionCameraAndStorage())
        val f = requestForm()
        val form = f.root.context as CreateAppointmentActivity
        // List position 1 is expected to be doctor D100, which the stored request is checked for
        // below.
        f.autoCompleteDoctor.onItemClickListener.onItemClick(null, null, 1, 0)
        f.reason.spinner.setSelection(2)
        // The listener is also called directly, so the form gets the reason at once instead of
        // waiting for the spinner to report the selection.
        f.reason.spinner.onItemSelectedListener!!.onItemSelected(f.reason.spinner, null, 2, 2)
        f.symptom.getEditText().setText("ไอเรื้อรัง 2 สัปดาห์")
        f.phoneNumber.getEditText().setText("0891112222")
        // The photo picker returns what the person picked.
        f.uploadPhoto.performClick()
        val picker = shadowOf(form).nextStartedActivityForResult
        // A real 64×48 JPEG is written into the cache folder, so the form has an image it can read
        // and decode.
        val photo = File(app.cacheDir, "cough.jpg").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        // This delivers what PhotoPickerActivity returns on confirm: RESULT_OK with one
        // PhotoPickerEntry under SELECTED_MEDIA.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(PhotoPickerUtils.SELECTED_MEDIA,
            arrayListOf(PhotoPickerEntry(Uri.fromFile(photo), photo.name, photo.length(), "image/jpeg", 0L))))
        AppRun.idle()
        assertTrue(f.save.isEnabled)
        f.save.performClick()
        AppRun.waitFor("the answer") { AppRun.latestDialog() is AlertOneButtonDialog }
        val stored = AppointmentRequestEndpoints.requests(state).first().asJsonObject
        assertEquals("D100", stored["doctor_code"].asString)
        assertEquals("S01", stored["clinic_type_code"].asString)
        assertEquals("2", stored["appoint_condition_code"].asString)
        assertEquals(1, stored["images_list"].asJsonArray.size())
        okOnAlert()
        requestTabShows("ขอนัดหมายใหม่")
    }

    @Test
    fun aClinicHolidayCantBePickedAndAReasonIsNeeded() {
        var holiday = LocalDate.now().plusDays(10)
        // If the date ten days ahead falls on a Saturday or Sunday, it is moved to the following
        // Monday.
        while (holiday.dayOfWeek == DayOfWeek.SATURDAY || holiday.dayOfWeek == DayOfWeek.SUNDAY) holiday = holiday.plusDays(1)
        // The holiday is added in dd/MM/yyyy form for all clinic codes and types, before
        // requestForm fetches the holidays.
        DrugEndpoints.data(state).getAsJsonArray("holidays").add(JsonObject().apply {
            addProperty("date", holiday.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))); addProperty("holiday_name", "วันหยุดคลินิก")
            addProperty("clinic_code", "ALL"); addProperty("clinic_type", "ALL")
        })
        val f = requestForm()
        f.symptom.getEditText().setText("ไอเรื้อรัง")
        f.phoneNumber.getEditText().setText("0891112222")
        AppRun.idle()
        // With symptom and phone filled but no reason chosen, save must stay disabled.
        assertFalse("no reason chosen", f.save.isEnabled)

        f.specifyDate.performClick()
        f.startDate.performClick()
        AppRun.idle()
        val calendar = AppRun.latestDialog() as DrugRefillCalendar
        // One right click per month between the current month and the holiday's; a holiday in the
        // next month needs one click.
        repeat(ChronoUnit.MONTHS.between(LocalDate.now().withDayOfMonth(1), holiday.withDayOfMonth(1)).toInt()) {
            calendar.findViewById<View>(R.id.imgVNavRight)!!.performClick(); AppRun.idle()
        }
        // Day cells are tagged with their date as an Int in yyyyMMdd form, which is the ISO date
        // with its dashes removed.
        val key = holiday.toString().replace("-", "").toInt()
        // Collects every shown, clickable view in the dialog whose tag equals the holiday key.
        fun cells(v: View): List<View> = (if (v.tag == key && v.isShown && v.hasOnClickListeners()) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { cells(g.getChildAt(it)) } } ?: emptyList())
        cells(calendar.window!!.decorView).first().performClick()
        AppRun.idle()
        // Picking the holiday must show the warning and disable OK.
        assertTrue(calendar.findViewById<View>(R.id.tvWarning)!!.isShown)
        assertFalse(calendar.findViewById<View>(R.id.btnOK)!!.isEnabled)
        // Clicking the disabled OK must leave the start date showing its placeholder text.
        calendar.findViewById<View>(R.id.btnOK)!!.performClick()
        assertEquals(app.getString(R.string.start_date), f.startDate.text)
    }
}
