package com.alrino.sirirajconnect.data.firebase.notification

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.alrino.sirirajconnect.MyApplication
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.enums.HandleNotificationType
import com.alrino.sirirajconnect.common.enums.NotificationAction
import com.alrino.sirirajconnect.common.enums.NotificationType
import com.alrino.sirirajconnect.common.work.ReadNotificationWorker
import com.alrino.sirirajconnect.data.model.NotificationData
import com.alrino.sirirajconnect.data.model.NotificationInnerData
import com.alrino.sirirajconnect.data.model.NotificationResult
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.features.CallActivity
import com.alrino.sirirajconnect.features.JitsiActivity
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.appointment.AppointmentDetailIPDActivity
import com.alrino.sirirajconnect.features.appointment.AppointmentDetailOPDActivity
import com.alrino.sirirajconnect.features.auth.LoginActivity
import com.alrino.sirirajconnect.features.common.WebSiteActivity
import com.alrino.sirirajconnect.features.notification.NotificationActivity
import com.alrino.sirirajconnect.features.notification.general.NotificationGeneralActivity
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.PayMethodActivity
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm.PayConfirmActivity
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.paygateway.PaymentGatewayActivity
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.payqr.PaymentQRActivity
import com.alrino.sirirajconnect.features.queue.JourneySlipDetailActivity
import com.alrino.sirirajconnect.features.referrals.ReferralDetailActivity
import com.alrino.sirirajconnect.features.setting.pin.PinSettingActivity
import com.alrino.sirirajconnect.features.splash.SplashActivity
import com.alrino.sirirajconnect.features.telemed.activity.TelemedDetailActivity
import com.alrino.sirirajconnect.features.telemed.model.NotifyGeneralData
import com.alrino.sirirajconnect.util.ParcelableIntent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.leolin.shortcutbadger.ShortcutBadger
import timber.log.Timber

object NotificationManagement {

    /**
     * Used both by createFirebaseChannel and by the API 26+ builder in displayNotifications; the
     * two must stay equal so posted notifications land in the channel that was actually created.
     */
    const val CHANNEL_ID = "default"
    const val CHANNEL_NAME = "Default"

    /**
     * Entry point for a received data message. Any exception from parsing or building is only
     * logged, so a malformed payload produces no notification instead of a crash. Nothing is
     * posted when "title" is missing or createNotification returns null, but the side effects
     * createNotification has already run (broadcasts, starting the call screen, scheduled logout
     * handling) are not undone.
     */
    fun commonData(context: Context, remoteMessage: RemoteMessage) {
        try {
            val title = remoteMessage.data["title"]
            val body = remoteMessage.data["body"]
            val notification = createNotification(context, remoteMessage)
            // Only the title is required; a null body is passed on and shown as empty text.
            if (notification != null && title != null) {
                displayNotifications(context, title, body, notification)
            }
        } catch (e: Exception) {
            Timber.d("log-firebase-notification: %s", e.toString())
        }
    }

