/*
 * Holds a nullable refresh flag that defaults to false, so callers may omit it.
 */
package com.gardavia.eflex.data.modal.event_model

data class RefreshAgreements(
    val isRefresh: Boolean? = false
)
