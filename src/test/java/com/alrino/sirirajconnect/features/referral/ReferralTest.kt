/*
 * Exercises the referral feature end to end: the list reached from the home tile, a referral's
 * detail with its photo grid, the how-it-works page, and the create form. The form is tested both
 * for a patient logged in with a password and for a guest. Backend state is reset before each test
 * through ReferralEndpoints. The tests then read what was sent straight from that stub state, with
 * patients keyed by HN and images keyed by request_id. The private helpers hold the shared
 * sequences: formAfterLogin walks launch, terms, login and PIN skip, and pickPhotos feeds the form
 * a picker result.
 */
package com.alrino.sirirajconnect.features.referral

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.DatePicker
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.alrino.sirirajconnect.AppStart
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.auth.TermsActivity
import com.alrino.sirirajconnect.features.auth.LoginActivity
import com.alrino.sirirajconnect.features.setting.pin.PinSettingActivity
import com.alrino.sirirajconnect.features.PageNavigation
import com.alrino.sirirajconnect.view.PasswordInputView
import com.alrino.sirirajconnect.view.TextInputView
import com.alrino.sirirajconnect.view.TextSelectorView
import com.selvenex.photopicker.PhotoPickerActivity
import com.selvenex.photopicker.tools.PhotoPickerConfig
import com.selvenex.photopicker.tools.PhotoPickerEntry
import com.selvenex.photopicker.tools.PhotoPickerUtils
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.AppRun
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.features.Patient
import com.alrino.sirirajconnect.features.common.PhotoPreviewActivity
import com.alrino.sirirajconnect.features.medical.InfoActivity
import com.alrino.sirirajconnect.features.referrals.CreateReferralActivity
import com.alrino.sirirajconnect.features.referrals.ReferralActivity
import com.alrino.sirirajconnect.features.referrals.ReferralDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.ReferralEndpoints

