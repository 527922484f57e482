/*
 * Returns the host activity's view-model store, so view models obtained through it live in the
 * activity's scope rather than the fragment's.
 */
package com.gardavia.eflex.ui.fragments.task_fulfilment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
