/*
 * Renders the photo picker screen for an activity, reading its settings from the intent extra
 * "PHOTO_PICKER_CONFIG" or falling back to defaults. The picker content is wrapped in a theme
 * built from one primary color.
 */
package com.selvenex.photopicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.permission.PickerContentLambda
import com.selvenex.photopicker.tools.PhotoPickerConfig
import com.selvenex.photopicker.tools.PhotoPickerUtils
import ui.theme.customTheme

@Composable
fun PhotoPickerContentLambda(activity: PhotoPickerActivity) {
    val config = activity.intent.getParcelableExtra<PhotoPickerConfig>("PHOTO_PICKER_CONFIG")
        ?: PhotoPickerConfig()

    // The configured color is used when parsing yields non-null; otherwise the resource color is
    // used.
    val primary = PhotoPickerUtils.parseColor(config.themeColor.colorPrimary)
        ?: colorResource(id = R.color.primary)

    // PickerContentLambda returns a composable that is invoked at once inside the theme.
    customTheme(color = primary, content = { PickerContentLambda(primary, config)() })
}
