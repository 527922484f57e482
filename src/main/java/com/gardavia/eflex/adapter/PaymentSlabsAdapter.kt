/*
 * Lists payment slabs as rows that show an advance range and its fee. Each bind turns a slab's
 * minAdvance, maxAdvance and fees into text prefixed with the rupee sign. The adapter itself only
 * maps positions to list entries.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.data.modal.reponse.PaymentSlabs
import com.gardavia.eflex.databinding.ItemSlabsBinding

class PaymentSlabsAdapter (
    private val mActivity: Activity,
    private val list: ArrayList<PaymentSlabs>?
) : RecyclerView.Adapter<PaymentSlabsAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ItemSlabsBinding =
            ItemSlabsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(list?.get(position))
    }

    /**
     * A null list yields zero rows.
     */
    override fun getItemCount(): Int = list?.size ?: 0

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so holders are not shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    inner class MyViewHolder(private val binding: ItemSlabsBinding?) :
        RecyclerView.ViewHolder(binding!!.root) {

        fun bind(item: PaymentSlabs?) {
            // This reads as (minAdvance ?: 0) > 1, so a null item or minAdvance counts as 0.
            // Example: min 500 and max 2000 give "Between ₹500 to ₹2000". Min 0 or 1 with max 2000
            // give "Upto ₹2000".
            if (item?.minAdvance ?: 0 > 1 ) {
                binding?.txtAmount?.text = "Between ₹" + item?.minAdvance?.toString() + " to ₹" + item?.maxAdvance?.toString()
            }
            else {
                binding?.txtAmount?.text = "Upto ₹" + item?.maxAdvance?.toString()
            }

            binding?.txtFees?.text = "₹" + item?.fees?.toString()
        }
    }
}
