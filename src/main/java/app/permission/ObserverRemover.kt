/*
 * Cleanup lambda that detaches the given StorageAccessObserver from the owner's lifecycle when
 * invoked.
 */
package app.permission

import androidx.lifecycle.LifecycleOwner

internal class ObserverRemover(
    val owner: LifecycleOwner,
    val observer: StorageAccessObserver
) : () -> Unit {
    override fun invoke() {
        owner.lifecycle.removeObserver(observer)
    }
}
