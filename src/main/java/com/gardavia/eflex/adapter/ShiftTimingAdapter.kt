/*
 * Lists shift timings in a RecyclerView by inflating item_shift_time for each entry and filling
 * its text views from the bound ShiftTiming. The list may be null, and then no rows are shown.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.ShiftTiming

import java.util.ArrayList

class ShiftTimingAdapter(
    private val mActivity: Activity,
    private val mShiftList: ArrayList<ShiftTiming>?,
) : RecyclerView.Adapter<ShiftTimingAdapter.MyJobHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyJobHolder {
        return MyJobHolder(
            LayoutInflater.from(mActivity).inflate(
                R.layout.item_shift_time,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: MyJobHolder,
        position: Int
    ) {
        holder.bind(mShiftList?.get(position))
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so bind is only ever called with positions inside the list.
        return mShiftList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Using the position as the view type gives every row its own pool, so a holder is only
        // reused for the same position.
        return position
    }

    inner class MyJobHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * A null item or a null time gives empty text, because a TextView treats null text as an
         * empty string.
         */
        fun bind(item: ShiftTiming?) {
            itemView.findViewById<AppCompatTextView?>(R.id.txtShiftStatus)
                ?.text = item?.shiftStartTime
            itemView.findViewById<AppCompatTextView?>(R.id.txtTime)
                ?.text = item?.shiftStartTime
            itemView.findViewById<AppCompatTextView?>(R.id.txtDate)
                ?.text =item?.shiftStartTime

        }
    }
}
