/*
 * Adapts a plain Kotlin function into a lifecycle Observer, passing each changed value straight to
 * it.
 */
package com.gardavia.eflex.ui.fragments.jobs

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }
}
