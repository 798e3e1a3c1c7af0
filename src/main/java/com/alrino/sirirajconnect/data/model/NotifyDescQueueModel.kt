/*
 * Holds a queue notification that Gson reads from JSON, mapping each snake_case key to a mutable
 * property.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so any key missing from the JSON stays null, except id (read from
 * queue_id), which stays 0. Counts and queue numbers arrive as strings, and isWarning and isUrgent
 * are null rather than false when absent.
 */
data class NotifyDescQueueModel(
    @SerializedName("amount_queue_for_waiting")
    var amountQueueForWaiting: String? = null,
    @SerializedName("current_queue")
    var currentQueue: String? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("more_info")
    var moreInfo: String? = null,
    @SerializedName("notification_type")
    var notificationType: String? = null,
    @SerializedName("queue_no")
    var queueNo: String? = null,
    @SerializedName("create_date")
    var createDate: String? = null,
    @SerializedName("queue_system")
    var queueSystem: String? = null,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("queue_id")
    var id: Int = 0,
    @SerializedName("queue_name")
    var queueName: String? = null,
    @SerializedName("checkin_desc")
    var checkinDesc: String? = null,
    @SerializedName("checkin_status")
    var checkinStatus: String? = null,
    @SerializedName("is_warning")
    var isWarning: Boolean? = null,
    @SerializedName("is_urgent")
    var isUrgent: Boolean? = null,
)
