/*
 * Holds the detail part of a notification as parsed by Gson. Every field is nullable and defaults
 * to null, readMore included, so an absent key and an explicit JSON null look the same.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * notificationImageUrlList keeps the JSON array order, and a missing list stays null rather than
 * empty.
 */
data class NotificationDetail(
    @SerializedName("notification_title")
    val notificationTitle: String? = null,
    @SerializedName("full_notification_description")
    val fullNotificationDescription: String? = null,
    @SerializedName("send_notification_type")
    val sendNotificationType: String? = null,
    @SerializedName("subject")
    val subject: String? = null,
    @SerializedName("read_more")
    val readMore: Boolean? = null,
    @SerializedName("notification_group")
    val notificationGroup: String? = null,
    @SerializedName("notification_web_link")
    val notificationWebLink: String? = null,
    @SerializedName("short_notification_description")
    val shortNotificationDescription: String? = null,
    @SerializedName("display_link")
    val displayLink: String? = null,
    @SerializedName("notification_image_url_list")
    val notificationImageUrlList: List<String>? = null,
    @SerializedName("notification_icon_url")
    val notificationIconUrl: String? = null
)
