/*
 * Sends Firebase Analytics screen_view events. The public overloads turn either an
 * AnalyticsScreenNames entry or a main menu id into a screen name, and take the caller's simple
 * class name as the screen class. A single private helper then packs both into a Bundle and logs
 * them.
 */
package com.alrino.sirirajconnect.data.firebase

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsUtils {
    fun trackScreenName(activity: Activity, screenName: AnalyticsScreenNames) {
        trackScreenName(activity, screenName.value, activity.javaClass.simpleName)
    }

    fun trackScreenName(fragment: Fragment, screenName: AnalyticsScreenNames) {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must be called while it is added.
        trackScreenName(fragment.requireContext(), screenName.value, fragment.javaClass.simpleName)
    }

    fun trackMainMenuClickEvent(activity: Activity, menuId: Long) {
        // Logged as a screen view rather than a separate click event; menu id 12 is reported as
        // screen "Tap Main Menu ID 12".
        trackScreenName(activity, "Tap Main Menu ID $menuId", activity.javaClass.simpleName)
    }

    private fun trackScreenName(context: Context, screenName: String, screenClass: String) {
        val bundle = Bundle().apply {

            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        }

        // getInstance returns the app-wide analytics instance, so repeated calls do not create new
        // trackers.
        FirebaseAnalytics.getInstance(context)
            .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
