/*
 * Icon button showing the back arrow; a click cancels and finishes the passed activity through
 * CloseActivityAction.
 */
package app.permission

import android.app.Activity

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun CloseButtonContent(activity: Activity?) {
    IconButton(onClick = CloseActivityAction(activity)) {
        ArrowBackIconContent()
    }
}
