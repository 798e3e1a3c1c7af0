/*
 * Gson maps a postCode and id pair, and each stays null when absent.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

data class ZipCodeItem (
    @SerializedName("postCode") var postCode : String? = null,
    @SerializedName("id") var id : String? = null
)
