/*
 * Pairs a numeric option id with its text, neither of which may be null.
 */
package com.gardavia.eflex.data.modal.reponse.applicationScreening

data class Option(
    val optionId: Int,
    val optionText: String
)
