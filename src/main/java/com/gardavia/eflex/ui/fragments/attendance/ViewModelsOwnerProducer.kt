/*
 * Adapts an untyped producer to return a ViewModelStoreOwner, and the cast throws
 * ClassCastException otherwise.
 */
package com.gardavia.eflex.ui.fragments.attendance

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerProducer(private val ownerProducer: Function0<*>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
