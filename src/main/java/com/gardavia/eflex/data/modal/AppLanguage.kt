/*
 * Language entry whose isSelected is a var, so toggling it in place also changes equals and
 * hashCode.
 */
package com.gardavia.eflex.data.modal

data class AppLanguage(
    val langId: Int?,
    val langName: String?,
    var isSelected: Boolean
)
