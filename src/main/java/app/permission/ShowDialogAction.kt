/*
 * Shows the dialog by setting the shared visibility state to true, the opposite of
 * HideDialogAction.
 */
package app.permission

import androidx.compose.runtime.MutableState

/**
 * มีไว้ใช้สำหรับ แสดง dialog
 */
internal class ShowDialogAction(
    private val visible: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        visible.value = true
    }
}
