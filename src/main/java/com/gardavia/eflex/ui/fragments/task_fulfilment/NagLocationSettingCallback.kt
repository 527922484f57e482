/*
 * A callback that does nothing when invoked, used as a no-op action.
 */
package com.gardavia.eflex.ui.fragments.task_fulfilment

private object NagLocationSettingCallback : () -> Unit {
    override fun invoke() {

    }
}
