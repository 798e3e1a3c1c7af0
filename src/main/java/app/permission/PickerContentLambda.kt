package app.permission

import androidx.compose.runtime.Composable
import com.selvenex.photopicker.PhotoPicker
import com.selvenex.photopicker.tools.PhotoPickerConfig

/**
 * Composable wrapper that renders PhotoPicker with the fixed limit and config.
 */
internal class PickerContentLambda(
    private val limit: Long,
    private val pickerConfig: PhotoPickerConfig
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PhotoPicker(limit = limit, pickerConfig = pickerConfig)
    }
}
