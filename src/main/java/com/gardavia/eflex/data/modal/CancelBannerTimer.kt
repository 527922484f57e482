/*
 * Holds a mutable, nullable isCancel flag that can be reassigned after construction, including to
 * null.
 */
package com.gardavia.eflex.data.modal

data class CancelBannerTimer(var isCancel: Boolean?)
