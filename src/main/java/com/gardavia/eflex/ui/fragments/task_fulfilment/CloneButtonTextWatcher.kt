/*
 * Watches a text field and switches the clone button with its contents: the button is enabled and
 * tinted with the primary colour when the text is non-empty and not "0", and disabled and tinted
 * grey otherwise.
 */
package com.gardavia.eflex.ui.fragments.task_fulfilment

import android.text.Editable
import android.text.TextWatcher
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.gardavia.eflex.R

class CloneButtonTextWatcher(
    private val fragment: OpenReWorkTasksFragment,
    private val txtCloneButton: FrameLayout?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val colorId = R.color.colorPrimary
        // requireContext throws if the fragment is detached when the text changes.
        val enabledColor = ContextCompat.getColorStateList(fragment.requireContext(), colorId)
        // The comparison is against the exact string, so "0" or empty text disables the button,
        // while "00" or "10" enables it.
        if (s.isNullOrEmpty() || s.toString() == "0") {
            val disabledColorId = R.color.grey_e1
            val disabledColor = ContextCompat.getColorStateList(fragment.requireContext(), disabledColorId)
            // If the button is null, the safe calls skip every update and only the colours are
            // resolved.
            txtCloneButton?.isEnabled = false
            txtCloneButton?.isClickable = false
            txtCloneButton?.backgroundTintList = disabledColor
        } else {
            txtCloneButton?.isEnabled = true
            txtCloneButton?.isClickable = true
            txtCloneButton?.backgroundTintList = enabledColor
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Do nothing
    }
}
