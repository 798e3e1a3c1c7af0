/*
 * Drives three patient flows through the running app under Robolectric: self check-in from an OPD
 * appointment detail followed by that appointment's survey, and two surveys started from the
 * survey menu. Each test acts only through views and AppRun's waits, then checks what reached the
 * backend by reading the AppointmentEndpoints, CheckinEndpoints and SurveyEndpoints data in the
 * shared AppRun.backend state. reset runs before every test and sets the device time zone, the
 * endpoint data and the logged-in patient 12345678. realClock runs after every test and puts the
 * clocks and the JVM default zone back, so one test's time does not carry into the next.
 */
package com.alrino.sirirajconnect.features.checkin

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.alrino.sirirajconnect.AppRun
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.features.PageNavigation
import com.alrino.sirirajconnect.features.Patient
import com.alrino.sirirajconnect.features.appointment.AppointmentDetailOPDActivity
import com.alrino.sirirajconnect.features.survey.CompleteSurveyFragment
import com.alrino.sirirajconnect.features.survey.FeedbackSurveyFragment
import com.alrino.sirirajconnect.features.survey.ListSurveyFragment
import com.alrino.sirirajconnect.features.survey.ShortInputSurveyFragment
import com.alrino.sirirajconnect.features.survey.SurveyActivity
import com.alrino.sirirajconnect.view.CustomDialogAppointment
import com.alrino.sirirajconnect.view.TextInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppointmentEndpoints
import stubs.backend.CheckinEndpoints
import stubs.backend.SurveyEndpoints
import java.time.Clock
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone

/** Self check-in from the OPD detail, the appointment's survey, and a survey from the SURVEY menu. */
@RunWith(RobolectricTestRunner::class)
class CheckinTest {
    /**
     * Looked up on every access, so each test reaches the application Robolectric built for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Also re-read on every access: the endpoint helpers and the assertions all read and write
     * this one backend state.
     */
    private val state get() = AppRun.backend.state()

    /**
     * Captured when the test instance is built, before reset changes the default, so realClock can
     * restore the zone the JVM started with.
     */
    private val deviceZone = TimeZone.getDefault()

    @After
    fun realClock() {
        // Undoes what reset and openDetail(today = true) set: the appointment clock goes back to
        // the system clock and the device zone back to ZONE.
        AppointmentEndpoints.clock = Clock.system(AppointmentEndpoints.ZONE)
        AppointmentEndpoints.deviceZone = AppointmentEndpoints.ZONE
        // Drops the Asia/Bangkok entry reset registered, so TimeZone.getTimeZone loads the real
        // zone for that id again.
        loadedZones().remove("Asia/Bangkok")
        TimeZone.setDefault(deviceZone)
    }

    /** The JDK's loaded time zones by id (a zone put there is what TimeZone.getTimeZone answers for its id). */
    @Suppress("UNCHECKED_CAST")
    private fun loadedZones() = Class.forName("sun.util.calendar.ZoneInfoFile").getDeclaredField("zones")
        .apply { isAccessible = true }.get(null) as MutableMap<String, Any>

