/*
 * Holds one drug refill entry as Gson reads it from JSON, with each snake_case key bound to its
 * backing field through SerializedName.
 */
package com.alrino.sirirajconnect.features.drug_refill.tracking.model

import com.google.gson.annotations.SerializedName

/**
 * drugRefillId has no default, so there is no no-argument constructor; Gson then builds the object
 * without running the constructor, and an absent key leaves the Int at 0 and the strings null.
 */
data class DrugRefillListItem(

	@field:SerializedName("drug_refill_date")
	val drugRefillDate: String? = null,

	@field:SerializedName("drug_refill_request_date")
	val drugRefillRequestDate: String? = null,

	@field:SerializedName("payment_target_date")
	val paymentTargetDate: String? = null,

	@field:SerializedName("drug_refill_status")
	val drugRefillStatus: String? = null,

	@field:SerializedName("drug_refill_status_color")
	val drugRefillStatusColor: String? = null,

	@field:SerializedName("drug_refill_status_name")
	val drugRefillStatusName: String? = null,

	@field:SerializedName("drug_refill_id")
	val drugRefillId: Int,

	@field:SerializedName("title")
	val title: String? = null
)
