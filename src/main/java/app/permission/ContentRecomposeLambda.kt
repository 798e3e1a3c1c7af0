/*
 * Wraps a PhotoPicker call with a fixed color and config as a composable lambda object that can be
 * invoked again.
 */
package app.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.selvenex.photopicker.PhotoPicker
import com.selvenex.photopicker.tools.PhotoPickerConfig

class ContentRecomposeLambda(
    val color: Color,
    val config: PhotoPickerConfig,
    val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PhotoPicker(color, config)
    }
}
