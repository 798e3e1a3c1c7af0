/*
 * Single-field request body sending an id under the "id" key, defaulting to 0.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

data class SubMenuRequest(
    @SerializedName("id")
    var id: Long = 0
)
