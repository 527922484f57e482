/*
 * Category text with a nullable selection flag that defaults to false when omitted.
 */
package com.gardavia.eflex.data.modal

data class FaqCat(
    val cat: String?, var isSelected : Boolean? = false
)
