/*
 * Opens the system details screen for this app's package without changing any dialog state.
 */
package app.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * มีไว้ใช้สำหรับ ดูรายละเอียดแอป
 */
internal class OpenAppDetailsAction(
    private val context: Context,
): () -> Unit {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The "package:" scheme followed by the package name selects this app's own settings
            // page.
            data = Uri.parse("package:${context.packageName}")
        }
        context.startActivity(intent)
    }
}
