/*
 * Holds one person's ID card details; every field is nullable, so any value may be absent.
 */
package com.gardavia.eflex.data.modal.reponse

data class IDCard (
    val partnerId: Int?,
    val userId: Int?,
    val name: String?,
    val employeeId: String?,
    val location: String?,
    val dob: Long?,
    val contactNo: String?,
    val designation: String?,
    val imageLink: String?,
    val pdfLink: String?
)
