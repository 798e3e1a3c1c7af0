/*
 * Holds the details of a payment notification, which Gson fills from JSON using the key named in
 * each @SerializedName annotation.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so a missing key leaves null; amount is the only
 * numeric field, and every other value, status included, is kept as a String.
 */
data class NotifyDescPaymentModel(
    @SerializedName("notification_title") var notificationTitle: String? = null,
    @SerializedName("notification_message") var notificationMessage: String? = null,
    @SerializedName("amount") var amount: Int? = null,
    @SerializedName("hn_no") var hospitalNumber: String? = null,
    @SerializedName("receipt_detail") var receiptDetail: String? = null,
    @SerializedName("log_payment_id") var logPaymentId:String? = null,
    @SerializedName("right_desc") var rightDesc: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("status_description") var statusDescription: String? = null,
    @SerializedName("view_receipt") var viewReceipt: String? = null
)
