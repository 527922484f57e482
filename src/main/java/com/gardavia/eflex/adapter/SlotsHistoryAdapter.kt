/*
 * Shows a list of attendance slots, one row per SlotsData entry, numbered from one. A null list is
 * shown as empty. Each row shows its location and a 12-hour check-in time. A row with no check-in
 * time instead shows a not-marked message with an info icon, and its time section is hidden.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.databinding.ItemSlotHistoryBinding
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.attendance.model.SlotsData

class SlotsHistoryAdapter(
    private val mActivity: Activity,
    private val mList: ArrayList<SlotsData>?,
) : RecyclerView.Adapter<SlotsHistoryAdapter.MyViewHolder>() {

    // create new views
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        // create a new view
        val binding =
            ItemSlotHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)
    }

    /**
     * Uses the position itself as the stable id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a recycled holder is only reused for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    // binds the list items to a view
    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        holder.bind(mList?.get(position))
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    // Holds the views of a single slot row
    inner class MyViewHolder(private val binding: ItemSlotHistoryBinding?) :
        RecyclerView.ViewHolder(binding!!.root) {
        fun bind(item: SlotsData?) {
            binding?.txtAddress?.text = item?.location
            // Numbers come from the adapter position, so position 0 reads "Slot 1" and position 2
            // reads "Slot 3".
            binding?.txtSlot?.text = "Slot ${absoluteAdapterPosition + 1}"
            // A null or empty check-in time both count as not marked.
            if (!item?.checkinTime.isNullOrEmpty()) {
                binding?.txtSlotTime?.text = Utilities.convertTo12HourFormat(item?.checkinTime ?: "")
            } else {
                binding?.txtAddress?.text = "Slot Attendance Not marked"
                binding?.imgAddress?.setImageResource(R.drawable.ic_info_grey)
                // Clearing the tint lets the grey icon show in its own colours.
                binding?.imgAddress?.imageTintList= null
                binding?.constraintSlotsTime?.visibility = View.GONE
            }
        }

    }


}
