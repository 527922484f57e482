/*
 * A no-argument callback that does nothing when invoked.
 */
package com.gardavia.eflex.ui.fragments.tcs_flow

object CrossClickAadhaarAction : Function0<Unit> {
    override fun invoke() {}
}
