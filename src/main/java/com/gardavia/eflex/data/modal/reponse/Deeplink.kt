/*
 * Holds preview and short link strings plus a nullable list of Warning entries.
 */
package com.gardavia.eflex.data.modal.reponse

data class Deeplink(
    val previewLink: String?,
    val shortLink: String?,
    val warning: ArrayList<Warning>?
)
