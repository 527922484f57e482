/*
 * Holds the selected pincodes as one nullable String rather than a list.
 */
package com.gardavia.eflex.data.modal.event_model

data class SelectedPincodes(
    val pincodes: String?
)
