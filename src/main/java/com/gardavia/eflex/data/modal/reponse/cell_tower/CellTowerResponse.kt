/*
 * Holds one cell tower's fields; every property is nullable, so a missing value stays null.
 */
package com.gardavia.eflex.data.modal.reponse.cell_tower

data class CellTowerResponse(
    val averageSignalStrength: Int?,
    val bid: Int?,
    val cellid: Int?,
    val changeable: Int?,
    val cid: Int?,
    val lac: Int?,
    val lat: Double?,
    val lon: Double?,
    val mcc: Int?,
    val message: String?,
    val mnc: Int?,
    val nid: Int?,
    val radio: String?,
    val range: Int?,
    val rnc: Int?,
    val samples: Int?,
    val sid: Int?,
    val tac: Int?
)
