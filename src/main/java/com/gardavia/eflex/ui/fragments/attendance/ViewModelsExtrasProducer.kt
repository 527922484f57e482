/*
 * Supplies the CreationExtras for a lazily created view model. A caller-given producer wins when
 * it returns non-null; otherwise the owner's default extras are used, or empty extras if the owner
 * has no default factory.
 */
package com.gardavia.eflex.ui.fragments.attendance

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelsExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer?.invoke()
        if (extrasProducer != null) {
            return extrasProducer
        }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
