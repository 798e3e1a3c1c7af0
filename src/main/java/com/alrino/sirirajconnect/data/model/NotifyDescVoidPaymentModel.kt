/*
 * Maps notification JSON through Gson; amount and logPaymentID stay 0 when their keys are absent,
 * and hnNo stays null.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

data class NotifyDescVoidPaymentModel(
    @SerializedName("amount")
    var amount: Int = 0,
    @SerializedName("hn_no")
    var hnNo: String? = null,
    @SerializedName("log_payment_id")
    var logPaymentID: Int = 0
)
