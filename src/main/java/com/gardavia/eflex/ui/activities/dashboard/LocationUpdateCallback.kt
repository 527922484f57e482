/*
 * A Retrofit callback for the save-location request that only logs the outcome. Each entry is
 * tagged with Dashboard.
 */
package com.gardavia.eflex.ui.activities.dashboard

import android.util.Log
import com.gardavia.eflex.data.modal.reponse.SaveLoactionLisReesponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Logs the result of the location update request
 */
internal class LocationUpdateCallback : Callback<SaveLoactionLisReesponse> {
    /**
     * The response is never inspected, so the success line is logged for any HTTP reply, error
     * codes included.
     */
    override fun onResponse(call: Call<SaveLoactionLisReesponse>, response: Response<SaveLoactionLisReesponse>?) {
        Log.e("location api  success::", "Dashboard true")
    }

    /**
     * With a null throwable, nothing is logged at all.
     */
    override fun onFailure(call: Call<SaveLoactionLisReesponse>, t: Throwable?) {
        t?.let {
            Log.e("location api  failure::", "${it.message ?: ""} Dashboard")

        }
    }
}
