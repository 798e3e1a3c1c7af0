package com.alrino.sirirajconnect.features.payment.body

import com.google.gson.annotations.SerializedName

/**
 * Body of v.2/payment/getPaymentGatewayURL: the bill's net amount, its reference and the reference
 * date as yyyyMMddHHmmss.
 */
class BodyGetPaymentGatewayURL {
    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("refNo")
    var refNo: String? = null

    @SerializedName("refDate")
    var refDate: String? = null
}
