/*
 * Holds a nullable acceptance flag that defaults to false when it is omitted.
 */
package com.gardavia.eflex.data.modal.event_model

data class ServiceAgreementCallback(
    val isAccepted: Boolean? = false
)
