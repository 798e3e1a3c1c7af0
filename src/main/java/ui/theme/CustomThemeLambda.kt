/*
 * Holds a color and a content lambda, and invoking it renders that content inside customTheme with
 * that color.
 */
package ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class CustomThemeLambda(
    val color: Color?,
    val content: @Composable ()
    -> Unit
) : @Composable ()
-> Unit {
    @Composable
    public override fun invoke() {
        customTheme(
            color = color,
            content = content
        )
    }
}
