/*
 * Lists hub names as plain text rows and reports the tapped name and its position through
 * onHubSelection. Each row is inflated from item_text, and its text view is looked up once when
 * the holder is made.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R

class HubSearchAdapter(
    private val mActivity: Activity,
    private val hubList: ArrayList<String>?,
    private val onHubSelection: (hubItem: String?, position: Int) -> Unit
) : RecyclerView.Adapter<HubSearchAdapter.MyJobHolder>() {

    /**
     * This is the same list object as hubList, so edits the caller makes to that list show up
     * after a notify call.
     */
    private val mResult: ArrayList<String>? = hubList

    inner class MyJobHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder creation throw if the inflated layout has no txtItemName view.
         */
        var txtName: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.txtItemName)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder {
        val convertView =
            LayoutInflater.from(mActivity).inflate(R.layout.item_text, parent, false)
        return MyJobHolder(convertView)
    }

    override fun onBindViewHolder(holder: MyJobHolder, position: Int) {
        val item = mResult
        holder.txtName.setText(item?.get(position))
        holder.txtName.setOnClickListener {
            // The index passed is the one captured at bind time, while the name is read from the
            // list at tap time.
            onHubSelection(mResult?.get(position), position)
        }
    }

    override fun getItemCount(): Int {
        return mResult?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets a distinct view type, so rows are never recycled across positions.
        return position
    }
}
