/*
 * Renders the confirm label from the label config at the given size in sp and with the given
 * Android typeface, as the content of a row such as the top bar's confirm button.
 */
package app.permission

import android.graphics.Typeface

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.selvenex.photopicker.tools.LabelConfig

@Composable
internal fun RowScope.ConfirmTextContent(labelConfig: LabelConfig, fontSizeSp: Int, typeface: Typeface) {
    // FontFamily(typeface) wraps the platform Typeface so Compose text can draw with it.
    Text(
        labelConfig.confirm,
        fontSize = fontSizeSp.sp,
        fontFamily = FontFamily(typeface)
    )
}
