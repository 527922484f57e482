/*
 * Chooses the ViewModelProvider factory: the owner's default factory when the owner offers one,
 * and otherwise the fragment's own default factory. Reading ownerDelegate here resolves the owner
 * lazily on the first call.
 */
package com.gardavia.eflex.ui.fragments.attendance

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): Factory {
        val owner = ownerDelegate.value
        val factory: Factory? =
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
        return factory ?: fragment.getDefaultViewModelProviderFactory()
    }
}
