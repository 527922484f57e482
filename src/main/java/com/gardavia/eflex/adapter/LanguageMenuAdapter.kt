/*
 * Lists languages as plain tappable labels and forwards the tapped entry with its adapter position
 * to onLangSelect. Unlike LanguageAdapter, it keeps and shows no selected state.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.data.modal.reponse.Languages
import com.gardavia.eflex.databinding.ItemLanguageMenuBinding

class LanguageMenuAdapter(
    private val mActivity: Activity,
    private val langList: ArrayList<Languages>?,
    private val onLangSelect: (Languages?, mPosition: Int) -> Unit
) : RecyclerView.Adapter<LanguageMenuAdapter.MyJobHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder =
        MyJobHolder(
            ItemLanguageMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )


    override fun onBindViewHolder(holder: MyJobHolder, position: Int) {
        holder.bind(langList?.get(position))
    }

    override fun getItemCount(): Int {
        return langList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only reused for its own row.
        return position
    }

    inner class MyJobHolder(private val binding: ItemLanguageMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Languages?) {
            binding.txtLang.text = item?.typeValue

            binding.txtLang.setOnClickListener {
                // adapterPosition can be -1 if the holder is not bound to a row at tap time, and
                // it is passed on unchecked.
                onLangSelect(item, adapterPosition)
            }
        }
    }
}
