/*
 * Carries three nullable helpline strings: helpline_number, eflex_worker and shift_worker.
 */
package com.gardavia.eflex.data.modal.reponse

data class HelpLine(
    val eflex_worker: String?,
    val helpline_number: String?,
    val shift_worker: String?
)
