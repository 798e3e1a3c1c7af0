/*
 * Shows the manage-permission button label as a Compose Text in a row, taking its wording, font
 * family and font size from the picker config.
 */
package app.permission

import android.graphics.Typeface

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.selvenex.photopicker.tools.PhotoPickerConfig

class ManageButtonText(val config: PhotoPickerConfig, val typeface: Typeface) :
    @Composable (RowScope)
    -> Unit {
    @Composable
    public override fun invoke(scope: RowScope) {
        // A null configured label falls back to the built-in default text.
        val label = config.permissionConfig.labelManagePermission ?: "จัดการ"
        Text(
            text = label,
            fontFamily = FontFamily(typeface),
            fontSize = config.fontConfig.fontSize.sp
        )
    }
}
