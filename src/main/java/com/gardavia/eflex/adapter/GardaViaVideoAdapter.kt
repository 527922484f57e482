/*
 * Shows a list of video entries in a RecyclerView, each row with a title and a thumbnail, and
 * reports taps back to the caller. onCreateViewHolder inflates a row binding. onBindViewHolder
 * hands the entry at that position to the holder. The holder fills the views and sets the click
 * listener that calls onVideoClick.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.data.modal.reponse.VideoList
import com.gardavia.eflex.databinding.ItemGardaviaVideoBinding
import com.gardavia.eflex.help.utils.Utilities

class GardaViaVideoAdapter(
    private val mActivity: Activity,
    private val mList: ArrayList<VideoList>?,
    private val onVideoClick: (v: VideoList?, position: Int) -> Unit
) : RecyclerView.Adapter<GardaViaVideoAdapter.MyJobHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder {
        val binding: ItemGardaviaVideoBinding =
            ItemGardaviaVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyJobHolder(binding)
    }

    override fun onBindViewHolder(holder: MyJobHolder, position: Int) {
        holder.bind(mList?.get(position))
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder is never asked for a position in it.
     */
    override fun getItemCount(): Int = mList?.size ?: 0

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position as the view type gives every row its own type, so a holder is only
     * reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    inner class MyJobHolder(private val binding: ItemGardaviaVideoBinding?) :
        RecyclerView.ViewHolder(binding!!.root) {

        fun bind(item: VideoList?) {
            binding?.txtVideoTitle?.text = item?.title
            // Glide is only asked to load when a thumbnail is present; otherwise the image view is
            // left as inflated.
            if (item?.thumbnail != null) {
                Utilities.setImageByGlide(mActivity, item.thumbnail, binding?.imgThumbnail)
            }

            binding?.constraintItem?.setOnClickListener {
                // adapterPosition is read when the tap happens, not when the row was bound, so it
                // reflects the row's current place.
                onVideoClick.invoke(item, adapterPosition)
            }
        }
    }

}
