/*
 * Renders the camera-permission message as Compose text, taking its wording, font size and
 * typeface from the picker config and its colour from the caller.
 */
package app.permission

import android.graphics.Typeface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.selvenex.photopicker.tools.PhotoPickerConfig

internal class CameraMessageTextLambda(
    val typeface: Typeface,
    val pickerConfig: PhotoPickerConfig,
    val color: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When the config's dialogCameraMessage is null, a built-in Thai message naming
        // pickerConfig.applicationName is shown instead, and fontDialogTextSize is applied as sp.
        Text(
            text = pickerConfig.permissionConfig.dialogCameraMessage
                ?: "กรุณาอนุญาตให้ ${pickerConfig.applicationName} เข้าถึงกล้องโทรศัพท์ของคุณ",
            color = color,
            fontFamily = FontFamily(typeface),
            fontSize = pickerConfig.fontConfig.fontDialogTextSize.sp
        )
    }
}
