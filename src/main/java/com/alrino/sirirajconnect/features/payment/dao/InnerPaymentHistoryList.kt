/*
 * Holds one payment-history entry that Gson fills from JSON, using the key named in each
 * @SerializedName, and that can be handed between Android components as a Parcelable. Every
 * property is a nullable String that defaults to null.
 */
package com.alrino.sirirajconnect.features.payment.dao

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InnerPaymentHistoryList(
    @SerializedName("netAmount") var netAmount: String? = null,
    @SerializedName("paymentMethodName") val paymentMethodName: String? = null,
    @SerializedName("paymentResult") var paymentResult: String? = null,
    @SerializedName("receiptNo") var receiptNo: String? = null,
    @SerializedName("viewReceipt") var viewReceipt: String? = null,
    @SerializedName("fileStatus") var fileStatus: String? = null,
    @SerializedName("paymentLogId") var paymentLogId: String? = null,
    @SerializedName("rightDesc") val rightDesc: String? = null,
    @SerializedName("voidStatus") var voidStatus: String? = null,
    @SerializedName("voidDateTime") var voidDateTime: String? = null,
    @SerializedName("isHaveReceiptData") var isHaveReceiptData: String? = null
) : Parcelable
