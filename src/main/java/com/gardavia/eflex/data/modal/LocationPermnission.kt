/*
 * Wraps one nullable Boolean, isPermission, which can be true, false or null.
 */
package com.gardavia.eflex.data.modal

data class LocationPermnission(
    val isPermission: Boolean?,

    )
