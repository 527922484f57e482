/*
 * Forwards a certificates request result: a parsed CertificateResponse goes to successHandler,
 * while an error status or a failed call produces a message for failureHandler.
 */
package com.gardavia.eflex.data.api

import com.gardavia.eflex.data.modal.reponse.CertificateResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetCertificatesCallback (private val successHandler: (CertificateResponse) -> Unit, private val failureHandler:(String) -> Unit) :
    Callback<CertificateResponse> {

    override fun onResponse(
        call: Call<CertificateResponse>,
        response: Response<CertificateResponse>
    ) {
        response?.let { res->
            res.body()?.let { bodyRes-> successHandler.invoke(bodyRes) } }
        // errorBody() is present only for a non-2xx status, so this runs instead of the success
        // branch, never alongside it.
        response?.let { res-> res.errorBody()?.let { _->
            when {
                // A 500 gets fixed wording; other codes are described by ApiHelper.handleApiError.
                res.code() == 500 -> failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                else -> failureHandler.invoke(ApiHelper.handleApiError(res.errorBody()))
            }
        } }
    }

    override fun onFailure(call: Call<CertificateResponse>, t: Throwable) {
        // The throwable is ignored, so every failure shows the same text.
        failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
    }
}
