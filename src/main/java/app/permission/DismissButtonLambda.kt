/*
 * Draws the permission dialog's dismiss button: a TextButton labelled with dialogBtnDismiss from
 * the picker config, in bold with the given typeface and colour. Tapping it runs the supplied
 * onDismiss action, keeping dialog state changes outside the button.
 */
package app.permission

import android.graphics.Typeface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.selvenex.photopicker.tools.PhotoPickerConfig

internal class DismissButtonLambda(
    private val onDismiss: () -> Unit,
    private val pickerConfig: PhotoPickerConfig,
    private val typeface: Typeface,
    private val color: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The label size is fontDialogBtnSize applied as sp, shared with the confirm button so the
        // two match.
        TextButton(
            onClick = { onDismiss() },
            content = {
                Text(
                    text = pickerConfig.permissionConfig.dialogBtnDismiss,
                    color = color,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(typeface),
                    fontSize = pickerConfig.fontConfig.fontDialogBtnSize.sp
                )
            }
        )
    }
}
