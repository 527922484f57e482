/*
 * Orders VerticalData by jobCount, highest first, with null counts last: 12, 5, null.
 */
package com.gardavia.eflex.ui.fragments.jobs

import com.gardavia.eflex.data.modal.reponse.VerticalData

class JobCountDescendingComparator : Comparator<VerticalData> {
    /**
     * A null count maps to Int.MIN_VALUE, and the arguments are swapped to give descending order.
     */
    override fun compare(a: VerticalData, b: VerticalData): Int = compareValues(b.jobCount ?: Int.MIN_VALUE, a.jobCount ?: Int.MIN_VALUE)
}
