package com.gardavia.eflex.ui.fragments.tcs_flow

import androidx.lifecycle.Observer

class FunctionObserver<T: Any?>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }

    // Observers wrapping the same function are equal, so they can be removed again
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    /**
     * Hash follows the wrapped function, consistent with equals, so lookups find equal wrappers.
     */
    override fun hashCode(): Int = function.hashCode()
}
