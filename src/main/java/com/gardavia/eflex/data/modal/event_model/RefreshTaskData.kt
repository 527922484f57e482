/*
 * Carries a process key and eight nullable Int flags, each defaulting to 0.
 */
package com.gardavia.eflex.data.modal.event_model

/**
 * This is a plain class, not a data class, so there is no generated equals, copy or toString, and
 * instances compare by identity.
 */
class RefreshTaskData(
    val process_key: String?,
    val isTaskAdditionOn: Int? = 0,
    val isAgreementAccepted: Int? = 0,
    val isAgreementRequired: Int? = 0,
    val isAntiBriberyRequired: Int? = 0,
    val isAntiBriberyAccepted: Int? = 0,
    val isPoshRequired: Int? = 0,
    val isPoshAccepted: Int? = 0,
    val isBlackListed: Int? = 0
)
