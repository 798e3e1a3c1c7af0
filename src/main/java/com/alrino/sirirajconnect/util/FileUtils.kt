package com.alrino.sirirajconnect.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import java.io.File

object FileUtils {

    /** Size of the content in megabytes (1024 × 1024 bytes); 0 when it can't be read. */
    fun getFileSizeInMb(context: Context, uri: Uri): Double {
        val bytes = context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } ?: try {
            context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length }
        } catch (e: Exception) {
            null
        } ?: uri.path?.let { File(it).length() } ?: 0L
        return bytes / (1024.0 * 1024.0)
    }

    /**
     * Writes base64 image data to a temporary file (java.io.tmpdir, the app cache on Android) and
     * returns its file Uri.
     */
    fun base64ToUri(base64: String): Uri {
        val file = File.createTempFile("preview_", ".jpg")
        file.writeBytes(Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT))
        return Uri.fromFile(file)
    }
}
