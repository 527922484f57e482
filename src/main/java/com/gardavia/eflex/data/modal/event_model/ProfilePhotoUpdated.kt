/*
 * Wraps one required Boolean, so instances are equal when their flags match.
 */
package com.gardavia.eflex.data.modal.event_model

data class ProfilePhotoUpdated(
    val isUpdated: Boolean
)
