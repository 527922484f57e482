/*
 * Returns the given fragment, for use as an owner producer.
 */
package com.gardavia.eflex.ui.fragments.attendance

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProducer(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke() =
        fragment
}
