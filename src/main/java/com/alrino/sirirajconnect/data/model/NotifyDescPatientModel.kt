/*
 * Holds a patient notification's fields, which Gson reads from JSON keys such as hn_no, the key
 * that lands in hospitalNumber.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null when its key is absent.
 */
data class NotifyDescPatientModel(
    @SerializedName("hn_no") var hospitalNumber: String? = null,
    @SerializedName("notification_id") var notificationId: String? = null,
    @SerializedName("notification_title") var notificationTitle: String? = null,
    @SerializedName("notification_message") var notificationMessage:String? = null,
    @SerializedName("notification_web_url") var notificationWebUrl:String? = null,
    )
