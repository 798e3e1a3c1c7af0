package com.alrino.sirirajconnect.features.referral

import android.view.View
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
    @Before
    fun reset() = ReferralEndpoints.reset(AppRun.backend.state())

    private fun openReferrals(): ReferralActivity {
        Patient.tap(Patient.home("12345678"), "ส่งตัว")
        val a = AppRun.next("the referrals") as ReferralActivity
        AppRun.waitFor("the list") { AppRun.screen(a).contains("โรงพยาบาลนนทบุรี") }
        return a
    }

    @Test
    fun aReferralOpensItsDetailAndItsPhotos() {
        Patient.tap(openReferrals(), "สมชาย ใจดี")
        val d = AppRun.next("the detail") as ReferralDetailActivity
        AppRun.waitFor("the detail") { AppRun.screen(d).contains("ส่งต่อเพื่อตรวจหัวใจ") }
        val photos = d.findViewById<RecyclerView>(R.id.recView)
        AppRun.waitFor("two photos") { photos.adapter?.itemCount == 2 && photos.childCount == 2 }
        photos.getChildAt(1).findViewById<View>(R.id.cardImg).performClick()
        val preview = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PhotoPreviewActivity::class.java.name, preview.component!!.className)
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
}
