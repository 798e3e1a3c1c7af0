/*
 * Reloads the visual media list from storage and then prunes the selection so it keeps only
 * entries still in the new list. The selection is mutated in place, so its MutableState never
 * receives a new value; the refresh counter, incremented on every call, is the change signal.
 */
package app.permission

import android.content.Context

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.selvenex.photopicker.tools.PhotoPickerEntry
import com.selvenex.photopicker.tools.StorageHelper

import java.util.ArrayList

suspend fun reloadMedia(
    context: Context,
    mediaList: MutableState<List<PhotoPickerEntry>>,
    selectedEntries: MutableState<ArrayList<PhotoPickerEntry>>,
    refreshCounter: MutableIntState
) {
    mediaList.value = StorageHelper.getVisualMedia(context.contentResolver)
    if (selectedEntries.value.isNotEmpty()) {
        // Drop selections whose media no longer exists after the reload
        val selectToRemove = ArrayList<PhotoPickerEntry>()
        for (media in selectedEntries.value) {
            // contains relies on PhotoPickerEntry equality; for example, a selection of [a, b] and
            // a reloaded list of [a, c] removes only b.
            if (mediaList.value.contains(media)) continue
            selectToRemove.add(media)
        }
        if (selectToRemove.isNotEmpty()) {
            // Removals are collected first because removing from the same ArrayList while
            // iterating it would throw ConcurrentModificationException.
            selectedEntries.value.removeAll(selectToRemove.toSet())
        }
    }
    refreshCounter.intValue++
}
