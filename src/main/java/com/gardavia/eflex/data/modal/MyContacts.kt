/*
 * Pairs a contact name and number with a mutable isSelected flag.
 */
package com.gardavia.eflex.data.modal

data class MyContacts(
    val name:String?,
    val phoneNummber:String?,
    var isSelected:Boolean?
)
