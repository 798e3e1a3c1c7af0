/*
 * Hides the dialog and opens the system details screen for this app, where the user can change
 * permissions.
 */
package app.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState

/**
 * มีไว้ใช้สำหรับ ซ่อน dialog และเปิดหน้า setting
 */
internal class DismissAndOpenSettingsAction(
    private val context: Context,
    private val visible: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        // Visibility is cleared before launching, and FLAG_ACTIVITY_NEW_TASK lets startActivity
        // run from a Context that is not an Activity.
        visible.value = false
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.parse("package:${context.packageName}")
        }
        context.startActivity(intent)
    }
}
