/*
 * Robolectric tests of push notifications and the notification inbox. push hands MessagingService
 * a RemoteMessage and returns the notification posted to the NotificationManager shadow. tap makes
 * Android report a running home task and starts the notification's content intent, as a user's tap
 * would. The push tests follow login gating by PIN or password, the HN-mismatch alert, opening the
 * telemed target and the read mark NotificationEndpoints records. Other tests cover category
 * filtering, reading and deleting in the inbox. Its read and deleted sets are object-level state,
 * so freshServerRecords empties them before each test.
 */
package com.alrino.sirirajconnect.features.notification

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.features.notification.general.NotificationGeneralActivity
import com.alrino.sirirajconnect.AppRun
import com.alrino.sirirajconnect.AppStart
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.model.NotificationCategory
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.features.auth.LoginActivity
import com.alrino.sirirajconnect.features.auth.TermsActivity
import com.alrino.sirirajconnect.features.common.WebSiteActivity
import com.alrino.sirirajconnect.features.setting.pin.PinSettingActivity
import com.alrino.sirirajconnect.view.PasswordInputView
import com.alrino.sirirajconnect.view.TextInputView
import com.alrino.sirirajconnect.data.firebase.notification.MessagingService
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.Patient
import com.alrino.sirirajconnect.features.telemed.activity.TelemedDetailActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.NotificationEndpoints

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun freshServerRecords() { NotificationEndpoints.reads.clear(); NotificationEndpoints.deleted.clear() }

    /** Plays Firebase: hands MessagingService a push with the server's data payload; returns what the device shows. */
    private fun push(title: String, notiData: String): Notification {
        // setupService builds the service through its lifecycle. onMessageReceived is then called
        // directly with a data-only message carrying title, body and the noti_data JSON.
        Robolectric.setupService(MessagingService::class.java).onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("title", title).addData("body", title).addData("noti_data", notiData).build())
        AppRun.idle()
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Picks the last posted notification with the given title. last throws if none matches,
        // which fails the test.
        return shown.last { it.extras.getString(Notification.EXTRA_TITLE) == title }
    }

    /**
     * Notification 501, needing login, targets appointment TM2001. Only the HN varies, so a test
     * can address a patient who isn't logged in.
     */
    private fun telemedPush(hn: String) = push("นัดหมายแพทย์ทางไกล $hn",
        """{"notification_id":501,"noti_type_code":"TC08","noti_action_code":"ACT07","hn_no":"$hn","is_required_login":true,"is_read":false,"data":{"appointment_id":"TM2001"}}""")

    /** The person taps the notification (home is running, as Android's task list says). */
    private fun tap(n: Notification) {
        val am = app.getSystemService(ActivityManager::class.java)
        // The faked task list shows NewHomeActivity as the base of a running task. The tap is
        // therefore handled as one arriving while the app is open.
        shadowOf(am).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            baseActivity = ComponentName(app, NewHomeActivity::class.java); numActivities = 1 }))
        // savedIntent is the Intent wrapped in the notification's PendingIntent, started as the
        // tap would start it.
        AppRun.start(shadowOf(n.contentIntent).savedIntent)
    }

    /** Home with nobody logged in (each start of the app ends the session). */
    private fun guestHome(): NewHomeActivity {
        AppRun.launch()
        AppStart.acceptTerms(AppRun.next("the master terms") as TermsActivity)
        return AppRun.next("home") as NewHomeActivity
    }

    private fun openInbox(home: NewHomeActivity): RecyclerView {
        home.findViewById<View>(R.id.notificationIcon).performClick()
        return (AppRun.next("the inbox") as NotificationActivity).findViewById(R.id.recyclerView)
    }

    /** Then the target opens and the push is marked read. */
    private fun opensTheTelemedDetailAndMarksItRead() {
        // After login, home starts first and the detail second, so the order of AppRun.next
        // matters.
        assertEquals(NewHomeActivity::class.java, AppRun.next("home, logged in").javaClass)
        val detail = AppRun.next("the telemed detail") as TelemedDetailActivity
        AppRun.waitFor("the detail") { AppRun.screen(detail).contains("Dr. Anan Wongsa") }
        // The read is keyed by the push's HN and id, 501 from telemedPush.
        AppRun.waitFor("the read mark") { NotificationEndpoints.reads.contains("12345678:501") }
    }

    @Test
    fun aPushNeedingLoginAsksForThePinFirstThenOpensItsTarget() {
        guestHome()
        val state = AppRun.backend.state()
        val somchai = state.patientByHn("12345678")
        // A PIN set up in an earlier session on this device (past the first login).
        StoreData.setFirstLogin(app, false)
        StoreData.setOldApiToken(app, state.issueToken(somchai))
        StoreData.setUserId(app, somchai.userId)
        StoreData.setPinSessionToken(app, state.issuePinSession(somchai))
        StoreData.setPinCode(app, "123456")
        tap(telemedPush("12345678"))
        val pin = AppRun.next("the PIN login") as PinSettingActivity
        assertTrue(AppRun.screen(pin).contains(app.getString(R.string.login_with_pin)))
        // Six digit taps that match the stored PIN "123456".
        listOf(R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6).forEach { pin.findViewById<View>(it).performClick() }
        opensTheTelemedDetailAndMarksItRead()
    }

    @Test
    fun aPushNeedingLoginWithoutAPinAsksForThePasswordThenOpensItsTarget() {
        guestHome()
        tap(telemedPush("12345678"))
        val login = AppRun.next("the login screen") as LoginActivity
        login.findViewById<TextInputView>(R.id.username).getEditText().setText("12345678")
        login.findViewById<PasswordInputView>(R.id.password).setText("Passw0rd!")
        login.findViewById<View>(R.id.btnLogin).performClick()
        (AppRun.next("the PIN offer") as PinSettingActivity).findViewById<View>(R.id.skipSetupPin).performClick()
        opensTheTelemedDetailAndMarksItRead()
    }

    @Test
    fun aGuestsDeletedAnnouncementStaysDeletedAfterARestart() {
        var list = openInbox(guestHome())
        AppRun.waitFor("the guests' announcement") { list.adapter?.itemCount == 1 }
        AppRun.idle(1100)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteContainer).performClick()
        AppRun.waitFor("the list without it") { list.adapter?.itemCount == 0 }
        // Terms were accepted before the restart, so the launch goes straight to home.
        list = openInbox(AppRun.launch().let { AppRun.next("home after the restart") as NewHomeActivity })
        val categories = (list.parent as View).findViewById<RecyclerView>(R.id.recCategory)
        // The categories show the list; the stand-in still lists the announcement, and the app leaves it out.
        AppRun.waitFor("the list hidden as empty") { categories.adapter?.itemCount == 2 && list.visibility == View.GONE }
        // With the list hidden, the empty-state view must be the one shown.
        assertEquals(View.VISIBLE, (list.parent as View).findViewById<View>(R.id.noDataView).visibility)
    }

    @Test
    fun aPushIsShownAndItsTapOpensItsTargetAndMarksItRead() {
        Patient.home("12345678")
        val n = telemedPush("12345678")
        // The push is posted on the "default" channel.
        assertEquals("default", n.channelId)
        tap(n)
        // The patient is already logged in, so the tap opens the detail with no login step in
        // between.
        val detail = AppRun.next("the telemed detail") as TelemedDetailActivity
        AppRun.waitFor("the detail") { AppRun.screen(detail).contains("Dr. Anan Wongsa") }
        AppRun.waitFor("the read mark") { NotificationEndpoints.reads.contains("12345678:501") }
    }

    @Test
    fun aPushForAnotherPatientsHnShowsTheUnauthorizedAlert() {
        val home = Patient.home("12345678")
        // The push names HN 87654321 while 12345678 is logged in, so its target must not open.
        tap(telemedPush("87654321"))
        AppRun.waitFor("the alert") { AppRun.latestDialog() != null }
        assertTrue(AppRun.screen(home), AppRun.screen(home).contains(app.getString(R.string.nauthorized_notification_message)))
    }

    @Test
    fun theFirstListIsFilteredByTheServersDefaultCategoryAndWithoutOneShowsAll() {
        Patient.home("12345678")
        // The ViewModel is built directly on the application, with no inbox activity.
        val model = NotificationViewModel(app)
        // When the category flagged true, "general", is selected, only the one announcement is
        // listed. An empty category list then lists both notifications.
        model.refineCategory(arrayListOf(NotificationCategory(false, "all"), NotificationCategory(true, "general")))
        AppRun.waitFor("the announcements only") { model.notificationList.value?.size == 1 }
        model.refineCategory(arrayListOf())
        AppRun.waitFor("both notifications") { model.notificationList.value?.size == 2 }
    }

    @Test
    fun inboxFilteredByCategoryAnAnnouncementReadThenDeleted() {
        val home = Patient.home("12345678")
        home.findViewById<View>(R.id.notificationIcon).performClick()
        val inbox = AppRun.next("the inbox") as NotificationActivity
        val list = inbox.findViewById<RecyclerView>(R.id.recyclerView)
        AppRun.waitFor("both notifications") { list.adapter?.itemCount == 2 }
        // Tapping the category chip narrows the list from 2 items to 1.
        Patient.tap(inbox, "ประกาศ")
        AppRun.waitFor("the announcements only") { list.adapter?.itemCount == 1 }
        Patient.tap(inbox, "งดให้บริการวันหยุด")
        val general = AppRun.next("the announcement") as NotificationGeneralActivity
        general.findViewById<View>(R.id.btnShowFullDesc).performClick() // read more
        val content = shadowOf(general.findViewById<WebView>(R.id.tvContent))
        // The full text is loaded as HTML through loadDataWithBaseURL, so its data is checked
        // rather than a URL.
        AppRun.waitFor("its full text") { content.lastLoadDataWithBaseURL?.data?.contains("คลินิกนอกเวลาปิดให้บริการวันที่ 12-14 มกราคม") == true }
        AppRun.waitFor("the read mark") { NotificationEndpoints.reads.contains("12345678:502") }
        assertEquals(1, general.findViewById<RecyclerView>(R.id.recViewImg).adapter?.itemCount) // its image
        val link = general.findViewById<TextView>(R.id.tvLinkSubject)
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        val page = AppRun.next("its web page") as WebSiteActivity
        // The link opens the absolute backend URL of the announcement's page.
        assertEquals(AppRun.backend.rootUrl() + "/static/page/holiday.html", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Both screens are finished so the inbox is in front again for the delete.
        page.finish()
        general.finish()
        AppRun.idle(1100)
        // Deleting the first row must be recorded on the server for this HN and id, then empty the
        // list.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteContainer).performClick()
        AppRun.waitFor("the delete") { NotificationEndpoints.deleted.contains("12345678:502") }
        AppRun.waitFor("the list without it") { list.adapter?.itemCount == 0 }
    }
}
