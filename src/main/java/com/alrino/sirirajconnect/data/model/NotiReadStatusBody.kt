package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/*
    Request Json to send read status to server
 */
data class NotiReadStatusBody (
    @SerializedName("hn_no") var hospitalNumber : String? = null,
    @SerializedName("notification_id") var notificationId : String? = "",
    @SerializedName("noti_type_code") var notiTypeCode : String? = "",
    @SerializedName("patient_notification_id") var patientNotificationId : String? = ""
        )
