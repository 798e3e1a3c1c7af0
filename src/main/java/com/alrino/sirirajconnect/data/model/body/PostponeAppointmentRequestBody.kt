/*
 * Holds an appointment's id, title and current date, clinic, ward, location and doctor, plus the
 * r_ and rc_ prefixed values, as one JSON request body. Gson maps each property to the key named
 * in its @SerializedName, so the Kotlin property names never appear in the JSON and can be renamed
 * without changing the payload.
 */
package com.alrino.sirirajconnect.data.model.body

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so callers can create an empty instance
 * and set fields one at a time, or pass only the named arguments they need. Dates, time and phone
 * values are plain strings, and nothing here checks their format.
 */
data class PostponeAppointmentRequestBody (
    @SerializedName("hn_no")
    var hnNo: String? = null,

    @SerializedName("appointment_id")
    var appointmentId: String? = null,

    @SerializedName("appointment_title")
    var appointmentTitle: String? = null,

    @SerializedName("current_appointment_date")
    var currentAppointmentDate: String? = null,

    @SerializedName("current_clinic_code")
    var currentClinicCode: String? = null,

    @SerializedName("current_clinic")
    var currentClinic: String? = null,

    @SerializedName("current_ward_code")
    var currentWardCode: String? = null,

    @SerializedName("current_ward")
    var currentWard: String? = null,

    @SerializedName("current_location_code")
    var currentLocationCode: String? = null,

    @SerializedName("current_location")
    var currentLocation: String? = null,

    @SerializedName("current_doctor_code")
    var currentDoctorCode: String? = null,

    @SerializedName("current_doctor_name")
    var currentDoctorName: String? = null,

    @SerializedName("r_appointment_date")
    var rAppointmentDate: String? = null,

    @SerializedName("r_date_status")
    var rDateStatus: String? = null,

    @SerializedName("r_doctor_status")
    var rDoctorStatus: String? = null,

    @SerializedName("rc_tel_type")
    var rcTelType: String? = null,

    @SerializedName("rc_tel")
    var rcTel: String? = null,

    @SerializedName("r_drug_status")
    var rDrugStatus: String? = null,

    @SerializedName("rc_name")
    var rcName: String? = null,

    @SerializedName("appointment_time")
    var appointmentTime: String? = null
)
