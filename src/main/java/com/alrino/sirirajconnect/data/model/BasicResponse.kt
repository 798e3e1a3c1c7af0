package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * The plain "code"/"status"/"message" reply of most action endpoints. code is a public field for
 * Java (basicResponse.code); status reads as getStatus() and isStatus() from Java.
 */
open class BasicResponse {
    @JvmField
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("message")
    var message: String? = null

    fun isStatus(): Boolean = status
}
