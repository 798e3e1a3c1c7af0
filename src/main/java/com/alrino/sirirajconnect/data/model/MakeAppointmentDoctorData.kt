/*
 * Holds one doctor entry of an appointment-booking response, which Gson maps from JSON through the
 * snake_case key in each SerializedName annotation.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName
import com.alrino.sirirajconnect.common.constant.ClinicTypeCode

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves that
 * property null.
 */
data class MakeAppointmentDoctorData(
    @SerializedName("clinic_type_code")
    var clinicTypeCode: ClinicTypeCode? = null,

    @SerializedName("sub_department")
    var subDepartment: String? = null,

    @SerializedName("department")
    var department: String? = null,

    @SerializedName("doctor_code")
    var doctorCode: String? = null,

    @SerializedName("doctor_name")
    var doctorName: String? = null,

    @SerializedName("id")
    var id: Long? = null,
    /** Order of the doctor in the list; the "not specified" entry uses 99999. */
    @SerializedName("queue_no")
    var queueNo: Int? = null
)
