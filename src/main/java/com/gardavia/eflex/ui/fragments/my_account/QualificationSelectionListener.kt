/*
 * Stores the spinner's chosen item id in the fragment's selectedQualificationItemId; label and
 * position are ignored, and a null id is stored as null.
 */
package com.gardavia.eflex.ui.fragments.my_account

import com.gardavia.eflex.adapter.SingleSelectionSpinnerAdapter

class QualificationSelectionListener(private val fragment: MyAccountFragment) :
    SingleSelectionSpinnerAdapter.OnItemSelectedListener {
    override fun onItemSelected(selectedItem: String?, selectedItemId: String?, pos: Int) {
        fragment.selectedQualificationItemId = selectedItemId
    }

}
