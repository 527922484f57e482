/*
 * Renders EarningsNew records, each row showing a client logo, either a pickup count or a rupee
 * earning, a delivered count and a shipment date. onBindViewHolder takes the record at the
 * position from mItemList and passes it to MyJobHolder.bind. The mDf formatter, built once in
 * init, is shared by every holder to print earnings.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.data.modal.reponse.EarningsNew
import com.gardavia.eflex.databinding.ItemAllocationShipmentEarningBinding
import com.gardavia.eflex.help.utils.Utilities
import java.text.DecimalFormat

class AllocationShipmentAdapter(
    private val mActivity: Activity,
    private val mItemList: ArrayList<EarningsNew>?,
    private val onItemClick: (EarningsNew?, Int) -> Unit
) : RecyclerView.Adapter<AllocationShipmentAdapter.MyJobHolder>() {

    inner class MyJobHolder(private val binding: ItemAllocationShipmentEarningBinding?) :
        RecyclerView.ViewHolder(binding!!.root) {
        fun bind(item: EarningsNew?) {
            with(item) {
                // A null logo is replaced with an empty string before the image load.
                var logo = this?.logo
                    ?: ""
                Utilities.setImageByGlideRounded(mActivity, logo, binding?.imgLogo)
                // Show the pickup count when available, otherwise the client earning
                if (this?.shipments_allocate != null) {
                    binding?.txtEarningPickup?.text = "Picked Up"
                    binding?.txtEarningPickupValue?.text = this?.shipments_allocate?.toString()

                } else {
                    binding?.txtEarningPickup?.text = "Earning"
                    binding?.txtEarningPickupValue?.text =
                        "\u20B9 ${mDf?.format(this?.clientEarning)}"
                }
                binding?.txtTaskDone?.text =
                    this?.shipments_delivered?.toString().let { if (it == null || it == "0") "-" else it }
                binding?.txtDate?.text =
                    Utilities.getRequiredDate(this?.workerShipmentDate, "dd MMM, yy")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder {

        return MyJobHolder(
            ItemAllocationShipmentEarningBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyJobHolder, position: Int) {
        val item: EarningsNew? = mItemList?.get(position)
        with(holder) {
            with(item) {
                holder.bind(item)

            }
        }
    }

    override fun getItemCount(): Int {
        return mItemList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    private var mDf: DecimalFormat? = null

    init {

        // The property starts as null, and this init block runs after it in declaration order
        // during construction, so the formatter is set before any row is bound.
        mDf = DecimalFormat("#")
    }
}
