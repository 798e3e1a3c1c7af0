/*
 * Tests the Me tab, the sub-menu's delivery address form and the photo picker under Robolectric.
 * meTab boots the app through the terms, then writes a logged-in patient's token, HN, mobile and
 * address into StoreData before reopening home. deviceImages backs the device's photos with a
 * ContentProvider at the MediaStore authority; its row ids are 1-based file positions, matching
 * the stream URIs registered with Robolectric's resolver, and insert appends camera photos at the
 * end. The picker is Compose, so it is driven through merged semantics nodes, with tiles being
 * clickable nodes that have no role. A screen started for a result is handed back to its caller
 * with deliver. Every test ends with settle so Compose's dispatcher is empty for the next.
 */
package com.alrino.sirirajconnect.features.profile

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.alrino.sirirajconnect.AppRun
import com.alrino.sirirajconnect.AppStart
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.auth.TermsActivity
import com.alrino.sirirajconnect.util.Crypt
import com.selvenex.photopicker.PhotoPickerActivity
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import android.content.ComponentName
import android.content.IntentFilter
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.features.referrals.CreateReferralActivity
import com.alrino.sirirajconnect.features.referrals.ReferralActivity
import android.graphics.drawable.BitmapDrawable
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RadioButton
import com.alrino.sirirajconnect.common.extension.formatPhoneNumber
import com.alrino.sirirajconnect.features.Patient
import com.alrino.sirirajconnect.common.dialog.AlertOneButtonDialog
import com.alrino.sirirajconnect.features.SubMenuActivity
import com.alrino.sirirajconnect.features.UpdatePatientAddressActivity
import com.alrino.sirirajconnect.features.auth.PatientProfileActivity
import com.alrino.sirirajconnect.features.common.WebSiteActivity
import com.alrino.sirirajconnect.features.setting.ChangeLanguageActivity
import com.alrino.sirirajconnect.view.TextInputView
import com.alrino.sirirajconnect.view.TextSelectorView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.ProfileEndpoints
import java.io.File
import java.net.URL

