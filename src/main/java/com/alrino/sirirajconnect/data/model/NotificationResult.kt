/*
 * Pairs an optional notification id with an Intent, either possibly null.
 */
package com.alrino.sirirajconnect.data.model

import android.content.Intent

data class NotificationResult(
    val notificationId: Int? = null,
    val intent: Intent?
)
