/*
 * A share callback that ignores the job and only logs the position, which prints as "null" when
 * absent.
 */
package com.gardavia.eflex.ui.fragments.jobs.my_slots

import android.util.Log

import com.gardavia.eflex.data.modal.reponse.AvailableJobs

import kotlin.jvm.functions.Function2

internal object MySlotsFragmentOnShareClick1 : Function2<AvailableJobs?, Int?, Unit> {
    override fun invoke(jobs: AvailableJobs?, position: Int?) {
    Log.e("Pstion", position.toString())
    }
}
