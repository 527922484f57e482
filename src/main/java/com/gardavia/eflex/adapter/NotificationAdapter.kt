/*
 * Shows Notifications in a RecyclerView with the title, the message and a date-time built from
 * insertedOn. Each row tap is passed to OnNotificationClick together with the holder's adapter
 * position. A null list gives zero rows.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.databinding.ItemNotificationBinding
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.worker.data.modal.reponse.Notifications

class NotificationAdapter(private val mActivity: Activity, private val mList: ArrayList<Notifications>?, private val OnNotificationClick:(Notifications?,Int)->Unit) :
    RecyclerView.Adapter<NotificationAdapter.MyJobHolder>() {
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    inner class MyJobHolder(private val viewBinding: ItemNotificationBinding?): RecyclerView.ViewHolder(viewBinding?.root!!) {
        fun bind(notification: Notifications?) {
            viewBinding?.txtTitle?.text = notification?.title
            viewBinding?.txtBody?.text = notification?.message
            // Expects insertedOn to hold a date and a time separated by a space: the part before
            // the first space goes to the date formatter and the part after it to the AM/PM
            // converter.
            viewBinding?.txtDateTime?.text = "${Utilities.getFormatedDate(notification?.insertedOn?.split(" ")?.get(0))} ${Utilities.convertTimeInAmPm(notification?.insertedOn?.split(" ")?.get(1))}"
            viewBinding?.constraintRoot?.setOnClickListener {
                // adapterPosition is read when the tap happens, so it gives the holder's current
                // position rather than its position at bind time.
                OnNotificationClick.invoke(notification,adapterPosition)
            }
        }


    }

    /*
     * Return Total Count
    */
    override fun getItemCount(): Int {
        return mList?.size?:0
    }

    /*
     * Create Views
    */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder {
        return MyJobHolder(
            ItemNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    /*
     * Bind value with Views
    */
    override fun onBindViewHolder(holder: MyJobHolder, position: Int) {
        holder.bind(mList?.get(position))
    }
}
