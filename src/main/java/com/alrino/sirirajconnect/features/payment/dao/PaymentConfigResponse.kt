/*
 * Maps a payment configuration response from JSON through Gson, with each property bound to the
 * key in its @SerializedName. The key "CloseShift" starts with a capital letter but is bound to
 * closeShift.
 */
package com.alrino.sirirajconnect.features.payment.dao

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson then uses it, and
 * any missing key keeps 0, false or null.
 */
data class PaymentConfigResponse (
    @SerializedName("code") var code: Int = 0,
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("message") var message: String? = null,
    @SerializedName("closeShiftStart") var closeShiftStart: String? = null,
    @SerializedName("closeShiftEnd") var closeShiftEnd: String? = null,
    @SerializedName("payBySCB") var payBySCB: Boolean = false,
    @SerializedName("backUrl") var backUrl: String? = null,
    @SerializedName("CloseShift") var closeShift: Boolean = false,
    @SerializedName("timeServerNow") var timeServerNow: String? = null
)
