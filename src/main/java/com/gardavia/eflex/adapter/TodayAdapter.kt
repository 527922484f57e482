/*
 * Shows a day's shifts as cards, each with a partner logo, a zone or hub line, the shift time
 * range and a status badge. Image loading, time formatting and status styling are handed to
 * Utilities. A tap anywhere on a card calls onItemClick, which receives no item or position.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.ShiftByDate
import com.gardavia.eflex.help.utils.Utilities

import java.util.ArrayList

class TodayAdapter(
    private val mActivity: Activity,
    private val mList: ArrayList<ShiftByDate>?,
    private val onItemClick: () -> Unit
) : RecyclerView.Adapter<TodayAdapter.MyJobHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyJobHolder {
        return MyJobHolder(
            LayoutInflater.from(mActivity).inflate(
                R.layout.item_today_shift,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: MyJobHolder,
        position: Int
    ) {
        holder.bind(mList?.get(position))
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so bind is never called with a null list.
        return mList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // One view type per position keeps holders from being shared between positions.
        return position
    }

    inner class MyJobHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: ShiftByDate?) {
            itemView.setOnClickListener { onItemClick() }
            // The default is the zone label with cluster_name, or empty text when it is missing;
            // the block below replaces both for one partner.
            itemView.findViewById<AppCompatTextView?>(R.id.txtDetailTitle)?.text= "Zone name:"
            itemView.findViewById<AppCompatTextView?>(R.id.txtDetail)?.text= item?.cluster_name?:""

            // The partner name is trimmed and compared ignoring case, so surrounding spaces or a
            // different case still match; a null partner keeps the zone label.
            if(item?.shift_partner?.trim()?.equals("FLIPKART",ignoreCase = true) == true){
                itemView.findViewById<AppCompatTextView?>(R.id.txtDetailTitle)?.text="Hub address:"
                itemView.findViewById<AppCompatTextView?>(R.id.txtDetail)?.text= item.address
            }

            Utilities.setImageByGlideRounded(
                mActivity,
                item?.logo,
                itemView.findViewById(
                    R.id.imgIcon
                )
            )


            // Both times go through the same pattern pair, and the two results are joined as
            // "start - end" in txtShiftTime.
            val shiftStart = Utilities.convertStringDateToDesireFormat(
                item?.shift_start_time,
                "hh:mm a",
                "HH:mm:ss"
            )
            val shiftEnd = Utilities.convertStringDateToDesireFormat(
                item?.shift_end_time,
                "hh:mm a",
                "HH:mm:ss"
            )

            itemView.findViewById<AppCompatTextView?>(R.id.txtShiftTime)?.text =
                "$shiftStart - $shiftEnd"

            // A missing status is passed as 0; which background each value gets is decided inside
            // Utilities.
            Utilities.updateStatusBackground(
                mActivity,
                item?.shift_status ?: 0,
                itemView.findViewById(R.id.txtStatus)
            )
        }
    }
}
