/*
 * Exposes SearchRepository's city and hub lookups to screens as LiveData. Each request method sets
 * isLoading to true, then hands the repository a success callback and a failure callback. Both
 * callbacks reset isLoading. On success the result goes to that request's own LiveData, and on
 * failure the message goes to apiError, which all four requests share.
 */
package com.gardavia.eflex.ui.activities.city_state_search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.gardavia.eflex.data.MyViewModel
import com.gardavia.eflex.data.modal.reponse.DistinctHubCityResponse
import com.gardavia.eflex.data.modal.reponse.HubCityResponse
import com.gardavia.eflex.data.modal.reponse.PopularCitiesResponse
import com.gardavia.worker.data.modal.reponse.CityStateResponse

class SearchModel(app: Application) : MyViewModel(app) {
    /**
     * Each field keeps only its latest result, and an observer that starts watching later gets
     * that last value.
     */
    var response: MutableLiveData<CityStateResponse> = MutableLiveData()
    var responseHub: MutableLiveData<HubCityResponse> = MutableLiveData()
    var responseDistinctHub: MutableLiveData<DistinctHubCityResponse> = MutableLiveData()
    var responsePopularCity: MutableLiveData<PopularCitiesResponse> = MutableLiveData()

    /**
     * The callbacks assign value directly, which LiveData allows only on the main thread.
     */
    fun getCityWithText(text: String?, authToken: String?) {
        isLoading().value = true
        SearchRepository.getCityWithText({ response1 ->
            isLoading().value = false
            response.value = response1
        }, { s ->
            isLoading().value = false
            apiError.value = s
        }, text, authToken)
    }

    fun getHubWithText(text: String?, authToken: String?) {
        isLoading().value = true
        SearchRepository.getHubWithText({ response1 ->
            isLoading().value = false
            responseHub.value = response1
        }, { s ->
            isLoading().value = false
            apiError.value = s
        }, text, authToken)
    }

    /**
     * Results go to responseDistinctHub, the stream that hub mode of SearchActivity observes;
     * responseHub is filled by getHubWithText instead.
     */
    fun getDistinctHubCitiesByKey(text: String?, authToken: String?) {
        isLoading().value = true
        SearchRepository.getDistinctHubCitiesByKey({ response1 ->
            isLoading().value = false
            responseDistinctHub.value = response1
        }, { s ->
            isLoading().value = false
            apiError.value = s
        }, text, authToken)
    }

    /**
     * Takes no search text or token; a failure still lands in the shared apiError.
     */
    fun getPopularCities() {
        isLoading().value = true
        SearchRepository.getPopularCities({ response1 ->
            isLoading().value = false
            responsePopularCity.value = response1
        }, { s ->
            isLoading().value = false
            apiError.value = s
        })
    }


}
