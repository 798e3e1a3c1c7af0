/*
 * Application entry point that creates the Firebase notification channel on Android O and later,
 * then tracks live activities through lifecycle callbacks. Each created activity other than
 * SplashActivity is added both as an instance and as a class name, and removed from both sets when
 * destroyed. The two sets therefore reflect the non-splash activities that are currently alive.
 */
package com.alrino.sirirajconnect

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import com.alrino.sirirajconnect.data.firebase.notification.NotificationManagement
import com.alrino.sirirajconnect.features.splash.SplashActivity
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication() {
    //save background running activity
    val runningActivities: MutableSet<String> = mutableSetOf()
    var currentActivity: MutableSet<Activity> = mutableSetOf()

    override fun onCreate() {
        super.onCreate()
        // Notification channels only exist from API 26, so the channel is created only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            NotificationManagement.createFirebaseChannel(this)
        }

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if(activity !is SplashActivity){
                    currentActivity.add(activity)
                    runningActivities.add(activity.javaClass.name)
                }
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                if(activity !is SplashActivity){
                    currentActivity.remove(activity)
                    // Names form a set, so two live instances of one class share a single entry,
                    // and destroying either of them removes it.
                    runningActivities.remove(activity.javaClass.name)
                }
            }
        })

    }

}
