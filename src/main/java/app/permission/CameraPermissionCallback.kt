/*
 * Serves as the callback for the camera permission request. When access is granted, it gets a
 * capture intent from the camera module and stores the module's current file Uri and path in
 * shared Compose state. It then launches that intent through the given launcher.
 */
package app.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.selvenex.photopicker.tools.CameraModule

class CameraPermissionCallback(
    val cameraModule: CameraModule,
    val context: Context,
    val cameraUri: MutableState<Uri?>,
    val cameraPath: MutableState<String?>,
    val cameraLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            val intent = cameraModule.getCameraIntent(context)
            cameraUri.value = cameraModule.getCurrentFileUri()
            cameraPath.value = cameraModule.getCurrentFilePath()
            // A null intent skips the launch, but the Uri and path written above stay set.
            intent?.let {
                cameraLauncher.launch(it)
            }
        }
    }
}
