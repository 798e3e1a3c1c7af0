/*
 * Each invocation yields a separate MutableState starting at null; no instance is shared between
 * calls.
 */
package app.permission

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object NullStateProvider : () -> MutableState<Any?> {
    override fun invoke(): MutableState<Any?> {
        return mutableStateOf(null)
    }
}
