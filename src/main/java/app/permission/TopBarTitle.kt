/*
 * Renders the title from the label config at the given sp size and Android typeface, styled the
 * same way as ConfirmTextContent.
 */
package app.permission

import android.graphics.Typeface

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.selvenex.photopicker.tools.LabelConfig

@Composable
internal fun TopBarTitle(labelConfig: LabelConfig, fontSizeSp: Int, typeface: Typeface) {
    androidx.compose.material3.Text(
        labelConfig.title,
        fontSize = fontSizeSp.sp,
        fontFamily = FontFamily(typeface)
    )
}
