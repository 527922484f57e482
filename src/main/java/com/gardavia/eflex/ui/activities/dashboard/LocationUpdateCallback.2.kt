package com.gardavia.eflex.ui.activities.dashboard

import android.util.Log

import com.gardavia.eflex.data.modal.reponse.SaveLoactionLisReesponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LocationUpdateCallback() :
    Callback<SaveLoactionLisReesponse> {

    /**
     * Any HTTP response counts as success here; the status and body are not checked.
     */
    override fun onResponse(
        call: Call<SaveLoactionLisReesponse?>?,
        response: Response<SaveLoactionLisReesponse?>?
    ) {
        Log.e("location api  success::", "Dashboard true")
    }

    override fun onFailure(call: Call<SaveLoactionLisReesponse?>?, t: Throwable?) {
        // Failures log only the message, with an empty string in place of a null message.
        if (t != null)
            Log.e("location api  failure::", (t.message ?: "") + " Dashboard")
    }

}
