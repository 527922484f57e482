/*
 * Posts a RefreshJobs event with isRefresh set to true to the default EventBus each time it is
 * invoked.
 */
package com.gardavia.eflex.ui.fragments.jobs

import com.gardavia.eflex.data.modal.RefreshJobs
import org.greenrobot.eventbus.EventBus

internal object RefreshJobsPoster : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(RefreshJobs(isRefresh = true))
    }
}
