package com.alrino.sirirajconnect.features

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alrino.sirirajconnect.AppRun
import com.alrino.sirirajconnect.AppStart
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.features.auth.TermsActivity
import org.robolectric.RuntimeEnvironment

/** What a logged-in patient does in the tests: reach home, and tap what the screen shows. */
object Patient {
    /** Starts the app to home, then logs the patient of this HN in (a token the stand-in issued). */
    fun home(hn: String): NewHomeActivity {
        AppRun.launch()
        AppStart.acceptTerms(AppRun.next("the master terms") as TermsActivity)
        val home = AppRun.next("home") as NewHomeActivity
        val app = RuntimeEnvironment.getApplication()
        val state = AppRun.backend.state()
        StoreData.setApiToken(app, state.issueToken(state.patientByHn(hn)))
        StoreData.setHnNo(app, hn)
        return home
    }

    /** Taps the visible text (the nearest view around it that reacts to a tap). */
    fun tap(activity: Activity, text: String) {
        var v: View? = find(activity.window.decorView, text) ?: error("no \"$text\" on " + AppRun.screen(activity))
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        AppRun.idle()
    }

    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
