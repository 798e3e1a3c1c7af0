/*
 * Increments a shared int state for every permission-result map it receives and ignores the map's
 * contents.
 */
package app.permission

import androidx.compose.runtime.MutableIntState

class CounterIncrementer(
    val counter: MutableIntState
) : (Map<*, *>) -> Unit {
    override fun invoke(perms: Map<*, *>) {
        counter.intValue++
    }
}
