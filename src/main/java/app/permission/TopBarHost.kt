/*
 * Composable wrapper that hands the top bar's color, typeface, labels, font size, visibility flags
 * and callbacks to PhotoPickerUi.PhotoPickerTopBar, mapping onConfirm, onCamera and onSettings to
 * its onConfirmClick, onCameraClick and onSettingClick parameters.
 */
package app.permission

import android.graphics.Typeface

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.selvenex.photopicker.PhotoPickerUi
import com.selvenex.photopicker.tools.LabelConfig

@Composable
internal fun TopBarHost(
    containerColor: Color,
    typeface: Typeface,
    labelConfig: LabelConfig,
    fontSizeSp: Int,
    showConfirm: Boolean,
    showSettings: Boolean,
    onConfirm: () -> Unit,
    onCamera: () -> Unit,
    onSettings: () -> Unit,
    changedFlags: Int
) {
    // Forwards every argument unchanged; changedFlags is not passed on.
    PhotoPickerUi.PhotoPickerTopBar(
        containerColor = containerColor,
        typeface = typeface,
        labelConfig = labelConfig,
        fontSizeSp = fontSizeSp,
        showConfirm = showConfirm,
        showSettings = showSettings,
        onConfirmClick = onConfirm,
        onCameraClick = onCamera,
        onSettingClick = onSettings
    )
}
