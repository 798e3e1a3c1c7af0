/*
 * Notification category mapped by Gson from snake_case JSON keys; isDefault can be reassigned,
 * while the other fields are read-only.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

data class NotificationCategory (
    @SerializedName("is_default")
    var isDefault: Boolean = false,
    @SerializedName("category_code")
    val categoryCode: String? = null,
    @SerializedName("category_name")
    val categoryName: String? = null,
    @SerializedName("required_login")
    val requiredLogin: Boolean = false,
)
