/*
 * Copies the current selection into the observable items list and updates the flag that says
 * whether anything is selected.
 */
package app.permission

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.selvenex.photopicker.tools.PhotoPickerEntry
import kotlinx.coroutines.CoroutineScope

/**
 * มีไว้ใช้สำหรับ อัพเดทรายการของสื่อที่เลือก
 */
internal class SyncSelectedMediaAction(
    private val items: SnapshotStateList<PhotoPickerEntry>,
    private val selected: MutableState<ArrayList<PhotoPickerEntry>>,
    private val hasSelection: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing first makes items match the selection exactly instead of appending to it. An
        // empty selection leaves items empty and sets hasSelection to false.
        items.clear()
        items.addAll(selected.value.toMutableList())
        hasSelection.value = (selected.value.size > 0)
    }
}
