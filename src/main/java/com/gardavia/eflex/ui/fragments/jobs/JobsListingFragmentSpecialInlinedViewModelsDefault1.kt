/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.gardavia.eflex.ui.fragments.jobs

import androidx.fragment.app.Fragment

class JobsListingFragmentSpecialInlinedViewModelsDefault1(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}
