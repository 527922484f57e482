/*
 * Holds an optional apply label, which is null when the class is constructed without arguments.
 */
package com.gardavia.eflex.data.modal

data class AppliedTabName(val apply: String? = null)
