/*
 * Supplies view-model creation extras from the given producer, or from the host activity's default
 * extras when none is given.
 */
package com.gardavia.eflex.ui.fragments.task_fulfilment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws while the fragment is detached, so the fallback is valid only
        // after attachment.
        return extrasProducer?.invoke()
                ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
