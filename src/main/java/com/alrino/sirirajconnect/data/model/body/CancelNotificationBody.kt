/*
 * Names a notification by id and type code, the code defaulting to empty.
 */
package com.alrino.sirirajconnect.data.model.body

import com.google.gson.annotations.SerializedName

data class CancelNotificationBody(
    @SerializedName("noti_id") var notiId: Int,
    @SerializedName("noti_type_code") var notiTypeCode: String? = ""
)
