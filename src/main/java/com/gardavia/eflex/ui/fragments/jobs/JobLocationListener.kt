/*
 * A callback that receives the ticked locations string and the job they belong to.
 */
package com.gardavia.eflex.ui.fragments.jobs

import com.gardavia.eflex.data.modal.reponse.Jobs

interface JobLocationListener {
    fun onItemSelected(item: String, job: Jobs)
}
