/*
 * Holds missed-call notification details that Gson fills from JSON, matching each field to the
 * snake_case key named in its @SerializedName.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null, so any key missing from the payload is left null.
 */
data class NotifyDescMissCallModel(
    @SerializedName("hn_no") var hnNo: String? = null,
    @SerializedName("verify_code") var verifyCode: String? = null,
    @SerializedName("room_name") var roomName: String? = null,
    @SerializedName("server_url") var serverUrl: String? = null,
    @SerializedName("doctor_name") var doctorName: String? = null,
    @SerializedName("hospital_name") var hospitalName: String? = null,
    @SerializedName("conference_title") var conferenceTitle: String? = null,
    @SerializedName("conference_message") var conferenceMessage: String? = null,
    @SerializedName("patient_name") var patienName: String? = null
)
