/*
 * Converts the virtual ID card response into a call to successHandler with the parsed
 * IDCardResponse, or into a message string for failureHandler when the server returns an error or
 * the request fails.
 */
package com.gardavia.eflex.data.api

import com.gardavia.eflex.data.modal.reponse.IDCardResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IdCardsCallback(
    private val successHandler: (modal: IDCardResponse) -> Unit,
    private val failureHandler: (error: String) -> Unit
) : Callback<IDCardResponse> {
    override fun onResponse(call: Call<IDCardResponse>, response: Response<IDCardResponse>) {
        // The parameters are non-null here, so the only silent case is a successful response with
        // a null body.
        response.body()?.let {
            successHandler(it)
        }

        // Error status 500 maps to the fixed apology. Any other error status is turned into text
        // by ApiHelper.handleApiError.
        if (response.errorBody() != null)
            failureHandler.invoke(
                if (response.code() == 500) "Oops! looks like we are having internal problems. Please try again later."
                else ApiHelper.handleApiError(response.errorBody())
            )
    }

    /**
     * Nothing is logged on failure, and every throwable produces the same apology.
     */
    override fun onFailure(call: Call<IDCardResponse>, t: Throwable) {
        failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
    }
}
