/*
 * A no-argument function object for a nag click; invoking it runs an empty handler.
 */
package com.gardavia.eflex.ui.activities.dashboard

internal object AlertNagClickAction : () -> Unit {
    override fun invoke() {
        onNagClick()
    }
    private fun onNagClick() {
    }
}
