/*
 * Gson model for one drug in a refill, with snake_case JSON keys.
 */
package com.alrino.sirirajconnect.features.drug_refill.tracking.model

import com.google.gson.annotations.SerializedName

data class DrugListItem(
    @SerializedName("drug_name")
    val drugName: String? = null,
    @SerializedName("drug_code")
    val drugCode: String? = null
)
