/*
 * Groups an active job's application, job and partner details with a nullable attempts count.
 */
package com.gardavia.eflex.data.modal.reponse

data class ActiveJob(
    val job_application_details: JobApplicationDetails?,
    val job_detail: ActiveJobDetail?,
    val partner_detail: PartnerDetail?,
    val attempts: Int?
)
