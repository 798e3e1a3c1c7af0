/*
 * Shows the photo picker with a default configuration and the resource primary color.
 */
package com.selvenex.photopicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.selvenex.photopicker.tools.PhotoPickerConfig

@Composable
fun PrimaryColorConfigLambda() {

    PhotoPicker(
        color = colorResource(id = R.color.primary),
        config = PhotoPickerConfig()
    )
}
