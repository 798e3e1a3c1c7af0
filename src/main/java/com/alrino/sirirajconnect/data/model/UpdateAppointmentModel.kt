/*
 * Groups the request and response types for an appointment update; Req holds nullable snake_case
 * fields that are sent as they are set.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

class UpdateAppointmentModel {
    class Req {
        @SerializedName("hn_no")
        var hnNo: String? = null
        @SerializedName("appointment_id")
        var appointmentId: String? = null
        @SerializedName("type_of_appointment")
        var typeOfAppointment: String? = null
        /**
         * A free-form string; nothing here limits which status values can be sent.
         */
        @SerializedName("update_appointment_status")
        var updateAppointmentStatus: String? = null
        @SerializedName("remark")
        var remark: String? = null
    }

    /**
     * Declares no fields of its own, so callers read only what BaseResponse provides.
     */
    class Res : BaseResponse()
}