/** The Me tab (profile) and the photo picker, from home as a logged-in patient, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The patient every test logs in as, unless it names another HN.
     */
    private val hn = "12345678"

    /** Home as a login leaves it (the token the stand-in issued, the encrypted HN), on the Me tab. */
    private fun meTab(): NewHomeActivity {
        AppRun.launch()
        // The first launch goes through the master terms to a home that is not logged in, which is
        // closed at once.
        AppStart.acceptTerms(AppRun.next("the master terms") as TermsActivity)
        (AppRun.next("home") as NewHomeActivity).finish()
        val state = AppRun.backend.state()
        // The token is issued by the backend's own state, so authenticated calls from home are
        // accepted.
        StoreData.setApiToken(app, state.issueToken(state.patientByHn(hn)))
        StoreData.setHnNo(app, Crypt.encrypt(hn, "YOUR_CRYPT_KEY"))
        val p = state.patientByHn(hn)
        StoreData.setMobile(app, Crypt.encrypt(p.phone, "YOUR_CRYPT_KEY"))
        StoreData.setAddress(app, p.address)
        // A new home reads the login just written to StoreData.
        val home = AppRun.start(Intent(app, NewHomeActivity::class.java)) as NewHomeActivity
        // The tab changes once the menu has come from the server.
        AppRun.waitFor("the Me tab") { home.forceToTab("ACCOUNT_PAGE"); AppRun.idle(); home.findViewById<View>(R.id.profileImage) != null }
        return home
    }

    /** The device's images: a MediaStore provider serving [count] JPEG files (Robolectric has none). */
    private fun deviceImages(count: Int) {
        // The JPEGs live under the app's files dir, in a dcim folder created if missing.
        val dir = File(app.filesDir, "dcim").apply { mkdirs() }
        val files = (1..count).map { i ->
            File(dir, "IMG_$i.jpg").apply {
                // Image i is 40·i by 30·i pixels, so for example the second is 80×60, and no two
                // files are identical.
                outputStream().use { Bitmap.createBitmap(40 * i, 30 * i, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
        }
        // Handed to the provider through its companion, since Robolectric creates the provider
        // instance itself.
        MediaStoreImages.files = files
        // Robolectric's resolver reads a provider's streams only as registered.
        files.forEachIndexed { i, f ->
            shadowOf(app.contentResolver).registerInputStreamSupplier(MediaStore.Files.getContentUri("external").buildUpon().appendPath("${i + 1}").build()) { f.inputStream() }
        }
        // Registered under MediaStore.AUTHORITY, so the app's MediaStore queries reach this
        // provider.
        Robolectric.buildContentProvider(MediaStoreImages::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
    }

    class MediaStoreImages : ContentProvider() {
        /**
         * Shared between the test and the provider; deviceImages replaces it and insert appends to
         * it.
         */
        companion object { var files: List<File> = emptyList() }
        override fun onCreate() = true
        /**
         * Ignores the URI, selection and sort, returning every file in list order; a null
         * projection fails at projection!!.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                files.forEachIndexed { i, f ->
                    addRow(projection!!.map {
                        when (it) {
                            // Ids are 1-based positions in files.
                            MediaStore.Files.FileColumns._ID -> (i + 1).toLong()
                            MediaStore.Files.FileColumns.DISPLAY_NAME -> f.name
                            MediaStore.Files.FileColumns.SIZE -> f.length()
                            MediaStore.Files.FileColumns.MIME_TYPE -> "image/jpeg"
                            else -> 1700000000L - i
                        }
                    })
                }
            }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[uri.lastPathSegment!!.toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/jpeg"
        /** A photo saved by the camera path: a new file, listed last. */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Written beside the first file, so at least one device image must exist before a
            // camera photo is saved.
            val f = File(files[0].parentFile, values!!.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
            files = files + f
            // The new id is the new list size, so with one file the camera photo becomes
            // external/2, its 1-based position.
            val id = MediaStore.Files.getContentUri("external").buildUpon().appendPath("${files.size}").build()
            val r = shadowOf(context!!.contentResolver)
            // Both streams are registered: the camera writes through the output stream and the
            // picker reads through the input stream.
            r.registerOutputStreamSupplier(id) { f.outputStream() }
            r.registerInputStreamSupplier(id) { f.inputStream() }
            return id
        }
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** The Compose nodes of the picker screen (merged, as a person sees them). */
    private fun nodes(activity: Activity) = nodes(activity.window.decorView)

    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(window: View): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val r = root(window)!!
        // Measures and lays out first so the semantics match the latest state, such as tiles
        // loaded after the last idle.
        r.measureAndLayoutForTest()
        return r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * Keeps only the nodes that expose a click action.
     */
    private fun clickables(activity: Activity) = nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    /**
     * A node without text gives an empty list.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun click(node: SemanticsNode) {
        // Runs the node's click action directly rather than a touch; the !! fails if the action
        // has no handler.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.idle()
    }

    /** The picker's photo tiles (the top bar's icons are buttons), in grid order. */
    private fun tiles(picker: Activity) = clickables(picker).filter { it.config.getOrNull(SemanticsProperties.Role) == null }

    /** Waits for the picker to list [n] photos (it loads them off the main thread, then lays out the grid). */
    private fun listed(picker: Activity, n: Int) = AppRun.waitFor("$n photos listed", 20000) { AppRun.idle(500); tiles(picker).size == n }

    /**
     * Compose's main dispatcher is one per JVM: a test that ends with a dispatch of it still queued
     * (an effect, a ripple) leaves it waiting for a run of the looper that the next test's reset
     * never gives, and the next picker never loads. Each test lets it finish.
     */
    @After
    fun settle() = AppRun.idle(1000)

    /** Runs the started activity (already built by AppRun.next) to its result and hands that to the caller. */
    private fun deliver(caller: Activity, started: Activity) {
        // deliver takes the result only after the started screen is finishing; Robolectric matches
        // it to the caller's pending request by that screen's intent.
        AppRun.waitFor("${started.javaClass.simpleName} to finish") { started.isFinishing }
        shadowOf(caller).receiveResult(started.intent, shadowOf(started).resultCode, shadowOf(started).resultIntent)
        AppRun.idle()
    }

    @Test
    fun profilePhotoPickedFromTheDeviceIsCroppedUploadedAndShown() {
        // Both permissions are granted, so the picker lists every device photo rather than a
        // partial selection.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        deviceImages(2)
        val home = meTab()
        home.findViewById<View>(R.id.profileImage).performClick()
        AppRun.idle()
        // The profile photo dialog's gallery option opens the picker.
        AppRun.latestDialog()!!.findViewById<View>(R.id.tv_gallery).performClick()
        AppRun.idle()
        val picker = AppRun.next("the photo picker") as PhotoPickerActivity
        listed(picker, 2)
        // Picks the second photo in grid order.
        click(tiles(picker)[1])
        // The profile takes one photo: the other tile stops taking taps.
        assertTrue(tiles(picker)[0].config.contains(SemanticsProperties.Disabled))
        // The done button is the single clickable whose text includes "เสร็จสิ้น".
        click(clickables(picker).single { texts(it).contains("เสร็จสิ้น") })
        deliver(home, picker)
        val crop = AppRun.next("the crop screen") as CropImageActivity
        Patient.tap(crop, "Crop")
        // Cropping returns to home, which then uploads the photo.
        deliver(home, crop)
        val user = AppRun.backend.state().patientByHn(hn)
        AppRun.waitFor("the upload") { ProfileEndpoints.photo(AppRun.backend.state(), user.userId) != null }
        // The rounded image URL is stored only after the profile is reloaded, so the wait also
        // needs the v.2/user/me request.
        AppRun.waitFor("the profile reloaded") { AppRun.backend.requests().contains("GET v.2/user/me") && StoreData.getUserImageRounded(app).isNotEmpty() }
        val shown = URL(StoreData.getUserImageRounded(app)).readBytes()
        // The bytes served at the stored URL must equal those the backend received.
        assertArrayEquals(ProfileEndpoints.photo(AppRun.backend.state(), user.userId), shown)
        assertTrue(AppRun.screen(home), AppRun.screen(home).contains("เปลี่ยนรูปโปรไฟล์เรียบร้อยแล้ว"))
    }

    @Test
    fun notificationSwitchOffThenOnIsSentAndKept() {
        val home = meTab()
        val switch = home.findViewById<com.alrino.sirirajconnect.view.SettingMenuToggleView>(R.id.notification).getSwitch()
        val user = AppRun.backend.state().patientByHn(hn)
        // Both values are read before any click, so the loop toggles once and then back; a switch
        // that starts on gives [false, true].
        for (on in listOf(!switch.isChecked, switch.isChecked)) {
            switch.performClick()
            // The setting must be sent to the backend and kept in StoreData, with both matching.
            AppRun.waitFor("the switch sent as $on") { ProfileEndpoints.notification(AppRun.backend.state(), user.userId) == on && StoreData.isOpenNotification(app) == on }
        }
    }

    @Test
    fun theRowsAndTheLogOutConfirmationShowTheirLabels() {
        val home = meTab()
        // The screen dump separates items with " | ", so each row label becomes one entry.
        val rows = AppRun.screen(home).split(" | ")
        assertTrue(rows.toString(), rows.containsAll(listOf("เบอร์โทรศัพท์", "ที่อยู่", "การแจ้งเตือน", "ภาษา", "เข้าสู่ระบบด้วยรหัส PIN", "เปลี่ยนรหัสผ่าน")))
        home.findViewById<View>(R.id.logout).performClick()
        AppRun.idle()
        // The logout confirmation is the last part of the dump, marked [dialog].
        assertTrue(AppRun.screen(home), AppRun.screen(home).endsWith("[dialog] | ต้องการออกจากระบบหรือไม่ | ยกเลิก | ออกจากระบบ"))
    }

    /** Taps a row of the Me tab and follows the screen it opens. */
    private fun open(home: NewHomeActivity, row: Int, what: String): Activity {
        home.findViewById<View>(row).performClick()
        AppRun.idle()
        // Returns whichever activity the row started; callers cast it.
        return AppRun.next(what)
    }

    @Test
    fun cardPhoneAddressTermsAndPolicyAreShown() {
        val home = meTab()
        val p = AppRun.backend.state().patientByHn(hn)
        // The patient card: the HN as a QR code, and as a barcode after the switch.
        val card = open(home, R.id.qrCode, "the patient card") as PatientProfileActivity
        // The QR image must decode to the HN.
        assertEquals(hn, decode(card.findViewById(R.id.qrCode)))
        card.findViewById<View>(R.id.switchToBarCode).performClick()
        // The barcode is drawn only after the switch, so the test waits for its drawable.
        AppRun.waitFor("the barcode") { card.findViewById<ImageView>(R.id.barCode).drawable != null }
        assertEquals(hn, decode(card.findViewById(R.id.barCode)))
        card.finish()
        val phone = open(home, R.id.phoneNumber, "the phone number")
        // The phone is shown in the same format formatPhoneNumber produces.
        assertTrue(AppRun.screen(phone), AppRun.screen(phone).contains(p.phone.formatPhoneNumber()!!))
        val address = open(home, R.id.address, "the address")
        assertTrue(AppRun.screen(address), AppRun.screen(address).contains(p.address!!))
        val terms = open(home, R.id.termCondition, "the terms") as TermsActivity
        AppRun.waitFor("the terms text") { AppRun.screen(terms).contains("ข้อตกลงการใช้งานแอปสำหรับผู้ป่วย") }
        val policy = open(home, R.id.privacyPolicy, "the privacy policy") as WebSiteActivity
        val web = policy.findViewById<WebView>(R.id.webView)
        // The policy page is loaded from the URL kept in StoreData and is fetched below to check
        // its content.
        AppRun.waitFor("the policy page") { shadowOf(web).lastLoadedUrl == StoreData.getPolicyUrl(app) }
        assertTrue(URL(shadowOf(web).lastLoadedUrl).readText().contains("นโยบายความเป็นส่วนตัว"))
    }

    /** What a QR code or barcode image reads as. */
    private fun decode(image: ImageView): String {
        val bmp = (image.drawable as BitmapDrawable).bitmap
        // Copies the pixels as ARGB ints, the form RGBLuminanceSource takes.
        val px = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        val source = RGBLuminanceSource(bmp.width, bmp.height, px)
        // PURE_BARCODE false lets the reader search the image for a code instead of assuming the
        // code fills it; decode throws when none is found.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.PURE_BARCODE to false)).text
    }

    @Test
    fun englishChosenIsSentAndAnsweredInEnglish() {
        val home = meTab()
        val lang = open(home, R.id.language, "the language") as ChangeLanguageActivity
        val english = lang.findViewById<View>(R.id.cardViewEN)
        assertTrue(english.isShown)
        // The language changes on click with no idle, so the radio buttons and StoreData are
        // checked at once.
        english.performClick()
        assertTrue(lang.findViewById<RadioButton>(R.id.radioButtonEN).isChecked)
        assertFalse(lang.findViewById<RadioButton>(R.id.radioButtonTH).isChecked)
        assertEquals("en", StoreData.getUserLanguage(app))
        lang.finish()
        val terms = open(home, R.id.termCondition, "the terms") as TermsActivity
        // Terms opened after the change must come back in English.
        AppRun.waitFor("the terms in English") { AppRun.screen(terms).contains("Terms of use of the patient app") }
    }

    /** The sub-menu's address form of patient [hn], once the sub-menu has loaded the address card. */
    private fun addressForm(hn: String, card: String): UpdatePatientAddressActivity {
        Patient.tap(Patient.home(hn), "บริการอื่น ๆ")
        val sub = AppRun.next("the sub-menu") as SubMenuActivity
        // With an empty [card], the text check always passes, so only the shown edit button is
        // awaited.
        AppRun.waitFor("the address card") { sub.findViewById<View>(R.id.editAddress).isShown && AppRun.screen(sub).contains(card) }
        sub.findViewById<View>(R.id.editAddress).performClick()
        return AppRun.next("the address form") as UpdatePatientAddressActivity
    }

    private fun pick(form: Activity, id: Int, name: String) {
        val spinner = form.findViewById<TextSelectorView>(id).getSpinner()
        // The lists come from the server, so this waits for [name] to appear, then selects its
        // first position.
        AppRun.waitFor("$name listed") { (0 until spinner.count).any { spinner.getItemAtPosition(it) == name } }
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == name })
        // A selection makes the dependent lists reload; idling lets that start before the next
        // pick.
        AppRun.idle()
    }

    private fun saveAddress(form: Activity, hn: String): String {
        form.findViewById<View>(R.id.save).performClick()
        // Saving shows a one-button alert, which must be closed before the form finishes.
        AppRun.waitFor("the saved note") { AppRun.latestDialog() is AlertOneButtonDialog }
        (AppRun.latestDialog() as AlertOneButtonDialog).btnCloseDialog.performClick()
        AppRun.idle()
        assertTrue(form.isFinishing)
        // The first entry of the address array stored for [hn] on the backend; the !! fails when
        // nothing was stored.
        return ProfileEndpoints.deliveryAddress(AppRun.backend.state(), hn)!!.getAsJsonArray("address")[0].asString
    }

    @Test
    fun deliveryAddressUpdatedWithEveryFieldFilled() {
        val form = addressForm(hn, "วังหลัง")
        val save = form.findViewById<View>(R.id.save)
        // Save turns on only once the stored address has filled every required field.
        AppRun.waitFor("the stored address filled in") { save.isEnabled }
        pick(form, R.id.province, "นนทบุรี")
        pick(form, R.id.district, "ปากเกร็ด")
        pick(form, R.id.subDistrict, "บางตลาด")
        val zip = form.findViewById<TextInputView>(R.id.zipCode)
        // Picking the sub-district fills the postcode.
        AppRun.waitFor("the postcode") { zip.getText() == "11120" }
        // A required field left empty keeps Save off.
        val house = form.findViewById<TextInputView>(R.id.homeNo)
        house.setText("")
        assertFalse(save.isEnabled)
        house.setText("99/1")
        assertTrue(save.isEnabled)
        // Stored as house number, sub-district, district, province and postcode, in that order,
        // each separated by a space.
        assertEquals("99/1 วังหลัง บางตลาด ปากเกร็ด นนทบุรี 11120", saveAddress(form, hn))
    }

    @Test
    fun theStoredProvincePickedAgainListsItsOwnDistricts() {
        val form = addressForm(hn, "วังหลัง")
        AppRun.waitFor("the stored address filled in") { form.findViewById<View>(R.id.save).isEnabled }
        // The province loaded from the stored address, picked again after switching away.
        val stored = form.findViewById<TextSelectorView>(R.id.province).getSpinner().selectedItem as String
        pick(form, R.id.province, "เชียงใหม่")
        pick(form, R.id.district, "เมืองเชียงใหม่")
        pick(form, R.id.province, stored)
        val districts = form.findViewById<TextSelectorView>(R.id.district).getSpinner()
        // At least two districts, and none of them the other province's, proves the list was
        // reloaded for the stored province.
        AppRun.waitFor("$stored's districts") { districts.count > 1 && (0 until districts.count).none { districts.getItemAtPosition(it) == "เมืองเชียงใหม่" } }
    }

    @Test
    fun aPatientWithNoAddressAddsOne() {
        // HN 87654321 has no stored address, so the empty card text is passed.
        val form = addressForm("87654321", "")
        pick(form, R.id.province, "เชียงใหม่")
        pick(form, R.id.district, "เมืองเชียงใหม่")
        pick(form, R.id.subDistrict, "ศรีภูมิ")
        form.findViewById<TextInputView>(R.id.homeNo).setText("5")
        form.findViewById<TextInputView>(R.id.phoneNo).setText("0891112222")
        AppRun.waitFor("Save on") { form.findViewById<View>(R.id.save).isEnabled }
        // Only the prefix is checked; nothing after the province is asserted.
        assertTrue(saveAddress(form, "87654321").startsWith("5 ศรีภูมิ เมืองเชียงใหม่ เชียงใหม่"))
    }

    /** A logged-in patient's new referral form, then its "upload photo" row: the picker (multi-select). */
    private fun referralPicker(): Pair<CreateReferralActivity, PhotoPickerActivity> {
        Patient.tap(Patient.home(hn), "ส่งตัว")
        (AppRun.next("the referrals") as ReferralActivity).findViewById<View>(R.id.createReferral).performClick()
        val form = AppRun.next("the referral form") as CreateReferralActivity
        form.findViewById<View>(R.id.uploadPhoto).performClick()
        AppRun.idle()
        // The cast binds tighter than the infix call to, so it applies to next() and not to the
        // pair.
        return form to AppRun.next("the photo picker") as PhotoPickerActivity
    }

    /**
     * The number of photos the referral form shows.
     */
    private fun shownPhotos(form: CreateReferralActivity) = form.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount

    @Test
    fun twoPhotosPickedForAReferralComeBackToIt() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        deviceImages(3)
        val (form, picker) = referralPicker()
        listed(picker, 3)
        // Picks the first and third tiles; this picker takes more than one.
        click(tiles(picker)[0])
        click(tiles(picker)[2])
        click(clickables(picker).single { texts(it).contains("เสร็จสิ้น") })
        deliver(form, picker)
        assertEquals(2, shownPhotos(form))
    }

    @Test
    fun cameraRefusedShowsTheDialogThatOpensSettings() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        deviceImages(1)
        val (_, picker) = referralPicker()
        listed(picker, 1)
        // The patient has since refused the camera; Android now asks for an explanation first.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        click(camera(picker))
        val dialog = AppRun.latestDialog()!!.window!!.decorView
        // The rationale dialog is Compose too; its OK node, found by the btn_ok_th string, opens
        // the app's settings page.
        click(nodes(dialog).single { texts(it).contains(app.getString(R.string.btn_ok_th)) && it.config.contains(SemanticsActions.OnClick) })
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent carries the app's package URI, so it opens this app's details page.
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    private fun camera(picker: Activity) = clickables(picker).single {
        // The camera button is the clickable whose content description mentions "Camera".
        it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Camera") }

    @Test
    fun partialPhotoAccessShowsTheNote() {
        // Only the user-selected media permission is granted, which is partial access.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        deviceImages(1)
        val (_, picker) = referralPicker()
        // The photos the patient shared are listed under the note.
        listed(picker, 1)
        // The partial-access note shows alongside the listed photo.
        assertTrue(nodes(picker).any { n -> texts(n).any { it.contains("เข้าถึงรูปภาพบางส่วน") } })
    }

    @Test
    fun photoTakenWithTheCameraIsListedAndReturned() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // The device's camera app.
        val cameraApp = ComponentName("com.android.camera", "com.android.camera.Camera")
        // Registering a camera activity lets the capture intent resolve to something.
        shadowOf(app.packageManager).addActivityIfNotPresent(cameraApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(cameraApp, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        deviceImages(1)
        val (form, picker) = referralPicker()
        listed(picker, 1)
        click(camera(picker))
        val capture = shadowOf(app).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The camera app writes its picture where it was asked to, and answers OK.
        val out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        app.contentResolver.openOutputStream(out)!!.use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Returns RESULT_OK straight to the picker, as the camera app would.
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, Intent())
        listed(picker, 2)
        // The new photo is listed after the existing one, so it is tile 1.
        click(tiles(picker)[1])
        click(clickables(picker).single { texts(it).contains("เสร็จสิ้น") })
        deliver(form, picker)
        // Only the photo that was picked comes back to the form.
        assertEquals(1, shownPhotos(form))
    }
}
