package com.alrino.sirirajconnect.features.payment.dao

import com.google.gson.annotations.SerializedName

/**
 * @Description: Response class for Api Response for Payment Invoice List
 */

data class PaymentListResponse(
    @SerializedName(value = "code")
    var code: Int = 0,
    @SerializedName(value = "status")
    var status: Boolean = false,
    @SerializedName(value = "message")
    var message: String? = null,
    @SerializedName(value = "data")
    val paymentData: PaymentData? = null
)
