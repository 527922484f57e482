/*
 * Queues a certificate-details request for one user, and GetCertificatesCallback routes the
 * outcome.
 */
package com.gardavia.eflex.data.api

import com.gardavia.eflex.data.modal.reponse.CertificateResponse

fun getCertificates(
    userId : Int?,
    successHandler: (CertificateResponse) -> Unit,
    failureHandler: (String) -> Unit
) {

    // If no call comes back, neither handler ever runs.
    ApiRepository.mService.getCertificateDetails(userId)
        ?.enqueue(
            GetCertificatesCallback(
                successHandler = successHandler,
                failureHandler = failureHandler
            )
        )
}
