/*
 * Returns the lazily resolved owner's view-model store, and the first call forces the lazy
 * delegate.
 */
package com.gardavia.eflex.ui.fragments.task_fulfilment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
