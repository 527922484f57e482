/*
 * Keeps its own copy of the clients, filled by updateList, and binds each AllProcesses to a row.
 * The View button and the whole row both call onView with that row's item.
 */
package com.gardavia.eflex.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gardavia.eflex.data.modal.reponse.AllProcesses
import com.gardavia.eflex.databinding.ItemAttendanceClientBinding
import com.gardavia.eflex.help.utils.Utilities

/**
 * The clients (processes) the worker can mark attendance for: logo and name; "View" opens that
 * client's attendance through onView.
 */
class AttendanceClientAdapter(
    private val mActivity: Activity,
    private val onView: (AllProcesses) -> Unit
) : RecyclerView.Adapter<AttendanceClientAdapter.MyViewHolder>() {

    /**
     * The adapter owns this list. updateList copies the caller's entries into it, so later changes
     * to the caller's list do not show until updateList is called again.
     */
    private val mList = ArrayList<AllProcesses>()

    /**
     * Replaces the shown clients.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: MutableList<AllProcesses>) {
        // Clearing before adding makes each call replace the list rather than append to it; an
        // empty list clears the screen.
        mList.clear()
        mList.addAll(list)
        // Every row is redrawn, because no per-item change is worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemAttendanceClientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(mList[position])
    }

    override fun getItemCount(): Int = mList.size

    inner class MyViewHolder(private val binding: ItemAttendanceClientBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AllProcesses) {
            // The client name, or the project name when the client has none.
            binding.txtClientName.text = item.client_name?.takeIf { it.isNotBlank() } ?: item.project_name ?: ""
            Utilities.setImageByGlide(mActivity, item.logo, binding.ivClientLogo)
            binding.txtViewBtn.setOnClickListener { onView(item) }
            // The button and the row send the same item, so either tap opens the same client.
            binding.root.setOnClickListener { onView(item) }
        }
    }
}
