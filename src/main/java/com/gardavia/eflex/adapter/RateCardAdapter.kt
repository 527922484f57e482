/*
 * Shows one card per Client in a RecyclerView, each with the client's logo loaded through
 * Utilities, a title built from the name and a per-task price. A null list shows nothing, and
 * getItemViewType returns the position, so each row gets its own view type.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.data.modal.reponse.Client
import com.gardavia.eflex.databinding.ItemRatecardBinding
import com.gardavia.eflex.help.utils.Utilities
import java.text.DecimalFormat

class RateCardAdapter(
    private val mActivity: Activity,
    private val mList: ArrayList<Client>?
) :
    RecyclerView.Adapter<RateCardAdapter.MyViewHolder>() {

    /**
     * The pattern "#" prints no fraction digits and rounds half-even, so 12.5 shows as 12 and 13.5
     * as 14.
     */
    private val mDf = DecimalFormat("#")

    inner class MyViewHolder(private val binding: ItemRatecardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Client?) {
            Utilities.setImageByGlideRounded(mActivity, item?.logo, binding.imgLogo)
            binding.txtRateCardName.text = "${item?.name} Rate Card"
            // A null value falls back to 0.0, which gives "₹ 0 per task".
            binding.txtValue.text =
                "\u20B9 ${mDf.format(item?.value ?: 0.0)} per task"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemRatecardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(mList?.get(position))
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
