/*
 * Holds a city, its state and a job count, none of which may be null.
 */
package com.gardavia.eflex.data.modal.reponse

data class PopularCities(
        val city: String,
        val job_count: Int,
        val state: String
)
