/*
 * EventBus event for reloading job screens; the constructor's fromCitySearch is kept only as the
 * city property, so readers use city.
 */
package com.gardavia.eflex.data.modal

/**
 * EventBus event asking the job screens to reload. fromCitySearch is the city picked in a search
 * (read back as city; null or empty keeps the current city); isCurrentLoc tells whether the
 * current location was picked instead.
 */
class RefreshJobs(
    val isRefresh: Boolean?,
    fromCitySearch: String? = null,
    val isCurrentLoc: Boolean? = null
) {
    val city: String? = fromCitySearch
}
