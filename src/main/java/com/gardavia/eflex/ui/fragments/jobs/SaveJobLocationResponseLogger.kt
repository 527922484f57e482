/*
 * Handles save-job-location results by logging a debug message only for a non-null response with
 * code 1000; every other response is silently ignored.
 */
package com.gardavia.eflex.ui.fragments.jobs

import android.util.Log
import com.gardavia.eflex.data.modal.reponse.SaveJobLoactionResponse

internal object SaveJobLocationResponseLogger : (SaveJobLoactionResponse?) -> Unit {
    override fun invoke(it: SaveJobLoactionResponse?) {
        if (it != null) {
            if (it.code == 1000) {
                Log.d("viewModel", "Success Response in Job Listing")
            }
        }
    }
}
