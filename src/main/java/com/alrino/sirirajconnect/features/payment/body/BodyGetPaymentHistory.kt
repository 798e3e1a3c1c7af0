/*
 * Request body for payment history, sent as hn_no and noti_id; notificationID defaults to 0.
 */
package com.alrino.sirirajconnect.features.payment.body

import com.google.gson.annotations.SerializedName

data class BodyGetPaymentHistory(
    @SerializedName("hn_no")
    var hospitalNumber: String? = null,
    @SerializedName("noti_id")
    var notificationID: Int = 0,
)
