/*
 * Describes one named variable; value is mutable and typed Any?, so it accepts any kind of data.
 */
package com.gardavia.eflex.data.modal.reponse.tasks

data class VariablesResponse(
        val name: String?,
        val type: String?,
        var value: Any?,
        val scope: String?
)
