/*
 * Carries one non-null isDetailNotFilled flag; instances with equal flags compare equal.
 */
package com.gardavia.eflex.data.modal

data class BankDetailError(val isDetailNotFilled: Boolean)
