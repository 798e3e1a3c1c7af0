/*
 * Holds the conference details of a telemed notification, mapped by Gson from snake_case JSON
 * keys; every field is mutable and nullable, so missing keys stay null.
 */
package com.alrino.sirirajconnect.features.telemed.model

import com.google.gson.annotations.SerializedName

data class NotifyTelemedConference(
    @SerializedName("server_url")
    var serverUrl: String? = null,

    @SerializedName("conference_title")
    var conferenceTitle: String? = null,

    @SerializedName("room_name")
    var roomName: String? = null,

    @SerializedName("appointment_id")
    var appointmentId: String? = null,

    @SerializedName("conference_message")
    var conferenceMessage: String? = null,

){
    /**
     * Prints each field by name, showing null for fields that were never set.
     */
    override fun toString(): String {
        return "NotifyTelemedConference(serverUrl=$serverUrl, conferenceTitle=$conferenceTitle, roomName=$roomName, appointmentId=$appointmentId, conferenceMessage=$conferenceMessage)"
    }
}
