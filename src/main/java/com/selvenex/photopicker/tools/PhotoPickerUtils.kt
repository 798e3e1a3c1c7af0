/*
 * Keeps the intent extra keys used by the launchers and turns color strings into Compose colors.
 */
package com.selvenex.photopicker.tools

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt

@Stable
internal object PhotoPickerUtils {
    const val PHOTO_PICKER_CONFIG = "PHOTO_PICKER_CONFIG"
    const val SELECTED_MEDIA = "SELECTED_MEDIA"
    const val IS_MULTIPLE = "IS_MULTIPLE"

    fun parseColor(colorString: String?): Color? {
        // Null or empty input gives null; otherwise toColorInt parses the string, so "#FF0000"
        // gives opaque red and a malformed string throws IllegalArgumentException.
        return colorString?.takeIf { it.isNotEmpty() }?.let { Color(it.toColorInt()) }
    }
}
