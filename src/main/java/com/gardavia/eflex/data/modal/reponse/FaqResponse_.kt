/*
 * Pairs a code and message with a single, nullable FaqR page.
 */
package com.gardavia.eflex.data.modal.reponse

data class FaqResponse_(
    val code: Int?,
    val message: String?,
    val response: FaqR?
)