    @Before
    fun reset() {
        // The device is set to Thailand's time, its clock at about noon: the app reads the time of day on the
        // Asia/Bangkok clock, and no check-in window (06:00 until 30 minutes before) is open late at night.
        val noon = ZoneOffset.ofTotalSeconds((12 * 60 - LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60) / 15 * 15 * 60)
        // ZoneInfo is built from an id and a raw offset in milliseconds. With UTC at 03:10, the
        // offset is (720 − 190) / 15 × 15 = 525 minutes, or +08:45, which puts the device clock at
        // 11:55. Integer division truncates toward zero, so local time lands within 15 minutes of
        // noon; UTC 23:59, for example, gives −11:45 and 12:14.
        loadedZones()["Asia/Bangkok"] = Class.forName("sun.util.calendar.ZoneInfo")
            .getConstructor(String::class.java, Int::class.java).newInstance("Asia/Bangkok", noon.totalSeconds * 1000)
        // Must follow the registration above: getTimeZone then returns the noon-shifted zone, and
        // the app's default zone becomes it.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Bangkok"))
        AppointmentEndpoints.deviceZone = noon
        // Each helper rewrites its own part of the shared state, so every test starts from the
        // same appointments, check-in statuses and surveys.
        AppointmentEndpoints.reset(state); CheckinEndpoints.reset(state); SurveyEndpoints.reset(state)
        // The token is issued for the same patient whose HN is stored next, so the app's calls are
        // answered as that patient's.
        StoreData.setApiToken(app, state.issueToken(state.patientByHn("12345678")))
        StoreData.setHnNo(app, "12345678")
        // Fixes the device's ANDROID_ID for every test.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    /**
     * The OPD detail of AP1001 (15/01/2030 09:30; check-in from 06:00 until 30 minutes before). On its day
     * the stand-in's clock stands at 08:55 of it, inside the check-in window; the stand-in moves that day
     * onto the device's clock, which the app reads.
     */
    private fun openDetail(today: Boolean): AppointmentDetailOPDActivity {
        if (today) {
            // Only on the "today" path does the clock stand on the appointment's day; otherwise it
            // is left as it stands, and the detail opens outside the check-in window.
            AppointmentEndpoints.clock = Clock.fixed(LocalDateTime.of(2030, 1, 15, 8, 55).atZone(AppointmentEndpoints.ZONE).toInstant(), AppointmentEndpoints.ZONE)
        }
        val a = AppRun.start(AppointmentDetailOPDActivity.createIntent(app, "AP1001", "", "")) as AppointmentDetailOPDActivity
        // The doctor's name shows only once the detail has loaded, so the activity returned is
        // ready to be queried.
        AppRun.waitFor("the detail") { AppRun.screen(a).contains("Dr. Anan Wongsa") }
        return a
    }

    private fun checkInDialog(a: AppointmentDetailOPDActivity): CustomDialogAppointment {
        val button = a.findViewById<View>(R.id.checkInButton)
        // The button can be shown before its click handler is attached; a click at that point
        // would do nothing, so both conditions are waited for.
        AppRun.waitFor("the check-in button") { button.isShown && button.hasOnClickListeners() }
        button.performClick()
        // Gets a longer wait of 15000, because the dialog opens only after the app has fetched the
        // check-in questions.
        AppRun.waitFor("the questions", 15000) { AppRun.latestDialog() is CustomDialogAppointment }
        return AppRun.latestDialog() as CustomDialogAppointment
    }

    private fun answer(d: CustomDialogAppointment, vararg choices: String) {
        // Collects every RadioButton under v, depth-first; any view that is neither a RadioButton
        // nor a ViewGroup adds nothing.
        fun radios(v: View): List<RadioButton> = if (v is RadioButton) listOf(v)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { radios(g.getChildAt(it)) } } ?: emptyList()
        // Clicks, for each choice in order, the first radio whose text is exactly that choice;
        // first throws if no radio has that text. With no choices given, only OK is pressed.
        choices.forEach { c -> radios(d.window!!.decorView).first { it.text.toString() == c }.performClick() }
        d.findViewById<View>(R.id.btn_dialog_ok).performClick()
        AppRun.idle()
    }

