/*
 * Returns the owner's ViewModelStore. The first invocation forces the Lazy, so that is when the
 * owner is actually produced.
 */
package com.gardavia.eflex.ui.fragments.jobs

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class JobsListingFragmentSpecialInlinedViewModelsDefault3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
