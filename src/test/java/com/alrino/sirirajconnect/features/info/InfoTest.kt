/*
 * Robolectric tests that drive the home menu into news, general information, medical rights, web
 * pages, an external app link and the photo preview. Each menu test opens home for a patient HN
 * with Patient.home, taps an item by its label and takes the activity that starts next from
 * AppRun.next. It then checks either the screen text, through shows, or the URL the WebView last
 * loaded, through page. The three photo tests share preview, which opens PhotoPreviewActivity
 * through one of its three inputs and waits until the image view has a drawable.
 */
package com.alrino.sirirajconnect.features.info

import android.view.View
import android.webkit.WebView
import com.alrino.sirirajconnect.AppRun
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.model.MenuModel
import com.alrino.sirirajconnect.features.PageNavigation
import com.alrino.sirirajconnect.features.Patient
import com.alrino.sirirajconnect.features.common.PhotoPreviewActivity
import com.alrino.sirirajconnect.features.common.WebSiteActivity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.ortiz.touchview.TouchImageView
import java.io.File
import java.net.URL
import com.alrino.sirirajconnect.features.general.GeneralInformationActivity
import com.alrino.sirirajconnect.features.medical.InfoActivity
import com.alrino.sirirajconnect.features.medical.MedicalWelfaresActivity
import com.alrino.sirirajconnect.features.news.NewsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** News, general information, medical rights and web menu items, from the home screen's menu. */
@RunWith(RobolectricTestRunner::class)
class InfoTest {
    /**
     * Robolectric's WebView shadow keeps the last URL passed to loadUrl. Removing the backend root
     * leaves a path such as "/static/page/news_flu_vaccine.html", so the assertions don't depend
     * on host or port. A URL outside the root comes back whole from removePrefix, and the
     * assertion then fails showing the full URL.
     */
    private fun page(web: WebSiteActivity): String =
        shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl.removePrefix(AppRun.backend.rootUrl())

    /**
     * Polls until every given text is present in the same snapshot of the activity's screen text.
     * The texts, joined, label the wait. Content loads asynchronously, so a single check right
     * after the start could miss it.
     */
    private fun shows(activity: android.app.Activity, vararg texts: String) =
        AppRun.waitFor(texts.joinToString()) { AppRun.screen(activity).let { s -> texts.all { s.contains(it) } } }

    @Test
    fun newsListsTheNewsAndAnItemOpensItsPage() {
        Patient.tap(Patient.home("12345678"), "ข่าวสาร")
        val news = AppRun.next("the news") as NewsActivity
        shows(news, "เปิดคลินิกนอกเวลาวันเสาร์", "รับวัคซีนไข้หวัดใหญ่ประจำปี")
        Patient.tap(news, "รับวัคซีนไข้หวัดใหญ่ประจำปี")
        val web = AppRun.next("the news page") as WebSiteActivity
        assertEquals("/static/page/news_flu_vaccine.html", page(web))
    }

    @Test
    fun generalInformationOpensANestedLevelThenAPage() {
        Patient.tap(Patient.home("12345678"), "ข้อมูลทั่วไป")
        val top = AppRun.next("general information") as GeneralInformationActivity
        shows(top, "การเดินทางมาโรงพยาบาล", "เวลาทำการ")
        Patient.tap(top, "การเดินทางมาโรงพยาบาล")
        // A top-level entry with children starts another GeneralInformationActivity for its level
        // rather than a page. Only the leaf tapped next opens WebSiteActivity.
        val level2 = AppRun.next("the travel level") as GeneralInformationActivity
        shows(level2, "ทางเรือ", "ที่จอดรถ")
        Patient.tap(level2, "ทางเรือ")
        assertEquals("/static/page/gi_boat.html", page(AppRun.next("the boat page") as WebSiteActivity))
    }

    @Test
    fun medicalRightsShowTheCardsAndTheirInfo() {
        Patient.tap(Patient.home("12345678"), "สิทธิการรักษา")
        val rights = AppRun.next("medical rights") as MedicalWelfaresActivity
        shows(rights, "สิทธิข้าราชการ")
        // The info button on the rights screen opens InfoActivity with the explanation for the
        // card shown.
        rights.findViewById<View>(R.id.info).performClick()
        val info = AppRun.next("the rights info") as InfoActivity
        shows(info, "แสดงบัตรประชาชนที่จุดชำระเงิน")
    }

