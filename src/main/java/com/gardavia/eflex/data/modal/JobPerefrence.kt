/*
 * Pairs a nullable name with a nullable Int id, either of which may be absent.
 */
package com.gardavia.eflex.data.modal

data class JobPerefrence(
    val name: String?,
    val id: Int?
)
