/*
 * Holds the fields of an appointment request, with Gson mapping each property to its snake_case
 * JSON key; every text field defaults to an empty string and the image list to null.
 */
package com.alrino.sirirajconnect.data.model.body

import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable and have defaults, so a caller can create an empty instance and fill
 * it in step by step before it is serialised.
 */
data class MakeAppointmentRequestBody(
    @SerializedName("hn_no")
    var hnNo: String = "",
    @SerializedName("type_of_appointment")
    var typeOfAppointment: String = "",
    @SerializedName("symptom_remark")
    var symptomRemark: String = "",
    @SerializedName("clinic_type_code")
    var clinicTypeCode: String = "",
    @SerializedName("doctor_code")
    var doctorCode: String = "",
    @SerializedName("appointment_condition")
    var appointmentCondition: String = "",
    @SerializedName("appointment_condition_code")
    var appointmentConditionCode: String = "",
    @SerializedName("clinic_program_field_code")
    var clinicProgramFieldCode: String = "",
    @SerializedName("appointment_date_from")
    var appointmentDateFrom: String = "",
    @SerializedName("appointment_date_to")
    var appointmentDateTo: String = "",
    @SerializedName("tel")
    var tel: String = "",
    @SerializedName("image_list")
    var imageList: ArrayList<ImageData>? = null
)
