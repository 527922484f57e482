package com.gardavia.eflex.ui.activities.dashboard

/**
 * No-op action for the congratulation cross click.
 */
internal object CongratulationCrossAction : () -> Unit {
    /**
     * Deliberately empty so the cross click has a handler that does nothing.
     */
    override fun invoke() {}
}
