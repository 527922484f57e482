/*
 * Wraps the two calls that show and hide the suggestion popup and reports only real changes,
 * comparing isPopupShowing before and after each call.
 */
package com.gardavia.eflex.ui.custom_ui

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView

/**
 * A multi-value auto-complete field that tells its listener when its suggestion list opens and
 * closes.
 */
class CustomMultiAutoCompleteTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatMultiAutoCompleteTextView(context, attrs, defStyleAttr) {

    interface OnAutoCompleteEventsListener {
        fun onPopupWindowOpened(multiAutoCompleteTextView: AppCompatMultiAutoCompleteTextView)
        fun onPopupWindowClosed(multiAutoCompleteTextView: AppCompatMultiAutoCompleteTextView)
    }

    private var mListener: OnAutoCompleteEventsListener? = null

    fun setAutoCompleteEventsListener(listener: OnAutoCompleteEventsListener?) {
        mListener = listener
    }

    override fun showDropDown() {
        val wasShowing = isPopupShowing
        super.showDropDown()
        // showDropDown is called again whenever filtering refreshes the list, so opened is
        // reported only when the popup was hidden before the call and is shown after it.
        if (!wasShowing && isPopupShowing) {
            mListener?.onPopupWindowOpened(this)
        }
    }

    override fun dismissDropDown() {
        val wasShowing = isPopupShowing
        super.dismissDropDown()
        // Dismissing a popup that is already hidden reports nothing.
        if (wasShowing) {
            mListener?.onPopupWindowClosed(this)
        }
    }
}
