/*
 * Groups one job's screening questions; the list itself may be null, not merely empty.
 */
package com.gardavia.eflex.data.modal.reponse.applicationScreening

data class ScreeningResponse(
    val jobId: Int,
    val questions: List<ScreeningQuestion>?
)
