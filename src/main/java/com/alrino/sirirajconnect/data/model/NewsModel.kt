package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of system/news ("news"): a title, a banner image and the page the row opens in
 * WebSiteActivity (empty when the row only informs).
 */
data class NewsModel(
    @SerializedName("name") var name: String? = null,
    @SerializedName("link") var link: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
)
