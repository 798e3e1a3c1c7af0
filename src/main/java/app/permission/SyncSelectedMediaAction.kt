package app.permission

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

/**
 * มีไว้ใช้สำหรับ อัพเดทรายการของสื่อที่เลือก
 */
internal class SyncSelectedMediaAction(
    private val items: SnapshotStateList<Any>,
    private val selected: MutableState<ArrayList<Any>>,
    private val hasSelection: MutableState<Boolean>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clear first so items mirrors selected exactly, without duplicates from earlier runs.
        items.clear()
        items.addAll(selected.value.toMutableList())
        // False for an empty selection.
        hasSelection.value = (selected.value.size > 0)
    }
}
