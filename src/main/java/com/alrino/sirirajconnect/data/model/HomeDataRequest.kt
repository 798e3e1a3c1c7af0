/*
 * Body with the single key hn_no, taken from the non-null hnNo.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

data class HomeDataRequest(
    @SerializedName("hn_no")
    val hnNo: String
)
