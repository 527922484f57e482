/*
 * Shows FAQ entries as an accordion, where a tap opens one answer and closes the rest. Each row
 * binds the question and answer from a FaqListing, and the isOpened flag in the shared list
 * decides whether the answer shows and which arrow is drawn. Tapping the question or the arrow
 * first reports the item and its position to the caller. It then flips the flags in the same list
 * and redraws every row. The stored flags, not the views, carry the expanded state across rebinds.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.FaqListing
import com.gardavia.eflex.databinding.ItemFaqBinding

class FaqAdapter(
    private val mActivity: Activity,
    private val mList: ArrayList<FaqListing>?,
    private val onFaqClick: (faqListing: FaqListing?, position: Int) -> Unit
) : RecyclerView.Adapter<FaqAdapter.MyViewHolder>() {

    inner class MyViewHolder(private val binding: ItemFaqBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FaqListing?) {
            binding.txtQuestion.text = item?.question ?: ""
            binding.txtAnswer.text = item?.answer ?: ""
            // A null item counts as closed, so it shows empty text with the down arrow.
            if (item?.isOpened == true) {
                binding.txtAnswer.visibility = View.VISIBLE
                binding.imgMore.setImageResource(R.drawable.ic_drop_up)
            } else {
               binding.txtAnswer.visibility = View.GONE
                binding.imgMore.setImageResource(R.drawable.ic_drop_down_think)
            }
            binding.txtQuestion.setOnClickListener {
                // The callback runs before clickHandler, so it sees isOpened with its value from
                // before the tap.
                onFaqClick(item, absoluteAdapterPosition)
                clickHandler()
            }
            binding.imgMore.setOnClickListener {
                onFaqClick(item, absoluteAdapterPosition)
                clickHandler()
            }
        }

        // Opens the tapped item and closes all others; tapping an open item closes it.
        private fun clickHandler() {
            Log.e("adapterPosition", "" + absoluteAdapterPosition)
            // absoluteAdapterPosition is -1 (NO_POSITION) once the holder is detached or pending
            // removal, so taps then change nothing.
            if (absoluteAdapterPosition >= 0) {
                val isPrevOpen = mList?.get(absoluteAdapterPosition)?.isOpened == true
                if (!isPrevOpen) {
                    // With five entries and entry 2 closed, this clears all five flags, then sets
                    // only entry 2, leaving exactly one open row.
                    for (i in 0 until (mList?.size ?: 0)) {
                        mList?.get(i)?.isOpened = false
                    }
                    mList?.get(absoluteAdapterPosition)?.isOpened = true
                } else {
                    mList?.get(absoluteAdapterPosition)?.isOpened = false
                }
                // A full refresh is needed because closing the previously open row changes a row
                // other than the tapped one.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(mList?.get(position))
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position as the view type gives every row its own type, so a holder is
        // only reused for that same position.
        return position
    }
}
