package com.alrino.sirirajconnect.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.alrino.sirirajconnect.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object SaveBitmap {

    /**
     * Uses the MediaStore path on API 29 (Android 10) and above and direct file writes below it;
     * either way the folder name is the app name, a space, then folder.
     */
    fun save(context: Context, bitmap: Bitmap, folder: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageQ(context, bitmap, folder)
        } else {
            saveImage(context, bitmap, folder)
        }
    }

    /**
     * Old method to save image directly to external (primary) storage
     *
     * @param context Current application context
     * @param bitmap Bitmap object to save
     * @param folder Required name of the folder in external storage
     */
    private fun saveImage(context: Context, bitmap: Bitmap, folder: String) {
        // The folder sits at the root of primary external storage, e.g. "<app name> Photos" for
        // folder "Photos".
        val root = Environment.getExternalStorageDirectory().toString() + "/${context.getString(R.string.app_name)} $folder"
        val myDir = File(root)
        if (!myDir.exists()) {
            myDir.mkdirs()
        }
        // The file name is the current epoch milliseconds plus ".png".
        val fileName: String = System.currentTimeMillis().toString() + ".png"
        val imageToSave = File(myDir, fileName)
        try {
            val fos = FileOutputStream(imageToSave)
            fos.use { saveImageToStream(bitmap, it) }
            val values = ContentValues()
            // Inserting a row with the absolute path in DATA makes the file visible to apps that
            // query MediaStore.
            values.put(MediaStore.Images.Media.DATA, imageToSave.getAbsolutePath())
            context.getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * New method to save images for Apps targeting Android 10 and above
     *
     * @param context Current application context
     * @param bitmap Bitmap object to save
     * @param folder Required name of the folder in external storage
     */
    private fun saveImageQ(context: Context, bitmap: Bitmap, folder: String) {
        val values = contentValues()
        // The relative path puts the image under the shared Pictures collection.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/${context.getString(R.string.app_name)} $folder")
        // IS_PENDING hides the row from other apps until the bytes are written and the flag is
        // cleared below.
        values.put(MediaStore.Images.Media.IS_PENDING, true)
        // RELATIVE_PATH and IS_PENDING are introduced in API 29.
        val uri: Uri? = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // If insert returns null, no row exists and nothing is written.
        if (uri != null) {
            try {
                val outputStream = context.contentResolver.openOutputStream(uri)
                if(outputStream == null)
                    return
                // use closes the stream even if compressing or the update throws.
                outputStream.use { outputStream ->
                    saveImageToStream(bitmap, outputStream)
                    // The same values map is reused, so the update re-sends the MIME type, path
                    // and dates along with IS_PENDING false.
                    values.put(MediaStore.Images.Media.IS_PENDING, false)
                    context.getContentResolver().update(uri, values, null, null)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun contentValues(): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, hence the division on only one
        // of them.
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        return values
    }

    /**
     * Generic function to save image to a stream (can be used for any kind of output stream)
     *
     * @param bitmap Bitmap object to save
     * @param outputStream Stream object to write to
     */
    private fun saveImageToStream(bitmap: Bitmap, outputStream: OutputStream) {
        try {
            // PNG is lossless, so the encoder ignores the quality of 100.
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                outputStream
            )
        } catch (e: Exception) {
            // Compression failures are logged and passed to the caller as an IOException.
            e.printStackTrace()
            throw IOException(e)
        }
    }
}
