/*
 * Limits root folder choices to three standard public directories, with each entry carrying the
 * platform's directory name string.
 */
package com.selvenex.photopicker.tools

import android.os.Environment
import java.util.Objects

enum class RootDirectory(val value: String) {
    /**
     * requireNonNull fails enum initialisation with this message if the platform constant is null,
     * so value is never null.
     */
    DCIM(
        Objects.requireNonNull(
            Environment.DIRECTORY_DCIM,
            "DIRECTORY_DCIM must not be null"
        )
    ),
    PICTURES(
        Objects.requireNonNull(
            Environment.DIRECTORY_PICTURES,
            "DIRECTORY_PICTURES must not be null"
        )
    ),
    DOWNLOADS(
        Objects.requireNonNull(
            Environment.DIRECTORY_DOWNLOADS,
            "DIRECTORY_DOWNLOADS must not be null"
        )
    )
}
