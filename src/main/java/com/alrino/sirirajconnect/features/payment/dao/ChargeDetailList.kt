/*
 * Holds one charge group's amounts, which Gson fills from the JSON keys named in each
 * @SerializedName and kotlinx.parcelize lets Android components pass along. Every amount stays a
 * nullable string, so nothing is parsed as a number, and a missing key leaves null.
 */
package com.alrino.sirirajconnect.features.payment.dao

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargeDetailList(
    @SerializedName("chargeGroupName")
    var chargeGroupName: String? = null,

    @SerializedName("amountInRight")
    var amountInRight: String? = null,

    @SerializedName("amountOverRight")
    var amountOverRight: String? = null,

    @SerializedName("amountOverRightExcept")
    var amountOverRightExcept: String? = null,

    @SerializedName("netAmountInRight")
    var netAmountInRight: String? = null,

    @SerializedName("netAmountOverRight")
    var netAmountOverRight: String? = null,

    @SerializedName("netAmountOverRightExcept")
    var netAmountOverRightExcept: String? = null
) : Parcelable
