/*
 * Immutable group of four nullable login strings; copy() replaces single fields.
 */
package com.gardavia.eflex.data.modal.reponse

data class TaskLoginData(val authCode: String?,
                         val email: String?,
                         val password: String?,
                         val emailDecrypted: String?)
