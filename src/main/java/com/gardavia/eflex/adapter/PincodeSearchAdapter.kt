/*
 * Lists areas from a pin code search as single-text rows and reports which entry was tapped. The
 * holder's bind chooses the text: the area when pin is 0, otherwise the pin. The adapter only maps
 * positions to entries.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.data.modal.reponse.AreaByPinCode
import com.gardavia.eflex.databinding.ItemTextBinding

class PincodeSearchAdapter(
    private val mActivity: Activity,
    private val mItemList: ArrayList<AreaByPinCode>?,
    private val onPincodeSelection: (itemPincode: AreaByPinCode?, position: Int) -> Unit
) : RecyclerView.Adapter<PincodeSearchAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ItemTextBinding =
            ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(mItemList?.get(position))
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = mItemList?.size ?: 0

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so holders are not reused between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    inner class MyViewHolder(private val binding: ItemTextBinding?) :
        RecyclerView.ViewHolder(binding!!.root) {

        fun bind(item: AreaByPinCode?) {
            // Example: pin 0 shows the area; pin 560001 shows "560001". A null pin falls to the
            // else branch, and toString on a null value gives "null".
            if (item?.pin != null && item?.pin == 0) {
                binding?.txtItemName?.text = item?.area.toString()
            }else {
                binding?.txtItemName?.text = item?.pin.toString()
            }

            binding?.txtItemName?.setOnClickListener {
                // absoluteAdapterPosition is read at tap time, so it gives the row's current place
                // in the adapter.
                onPincodeSelection.invoke(item, absoluteAdapterPosition)
            }
        }
    }

}
