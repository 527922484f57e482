/*
 * Carries one nullable Int status plus nullable Boolean flags, so each flag can be true, false or
 * absent.
 */
package com.gardavia.eflex.data.modal.reponse

data class TaskStatus(
    val worker_status: Int?,
    val availabiliity: Boolean?,
    val agreement: Boolean?,
    val bank_account: Boolean?,
    val contact: Boolean?,
    val docs_uploaded: Boolean?,
    val experience: Boolean?,
    val profile: Boolean?,
    val bank_skip: Boolean?,
    val profile_photo: Boolean?
)
