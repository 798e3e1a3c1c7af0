/*
 * Gson request body that carries only the logged payment id whose verification is queried.
 */
package com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm.body

import com.google.gson.annotations.SerializedName

class BodyGetPaymentVerify {

    @SerializedName("log_payment_id")
    var logPaymentID: String? = null
}
