/*
 * Feeds a pager of images, one page per drawable resource ID in images, each loaded into
 * imgTaskIntro through Utilities.setImageByGlideRatio.
 */
package com.gardavia.eflex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.databinding.ItemTaskDemoAdapterBinding
import com.gardavia.eflex.help.utils.Utilities

class TaskDemoPagerAdapter(
    private val mActivity: FragmentActivity?,
    private val images: List<Int>
) : RecyclerView.Adapter<TaskDemoPagerAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(ItemTaskDemoAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(images[position])
    }

    inner class MyViewHolder(private val binding: ItemTaskDemoAdapterBinding?) : RecyclerView.ViewHolder(binding?.root!!) {
        /**
         * With a null mActivity, the ?. call passes a null drawable and a null activity to the
         * loader. The ID must name a drawable resource, or getDrawable throws.
         */
        fun bind(image: Int) {
            Utilities.setImageByGlideRatio(mActivity,
                mActivity?.getDrawable(image), binding?.imgTaskIntro)
        }
    }
}
