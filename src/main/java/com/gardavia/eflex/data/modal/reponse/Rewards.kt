/*
 * Holds one reward record as immutable values. Every property is nullable and several are typed
 * Any?, so callers must null-check and cast before using them.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * As a data class, its equality, hashCode, copy and toString cover every listed property. No
 * property has a default, so all arguments are required.
 */
data class Rewards(
    val city: Any?,
    val client1: Any?,
    val client2: Any?,
    val conditionStartDate: Long?,
    val conditionText: String?,
    val conditonText: Any?,
    val earningInvoice: Any?,
    val earningInvoiceCondition: Any?,
    val earningShipments: String?,
    val earningShipmentsCondition: Any?,
    val insertedOn: String?,
    val isSucceeded: Int?,
    val noOfDays: Int?,
    val noOfDaysColumn: Any?,
    val noOfDaysCondition: Int?,
    val noOfShipments: Any?,
    val noOfShipmentsCondition: Any?,
    val purpose: Any?,
    val rewardAmt: String?,
    val rewardDeactivationDate: Long?,
    val rewardId: Int?,
    val rewardMilestone: Int?,
    val rewardName: String?,
    val rewardStartDate: Long?,
    val rewardStatus: Int?,
    val updatedOn: String?,
         val isRewardPaid:Any?
)
