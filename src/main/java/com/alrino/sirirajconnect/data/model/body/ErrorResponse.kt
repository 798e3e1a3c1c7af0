package com.alrino.sirirajconnect.data.model.body

import com.google.gson.annotations.SerializedName

/**
 * An error handed from a ViewModel to its screen: the HTTP (or body) status code and the text to
 * show. msg is the "error" text of a {"error": "..."} body.
 */
data class ErrorResponse(
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("error") val msg: String
)
