/*
 * One drug within a refill entry. Name and code stay null when their JSON keys are absent.
 */
package com.alrino.sirirajconnect.features.drug_refill.model

import com.google.gson.annotations.SerializedName

data class DrugListItem(

	@field:SerializedName("drug_name")
	val drugName: String? = null,

	@field:SerializedName("drug_code")
	val drugCode: String? = null
)
