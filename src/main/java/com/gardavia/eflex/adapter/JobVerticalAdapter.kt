/*
 * Lists job verticals with name, rounded logo and job count, and hands the tapped vertical to
 * onVerticalClick. Each bind restyles the row from jobCount alone. A positive count shows the
 * count in normal colours with the viewDisable overlay hidden. A zero or null count, or a null
 * item, shows "(No Jobs)" in gray with the overlay visible.
 */
package com.gardavia.eflex.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.VerticalData
import com.gardavia.eflex.databinding.ItemVerticalsBinding
import com.gardavia.eflex.help.utils.Utilities

class JobVerticalAdapter(
    private val mActivity: Activity,
    private val mList: ArrayList<VerticalData>?,
    private val onVerticalClick: (VerticalData?) -> Unit
) : RecyclerView.Adapter<JobVerticalAdapter.JobVerticalHolder>() {

    /**
     * Never reassigned here, so row 0 is the only position bound with selected set to true.
     */
    private var selectedVertical = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobVerticalHolder {
        return JobVerticalHolder(
            ItemVerticalsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: JobVerticalHolder, position: Int) {
        val listItem = mList?.get(position)
        holder.bind(
            listItem,
            position == selectedVertical
        )
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so RecyclerView reuses a holder only for the row
        // it was created for.
        return position
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the item id, which only takes effect if stable ids are turned
        // on.
        return position.toLong()
    }


    inner class JobVerticalHolder(private val binding: ItemVerticalsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: VerticalData?, selected: Boolean) {
            // A null item or null name leaves the label empty.
            binding.txtVerticalName.text = item?.verticalName ?: ""
            // Without a logo the image view is neither loaded nor cleared, so it keeps whatever it
            // last showed.
            if (item?.logo != null) {
                Utilities.setImageByGlideRounded(
                    mActivity,
                    item.logo,
                    binding.imgLogo
                )
            }
            // A null item or null jobCount both count as zero. For example, jobCount 5 shows "(5
            // Jobs)" and jobCount null shows "(No Jobs)".
            val count = item?.jobCount ?: 0
            if (count > 0) {
                binding.txtJobCount.text = "(" + item?.jobCount + " Jobs)"
                binding.viewDisable.visibility = View.GONE
                binding.txtVerticalName.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.text_black
                    )
                )
                binding.txtJobCount.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.grey_text
                    )
                )
            } else {
                binding.viewDisable.visibility = View.VISIBLE
                binding.txtVerticalName.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.gray
                    )
                )
                binding.txtJobCount.text = "(No Jobs)"
                binding.txtJobCount.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.gray
                    )
                )
            }

            // Fires for every row, including zero-job rows, because this handler does not check
            // the count.
            binding.constraintRoot.setOnClickListener {
                selectedJobVertical(item)
            }
        }

        private fun selectedJobVertical(item: VerticalData?) {
            onVerticalClick(item)
        }

    }
}
