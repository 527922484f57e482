/*
 * Describes one certificate with ids, name, project, string dates, phone number, and image and PDF
 * links; every field may be null.
 */
package com.gardavia.eflex.data.modal.reponse

data class Certificate(

    val certificate_id: Int?,
    val insertedOn: String?,
    val name: String?,
    val projectName: String?,
    val startDate: String?,
    val endDate: String?,
    val imageLink: String?,
    val pdfLink: String?,
    val userId: Int?,
    val partnerId: Int?,
    val phoneNumber: String?
)
