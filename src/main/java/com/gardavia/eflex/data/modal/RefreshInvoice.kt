/*
 * Carries one nullable isRefresh flag, so null differs from false.
 */
package com.gardavia.eflex.data.modal

data class RefreshInvoice(
    val isRefresh: Boolean?
)
