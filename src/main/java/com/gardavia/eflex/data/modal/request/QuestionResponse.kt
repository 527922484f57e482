/*
 * Pairs an answer id with its question id; both are required and non-null.
 */
package com.gardavia.eflex.data.modal.request

data class QuestionResponse(
    val ansId: Int,
    val quesId: Int
)
