/*
 * Describes the JSON exchanged when fetching details of an appointment postponement, mapped by
 * Gson through the SerializedName keys rather than the Kotlin property names. Req carries the
 * identifiers sent out, and Res receives the detail record on top of whatever BaseResponse
 * declares. Every field is a nullable String, so callers must null-check before use.
 */
package com.alrino.sirirajconnect.data.model.body

import com.google.gson.annotations.SerializedName
import com.alrino.sirirajconnect.data.model.BaseResponse

class PostponeAppointmentDetailModel {
    
    /**
     * Under Gson's default settings a null property is left out of the serialized body, so only
     * the identifiers that were set get sent.
     */
    class Req {
        @SerializedName("hn_no")
        var hnNo: String? = null

        @SerializedName("postpone_appointment_id")
        var postponeAppointmentId: String? = null

        @SerializedName("appointment_id")
        var appointmentId: String? = null
    }

    /**
     * Properties stay null when their key is absent from the response.
     */
    class Res : BaseResponse() {
        @SerializedName("postpone_appointment_id")
        var postponeAppointmentId: String? = null
        
        /**
         * Gson matches the key rc_name, so renaming the Kotlin property is harmless but changing
         * the annotation breaks the mapping.
         */
        @SerializedName("rc_name")
        var patientName: String? = null
        
        @SerializedName("hn_no")
        var hnNo: String? = null
        
        @SerializedName("appointment_id")
        var appointmentId: String? = null
        
        @SerializedName("r_date_status")
        var postponeDateStatus: String? = null
        
        @SerializedName("r_doctor_status")
        var postponeDoctorStatus: String? = null
        
        @SerializedName("type_of_appointment")
        var typeOfAppointment: String? = null
        
        @SerializedName("clinic_code")
        var clinicCode: String? = null
        
        @SerializedName("clinic_name")
        var clinicName: String? = null
        
        @SerializedName("doctor_code")
        var doctorCode: String? = null
        
        @SerializedName("doctor_name")
        var doctorName: String? = null
        
        @SerializedName("treatment_type_code")
        var treatmentTypeCode: String? = null
        
        @SerializedName("treatment_type")
        var treatmentType: String? = null
        
        @SerializedName("location_code")
        var locationCode: String? = null
        
        @SerializedName("location_name")
        var locationName: String? = null
        
        /**
         * The key r_appointment_date fills the property named postponeAppointmentWeek; the key is
         * what decides the mapping.
         */
        @SerializedName("r_appointment_date")
        var postponeAppointmentWeek: String? = null
        
        @SerializedName("appointment_title")
        var appointmentTitle: String? = null
        
        @SerializedName("appointment_status")
        var appointmentStatus: String? = null
        
        @SerializedName("appointment_sub_status")
        var appointmentSubStatus: String? = null
        
        @SerializedName("appointment_date")
        var appointmentDate: String? = null
        
        @SerializedName("appointment_time")
        var appointmentTime: String? = null
        
        /**
         * Likewise, the key r_drug_status lands in postponeDrugWeek.
         */
        @SerializedName("r_drug_status")
        var postponeDrugWeek: String? = null
        
        @SerializedName("rc_tel_type")
        var telType: String? = null
        
        @SerializedName("rc_tel")
        var tel: String? = null
        
        @SerializedName("remark")
        var remark: String? = null
        
        @SerializedName("preparation_info")
        var preparationInfo: String? = null
        
        @SerializedName("information_description")
        var informationDescription: String? = null

        @SerializedName("request_description")
        var requestDescription: String? = null

        /**
         * Unlike the other fields, this starts as an empty string, which Gson keeps when the key
         * is missing. An explicit JSON null still replaces it with null.
         */
        @SerializedName("ward_code")
        var wardCode: String? = ""

        @SerializedName("ward_name")
        var wardName: String? = ""

        /**
         * The key rc_date fills currentDate.
         */
        @SerializedName("rc_date")
        var currentDate: String? = null

        @SerializedName("make_appointment_date")
        var makeAppointmentDate: String? = null
    }
}
