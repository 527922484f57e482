/*
 * Binds a list of RewardBanner items to one slider item layout and shows or hides its sections
 * according to each item's bannerType and then its typeBanner. Images load through
 * Utilities.setImageByGlide, and three click listeners forward the item and its current adapter
 * position to callbacks supplied by the caller. A null list gives zero items, so binding never
 * runs. Item ids and view types both equal the position, so each row gets its own view type.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.RewardBanner
import com.gardavia.eflex.databinding.ItemEarnerSliderBinding
import com.gardavia.eflex.help.utils.Utilities

/**
 * itemList may be null. The three callbacks are the only way clicks leave this adapter, and only
 * onRewardsClick accepts a null item.
 */
class TopEarnerBannerAdapter(private val mActivity: Activity,
                             private val itemList: ArrayList<RewardBanner>?,
                             private val onGetAdvanceClick: (item: RewardBanner, position: Int) -> Unit,
                             private val onEarnNowClick: (item: RewardBanner, position: Int) -> Unit,
                             private val onRewardsClick: (item: RewardBanner?, position: Int) -> Unit) : RecyclerView.Adapter<TopEarnerBannerAdapter.MyViewHolder>() {


    inner class MyViewHolder(private val binding: ItemEarnerSliderBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null item falls through to the innermost else branch, so Glide is given a null
         * imageUrl and every text field is set to null or to an empty amount.
         */
        fun bind(item: RewardBanner?) {
            binding.txtMsg.text = item?.title
            Log.e("Banner Type", item?.bannerType.toString())
            when(item?.bannerType){
                1->{
                    binding.txtBtn.text = mActivity.resources?.getString(R.string.get_advance) ?: "Get Advance";
                    binding.txtBtn.visibility = View.VISIBLE
                    binding.constraintEarnNow.visibility = View.GONE
                    binding.constraintTop.visibility = View.VISIBLE
                    binding.imgIcon.visibility = View.VISIBLE
                    binding.txtEarnerCount.visibility = View.GONE
                    binding.imgTopEarner.visibility = View.GONE
                    binding.lnrEarnerDetail.visibility = View.GONE

                    binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_eligible_advance));
                    binding.txtBtn.background = ContextCompat.getDrawable(mActivity, R.drawable.sp_eclips_super_green_filled);
                    binding.txtMsg.setTextColor(ContextCompat.getColor(mActivity, R.color.quantum_grey500));

                }
                // Only the earn-now section is shown here and constraintTop is hidden. Views this
                // branch does not touch, such as imgBanner, keep whatever state the layout left
                // them in.
                2->{
                    binding.txtEarnNowBtn.text = mActivity.resources?.getString(R.string.earn_now)
                    binding.txtEarnNowMsg.text = item?.title
                    binding.constraintEarnNow.visibility = View.VISIBLE
                    binding.constraintTop.visibility = View.GONE
                    binding.txtEarnNowBtn.visibility = View.VISIBLE
                    binding.imgEarnNowIcon.visibility = View.VISIBLE

                    binding.imgEarnNowIcon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_earn_now));
                    binding.txtEarnNowMsg.setTextColor(ContextCompat.getColor(mActivity, R.color.green));

                }
                else->{
                    binding.constraintEarnNow.visibility = View.GONE
                    // This is reached for any bannerType other than 1 or 2, including 10 and null.
                    // The image-only layout is used unless typeBanner is 1.
                    when(item?.typeBanner){
                        2->{
                            binding.constraintTop.visibility = View.GONE
                            binding.imgBanner.visibility = View.VISIBLE
                            // Matching 2 proves item is non-null, so imageUrl is read without a
                            // safe call.
                            Utilities.setImageByGlide(mActivity, item.imageUrl, binding.imgBanner)
                        }
                        1->{
                            binding.constraintTop.visibility = View.VISIBLE
                            binding.imgBanner.visibility = View.GONE
                            binding.txtBtn.visibility = View.GONE
                            binding.imgIcon.visibility = View.GONE
                            binding.txtEarnerCount.visibility = View.VISIBLE
                            binding.imgTopEarner.visibility = View.VISIBLE
                            binding.lnrEarnerDetail.visibility = View.VISIBLE
                            binding.txtMsg.setTextColor(ContextCompat.getColor(mActivity, R.color.quantum_grey500));
                        }
                        else->{
                            binding.constraintTop.visibility = View.GONE
                            binding.imgBanner.visibility = View.VISIBLE
                            Utilities.setImageByGlide(mActivity, item?.imageUrl, binding.imgBanner)
                        }
                    }
                }
            }
            // These run after every branch, so hidden views are still filled. imgTopEarner loads
            // the same imageUrl as imgBanner.
            binding.txtEarnerCount.text = item?.message
            binding.txtTopEraning.text = item?.amount ?:""
            Utilities.setImageByGlide(mActivity, item?.imageUrl, binding.imgTopEarner)
            // Each listener checks the type again when clicked, so a button that a branch left
            // visible fires its callback only for its own bannerType. absoluteAdapterPosition is
            // read at click time and can be NO_POSITION if the row has been removed.
            binding.txtBtn.setOnClickListener(View.OnClickListener {
                if (item?.bannerType == 1) onGetAdvanceClick.invoke(item, absoluteAdapterPosition)
            })
            binding.txtEarnNowBtn.setOnClickListener {
                if (item?.bannerType == 2) onEarnNowClick.invoke(item, absoluteAdapterPosition)
            }
            binding.imgBanner.setOnClickListener(View.OnClickListener {
                // The String? equals with ignoreCase returns false for a null clickAction, so a
                // null action only passes through bannerType 10.
                if (item?.clickAction.equals("REWARDS", true) || item?.bannerType == 10) {
                    onRewardsClick.invoke(item, absoluteAdapterPosition)
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToParent is false because RecyclerView attaches the view itself.
        val binding = ItemEarnerSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(itemList?.get(position))
    }
    override fun getItemCount(): Int { return itemList?.size ?: 0 }
    /**
     * Position ids are used only when stable ids are enabled on the adapter.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The value is ignored by onCreateViewHolder, which always inflates the same layout. Holders
     * are pooled per type, so with 5 items a holder made for position 3 is reused only for
     * position 3.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
