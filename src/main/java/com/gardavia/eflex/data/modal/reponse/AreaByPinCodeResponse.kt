package com.gardavia.eflex.data.modal.reponse

/**
 * Reply of /worker/getAreaByPinCode: the areas whose pin code matches the key. response may be
 * null or empty.
 */
data class AreaByPinCodeResponse(
    val code: Int? = null,
    val message: String? = null,
    val response: ArrayList<AreaByPinCode>? = null
)
