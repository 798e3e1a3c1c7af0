package com.alrino.sirirajconnect.features.payment.dao

import com.google.gson.annotations.SerializedName

/**
 * @Description: Api Response Class for Payment API
 */

data class PaymentGatewayResponse(
    @SerializedName(value = "code")
    var code: Int? = null,
    @SerializedName(value = "message")
    var message: String? = null,
    @SerializedName(value = "status")
    var status: Boolean = false,
    @SerializedName(value = "gatewayURL")
    var gatewayURL: String? = null,
    @SerializedName(value = "remark")
    var remark: String? = null,
    @SerializedName(value = "gatewayBackUrl")
    val gatewayBackURL: String? = null
)
