/*
 * Starts a runtime request for media-read permissions, picking the permission set from the API
 * level and whether the system photo picker is available; the grant map goes to whatever callback
 * the launcher was registered with.
 */
package app.permission

import android.content.Context
import android.os.Build

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

class PermissionRequest(
    val context: Context,
    val permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>
) : () -> Unit {
    public override fun invoke() {
        val sdk: Int = Build.VERSION.SDK_INT
        val perms: Array<String> = when {
            // Branches are checked top-down: on API 34 or higher with the picker available, both
            // full and user-selected image access are requested.
            sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                    ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(context) ->
                arrayOf(
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                )
            // API 33 with the picker asks only for image access; below 33, or whenever the picker
            // is unavailable, the legacy storage permission is requested.
            sdk >= Build.VERSION_CODES.TIRAMISU &&
                    ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(context) ->
                arrayOf("android.permission.READ_MEDIA_IMAGES")
            else ->
                arrayOf("android.permission.READ_EXTERNAL_STORAGE")
        }
        permissionLauncher.launch(perms)
    }
}
