/*
 * Shows popular cities as tappable rows, each holding the city name. When a row is tapped, the
 * city and its position go to onItemClick. Rows are inflated from ItemCitySearchBinding and filled
 * by the holder's bind.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.data.modal.reponse.PopularCities
import com.gardavia.eflex.databinding.ItemCitySearchBinding

class PopularCityAdapter(
    private val mActivity: Activity,
    private val mList: ArrayList<PopularCities>?,
    private val onItemClick : (item: PopularCities?, position : Int) -> Unit
) : RecyclerView.Adapter<PopularCityAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ItemCitySearchBinding =
            ItemCitySearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(mList?.get(position))
    }

    /**
     * A null list yields an empty list view rather than a failure in onBindViewHolder.
     */
    override fun getItemCount(): Int = mList?.size ?: 0

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The view type equals the position, so each row has its own type and holders are never reused
     * across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    inner class MyViewHolder(private val binding: ItemCitySearchBinding?) :
        RecyclerView.ViewHolder(binding!!.root) {

        fun bind(item: PopularCities?) {
            binding?.txtAddress?.text = item?.city
            binding?.constraintSearch?.setOnClickListener {
                // The position is read when the tap happens, not at bind time.
                onItemClick.invoke(item, absoluteAdapterPosition)
            }
        }
    }

}
