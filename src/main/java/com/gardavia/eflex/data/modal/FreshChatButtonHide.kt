/*
 * Immutable wrapper around a single Boolean, isHide, compared by value.
 */
package com.gardavia.eflex.data.modal

data class FreshChatButtonHide(
    val isHide: Boolean
)
