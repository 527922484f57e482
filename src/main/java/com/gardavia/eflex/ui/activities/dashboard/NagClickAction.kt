/*
 * Click handler that only writes an error-level log entry when invoked.
 */
package com.gardavia.eflex.ui.activities.dashboard

import android.util.Log

internal object NagClickAction : () -> Unit {
    override fun invoke() {
        Log.e("permission onNagClick", "true")
    }
}
