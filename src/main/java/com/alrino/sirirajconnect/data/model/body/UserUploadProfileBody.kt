package com.alrino.sirirajconnect.data.model.body

import com.google.gson.annotations.SerializedName

/**
 * Body of POST user/me/avatarbase64: the cropped profile photo as a base64 JPEG.
 */
class UserUploadProfileBody {
    @SerializedName("filename")
    var filename: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("imageBase64")
    var imageBase64: String? = null
}
