/*
 * Lays out the top bar's action buttons in one row, in this order: an optional white confirm text
 * button, a camera icon button and an optional settings icon button. Each button calls its
 * matching callback, and the confirm label takes the given font size and typeface.
 */
package app.permission

import android.graphics.Typeface

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.selvenex.photopicker.tools.LabelConfig

@Composable
internal fun RowScope.TopBarRowContent(
    showConfirm: Boolean,
    onConfirm: () -> Unit,
    onCamera: () -> Unit,
    showSettings: Boolean,
    onSettings: () -> Unit,
    labelConfig: LabelConfig,
    fontSizeSp: Int,
    typeface: Typeface
) {
    Row {
        if (showConfirm) {
            TextButton(
                onConfirm,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = Color.White
                )
            ) {
                ConfirmTextContent(labelConfig, fontSizeSp, typeface)
            }
        }
        // The camera button has no flag, so it is shown whatever showConfirm and showSettings are.
        IconButton(onCamera) { com.selvenex.photopicker.CameraIconLambda() }
        if (showSettings) {
            IconButton(onSettings) { SettingsIconContent() }
        }
    }
}
