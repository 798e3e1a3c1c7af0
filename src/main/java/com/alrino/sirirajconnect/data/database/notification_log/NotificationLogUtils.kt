/*
 * Decides whether an action on a notification is written to the local log. read and delete pass a
 * fixed action string to writeLog, which drops the action unless every condition holds and
 * otherwise hands it to NotificationLogDB.addLog. Both the NotificationType conversion and the log
 * helper are lazy. They are built only when a call first reaches them, so filtered calls create
 * neither.
 */
package com.alrino.sirirajconnect.data.database.notification_log

import android.content.Context
import com.alrino.sirirajconnect.common.enums.NotificationType
import com.alrino.sirirajconnect.data.firebase.notification.NotificationUtils
import com.alrino.sirirajconnect.data.preference.StoreData

class NotificationLogUtils(
    private val context: Context,
    private val isRead: Boolean = false,
    private val type: String?
) {
    private val notificationType: NotificationType? by lazy { NotificationUtils.toNotificationType(type) }
    private val logDB: NotificationLogDB by lazy { NotificationLogDB(context) }

    /**
     * patientNotificationId is accepted but not passed on; only notificationId reaches the log.
     */
    fun read(notificationId: Int, patientNotificationId: Int = 0) {
        this.writeLog(notificationId, "read")
    }

    fun delete(notificationId: Int) {
        this.writeLog(notificationId, "delete")
    }

    // Logs only general broadcasts for users without an API token
    private fun writeLog(notificationId: Int, logType: String) {
        // isRead and a zero id are checked first, so already-read or id-less notifications are
        // skipped before the lazy type conversion runs or the stored token is read.
        if (isRead
            || notificationId == 0
            || notificationType != NotificationType.GeneralBroadcast
            || StoreData.getApiToken(context).isNotEmpty())
            return

        // The log helper is first built here, on the first call that passes every check.
        this.logDB.addLog(notificationId, logType)
    }
}
