package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of system/general/information ("general_information"). A non-empty link opens as a web
 * page; otherwise generalId names the entry whose children are listed next. Same keys as
 * GeneralInfoData of the home response.
 */
data class GeneralInformationModel(
    @SerializedName("general_id") var generalId: Long? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("link") var link: String? = null,
)
