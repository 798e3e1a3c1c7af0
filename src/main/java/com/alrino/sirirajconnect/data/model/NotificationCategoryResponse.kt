/*
 * Models a category list response parsed by Gson; the JSON key category_list fills data, and a
 * missing status reads as false.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class NotificationCategoryResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("category_list")
    val data: ArrayList<NotificationCategory>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean = false
)
