/*
 * Hides the dialog by setting the shared visibility state to false; repeat calls change nothing.
 */
package app.permission

import androidx.compose.runtime.MutableState

/**
 * มีไว้ใช้สำหรับ ซ่อน dialog
 */
internal class HideDialogAction(
    val visible: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}
