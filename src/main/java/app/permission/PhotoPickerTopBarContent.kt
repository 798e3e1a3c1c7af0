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
 * with the current hasSelection flag, to PhotoPickerUi.PhotoPickerTopBar.
 */
class PhotoPickerTopBarContent(
    val config: PhotoPickerConfig,
    val color: Color,
    val typeface: Typeface,
    val returnResult: MutableState<Boolean>,
    val hasSelection: MutableState<Boolean>,
    val context: Context,
    val cameraModule: CameraModule,
    val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    val cameraUri: MutableState<Uri?>,
    val cameraFilePath: MutableState<String?>,
    val cameraLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    val showDialog: MutableState<Boolean>
) : @Composable ()
-> Unit {
    @Composable
    public override fun invoke() {
        val label: LabelConfig = config.labelConfig
        val fontHeaderSize: Int = config.fontConfig.fontHeaderSize
        val showSetting: Boolean = config.isShowSetting
        // This composable reads hasSelection.value here, so it recomposes whenever that state changes.
        val showConfirm: Boolean = hasSelection.value
        // remember keeps the confirm action across recompositions and rebuilds it only when a
        // different returnResult object is passed in.
        val onConfirmAction: () -> Unit = remember(returnResult) {
            ShowDialogAction(visible = returnResult)
        }
        // This action and the settings action are rebuilt on every composition.
        val onCameraAction: () -> Unit = CameraPermissionAction(
            context, cameraModule, permissionLauncher, cameraUri,
            cameraFilePath, cameraLauncher, showDialog
        )
        val onOpenSettingAction: () -> Unit = OpenAppDetailsAction(context)
        PhotoPickerUi.PhotoPickerTopBar(
            color, typeface, label, fontHeaderSize,
            showConfirm, showSetting, onConfirmAction,
            onCameraAction, onOpenSettingAction
        )
    }
}
