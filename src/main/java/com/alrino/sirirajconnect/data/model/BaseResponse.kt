package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * The common envelope of most JSON responses: "code", "status" and "message". code is a public
 * field for Java, and status is also readable from Java as isStatus().
 */
open class BaseResponse {
    @JvmField
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("message")
    var message: String? = null

    fun isStatus(): Boolean = status
}
