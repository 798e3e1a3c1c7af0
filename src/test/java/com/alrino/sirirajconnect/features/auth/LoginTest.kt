/*
 * Tests login and session handling end to end under Robolectric: each test launches the app,
 * accepts the master terms to reach home, then drives the login, PIN and setting screens by view
 * id and follows each started activity with AppRun.next. Outcomes are checked against StoreData
 * for the stored tokens and PIN, and against AppRun.backend, whose request log and patient records
 * show what was sent. profileStatusWith calls the profile endpoint directly with a token, telling
 * a live token (200) from a revoked one (401). The After hook restores the password hash and
 * expiry flag of the HN 87654321 patient, which several tests change.
 */
package com.alrino.sirirajconnect.features.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alrino.sirirajconnect.AppRun
import com.alrino.sirirajconnect.AppStart
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.PageNavigation
import com.alrino.sirirajconnect.data.firebase.notification.MessagingService
import com.alrino.sirirajconnect.features.setting.ChangePasswordActivity
import com.alrino.sirirajconnect.features.setting.ChangePinCodeActivity
import com.alrino.sirirajconnect.features.setting.ChangePinSuccessActivity
import com.alrino.sirirajconnect.view.SettingMenuToggleView
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import com.alrino.sirirajconnect.features.setting.ChangePasswordCompleteActivity
import com.alrino.sirirajconnect.features.setting.pin.PinSettingActivity
import com.alrino.sirirajconnect.view.PasswordInputView
import com.alrino.sirirajconnect.view.TextInputView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Log in with HN and password, the PIN offer and PIN login, PIN change and turning it off, logout from the Me tab,
 *  password change, a lost session (a 401 or the duplicate-login push). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Looked up again on every access, so it reads the current backend record for HN 87654321.
     */
    private val malee get() = AppRun.backend.state().patientByHn("87654321")

    @After
    fun resetPatient() {
        // Restores the hash the backend compares passwords against, undoing a password change made
        // during the test.
        malee.passwordSha256 = "e66dedb3a2f5e31b8187796536346aacd5ecdcb767c5afec3e8c285eb6a570d6"
        malee.passwordExpired = false
    }

    private fun home(): NewHomeActivity {
        AppRun.launch()
        // The master terms screen comes first on launch; accepting it leads to home.
        AppStart.acceptTerms(AppRun.next("the master terms") as TermsActivity)
        return AppRun.next("home") as NewHomeActivity
    }

    private fun loginScreen(from: Activity = home()): LoginActivity {
        // The default argument runs home() first, so loginScreen() with no argument performs a
        // full launch.
        PageNavigation.startLoginPage(from)
        return AppRun.next("the login screen") as LoginActivity
    }

    private fun typeAndLogin(login: Activity, user: String, pw: String) {
        // Fields are filled through the custom views' own setters before the click; the idle runs
        // the click and the request it starts.
        login.findViewById<TextInputView>(R.id.username).getEditText().setText(user)
        login.findViewById<PasswordInputView>(R.id.password).setText(pw)
        login.findViewById<View>(R.id.btnLogin).performClick()
        AppRun.idle()
    }

    /** Logs in with the password and skips the PIN offer; answers home. */
    private fun loggedIn(user: String = "12345678", pw: String = "Passw0rd!"): NewHomeActivity {
        // Password login is followed by the PIN offer; skipping it lands on home.
        typeAndLogin(loginScreen(), user, pw)
        (AppRun.next("the PIN offer") as PinSettingActivity).findViewById<View>(R.id.skipSetupPin).performClick()
        return AppRun.next("home") as NewHomeActivity
    }

    private fun pin(screen: Activity, digits: String) {
        // Index i holds the button for digit i, so ids[it - '0'] maps '7' to btn7; any non-digit
        // character would index out of range.
        val ids = listOf(R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9)
        digits.forEach { screen.findViewById<View>(ids[it - '0']).performClick() }
        AppRun.idle()
    }

    private fun okOnDialog() {
        // Clicks OK on the newest dialog; fails with a NullPointerException when no dialog is
        // shown.
        AppRun.latestDialog()!!.findViewById<View>(R.id.btnOk).performClick()
        AppRun.idle()
    }

    /**
     * Collects the text of every TextView in the tree depth-first; a view that is neither a
     * TextView nor a group contributes nothing.
     */
    private fun texts(v: View): List<String> = if (v is android.widget.TextView) listOf(v.text.toString())
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    private fun profileStatusWith(token: String): Int {
        // Sends only the authorization header, bypassing the app, so the status shows whether the
        // backend still accepts the token.
        val c = URL(AppRun.backend.baseUrl() + "v.2/user/me").openConnection() as HttpURLConnection
        c.setRequestProperty("authorization", token)
        // Reading responseCode performs the request; the connection is closed before the code is
        // returned.
        return c.responseCode.also { c.disconnect() }
    }

    @Test
    fun loginWithHnStoresTheProfileAndOffersThePinThenHome() {
        typeAndLogin(loginScreen(), "12345678", "Passw0rd!")
        val pin = AppRun.next("the PIN offer") as PinSettingActivity
        // The profile was already fetched during login, before the PIN offer appeared.
        assertTrue(AppRun.backend.requests().contains("GET v.2/user/me"))
        assertEquals(200, profileStatusWith(StoreData.getApiToken(app)))
        pin.findViewById<View>(R.id.skipSetupPin).performClick()
        assertEquals(NewHomeActivity::class.java, AppRun.next("home").javaClass)
    }

    @Test
    fun emptyFieldsAreRefusedOnTheScreenAndAWrongPasswordShowsTheServersMessage() {
        val login = loginScreen()
        // Counts the token requests made so far, so the check below proves empty fields never
        // reached the server.
        val sent = AppRun.backend.requests().count { it == "POST oauth/tokenNew" }
        typeAndLogin(login, "", "")
        assertTrue(AppRun.screen(login), AppRun.screen(login).contains("กรุณากรอกชื่อผู้ใช้และรหัสผ่าน"))
        typeAndLogin(login, "12345678", "")
        assertTrue(AppRun.screen(login).contains("กรุณากรอกรหัสผ่าน"))
        assertEquals(sent, AppRun.backend.requests().count { it == "POST oauth/tokenNew" })
        typeAndLogin(login, "12345678", "Wrong999!")
        // The wrong password gets the server's error text on the login screen, and no token is
        // stored.
        AppRun.waitFor("the server's message") { AppRun.screen(login).contains("ชื่อผู้ใช้หรือรหัสผ่านไม่ถูกต้อง (ครั้งที่ 1)") }
        assertEquals("", StoreData.getApiToken(app))
    }

    @Test
    fun logoutFromTheMeTabRevokesTheToken() {
        loggedIn()
        val token = StoreData.getApiToken(app)
        val me = AppRun.start(NewHomeActivity.createIntent(app, NewHomeActivity.HomeSetting.Me))
        me.findViewById<View>(R.id.logout).performClick()
        AppRun.idle()
        okOnDialog()
        // Logout clears both the token and the HN in StoreData.
        AppRun.waitFor("the logged-out home") { StoreData.getApiToken(app) == "" && StoreData.getHnNo(app) == "" }
        // The old token now gets 401, so logout revoked it on the backend and not only on the
        // device.
        assertEquals(401, profileStatusWith(token))
    }

    @Test
    fun pinSetUpAfterLoginThenAWrongPinIsRefusedAndTheRightOneLogsIn() {
        val login = loginScreen()
        typeAndLogin(login, "somchai", "Passw0rd!")
        val offer = AppRun.next("the PIN offer") as PinSettingActivity
        // The PIN is entered twice, once to set it and once to confirm it, before a PIN session
        // token is stored.
        pin(offer, "123456")
        pin(offer, "123456")
        AppRun.waitFor("the PIN session") { StoreData.getPinSessionToken(app).isNotEmpty() }
        offer.findViewById<View>(R.id.btnOk).performClick()
        // Hands the PIN screen's RESULT_OK back to the login screen as if it had finished, using
        // the intent PinSettingActivity.open builds for pin_create.
        shadowOf(login).receiveResult(PinSettingActivity.open(login, "pin_create"), Activity.RESULT_OK, Intent())
        AppRun.next("home")
        // The token in use before the PIN login, kept to check later that it was revoked.
        val firstToken = StoreData.getOldApiToken(app)

        val home = AppRun.launch().let { AppRun.next("home") }  // a cold start clears the session
        assertEquals("", StoreData.getApiToken(app))
        PageNavigation.startLoginPage(home)
        val pinLogin = AppRun.next("the PIN login") as PinSettingActivity
        // A wrong PIN shows the invalid-PIN message and a dialog; the dialog is dismissed so the
        // next digits reach the keypad.
        pin(pinLogin, "111111")
        assertTrue(AppRun.screen(pinLogin).contains(app.getString(R.string.msg_input_pin_invalid)))
        AppRun.latestDialog()?.dismiss()
        pin(pinLogin, "123456")
        AppRun.next("home")
        // PIN login issues a new token and revokes the one before it.
        assertNotEquals(firstToken, StoreData.getApiToken(app))
        assertEquals(401, profileStatusWith(firstToken))
        assertEquals(200, profileStatusWith(StoreData.getApiToken(app)))
    }

    @Test
    fun changePasswordFromTheMeTabLogsOutAndTheNewPasswordLogsIn() {
        loggedIn("87654321")
        val me = AppRun.start(NewHomeActivity.createIntent(app, NewHomeActivity.HomeSetting.Me))
        me.findViewById<View>(R.id.changePassword).performClick()
        val change = AppRun.next("change password") as ChangePasswordActivity
        change.findViewById<PasswordInputView>(R.id.oldPassword).setText("Passw0rd!")
        change.findViewById<PasswordInputView>(R.id.newPassword).setText("N3wSecret")
        change.findViewById<PasswordInputView>(R.id.confirmNewPassword).setText("N3wSecret")
        change.findViewById<View>(R.id.save).performClick()
        val done = AppRun.next("password changed") as ChangePasswordCompleteActivity
        done.findViewById<View>(R.id.ok).performClick()
        // Finishing the change opens login and home, in no fixed order, so they are compared as a
        // set.
        val opened = listOf(AppRun.next("login again"), AppRun.next("home under it"))
        assertEquals(setOf(LoginActivity::class.java, NewHomeActivity::class.java), opened.map { it.javaClass }.toSet())
        val login = opened.first { it is LoginActivity }
        typeAndLogin(login, "87654321", "N3wSecret")
        assertEquals(NewHomeActivity::class.java, AppRun.next("home, the same patient").javaClass)
        assertTrue(StoreData.getApiToken(app).isNotEmpty())
    }

    @Test
    fun aRevokedTokenShowsTheSessionMessageAndGoesHome() {
        // Patient.home logs in the HN 87654321 patient and answers home; the token is then revoked
        // on the backend only, so the app still holds it.
        val home = com.alrino.sirirajconnect.features.Patient.home("87654321")
        AppRun.backend.state().revokeToken(StoreData.getApiToken(app))
        val change = AppRun.start(Intent(home, ChangePasswordActivity::class.java)) as ChangePasswordActivity
        change.findViewById<PasswordInputView>(R.id.oldPassword).setText("Passw0rd!")
        change.findViewById<PasswordInputView>(R.id.newPassword).setText("N3wSecret")
        change.findViewById<PasswordInputView>(R.id.confirmNewPassword).setText("N3wSecret")
        change.findViewById<View>(R.id.save).performClick()
        // The lost-session dialog is recognised by its OK button.
        AppRun.waitFor("the lost-session message") { AppRun.latestDialog()?.findViewById<View>(R.id.btnOk) != null }
        assertTrue(AppRun.screen(change), AppRun.screen(change).contains("กรุณาเข้าสู่ระบบใหม่"))
        okOnDialog()
        assertEquals(NewHomeActivity::class.java, AppRun.next("home").javaClass)
        // The hash is unchanged, so the rejected request changed nothing on the backend.
        assertEquals("e66dedb3a2f5e31b8187796536346aacd5ecdcb767c5afec3e8c285eb6a570d6", malee.passwordSha256)
    }

    @Test
    fun anExpiredPasswordSendsThePatientToChangeIt() {
        // Undone by the After hook.
        malee.passwordExpired = true
        val login = loginScreen()
        typeAndLogin(login, "87654321", "Passw0rd!")
        AppRun.waitFor("the expiry notice") { AppRun.screen(login).contains("รหัสผ่านหมดอายุ") }
        okOnDialog()
        assertEquals(ChangePasswordActivity::class.java, AppRun.next("change password").javaClass)
    }

    @Test
    fun changeThePinFromTheMeTabAfterAWrongOldPinAndAMismatchedConfirmation() {
        loggedIn()
        StoreData.setPinCode(app, "123456")  // set up earlier (the PIN set-up job)
        val me = AppRun.start(NewHomeActivity.createIntent(app, NewHomeActivity.HomeSetting.Me))
        me.findViewById<View>(R.id.changePin).performClick()
        val change = AppRun.next("change PIN") as ChangePinCodeActivity
        // A wrong old PIN keeps the screen on the old-PIN step, so the new-PIN label is not shown.
        pin(change, "999999")
        assertTrue(!AppRun.screen(change).contains(app.getString(R.string.lbl_input_new_pin_th)))
        pin(change, "123456")
        assertTrue(AppRun.screen(change).contains(app.getString(R.string.lbl_input_new_pin_th)))
        // The new PIN followed by a different confirmation leaves the stored PIN as it was; one
        // more 654321 then completes the change, so the new PIN stays pending through the
        // mismatch.
        pin(change, "654321")
        pin(change, "111111")
        assertEquals("123456", StoreData.getPinCode(app))
        pin(change, "654321")
        assertEquals(ChangePinSuccessActivity::class.java, AppRun.next("PIN changed").javaClass)
        assertEquals("654321", StoreData.getPinCode(app))
    }

    @Test
    fun turnThePinOffFromTheMeTabAfterAWrongPin() {
        loggedIn()
        StoreData.setPinCode(app, "123456")
        val me = AppRun.start(NewHomeActivity.createIntent(app, NewHomeActivity.HomeSetting.Me))
        // Turning the switch off first asks for confirmation in a dialog, then opens the PIN
        // check.
        me.findViewById<SettingMenuToggleView>(R.id.pin).getSwitch().performClick()
        okOnDialog()
        val off = AppRun.next("the PIN check") as PinSettingActivity
        assertTrue(AppRun.screen(off).contains(app.getString(R.string.title_disable_pin_th)))
        pin(off, "111111")
        assertTrue(AppRun.screen(off).contains(app.getString(R.string.invalid_pin_body)))
        AppRun.latestDialog()?.dismiss()
        pin(off, "123456")
        // The right PIN finishes the check screen and clears the stored PIN.
        assertTrue(off.isFinishing)
        assertEquals("", StoreData.getPinCode(app))
    }

    @Test
    fun aDuplicateLoginPushForThisPatientEndsTheSession() {
        loggedIn("87654321")
        val token = StoreData.getApiToken(app)
        // Builds an FCM message with noti_type_code TC11 and the target user_id inside the
        // noti_data JSON, and hands it to a newly set-up MessagingService.
        fun push(userId: Int) = Robolectric.setupService(MessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").addData("title", "Patient app").addData("body", "Signed in elsewhere")
                .addData("noti_data", """{"notification_id":0,"noti_type_code":"TC11","data":{"user_id":$userId}}""").build())
        while (shadowOf(app).nextStartedActivity != null) Unit  // screens the login left queued
        push(1001)  // another patient's account: nothing changes here
        AppRun.idle()
        assertEquals(token, StoreData.getApiToken(app))
        // The push for this patient's user_id ends the session: home opens and the token is
        // cleared.
        push(1002)
        val home = AppRun.next("home with the message") as NewHomeActivity
        assertEquals("", StoreData.getApiToken(app))
        val alert = ShadowDialog.getShownDialogs().last { it.isShowing }  // under the progress dialog of home's loading
        assertTrue(texts(alert.window!!.decorView).contains(app.getString(R.string.un_authorize_message)))
    }
}
