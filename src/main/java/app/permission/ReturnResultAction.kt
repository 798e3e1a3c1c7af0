/*
 * Sends the selected media back to the calling activity and closes it, but only once confirmed is
 * true; otherwise the call does nothing.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.selvenex.photopicker.tools.PhotoPickerConfig
import com.selvenex.photopicker.tools.PhotoPickerEntry
import kotlinx.coroutines.CoroutineScope

/**
 * มีไว้ใช้สำหรับ ส่งข้อมูลของสื่อที่เลือกทั้งหมดไปยังที่รายการที่เรียกใช้งาน
 */
internal class ReturnResultAction(
    private val context: Context,
    val confirmed: MutableState<Boolean>,
    val pickerConfig: PhotoPickerConfig,
    val selectedMedia: MutableState<ArrayList<PhotoPickerEntry>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (confirmed.value) {
            // IS_MULTIPLE carries isMultiSelect, and SELECTED_MEDIA receives a new ArrayList built
            // from the current selection, so later edits to the state list do not change what was
            // sent.
            val resultIntent = Intent().apply {
                putExtra("IS_MULTIPLE", pickerConfig.isMultiSelect)
                putParcelableArrayListExtra("SELECTED_MEDIA", ArrayList(selectedMedia.value))
            }
            (context as? Activity)?.setResult(Activity.RESULT_OK, resultIntent)
            (context as? Activity)?.finish()
        }
    }
}
