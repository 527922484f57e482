/*
 * Wraps a function that yields a ViewModelStoreOwner and calls it anew on every invoke, without
 * caching.
 */
package com.gardavia.eflex.ui.fragments.jobs

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
