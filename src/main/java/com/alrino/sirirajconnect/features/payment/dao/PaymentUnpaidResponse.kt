/*
 * Response with a numeric code, a status flag defaulting to false, a message and the PaymentData
 * under unpaidResponse.
 */
package com.alrino.sirirajconnect.features.payment.dao

import com.google.gson.annotations.SerializedName

data class PaymentUnpaidResponse(
    @SerializedName("code")
    var code: Int? = null,

    @SerializedName("status")
    var status: Boolean = false,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("unpaidResponse")
    var unpaidResponse: PaymentData? = null
)
