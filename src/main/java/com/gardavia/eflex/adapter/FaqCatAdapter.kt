/*
 * Shows FAQ categories as single-choice chips whose look follows the isSelected flag on each
 * FaqCat. Binding gives the selected chip white text on a blue-bordered background and every other
 * chip dark text on a black-bordered one. A tap first updates the flags in the shared list and
 * refreshes all rows. Only then does it pass the item and position to the caller, so the caller
 * sees the new selection. Tapping the chip that is already selected leaves it selected.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.FaqCat
import com.gardavia.eflex.databinding.ItemFaqCatBinding

class FaqCatAdapter(
    private val mActivity: Activity,
    private val mList: ArrayList<FaqCat>?,
    private val onFaqCatClick: (faqCat: FaqCat?, position: Int) -> Unit
) : RecyclerView.Adapter<FaqCatAdapter.MyViewHolder>() {

    inner class MyViewHolder(private val binding: ItemFaqCatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FaqCat?) {
            binding.txtCat.text = item?.cat ?: ""
            // A null item gets the unselected styling.
            if (item?.isSelected == true) {
                binding.txtCat.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                binding.txtCat.setBackgroundDrawable(
                    mActivity.resources?.getDrawable(R.drawable.bg_blue_border_48))
            } else {
                binding.txtCat.setTextColor(ContextCompat.getColor(mActivity, R.color.text_title_color))
                binding.txtCat.setBackgroundDrawable(
                    mActivity.resources?.getDrawable(R.drawable.bg_rounded_border_black_48))
            }
            binding.txtCat.setOnClickListener {
                clickHandler()
                // Runs after clickHandler, so the flags in the list already reflect this tap when
                // the caller reads them.
                onFaqCatClick(item, absoluteAdapterPosition)
            }
        }

        // Selects the tapped category if it was not selected and deselects all others.
        private fun clickHandler() {
            Log.e("adapterPosition", "" + absoluteAdapterPosition)
            if (absoluteAdapterPosition >= 0) {
                // isPrevOpen is true when the tapped category is currently unselected. A null
                // entry yields false and is left unchanged.
                val isPrevOpen = mList?.get(absoluteAdapterPosition)?.isSelected == false
                if (isPrevOpen) {
                    for (i in 0 until (mList?.size ?: 0)) {
                        mList?.get(i)?.isSelected = false
                    }
                    mList?.get(absoluteAdapterPosition)?.isSelected = true
                }
                // This refresh also runs when nothing changed, such as a tap on the selected chip.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemFaqCatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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
        // Each position becomes its own view type, so holders are never shared between positions.
        return position
    }
}