/** Referrals from the home tile: the list, a referral's detail with its photos, and how referral works. */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {
    /**
     * Runs before every test, so referrals and images created by one test do not change the counts
     * asserted by another.
     */
    @Before
    fun reset() = ReferralEndpoints.reset(AppRun.backend.state())

    /**
     * Opens the list as patient 12345678 and waits for a known hospital name, so callers get a
     * list that has finished loading.
     */
    private fun openReferrals(): ReferralActivity {
        Patient.tap(Patient.home("12345678"), "ส่งตัว")
        val a = AppRun.next("the referrals") as ReferralActivity
        AppRun.waitFor("the list") { AppRun.screen(a).contains("โรงพยาบาลนนทบุรี") }
        return a
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The form as a patient who logged in with the password reaches it (the profile stored by the login). */
    private fun formAfterLogin(): CreateReferralActivity {
        // Starts from a cold launch so the form's profile comes from what the login stores. The
        // steps follow the screens in the order they open: terms, home, login, PIN offer, home
        // again, then the referral list.
        AppRun.launch()
        AppStart.acceptTerms(AppRun.next("the master terms") as TermsActivity)
        PageNavigation.startLoginPage(AppRun.next("home"))
        val login = AppRun.next("the login screen") as LoginActivity
        login.findViewById<TextInputView>(R.id.username).getEditText().setText("12345678")
        login.findViewById<PasswordInputView>(R.id.password).setText("Passw0rd!")
        login.findViewById<View>(R.id.btnLogin).performClick()
        (AppRun.next("the PIN offer") as PinSettingActivity).findViewById<View>(R.id.skipSetupPin).performClick()
        val home = AppRun.next("home") as NewHomeActivity
        Patient.tap(home, "ส่งตัว")
        (AppRun.next("the referrals") as ReferralActivity).findViewById<View>(R.id.createReferral).performClick()
        return AppRun.next("the form") as CreateReferralActivity
    }

    /** Taps "upload photo" and hands back [count] photos as the photo picker's result; answers the picker's limit. */
    private fun pickPhotos(form: CreateReferralActivity, count: Int): Int {
        // Both permissions are granted first, because the lines below expect the click to start
        // the picker for a result straight away.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        form.findViewById<View>(R.id.uploadPhoto).performClick()
        val started = shadowOf(form).nextStartedActivityForResult
        assertEquals(PhotoPickerActivity::class.java.name, started.intent.component!!.className)
        // Each photo is a real JPEG file in filesDir whose size grows with i: photo 1 is 60x40,
        // photo 2 is 120x80, photo 3 is 180x120. Every file therefore has its own length, and the
        // timestamps also differ by i.
        val photos = ArrayList((1..count).map { i ->
            val f = File(app.filesDir, "IMG_$i.jpg")
            f.outputStream().use { Bitmap.createBitmap(60 * i, 40 * i, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            PhotoPickerEntry(Uri.fromFile(f), f.name, f.length(), "image/jpeg", 1700000000L + i)
        })
        // Hands the form the picker's answer, RESULT_OK with the SELECTED_MEDIA list, without
        // running the picker itself.
        shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PhotoPickerUtils.SELECTED_MEDIA, photos))
        AppRun.idle()
        // Reads the limit back from the config the form put on the picker intent, so a test can
        // compare it with the number of photos it delivered.
        return started.intent.getParcelableExtra(PhotoPickerUtils.PHOTO_PICKER_CONFIG, PhotoPickerConfig::class.java)!!.limit
    }

    /**
     * Closes the latest dialog through its close button and lets the looper settle. The !! throws
     * if no dialog is showing.
     */
    private fun okOnDialog() {
        AppRun.latestDialog()!!.findViewById<View>(R.id.btnCloseDialog).performClick()
        AppRun.idle()
    }

    @Test
    fun aReferralWithTwoPhotosIsSentAndListed() {
        val form = formAfterLogin()
        // The profile fills the patient's fields; the patient picks the welfare and names the hospital.
        assertTrue(AppRun.screen(form), AppRun.screen(form).contains("| Somchai |"))
        // Selection 0 picks the first welfare entry. Without a selection the send button stays
        // disabled, as the next test checks.
        form.findViewById<TextSelectorView>(R.id.medical).getSpinner().setSelection(0)
        form.findViewById<TextInputView>(R.id.transferFrom).getEditText().setText("โรงพยาบาลนครปฐม")
        pickPhotos(form, 2)
        form.findViewById<View>(R.id.sendDocument).performClick()
        AppRun.waitFor("the done message") { AppRun.screen(form).contains(form.getString(R.string.msg_send_referral_complete_th)) }
        okOnDialog()
        assertTrue(form.isFinishing)
        // The stub keeps each HN's referrals in order, so last() is the one just sent. Its
        // request_id is the key for the uploaded images.
        val sent = ReferralEndpoints.data(AppRun.backend.state()).getAsJsonObject("patients").getAsJsonArray("12345678").last().asJsonObject
        // Nothing in this test typed the date of birth, so this value comes from the profile the
        // login stored.
        assertEquals("15/03/1980", sent.get("date_of_birth").asString)
        assertEquals(2, ReferralEndpoints.images(AppRun.backend.state())[sent.get("request_id").asInt]!!.size)
        // Back on the list (it reloads on resume) the new referral shows.
        val list = AppRun.start(Intent(app, ReferralActivity::class.java))
        AppRun.waitFor("the new referral") { AppRun.screen(list).contains("โรงพยาบาลนครปฐม") }
    }

    @Test
    fun theFormWaitsForRequiredFieldsAndTheStandInRefusesPhotosPastTheLimit() {
        val form = formAfterLogin()
        val send = form.findViewById<View>(R.id.sendDocument)
        // The picker is given the stored limit (master data: 5); six photos reach the form all the same.
        assertEquals(5, pickPhotos(form, 6))
        // No medical welfare chosen: sending stays off.
        assertFalse(send.isEnabled)
        form.findViewById<TextSelectorView>(R.id.medical).getSpinner().setSelection(0)
        AppRun.idle()
        assertTrue(send.isEnabled)
        // Six photos where five are allowed: the sixth upload is refused and the form says so.
        send.performClick()
        AppRun.waitFor("the failure") { AppRun.screen(form).contains(form.getString(R.string.msg_send_referral_fail_th)) }
        val sent = ReferralEndpoints.data(AppRun.backend.state()).getAsJsonObject("patients").getAsJsonArray("12345678").last().asJsonObject
        assertEquals(5, ReferralEndpoints.images(AppRun.backend.state())[sent.get("request_id").asInt]!!.size)
        // finished stays false when an upload is refused. In the guest test a complete upload
        // leaves it true.
        assertFalse(sent.get("finished").asBoolean)
    }

    @Test
    fun aReferralOpensItsDetailAndItsPhotos() {
        // Taps the row by its displayed patient name; the detail then loads asynchronously.
        Patient.tap(openReferrals(), "สมชาย ใจดี")
        val d = AppRun.next("the detail") as ReferralDetailActivity
        AppRun.waitFor("the detail") { AppRun.screen(d).contains("ส่งต่อเพื่อตรวจหัวใจ") }
        val photos = d.findViewById<RecyclerView>(R.id.recView)
        // Both the adapter count and the laid-out children must be 2, because getChildAt(1) below
        // needs the second card to exist as a view.
        AppRun.waitFor("two photos") { photos.adapter?.itemCount == 2 && photos.childCount == 2 }
        photos.getChildAt(1).findViewById<View>(R.id.cardImg).performClick()
        val preview = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PhotoPreviewActivity::class.java.name, preview.component!!.className)
        // Searches every extra for a string ending in the X-ray path, so the check does not depend
        // on the extra's key name.
        assertTrue(preview.extras.toString(), preview.extras!!.keySet().any { preview.extras!!.getString(it)?.endsWith("/static/img/referral_xray.png") == true })
    }

    @Test
    fun howReferralWorksFromTheForm() {
        openReferrals().findViewById<View>(R.id.createReferral).performClick()
        val form = AppRun.next("the form") as CreateReferralActivity
        form.findViewById<View>(R.id.info).performClick()
        val info = AppRun.next("the information") as InfoActivity
        AppRun.waitFor("the text") { AppRun.screen(info).contains("ขั้นตอนการส่งตัว") }
    }

    @Test
    fun aGuestHasNoListButSendsAReferralUnderTheHnTyped() {
        // Counts list requests before and after, so earlier requests in the same run do not affect
        // the check.
        fun listRequests() = AppRun.backend.requests().count { it.startsWith("GET referral/") }
        val before = listRequests()
        // There is no login here: after the terms, home is used directly, so no patient profile is
        // stored.
        AppRun.launch()
        AppStart.acceptTerms(AppRun.next("the master terms") as TermsActivity)
        Patient.tap(AppRun.next("home") as NewHomeActivity, "ส่งตัว")
        val list = AppRun.next("the referrals") as ReferralActivity
        AppRun.idle()
        // A guest's list asks the server nothing: only the empty message shows.
        assertTrue(list.findViewById<View>(R.id.emptyMessage).isShown)
        // Equal counts show the guest list made no GET referral/ call.
        assertEquals(before, listRequests())
        list.findViewById<View>(R.id.createReferral).performClick()
        val form = AppRun.next("the form") as CreateReferralActivity
        // A guest form has no profile, so every patient field is typed, including the HN the
        // referral is filed under.
        for ((id, text) in listOf(R.id.hn to "87654321", R.id.firstName to "มานี", R.id.lastName to "มีนา",
                R.id.idCardOrPassport to "1100700000001", R.id.mobileNo to "0891234567", R.id.transferFrom to "โรงพยาบาลนครปฐม"))
            form.findViewById<TextInputView>(id).getEditText().setText(text)
        form.findViewById<TextSelectorView>(R.id.titleName).getSpinner().setSelection(0)
        form.findViewById<TextSelectorView>(R.id.medical).getSpinner().setSelection(0)
        form.findViewById<View>(R.id.dateOfBirth).performClick()
        AppRun.idle()
        val picker = AppRun.latestDialog() as AlertDialog
        // Searches the dialog's view tree depth first and returns the first DatePicker found,
        // instead of relying on a view id.
        fun datePicker(v: View): DatePicker? = v as? DatePicker
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { datePicker(g.getChildAt(it)) } }
        // DatePicker months are zero-based, so 5 is June and the date stored below reads
        // 20/06/1985.
        datePicker(picker.window!!.decorView)!!.updateDate(1985, 5, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idle()
        pickPhotos(form, 1)
        form.findViewById<View>(R.id.sendDocument).performClick()
        AppRun.waitFor("the done message") { AppRun.screen(form).contains(form.getString(R.string.msg_non_login_send_referral_complete_th)) }
        // The referral is filed under the typed HN 87654321, read from the stub's per-HN list.
        val sent = ReferralEndpoints.data(AppRun.backend.state()).getAsJsonObject("patients").getAsJsonArray("87654321").last().asJsonObject
        assertEquals("20/06/1985", sent.get("date_of_birth").asString)
        assertTrue(sent.get("finished").asBoolean)
        assertEquals(1, ReferralEndpoints.images(AppRun.backend.state())[sent.get("request_id").asInt]!!.size)
    }
}
