/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped lambda, so
 * wrappers around the same function instance count as the same observer.
 */
package com.gardavia.eflex.ui.fragments.my_account

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter, not only this class.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {

        return getFunctionDelegate().hashCode()
    }
}
