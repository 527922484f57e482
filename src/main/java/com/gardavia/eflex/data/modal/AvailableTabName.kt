/*
 * Holds an optional available label, which is null when the class is constructed without
 * arguments.
 */
package com.gardavia.eflex.data.modal

data class AvailableTabName(val available: String? = null)
