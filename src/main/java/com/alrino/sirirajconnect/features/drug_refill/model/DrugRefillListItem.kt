/*
 * One refill date with its drugs. checked is the only mutable field, starts false and can be
 * toggled after parsing.
 */
package com.alrino.sirirajconnect.features.drug_refill.model

import com.google.gson.annotations.SerializedName

data class DrugRefillListItem(

	@field:SerializedName("refill_date")
	val refillDate: String? = null,

	@field:SerializedName("drug_list")
	val drugList: List<DrugListItem>,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("checked")
	var checked: Boolean = false
)
