/*
 * Request body carrying the about_me text, which is null when built without arguments.
 */
package com.gardavia.eflex.data.modal.request

data class PersonalDetailRequest(
        val about_me: String? = null

)
