/*
 * Request body carrying the payment log ID, which Gson sends as log_payment_id.
 */
package com.alrino.sirirajconnect.features.payment.body

import com.google.gson.annotations.SerializedName

class BodyGetPaymentQR {
    @SerializedName("log_payment_id")
    var logPaymentID: String? = null
}
