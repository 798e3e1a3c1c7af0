/*
 * Walks the sign-up, forgotten-password, new-patient page, account deletion and Facebook login
 * flows, filling fields through the custom input views. state.otpOf reads the OTP the backend
 * generated for an HN, so each OTP step can be passed or failed on purpose. Results are checked
 * through AppRun.backend's request log and its patient and token records. FacebookHost plays the
 * Facebook side: it hands the SDK a login result directly and, through a JVM-wide https handler,
 * answers the SDK's Graph profile lookup from a map keyed by the issued token. The After hook
 * restores one patient's password hash and clears the static Facebook flag in StoreData.
 */
package com.alrino.sirirajconnect.features.auth

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.DatePicker
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.alrino.sirirajconnect.AppRun
import com.alrino.sirirajconnect.AppStart
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.PageNavigation
import com.alrino.sirirajconnect.features.Patient
import com.alrino.sirirajconnect.features.setting.ForgetPasswordActivity
import com.alrino.sirirajconnect.features.setting.pin.PinSettingActivity
import com.alrino.sirirajconnect.view.PasswordInputView
import com.alrino.sirirajconnect.view.TextInputView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment as FacebookLoginFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLStreamHandler
import java.util.concurrent.ConcurrentHashMap

/** Sign-up with OTP (also after an unknown Facebook login), forgotten password, the new-patient page, account deletion. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val state get() = AppRun.backend.state()

    @After
    fun resetSomchai() {
        // Undoes the new password the forgotten-password test sets for HN 12345678.
        state.patientByHn("12345678").passwordSha256 = "e66dedb3a2f5e31b8187796536346aacd5ecdcb767c5afec3e8c285eb6a570d6"
        StoreData.setFacebookLogin(false) // a static: it would outlive the Facebook login into later test classes
    }

    private fun loginScreen(): LoginActivity {
        AppRun.launch()
        AppStart.acceptTerms(AppRun.next("the master terms") as TermsActivity)
        // The login screen is opened from home, after launch and the master terms.
        PageNavigation.startLoginPage(AppRun.next("home"))
        return AppRun.next("the login screen") as LoginActivity
    }

    private fun registerTab(): LoginActivity = loginScreen().also {
        // Tab 1 is the register tab; typeAndLogin switches back to tab 0, the login form.
        it.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        AppRun.idle()
    }

    /**
     * Sets the text according to the view's type; any other view is cast to EditText, which throws
     * if it is not one.
     */
    private fun type(a: Activity, id: Int, text: String) = when (val v = a.findViewById<View>(id)) {
        is TextInputView -> v.getEditText().setText(text)
        is PasswordInputView -> v.setText(text)
        else -> (v as EditText).setText(text)
    }

    private fun tap(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        AppRun.idle()
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as not shown.
     */
    private fun shown(a: Activity, id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE

    /** Opens the birth-date field's picker, turns it to the date (month from 1) and presses OK. */
    private fun pickDate(a: AppCompatActivity, id: Int, day: Int, month: Int, year: Int) {
        tap(a, id)
        // The field opens a DialogFragment tagged DatePicker whose dialog is an AlertDialog
        // holding a DatePicker; DatePicker months count from 0, so month 3 is set as 2.
        val dialog = (a.supportFragmentManager.findFragmentByTag("DatePicker") as DialogFragment).dialog!!
        (find(dialog.window!!.decorView) { it is DatePicker } as DatePicker).updateDate(year, month - 1, day)
        (dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idle()
    }

    /**
     * Depth-first search answering the first view, the root included, that matches the predicate,
     * or null.
     */
    private fun find(v: View, what: (View) -> Boolean): View? = if (what(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), what) } }

    private fun typeOtp(a: Activity, code: String) {
        // One character per box, in order; a code shorter than six characters throws an index
        // error.
        listOf(R.id.edtOTP1, R.id.edtOTP2, R.id.edtOTP3, R.id.edtOTP4, R.id.edtOTP5, R.id.edtOTP6)
            .forEachIndexed { i, id -> a.findViewById<EditText>(id).setText(code[i].toString()) }
        AppRun.idle()
    }

    /**
     * The backend's current OTP record for the HN; !! fails the test if no OTP was requested.
     */
    private fun otpOf(hn: String) = state.otpOf(hn)!!
    /**
     * Shifts each digit up by one, wrapping 9 to 0, so 123456 becomes 234567 and never equals the
     * real code; only digit strings are expected.
     */
    private fun wrong(code: String) = code.map { ('0' + (it - '0' + 1) % 10) }.joinToString("")
    /**
     * Counts exact matches of a method-and-path entry in the backend's request log.
     */
    private fun count(req: String) = AppRun.backend.requests().count { it == req }

    private fun typeAndLogin(login: Activity, user: String, pw: String) {
        // Selects the login tab first, since the screen may still show the register tab after
        // sign-up.
        login.findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.select()
        AppRun.idle()
        type(login, R.id.username, user)
        type(login, R.id.password, pw)
        tap(login, R.id.btnLogin)
    }

    /** Fills sign-up's first step and waits for the OTP step. */
    private fun signUpStep1(s: SignUpActivity, hn: String, citizenId: String, d: Int, m: Int, y: Int) {
        type(s, R.id.hn, hn)
        type(s, R.id.citizenIdInput, citizenId)
        pickDate(s, R.id.dateOfBirth, d, m, y)
        // Callers wait for rlStep2 themselves, since the next step appears only after the server
        // answers.
        tap(s, R.id.btnNext)
    }

    @Test
    fun signUpWithOtpAndTheNewAccountLogsIn() {
        val login = registerTab()
        tap(login, R.id.btnRegister)
        val signUp = AppRun.next("sign-up") as SignUpActivity
        signUpStep1(signUp, "33445566", "1509900112233", 15, 1, 1990)
        AppRun.waitFor("the OTP step") { shown(signUp, R.id.rlStep2) }
        // The real code is read from the backend, so the OTP step passes.
        typeOtp(signUp, otpOf("33445566").code)
        AppRun.waitFor("the account step") { shown(signUp, R.id.rlStep3) }
        type(signUp, R.id.edtUser, "sudarak")
        type(signUp, R.id.edtPassword, "Sud4Secret")
        type(signUp, R.id.edtConfirmPassword, "Sud4Secret")
        tap(signUp, R.id.btnSubmit)
        AppRun.waitFor("the done step") { shown(signUp, R.id.rlStep4) }
        // The new username is checked on the backend before the done step is closed.
        assertEquals("sudarak", state.patientByHn("33445566").username)
        tap(signUp, R.id.btnOk)
        assertTrue(signUp.isFinishing)
        // The login screen is still beneath sign-up, so the new account logs in from it.
        typeAndLogin(login, "sudarak", "Sud4Secret")
        assertEquals(PinSettingActivity::class.java, AppRun.next("the first-login PIN offer").javaClass)
        assertTrue(StoreData.getApiToken(app).isNotEmpty())
    }

    @Test
    fun signUpRefusesEmptyFieldsAnUnknownHnAndAWrongOtp() {
        val login = registerTab()
        tap(login, R.id.btnRegister)
        val signUp = AppRun.next("sign-up") as SignUpActivity
        val sent = count("POST user/otp-analytic")
        // With every field empty, next sends no OTP request and the screen stays on step 1.
        tap(signUp, R.id.btnNext)
        assertEquals(sent, count("POST user/otp-analytic"))
        assertTrue(shown(signUp, R.id.rlStep1))

        signUpStep1(signUp, "99999999", "1509900112233", 15, 1, 1990)
        // An HN the backend does not know gets the server's not-found message.
        AppRun.waitFor("the server's message") { AppRun.screen(signUp).contains("ไม่พบข้อมูลผู้ป่วย") }
        AppRun.latestDialog()?.dismiss()

        // Only the HN is retyped; the citizen id and birth date stay from the failed attempt.
        type(signUp, R.id.hn, "33445566")
        tap(signUp, R.id.btnNext)
        AppRun.waitFor("the OTP step") { shown(signUp, R.id.rlStep2) }
        typeOtp(signUp, wrong(otpOf("33445566").code))
        // The shifted code is refused, and the screen stays on the OTP step.
        AppRun.waitFor("the OTP error") { AppRun.screen(signUp).contains("รหัส OTP ไม่ถูกต้อง") }
        assertTrue(shown(signUp, R.id.rlStep2))
    }

    @Test
    fun forgottenPasswordResetWithOtpThenTheNewPasswordLogsIn() {
        val login = loginScreen()
        tap(login, R.id.tvForgotPassword)
        val forgot = AppRun.next("forgotten password") as ForgetPasswordActivity
        type(forgot, R.id.hn, "12345678")
        type(forgot, R.id.citizenIdInput, "1100100123456")
        pickDate(forgot, R.id.dateOfBirth, 15, 3, 1980)
        tap(forgot, R.id.btnNext)
        // The OTP step shows the refer code issued with the OTP, which shows the OTP was requested
        // for this HN.
        AppRun.waitFor("the OTP step") { AppRun.screen(forgot).contains(otpOf("12345678").referCode) }
        typeOtp(forgot, otpOf("12345678").code)
        // The new-password step shows the account's username, known only after the OTP is
        // accepted.
        AppRun.waitFor("the username on the new-password step") { forgot.findViewById<TextInputView>(R.id.userInputText).getText() == "somchai" }
        type(forgot, R.id.newPassword, "N3wSecret")
        type(forgot, R.id.confirmNewPassword, "N3wSecret")
        tap(forgot, R.id.btnSubmit)
        AppRun.waitFor("the done step") { shown(forgot, R.id.rlStep4) }
        tap(forgot, R.id.btnOk)
        // Finishing the reset opens a new login screen.
        val again = AppRun.next("login again") as LoginActivity
        typeAndLogin(again, "somchai", "N3wSecret")
        assertEquals(PinSettingActivity::class.java, AppRun.next("logged in (the PIN offer)").javaClass)
    }

    @Test
    fun registerAsANewPatientOpensTheHospitalsPage() {
        val login = registerTab()
        tap(login, R.id.btnRegisterNewPatient)
        val page = AppRun.next("the new-patient page") as RegisterPatiantActivity
        // lastLoadedUrl comes from Robolectric's WebView shadow; the page is never rendered.
        val url = shadowOf(page.findViewById<WebView>(R.id.wvNewPatient)).lastLoadedUrl
        assertEquals(AppRun.backend.rootUrl() + "/static/page/register_new_patient.html", url)
        // Fetching the URL directly checks that the backend serves the page with the expected
        // heading.
        val c = URL(url).openConnection() as HttpURLConnection
        assertTrue(c.inputStream.readBytes().toString(Charsets.UTF_8).contains("ลงทะเบียนผู้ป่วยใหม่"))
    }

    @Test
    fun deleteTheAccountFromTheMeTabWithAResentOtp() {
        // Patient.home logs in HN 55667788 and opens home.
        Patient.home("55667788")
        val token = StoreData.getApiToken(app)
        val me = AppRun.start(NewHomeActivity.createIntent(app, NewHomeActivity.HomeSetting.Me))
        tap(me, R.id.deleteAccount)
        val delete = AppRun.next("delete account") as DeleteAccountActivity
        // Closes the dialog shown when the delete screen opens, so its fields can be used.
        AppRun.latestDialog()?.dismiss()
        type(delete, R.id.idCardOrPassport, "1103700998877")
        pickDate(delete, R.id.dateOfBirth, 10, 8, 1970)
        tap(delete, R.id.deleteAccount)
        val otpScreen = AppRun.next("the OTP screen") as DeleteAccountOTPActivity
        // The body of the first OTP request, compared later with the resend's body.
        val first = AppRun.backend.lastBody("POST user/otp/deleteaccount")
        typeOtp(otpScreen, wrong(otpOf("55667788").code))
        AppRun.waitFor("the OTP error") { AppRun.screen(otpScreen).contains("รหัส OTP ไม่ถูกต้อง") }
        val oldRef = otpOf("55667788").referCode
        // Asking for a new OTP must bring a new refer code that the screen then shows.
        tap(otpScreen, R.id.tvRequestOTP)
        AppRun.waitFor("a new OTP") { otpOf("55667788").referCode != oldRef && AppRun.screen(otpScreen).contains(otpOf("55667788").referCode) }
        // The resend carries the same request body as the first request.
        assertEquals(first, AppRun.backend.lastBody("POST user/otp/deleteaccount"))
        typeOtp(otpScreen, otpOf("55667788").code)
        val done = AppRun.next("account deleted") as DeleteAccountSuccessActivity
        // Deletion clears the local token and HN and removes both the patient and the token's
        // record from the backend.
        assertEquals("", StoreData.getApiToken(app))
        assertEquals("", StoreData.getHnNo(app))
        assertNull(state.patientByHn("55667788"))
        assertNull(state.patientForToken(token))
        tap(done, R.id.btnOk)
        assertEquals(NewHomeActivity::class.java, AppRun.next("home").javaClass)
    }

    @Test
    fun facebookLoginOfAnUnknownAccountSignsUpThenLogsIn() {
        val login = loginScreen()
        // Signs in as a Facebook account the backend does not know; the app answers by opening
        // sign-up.
        FacebookHost.signIn(login, "10150000000000001", "anong@example.com")
        val signUp = AppRun.next("sign-up for the Facebook account (614)") as SignUpActivity
        signUpStep1(signUp, "22334455", "3101200445566", 20, 6, 1985)
        AppRun.waitFor("the OTP step") { shown(signUp, R.id.rlStep2) }
        typeOtp(signUp, otpOf("22334455").code)
        // The Facebook sign-up goes from the OTP straight to the done step, with no account step,
        // and stores the Facebook id on the patient.
        AppRun.waitFor("the done step") { shown(signUp, R.id.rlStep4) }
        assertEquals("10150000000000001", state.patientByHn("22334455").socialId)
        tap(signUp, R.id.btnOk)
        assertTrue(signUp.isFinishing)

        tap(login, R.id.cvFromFacebook)  // still signed in to Facebook: straight to the server
        assertEquals(NewHomeActivity::class.java, AppRun.next("home").javaClass)
        assertTrue(StoreData.isFacebookLogin())
        // The stored token now belongs to the HN that was just signed up.
        assertEquals("22334455", state.patientForToken(StoreData.getApiToken(app)).hn)
    }

    /**
     * Plays Facebook, the host's part of Facebook login: its sign-in screen (the result the SDK's
     * FacebookActivity hands back) and the Graph API's `me` answer for the tokens it issued. The SDK
     * reaches the Graph API through java.net.URL, so https gets a handler (once per JVM) that answers
     * graph.facebook.com from here and refuses any other https address (runs stay offline).
     */
    object FacebookHost {
        /**
         * Graph profile JSON keyed by access token, a ConcurrentHashMap so the handler can read it
         * from whichever thread opens the connection.
         */
        private val profiles = ConcurrentHashMap<String, String>()

        fun signIn(login: Activity, userId: String, email: String) {
            // The https handler is installed before the click, so it is in place before any Graph
            // request.
            install()
            tap(login)
            // The click starts the SDK's sign-in activity for a result; that intent carries the
            // SDK's login request.
            val started = shadowOf(login).nextStartedActivityForResult
                ?: error("the Facebook sign-in screen was not opened")
            while (shadowOf(login.application).nextStartedActivity != null) Unit  // the same start, in the app's list
            // The LoginClient.Request inside the bundle supplies the app id and permissions the
            // token result is built from.
            val request = started.intent.getBundleExtra(FacebookLoginFragment.REQUEST_KEY)!!
                .getParcelable<LoginClient.Request>(FacebookLoginFragment.EXTRA_REQUEST)!!
            // A fresh token on each call: nanoTime keeps two sign-ins of the same user apart in
            // profiles.
            val token = "EAAB" + userId + System.nanoTime()
            profiles[token] = """{"id":"$userId","name":"Anong Meesuk","first_name":"Anong","last_name":"Meesuk","email":"$email"}"""
            val accessToken = AccessToken(token, request.applicationId, userId, request.permissions, null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
            // Wraps a token result for that request as the SDK activity's RESULT_OK data and
            // delivers it to the login screen, as if the user had signed in.
            val result = Intent().putExtra(FacebookLoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken))
            shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, result)
            AppRun.idle()
        }

        private fun tap(login: Activity) {
            login.findViewById<View>(R.id.cvFromFacebook).performClick()
            AppRun.idle()
        }

        private fun install() {
            // URL.setURLStreamHandlerFactory may be set only once per JVM and throws on a second
            // call, so a system property records the install across test classes.
            if (System.getProperty("test.graph.handler") != null) return
            // Only https goes to GraphHandler; returning null leaves other protocols, such as
            // http, to the JDK's own handlers.
            URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") GraphHandler() else null }
            System.setProperty("test.graph.handler", "on")
        }

        private class GraphHandler : URLStreamHandler() {
            override fun openConnection(u: URL): java.net.URLConnection {
                // Any https host other than the Graph API fails with an IOException.
                if (u.host != "graph.facebook.com") throw IOException("offline: ${u.host}")
                // The token is the value of the access_token query parameter; a URL without a
                // query or without that parameter gives null.
                val token = u.query.orEmpty().split("&").firstOrNull { it.startsWith("access_token=") }?.substringAfter("=")
                val body = profiles[token]
                // Answers 200 with the stored profile only for a /me path and a known token;
                // anything else is 400 with an OAuthException-shaped error body.
                return GraphConnection(u, if (u.path.endsWith("/me") && body != null) 200 else 400,
                    body ?: """{"error":{"message":"not served here","type":"OAuthException","code":100}}""")
            }
        }

        /**
         * Serves the answer from memory: connect only sets the connected flag, and no socket is
         * opened.
         */
        private class GraphConnection(u: URL, private val code: Int, private val body: String) : HttpURLConnection(u) {
            override fun connect() { connected = true }
            override fun disconnect() {}
            override fun usingProxy() = false
            override fun getResponseCode() = code
            override fun getContentType() = "application/json"
            override fun getOutputStream() = ByteArrayOutputStream()
            /**
             * An error status throws from getInputStream, and its body is read through
             * getErrorStream, as with the JDK's HttpURLConnection.
             */
            override fun getInputStream() = if (code < 400) body.byteInputStream() else throw IOException("HTTP $code")
            override fun getErrorStream() = if (code >= 400) body.byteInputStream() else null
        }
    }
}
