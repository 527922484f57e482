/*
 * Shows languages as a single-choice list whose selection is stored in each Languages object's
 * isSelected flag, not in the adapter. A tap first rewrites those flags so only the tapped entry
 * is set and every row is rebound. It then passes the entry and its position to onLangSelect.
 * Since the adapter holds the list reference it was given, the caller's objects carry the new
 * flags.
 */
package com.gardavia.eflex.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.Languages
import com.gardavia.eflex.databinding.ItemLanguageBinding

class LanguageAdapter(
    private val mActivity: Activity,
    private val langList: ArrayList<Languages>?,
    private val onLangSelect: (Languages?, mPosition: Int) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.MyJobHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder =
        MyJobHolder(
            ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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
        // Each position is its own view type, so holders are never shared between rows.
        return position
    }

    inner class MyJobHolder(private val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: Languages?) {

            binding.txtLang.text = item?.typeValue
            // Every bind sets both the background and the left icon, so a row never keeps the look
            // of an earlier state.
            if (item?.isSelected == true) {
                binding.txtLang.background = ContextCompat.getDrawable(
                    mActivity,
                    R.drawable.sp_yellow_border_rounded
                )
                binding.txtLang.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_radio_yellow, 0, 0, 0
                )
            } else {
                binding.txtLang.background = ContextCompat.getDrawable(
                    mActivity,
                    R.drawable.sp_black_border_rounded
                )
                binding.txtLang.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_circle, 0, 0, 0
                )
            }

            binding.txtLang.setOnClickListener {
                langSelection()
                // Runs even when adapterPosition is -1, in which case langSelection left the flags
                // unchanged.
                onLangSelect(item, adapterPosition)
            }
        }

        // Marks the clicked language as the only selected one
        private fun langSelection() {
            Log.e("adapterPosition", "" + adapterPosition)
            // A negative position means the holder is not bound to a row.
            if (adapterPosition >= 0) {
                for (i in 0 until (langList?.size ?: 0)) {
                    langList?.get(i)?.isSelected = false
                }
                langList?.get(adapterPosition)?.isSelected = true
                // The whole list is rebound because the previously selected row is not tracked.
                // For example, tapping row 1 of three sets the flags to false, true, false and
                // redraws all three.
                notifyDataSetChanged()
            }

        }

    }
}
