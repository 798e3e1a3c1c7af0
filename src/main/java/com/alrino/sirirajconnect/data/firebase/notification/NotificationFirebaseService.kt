/*
 * Decides how to open a tapped notification from an intent that wraps the target intent. It stops
 * early when notifications are blocked or the wrapped intent or NotificationData extra is missing.
 * If an app activity is running, a coroutine may first bring the last listed task's top activity
 * forward and wait a second. Then, on the main thread, it opens the target view, broadcasts an
 * unauthorized notice, or starts the login flow. Otherwise it restarts the app through
 * SplashActivity, carrying the same extras.
 */
package com.alrino.sirirajconnect.data.firebase.notification

import android.app.ActivityManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.alrino.sirirajconnect.data.firebase.notification.NotificationManagement.intentToLogin
import com.alrino.sirirajconnect.data.firebase.notification.NotificationManagement.isActivityRunning
import com.alrino.sirirajconnect.data.firebase.notification.NotificationManagement.isAppIsInBackground
import com.alrino.sirirajconnect.data.firebase.notification.NotificationManagement.isBlockNotification
import com.alrino.sirirajconnect.data.firebase.notification.NotificationManagement.openViewNotification
import com.alrino.sirirajconnect.data.firebase.notification.NotificationManagement.sendBoardCastNotification
import com.alrino.sirirajconnect.data.firebase.notification.NotificationManagement.validateNotification
import com.alrino.sirirajconnect.data.firebase.notification.NotificationsConstant.BROADCAST_UNAUTHORIZED_NOTIFICATION
import com.alrino.sirirajconnect.data.firebase.notification.NotificationsConstant.EXTRA_IS_REQUIRE_LOGIN
import com.alrino.sirirajconnect.data.firebase.notification.NotificationsConstant.EXTRA_NOTIFICATION_DATA
import com.alrino.sirirajconnect.data.firebase.notification.NotificationsConstant.INTENT_NOTIFICATION
import com.alrino.sirirajconnect.data.firebase.notification.NotificationsConstant.INTENT_NOTIFICATION_TYPE
import com.alrino.sirirajconnect.data.model.NotificationData
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.features.splash.SplashActivity
import com.alrino.sirirajconnect.util.ParcelableIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class NotificationFirebaseService : Service() {

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Every path, including the early return for blocked notifications, returns the superclass's
     * default start mode.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            val intentNotification = intent.getParcelableExtra<ParcelableIntent>(INTENT_NOTIFICATION)
            if (intentNotification != null) {

                // When notifications are blocked, the command ends before any login state is read
                // or any activity is started.
                if (isBlockNotification(this))
                    return super.onStartCommand(intent, flags, startId)

                val isBackground = isAppIsInBackground(this)
                val isActivityRunning = isActivityRunning(this)
                // A missing extra counts as requiring login, which matches the default in
                // HandleNotificationResult.
                val isRequireLogin = intent.getBooleanExtra(EXTRA_IS_REQUIRE_LOGIN, true)
                // Any non-empty stored API token counts as logged in.
                val isLogin = StoreData.getApiToken(this).isNotEmpty()
                // A null or unrecognised type string yields a null type, and that null is still
                // passed on below.
                val type = NotificationUtils.toIntentNotificationType(intent.getStringExtra(INTENT_NOTIFICATION_TYPE))
                // This catches exceptions from reading extras or starting the splash activity;
                // failures inside the launched coroutine happen later and fall outside this try.
                try {
                    val notificationData =
                        intent.getParcelableExtra<NotificationData>(EXTRA_NOTIFICATION_DATA)
                    // If there is no notification data, this start does nothing.
                    notificationData?.let {
                        // A running activity means handling happens in the live app; otherwise the
                        // app is cold-started through the splash screen.
                        if (isActivityRunning) {
                            // GlobalScope ties the coroutine to no lifecycle, so it keeps running
                            // even if this service is destroyed.
                            GlobalScope.launch {
                                if (isBackground) {
                                    // Bring the app's top activity back to the front before handling the notification
                                    val am = getSystemService(ActivityManager::class.java)
                                    // Only the last task in the returned list is brought forward;
                                    // an empty list or a null top activity skips the restart, but
                                    // the wait below still happens.
                                    val taskInfo = am.getRunningTasks(Integer.MAX_VALUE)
                                    if (taskInfo.lastOrNull()?.topActivity != null) {
                                        val componentName = taskInfo.last().topActivity
                                        val i =
                                            Intent().apply {
                                                component = componentName
                                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                                // NEW_TASK is required when starting an activity
                                                // from a Service context; REORDER_TO_FRONT moves an
                                                // existing instance to the top instead of creating
                                                // another.
                                                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                                            }

                                        startActivity(i)
                                    }

                                    // Handling waits one second after the reorder attempt, and
                                    // only when the app was in the background.
                                    delay(1000L)
                                }

                                // Starting activities and sending broadcasts run on the main
                                // dispatcher.
                                withContext(Dispatchers.Main) {
                                    // The condition reduces to isLogin || !isRequireLogin: a
                                    // logged-out user whose notification does not require login
                                    // proceeds, while a logged-out user whose notification does
                                    // require login is sent to login.
                                    if ((isLogin && isRequireLogin) || !isRequireLogin) {

                                        // The notification data's hnNo is passed to the check; a
                                        // false result sends BROADCAST_UNAUTHORIZED_NOTIFICATION
                                        // instead of opening the view.
                                        if (validateNotification(
                                                this@NotificationFirebaseService,
                                                isRequireLogin,
                                                notificationData.hnNo
                                            )
                                        ) {

                                            openViewNotification(
                                                this@NotificationFirebaseService,
                                                type,
                                                intentNotification.intent
                                            )
                                        } else {
                                            sendBoardCastNotification(
                                                this@NotificationFirebaseService,
                                                BROADCAST_UNAUTHORIZED_NOTIFICATION
                                            )
                                        }
                                    } else {
                                        // The type, target intent and login flag are handed to
                                        // intentToLogin together with the notification data, and
                                        // the returned intent is started.
                                        val resultNotification = HandleNotificationResult(
                                            type,
                                            intentNotification.intent,
                                            isRequireLogin
                                        )
                                        val intentLogin = intentToLogin(
                                            this@NotificationFirebaseService,
                                            resultNotification,
                                            notificationData
                                        )
                                        startActivity(intentLogin)
                                    }
                                }
                            }
                        } else {
                            // The extras are copied under the same keys this service reads;
                            // CLEAR_TOP together with NEW_TASK starts the splash from the service
                            // context.
                            val intentSplash = Intent(this, SplashActivity::class.java).apply {
                                putExtra(INTENT_NOTIFICATION, ParcelableIntent(intentNotification.intent))
                                // An unrecognised type is stored as a null string.
                                putExtra(INTENT_NOTIFICATION_TYPE, type?.value)
                                putExtra(EXTRA_NOTIFICATION_DATA, it)
                                putExtra(EXTRA_IS_REQUIRE_LOGIN, isRequireLogin)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            startActivity(intentSplash)
                        }
                    }
                } catch (e: Exception) {
                    Timber.d("log-firebase-notification-service: %s", e.toString())
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
