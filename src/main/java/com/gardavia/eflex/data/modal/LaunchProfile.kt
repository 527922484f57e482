/*
 * Wraps one nullable Int, whichScreen, as an immutable value.
 */
package com.gardavia.eflex.data.modal

data class LaunchProfile(
    val whichScreen: Int?,
)
