/*
 * Saves a bitmap to the shared image collection through MediaStore: a row is inserted first, then
 * the PNG is streamed into the Uri it returns, and the row is deleted again if no stream opens or
 * compression fails.
 */
package com.alrino.sirirajconnect.common

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

object Bitmap2Gallery {

    /**
     * Saves the bitmap as a PNG named "<name>_<time>.png" in Pictures and returns its Uri, or null
     * when it could not be written.
     */
    fun save(context: Context, bitmap: Bitmap, name: String): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "${name}_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // RELATIVE_PATH exists only from Android 10 (Q); on older versions the row carries
            // just the name and the type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        val written = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
        if (!written) {
            resolver.delete(uri, null, null)
            return null
        }
        return uri
    }
}