    @Test
    fun checkInInsideTheWindowThenAnswerTheAppointmentSurvey() {
        val a = openDetail(today = true)
        answer(checkInDialog(a), "ไม่มี", "มากับญาติ")
        // The status for AP1001 turns to "Success" only after the app's verify call has been
        // accepted.
        AppRun.waitFor("the check-in") { CheckinEndpoints.statuses(state)["AP1001"] == "Success" }
        val survey = a.findViewById<View>(R.id.onlineSurveyButton)
        // After a check-in the detail swaps its buttons: the survey offer shows and the check-in
        // button hides.
        AppRun.waitFor("the survey offer") { survey.isShown && !a.findViewById<View>(R.id.checkInButton).isShown }
        // The first verify body the app sent; its first question's first answer must carry "N" for
        // the first choice clicked.
        val sent = CheckinEndpoints.verifies(state)[0].asJsonObject
        assertEquals("12345678", sent["hospitalNumber"].asString)
        assertEquals("N", sent["Questions"].asJsonArray[0].asJsonObject["listAnswer"].asJsonArray[0].asJsonObject["answerValue"].asString)

        survey.performClick()
        val s = AppRun.next("the survey") as SurveyActivity
        AppRun.waitFor("the question") { AppRun.screen(s).contains("แพทย์อธิบายการรักษาชัดเจนหรือไม่") }
        Patient.tap(s, "ชัดเจน")
        Patient.tap(s, "ถัดไป")
        AppRun.waitFor("the end of the survey") { s.supportFragmentManager.fragments.any { it is CompleteSurveyFragment } }
        // The answer sent must carry answer_id 2011 for the choice tapped, and survey_user_id 502,
        // which ties it to the appointment's survey.
        assertEquals(2011, SurveyEndpoints.answers(state)[0].asJsonObject["answers"].asJsonArray[0].asJsonObject["answer_id"].asInt)
        assertEquals(502, SurveyEndpoints.answers(state)[0].asJsonObject["survey_user_id"].asInt)
    }

    @Test
    fun noButtonOutsideTheWindowAndARequiredQuestionOrARefusedVerifyDoNotCheckIn() {
        // Counts the config requests seen so far; comparing with the count taken before the detail
        // opens shows that this detail asked for the config itself.
        fun configs() = AppRun.backend.requests().count { it == "GET checkin/getconfigMobile" }
        val before = configs()
        val later = openDetail(today = false)
        AppRun.waitFor("the check-in config") { configs() > before }
        // Gives the detail time to show the button if it were going to, so the check below does
        // not pass just because the screen is still loading.
        AppRun.idle(1500)
        assertFalse(later.findViewById<View>(R.id.checkInButton).isShown)
        // Closed so the second detail opened next is a fresh screen.
        later.finish()

        val a = openDetail(today = true)
        val dialog = checkInDialog(a)
        answer(dialog)  // the required question left unanswered: the dialog stays, nothing is sent
        assertTrue(dialog.isShowing)
        // True if any shown view under v is a TextView with exactly this warning text, searched
        // depth-first.
        fun warned(v: View): Boolean = v.isShown && (v is TextView && v.text.toString() == "*กรุณาตอบคำถามให้ครบ" ||
            v is ViewGroup && (0 until v.childCount).any { warned(v.getChildAt(it)) })
        assertTrue(warned(dialog.window!!.decorView))
        // No verify call was made while the required question stayed empty.
        assertEquals(0, CheckinEndpoints.verifies(state).size())
        answer(dialog, "มี")
        AppRun.waitFor("the refusal") { AppRun.screen(a).contains("ไม่สามารถเช็คอินด้วยตนเองได้") }
        // A refused verify records no status for AP1001, so the map has no entry for it.
        assertEquals(null, CheckinEndpoints.statuses(state)["AP1001"])
    }

