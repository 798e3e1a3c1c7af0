package com.alrino.sirirajconnect.features.payment.dao

import com.google.gson.annotations.SerializedName
import com.alrino.sirirajconnect.data.model.BasicResponse

/**
 * @Description: Api Response class for Payment Receipt
 */

data class PaymentReceiptResponse(
    @SerializedName(value = "receipt")
    var receipt: List<String?>? = null
) : BasicResponse()
