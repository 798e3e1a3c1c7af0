/*
 * Draws the permission dialog's confirm button: a TextButton labelled with dialogBtnConfirm from
 * the picker config, in bold with the given typeface and colour. Tapping it runs the supplied
 * onConfirm action, so the button itself holds no dialog or permission logic.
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

internal class ConfirmButtonLambda(
    private val onConfirm: () -> Unit,
    private val pickerConfig: PhotoPickerConfig,
    private val typeface: Typeface,
    private val color: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The label size is fontDialogBtnSize applied as sp, the same value the dismiss button
        // uses, so both dialog buttons stay the same size.
        TextButton(
            onClick = { onConfirm() },
            content = {
                Text(
                    text = pickerConfig.permissionConfig.dialogBtnConfirm,
                    color = color,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(typeface),
                    fontSize = pickerConfig.fontConfig.fontDialogBtnSize.sp
                )
            }
        )
    }
}
