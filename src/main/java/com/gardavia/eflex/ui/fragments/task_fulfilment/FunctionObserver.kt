/*
 * Adapts a plain function into a LiveData observer that forwards each change to it.
 */
package com.gardavia.eflex.ui.fragments.task_fulfilment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashing use the wrapped function, so two adapters around the same function
     * count as equal, and removing an observer by an equivalent wrapper works.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(t: Any?) {
        function(t)
    }

}
