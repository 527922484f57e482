package com.gardavia.eflex.data.modal.reponse

/**
 * Reply of the configmaster lookups that list Languages entries (app languages, spoken languages,
 * genders, the location tracking interval). response may be null, so check it before paging.
 */
data class LanguageResponse(
    val code: Int? = null,
    val message: String? = null,
    val response: LanguageR? = null
)
