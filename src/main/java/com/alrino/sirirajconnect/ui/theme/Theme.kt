/*
 * Wraps content in a MaterialTheme. Its primary and secondary colors come from the caller or, when
 * none is passed, from the colorPrimary resource. Text on primary, secondary and surface colors is
 * white. Outside layout previews, it also switches the host activity's status bar to light icons.
 */
package com.alrino.sirirajconnect.ui.theme

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.core.view.WindowCompat
import com.alrino.sirirajconnect.R

@Composable
fun CustomTheme(
    colorPrimary: Color? = null,
    content: @Composable () -> Unit
) {
    // The first positional argument is primary; secondary repeats the same fallback, so both
    // always match.
    val lightColorScheme = lightColorScheme(
        colorPrimary ?: colorResource(id = R.color.colorPrimary),
        onPrimary = Color.White,
        secondary = colorPrimary ?: colorResource(id = R.color.colorPrimary),
        onSecondary = Color.White,
        onSurface = Color.White,
    )

    val view = LocalView.current
    // Edit mode has no real Activity window, so the status bar setup is skipped there.
    if (!view.isInEditMode) {
        // SideEffect runs after each successful composition, so the setting is applied again on
        // every recomposition.
        SideEffect {
            // The cast requires the view's context to be an Activity itself; a wrapped context
            // throws a ClassCastException.
            val window = (view.context as Activity).window
            // A value of false asks for light icons, for use over a dark status bar.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
        }
    }

    MaterialTheme(
        colorScheme = lightColorScheme,
        typography = Typography,
        content = content
    )
}
