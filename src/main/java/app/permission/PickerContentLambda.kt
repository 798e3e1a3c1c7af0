package app.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.selvenex.photopicker.PhotoPicker
import com.selvenex.photopicker.tools.PhotoPickerConfig

/**
 * Composable wrapper that renders PhotoPicker with the fixed colour and config.
 */
internal class PickerContentLambda(
    private val color: Color,
    private val pickerConfig: PhotoPickerConfig
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PhotoPicker(color = color, config = pickerConfig)
    }
}
