/*
 * Holds one file entry: a fixed id with a mutable path, an optional Uri and an extension.
 */
package com.alrino.sirirajconnect.features.telemed.telemedicine.telemedicine_files.model

import android.net.Uri

class TelemedFilesModel (
    val id: Int,
    var pathFile: String,
    var uri: Uri?,
    var extension: String
)
