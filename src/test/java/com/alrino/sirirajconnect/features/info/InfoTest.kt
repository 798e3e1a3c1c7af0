package com.alrino.sirirajconnect.features.info

import android.view.View
import android.webkit.WebView
import com.alrino.sirirajconnect.AppRun
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.model.MenuModel
import com.alrino.sirirajconnect.features.PageNavigation
import com.alrino.sirirajconnect.features.Patient
import com.alrino.sirirajconnect.features.common.WebSiteActivity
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
    private fun page(web: WebSiteActivity): String =
        shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl.removePrefix(AppRun.backend.rootUrl())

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
        rights.findViewById<View>(R.id.info).performClick()
        val info = AppRun.next("the rights info") as InfoActivity
        shows(info, "แสดงบัตรประชาชนที่จุดชำระเงิน")
    }

    @Test
    fun aCashOnlyPatientSeesTheCashRemark() {
        Patient.tap(Patient.home("87654321"), "สิทธิการรักษา")
        val rights = AppRun.next("medical rights") as MedicalWelfaresActivity
        shows(rights, "ท่านไม่มีสิทธิการรักษา ชำระค่ารักษาเป็นเงินสด")
        assertEquals(View.GONE, rights.findViewById<View>(R.id.info).visibility)
    }

    @Test
    fun aWebMenuItemOpensItsPageWithThePatientsHn() {
        Patient.tap(Patient.home("12345678"), "ผลตรวจ")
        val web = AppRun.next("the lab results page") as WebSiteActivity
        assertEquals("/static/page/lab_results.html?hn=12345678", page(web))
        assertTrue(AppRun.screen(web).contains("ผลตรวจ"))
    }

    @Test
    fun anExternalItemForAnAppThatIsNotInstalledOpensItsStorePage() {
        val home = Patient.home("12345678")
        PageNavigation.navigateMenu(home, MenuModel(action = "external", links = "{\"android\":\"com.example.bank\"}"))
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("market://details?id=com.example.bank", store.dataString)
    }
}
