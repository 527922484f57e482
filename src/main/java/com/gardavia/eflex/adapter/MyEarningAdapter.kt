/*
 * Lists MyEarnings entries in a RecyclerView, one ItemMyEarningsBinding row per entry. Each row
 * shows the name, the phone number with the formatted insert date, and the referral status with
 * the claim amount. A null list yields no rows.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.data.modal.MyEarnings
import com.gardavia.eflex.databinding.ItemMyEarningsBinding
import com.gardavia.eflex.help.utils.Utilities

class MyEarningAdapter(private val mActivity: Activity, private val mItemList: ArrayList<MyEarnings>?) :
    RecyclerView.Adapter<MyEarningAdapter.MyJobHolder>() {

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type makes every row its own type, so views are not recycled
     * between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyJobHolder(private val binding: ItemMyEarningsBinding?): RecyclerView.ViewHolder(binding?.root!!) {
        fun bind(item:MyEarnings?) {
            // First and last names are joined with no space between them; a null firstName prints
            // as "null", while a null lastName is dropped.
            binding?.txtName?.text = "${item?.firstName}${item?.lastName?:""}"
            binding?.txtMobileDate?.text = "${item?.phoneNumber} | ${
                Utilities.covertStringUTCToStringTime(
                    item?.insertedOn?:"",
                    "dd MMM, yyyy"
                )
            }"
            // A null claimAmount leaves only the rupee sign after the status.
            binding?.txtAmount?.text = "${item?.referralStatus} ₹${item?.claimAmount?:""}"
        }
    }

    /*
     * Return Total Count
    */
    override fun getItemCount(): Int {
        return mItemList?.size?:0
    }

    /*
     * Create Views
    */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder {
        val binding = ItemMyEarningsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyJobHolder(binding)
    }

    /*
     * Bind value with Views
    */
    override fun onBindViewHolder(holder: MyJobHolder, position: Int) {
        holder.bind(mItemList?.get(position))
    }

}
