/*
 * Gson request body for cancelling one drug refill, keyed by its integer id; the remark, HN and
 * date may be left null.
 */
package com.alrino.sirirajconnect.features.drug_refill.body

import com.google.gson.annotations.SerializedName

data class DrugRefillCancelBody (
    @SerializedName("drug_refill_id") val drugRefillId: Int,
    @SerializedName("remark") val remark: String? = null,
    @SerializedName("hn_no") val hnNo: String? = null,
    @SerializedName("drug_refill_date") val drugRefillDate: String? = null,
)
