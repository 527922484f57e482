/*
 * A no-argument function object that posts RefreshJobs(true) to the default EventBus each time it
 * is invoked.
 */
package com.gardavia.eflex.ui.fragments.jobs

import com.gardavia.eflex.data.modal.RefreshJobs

import org.greenrobot.eventbus.EventBus

internal object JobsListingFragmentFindJobs1 : Function0<Unit> {
    override fun invoke() = EventBus.getDefault().post(RefreshJobs(true))

}
