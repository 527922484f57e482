/*
 * Forces a bottom sheet back to expanded as soon as a drag starts, by setting the expanded state
 * on the behavior passed in.
 */
package com.gardavia.eflex.ui.fragments.new_on_board

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetExpandCallback (private val behavior: BottomSheetBehavior<*>) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only the dragging state triggers this, so settling, collapsed and hidden states are left
        // as they are.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.apply { state = BottomSheetBehavior.STATE_EXPANDED }
        }
    }

    /**
     * Slide offsets are ignored because only state changes matter here.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
