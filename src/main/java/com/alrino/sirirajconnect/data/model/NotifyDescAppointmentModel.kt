/*
 * Holds the appointment details carried by one notification, filled in by Gson, whose
 * SerializedName annotations map snake_case JSON keys such as appointment_date onto camelCase
 * properties; it only carries data and has no behaviour of its own.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName
import com.alrino.sirirajconnect.common.constant.AppointmentStatus

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor and any key
 * missing from the JSON leaves its property null; dates and times stay raw Strings.
 */
data class NotifyDescAppointmentModel (
    @SerializedName("appointment_date") var appointmentDate: String? = null,
    @SerializedName("appointment_id")var appointmentId: String? = null,
    @SerializedName("appointment_image")var appointmentImage: String? = null,
    @SerializedName("appointment_title")var appointmentTitle: String? = null,
    @SerializedName("notification_type")var notificationType: String? = null,
    @SerializedName("appointment_status")var appointmentStatus: AppointmentStatus? = null,
    @SerializedName("clinic")var clinic: String? = null,
    @SerializedName("clinic_code")var clinicCode: String? = null,
    @SerializedName("location")var location: String? = null,
    @SerializedName("type_of_appointment")var typeOfAppointment: String? = null,
    @SerializedName("reason_type")var reasonType: String? = null,
    @SerializedName("remark")var remark: String? = null,
    @SerializedName("time")var time: String? = null) {

}
