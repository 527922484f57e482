/*
 * Nullable code and message wrapping an optional LikeViewStatus result.
 */
package com.gardavia.eflex.data.modal.reponse

data class UpdateLikeViewStatusResponse(
    val code: Int?,
    val message: String?,
    val response: LikeViewStatus?
)
