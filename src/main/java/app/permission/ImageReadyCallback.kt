/*
 * Acts as the listener for the camera save step. Once an image is ready, it reloads the device's
 * visual media in a coroutine, drops selected entries that are missing from the reloaded list, and
 * increments the refresh counter. The not-ready case is ignored.
 */
package app.permission

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.selvenex.photopicker.tools.OnImageReadyListener
import com.selvenex.photopicker.tools.PhotoPickerEntry
import com.selvenex.photopicker.tools.StorageHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ImageReadyCallback(
    val scope: CoroutineScope,
    val context: Context,
    val mediaState: MutableState<List<PhotoPickerEntry>>,
    val selectedEntries: MutableState<ArrayList<PhotoPickerEntry>>,
    val refreshCounter: MutableIntState
) : OnImageReadyListener {
    override fun onImageNotReady() {
        // No-op
    }

    override fun onImageReady(uri: Uri) {
        scope.launch {
            mediaState.value = StorageHelper.getVisualMedia(context.contentResolver)

            if (selectedEntries.value.isNotEmpty()) {
                // Entries are collected first and removed afterward, so selectedEntries is never
                // modified while it is being iterated.
                val selectToRemove = ArrayList<PhotoPickerEntry>()
                for (entry in selectedEntries.value) {
                    // contains uses PhotoPickerEntry equality, so a selection survives only if an
                    // equal entry is in the fresh list.
                    if (!mediaState.value.contains(entry)) {
                        selectToRemove.add(entry)
                    }
                }
                if (selectToRemove.isNotEmpty()) {
                    // The list is changed in place and not reassigned, so the state value itself
                    // does not signal a change; the counter bump below is what tells readers to
                    // refresh.
                    selectedEntries.value.removeAll(selectToRemove.toSet())
                }
            }
            refreshCounter.intValue++
        }
    }
}
