/*
 * Holds a reply that Gson maps from JSON, with a deep link URL, a numeric code, a message and a
 * status flag that defaults to false.
 */
package com.alrino.sirirajconnect.features.payment.dao

import com.google.gson.annotations.SerializedName

data class PaymentDeepLinkResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("deeplink_url") val deeplinkUrl: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Boolean = false
)
