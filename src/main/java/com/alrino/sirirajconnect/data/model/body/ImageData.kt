/*
 * Pairs base64 image content with its MIME type under camel-case JSON keys.
 */
package com.alrino.sirirajconnect.data.model.body

import com.google.gson.annotations.SerializedName

data class ImageData(
    @SerializedName("imageBase64") var imageBase64 : String? = null,
    @SerializedName("mimeType") var mimeType : String? = null
)
