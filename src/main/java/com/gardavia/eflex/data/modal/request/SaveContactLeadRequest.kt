/*
 * Request wrapping a list of MyContacts as leads; the list itself may be null.
 */
package com.gardavia.eflex.data.modal.request

import com.gardavia.eflex.data.modal.MyContacts

data class SaveContactLeadRequest(
    val leads: ArrayList<MyContacts>?
)
