/*
 * Shows city names as tappable text rows and passes a tap to onCitySelect with the city and its
 * adapter position. The index of the preselected city is found once at construction, is replaced
 * on each tap, and every tap redraws the whole list.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.databinding.ItemCityBinding

class JobCityAdapter(
    private val mActivity: Activity,
    private val selectedCity: String?,
    private val cityList: ArrayList<String>?,
    private val onCitySelect: (String?, Int) -> Unit
) : RecyclerView.Adapter<JobCityAdapter.MyJobHolder>() {

    private var selectedPosition: Int? = -1

    init {
        // indexOf yields -1 when selectedCity is not in the list, and the safe call yields null
        // when cityList is null.
        selectedPosition = cityList?.indexOf(selectedCity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder {
        val binding = ItemCityBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyJobHolder(binding)
    }

    override fun onBindViewHolder(holder: MyJobHolder, position: Int) {
        holder.bind(cityList?.get(position))
    }

    override fun getItemCount(): Int {
        return cityList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyJobHolder(private val binding: ItemCityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String?) {
            binding.txtCity.text = item

            binding.txtCity.setOnClickListener {
                // The tapped row is stored and notifyDataSetChanged rebinds every row before
                // onCitySelect runs.
                selectedPosition = this.position
                notifyDataSetChanged()
                onCitySelect(item, adapterPosition)

            }

        }
    }
}
