/*
 * Supplies CreationExtras in this order: the producer's result if a producer exists and returns
 * non-null; otherwise the owner's default extras when it implements
 * HasDefaultViewModelProviderFactory; otherwise CreationExtras.Empty.
 */
package com.gardavia.eflex.ui.fragments.jobs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class JobsListingFragmentSpecialInlinedViewModelsDefault4(
    private val extrasProducer: Function0<*>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() as CreationExtras? ?: ownerDelegate.value
            .let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
