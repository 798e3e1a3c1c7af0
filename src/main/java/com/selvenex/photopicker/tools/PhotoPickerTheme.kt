/*
 * Holds optional color strings for the picker's primary and dialog colors, parcelable so they can
 * travel in an intent.
 */
package com.selvenex.photopicker.tools

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PhotoPickerTheme(
    var colorPrimary: String? = null,
    var colorDialogTitle: String? = null,
    var colorDialogConfirm: String? = null,
    var colorDialogDismiss: String? = null
) : Parcelable
