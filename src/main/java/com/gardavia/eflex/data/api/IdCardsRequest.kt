package com.gardavia.eflex.data.api

import com.gardavia.eflex.data.modal.reponse.IDCardResponse

// Queues the virtual ID card request; nothing is sent when the service returns no call.
internal fun enqueueIdCards(
    userId: Int?, successHandler: (modal: IDCardResponse) -> Unit,
    failureHandler: (error: String) -> Unit
) {
    // A null userId is passed through unchanged to the service call.
    ApiRepository.mService.getVirtualIdDetails(userId)
        ?.enqueue(IdCardsCallback(successHandler, failureHandler))
}
