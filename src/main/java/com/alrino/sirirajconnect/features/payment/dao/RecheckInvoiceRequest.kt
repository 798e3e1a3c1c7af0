/*
 * Request body carrying nullable reference_id, log_payment_id and hn_no strings, serialized by
 * Gson under those keys.
 */
package com.alrino.sirirajconnect.features.payment.dao

import com.google.gson.annotations.SerializedName

data class RecheckInvoiceRequest(

    @SerializedName("reference_id")
    var referenceId: String? = null,

    @SerializedName("log_payment_id")
    var logPaymentId: String? = null,

    @SerializedName("hn_no")
    var hnNo: String? = null
)
