package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * The session part of LoginResponse: the API token sent as the `authorization` header and the
 * user's numeric id.
 */
data class LoginModel(
    @SerializedName("authorization") val authorization: String = "",
    @SerializedName("userId") val userId: Int = 0,
)
