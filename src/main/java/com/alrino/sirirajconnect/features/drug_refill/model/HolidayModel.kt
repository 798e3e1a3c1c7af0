/*
 * Holiday lookup response: status, code and message, next to a nullable list of holidays whose
 * items may also be null.
 */
package com.alrino.sirirajconnect.features.drug_refill.model

import com.google.gson.annotations.SerializedName

/**
 * openClinicHolidayList is typed List<Any?>, so Gson fills it with generic values rather than
 * HolidayListItem objects.
 */
data class HolidayModel(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("open_clinic_holiday_list")
	val openClinicHolidayList: List<Any?>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("holiday_list")
	val holidayList: List<HolidayListItem?>? = null,

	@field:SerializedName("status")
	val status: Boolean? = null
)
