/*
 * Request body for a payment receipt, sent as log_payment_id and noti_id; notiId defaults to 0.
 */
package com.alrino.sirirajconnect.features.payment.body

import com.google.gson.annotations.SerializedName

data class BodyGetPaymentReceipt(
    @SerializedName("log_payment_id")
    var logPaymentID: String? = null,
    @SerializedName("noti_id")
    var notiId: Int = 0,
)
