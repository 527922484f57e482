/*
 * Carries one nullable isApplied flag, so null is possible besides true and false.
 */
package com.gardavia.eflex.data.modal

data class MoveToAppiled(
    val isApplied: Boolean?
)
