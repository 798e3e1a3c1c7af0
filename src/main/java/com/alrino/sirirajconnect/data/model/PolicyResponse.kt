/*
 * Adds a nullable policy string, read from the policy JSON key, to BaseResponse.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

class PolicyResponse : BaseResponse() {
    @SerializedName("policy")
    var policy: String? = null
}
