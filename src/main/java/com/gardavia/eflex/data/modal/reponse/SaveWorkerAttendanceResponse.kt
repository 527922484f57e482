/*
 * Carries a code, a message and a bare integer response, each of which may be null.
 */
package com.gardavia.eflex.data.modal.reponse

data class SaveWorkerAttendanceResponse (val code: Int?,
                                         val message: String?,
                                         val response:Int?)
