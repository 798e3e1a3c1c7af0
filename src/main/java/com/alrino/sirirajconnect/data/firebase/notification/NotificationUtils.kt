/*
 * Maps string codes to constants of four notification enums by comparing each constant's value
 * field. NotificationFirebaseService uses this to turn its type extra into a
 * HandleNotificationType.
 */
package com.alrino.sirirajconnect.data.firebase.notification

import com.alrino.sirirajconnect.common.enums.HandleNotificationType
import com.alrino.sirirajconnect.common.enums.NotificationAction
import com.alrino.sirirajconnect.common.enums.NotificationEvent
import com.alrino.sirirajconnect.common.enums.NotificationType

object NotificationUtils {
    /**
     * Scans the constants in declaration order and returns the first whose value matches exactly,
     * so a duplicated value resolves to the earlier constant; null or unmatched input gives null.
     */
    fun toNotificationAction(value: String?): NotificationAction? {
        value?.let {
            NotificationAction.entries.forEach { item ->
                if (item.value == it)
                    return item
            }
        }
        return null
    }

    fun toNotificationType(value: String?): NotificationType? {
        value?.let {
            NotificationType.entries.forEach { item ->
                if (item.value == it)
                    return item
            }
        }
        return null
    }

    fun toNotificationEvent(value: String?): NotificationEvent? {
        value?.let {
            // values() yields the same constants in the same order as entries, so the lookup
            // behaves like the other three.
            NotificationEvent.values().forEach { item ->
                if (item.value == it)
                    return item
            }
        }
        return null
    }

    fun toIntentNotificationType(value: String?): HandleNotificationType? {

        value?.let {
            HandleNotificationType.entries.forEach { item ->
                if (item.value == it)
                    return item
            }
        }
        return null
    }
}
