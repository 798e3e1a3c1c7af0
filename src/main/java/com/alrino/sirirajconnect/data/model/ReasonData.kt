/*
 * Pairs a reason id with its content text; Gson reads both as nullable strings.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

data class ReasonData(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("content")
    var content: String? = null
)
