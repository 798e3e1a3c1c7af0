/*
 * BaseResponse subclass carrying the terms text and its version string, each nullable and null
 * until parsed.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

class TermResponse : BaseResponse() {
    @SerializedName("term_condition")
    var termCondition: String? = null

    @SerializedName("term_version")
    var termVersion: String? = null
}
