/*
 * One refill entry in a refill request's list, pairing a date with an id held as a string.
 */
package com.alrino.sirirajconnect.features.drug_refill.body

import com.google.gson.annotations.SerializedName

data class DrugRefillListItem(
    @SerializedName("drug_refill_date") val drugRefillDate: String,
    @SerializedName("drug_refill_id") val drugRefillId: String,
)
