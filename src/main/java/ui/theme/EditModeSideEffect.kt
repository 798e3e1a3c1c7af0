package ui.theme

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.core.view.WindowCompat

/**
 * The side effect customTheme runs after each composition outside edit mode: the status bar of the
 * hosting activity gets light icons (the picker's top bar is dark). Nothing happens when the view
 * isn't hosted by an activity.
 */
class EditModeSideEffect(private val view: View) : () -> Unit {
    override fun invoke() {
        val activity = view.context.findActivity() ?: return
        WindowCompat.getInsetsController(activity.window, view).isAppearanceLightStatusBars = false
    }

    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
