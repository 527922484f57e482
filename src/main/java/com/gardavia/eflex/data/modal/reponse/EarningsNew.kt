/*
 * Immutable holder pairing a client earning with allocated and delivered shipment counts; every
 * field is nullable, so missing values stay null.
 */
package com.gardavia.eflex.data.modal.reponse

data class EarningsNew( val clientEarning: Double?,
                        val clientName: String?,
                        val logo: String?,
                        val partnerId: Int?,
                        val workerShipmentDate: Long?,
                        val workerShipmentsId: Int?,
                        val shipments_allocate: Int?,
                        val shipments_delivered: Int?)
