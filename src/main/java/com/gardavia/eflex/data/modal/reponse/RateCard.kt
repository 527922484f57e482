package com.gardavia.eflex.data.modal.reponse

/**
 * Only maxShipment and minShipment are non-nullable, so callers must null-check every other field
 * before using it.
 */
data class RateCard(
    val allocatedShipments: String?,
    val allocatedShipmentsValue: Double?,
    val rateCardId: Int?,
    val rateCardName: String?,
    val ratePerConversion: String?,
    val zone: String?,
    val city: String?,

    val conversionMax: Double?,
    val conversionMin: Double?,
    val conversionRateCard: String?,
    val lmaRcId: Int?,
    val gardavia_value: Double?,
    val state: String?,

    val tier : String?,
    val value : Double?,
    val maxShipment :Int,
    val minShipment : Int

)
