/*
 * Delivery is gated by one pending flag: setValue raises it before dispatch, and each wrapped
 * observer consumes it with compareAndSet, so whichever observer runs first clears it for the
 * rest.
 */
package com.gardavia.eflex.data

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData that hands each value it is given to observers once: an observer that
 * attaches later, or one that is re-attached after a configuration change, does not get the old
 * value again. With several observers only one of them receives a value.
 */
open class SingleLiveDataEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Raised before super.setValue because dispatch to active observers happens inside that
        // call; postValue also ends up here on the main thread.
        pending.set(true)
        super.setValue(value)
    }
}
