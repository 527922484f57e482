/*
 * Fetches ID cards and publishes the result or the error on ApiModel, clearing isLoading either
 * way.
 */
package com.gardavia.eflex.data.api

suspend fun ApiModel.getIDCards(userId: Int?) {
    ApiRepository.getIDCards(
        { response ->
            isLoading.value = false
            responseIDCardResponse.value = response
        },
        { error ->
            isLoading.value = false
            apiError.value = error
        },
        userId
    )
}
