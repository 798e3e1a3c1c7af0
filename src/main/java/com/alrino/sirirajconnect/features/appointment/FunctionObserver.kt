/*
 * Adapts a plain function into a LiveData Observer: onChanged forwards each value to the function,
 * and equals and hashCode both come from the wrapped function, so two adapters over the same
 * function compare equal.
 */
package com.alrino.sirirajconnect.features.appointment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(obj: Any?) {
        function(obj)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
