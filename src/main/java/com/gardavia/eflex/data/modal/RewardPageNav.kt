package com.gardavia.eflex.data.modal

/**
 * EventBus event from the rewards page: page 1 opens the earnings tab, any other value the jobs
 * tab.
 */
data class RewardPageNav(
    val page: Int?
)
