package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

//NotificationResponse = general model for notification
data class NotificationResponse(
    //Standard API Response
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("noti_list")
    var notificationDescModelList: ArrayList<NotificationListData>?= null
)
