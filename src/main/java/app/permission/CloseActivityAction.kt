/*
 * Click action that cancels and then finishes the given activity, and does nothing when the
 * activity is null.
 */
package app.permission

import android.app.Activity

internal class CloseActivityAction(
    private val activity: Activity?
) : () -> Unit {
    override fun invoke() {
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }
}
