/*
 * Top-level refill response: status, code and message sit beside the list of refill entries and a
 * recommendation string.
 */
package com.alrino.sirirajconnect.features.drug_refill.model

import com.google.gson.annotations.SerializedName

/**
 * drugRefillList is the only field without a default, so building this in code requires passing
 * the list.
 */
data class DrugListModel(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("drug_refill_list")
	val drugRefillList: List<DrugRefillListItem>,

	@field:SerializedName("drug_recommend")
	val drugRecommend: String? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Boolean? = null
)
