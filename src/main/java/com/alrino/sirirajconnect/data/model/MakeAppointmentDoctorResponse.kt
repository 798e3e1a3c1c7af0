/*
 * Extends BaseResponse with the list of doctors that Gson reads from the JSON key doctor_list.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MakeAppointmentDoctorResponse : BaseResponse() {

    @SerializedName("doctor_list")
    var doctors: ArrayList<MakeAppointmentDoctorData>? = null
}