    @Test
    fun aCashOnlyPatientSeesTheCashRemark() {
        // HN 87654321 has no rights card, so the screen shows the cash remark instead. The info
        // button must be GONE, not just disabled.
        Patient.tap(Patient.home("87654321"), "สิทธิการรักษา")
        val rights = AppRun.next("medical rights") as MedicalWelfaresActivity
        shows(rights, "ท่านไม่มีสิทธิการรักษา ชำระค่ารักษาเป็นเงินสด")
        assertEquals(View.GONE, rights.findViewById<View>(R.id.info).visibility)
    }

    @Test
    fun aWebMenuItemOpensItsPageWithThePatientsHn() {
        Patient.tap(Patient.home("12345678"), "ผลตรวจ")
        val web = AppRun.next("the lab results page") as WebSiteActivity
        // The page gets the logged-in patient's HN appended as the query "hn=12345678".
        assertEquals("/static/page/lab_results.html?hn=12345678", page(web))
        assertTrue(AppRun.screen(web).contains("ผลตรวจ"))
    }

    @Test
    fun anExternalItemForAnAppThatIsNotInstalledOpensItsStorePage() {
        val home = Patient.home("12345678")
        PageNavigation.navigateMenu(home, MenuModel(action = "external", links = "{\"android\":\"com.example.bank\"}"))
        // nextStartedActivity removes and returns the oldest start request the shadow application
        // has recorded.
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("market://details?id=com.example.bank", store.dataString)
    }

    @Test
    fun theMoreSheetOfAWebMenuItemOpensThePageInTheBrowser() {
        Patient.tap(Patient.home("12345678"), "ผลตรวจ")
        val web = AppRun.next("the lab results page") as WebSiteActivity
        // The toggle must be visible for a web menu item. Clicking it shows the more sheet, and
        // idle lets that dialog appear before it is read.
        web.findViewById<View>(R.id.toggleIcon).also { assertEquals(View.VISIBLE, it.visibility) }.performClick()
        AppRun.idle()
        AppRun.latestDialog()!!.findViewById<TextView>(R.id.tvClick).performClick()
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The browser receives the absolute URL, backend root and hn query included, unlike the
        // stripped path that page returns.
        assertEquals(AppRun.backend.rootUrl() + "/static/page/lab_results.html?hn=12345678", browser.dataString)
    }

    /** Opens the preview as the referral (URL), appointment/telemedicine (URI) screens do, and waits for the photo. */
    private fun preview(open: (android.content.Context) -> Unit) {
        open(Patient.home("12345678"))
        // The opener receives the home activity as its Context, and the preview must be the next
        // activity started.
        val photo = AppRun.next("the photo preview") as PhotoPreviewActivity
        // The image loads asynchronously, so the test waits for a non-null drawable instead of
        // checking once.
        AppRun.waitFor("the photo") { photo.findViewById<TouchImageView>(R.id.photoView).drawable != null }
    }

    /**
     * Downloads the backend's photo.png into the app cache directory, so the URI and path variants
     * read a real file on disk. Each call overwrites the same file.
     */
    private fun photoFile(): File = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png").apply {
        writeBytes(URL(AppRun.backend.rootUrl() + "/static/img/photo.png").readBytes())
    }

    @Test
    fun thePhotoPreviewShowsAPhotoByUrl() =
        preview { PhotoPreviewActivity.open(it, null, AppRun.backend.rootUrl() + "/static/img/referral_1.png", null) }

    @Test
    fun thePhotoPreviewShowsAPhotoByUri() = preview {
        PhotoPreviewActivity.open(it, imagePath = null, url = null, uri = Uri.fromFile(photoFile()).toString(), title = "รูป")
    }

    @Test
    fun thePhotoPreviewShowsAPhotoByPath() = preview { PhotoPreviewActivity.open(it, photoFile().absolutePath, null, null) }
}
