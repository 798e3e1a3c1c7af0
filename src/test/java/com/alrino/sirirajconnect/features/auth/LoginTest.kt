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
import com.alrino.sirirajconnect.features.setting.ChangePasswordActivity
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
import java.net.HttpURLConnection
import java.net.URL

/** Log in with HN and password, the PIN offer and PIN login, logout from the Me tab, password change, a lost session. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val malee get() = AppRun.backend.state().patientByHn("87654321")

    @After
    fun resetPatient() {
        malee.passwordSha256 = "e66860546f18cdbbcd86b35e18b525bffc67f772c650cedfe3ff7a0026fa1dee"
        malee.passwordExpired = false
    }

    private fun home(): NewHomeActivity {
        AppRun.launch()
        AppStart.acceptTerms(AppRun.next("the master terms") as TermsActivity)
        return AppRun.next("home") as NewHomeActivity
    }

    private fun loginScreen(from: Activity = home()): LoginActivity {
        PageNavigation.startLoginPage(from)
        return AppRun.next("the login screen") as LoginActivity
    }

    private fun typeAndLogin(login: Activity, user: String, pw: String) {
        login.findViewById<TextInputView>(R.id.username).getEditText().setText(user)
        login.findViewById<PasswordInputView>(R.id.password).setText(pw)
        login.findViewById<View>(R.id.btnLogin).performClick()
        AppRun.idle()
    }

    /** Logs in with the password and skips the PIN offer; answers home. */
    private fun loggedIn(user: String = "12345678", pw: String = "Passw0rd!"): NewHomeActivity {
        typeAndLogin(loginScreen(), user, pw)
        (AppRun.next("the PIN offer") as PinSettingActivity).findViewById<View>(R.id.skipSetupPin).performClick()
        return AppRun.next("home") as NewHomeActivity
    }

    private fun pin(screen: Activity, digits: String) {
        val ids = listOf(R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9)
        digits.forEach { screen.findViewById<View>(ids[it - '0']).performClick() }
        AppRun.idle()
    }

    private fun okOnDialog() {
        AppRun.latestDialog()!!.findViewById<View>(R.id.btnOk).performClick()
        AppRun.idle()
    }

    private fun profileStatusWith(token: String): Int {
        val c = URL(AppRun.backend.baseUrl() + "v.2/user/me").openConnection() as HttpURLConnection
        c.setRequestProperty("authorization", token)
        return c.responseCode.also { c.disconnect() }
    }

    @Test
    fun loginWithHnStoresTheProfileAndOffersThePinThenHome() {
        typeAndLogin(loginScreen(), "12345678", "Passw0rd!")
        val pin = AppRun.next("the PIN offer") as PinSettingActivity
        assertTrue(AppRun.backend.requests().contains("GET v.2/user/me"))
        assertEquals(200, profileStatusWith(StoreData.getApiToken(app)))
        pin.findViewById<View>(R.id.skipSetupPin).performClick()
        assertEquals(NewHomeActivity::class.java, AppRun.next("home").javaClass)
    }

    @Test
    fun emptyFieldsAreRefusedOnTheScreenAndAWrongPasswordShowsTheServersMessage() {
        val login = loginScreen()
        val sent = AppRun.backend.requests().count { it == "POST oauth/tokenNew" }
        typeAndLogin(login, "", "")
        assertTrue(AppRun.screen(login), AppRun.screen(login).contains("กรุณากรอกชื่อผู้ใช้และรหัสผ่าน"))
        typeAndLogin(login, "12345678", "")
        assertTrue(AppRun.screen(login).contains("กรุณากรอกรหัสผ่าน"))
        assertEquals(sent, AppRun.backend.requests().count { it == "POST oauth/tokenNew" })
        typeAndLogin(login, "12345678", "Wrong999!")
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
        AppRun.waitFor("the logged-out home") { StoreData.getApiToken(app) == "" && StoreData.getHnNo(app) == "" }
        assertEquals(401, profileStatusWith(token))
    }

    @Test
    fun pinSetUpAfterLoginThenAWrongPinIsRefusedAndTheRightOneLogsIn() {
        val login = loginScreen()
        typeAndLogin(login, "somchai", "Passw0rd!")
        val offer = AppRun.next("the PIN offer") as PinSettingActivity
        pin(offer, "123456")
        pin(offer, "123456")
        AppRun.waitFor("the PIN session") { StoreData.getPinSessionToken(app).isNotEmpty() }
        offer.findViewById<View>(R.id.btnOk).performClick()
        shadowOf(login).receiveResult(PinSettingActivity.open(login, "pin_create"), Activity.RESULT_OK, Intent())
        AppRun.next("home")
        val firstToken = StoreData.getOldApiToken(app)

        val home = AppRun.launch().let { AppRun.next("home") }  // a cold start clears the session
        assertEquals("", StoreData.getApiToken(app))
        PageNavigation.startLoginPage(home)
        val pinLogin = AppRun.next("the PIN login") as PinSettingActivity
        pin(pinLogin, "111111")
        assertTrue(AppRun.screen(pinLogin).contains(app.getString(R.string.msg_input_pin_invalid)))
        AppRun.latestDialog()?.dismiss()
        pin(pinLogin, "123456")
        AppRun.next("home")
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
        val opened = listOf(AppRun.next("login again"), AppRun.next("home under it"))
        assertEquals(setOf(LoginActivity::class.java, NewHomeActivity::class.java), opened.map { it.javaClass }.toSet())
        val login = opened.first { it is LoginActivity }
        typeAndLogin(login, "87654321", "N3wSecret")
        assertEquals(NewHomeActivity::class.java, AppRun.next("home, the same patient").javaClass)
        assertTrue(StoreData.getApiToken(app).isNotEmpty())
    }

    @Test
    fun aRevokedTokenShowsTheSessionMessageAndGoesHome() {
        val home = com.alrino.sirirajconnect.features.Patient.home("87654321")
        AppRun.backend.state().revokeToken(StoreData.getApiToken(app))
        val change = AppRun.start(Intent(home, ChangePasswordActivity::class.java)) as ChangePasswordActivity
        change.findViewById<PasswordInputView>(R.id.oldPassword).setText("Passw0rd!")
        change.findViewById<PasswordInputView>(R.id.newPassword).setText("N3wSecret")
        change.findViewById<PasswordInputView>(R.id.confirmNewPassword).setText("N3wSecret")
        change.findViewById<View>(R.id.save).performClick()
        AppRun.waitFor("the lost-session message") { AppRun.latestDialog()?.findViewById<View>(R.id.btnOk) != null }
        assertTrue(AppRun.screen(change), AppRun.screen(change).contains("กรุณาเข้าสู่ระบบใหม่"))
        okOnDialog()
        assertEquals(NewHomeActivity::class.java, AppRun.next("home").javaClass)
        assertEquals("e66860546f18cdbbcd86b35e18b525bffc67f772c650cedfe3ff7a0026fa1dee", malee.passwordSha256)
    }

    @Test
    fun anExpiredPasswordSendsThePatientToChangeIt() {
        malee.passwordExpired = true
        val login = loginScreen()
        typeAndLogin(login, "87654321", "Passw0rd!")
        AppRun.waitFor("the expiry notice") { AppRun.screen(login).contains("รหัสผ่านหมดอายุ") }
        okOnDialog()
        assertEquals(ChangePasswordActivity::class.java, AppRun.next("change password").javaClass)
    }
}
