/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call forces the Lazy.
 */
package com.gardavia.eflex.ui.fragments.jobs

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
