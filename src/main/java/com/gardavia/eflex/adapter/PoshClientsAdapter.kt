/*
 * Lists clients with their POSH policy status, reading project_name, logo and
 * posh_policy_acceptance from each AllProcesses. The rows come from the list passed in, which the
 * adapter reads but never changes; a null list shows no rows. The View text sends the item and its
 * position to onClientClick. Each position has its own view type, so every holder is bound to a
 * single row.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.AllProcesses
import com.gardavia.eflex.databinding.ItemServiceAgreementBinding
import com.gardavia.eflex.help.utils.Utilities

/**
 * Same layout as the agreement list, but the status comes from posh_policy_acceptance.
 */
class PoshClientsAdapter(
    private val mActivity: Activity,
    private val mList: ArrayList<AllProcesses>?,
    private val onClientClick: (AllProcesses?, Int) -> Unit
) : RecyclerView.Adapter<PoshClientsAdapter.MyViewHolder>() {

    /**
     * onCreateViewHolder always passes an inflated binding, so the !! holds and the later ?. calls
     * always reach the views.
     */
    inner class MyViewHolder(private val binding: ItemServiceAgreementBinding?) :
        RecyclerView.ViewHolder(binding!!.root) {
        fun bind(item: AllProcesses?) {
            // with(item) makes this the item, which may be null. A null item shows an empty name
            // and the Not Signed status.
            with(item){
                binding?.txtProjectName?.text = this?.project_name ?: ""
                Utilities.setImageByGlide(mActivity, this?.logo, binding?.imgIcon)
                // Only a value of exactly 1 counts as signed; null or any other value shows "Not
                // Signed".
                val isSigned : Boolean = this?.posh_policy_acceptance == 1
                if(isSigned){
                    binding?.txtAgreementStatus?.apply {
                        text = "Signed"
                        // The icon goes on the left; the zeros leave the other three sides without
                        // a drawable.
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_green_check_small,0,0,0)
                    }
                }
                else {
                    binding?.txtAgreementStatus?.apply {
                        text = "Not Signed"
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_small_yellow,0,0,0)
                    }
                }
                binding?.txtView?.setOnClickListener {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // follows later moves of the row.
                    onClientClick(item, absoluteAdapterPosition)
                }
            }
        }
    }

    /**
     * The row is inflated against parent but not attached to it; RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemServiceAgreementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // A null list never reaches here, because getItemCount returns 0 for it.
        val item: AllProcesses? = mList?.get(position)

        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    /**
     * Ids are just positions, so an item that moves gets a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
