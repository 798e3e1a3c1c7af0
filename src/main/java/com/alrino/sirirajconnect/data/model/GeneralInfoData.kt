package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * One general-information entry of the v.2/home response ("general_info_list"). A non-empty link
 * opens as a web page; otherwise generalId opens that entry's children.
 */
data class GeneralInfoData(
    @SerializedName("general_id") var generalId: Long? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("link") var link: String? = null,
)
