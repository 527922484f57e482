/*
 * Runs four asynchronous city and hub lookups through one shared Retrofit service and reports each
 * outcome through caller-supplied lambdas. Each method builds a call, enqueues it, and in
 * onResponse passes any parsed body to the success handler. It then checks the error body on its
 * own: a 500 gets a fixed apology message, and any other error is turned into text by
 * ApiHelper.handleApiError. Transport failures are logged and mapped to the same apology. If the
 * service is null, no request is made and neither handler ever runs.
 */
package com.gardavia.eflex.ui.activities.city_state_search

import android.util.Log
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.api.WebService
import com.gardavia.eflex.data.modal.reponse.DistinctHubCityResponse
import com.gardavia.eflex.data.modal.reponse.HubCityResponse
import com.gardavia.eflex.data.modal.reponse.PopularCitiesResponse
import com.gardavia.worker.data.modal.reponse.CityStateResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object SearchRepository {

    /**
     * Resolved once, when the object is first used, and shared by every method. A null value here
     * makes each method return without a callback.
     */
    private val mService: WebService? = ApiHelper.getService()

    fun getCityWithText(successHandler: (userData: CityStateResponse) -> Unit, failureHandler: (resString: String) -> Unit, text: String?, authToken: String?) {
        // The query text and token are passed through as given, including null.
        val call = mService?.searchCity(authToken, text)
        call?.enqueue(object : Callback<CityStateResponse> {
            override fun onFailure(call: Call<CityStateResponse>, t: Throwable?) {
                // The failure handler runs only for a non-null throwable. A null one leaves the
                // caller with no callback.
                t?.let {
                    Log.e("search city  failure::", it.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")

                }
            }

            override fun onResponse(call: Call<CityStateResponse>, response: Response<CityStateResponse>?) {
                // Retrofit fills body() only for 2xx responses and errorBody() only for the
                // others, so at most one branch fires. A 2xx response with no body, such as 204,
                // reaches neither handler.
                response?.body()?.let {
                    successHandler(it)
                }
                if (response?.errorBody() != null) {
                    // Only exactly 500 gets the fixed message. For example, 503 or 404 goes to
                    // handleApiError, which builds the text from the server's error body.
                    if (response.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler(ApiHelper.handleApiError(response.errorBody()))
                    }

                }


            }
        })

    }

    /**
     * Same flow as getCityWithText, but it queries hub cities by key and returns HubCityResponse.
     */
    fun getHubWithText(successHandler: (userData: HubCityResponse) -> Unit, failureHandler: (resString: String) -> Unit, text: String?, authToken: String?) {
        val call = mService?.getHubCitiesByKey(authToken, text)
        call?.enqueue(object : Callback<HubCityResponse> {
            override fun onFailure(call: Call<HubCityResponse>, t: Throwable?) {
                t?.let {
                    Log.e("search city  failure::", it.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")

                }
            }

            override fun onResponse(call: Call<HubCityResponse>, response: Response<HubCityResponse>?) {
                response?.body()?.let {
                    successHandler(it)
                }
                if (response?.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler(ApiHelper.handleApiError(response.errorBody()))
                    }

                }


            }
        })

    }


    /**
     * Same flow again, for distinct hub cities matching the key.
     */
    fun getDistinctHubCitiesByKey(successHandler: (userData: DistinctHubCityResponse) -> Unit, failureHandler: (resString: String) -> Unit, text: String?, authToken: String?) {
        val call = mService?.getDistinctHubCitiesByKey(authToken, text)
        call?.enqueue(object : Callback<DistinctHubCityResponse> {
            override fun onFailure(call: Call<DistinctHubCityResponse>, t: Throwable?) {
                t?.let {
                    Log.e("search city  failure::", it.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")

                }
            }

            override fun onResponse(call: Call<DistinctHubCityResponse>, response: Response<DistinctHubCityResponse>?) {
                response?.body()?.let {
                    successHandler(it)
                }
                if (response?.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler(ApiHelper.handleApiError(response.errorBody()))
                    }

                }


            }
        })

    }


    /**
     * Takes no query or token and sends the request without either.
     */
    fun getPopularCities(successHandler: (popularCitiesResponse: PopularCitiesResponse) -> Unit, failureHandler: (resString: String) -> Unit) {
        val call = mService?.getPopularCities()
        call?.enqueue(object : Callback<PopularCitiesResponse>{
            override fun onFailure(call: Call<PopularCitiesResponse>, t: Throwable?) {
                t?.let {
                    Log.e("search city  failure::", it.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")

                }
            }

            override fun onResponse(call: Call<PopularCitiesResponse>, response: Response<PopularCitiesResponse>?) {
                response?.body()?.let {
                    successHandler(it)
                }
                if (response?.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler(ApiHelper.handleApiError(response.errorBody()))
                    }

                }

            }
        })
    }

}
