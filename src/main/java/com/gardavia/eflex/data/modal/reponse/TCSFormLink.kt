/*
 * Pairs a nullable link string with a nullable isFilled flag.
 */
package com.gardavia.eflex.data.modal.reponse

data class TCSFormLink(val isFilled: Boolean?, val link: String?)
