/*
 * Wraps optional AvailableJobs data; null is accepted as jobData at construction.
 */
package com.gardavia.eflex.data.modal

import com.gardavia.eflex.data.modal.reponse.AvailableJobs

data class CoachMark(val jobData:AvailableJobs?)
