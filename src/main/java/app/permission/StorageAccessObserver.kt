/*
 * Lifecycle observer that, on every resume, reads the current storage access level into the
 * produce-state scope and reconciles the selection and media list with it. A level that differs
 * from lastStorageAccess and is not Full clears the selection. Denied also clears it and skips
 * loading, while any other level launches an asynchronous media reload on the given coroutine
 * scope.
 */
package app.permission

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.selvenex.photopicker.tools.PhotoPickerEntry
import com.selvenex.photopicker.tools.StorageHelper

import java.util.ArrayList

import kotlinx.coroutines.launch

internal class StorageAccessObserver(
    private val scope: ProduceStateScope<StorageHelper.StorageAccess>,
    private val context: android.content.Context,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val lastStorageAccess: MutableState<StorageHelper.StorageAccess?>,
    private val selectedEntries: MutableState<ArrayList<PhotoPickerEntry>>,
    private val mediaList: MutableState<List<PhotoPickerEntry>>,
    private val refreshCounter: MutableIntState
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_RESUME) {
            scope.value = StorageHelper.getStorageAccess(context)
            // For example, last Full and now Denied clears the selection, while last null and now
            // Full keeps it.
            if (
                lastStorageAccess.value != scope.value
                && scope.value != StorageHelper.StorageAccess.Full
            ) {
                selectedEntries.value.clear()
            }
            if (scope.value != StorageHelper.StorageAccess.Denied) {
                // The reload runs asynchronously, so onStateChanged returns before the media list
                // changes.
                coroutineScope.launch { reloadMedia(context, mediaList, selectedEntries, refreshCounter) }
            } else {
                // Under Denied the selection is cleared even when the level has not changed.
                selectedEntries.value.clear()
            }
        }
    }
}
