package com.gardavia.eflex.data.api

/**
 * Loading is cleared on both outcomes; errors go to the shared apiError.
 */
suspend fun ApiModel.getCertificates(userId: Int?) {
    ApiRepository.getCertificates(
        { response ->
            isLoading.value = false
            responseCertificateResponse.value = response
        },
        { error ->
            isLoading.value = false
            apiError.value = error
        },
        userId
    )
}
