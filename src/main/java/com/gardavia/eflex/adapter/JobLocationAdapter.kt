/*
 * Presents job location strings as a single-choice list and reports the tapped one to the caller.
 * The chosen position lives in selectedVertical. Binding compares each row against it to tick the
 * checkbox, and a row tap moves it, rebinds the old and new rows, then calls onJobLocation.
 */
package com.gardavia.eflex.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.databinding.ItemJobLocationBinding

class JobLocationAdapter(
    private val jobLocations: Array<String>?,
    private val onJobLocation: (String?, Boolean) -> Unit
) : RecyclerView.Adapter<JobLocationAdapter.JobLocationHolder>() {

    /**
     * -1 means nothing is chosen yet, so no row binds as selected.
     */
    private var selectedVertical = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobLocationHolder {
        return JobLocationHolder(
            ItemJobLocationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: JobLocationHolder, position: Int) {
        val listItem = jobLocations?.get(position)
        holder.bind(
            listItem,
            position == selectedVertical
        )
    }

    override fun getItemCount(): Int {
        return jobLocations?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so a holder is only rebound to the row it was
        // made for.
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class JobLocationHolder(private val binding: ItemJobLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: String?, selected: Boolean) {
            binding.root.isSelected = selected
            binding.txtJobLocation.text = item
            binding.ivCheckBox.isChecked = selected
            binding.root.setOnClickListener {
                // Sends the negation of the row's last bound state. This is true for any row that
                // reaches the callback, because only unselected rows get that far.
                selectedJobLocation(item, !binding.root.isSelected)
            }
        }

        private fun selectedJobLocation(item: String?, selected: Boolean) {
            val adapterPos = absoluteAdapterPosition
            // Tapping the selected row again is ignored, so the choice can move to another row but
            // cannot be cleared.
            if (adapterPos != selectedVertical) {
                val lastPos = selectedVertical
                selectedVertical = adapterPos
                notifyItemChanged(lastPos)
                notifyItemChanged(adapterPos)
                onJobLocation(item, selected)
            }
        }

    }
}
