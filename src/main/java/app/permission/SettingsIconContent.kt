/*
 * Draws the default Settings icon with a "Settings" content description for the top bar's settings
 * button.
 */
package app.permission

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
internal fun SettingsIconContent() {
    Icon(Icons.Default.Settings, contentDescription = "Settings")
}
