/*
 * Builds a Material 3 light color scheme from an optional color, falling back to the primary color
 * resource, and wraps the content in MaterialTheme using that scheme and the shared typography.
 */
package ui.theme

import android.view.View

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource

import com.selvenex.photopicker.R

@Composable
fun customTheme(color: Color?, content: @Composable () -> Unit) {
    val primaryColor: Color = color ?: colorResource(id = R.color.primary)
    // Secondary falls back to the same primary resource, so both roles share one color.
    val secondaryColor: Color = color ?: colorResource(id = R.color.primary)
    val lightColorScheme: ColorScheme = lightColorScheme(
        primary = primaryColor,
        onPrimary = Color.White,
        secondary = secondaryColor,
        onSecondary = Color.White,
        onSurface = Color.White
    )
    val view: View = LocalView.current
    // The side effect is registered only outside layout preview, where the view is in edit mode;
    // SideEffect then runs after each successful composition.
    if (!view.isInEditMode) {
        SideEffect(EditModeSideEffect(view))
    }
    MaterialTheme(
        colorScheme = lightColorScheme,
        typography = ThemeTypography.typography,
        content = content
    )
}