    @Test
    fun answerASurveyFromTheSurveyMenu() {
        val home = Patient.home("12345678")
        // Opens the survey list from the home screen of the logged-in patient.
        PageNavigation.startSurvey(home)
        val s = AppRun.next("the surveys") as SurveyActivity
        AppRun.waitFor("the list", 15000) { AppRun.screen(s).contains("แบบประเมินความพึงพอใจการใช้บริการ") }
        Patient.tap(s, "แบบประเมินความพึงพอใจการใช้บริการ")
        AppRun.waitFor("the first question") { AppRun.screen(s).contains("ท่านพึงพอใจบริการโดยรวมเพียงใด") }
        // Taps next with nothing chosen on a required question; the app answers with a reminder
        // dialog instead of moving on.
        Patient.tap(s, "ถัดไป")  // nothing chosen on a required question
        AppRun.waitFor("the reminder") { AppRun.screen(s).contains("กรุณาตอบคำถามข้อนี้") }
        // The reminder must be dismissed before the choices underneath can be tapped.
        AppRun.latestDialog()!!.dismiss()
        Patient.tap(s, "พอใจมาก")
        Patient.tap(s, "ถัดไป")
        AppRun.waitFor("the end (this answer skips question 2)") { s.supportFragmentManager.fragments.any { it is CompleteSurveyFragment } }
        // Looks up survey 1 in the backend's survey list; completing it must set status_complete
        // on that entry.
        val survey = SurveyEndpoints.data(state)["list"].asJsonArray.map { it.asJsonObject }.first { it["survey_id"].asInt == 1 }
        assertTrue(survey["status_complete"].asBoolean)
        assertEquals(1, SurveyEndpoints.answers(state).size())
        // Back from the end goes through complete(): the list again, with RESULT_OK set.
        s.onBackPressedDispatcher.onBackPressed()
        AppRun.waitFor("the list again") { s.supportFragmentManager.fragments.any { it is ListSurveyFragment && it.isVisible } }
        // shadowOf reads the result code the activity set when back was pressed.
        assertEquals(Activity.RESULT_OK, shadowOf(s).resultCode)
    }

    @Test
    fun answerEmoticonTextAndFeedbackQuestionsFromTheSurveyMenu() {
        PageNavigation.startSurvey(Patient.home("12345678"))
        val s = AppRun.next("the surveys") as SurveyActivity
        AppRun.waitFor("the list", 15000) { AppRun.screen(s).contains("แบบสอบถามความคิดเห็นผู้ป่วย") }
        Patient.tap(s, "แบบสอบถามความคิดเห็นผู้ป่วย")
        // The wait ends once the emoticon question shows its label, so the tap below has a target.
        AppRun.waitFor("the emoticons") { AppRun.screen(s).contains("ดีมาก") }
        Patient.tap(s, "ดีมาก")
        Patient.tap(s, "ถัดไป")
        AppRun.waitFor("the text question") { s.supportFragmentManager.fragments.any { it is ShortInputSurveyFragment } && AppRun.screen(s).contains("ข้อเสนอแนะเพิ่มเติม") }
        // Types straight into TextInputView's inner EditText, the field the short-input page reads
        // when next is tapped.
        s.findViewById<TextInputView>(R.id.edtText).getEditText().setText("ที่จอดรถไม่พอ")
        Patient.tap(s, "ถัดไป")
        AppRun.waitFor("the feedback page") { s.supportFragmentManager.fragments.any { it is FeedbackSurveyFragment } && AppRun.screen(s).contains("ขอบคุณที่ร่วมตอบแบบสอบถาม") }
        Patient.tap(s, "ถัดไป")
        AppRun.waitFor("the end") { s.supportFragmentManager.fragments.any { it is CompleteSurveyFragment } }
        val sent = SurveyEndpoints.answers(state).map { it.asJsonObject }
        // One answer is sent per page, in order: the emoticon question, the text question and the
        // feedback page.
        assertEquals(listOf(301, 302, 303), sent.map { it["question_id"].asInt })
        // The feedback page sends answer_id 0 and an empty text; the first two carry the chosen
        // answer's id and, as text, the emoticon label and the typed words.
        assertEquals(listOf(3011, 3021, 0), sent.map { it["answers"].asJsonArray[0].asJsonObject["answer_id"].asInt })
        assertEquals(listOf("ดีมาก", "ที่จอดรถไม่พอ", ""), sent.map { it["answers"].asJsonArray[0].asJsonObject["text"].asString })
        assertTrue(SurveyEndpoints.data(state)["list"].asJsonArray.map { it.asJsonObject }.first { it["survey_id"].asInt == 3 }["status_complete"].asBoolean)
    }
}
