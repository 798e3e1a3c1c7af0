/*
 * Response that adds a PaymentStateData and a paymentFlowType string to BasicResponse's fields;
 * each stays null when its key is absent.
 */
package com.alrino.sirirajconnect.features.payment.dao

import com.google.gson.annotations.SerializedName
import com.alrino.sirirajconnect.data.model.BasicResponse

data class PaymentStateResponse(

    @field:SerializedName("data")
    val data: PaymentStateData? = null,

    @field:SerializedName("paymentFlowType")
    val paymentFlowType: String? = null
) : BasicResponse()
