/*
 * Shows a nullable list of feedback options as rows with a radio-style icon and reports the option
 * the user picks. On bind, each row's text and its blue or gray icon are set from the item's
 * isSelected flag. A row click runs selection, which rewrites isSelected across the shared list,
 * passes the chosen item's id to onSelectFeedback, then redraws every row. After a click, only the
 * clicked item is marked selected.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.FeedbackContent

class FeedbackAdapter(
    private val mActivity: Activity,
    private val list: ArrayList<FeedbackContent>?,
    private val onSelectFeedback: (Int?) -> Unit,
) : RecyclerView.Adapter<FeedbackAdapter.MyJobHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder {
        return MyJobHolder(
            LayoutInflater.from(mActivity).inflate(R.layout.item_feedback, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyJobHolder, position: Int) {
        holder.bind(list?.get(position))
    }

    override fun getItemCount(): Int {
        Log.d("devlog", "getItemCount: ${list?.size}")
        // A null list gives zero rows.
        return list?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Each position gets its own view type, so a holder is never recycled into a different
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyJobHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: FeedbackContent?) {
            Log.d("devlog", "bind: $item")
            // A null item or typeValue shows the text "null", because Kotlin's toString on null
            // returns that string.
            itemView.findViewById<AppCompatTextView>(R.id.txtFeedback)?.text =
                item?.typeValue.toString()



            // A null item or a null isSelected counts as unselected and shows the gray icon.
            if (item?.isSelected == true) {
                itemView.findViewById<AppCompatImageView>(R.id.imgSelected)?.setImageDrawable(
                    ContextCompat.getDrawable(
                        mActivity,
                        R.drawable.ic_radio_blue
                    )
                )
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.imgSelected)?.setImageDrawable(
                    ContextCompat.getDrawable(
                        mActivity,
                        R.drawable.ic_radio_gray
                    )
                )
            }

            // Set on every bind, replacing the listener left from an earlier bind of this holder.
            itemView.findViewById<ConstraintLayout>(R.id.constraintItem)?.setOnClickListener {
                selection()

            }

        }


        // Marks only the clicked item as selected and reports its id
        private fun selection() {
            Log.e("adapterPosition", "" + absoluteAdapterPosition)
            // absoluteAdapterPosition is -1 when the holder is no longer bound, so a late click
            // changes nothing.
            if (absoluteAdapterPosition >= 0) {
                for (i in 0 until (list?.size ?: 0)) {
                    list?.get(i)?.isSelected = false
                }
                list?.get(absoluteAdapterPosition)?.isSelected = true
                onSelectFeedback.invoke(list?.get(absoluteAdapterPosition)?.id)

                // Every row is redrawn because the previously selected row's icon must also switch
                // back to gray.
                notifyDataSetChanged()
            }
        }


    }
}
