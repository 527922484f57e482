/*
 * Wraps a nullable list of UserDetail entries; null differs from empty.
 */
package com.gardavia.worker.data.modal.reponse

data class UResponse(
    val content: ArrayList<UserDetail>?
)
