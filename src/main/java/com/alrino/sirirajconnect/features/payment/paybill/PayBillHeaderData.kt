/*
 * Describes one collapsible group in the pay-bill list: its title, expanded flag, numeric type and
 * inner rows, plus the PaymentData that goes to the view model with the type.
 */
package com.alrino.sirirajconnect.features.payment.paybill

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.alrino.sirirajconnect.features.payment.dao.PaymentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayBillHeaderData(
    @SerializedName("title") var title: String? = null,
    @SerializedName("isExpand") var isExpand: Boolean = false,
    @SerializedName("type") var type: Int = 0,
    @SerializedName("innerListData") var list: ArrayList<PayBillInnerData>? = null,
    @SerializedName("data") var paymentData: PaymentData? = null
) : Parcelable
