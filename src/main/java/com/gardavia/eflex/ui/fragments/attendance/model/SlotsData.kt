/*
 * Holds one check-in's coordinates, place and time, all as nullable strings.
 */
package com.gardavia.eflex.ui.fragments.attendance.model

data class SlotsData(val latitude: String?,val location: String?,val longitude: String?,val checkinTime: String?)
