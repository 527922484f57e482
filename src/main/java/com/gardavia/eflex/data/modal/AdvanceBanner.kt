/*
 * Wraps one non-null isShown flag; equality and hashCode compare that flag only.
 */
package com.gardavia.eflex.data.modal

data class AdvanceBanner(
    val isShown: Boolean
)
