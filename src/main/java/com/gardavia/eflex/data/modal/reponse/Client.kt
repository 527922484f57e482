/*
 * Response data class in which only non_lmd, rows and secureLogo are non-nullable.
 */
package com.gardavia.eflex.data.modal.reponse

data class Client(
    val logo: String?,
    val name: String?,
    val slabs: ArrayList<Slab>?,
    val value: Double?,
    val non_lmd: Int,
    val rows: ArrayList<TaskRateCardRows>,
    val secureLogo: String
)
