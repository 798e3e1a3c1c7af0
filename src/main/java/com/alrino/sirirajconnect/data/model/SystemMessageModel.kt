package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * A user-facing text of the master data, looked up by its numeric code.
 */
data class SystemMessageModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("message")
    var message: String? = null
)
