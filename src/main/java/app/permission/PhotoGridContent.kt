/*
 * Builds the cells of a lazy photo grid: the class is itself a function over LazyGridScope, so an
 * instance can be passed wherever grid content is expected. Each entry in entryState becomes a
 * square cell showing its image, cropped from its uri. A click hands the cell's current selection
 * flag, together with the shared selection, limit, result and refresh states, to SelectionToggle.
 * In multi-select mode, selected cells also get a highlight border and a numbered badge taken from
 * selectionOrder.
 */
package app.permission

import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.selvenex.photopicker.tools.PhotoPickerConfig
import com.selvenex.photopicker.tools.PhotoPickerEntry

class PhotoGridContent(
    private val entryState: MutableState<List<PhotoPickerEntry>>,
    private val config: PhotoPickerConfig,
    private val highlightColor: Color,
    private val selectedEntries: MutableState<ArrayList<PhotoPickerEntry>>,
    private val selectionEnabled: MutableState<Boolean>,
    private val maxCount: MutableIntState,
    private val returnResult: MutableState<Boolean>,
    private val refreshCounter: MutableIntState,
    private val selectionOrder: SnapshotStateList<PhotoPickerEntry>,
    private val typeface: Typeface?
) : (LazyGridScope) -> Unit {
    /**
     * The entry list is read once per invocation, so the grid shows the entries held at that
     * moment.
     */
    override fun invoke(scope: LazyGridScope) {
        val entries = entryState.value

        scope.items(entries) { entry ->
            var isSelected = entry in selectedEntries.value
            // The border is only drawn in multi-select mode, so in single-select mode a selected
            // cell looks the same as an unselected one.
            val borderModifier = if(isSelected && config.isMultiSelect) {
                Modifier.border(2.dp, highlightColor)
            }else{
                Modifier
            }

            Box(
                modifier = Modifier
                    .aspectRatio(1f)
                    .clickable(enabled = selectionEnabled.value || isSelected) {
                        // A fresh SelectionToggle is built on every click from the isSelected
                        // value captured at composition, and it is invoked at once.
                        SelectionToggle(
                            isSelected,
                            entry,
                            config,
                            selectedEntries,
                            maxCount,
                            returnResult,
                            refreshCounter,
                            selectionEnabled
                        )()
                    }
                    .then(borderModifier),
                contentAlignment = Alignment.TopStart
            ) {
                // The image fills the square cell and is cropped to fit, with no content
                // description.
                AsyncImage(
                    model = entry.uri,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )

                // Badge showing the entry's position in the selection order
                if (isSelected && config.isMultiSelect)
                    Box(Modifier
                        .align(Alignment.TopEnd)
                        .size(35.dp)
                        .padding(5.dp)
                        .clip(CircleShape)
                        .background(highlightColor),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = (selectionOrder.indexOf(entry) + 1).toString(),
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontFamily = FontFamily(typeface!!)
                        )
                    }


            }
        }
    }
}
