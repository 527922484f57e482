/*
 * Has the same wiring as the first calendar watcher: after any edit, Dialogs.handleFilterEnabled
 * re-checks the from, to, apply and clear views.
 */
package com.gardavia.eflex.help

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatTextView

class DialogsCalendarWatcher2(private val activity: Activity, private val toView: AppCompatTextView?, private val fromView: AppCompatTextView?, private val applyView: AppCompatTextView?, private val clearView: AppCompatTextView?) : TextWatcher{
    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    /**
     * The edit's content is not used here, and the before and on-change callbacks do nothing.
     */
    override fun afterTextChanged(text: Editable?) {
       Dialogs.handleFilterEnabled(activity, toView, fromView, applyView, clearView)
    }
}
