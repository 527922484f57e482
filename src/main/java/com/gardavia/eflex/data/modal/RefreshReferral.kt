package com.gardavia.eflex.data.modal

/**
 * EventBus event: switches the refer-and-earn screen to the tab at page (null means the first).
 */
data class RefreshReferral(
    val page: Int?
)
