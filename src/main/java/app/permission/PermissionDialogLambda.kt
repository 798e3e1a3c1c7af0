/*
 * Shows AlertDialogPermission, passing onDismiss as its dismiss request and a
 * DismissAndOpenSettingsAction as its confirmation. Confirming therefore both hides the dialog and
 * opens the app's settings page, and the field's type allows no other confirm action.
 */
package app.permission

import android.content.Context
import androidx.compose.runtime.Composable
import com.selvenex.photopicker.AlertDialogPermission
import com.selvenex.photopicker.tools.PhotoPickerConfig

internal class PermissionDialogLambda(
    private val onDismiss: () -> Unit,
    private val onOpenSettings: DismissAndOpenSettingsAction,
    private val context: Context,
    private val pickerConfig: PhotoPickerConfig
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AlertDialogPermission(
            onDismissRequest = onDismiss,
            onConfirmation = onOpenSettings,
            context = context,
            config = pickerConfig
        )
    }
}
