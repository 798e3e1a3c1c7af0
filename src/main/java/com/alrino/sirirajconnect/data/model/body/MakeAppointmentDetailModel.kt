/*
 * Pairs a request identifying an appointment by id, HN number and type with the response Gson
 * fills for it. Res repeats those keys and adds status, title, doctor, clinic, condition, phone
 * and date fields, plus an image list.
 */
package com.alrino.sirirajconnect.data.model.body

import com.google.gson.annotations.SerializedName
import com.alrino.sirirajconnect.data.model.BaseResponse

class MakeAppointmentDetailModel {
    /**
     * All fields start null, and Gson omits null fields by default, so unset keys are left out of
     * the JSON.
     */
    class Req {
        @SerializedName("make_appointment_id")
        var makeAppointmentId: String? = null

        @SerializedName("hn_no")
        var hnNo: String? = null

        @SerializedName("type_of_appointment")
        var typeOfAppointment: String? = null
    }

    /**
     * Inherits BaseResponse's fields and adds the appointment details; keys missing from the JSON
     * stay null.
     */
    class Res: BaseResponse() {
        @SerializedName("hn_no")
        var hnNo: String? = null

        @SerializedName("make_appointment_id")
        var makeAppointmentId: String? = null

        @SerializedName("type_of_appointment")
        var typeOfAppointment: String? = null

        @SerializedName("appointment_status")
        var appointmentStatus: String? = null

        @SerializedName("appointment_sub_status")
        var appointmentSubStatus: String? = null

        @SerializedName("appointment_title")
        var appointmentTitle: String? = null

        @SerializedName("symptom_remark")
        var symptomRemark: String? = null

        @SerializedName("doctor_code")
        var doctorCode: String? = null

        @SerializedName("doctor_name")
        var doctorName: String? = null

        /**
         * Both bounds are kept as unparsed strings in whatever format the server sends.
         */
        @SerializedName("appointment_date_from")
        var appointmentDateFrom: String? = null

        @SerializedName("appointment_date_to")
        var appointmentDateTo: String? = null

        @SerializedName("clinic_type_code")
        var clinicTypeCode: String? = null

        @SerializedName("clinic_program_field_code")
        var clinicProgramFieldCode: String? = null

        @SerializedName("appoint_condition_code")
        var appointConditionCode: String? = null

        @SerializedName("appoint_condition")
        var appointCondition: String? = null

        @SerializedName("tel")
        var tel: String? = null

        @SerializedName("make_appointment_date")
        var makeAppointmentDate: String? = null

        /**
         * Null when the key is absent, not an empty list, so callers must check before iterating.
         */
        @SerializedName("images_list")
        var imagesList: ArrayList<AppointmentImage>? = null
    }
}
