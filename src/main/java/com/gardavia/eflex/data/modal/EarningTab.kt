/*
 * Immutable value wrapping one Boolean, isEarning; equality compares that field only.
 */
package com.gardavia.eflex.data.modal

data class EarningTab(
    val isEarning: Boolean
)
