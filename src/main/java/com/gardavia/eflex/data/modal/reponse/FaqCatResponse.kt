/*
 * Groups a category name with its nullable, mutable list of FaqListing entries.
 */
package com.gardavia.eflex.data.modal.reponse

data class FaqCatResponse(val category: String?, val faqlisting: ArrayList<FaqListing>?)
