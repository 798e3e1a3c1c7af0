/*
 * Chooses what a camera tap does from the current CAMERA permission state: open the camera, raise
 * a flag so a rationale can be shown, or ask the system for the permission. Results return through
 * the two launchers and the shared MutableState fields passed in by the caller.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.selvenex.photopicker.tools.CameraModule

/**
 * มีไว้ใช้สำหรับ สิทธิ์และเข้าใช้การเข้าใช้งานกล้อง
 */
internal class CameraPermissionAction(
    private val context: Context,
    private val cameraModule: CameraModule,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val currentUri: MutableState<Uri?>,
    private val currentPath: MutableState<String?>,
    private val cameraLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val rationaleShown: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Granted is checked first, so the rationale query runs only when permission is missing,
        // and that query needs an Activity, hence the cast of context.
        if (ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.d("Log-state-premission", "PERMISSION_GRANTED")
            // The capture Uri and path are copied into shared state before launching, so they are
            // available when the camera result comes back. If getCameraIntent returns null, state
            // is still updated but nothing launches.
            val intent = cameraModule.getCameraIntent(context)
            currentUri.value = cameraModule.currentFileUri
            currentPath.value = cameraModule.currentFilePath
            intent?.let { cameraLauncher.launch(it) }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                context as Activity,
                android.Manifest.permission.CAMERA
            )
        ) {
            Log.d("Log-state-premission", "shouldShowRequestPermissionRationale")
            // Only sets the flag, so whoever observes rationaleShown decides what to show and when
            // to ask again.
            rationaleShown.value = true
        } else {
            Log.d("Log-state-premission", "Requesting permission")
            // The outcome arrives as a Boolean in permissionLauncher's result callback.
            permissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }
}
