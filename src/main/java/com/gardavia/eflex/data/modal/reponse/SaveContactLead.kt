/*
 * Result of saving contacts: the alreadyExisting contact list plus nullable saved and total
 * counts.
 */
package com.gardavia.eflex.data.modal.reponse

import com.gardavia.eflex.data.modal.MyContacts

data class SaveContactLead(
    val alreadyExisting: ArrayList<MyContacts>?,
    val saved: Int?,
    val total: Int?
)
