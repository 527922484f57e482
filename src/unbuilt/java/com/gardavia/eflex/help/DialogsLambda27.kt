/*
 * Turns a click into a call to Dialogs.lambda27. It forwards the captured edit text, both
 * references, the activity, the three-argument function and the clicked view unchanged.
 */
package com.gardavia.eflex.help

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

class DialogsLambda27 (private val text: AppCompatEditText, private val ref: Ref.ObjectRef<*>, private val activity: Activity, private val function: Function3<*, *, *, *>, private val otherRef:Ref.ObjectRef<*>):View.OnClickListener{
    override fun onClick(v: View?) {
        Dialogs.lambda27(text, ref, activity, function, otherRef, v)
    }
}
