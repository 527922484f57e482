/*
 * A function object for the congratulation cross click; invoking it runs an empty handler.
 */
package com.gardavia.eflex.ui.activities.dashboard

internal object CrossClickCongratulationAction : () -> Unit {
    override fun invoke() {
        onCongratulationCrossClick()
    }
    /**
     * Public, so callers can run it without going through invoke.
     */
    fun onCongratulationCrossClick() {
    }
}
