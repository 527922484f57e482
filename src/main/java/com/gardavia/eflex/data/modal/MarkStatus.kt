/*
 * Carries one non-null Boolean, so a status is always present.
 */
package com.gardavia.eflex.data.modal

data class MarkStatus(
    val markStatus: Boolean
)
