/*
 * Adapts a one-argument function into a LiveData Observer that forwards each value to that
 * function. Equality and hashing both go through the wrapped function, so two wrappers around the
 * same function compare equal, which lets either one match the other when an observer is removed.
 */
package com.gardavia.eflex.ui.fragments.jobs

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class JobsListingFragmentSamAndroidxLifecycleObserver0(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) = function.invoke(value)
}
