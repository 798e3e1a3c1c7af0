/*
 * Wraps the response for one refill's detail, pairing the nullable code, message and Boolean
 * status with the nested DrugRefillDetail object.
 */
package com.alrino.sirirajconnect.features.drug_refill.tracking.model

import com.google.gson.annotations.SerializedName

data class DrugRefillTrackingDetailModel(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("drug_refill_detail")
	val drugRefillDetail: DrugRefillDetail? = null,

	@field:SerializedName("status")
	val status: Boolean? = null
)
