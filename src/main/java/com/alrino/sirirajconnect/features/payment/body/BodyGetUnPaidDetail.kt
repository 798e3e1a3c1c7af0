/*
 * Request body for unpaid details, sent as hn_no and performDate; both fields are nullable.
 */
package com.alrino.sirirajconnect.features.payment.body

import com.google.gson.annotations.SerializedName

data class BodyGetUnPaidDetail(
    @SerializedName("hn_no")
    var hnNo: String? = null,
    @SerializedName("performDate")
    var performDate: String? = null,
)
