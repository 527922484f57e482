/*
 * Links one user to a skill type, with nullable insert and update audit fields.
 */
package com.gardavia.worker.data.modal.reponse

data class UserSkill(
    val insertedBy: Int?,
    val insertedOn: String?,
    val skillsName: String?,
    val skillsTypeId: Int?,
    val updatedBy: Int?,
    val updatedOn: String?,
    val userId: Int?,
    val userSkillsId: Int?
)
