/*
 * Singleton factory whose every call returns a new Compose MutableState holding null.
 */
package app.permission

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object NullStateFactory : () -> MutableState<Any?> {
    override fun invoke(): MutableState<Any?> {
        return mutableStateOf(null)
    }
}
