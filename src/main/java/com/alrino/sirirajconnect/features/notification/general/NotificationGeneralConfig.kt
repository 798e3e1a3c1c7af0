/*
 * Holds an optional link label with start and end indexes defaulting to zero.
 */
package com.alrino.sirirajconnect.features.notification.general

data class NotificationGeneralConfig(
    var linkLabel: String? = null,
    var startIndex: Int = 0,
    var endIndex: Int = 0,
)
