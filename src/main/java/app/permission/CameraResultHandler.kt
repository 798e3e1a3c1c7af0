/*
 * Handles the camera activity's result. On RESULT_OK it passes the stored Uri, the path and the
 * picker config to the camera module's saveImage, together with an ImageReadyCallback built from
 * the same media list, selection and refresh counter. Any other result code, such as a cancel,
 * does nothing.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.selvenex.photopicker.tools.CameraModule
import com.selvenex.photopicker.tools.PhotoPickerConfig
import com.selvenex.photopicker.tools.PhotoPickerEntry
import kotlinx.coroutines.CoroutineScope

class CameraResultHandler(
    val cameraModule: CameraModule,
    val context: Context,
    val config: PhotoPickerConfig,
    val uriState: MutableState<Uri?>,
    val pathState: MutableState<String?>,
    val scope: CoroutineScope,
    val mediaList: MutableState<List<PhotoPickerEntry>>,
    val selectedEntries: MutableState<ArrayList<PhotoPickerEntry>>,
    val refreshCounter: MutableIntState
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // uriState and pathState are read at result time, so they must already hold the values
            // recorded before the camera was launched. An ImageReadyCallback is built afresh for
            // each successful result.
            cameraModule.saveImage(
                context,
                uriState.value,
                pathState.value,
                config,
                ImageReadyCallback(
                    scope,
                    context,
                    mediaList,
                    selectedEntries,
                    refreshCounter
                )
            )
        }
    }
}
