/*
 * Wraps an optional TCSFormLink with a nullable code and message.
 */
package com.gardavia.eflex.data.modal.reponse

data class TCSFormLinkResponse(val code: Int?, val message: String?, val response: TCSFormLink?)
