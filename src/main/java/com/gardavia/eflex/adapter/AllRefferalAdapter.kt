/*
 * Lists AllReferrals entries with the referred person's name, phone number with insertion date,
 * and a badge for the referral status. onCreateViewHolder inflates ItemReferralBinding, and
 * onBindViewHolder takes the entry at the position from referralList, which may itself contain
 * nulls. MyJobHolder.bind then fills the row; the adapter sets no click handling.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.data.modal.reponse.AllReferrals
import com.gardavia.eflex.databinding.ItemReferralBinding
import com.gardavia.eflex.help.utils.Utilities

class AllRefferalAdapter(private val mActivity: Activity, private val referralList: ArrayList<AllReferrals?>?) :
    RecyclerView.Adapter<AllRefferalAdapter.MyJobHolder>() {

    inner class MyJobHolder(private val binding: ItemReferralBinding?) :
        RecyclerView.ViewHolder(binding!!.root) {
        fun bind(item: AllReferrals?) {
            with(item){
                // A null lastName leaves just the first name followed by a space.
                binding?.txtName?.text = "${this?.firstName} ${this?.lastName ?: ""}"
                binding?.txtRefferalDesc?.text = "${this?.phoneNumber} | ${Utilities.convertDateToFormat(this?.insertedOn,"dd-MMM-yy")}"

                // One badge view is made visible per row: Active or Joined show txtJoined, Earned
                // shows txtEarned, and any other status, including null, shows txtDownloaded.
                when(this?.referralStatus){
                    "Active", "Joined" -> {
                        binding?.txtJoined?.visibility = View.VISIBLE
                    }
                    "Earned" ->{
                        binding?.txtEarned?.apply {
                            visibility = View.VISIBLE
                            // A null claimAmount shows as Earned 0.
                            text = "Earned ${item?.claimAmount ?: 0}"
                        }
                    }
                    else ->{
                        binding?.txtDownloaded?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder {
        return MyJobHolder(
            ItemReferralBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyJobHolder, position: Int) {

        val item: AllReferrals? = referralList?.get(position)

        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return referralList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
