/*
 * Holds one rate-card slab with nullable location, tier, conversion and order bounds, and values.
 */
package com.gardavia.eflex.data.modal.reponse

data class Slab(
    val city: String?,
    val conversionMax: Int?,
    val conversionMin: Int?,
    val conversionRateCard: String?,
    val lmaRcId: Int?,
    val gardavia_value: Double?,
    val orderMax: Any?,
    val orderMin: Any?,
    val rateCardName: String?,
    val state: String?,
    val tier: String?,
    val value: Double?,
    val zone: String?
)
