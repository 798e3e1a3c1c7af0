package com.alrino.sirirajconnect.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.alrino.sirirajconnect.common.constant.AppointmentStatus
import com.alrino.sirirajconnect.common.constant.AppointmentSubStatus
import kotlinx.parcelize.Parcelize
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One appointment of the "appointment" and "appointment/all" lists. date is dd/MM/yyyy and time
 * HH:mm, both kept as the server sent them; type is "OPD" or "IPD". The button flags say which
 * actions the row offers. Parcelable so that it can travel to PostponeAppointmentActivity.
 */
@Parcelize
data class AppointmentModel(
    @SerializedName("appointment_id") var appointmentId: String? = null,
    @SerializedName("appointment_title") var title: String? = null,
    @SerializedName("location") var location: String? = null,
    @SerializedName("appointment_status") var appointmentStatus: AppointmentStatus? = null,
    @SerializedName("appointment_sub_status") var appointmentSubStatus: AppointmentSubStatus? = null,
    @SerializedName("type_of_appointment") var type: String? = null,
    @SerializedName("appointment_date") var date: String? = null,
    @SerializedName("time") var time: String? = null,
    @SerializedName("clinic_code") var clinicCode: String? = null,
    @SerializedName("clinic") var clinic: String? = null,
    @SerializedName("ward_code") var wardCode: String? = null,
    @SerializedName("ward_name") var wardName: String? = null,
    @SerializedName("doctor_code") var doctorCode: String? = null,
    @SerializedName("doctor_name") var doctorName: String? = null,
    @SerializedName("alert_id") var alertId: Int? = null,
    @SerializedName("appointment_image") var appointmentImage: String? = null,
    @SerializedName("check_in") var checkIn: Boolean? = null,
    @SerializedName("cancel_button") var cancelButton: Boolean? = null,
    @SerializedName("confirm_button") var confirmButton: Boolean? = null,
    @SerializedName("postpone_button") var postponeButton: Boolean? = null,
) : Parcelable {

    /**
     * The start of the appointment in epoch milliseconds, read from date and time in the device's
     * time zone (a missing time counts as 00:00); 0 when the date can't be read. Computed on each
     * call, so it follows a later setTime.
     */
    val timestamp: Long
        get() {
            val day = date?.trim().orEmpty()
            if (day.isEmpty()) return 0L
            val hour = time?.trim().takeUnless { it.isNullOrEmpty() } ?: "00:00"
            return try {
                SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).parse("$day $hour")?.time ?: 0L
            } catch (e: ParseException) {
                0L
            }
        }
}
