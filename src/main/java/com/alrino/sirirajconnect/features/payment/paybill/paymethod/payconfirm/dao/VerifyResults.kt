/*
 * Verification result nested in the verify response, made Parcelable by @Parcelize so it can be
 * passed in a Bundle or Intent.
 */
package com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm.dao

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyResults(
    @SerializedName("verify_status")
    var verifyStatus: Boolean = false
) : Parcelable
