/*
 * An id and a name for one medical-right type; a key missing from the JSON keeps the constructor
 * default.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

data class MedicalRightTypeModel(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = ""
)
