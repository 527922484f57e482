/*
 * Lists saved address searches, one address per row, and passes a tapped row's item and position
 * to the onItemClick callback supplied by the owner. A null list shows no rows.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.data.modal.AddressSearch
import com.gardavia.eflex.databinding.ItemCitySearchBinding

class RecentSearchAdapter(
    private val mActivity: Activity,
    private val mList: ArrayList<AddressSearch>?,
    private val onItemClick: (filter: AddressSearch?, pos: Int) -> Unit
) :
    RecyclerView.Adapter<RecentSearchAdapter.MyViewHolder>() {


    inner class MyViewHolder(private val binding: ItemCitySearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AddressSearch?) {
            binding.txtAddress.text = item?.address
            // The listener is set again on every bind. The item passed is the one captured at bind
            // time, while the position is read when the tap happens.
            binding.constraintSearch.setOnClickListener {
                onItemClick(item, absoluteAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemCitySearchBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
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

    /**
     * Returning the position makes each row its own view type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
