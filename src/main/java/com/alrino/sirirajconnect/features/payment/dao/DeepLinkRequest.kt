/*
 * Gson payload whose properties map to the snake_case keys named in @SerializedName; any property
 * left unset stays null.
 */
package com.alrino.sirirajconnect.features.payment.dao

import com.google.gson.annotations.SerializedName

data class DeepLinkRequest(
    @SerializedName("reference_id")
    var referenceId: String? = null,

    @SerializedName("log_payment_id")
    var logPaymentId: String? = null,

    @SerializedName("provider")
    var provider: String? = null,

    @SerializedName("hn_no")
    var hnNo: String? = null
)
