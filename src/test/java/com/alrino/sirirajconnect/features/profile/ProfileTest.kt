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
    private val hn = "12345678"

    /** Home as a login leaves it (the token the stand-in issued, the encrypted HN), on the Me tab. */
    private fun meTab(): NewHomeActivity {
        AppRun.launch()
        AppStart.acceptTerms(AppRun.next("the master terms") as TermsActivity)
        (AppRun.next("home") as NewHomeActivity).finish()
        val state = AppRun.backend.state()
        StoreData.setApiToken(app, state.issueToken(state.patientByHn(hn)))
        StoreData.setHnNo(app, Crypt.encrypt(hn, "YOUR_CRYPT_KEY"))
        val home = AppRun.start(Intent(app, NewHomeActivity::class.java)) as NewHomeActivity
        // The tab changes once the menu has come from the server.
        AppRun.waitFor("the Me tab") { home.forceToTab("ACCOUNT_PAGE"); AppRun.idle(); home.findViewById<View>(R.id.profileImage) != null }
        return home
    }

    /** The device's images: a MediaStore provider serving [count] JPEG files (Robolectric has none). */
    private fun deviceImages(count: Int) {
        val dir = File(app.filesDir, "dcim").apply { mkdirs() }
        val files = (1..count).map { i ->
            File(dir, "IMG_$i.jpg").apply {
                outputStream().use { Bitmap.createBitmap(40 * i, 30 * i, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
        }
        MediaStoreImages.files = files
        // Robolectric's resolver reads a provider's streams only as registered.
        files.forEachIndexed { i, f ->
            shadowOf(app.contentResolver).registerInputStreamSupplier(MediaStore.Files.getContentUri("external").buildUpon().appendPath("${i + 1}").build()) { f.inputStream() }
        }
        Robolectric.buildContentProvider(MediaStoreImages::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
    }

    class MediaStoreImages : ContentProvider() {
        companion object { var files: List<File> = emptyList() }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                files.forEachIndexed { i, f ->
                    addRow(projection!!.map {
                        when (it) {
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
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** The Compose nodes of the picker screen (merged, as a person sees them). */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val r = root(activity.window.decorView)!!
        r.measureAndLayoutForTest()
        return r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun clickables(activity: Activity) = nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.idle()
    }

    /** The picker's photo tiles (the top bar's icons are buttons), in grid order. */
    private fun tiles(picker: Activity) = clickables(picker).filter { it.config.getOrNull(SemanticsProperties.Role) == null }

    /** Runs the started activity (already built by AppRun.next) to its result and hands that to the caller. */
    private fun deliver(caller: Activity, started: Activity) {
        AppRun.waitFor("${started.javaClass.simpleName} to finish") { started.isFinishing }
        shadowOf(caller).receiveResult(started.intent, shadowOf(started).resultCode, shadowOf(started).resultIntent)
        AppRun.idle()
    }

    @Test
    fun profilePhotoPickedFromTheDeviceIsCroppedUploadedAndShown() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        deviceImages(2)
        val home = meTab()
        home.findViewById<View>(R.id.profileImage).performClick()
        AppRun.idle()
        AppRun.latestDialog()!!.findViewById<View>(R.id.tv_gallery).performClick()
        AppRun.idle()
        val picker = AppRun.next("the photo picker") as PhotoPickerActivity
        AppRun.waitFor("the device's photos") { tiles(picker).size == 2 }
        click(tiles(picker)[1])
        // The profile takes one photo: the other tile stops taking taps.
        assertTrue(tiles(picker)[0].config.contains(SemanticsProperties.Disabled))
        click(clickables(picker).single { texts(it).contains("เสร็จสิ้น") })
        deliver(home, picker)
        deliver(home, AppRun.next("the crop screen") as CropImageActivity)
        val user = AppRun.backend.state().patientByHn(hn)
        AppRun.waitFor("the upload") { ProfileEndpoints.photo(AppRun.backend.state(), user.userId) != null }
        AppRun.waitFor("the profile reloaded") { AppRun.backend.requests().contains("GET v.2/user/me") && StoreData.getUserImageRounded(app).isNotEmpty() }
        val shown = URL(StoreData.getUserImageRounded(app)).readBytes()
        assertArrayEquals(ProfileEndpoints.photo(AppRun.backend.state(), user.userId), shown)
    }

    @Test
    fun notificationSwitchOffThenOnIsSentAndKept() {
        val home = meTab()
        val switch = home.findViewById<com.alrino.sirirajconnect.view.SettingMenuToggleView>(R.id.notification).getSwitch()
        val user = AppRun.backend.state().patientByHn(hn)
        for (on in listOf(!switch.isChecked, switch.isChecked)) {
            switch.performClick()
            AppRun.waitFor("the switch sent as $on") { ProfileEndpoints.notification(AppRun.backend.state(), user.userId) == on && StoreData.isOpenNotification(app) == on }
        }
    }
}
