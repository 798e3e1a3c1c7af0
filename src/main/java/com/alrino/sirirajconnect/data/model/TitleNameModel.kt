/*
 * One name title; a missing "name" key keeps the empty default.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

data class TitleNameModel(
    @SerializedName("name")
    var name: String = ""
)
