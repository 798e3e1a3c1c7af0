/*
 * Gson-mapped response of the payment verify call, with a code, a status flag, a message and the
 * nested verification result.
 */
package com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm.dao

import com.google.gson.annotations.SerializedName

data class DAOGetPaymentVerify(
    @SerializedName("code")
    var code: Int? = null,

    @SerializedName("status")
    var status: Boolean = false,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("verify_results")
    var verifyResults: VerifyResults? = null
)
