/*
 * Wraps one Boolean flag; data class equality compares only that flag.
 */
package com.gardavia.eflex.data.modal.event_model

data class JobPage(
    val isJobPage: Boolean
)
