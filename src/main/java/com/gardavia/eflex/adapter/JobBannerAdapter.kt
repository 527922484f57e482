/*
 * Displays reward banners as image rows, loading each banner's imageUrl through
 * Utilities.setImageByGlide and reporting taps to onCardClick with the banner and its adapter
 * position. A null list behaves as empty, so no row is ever bound.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.data.modal.reponse.RewardBanner
import com.gardavia.eflex.databinding.ItemJobBannerBinding
import com.gardavia.eflex.help.utils.Utilities

class JobBannerAdapter(
    private val mActivity: Activity,
    private val mBannerList: ArrayList<RewardBanner>?,
    private val onCardClick: (RewardBanner?, Int) -> Unit
) : RecyclerView.Adapter<JobBannerAdapter.MyJobHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder {
        val binding = ItemJobBannerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyJobHolder(binding)
    }

    /**
     * Reads the default display's size into a Point and returns its x value, the screen width in
     * pixels.
     */
    fun getScreenWidth(): Int {
        val wm = mActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        return width
    }

    override fun onBindViewHolder(holder: MyJobHolder, position: Int) {
        holder.bind(mBannerList?.get(position))
    }

    override fun getItemCount(): Int {
        return mBannerList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position, while onCreateViewHolder ignores viewType and inflates the same
     * layout for all.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyJobHolder(private val binding: ItemJobBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RewardBanner?) {
            Utilities.setImageByGlide(
                mActivity,
                item?.imageUrl,
                binding.imgJobBanner
            )
            // absoluteAdapterPosition is read at tap time rather than bind time, so the reported
            // index follows the row even after items shift.
            binding.imgJobBanner.setOnClickListener {
                onCardClick(item, absoluteAdapterPosition)
            }
        }
    }
}
