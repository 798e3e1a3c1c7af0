/*
 * One holiday read from JSON: its date, its name, and the clinic code and clinic type it applies
 * to, all nullable.
 */
package com.alrino.sirirajconnect.features.drug_refill.model

import com.google.gson.annotations.SerializedName

data class HolidayListItem(

	@field:SerializedName("date")
	val date: String? = null,

	@field:SerializedName("holiday_name")
	val holidayName: String? = null,

	@field:SerializedName("clinic_code")
	val clinicCode: String? = null,

	@field:SerializedName("clinic_type")
	val clinicType: String? = null
)
