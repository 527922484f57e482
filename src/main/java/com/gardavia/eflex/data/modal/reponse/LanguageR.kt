package com.gardavia.eflex.data.modal.reponse

/**
 * One page of Languages entries; content may be null as well as empty.
 */
data class LanguageR(
    val content: ArrayList<Languages>? = null
)
