/*
 * Translates a Retrofit SaveJobLoactionResponse result into callbacks, passing the decoded body to
 * successHandler and a readable message to failureHandler on HTTP errors or transport failures.
 */
package com.gardavia.eflex.data.api

import android.util.Log
import com.gardavia.eflex.data.modal.reponse.SaveJobLoactionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveSearchedLocCallback(private val successHandler: (SaveJobLoactionResponse) -> Unit, private val failureHandler: (String) -> Unit) : Callback<SaveJobLoactionResponse> {
    override fun onResponse(
        call: Call<SaveJobLoactionResponse>?,
        response: Response<SaveJobLoactionResponse>?
    ) {
        response?.let {
            it.body()?.let {resonse->
                successHandler.invoke(resonse)
            }
        }

        // Only non-2xx responses carry an errorBody. A 500 is answered with the fixed
        // internal-problem text instead of being parsed, and other codes go through
        // ApiHelper.handleApiError.
        response?.errorBody()?.let {
            if(response.code() == 500){
                failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
            }else {
                failureHandler.invoke(ApiHelper.handleApiError(it))
            }
        }
    }

    override fun onFailure(call: Call<SaveJobLoactionResponse>?, t: Throwable?) {
        // Skipped if t is null.
        t?.let{
            Log.e("session failure::", t.message.orEmpty())
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
