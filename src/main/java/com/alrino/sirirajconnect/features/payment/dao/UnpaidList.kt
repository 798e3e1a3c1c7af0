/*
 * Carries one unpaid invoice's id, date-time, total amount and perform date as nullable strings,
 * read from JSON by Gson and Parcelable so it can go into bundles.
 */
package com.alrino.sirirajconnect.features.payment.dao

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnpaidList(
    @SerializedName("invoiceId") var invoiceId: String? = null,
    @SerializedName("invoiceDateTime") var invoiceDateTime: String? = null,
    @SerializedName("totalAmount") var totalAmount: String? = null,
    @SerializedName("performDate") var performDate: String? = null,
) : Parcelable
