/*
 * Request body that Gson writes under hn_no and function_code; both start empty, and functionCode
 * also accepts null.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

data class PatientAddressRequest(
    @SerializedName("hn_no")
    var hn: String = "",
    @SerializedName("function_code")
    var functionCode: String? = ""
)
