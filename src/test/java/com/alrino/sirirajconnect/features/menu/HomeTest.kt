/*
 * Robolectric tests of the home screen for a guest and for a logged-in patient. They cover the
 * server's tiles, login gating, the appointment card and queue, the notification badge, the
 * sub-menu, the history tab and a rejected token. reset restores the backend's appointments and
 * empties the notification read and delete records, so no test sees another's changes. Guests come
 * from openHome, which launches the app and accepts the terms. Logged-in patients come from
 * openHomeLoggedIn, which writes a token and an encrypted HN into StoreData and then starts home
 * directly. tap clicks by visible label, and nextStarted reports the class of the next activity
 * the app asked to start.
 */
package com.alrino.sirirajconnect.features.menu

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.AppRun
import com.alrino.sirirajconnect.AppStart
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.dialog.AlertOneButtonDialog
import com.alrino.sirirajconnect.common.dialog.CancelAppointmentDialog
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.SubMenuActivity
import com.alrino.sirirajconnect.features.auth.LoginActivity
import com.alrino.sirirajconnect.features.auth.TermsActivity
import com.alrino.sirirajconnect.features.news.NewsActivity
import com.alrino.sirirajconnect.features.setting.pin.PinSettingActivity
import com.alrino.sirirajconnect.util.Crypt
import com.alrino.sirirajconnect.view.TextInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppointmentEndpoints
import stubs.backend.NotificationEndpoints

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * A getter, so the application is read on each use rather than captured once in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        AppointmentEndpoints.reset(AppRun.backend.state())
        // These records are object-level sets that outlive a single test, so they are emptied
        // before each one.
        NotificationEndpoints.reads.clear(); NotificationEndpoints.deleted.clear()
    }

    /** Starts the app from its launcher, accepts the terms and returns the home it opens. */
    private fun openHome(): NewHomeActivity {
        AppRun.launch()
        AppStart.acceptTerms(AppRun.next("the master terms") as TermsActivity)
        return AppRun.next("home") as NewHomeActivity
    }

    /**
     * Stores what a login stores (the api token the stand-in issued and the encrypted HN) and opens
     * home as a login does (PageNavigation.startHomePageFinishAffinity). A start from the launcher
     * would sign out again (SplashActivity.initApp).
     */
    private fun openHomeLoggedIn(hn: String = "12345678", token: String? = null): NewHomeActivity {
        // The guest home is opened only to get past launch and terms, then finished, so only the
        // home started below stays.
        openHome().finish()
        val state = AppRun.backend.state()
        // By default the token is one the backend state issued for the patient with this HN. A
        // caller's token replaces it, which the rejected-token test uses.
        StoreData.setApiToken(app, token ?: state.issueToken(state.patientByHn(hn)))
        StoreData.setHnNo(app, Crypt.encrypt(hn, "YOUR_CRYPT_KEY"))
        return AppRun.start(Intent(app, NewHomeActivity::class.java)) as NewHomeActivity
    }

    private fun tap(activity: Activity, text: String) {
        var found: View? = null
        // Depth-first search that stops once a match is found. An invisible view returns before
        // its children are visited, so text inside a hidden parent is never matched.
        fun find(v: View) {
            if (found != null || v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        // The search reruns on each poll until the label is on screen. The activity's class name
        // labels the wait.
        AppRun.waitFor("\"$text\" on ${activity.javaClass.simpleName}") { find(activity.window.decorView); found != null }
        var v: View = found!!
        // Labels are often plain TextViews inside a clickable row, so the loop climbs to the
        // nearest clickable ancestor. If none exists below the window root, the cast of the root's
        // non-View parent throws.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        // Lets the click's posted work, such as starting an activity, run before the caller checks
        // the result.
        AppRun.idle()
    }

    /**
     * Null when the app asked for no activity start since the last read.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun guestSeesTheServersTilesAndOpensOneThatNeedsNoLogin() {
        val home = openHome()
        // The tiles come from the server, so the test waits for one before checking the guest
        // name.
        AppRun.waitFor("the tiles") { AppRun.screen(home).contains("ข้อมูลทั่วไป") }
        assertTrue(AppRun.screen(home), AppRun.screen(home).contains(app.getString(R.string.home_guest_name)))
        tap(home, "ข่าวสาร")
        assertEquals(NewsActivity::class.java.name, nextStarted())
    }

    @Test
    fun loginRequiredTileSendsAGuestToLoginOrToThePinScreen() {
        val home = openHome()
        tap(home, "สิทธิการรักษา")
        // With no stored PIN, a tile that needs login sends the guest to LoginActivity. Once a PIN
        // is stored, the same tile goes to PinSettingActivity instead.
        assertEquals(LoginActivity::class.java.name, nextStarted())
        StoreData.setPinCode(app, "123456")
        tap(home, "สิทธิการรักษา")
        assertEquals(PinSettingActivity::class.java.name, nextStarted())
    }

    @Test
    fun loggedInPatientSeesTheNextAppointmentAndTheLatestQueue() {
        val home = openHomeLoggedIn()
        // "M105" arrives with the home data, so waiting for it means the rest of the snapshot
        // below is loaded.
        AppRun.waitFor("the home data") { AppRun.screen(home).contains("M105") }
        val screen = AppRun.screen(home)
        listOf("ตรวจติดตามอายุรกรรม", "ตึกผู้ป่วยนอก ชั้น 3", "09:30", "ตึกผู้ป่วยนอก ชั้น 3 ห้อง 12", "การเดินทางมาโรงพยาบาล")
            .forEach { assertTrue("$it in $screen", screen.contains(it)) }
        assertEquals("3", home.findViewById<TextView>(R.id.queueAmount).text.toString())
        // lastBody returns the most recent request body for that route, and it must carry the
        // patient's hn_no.
        assertTrue(AppRun.backend.lastBody("POST v.2/home")!!.contains("\"hn_no\":\"12345678\""))
    }

    @Test
    fun theCardShowsTheNextAppointmentOnceTheFirstIsCancelledInTheApp() {
        val home = openHomeLoggedIn()
        AppRun.waitFor("the card") { AppRun.screen(home).contains("ตรวจติดตามอายุรกรรม") }
        // Tapping the card starts a new NewHomeActivity on the appointments tab, not another
        // screen.
        home.findViewById<View>(R.id.appointmentCardView).performClick()
        val tab = AppRun.next("the appointments tab") as NewHomeActivity
        // Rows bind asynchronously, and a RecyclerView not yet found counts as zero rows.
        AppRun.waitFor("the rows") { tab.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 0 }
        tab.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.cancelAppointment).performClick()
        (AppRun.latestDialog() as CancelAppointmentDialog).run {
            findViewById<TextInputView>(R.id.cancelSelector).getEditText().setText("ติดงาน")
            findViewById<View>(R.id.cancelConfirmButton).performClick()
        }
        AppRun.waitFor("the cancelled tab") {
            // The switch to the cancelled list shows up as a resumed child fragment tagged
            // "cancelAppointment" in some fragment of the tab activity.
            tab.supportFragmentManager.fragments.any { it.childFragmentManager.findFragmentByTag("cancelAppointment")?.isResumed == true }
        }
        // Dismisses the latest dialog, if one is still showing, before returning to the home tab.
        AppRun.latestDialog()?.dismiss()
        tap(tab, "หน้าแรก")
        // After the cancel, the card must show the second appointment and no longer the cancelled
        // one.
        AppRun.waitFor("the next one") { AppRun.screen(tab).contains("นอนโรงพยาบาลเพื่อผ่าตัด") }
        assertFalse(AppRun.screen(tab).contains("ตรวจติดตามอายุรกรรม"))
    }

    @Test
    fun theBadgeCountsTheUnreadNotificationsAndDropsOnceOneIsRead() {
        val home = openHomeLoggedIn()
        // The badge must be both shown and showing "2". A hidden badge with stale text does not
        // pass.
        AppRun.waitFor("two unread") { home.findViewById<TextView>(R.id.badgeNotification).let { it.isShown && it.text == "2" } }
        home.findViewById<View>(R.id.notificationIcon).performClick()
        val inbox = AppRun.next("the inbox")
        tap(inbox, "งดให้บริการวันหยุด")
        AppRun.next("the announcement")
        // The endpoint records a read as "hn:notificationId".
        AppRun.waitFor("the read mark") { NotificationEndpoints.reads.contains("12345678:502") }
        // A fresh home fetches the count again, so 2 unread minus the one just read gives "1".
        val again = AppRun.start(Intent(app, NewHomeActivity::class.java))
        AppRun.waitFor("one unread") { again.findViewById<TextView>(R.id.badgeNotification).let { it.isShown && it.text == "1" } }
    }

    @Test
    fun aGuestTappingTheAccountTabIsAskedToLogIn() {
        tap(openHome(), "บัญชี")
        assertEquals(LoginActivity::class.java.name, nextStarted())
    }

    @Test
    fun menuWithChildrenOpensTheSubMenuWithThemAndTheAddressCard() {
        tap(openHomeLoggedIn(), "บริการอื่น ๆ")
        val sub = AppRun.next("the sub-menu") as SubMenuActivity
        AppRun.waitFor("the children and the address") { AppRun.screen(sub).contains("วังหลัง") }
        listOf("ขอรับยาทางไปรษณีย์", "ติดตามพัสดุยา", "ขอให้เจ้าหน้าที่ติดต่อกลับ").forEach { assertTrue(AppRun.screen(sub).contains(it)) }
        tap(sub, "ขอให้เจ้าหน้าที่ติดต่อกลับ")
        AppRun.waitFor("the call-back answer") { AppRun.screen(sub).contains("เจ้าหน้าที่จะโทรกลับ") }
        // The call-back request posts the parent menu's function_code, here "drugDelivery", not
        // the tapped child's.
        assertEquals("drugDelivery", AppRun.backend.state().videoCallRequests.last().get("function_code").asString)
    }

    @Test
    fun historyTabShowsItsText() {
        val home = openHome()
        // Switches tab by its name directly instead of tapping, then idles so the fragment draws.
        home.forceToTab("HISTORY_PAGE")
        AppRun.idle()
        assertTrue(AppRun.screen(home), AppRun.screen(home).contains(app.getString(R.string.coming_soon)))
    }

    @Test
    fun aTokenTheServerDidNotIssueIsClearedAndHomeReopensWithTheMessage() {
        openHomeLoggedIn(token = "not-issued-by-the-server")
        // A token the server rejects is cleared to an empty string, and home starts again.
        assertEquals(NewHomeActivity::class.java, AppRun.next("home again").javaClass)
        assertEquals("", StoreData.getApiToken(app))
        // The new home's alert (a progress dialog shown after it hides it from AppRun.screen).
        val alerts = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { (it as? AlertOneButtonDialog)?.tvAlertMessage?.text?.toString() }
        // The message is checked on the last matching dialog, the one the new home showed.
        assertTrue(alerts.toString(), alerts.last().contains("กรุณาเข้าสู่ระบบใหม่"))
    }
}
