/*
 * A no-argument function object whose invocation deliberately does nothing.
 */
package com.gardavia.eflex.ui.fragments.jobs

internal object JobsListingFragmentReApplyJobs1 : Function0<Unit> {
    override fun invoke() {
    }

}
