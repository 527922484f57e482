/*
 * Shows each CitySearch as one text row reading "city, district, state" and, on a tap, passes that
 * item and its position to onCitySelection. mResult refers to the same list as cityList. A null
 * list gives zero rows.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.worker.data.modal.reponse.CitySearch

class SearchAdapter(
    private val mActivity: Activity, private val cityList: ArrayList<CitySearch>?,
    private val onCitySelection: (CitySearch, Int) -> Unit
) : RecyclerView.Adapter<SearchAdapter.MyJobHolder>() {
    private val mResult: ArrayList<CitySearch>? = cityList

    inner class MyJobHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtName: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.txtItemName)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder {
        val v = LayoutInflater.from(mActivity).inflate(R.layout.item_text, parent, false)
        return MyJobHolder(v)
    }

    override fun onBindViewHolder(holder: MyJobHolder, position: Int) {
        // A string template prints a null field as the text "null", so a missing district renders
        // as "A, null, C".
        holder.txtName.text =
            ("${mResult?.get(position)?.cityName}, ${mResult?.get(position)?.district}, ${mResult?.get(position)?.stateName}")
        holder.txtName.setOnClickListener {
            // Rows exist only when the list has items, so this check passes whenever a row can be
            // tapped.
            if (mResult?.isNotEmpty() == true) onCitySelection.invoke(mResult[position], position)
        }
    }

    override fun getItemCount(): Int {
        return mResult?.size ?: 0
    }

    /**
     * Ids equal positions, so they follow the row's place rather than its content.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView then reuses a holder
     * only for that same position, and onCreateViewHolder ignores the type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
