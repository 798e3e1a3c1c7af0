/*
 * Draws the auto-mirrored back arrow icon with a "Back" content description, shown inside
 * CloseButtonContent.
 */
package app.permission

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
internal fun ArrowBackIconContent() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
}
