/*
 * Request body for viewing a receipt, which sends the payment log ID as log_payment_id.
 */
package com.alrino.sirirajconnect.features.payment.body

import com.google.gson.annotations.SerializedName

data class BodyViewReceipt(
    @SerializedName("log_payment_id")
    var logPaymentID: String? = null,
)
