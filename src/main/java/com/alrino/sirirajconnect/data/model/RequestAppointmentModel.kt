/*
 * Describes one appointment request as Gson reads it from JSON, mapping snake_case keys onto
 * camelCase properties. Status and sub-status are read into the AppointmentStatus and
 * AppointmentSubStatus types, while dates, times, codes and names stay as raw strings.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName
import com.alrino.sirirajconnect.common.constant.AppointmentStatus
import com.alrino.sirirajconnect.common.constant.AppointmentSubStatus

/**
 * Every property defaults to null, so a key missing from the JSON leaves null there. Most are val,
 * but appointmentDate, doctorName and appointmentImage are var and can be set after parsing.
 * appointmentDate is read from the key make_appointment_date.
 */
data class RequestAppointmentModel(
    @SerializedName("appointment_date_from") val appointmentDateFrom: String? = null,
    @SerializedName("appointment_date_to") val appointmentDateTo: String? = null,
    @SerializedName("appointment_id") val appointmentId: String? = null,
    @SerializedName("appointment_status") val appointmentStatus: AppointmentStatus? = null,
    @SerializedName("appointment_sub_status") val appointmentSubStatus: AppointmentSubStatus? = null,
    @SerializedName("appointment_time") val appointmentTime: String? = null,
    @SerializedName("appointment_title") val appointmentTitle: String? = null,
    @SerializedName("clinic_code") val clinicCode: String? = null,
    @SerializedName("clinic_name") val clinicName: String? = null,
    @SerializedName("location_code") val locationCode: String? = null,
    @SerializedName("location_name") val locationName: String? = null,
    @SerializedName("request_appointment_type") val requestAppointmentType: String? = null,
    @SerializedName("request_id") val requestId: String? = null,
    @SerializedName("type_of_appointment") val typeOfAppointment: String? = null,
    @SerializedName("ward_code") val wardCode: String? = null,
    @SerializedName("ward_name") val wardName: String? = null,
    @SerializedName("make_appointment_date") var appointmentDate: String? = null,
    @SerializedName("doctor_name") var doctorName: String? = null,
    @SerializedName("appointment_image") var appointmentImage: String? = null,
)
