/*
 * A no-argument callback that, when invoked, only writes an error-level log entry.
 */
package com.gardavia.eflex.ui.fragments.jobs.my_slots

import android.util.Log

import kotlin.jvm.functions.Function0

internal object MySlotsFragmentOnCrossClick1 : Function0<Unit> {
    override fun invoke() {
        Log.e("onCrossClick","true")
    }
}
