/*
 * Holds isForLead as a nullable Int rather than a Boolean, with no default.
 */
package com.gardavia.eflex.data.modal.event_model

data class ProfilePage(
    val isForLead: Int?
)
