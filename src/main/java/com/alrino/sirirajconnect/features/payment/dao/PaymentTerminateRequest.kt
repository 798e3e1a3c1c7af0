/*
 * Request body of nullable reference_id, transaction_id and hn_no strings, serialized by Gson
 * under those snake_case keys.
 */
package com.alrino.sirirajconnect.features.payment.dao

import com.google.gson.annotations.SerializedName

data class PaymentTerminateRequest(
    @SerializedName("reference_id")
    var referenceId: String? = null,

    @SerializedName("transaction_id")
    var transactionId: String? = null,

    @SerializedName("hn_no")
    var hnNo: String? = null
)
