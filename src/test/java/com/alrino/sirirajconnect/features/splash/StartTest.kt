/*
 * Checks what a launch does from the splash. A first start shows the master terms and then home,
 * and a later start skips the terms. An unavailable server leads to the notice screen, and a newer
 * Android version on the server raises the update dialog. Each test drives AppRun.launch against
 * the backend stub. The @After restores the stub's availability and version so a changed setting
 * does not carry into the next test.
 */
package com.alrino.sirirajconnect.features.splash

import com.alrino.sirirajconnect.AppRun
import com.alrino.sirirajconnect.AppStart
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.SystemNotAvailableActivity
import com.alrino.sirirajconnect.features.auth.TermsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun resetBackend() {
        AppRun.backend.setAvailable(true)
        // Puts back 36, the version under which a launch goes on without the update dialog; only
        // the update test sets 37.
        AppRun.backend.setVersionAndroid("36")
    }

    @Test
    fun firstStartShowsTheTermsThenHomeWithTheServersBottomBar() {
        AppRun.launch()
        val terms = AppRun.next("the master terms") as TermsActivity
        AppStart.acceptTerms(terms)
        val home = AppRun.next("home") as NewHomeActivity
        assertTrue(StoreData.isCheckTerms(app))
        // containsAll ignores order and repeats, so it checks that each startup request was made
        // at least once.
        assertTrue(AppRun.backend.requests().containsAll(listOf(
            "GET system/serverAvailable", "GET system/data/Android", "GET v.2/system/menu/config", "POST v.2/term/type")))
        assertTrue(AppRun.screen(home), AppRun.screen(home).contains("นัดหมาย"))
        // Waits instead of asserting, because the policy request comes from a worker enqueued
        // during the splash and can run after home is shown.
        AppRun.waitFor("the policy worker the splash enqueued") { AppRun.backend.requests().contains("GET v.2/policy") }
    }

    @Test
    fun laterStartGoesStraightHome() {
        AppRun.launch()
        AppStart.acceptTerms(AppRun.next("the master terms") as TermsActivity)
        AppRun.next("home")
        // The second launch must reach home with no terms screen, using the acceptance stored by
        // the first launch.
        AppRun.launch()
        assertEquals(NewHomeActivity::class.java, AppRun.next("home").javaClass)
    }

    @Test
    fun serverUnavailableShowsTheNoticeScreen() {
        AppRun.backend.setAvailable(false)
        AppRun.launch()
        assertEquals(SystemNotAvailableActivity::class.java, AppRun.next("the notice").javaClass)
    }

    @Test
    fun newerVersionOnTheServerAsksForTheUpdate() {
        AppRun.backend.setVersionAndroid("37")
        val splash = AppRun.launch()
        AppRun.waitFor("the update dialog") { AppRun.screen(splash).contains(app.getString(R.string.tv_check_update)) }
        // No activity was started, so the update dialog keeps the user on the splash.
        assertEquals(null, org.robolectric.Shadows.shadowOf(app).nextStartedActivity)
    }
}
