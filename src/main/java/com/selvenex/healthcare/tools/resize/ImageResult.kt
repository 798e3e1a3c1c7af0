/*
 * Holds one image result as an optional bitmap, URI and byte stream, all null by default.
 */
package com.selvenex.healthcare.tools.resize

import android.graphics.Bitmap
import android.net.Uri
import java.io.ByteArrayOutputStream

data class ImageResult(
    val bitmap: Bitmap? = null,
    val uri: Uri? = null,
    val byteArrayOutputStream: ByteArrayOutputStream? = null
)
