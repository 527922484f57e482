/*
 * Forwards each call to the wrapped owner producer and returns whatever owner it yields, without
 * caching.
 */
package com.gardavia.eflex.ui.fragments.task_fulfilment

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
