/*
 * Holds the request body that Gson writes as snake_case JSON: a date range plus the clinic, clinic
 * type and feature codes.
 */
package com.alrino.sirirajconnect.features.drug_refill.body

import com.google.gson.annotations.SerializedName

/**
 * All five fields are required, mutable Strings with no defaults.
 */
class HolidayBody(

	@field:SerializedName("start_date")
	var startDate: String,

	@field:SerializedName("end_date")
	var endDate: String,

	@field:SerializedName("clinic_code")
	var clinicCode: String,

	@field:SerializedName("clinic_type_code")
	var clinicTypeCode: String,

	@field:SerializedName("feature_code")
	var featureCode: String
)
