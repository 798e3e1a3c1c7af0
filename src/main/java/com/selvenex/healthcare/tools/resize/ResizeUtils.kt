package com.selvenex.healthcare.tools.resize

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Base64
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

/**
 * Shrinks picked photos for upload: each image is decoded so that its longer side is at most
 * MAX_SIDE pixels, turned upright from its EXIF orientation, compressed as JPEG (QUALITY) and encoded
 * as Base64 without line breaks. The work runs off the main thread; the callback runs on the main
 * thread.
 */
object ResizeUtils {
    private const val TAG = "ResizeUtils"
    const val MAX_SIDE = 1280
    const val QUALITY = 80

    /**
     * Resizes every image of uris; callback gets the Base64 strings in the same order, leaving out
     * images that can't be read (an empty list for no uris).
     */
    @JvmStatic
    fun runResizingToBase64(contentResolver: ContentResolver, uris: List<Uri>, callback: (List<String>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = uris.mapNotNull { resizeToBase64(contentResolver, it) }
            withContext(Dispatchers.Main) { callback(result) }
        }
    }

    /** Resizes one image; callback gets its Base64 string, or null when it can't be read. */
    @JvmStatic
    fun runResizingToBase64(contentResolver: ContentResolver, uri: Uri, callback: (String?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = resizeToBase64(contentResolver, uri)
            withContext(Dispatchers.Main) { callback(result) }
        }
    }

    /** The resized JPEG of uri as Base64 (NO_WRAP), or null when it can't be read. */
    @JvmStatic
    fun resizeToBase64(contentResolver: ContentResolver, uri: Uri): String? {
        val image = resize(contentResolver, uri)
        val bytes = image.byteArrayOutputStream ?: return null
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }

    /** Decodes, scales, rotates and compresses uri; an empty result when it can't be read. */
    @JvmStatic
    fun resize(contentResolver: ContentResolver, uri: Uri): ImageResult {
        return try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return ImageResult(uri = uri)

            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            var bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
                ?: return ImageResult(uri = uri)

            val longer = maxOf(bitmap.width, bitmap.height)
            if (longer > MAX_SIDE) {
                val scale = MAX_SIDE.toFloat() / longer
                bitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    maxOf(1, (bitmap.width * scale).toInt()),
                    maxOf(1, (bitmap.height * scale).toInt()),
                    true
                )
            }
            val degrees = contentResolver.openInputStream(uri)?.use { rotationOf(ExifInterface(it)) } ?: 0
            if (degrees != 0) {
                val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)
            ImageResult(bitmap = bitmap, uri = uri, byteArrayOutputStream = out)
        } catch (e: Exception) {
            Log.e(TAG, "Cannot resize $uri", e)
            ImageResult(uri = uri)
        }
    }

    private fun rotationOf(exif: ExifInterface): Int =
        when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
}
