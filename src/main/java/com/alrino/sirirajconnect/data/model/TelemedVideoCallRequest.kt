/*
 * Gson request body for a telemed video call; fields default to empty strings, except the function
 * code "makeAppointment" and the language "th".
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

data class TelemedVideoCallRequest(
    @SerializedName("hn_no")
    var hnNo: String? = "",
    @SerializedName("function_code")
    var functionCode: String? = "makeAppointment",
    @SerializedName("language")
    var language: String? = "th",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("description")
    var description: String? = "",
)
