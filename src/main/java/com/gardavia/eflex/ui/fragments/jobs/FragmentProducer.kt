/*
 * Supplies one fixed fragment as a function, returning the same instance on every call.
 */
package com.gardavia.eflex.ui.fragments.jobs

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
