/*
 * Carries a nullable count, where null is distinct from zero and there is no default.
 */
package com.gardavia.eflex.data.modal.event_model

data class NewTaskCountUpdate(
        val count: Int?
)
