/*
 * A no-argument callback whose only effect is writing an error-level log entry.
 */
package com.gardavia.eflex.ui.fragments.tcs_flow

import android.util.Log

object AddDetailsClickLog : Function0<Unit> {
    override fun invoke() {
        Log.e("onAddDetailsClick", "true")
    }
}
