/*
 * Reports open when the spinner is clicked and close when its window regains focus afterwards.
 * mOpenInitiated links the two, so only a focus return that follows a click counts.
 */
package com.gardavia.eflex.ui.custom_ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatSpinner

/**
 * A spinner that tells its listener when its drop-down opens and closes (screens flip their arrow
 * icons on it). Opening is the click that shows the popup; closing is noticed when the spinner
 * gets window focus back after the popup went away.
 */
class CustomSpinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    interface OnSpinnerEventsListener {
        fun onPopupWindowOpened(spinner: Spinner)
        fun onPopupWindowClosed(spinner: Spinner)
    }

    private var mListener: OnSpinnerEventsListener? = null
    private var mOpenInitiated = false

    fun setSpinnerEventsListener(onSpinnerEventsListener: OnSpinnerEventsListener?) {
        mListener = onSpinnerEventsListener
    }

    override fun performClick(): Boolean {
        mOpenInitiated = true
        mListener?.onPopupWindowOpened(this)
        return super.performClick()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // A dropdown or dialog popup takes window focus while shown, so focus coming back after a
        // click is read as the popup closing.
        if (mOpenInitiated && hasWindowFocus) {
            performClosedEvent()
        }
    }

    private fun performClosedEvent() {
        // Cleared so that later focus returns, such as coming back from another screen, report
        // nothing until the next click.
        mOpenInitiated = false
        mListener?.onPopupWindowClosed(this)
    }
}
