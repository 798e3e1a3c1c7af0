/*
 * Request body naming a payment by reference_id and hn_no, serialized by Gson under those keys.
 */
package com.alrino.sirirajconnect.features.payment.dao

import com.google.gson.annotations.SerializedName

data class PaymentStateRequest(
    @field:SerializedName("reference_id")
    var referenceId: String? = null,

    @field:SerializedName("hn_no")
    var hnNo: String? = null
)
