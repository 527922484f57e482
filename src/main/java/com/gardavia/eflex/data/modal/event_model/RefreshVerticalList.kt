/*
 * Wraps one required Boolean refresh flag with no default value.
 */
package com.gardavia.eflex.data.modal.event_model

data class RefreshVerticalList(
    val isRefresh: Boolean
)
