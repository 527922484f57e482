/*
 * Shows a nullable list of active jobs as RecyclerView rows, each with the job role and a step
 * count out of 3, and hands row taps to the caller's callback with the job and its position.
 */
package com.gardavia.eflex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.data.modal.reponse.ActiveJob
import com.gardavia.eflex.databinding.ItemActiveJobTcsBinding

class AppliedTCSJobAdapter(
    private val jobList: ArrayList<ActiveJob>?,
    private val onApplicationClick: (ActiveJob?, Int) -> Unit
) : RecyclerView.Adapter<AppliedTCSJobAdapter.MyJobHolder>() {

    inner class MyJobHolder(private val binding: ItemActiveJobTcsBinding?) : RecyclerView.ViewHolder(binding?.root!!) {
        fun bind(item: ActiveJob?) {
            binding?.apply {
                txtJobTitle.text = (item?.job_detail?.jobRole)
                val steps = item?.job_application_details?.tcsAppStatus
                // The status goes into the template as is, so status 2 shows "2/3" and a null
                // status shows "null/3".
                txtStatus.text = "$steps/3"
                constraintRoot.setOnClickListener {
                    // The position is read at tap time, not at bind time, so it matches the row's
                    // current place in the adapter.
                    onApplicationClick(item, absoluteAdapterPosition)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder {
        val binding = ItemActiveJobTcsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyJobHolder(binding)
    }

    override fun onBindViewHolder(holder: MyJobHolder, position: Int) {
        // A null list never gets here, because the count is then 0.
        holder.bind(jobList?.get(position))
    }

    override fun getItemCount(): Int {
        return jobList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a row only reuses a holder built for that same
        // position.
        return position
    }
}
