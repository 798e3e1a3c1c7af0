/*
 * Gson maps the JSON keys id, clinic, doctor_name and date_time onto one telemedicine entry, and
 * the date stays unparsed text.
 */
package com.alrino.sirirajconnect.features.telemed.telemedicine.model

import com.google.gson.annotations.SerializedName

class TelemedlistModel(
    @SerializedName("id") val id: Int,
    @SerializedName("clinic") val clinic: String,
    @SerializedName("doctor_name") val doctorName: String,
    @SerializedName("date_time") val dateTime: String,
)
