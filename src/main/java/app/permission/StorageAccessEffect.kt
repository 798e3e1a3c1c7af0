/*
 * Produce-state body that attaches a StorageAccessObserver to a lifecycle owner so storage access
 * is checked again on each resume. The observer writes the produced StorageAccess through this
 * scope and shares the selection, media list and refresh counter with the caller. The function
 * suspends in awaitDispose until production stops, and then runs ObserverRemover for the same
 * owner and observer.
 */
package app.permission

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.LifecycleOwner

import com.selvenex.photopicker.tools.PhotoPickerEntry
import com.selvenex.photopicker.tools.StorageHelper

import java.util.ArrayList

internal suspend fun ProduceStateScope<StorageHelper.StorageAccess>.storageAccessEffect(
    owner: LifecycleOwner,
    context: android.content.Context,
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    lastStorageAccess: MutableState<StorageHelper.StorageAccess?>,
    selectedEntries: MutableState<ArrayList<PhotoPickerEntry>>,
    mediaList: MutableState<List<PhotoPickerEntry>>,
    refreshCounter: MutableIntState
) {
    val observer = StorageAccessObserver(
        this,
        context,
        coroutineScope,
        lastStorageAccess,
        selectedEntries,
        mediaList,
        refreshCounter
    )
    // A lifecycle already at RESUMED replays ON_RESUME to a newly added observer, so the first
    // check runs immediately.
    owner.lifecycle.addObserver(observer)
    awaitDispose(ObserverRemover(owner, observer))
}
