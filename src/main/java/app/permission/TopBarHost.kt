package app.permission

import android.graphics.Typeface

import androidx.compose.runtime.Composable

import com.selvenex.photopicker.PhotoPickerUi
import com.selvenex.photopicker.tools.LabelConfig

@Composable
internal fun TopBarHost(
    containerColor: Long,
    typeface: Typeface,
    labelConfig: LabelConfig,
    fontSizeSp: Int,
    showConfirm: Boolean,
    showSettings: Boolean,
    onConfirm: () -> Unit,
    onBack: () -> Unit,
    onSettings: () -> Unit,
    changedFlags: Int
) {
    // Forwards every argument unchanged except changedFlags.
    PhotoPickerUi.PhotoPickerTopBar(
        containerColor = containerColor,
        typeface = typeface,
        labelConfig = labelConfig,
        fontSizeSp = fontSizeSp,
        showConfirm = showConfirm,
        showSettings = showSettings,
        onConfirm = onConfirm,
        onBack = onBack,
        onSettings = onSettings,
        changedFlags = changedFlags or 1
    )
}
