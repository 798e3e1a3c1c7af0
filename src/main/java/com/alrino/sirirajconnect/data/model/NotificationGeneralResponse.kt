/*
 * Wraps one NotificationDetail from the JSON key data, alongside the same code, message and status
 * fields as the category response.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

data class NotificationGeneralResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("data")
    val notificationDetail: NotificationDetail? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean = false
)
