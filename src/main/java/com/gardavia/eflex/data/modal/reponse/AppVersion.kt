/*
 * Records a user's app and Android version; only userId is non-nullable, and every other field may
 * be null.
 */
package com.gardavia.eflex.data.modal.reponse

data class AppVersion(
    val androidVersion: String?,
    val appVersion: String?,
    val brand: String?,
    val insertedBy: Int?,
    val insertedOn: String?,
    val updatedBy: Int?,
    val updatedOn: String?,
    val userAppVersionId: Int?,
    val userId: Int
)
