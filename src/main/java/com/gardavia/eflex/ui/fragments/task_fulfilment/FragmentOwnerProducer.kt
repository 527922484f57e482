/*
 * Returns the wrapped fragment itself wherever a lambda that supplies the owner fragment is
 * expected.
 */
package com.gardavia.eflex.ui.fragments.task_fulfilment

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
