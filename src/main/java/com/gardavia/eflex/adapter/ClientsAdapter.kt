/*
 * Shows a nullable list of AllProcesses as clickable rows, each showing its project_name, and
 * reports the tapped item and its current position through onClientClick. A null list shows zero
 * rows.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.data.modal.reponse.AllProcesses
import com.gardavia.eflex.databinding.SpinnerItemClientsBinding

class ClientsAdapter(
    private val mActivity: Activity,
    private val mList: ArrayList<AllProcesses>?,
    private val onClientClick: (client: AllProcesses?, position: Int) -> Unit
) : RecyclerView.Adapter<ClientsAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: SpinnerItemClientsBinding =
            SpinnerItemClientsBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(mList?.get(position))
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    /**
     * The binding type allows null, but its root is force-unwrapped, so a null binding throws when
     * the holder is built.
     */
    inner class MyViewHolder(
        private val binding: SpinnerItemClientsBinding?
    ) : RecyclerView.ViewHolder(binding?.root!!) {
        fun bind(item: AllProcesses?) {
            binding?.txtClientName?.text = (item?.project_name ?: "")
            binding?.txtClientName?.setOnClickListener {
                onClientClick(item, absoluteAdapterPosition)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder from one position at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
