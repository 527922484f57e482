/*
 * Holds a user's two address sets, prefixed cur and per; every property is nullable.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * Some fields are typed Any?, so callers must check or cast them before use.
 */
data class AddressDetail(
    val addressId: Int?,
    val curAddressLine1: String?,
    val curCityId: Int?,
    val curPincode: String?,
    val curStateName: String?,
    val insertedBy: Int?,
    val insertedOn: Long?,
    val isNorthEast: Any?,
    val is_same_address: Int?,
    val perAddressLine1: String?,
    val perCityId: Int?,
    val perPincode: String?,
    val perStateName: String?,
    val updatedBy: Any?,
    val updatedOn: Any?,
    val userId: Int?
)
