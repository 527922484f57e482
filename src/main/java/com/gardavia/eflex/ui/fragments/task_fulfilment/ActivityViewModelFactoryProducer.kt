/*
 * Returns the host activity's default view-model factory on every call, so view models resolve
 * against the activity instead of the fragment.
 */
package com.gardavia.eflex.ui.fragments.task_fulfilment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
