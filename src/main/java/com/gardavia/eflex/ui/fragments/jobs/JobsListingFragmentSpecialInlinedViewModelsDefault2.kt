/*
 * Invokes the given producer and casts its result to ViewModelStoreOwner. A result of any other
 * type throws ClassCastException.
 */
package com.gardavia.eflex.ui.fragments.jobs

import androidx.lifecycle.ViewModelStoreOwner

class JobsListingFragmentSpecialInlinedViewModelsDefault2(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer.invoke() as ViewModelStoreOwner

}
