package com.selvenex.photopicker.tools

import android.net.Uri

/**
 * Lets users know when a selected image is either not available or
 * is ready to display or use.
 */
interface OnImageReadyListener {
    /**
     * Notifies that the Image you requested is not available.
     */
    fun onImageNotReady()

    /**
     * Provides the Uri for the Image you requested when it is ready.
     *
     * @param uri The Uri of the Image you requested.
     */
    fun onImageReady(uri: Uri)
}
