/*
 * Reports how much of the device's shared media the app may read, and loads image and video
 * entries from MediaStore. getStorageAccess checks permissions in a fixed order: a
 * READ_MEDIA_IMAGES grant means full access; then, from API 33, a user-selected-media grant means
 * partial access; then the legacy READ_EXTERNAL_STORAGE permission is tried as full access before
 * it returns Denied. getVisualMedia runs its query on the IO dispatcher and returns
 * PhotoPickerEntry items, newest first.
 */
package com.selvenex.photopicker.tools

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object StorageHelper {
    fun getStorageAccess(context: Context): StorageAccess {
        var hasFullAccess = ContextCompat.checkSelfPermission(
            context,
            READ_MEDIA_IMAGES
        ) == PackageManager.PERMISSION_GRANTED

        // Check for whether we have partial access
        if (!hasFullAccess && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // This returns before the legacy check, so on these versions a partial grant wins over
            // READ_EXTERNAL_STORAGE.
            val hasPartialAccess = ContextCompat.checkSelfPermission(
                context,
                READ_MEDIA_VISUAL_USER_SELECTED
            ) == PackageManager.PERMISSION_GRANTED
            if (hasPartialAccess) {
                return StorageAccess.Partial
            }
        }

        // Check for whether we have full access via the legacy storage permission
        if (!hasFullAccess) {
            // Reached whenever READ_MEDIA_IMAGES was not granted and no partial grant was found; a
            // grant here also counts as full access.
            hasFullAccess = ContextCompat.checkSelfPermission(
                context,
                READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }

        if (hasFullAccess) {
            return StorageAccess.Full
        }
        return StorageAccess.Denied
    }

    /**
     * Must be called from a coroutine; the blocking query is moved off the caller's thread.
     */
    suspend fun getVisualMedia(contentResolver: ContentResolver) = withContext(Dispatchers.IO) {
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATE_ADDED,
        )

        // The external Files collection holds both images and videos, so one query covers both,
        // and each row id is appended to this same URI.
        val collection = MediaStore.Files.getContentUri("external")

        val photos = mutableListOf<PhotoPickerEntry>()
        // The selection keeps rows whose media type is image or video, sorted by DATE_ADDED
        // descending; a null cursor leaves the list empty, and use closes the cursor.
        contentResolver.query(
            collection,
            projection,
            "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?",
            arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString(),
            ),
            "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val mimeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
            val dateAddedColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                // Example: row id 42 gives the collection URI with /42 appended.
                val uri = ContentUris.withAppendedId(collection, id)
                val name = cursor.getString(nameColumn)
                val size = cursor.getLong(sizeColumn)
                val mime = cursor.getString(mimeColumn)
                val date = cursor.getLong(dateAddedColumn)

                photos.add(PhotoPickerEntry(uri, name, size, mime, date))
            }
        }

        return@withContext photos
    }

    enum class StorageAccess {
        /**
         * Has full access to the external media storage of the device.
         */
        Full,

        /**
         * Partial access to user-selected external media.
         */
        Partial,

        /**
         * The user has denied the permissions to access external media.
         */
        Denied,
    }
}
