/*
 * Gson request body asking for an e-receipt of a logged payment, with a receipt flag and a target
 * email; every field is nullable.
 */
package com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm.body

import com.google.gson.annotations.SerializedName

data class BodyEReceipt(
    @SerializedName("log_payment_id")
    var logPaymentId: String? = null,

    @SerializedName("request_receipt_flag")
    var requestReceiptFlag: Boolean? = null,

    @SerializedName("email")
    var email: String? = null
)
