/*
 * Holds one earnings record with every field nullable; lastName is typed Any?, not String.
 */
package com.gardavia.eflex.data.modal

data class MyEarnings(
    val claimAmount: Int?,
    val firstName: String?,
    val insertedOn: String?,
    val lastName: Any?,
    val phoneNumber: String?,
    val referBy: Int?,
    val referralStatus: String?,
    val userId: Int?
)
