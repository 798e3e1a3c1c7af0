package app.permission

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

import com.selvenex.photopicker.PhotoPickerUi
import com.selvenex.photopicker.tools.CameraModule
import com.selvenex.photopicker.tools.LabelConfig
import com.selvenex.photopicker.tools.PhotoPickerConfig

/**
 * Composable content for the picker top bar. It builds the three click actions and passes them,
 * with the current expanded flag, to PhotoPickerUi.PhotoPickerTopBar.
 */
class PhotoPickerContent2(
    val config: PhotoPickerConfig,
    val color: Color,
    val typeface: Typeface,
    val pendingState: MutableState<Boolean>,
    val expanded: MutableState<Boolean>,
    val context: Context,
    val cameraModule: CameraModule,
    val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    val selectedState: MutableState<Uri?>,
    val previewState: MutableState<String?>,
    val pickerLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    val loadingState: MutableState<Boolean>
) : @Composable ()
-> Unit {
    @Composable
    public override fun invoke() {
        val label: LabelConfig = config.labelConfig
        val fontHeaderSize: Int = config.fontConfig.fontHeaderSize
        val showSetting: Boolean = config.isShowSetting
        // This composable reads expanded.value here, so it recomposes whenever that state changes.
        val expandedValue: Boolean = expanded.value
        // remember keeps the dismiss action across recompositions and rebuilds it only when a
        // different pendingState object is passed in.
        val onDismissAction: () -> Unit = remember(pendingState) {
            ShowDialogAction(visible = pendingState)
        }
        // This action and the settings action are rebuilt on every composition.
        val onPermissionAction: () -> Unit = CameraPermissionAction(
            context, cameraModule, permissionLauncher, selectedState,
            previewState, pickerLauncher, loadingState
        )
        val onOpenSettingAction: () -> Unit = OpenAppDetailsAction(context)
        PhotoPickerUi.PhotoPickerTopBar(
            color, typeface, label, fontHeaderSize,
            expandedValue, showSetting, onDismissAction,
            onPermissionAction, onOpenSettingAction
        )
    }
}