    /**
     * Parses the "noti_data" JSON and returns the notification id plus the splash intent for its
     * tap target, or null when nothing should be posted. The type code is checked before the
     * action code, so DuplicateLogin and Telemed payloads never reach the action switch below.
     * When the payload has no id, 0 is used both as the request code and as the notify id.
     */
    private fun createNotification(context: Context, remoteMessage: RemoteMessage): NotificationResult? {
        val json = remoteMessage.data["noti_data"]
        val notification = Gson().fromJson(json, NotificationData::class.java)
        val notificationId: Int = notification?.notificationId ?: 0
        val notiTypeCode: NotificationType? = NotificationUtils.toNotificationType(notification?.notiTypeCode)
        val notiActionCode: NotificationAction? = NotificationUtils.toNotificationAction(notification?.notiActionCode)

        // DuplicateLogin first schedules the logout handling on the main thread and then still
        // returns a posted notification, built with requireLogin false.
        if (notiTypeCode == NotificationType.DuplicateLogin) {
            toDuplicateLogin(context, notification?.data)
            // Throws when the payload is missing; commonData catches and logs it.
            val notificationData = notification!!
            return NotificationResult(
                notificationId,
                createNotificationIntent(context, notificationId, toHome(context, notificationData), notificationData)
            )
        }

        // Telemed payloads post a notification only for the NotificationList action. Any other
        // action tells an open call screen to leave, passing the payload's verify code, and
        // returns null so commonData shows nothing.
        if (notiTypeCode == NotificationType.Telemed) {
            if (notiActionCode == NotificationAction.NotificationList) {
                return NotificationResult(
                    notificationId,
                    createNotificationIntent(context, notificationId, toNotificationList(context, notification.notificationId, notification.isRead, notification.notiTypeCode, notification.isRequireLogin), notification)
                )
            }

            // A LocalBroadcastManager broadcast reaches only receivers registered for this action
            // inside this process; if none are registered it is silently dropped.
            val forceLeaveCallIntent = Intent("BROADCAST_FORCE_LEAVE_CALL")
            forceLeaveCallIntent.putExtra("verify_code", notification?.data?.verifyCode)
            LocalBroadcastManager.getInstance(context).sendBroadcast(forceLeaveCallIntent)
            return null
        }

        // A null action code (unknown or missing in the payload) falls through to else, which
        // posts a notification whose tap opens only the splash screen.
        return when (notiActionCode) {
            NotificationAction.NotificationList -> {
                NotificationResult(
                    notificationId,
                    createNotificationIntent(context, notificationId, toNotificationList(context, notification.notificationId, notification.isRead, notification.notiTypeCode, notification.isRequireLogin), notification)
                )
            }
            NotificationAction.Appointment -> {
                NotificationResult(
                    notificationId,
                    createNotificationIntent(context, notificationId, toAppointmentDetail(context, notification.data?.typeOfAppointment, notification.data?.appointmentId, notification.data?.appointmentTitle, notification.data?.appointmentImage, notification.notificationId, notification.isRead, notification.notiTypeCode, notification.isRequireLogin), notification)
                )
            }
            NotificationAction.Queue -> {
                NotificationResult(
                    notificationId,
                    createNotificationIntent(context, notificationId, toQueueDetail(context, notification.data?.queueId, notification.notificationId, notification.isRead, notification.notiTypeCode, notification.isRequireLogin), notification)
                )
            }
            // Both payment actions open the same payment entry; the raw action code travels along
            // as "notificationActionCode" so the receiving screen can tell them apart.
            NotificationAction.PaymentList,
            NotificationAction.PaymentAdditional -> {
                NotificationResult(
                    notificationId,
                    createNotificationIntent(context, notificationId, toPaymentList(context, notification.notificationId, notification.isRead, notification.notiTypeCode, notification.notiActionCode, notification.isRequireLogin), notification)
                )
            }
            // Same payment entry as the list, but with "notificationIsList" true and the
            // LogPaymentID of the entry to show.
            NotificationAction.PaymentHistory -> {
                NotificationResult(
                    notificationId,
                    createNotificationIntent(context, notificationId, toPaymentHistory(context, notification.data?.logPaymentId, notification.notificationId, notification.isRead, notification.notiTypeCode, notification.notiActionCode, notification.isRequireLogin), notification)
                )
            }
            // For the ConferenceCall type this branch rings right away as well as posting; for any
            // other type it only posts a notification whose tap opens JitsiActivity.
            NotificationAction.ConferenceView -> {
                if (notiTypeCode == NotificationType.ConferenceCall) {
                    val intentToJitsi = CallActivity.createIntent(
                        context,
                        notification?.data?.serverUrl,
                        notification?.data?.roomName,
                        notification?.data?.hospitalName,
                        notification?.data?.doctorName,
                        notification?.data?.verifyCode,
                        notification?.data?.timeoutSeconds,
                        notification?.hnNo,
                        notification?.data?.patientName,
                        notification?.data?.appointmentId
                    )
                    // NEW_TASK is needed because this context may be a service rather than an
                    // activity, and starting an activity from a non-activity context without it
                    // throws.
                    intentToJitsi.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intentToJitsi.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // A call screen already ringing (CallActivity's local receiver) takes the new
                    // call's details; otherwise the call screen starts.
                    val ringing = LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent(intentToJitsi).setAction("BROADCAST_RECEIVE_CALL"))
                    // LocalBroadcastManager.sendBroadcast returns true when at least one
                    // registered receiver matched, so the call screen is started only when none is
                    // listening.
                    if (!ringing) context.startActivity(intentToJitsi)
                }

                // The notification's own tap target is JitsiActivity, not CallActivity. A missing
                // isRead becomes false and a missing isRequireLogin becomes true.
                NotificationResult(
                    notificationId,
                    createNotificationIntent(context, notificationId, toJitsiView(context,
                        notification?.notificationId,
                        notification?.isRead ?: false,
                        notification?.data?.serverUrl,
                        notification?.data?.appointmentId,
                        notification?.data?.roomName,
                        notification.hnNo,
                        notification?.isRequireLogin ?: true
                    ), notification)
                )
            }
            NotificationAction.ReferralDetail -> {
                NotificationResult(
                    notificationId,
                    createNotificationIntent(context, notificationId, toReferral(context, notification.data?.referralId, notification?.hnNo, notification.notificationId, notification.isRead, notification.notiTypeCode, notification.isRequireLogin), notification)
                )
            }
            NotificationAction.ExternalWebView,
            NotificationAction.InternalWebView -> {
                // Subject rule: the Patient type always gets the fixed portal subject; other types
                // use linkSubject, or the fixed fallback text when it is null or empty. For
                // example, linkSubject "" gives the fallback, while "Lab result" is used as is.
                val subject: String? = if (notiTypeCode == NotificationType.Patient) "Health Portal" else {
                    if (notification.data?.linkSubject.isNullOrEmpty()) {
                        "แจ้งเตือน"
                    } else {
                        notification.data?.linkSubject
                    }
                }
                NotificationResult(
                    notificationId,
                    createNotificationIntent(context, notificationId, toInAppWebView(context, notification.data?.notificationWebUrl, notification.notificationId, subject ?: "แจ้งเตือน", notification.isRead, notification.isRequireLogin), notification)
                )
            }
            // Uses the local notificationId, which already fell back to 0, instead of reading the
            // id from the payload again.
            NotificationAction.TelemedDetail -> {
                NotificationResult(
                    notificationId,
                    createNotificationIntent(context, notificationId, toTelemedDetail(context, notificationId, notification.isRead, notification.data?.appointmentId, notification.isRequireLogin), notification)
                )
            }
            // Hands the whole payload to toGeneral, which also takes requireLogin from it.
            NotificationAction.General -> {
                NotificationResult(
                    notificationId,
                    createNotificationIntent(context, notificationId, toGeneral(context, notification), notification)
                )
            }
            // Opens NewHomeActivity, and requireLogin is forced to true whatever the payload says.
            NotificationAction.RestartToHome -> {
                NotificationResult(
                    notificationId,
                    createNotificationIntent(context, notificationId, HandleNotificationResult(HandleNotificationType.OpenView, intentToHome(context, notification), true), notification)
                )
            }
            // With no target, createNotificationIntent adds no "intentNotification" extra, so
            // validateIntentNotification returns false for this tap and the splash screen carries
            // on as usual.
            NotificationAction.NoAction -> {
                NotificationResult(
                    notificationId,
                    createNotificationIntent(context, notificationId, null, notification)
                )
            }
            else -> {
                NotificationResult(
                    notificationId,
                    createNotificationIntent(context, notificationId, null, notification)
                )
            }
        }
    }

    /**
     * Runs after the login or PIN screen with the pending target and the intent that opened that
     * screen, which carries the "notificationData" and "intentNotificationType" extras written by
     * intentToLogin. If login is still required and no token is stored, it sends the user to login
     * again with the same target. Otherwise it opens the target when validateNotification passes,
     * or reports an unauthorized notification. Exceptions are only logged.
     */
    fun handelNotificationFromLogin(context: Context, toIntent: Intent?, intent: Intent?) {
        try {
            if (intent != null) {
                val notificationData: NotificationData? = intent.getParcelableExtra("notificationData")
                if (notificationData != null) {
                    val handleNotificationType: HandleNotificationType? = NotificationUtils.toIntentNotificationType(intent.getStringExtra("intentNotificationType"))
                    // Elvis binds tighter than ">", so this reads (length ?: 0) > 0: a null or
                    // empty token gives false, "abc" gives true.
                    val hasToken: Boolean = StoreData.getApiToken(context)?.length ?: 0 > 0
                    val notiRequireLogin: Boolean = notificationData.isRequireLogin
                    val notiHn: String? = notificationData.hnNo
                    if (notiRequireLogin && !hasToken) {
                        context.startActivity(intentToLogin(context, HandleNotificationResult(handleNotificationType, toIntent, notiRequireLogin), notificationData))
                    } else {
                        if (validateNotification(context, notiRequireLogin, notiHn)) {
                            openViewNotification(context, handleNotificationType, toIntent)
                        } else {
                            // The unauthorized broadcast is sent after
                            // BROADCAST_NOTIFICATION_DELAY on a GlobalScope coroutine, so it is
                            // not tied to, or cancelled with, any screen's lifecycle.
                            GlobalScope.launch {
                                delay(NotificationsConstant.BROADCAST_NOTIFICATION_DELAY)
                                sendBoardCastNotification(context, "BROADCAST_UNAUTHORIZED_NOTIFICATION")
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            Log.d("log-notification-home-err", "${ex.message}")
        }
    }

    /**
     * Does nothing for a null target. It first schedules the read mark, then starts the target as
     * an activity for OpenView; any other type, including null, is sent as a local broadcast
     * instead.
     */
    fun openViewNotification(context: Context, handleNotificationType: HandleNotificationType?, toIntent: Intent?) {
        if (toIntent != null) {
            validateReadNow(context, toIntent)
            if (handleNotificationType == HandleNotificationType.OpenView) {
                // NEW_TASK lets a non-activity context start the screen, and CLEAR_TOP reuses an
                // existing instance of the target in the task by finishing the activities above
                // it.
                toIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                toIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(toIntent)
            } else {
                LocalBroadcastManager.getInstance(context).sendBroadcast(toIntent)
            }
        }
    }

    /**
     * Reads the "notificationId" and "isRead" extras that the to* builders put on their intents
     * and enqueues ReadNotificationWorker with the stored HN. For example, id 42 with isRead false
     * is enqueued, while id 0 or isRead true is skipped.
     */
    private fun validateReadNow(context: Context, intent: Intent) {
        val notiId = intent.getIntExtra("notificationId", 0)
        val isRead = intent.getBooleanExtra("isRead", false)
        if (!isRead && notiId != 0) {
            ReadNotificationWorker.enqueue(context, StoreData.getHnNo(context), notiId, 0)
        }
    }

    /**
     * Reads a launching intent built by createNotificationIntent or intentToLogin. It returns true
     * whenever both the wrapped target and the payload are present and no blocking screen is open,
     * even when it redirected to login or only broadcast "unauthorized". It returns false when the
     * extras are absent, or after finishing the activity when a blocking screen is open.
     * validateHomeRunning runs first and may clear the token and HN, so the hasToken value read
     * below already reflects that reset.
     */
    fun validateIntentNotification(activity: Activity, intent: Intent): Boolean {
        Log.d("log-notification-receive", "validateIntentNotification")
        val intentNotification: ParcelableIntent? = intent.getParcelableExtra<ParcelableIntent>("intentNotification")
        if (intentNotification != null) {
            validateHomeRunning(activity)

            Log.d("log-notification-receive", "have intent notification")
            // API 33 added the typed getParcelableExtra overload; older versions use the untyped
            // one.
            val notificationData: NotificationData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("notificationData", NotificationData::class.java)
            } else {
                intent.getParcelableExtra("notificationData")
            }
            // Defaults to true, so a missing flag is treated as requiring login.
            val notiRequireLogin: Boolean = intent.getBooleanExtra("isRequireLogin", true)
            val hasToken: Boolean = StoreData.getApiToken(activity)?.length ?: 0 > 0
            val handleNotificationType: HandleNotificationType? = NotificationUtils.toIntentNotificationType(intent.getStringExtra("intentNotificationType"))
            // While any call or payment screen listed in isBlockNotification is open, the tap is
            // dropped and the launching activity closes.
            if (isBlockNotification(activity)) {
                Log.d("log-notification-receive", "isBlockNotification")
                activity.finish()
                return false
            }

            return if (notificationData != null) {
                Log.d("log-notification-receive", "have intent notificationData")
                // Equivalent to !notiRequireLogin || hasToken. For example, required with token
                // continues, required without token goes to login, and not required continues
                // either way.
                if (hasToken && notiRequireLogin || !notiRequireLogin) {
                    if (validateNotification(activity, notiRequireLogin, notificationData.hnNo)) {
                        Log.d("log-notification-receive", "openViewNotification")
                        openViewNotification(activity, handleNotificationType, intentNotification.intent)
                    } else {
                        Log.d("log-notification-receive", "openViewNotification")
                        sendBoardCastNotification(activity, "BROADCAST_UNAUTHORIZED_NOTIFICATION")
                    }
                } else {
                    Log.d("log-notification-receive", "intentToLogin")
                    // The deferred target is marked requireLogin true, since this path is only
                    // reached when login is required and no token is stored.
                    activity.startActivity(intentToLogin(activity, HandleNotificationResult(handleNotificationType, intentNotification.intent, true), notificationData))
                }
                true
            } else {
                false
            }
        } else {
            return false
        }
    }

    /**
     * Returns true when NewHomeActivity is the base or top activity of some task. Otherwise it
     * re-arms the overlay, calendar and notification permission prompts, clears the stored HN and
     * API token, starts the home screen and returns false.
     */
    private fun validateHomeRunning(context: Context): Boolean {
        val homeClass = NewHomeActivity::class.java.name
        return if (!isActivityInTaskStack(context, homeClass)) {
            StoreData.setIsShowAppearOnTOP(context, true)
            StoreData.setIsShowPermissionCalendar(context, true)
            StoreData.setIsShowPermissionNotification(context, true)
            StoreData.setHnNo(context, "")
            StoreData.setApiToken(context, "")
            context.startActivity(Intent(context, NewHomeActivity::class.java))
            false
        } else {
            true
        }
    }

    /**
     * Passes when login is not required, or when the payload's HN equals the stored one. Because
     * it uses ==, a null HN only matches a null stored value.
     */
    fun validateNotification(context: Context, isRequireLogin: Boolean, hn: String?): Boolean {
        return !isRequireLogin || hn == StoreData.getHnNo(context)
    }

    private fun broadcastToPayment(context: Context) {
        val intent = Intent("NOTIFICATION_LOCAL_BROADCAST")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Sends the same action with no extras as broadcastToPayment, so receivers cannot tell the two
     * senders apart.
     */
    private fun broadcastToHome(context: Context) {
        val intent = Intent("NOTIFICATION_LOCAL_BROADCAST")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Runs on the main thread through a posted Runnable, so the foreground check happens when the
     * Runnable runs, not when the message arrives. In the foreground it refreshes home and, when
     * the payload's user id matches the stored one and a token exists, clears the token and
     * broadcasts OPEN_NEW_ACTIVITY. In the background it only increments the stored badge count
     * and pushes it to the launcher.
     */
    private fun toDuplicateLogin(context: Context, data: NotificationInnerData?) {
        Handler(Looper.getMainLooper()).post(Runnable {
            if (!isAppIsInBackground(context)) {
                broadcastToHome(context)
                if (data != null && data.userID == StoreData.getUserId(context)) {
                    // Clear Active
                    val apiToken = StoreData.getApiToken(context)
                    if (!apiToken.isNullOrEmpty()) {
                        StoreData.setApiToken(context, "")
                        sendBoardCastNotification(context, "OPEN_NEW_ACTIVITY")
                    }
                }
            } else {
                // Example: a stored count of 3 becomes 4, is saved, and then sent through
                // setBadge.
                val badgeNumber = StoreData.getBadgeCount(context) + 1
                StoreData.setBadgeCount(context, badgeNumber)
                setBadge(context, badgeNumber)
            }
        })
    }

    /**
     * Runs the same steps as toDuplicateLogin: a foreground refresh with token clearing on a user
     * id match, or a background badge increment.
     */
    private fun updateBadgeCount(context: Context, data: NotificationInnerData?) {
        Handler(Looper.getMainLooper()).post(Runnable {
            if (!isAppIsInBackground(context)) {
                broadcastToHome(context)
                if (data != null && data.userID == StoreData.getUserId(context)) {
                    // Clear Active
                    val apiToken = StoreData.getApiToken(context)
                    if (!apiToken.isNullOrEmpty()) {
                        StoreData.setApiToken(context, "")
                        sendBoardCastNotification(context, "OPEN_NEW_ACTIVITY")
                    }
                }
            } else {
                val badgeNumber = StoreData.getBadgeCount(context) + 1
                StoreData.setBadgeCount(context, badgeNumber)
                setBadge(context, badgeNumber)
            }
        })
    }

    /**
     * Posts the notification, with a builder chosen by API level. On API 26+ it uses the channel
     * builder, tags the post with the app name and also applies the badge through ShortcutBadger;
     * older versions post without a tag and set the default ringtone explicitly. The badge number
     * is read from StoreData and is not incremented here.
     */
    private fun displayNotifications(context: Context, title: String, body: String?, notification: NotificationResult) {
        val iconBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
        val badgeCount = StoreData.getBadgeCount(context)
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                builder.setLargeIcon(iconBitmap)
                builder.setSmallIcon(R.mipmap.ic_launcher)
                builder.color = ContextCompat.getColor(context, R.color.colorPrimary)
                builder.setContentTitle(title)
                builder.setContentText(body)
                builder.setWhen(System.currentTimeMillis())
                builder.setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
                // Lights blink 5000 ms on and 5000 ms off. On API 26+ the platform takes sound,
                // vibration, lights and importance from the channel set up in
                // createFirebaseChannel.
                builder.setLights(ContextCompat.getColor(context, R.color.colorAccent), 5000, 5000)
                builder.setNumber(badgeCount)
                builder.setAutoCancel(true)
                builder.priority = NotificationCompat.PRIORITY_HIGH
                if (notification.intent != null) {
                    // The notification id doubles as the PendingIntent request code. With
                    // FLAG_UPDATE_CURRENT, two posts sharing an id share one PendingIntent and the
                    // later extras replace the earlier ones. FLAG_IMMUTABLE is also needed because
                    // API 31+ requires an explicit mutability flag.
                    builder.setContentIntent(
                            PendingIntent.getActivity(context, notification.notificationId ?: 0, notification.intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                }
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // A later post with the same tag and id replaces this one, so payloads without an
                // id (all falling back to 0) replace each other.
                manager.notify(context.resources.getString(R.string.app_name), notification.notificationId ?: 0, builder.build())
                ShortcutBadger.applyCount(context, badgeCount)
            }
            else -> {
                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val builder = NotificationCompat.Builder(context)
                builder.setSmallIcon(R.mipmap.ic_launcher)
                builder.setContentTitle(title)
                builder.setContentText(body)
                builder.setAutoCancel(true)
                builder.setSound(soundUri)
                builder.setNumber(badgeCount)
                builder.priority = NotificationCompat.PRIORITY_HIGH
                if (notification.intent != null) {
                    builder.setContentIntent(PendingIntent.getActivity(context, notification.notificationId ?: 0, notification.intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                }

                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.notify(notification.notificationId ?: 0, builder.build())
            }
        }
    }

    /**
     * Chooses the PIN screen when a PIN is stored, otherwise LoginActivity, and attaches the
     * pending target under the same keys validateIntentNotification reads. The "isRequireLogin"
     * extra comes from the payload, not from toIntent.requireLogin. When toIntent is null, only
     * the type extra is added.
     */
    fun intentToLogin(context: Context, toIntent: HandleNotificationResult?, notificationData: NotificationData?): Intent {
        val hasPin = StoreData.getPinCode(context).isNotEmpty()
        val intentToLogin = if (hasPin) PinSettingActivity.open(context) else Intent(context, LoginActivity::class.java)
        intentToLogin.putExtra("intentNotificationType", toIntent?.handleNotificationType?.value)
        if (toIntent != null) {
            intentToLogin.putExtra("intentNotification", ParcelableIntent(toIntent.intent))
            intentToLogin.putExtra("notificationData", notificationData)
            intentToLogin.putExtra("isRequireLogin", notificationData?.isRequireLogin)
        }
        intentToLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intentToLogin
    }

    /**
     * Returns a Broadcast-type result, so openViewNotification sends the "otherAccount" alert as a
     * local broadcast instead of starting a screen.
     */
    fun intentOtherAccount(context: Context) : HandleNotificationResult {
        return HandleNotificationResult(HandleNotificationType.Broadcast, alertOtherAccount(), true)
    }

    private fun alertOtherAccount(): Intent {
        val otherAccount = Intent("BROADCAST_NOTIFICATION")
        otherAccount.putExtra("otherAccount", true)
        return otherAccount
    }

    /**
     * Every notification tap goes through SplashActivity. This intent carries the id, forceToHome
     * false, the payload and, when a target exists, the wrapped target with its type and
     * requireLogin flag; these are the same keys validateIntentNotification later reads.
     */
    private fun createNotificationIntent(context: Context, notificationId: Int, toIntent: HandleNotificationResult?, notificationData: NotificationData?): Intent {
        val intentToSplash = Intent(context, SplashActivity::class.java)
        intentToSplash.putExtra("notificationId", notificationId)
        intentToSplash.putExtra("forceToHome", false)
        if (notificationData != null) {
            intentToSplash.putExtra("notificationData", notificationData)
        }
        if (toIntent != null) {
            intentToSplash.putExtra("isRequireLogin", toIntent.requireLogin)
            intentToSplash.putExtra("intentNotification", ParcelableIntent(toIntent.intent))
            intentToSplash.putExtra("intentNotificationType", toIntent.handleNotificationType?.value)
        }
        intentToSplash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intentToSplash
    }

    private fun toHome(context: Context, notification: NotificationData): HandleNotificationResult {
        val intent = NewHomeActivity.createIntent(context)
        intent.putExtra("userId", "${notification.hnNo}")
        intent.putExtra("notificationId", "${notification.notificationId}")
        return HandleNotificationResult(HandleNotificationType.OpenView, null, false)
    }

    private fun intentToHome(context: Context, notification: NotificationData?): Intent {
        val intentHome = NewHomeActivity.createIntent(context)
        intentHome.putExtra("userId", "${notification?.hnNo}")
        intentHome.putExtra("notificationId", notification?.notificationId)
        return intentHome
    }

    /**
     * Returns false only when some process with IMPORTANCE_FOREGROUND lists this package; any
     * other importance level, such as a visible but not focused app, counts as background.
     */
    fun isAppIsInBackground(context: Context): Boolean {
        var isInBackground = true
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = am.runningAppProcesses
        for (processInfo in runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (activeProcess in processInfo.pkgList) {
                    if (activeProcess == context.packageName) {
                        isInBackground = false
                    }
                }
            }
        }
        return isInBackground
    }

    /**
     * Since API 21, getRunningTasks returns only the caller's own tasks, so in practice this
     * checks whether this app has any task with a top activity.
     */
    fun isActivityRunning(context: Context): Boolean {
        val activityManager = context.getSystemService(ActivityManager::class.java)
        for (task in activityManager.getRunningTasks(Int.MAX_VALUE)) {
            val packageName = task.topActivity?.packageName
            if (!packageName.isNullOrEmpty() && packageName.contains(context.packageName)) {
                return true
            }
        }
        return false
    }

    /**
     * Looks only at the first entry, the most recent task, and compares its top activity's full
     * class name; an empty task list gives false.
     */
    fun currentActivity(context: Context, activity: String): Boolean {
        return context.getSystemService(ActivityManager::class.java)
            .getRunningTasks(Int.MAX_VALUE)
            .firstOrNull()
            ?.topActivity?.let {
                activity == it.className
            } ?: false
    }

    /**
     * Skips the start when the target is already on top. Otherwise REORDER_TO_FRONT brings an
     * existing instance forward instead of creating a second one.
     */
    fun bringAppToFront(context: Context, targetActivity: Class<*>) {
        if (!currentActivity(context, targetActivity.name)) {
            Intent(context, targetActivity).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                context.startActivity(this)
            }
        }
    }

    /**
     * Depends on MyApplication keeping runningActivities up to date with full class names; the
     * cast throws if the application object is of another class.
     */
    fun isBlockNotification(context: Context): Boolean {
        val appContext = context.applicationContext as MyApplication
        val blockList: ArrayList<String> = arrayListOf(
            JitsiActivity::class.java.name,
            PaymentGatewayActivity::class.java.name,
            PayConfirmActivity::class.java.name,
            PaymentQRActivity::class.java.name,
            PayMethodActivity::class.java.name
        )
        for(activity in blockList) {
            if (appContext.runningActivities.contains(activity)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun createFirebaseChannel(context: Context) {
        // Channels exist only from API 26. Creating a channel with an existing id updates only its
        // name and description, so the importance and light settings below take effect only the
        // first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationChannel.setShowBadge(false)
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    fun setBadge(context: Context, count: Int) {
        // Returns without broadcasting when no launcher activity of this package is found. The
        // badge broadcast is only acted on by launchers that listen for this action.
        val launcherClassName = getLauncherClassName(context) ?: return
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        intent.putExtra("badge_count", count)
        intent.putExtra("badge_count_package_name", context.packageName)
        intent.putExtra("badge_count_class_name", launcherClassName)
        context.sendBroadcast(intent)
    }

    fun  getLauncherClassName( context: Context): String? {
        val pm = context.packageManager

        //create the intent with launcher category to get the apps
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)

        //get all launcher activities
        val apps = pm.queryIntentActivities(intent, 0)
        for (app in apps) {
            //check if the package name matches ours
            if (app.activityInfo.applicationInfo.packageName.equals(context.packageName,true)) {
                //get the class name and return it
                return app.activityInfo.name
            }
        }
        return null
    }

    /**
     * Check if current activity running
     * @param activity Activity Name (Full Name)
     */
    fun runningActivity(context: Context, activity: String): Boolean {
        // Compares with each task's base (root) activity, not its top, so this is true only for a
        // task that this activity started.
        val activityManager = context.getSystemService(ActivityManager::class.java)
        for (task in activityManager.getRunningTasks(Int.MAX_VALUE)) {
            if (activity == task.baseActivity?.className) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun reorderToLastActivity(context: Context) {
        // Brings the top activity of the most recent own task back to the front; nothing happens
        // when there is no task or no top activity.
        context.getSystemService(ActivityManager::class.java)
            .getRunningTasks(Int.MAX_VALUE)
            .firstOrNull()
            ?.topActivity?.let {
                Intent().apply {
                    component = it
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    context.startActivity(this)
                }
            }
    }

    /**
     * All events share one action, and receivers tell them apart by the event type extra; the
     * message extra may be null.
     */
    fun sendBoardCastNotification(context: Context, toEvent: String, msg: String? = null) {
        val broadcast = Intent("BROADCAST_NOTIFICATION")
        broadcast.putExtra("BROADCAST_NOTIFICATION_EVENT_TYPE", toEvent)
        broadcast.putExtra("BROADCAST_NOTIFICATION_EVENT_MESSAGE", msg)
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcast)
    }

    /**
     * Tells the home screen which menu page to show, through the "BROADCAST_MENU_PAGE" extra.
     */
    fun sendBoardCastToHome(context: Context, toPage: String) {
        val broadcast = Intent("BROADCAST_NOTIFICATION_TO_HOME")
        broadcast.putExtra("BROADCAST_MENU_PAGE", toPage)
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcast)
    }

    fun toAppointmentDetail(context: Context, type: String?, appointmentId: String?, appointmentTitle: String?, appointmentImage: String?, notiId: Int?, isRead: Boolean = false, notiTypeCode: String? = null, requireLogin: Boolean = true): HandleNotificationResult {
        // Only the exact value "OPD" opens the OPD screen; any other value, including null or
        // "opd", opens the IPD screen.
        val intent = if (type == "OPD") {
            AppointmentDetailOPDActivity.createIntent(context, appointmentId, appointmentTitle, appointmentImage)
                    .apply {
                        putExtra("notificationId", notiId)
                        putExtra("notificationTypeCode", notiTypeCode)
                        putExtra("isRead", isRead)
                    }
        } else {
            AppointmentDetailIPDActivity.createIntent(context, appointmentId, appointmentTitle, appointmentImage)
                    .apply {
                        putExtra("notificationId", notiId)
                        putExtra("notificationTypeCode", notiTypeCode)
                        putExtra("isRead", isRead)
                    }
        }
        return HandleNotificationResult(HandleNotificationType.OpenView, intent, requireLogin)
    }

    fun toQueueDetail(context: Context, queueId: Int?, notiId: Int?, isRead: Boolean = false, notiTypeCode: String? = null, requireLogin: Boolean = true): HandleNotificationResult {
        val intent = Intent(context, JourneySlipDetailActivity::class.java)
        intent.putExtra("QUEUE_ID", queueId)
        intent.putExtra("notificationId", notiId)
        intent.putExtra("notificationTypeCode", notiTypeCode)
        intent.putExtra("isRead", isRead)
        // The only builder that sets these flags itself; openViewNotification adds NEW_TASK and
        // CLEAR_TOP to every OpenView target anyway.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return HandleNotificationResult(HandleNotificationType.OpenView, intent, requireLogin)
    }

    fun toPaymentList(context: Context, notiId: Int?, isRead: Boolean = false, notiTypeCode: String? = null, actionCode: String? = null, requireLogin: Boolean = true): HandleNotificationResult {
        val intent = NewHomeActivity.createIntentForPayment(context)
                .apply {
                    putExtra("notificationId", notiId)
                    putExtra("isRead", isRead)
                    // The list variant sends "notificationIsList" false, while toPaymentHistory
                    // sends true along with the LogPaymentID.
                    putExtra("notificationIsList", false)
                    putExtra("notificationTypeCode", notiTypeCode)
                    putExtra("notificationActionCode", actionCode)

                }
        return HandleNotificationResult(HandleNotificationType.OpenView, intent, requireLogin)

    }

    fun toPaymentHistory(context: Context, logPaymentId: String?, notiId: Int?, isRead: Boolean = false, notiTypeCode: String? = null, actionCode: String? = null, requireLogin: Boolean = true): HandleNotificationResult {
        val intent = NewHomeActivity.createIntentForPayment(context)
                .apply {
                    putExtra("notificationId", notiId)
                    putExtra("notificationTypeCode", notiTypeCode)
                    putExtra("notificationActionCode", actionCode)
                    putExtra("isRead", isRead)
                    putExtra("notificationIsList", true)
                    putExtra("LogPaymentID", logPaymentId)
                }
        return HandleNotificationResult(HandleNotificationType.OpenView, intent, requireLogin)
    }

    fun toReferral(context: Context, referralId: String?, hnNo: String?, notiId: Int?, isRead: Boolean = false, notiTypeCode: String? = null, requireLogin: Boolean = true): HandleNotificationResult {
        val intent = ReferralDetailActivity.open(context, referralId, hnNo)
                .apply {
                    putExtra("notificationId", notiId)
                    putExtra("notificationTypeCode", notiTypeCode)
                    putExtra("isRead", isRead)
                }
        return HandleNotificationResult(HandleNotificationType.OpenView, intent, requireLogin)
    }

    fun toInAppWebView(context: Context, notificationWebUrl: String?, notiId: Int?, title: String, isRead: Boolean = false, requireLogin: Boolean = true): HandleNotificationResult {
        val url = notificationWebUrl
        val intent = if (!url.isNullOrEmpty() && url.contains("//line.me")) {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url.trim())
                putExtra("notificationId", notiId)
                putExtra("isRead", isRead)
                putExtra("readNow", true)
            }
        } else {
            val getUrl = notificationWebUrl?.trim() ?: ""
            WebSiteActivity.createIntent(context, title, getUrl)
                .apply {
                    putExtra("notificationId", notiId)
                    putExtra("isRead", isRead)
                }
        }
        return HandleNotificationResult(HandleNotificationType.OpenView, intent, requireLogin)
    }

    fun toTelemedDetail(context: Context, notiId: Int?, isRead: Boolean = false, appointmentId: String?, requireLogin: Boolean = true): HandleNotificationResult {
        // The appointment id travels under "APPOINTMENT_ID", the key TelemedDetailActivity is
        // given here.
        val intent = Intent(context, TelemedDetailActivity::class.java)
        intent.putExtra("APPOINTMENT_ID", appointmentId)
        intent.putExtra("notificationId", notiId)
        intent.putExtra("isRead", isRead)
        return HandleNotificationResult(HandleNotificationType.OpenView, intent, requireLogin)
    }

    /**
     * Unlike the other builders, requireLogin defaults to false here when the payload is null.
     */
    fun toGeneral(context: Context, item: NotificationData?): HandleNotificationResult {
        val intent = NotificationGeneralActivity.open(context)
        intent.putExtra("notificationId", item?.notificationId)
        intent.putExtra("isRead", item?.isRead)
        intent.putExtra("notificationTypeCode", item?.notiTypeCode)
        intent.putExtra("notificationData", item)
        intent.putExtra("notificationCreateDate", item?.createDate)
        return HandleNotificationResult(HandleNotificationType.OpenView, intent, item?.isRequireLogin ?: false)
    }

    fun toNotificationList(context: Context, notificationId: Int, isRead: Boolean, notiTypeCode: String?, requireLogin: Boolean = true): HandleNotificationResult {
        val intent = NotificationActivity.open(context)
            .apply {
                putExtra("notificationId", notificationId)
                putExtra("isRead", isRead)
                putExtra("notificationTypeCode", notiTypeCode)
            }

        return HandleNotificationResult(HandleNotificationType.OpenView, intent, requireLogin)
    }

    /**
     * Overload that returns a bare Intent, not a HandleNotificationResult, and sends the general
     * data under "notificationGeneralData" instead of "notificationData".
     */
    fun toGeneral(context: Context, notificationId: Int, isRead: Boolean, notiTypeCode: String?, createDate: String?, data: NotifyGeneralData?): Intent {
        return NotificationGeneralActivity.open(context)
            .apply {
                putExtra("notificationId", notificationId)
                putExtra("isRead", isRead)
                putExtra("notificationTypeCode", notiTypeCode)
                putExtra("notificationGeneralData", data)
                putExtra("notificationCreateDate", createDate)
            }
    }

    fun toJitsiView(
        context: Context,
        notificationId: Int?,
        isRead: Boolean,
        serverUrl: String?,
        appointmentId: String?,
        roomName: String?,
        hn: String?,
        requireLogin: Boolean = true,
    ): HandleNotificationResult {
        // Call details use upper-case keys (SERVER_URL, ROOM_NAME, HN_NO), while the read-tracking
        // extras keep the keys that validateReadNow reads.
        val intent = Intent(context, JitsiActivity::class.java)
        intent.putExtra("notificationId", notificationId)
        intent.putExtra("isRead", isRead)
        intent.putExtra("SERVER_URL", serverUrl)
        intent.putExtra("APPOINTMENT_ID", appointmentId)
        intent.putExtra("ROOM_NAME", roomName)
        intent.putExtra("HN_NO", hn)
        return HandleNotificationResult(HandleNotificationType.OpenView, intent, requireLogin)
    }

    fun toExternalWebView(context: Context, url: String?) {
        // No NEW_TASK flag is added, so the context must be an activity, and Uri.parse needs a
        // non-null url.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(browserIntent)
    }

    private fun isActivityInTaskStack(context: Context, activityClassName: String): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = activityManager.getRunningTasks(Int.MAX_VALUE)

        for (task in tasks) {
            // Matches when the class is either the root or the top of a task, so an activity in
            // the middle of a stack is not found.
            if (activityClassName == task?.baseActivity?.className || activityClassName == task.topActivity?.className) {
                return true
            }
        }
        return false
    }
}
