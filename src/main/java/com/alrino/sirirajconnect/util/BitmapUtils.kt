package com.alrino.sirirajconnect.util

import android.graphics.Bitmap
import android.graphics.Matrix

object BitmapUtils {

    /** A new bitmap turned clockwise by angle degrees. */
    fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix().apply { postRotate(angle) }
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }
}
