/*
 * Holds a batch of location samples and behaves exactly like an ArrayList of
 * LocationDataRequestItem.
 */
package com.gardavia.eflex.data.modal.request

class LocationDataRequest : ArrayList<LocationDataRequestItem>(){
    /**
     * Every override here defers to ArrayList, so lookups and removals match items by data-class
     * equality across all six fields.
     */
    override fun contains(element: LocationDataRequestItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: LocationDataRequestItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: LocationDataRequestItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: LocationDataRequestItem): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): LocationDataRequestItem {
        return super.removeAt(index)
    }

}
