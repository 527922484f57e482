/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each change to it, and exposes the
 * function through FunctionAdapter so equality follows the wrapped function.
 */
package com.gardavia.eflex.ui.fragments.attendance

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AttendanceOverViewFragmentObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) =
        function.invoke(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around one function are equal and share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        return (
                other is Observer<*> && other is FunctionAdapter &&
                        getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
