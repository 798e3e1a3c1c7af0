package com.alrino.sirirajconnect.data.firebase.notification

import com.alrino.sirirajconnect.common.enums.HandleNotificationType
import com.alrino.sirirajconnect.common.enums.NotificationAction
import com.alrino.sirirajconnect.common.enums.NotificationEvent
import com.alrino.sirirajconnect.common.enums.NotificationType

/**
 * Each converter compares the raw string exactly and case-sensitively with the enum's value. Null
 * or no match gives null, and if values repeat, the first entry in declaration order wins.
 */
object NotificationUtils {
    fun String?.toNotificationAction(): NotificationAction? {
        this?.let {
            NotificationAction.entries.forEach { item ->
                if (item.value == it)
                    return item
            }
        }
        return null
    }

    fun String?.toNotificationType(): NotificationType? {
        this?.let {
            NotificationType.entries.forEach { item ->
                if (item.value == it)
                    return item
            }
        }
        return null
    }

    fun String?.toNotificationEvent(): NotificationEvent? {
        this?.let {
            NotificationEvent.values().forEach { item ->
                if (item.value == it)
                    return item
            }
        }
        return null
    }

    fun String?.toIntentNotificationType(): HandleNotificationType? {

        this?.let {
            HandleNotificationType.entries.forEach { item ->
                if (item.value == it)
                    return item
            }
        }
        return null
    }
}
