/*
 * Carries one refill's delivery state from JSON: a status code and display name, plus a tracking
 * number and tracking link, all nullable.
 */
package com.alrino.sirirajconnect.features.drug_refill.tracking.model

import com.google.gson.annotations.SerializedName

data class DrugRefillStatusItem(

	@field:SerializedName("tracking_no")
	val trackingNo: String? = null,

	@field:SerializedName("status_name")
	val statusName: String? = null,

	@field:SerializedName("tracking_url")
	val trackingUrl: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
