/*
 * Supplies the ViewModel factory. This is the lazily resolved owner's default factory when the
 * owner implements HasDefaultViewModelProviderFactory, and otherwise the given fragment's own
 * default factory. Invoking it always forces the owner Lazy first.
 */
package com.gardavia.eflex.ui.fragments.jobs

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class JobsListingFragmentSpecialInlinedViewModelsDefault5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let { it as? HasDefaultViewModelProviderFactory }
            ?.defaultViewModelProviderFactory
            ?: fragment.getDefaultViewModelProviderFactory()
}
