/*
 * Holds one token record whose five fields are all nullable.
 */
package com.gardavia.eflex.data.modal.reponse

data class Token(
    val bindToken: String?,
    val insertedOn: String?,
    val tokenId: Int?,
    val updatedOn: String?,
    val userId: Int?
)
