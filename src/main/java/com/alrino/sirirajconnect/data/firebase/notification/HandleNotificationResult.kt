/*
 * Carries a notification's resolved type, its target intent and whether opening it requires login.
 */
package com.alrino.sirirajconnect.data.firebase.notification

import android.content.Intent
import com.alrino.sirirajconnect.common.enums.HandleNotificationType

data class HandleNotificationResult(
    val handleNotificationType: HandleNotificationType?,
    val intent: Intent?,
    val requireLogin: Boolean = true
)
