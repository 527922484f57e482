/*
 * Holds one screening question and its options; ansId is mutable to record the chosen answer.
 */
package com.gardavia.eflex.data.modal.reponse.applicationScreening

data class ScreeningQuestion(
    val quesId: Int,
    val quesText: String?,
    val options: List<Option>,
    val isMandatory: Int,
    var ansId: Int?
)
