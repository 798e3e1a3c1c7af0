/*
 * Wraps the refill list response, pairing nullable code, message and Boolean status with
 * drugRefillList, the only field that is non-null and has no default.
 */
package com.alrino.sirirajconnect.features.drug_refill.tracking.model

import com.google.gson.annotations.SerializedName

data class DrugRefillTrackingListModel(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("drug_refill_list")
	val drugRefillList: List<DrugRefillListItem>,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Boolean? = null
)
