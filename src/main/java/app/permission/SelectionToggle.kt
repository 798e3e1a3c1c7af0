/*
 * Toggles one entry in a shared selection list, enforcing a maximum count, then bumps a change
 * counter and recomputes whether more selection is allowed.
 */
package app.permission

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.selvenex.photopicker.tools.PhotoPickerConfig
import com.selvenex.photopicker.tools.PhotoPickerEntry

import java.util.ArrayList

class SelectionToggle(
    val isSelected: Boolean,
    val entry: PhotoPickerEntry,
    val config: PhotoPickerConfig,
    val selectedItems: MutableState<ArrayList<PhotoPickerEntry>>,
    val maxCount: MutableIntState,
    val closeRequest: MutableState<Boolean>,
    val changeCounter: MutableIntState,
    val selectionEnabled: MutableState<Boolean>
) : () -> Unit {
    public override fun invoke() {
        if (isSelected) {
            selectedItems.value.remove(entry)
        } else if (selectedItems.value.size < maxCount.intValue) {
            selectedItems.value.add(entry)
            // In single-select mode, adding an entry also raises the close request.
            if (!config.isMultiSelect) closeRequest.value = true
        }
        // The list is mutated in place, so this counter is the state value that changes; it
        // increments even when an add was refused at the limit.
        changeCounter.intValue += 1
        // With max 3, reaching 3 selected disables selection; removing one re-enables it.
        selectionEnabled.value = selectedItems.value.size != maxCount.intValue
    }
}
