/*
 * Holds one notification record as Gson reads it from JSON, with each property bound to a
 * snake_case key through @SerializedName. Common fields such as date, hn_no, read state and type
 * codes sit beside nullable detail objects, one per notification kind. Because every constructor
 * parameter has a default, Kotlin also gives the class a no-argument constructor, so keys missing
 * from the JSON keep null, false or 0.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName
import com.alrino.sirirajconnect.features.telemed.model.NotifyGeneralData
import com.alrino.sirirajconnect.features.telemed.model.NotifyTelemedAppointment
import com.alrino.sirirajconnect.features.telemed.model.NotifyTelemedConference

/**
 * Property names do not always match their keys: "id" fills notiId and "notify_desc_telemed" fills
 * notifyAppointmentTelemed. The three code and category fields are val and stay fixed after
 * parsing, while the others, isRead among them, are var and can be changed in place. The generated
 * equals and hashCode use every property, so changing isRead changes whether two records compare
 * equal.
 */
data class NotificationListData(
        @SerializedName("create_date")
        var createDate: String? = null,
        @SerializedName("hn_no")
        var hnNo: String? = null,
        @SerializedName("is_required_login")
        var isRequiredLogin: Boolean = false,
        @SerializedName("id")
        var notiId: Int = 0,
        @SerializedName("is_read")
        var isRead: Boolean = false,
        @SerializedName("noti_action_code")
        val notiActionCode: String? = null,
        @SerializedName("noti_type_code")
        val notiTypeCode: String? = null,
        @SerializedName("notify_category")
        val notifyCategory: String? = null,
        @SerializedName("notify_desc_appointment")
        var notifyDescAppointment: NotifyDescAppointmentModel? = null,
        @SerializedName("notify_desc_payment")
        var notifyDescPayment: NotifyDescPaymentModel? = null,
        @SerializedName("notify_desc_queue")
        var notifyDescQueue: NotifyDescQueueModel? = null,
        @SerializedName("notify_desc_patient")
        var notifyDescPatientModel: NotifyDescPatientModel? = null,
        @SerializedName("notify_desc_miss_call")
        var notifyDescMissCallModel: NotifyDescMissCallModel? = null,
        @SerializedName("notify_desc_referral")
        var notifyDescReferralModel: NotifyDescReferralModel? = null,
        @SerializedName("notify_desc_void_payment")
        var notifyDescVoidPaymentModel: NotifyDescVoidPaymentModel? = null,
        @SerializedName("notify_desc_telemed")
        var notifyAppointmentTelemed: NotifyTelemedAppointment? = null,
        @SerializedName("notify_desc_conference")
        var notifyTelemedConference: NotifyTelemedConference? = null,
        @SerializedName("notify_desc_general")
        var notifyGeneralData: NotifyGeneralData? = null,
        @SerializedName("notify_type")
        var notifyType: String? = null
)
