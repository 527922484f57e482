/*
 * Shows a list of learning videos in a RecyclerView, where each row displays a title, like and
 * view counts, a like control and an inline VideoView. Taps leave the adapter through onLikeClick
 * and onPlayClick with the item and its adapter position. A play tap also hides the play button
 * and starts playback inside that row. YouTube links are first resolved with YouTubeExtractor on a
 * callback, other urls are played directly, and both paths end in videoPlayerHandling. The
 * adapter-level fields vdView, imgPlayBtn and mUrl are shared by all rows and overwritten by each
 * bind, so adapterOnStop and adapterOnResume act on whichever row was bound last.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.net.Uri
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import at.huber.youtubeExtractor.VideoMeta
import at.huber.youtubeExtractor.YouTubeExtractor
import at.huber.youtubeExtractor.YtFile

import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.VideoList

import java.util.ArrayList

class LearningVideoAdapter(
    private val mActivity: Activity,
    private val mList: ArrayList<VideoList>?,
    private val onLikeClick: (VideoList?, Int) -> Unit,
    private val onPlayClick: (VideoList?, Int) -> Unit
) : RecyclerView.Adapter<LearningVideoAdapter.MyJobHolder>() {

    /**
     * These three fields are held by the adapter, not by a holder, and every bind reassigns them,
     * so after scrolling they refer to the row bound most recently.
     */
    var vdView: VideoView? = null
    var imgPlayBtn: ImageView? = null
    var mUrl: String? = ""

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyJobHolder {
        return MyJobHolder(
            LayoutInflater.from(mActivity).inflate(
                R.layout.item_learning_video,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: MyJobHolder,
        position: Int
    ) {
        holder.bind(mList?.get(position))
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never reached while the list is
        // null.
        return mList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position as the view type gives each row its own recycling pool, so a
        // holder is only reused for the position it was created for.
        return position
    }

    inner class MyJobHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: VideoList?) {
            mUrl = item?.url
            vdView = itemView.findViewById(R.id.vdLearning)
            imgPlayBtn = itemView.findViewById(R.id.imgPlayPause)

            itemView.findViewById<AppCompatTextView?>(R.id.txtVideoTitle)
                ?.text = item?.title ?: ""

            // For example, likes 12 shows "12 Likes"; a null item or a null count shows "0 Likes",
            // and views follow the same rule.
            itemView.findViewById<AppCompatTextView?>(R.id.txtTotalLikes)
                ?.text = "${item?.likes ?: 0} Likes"

            itemView.findViewById<AppCompatTextView?>(R.id.txtTotalViews)
                ?.text = "${item?.views ?: 0} Views"

            // Mark as liked when the user already liked this video
            val liked = item?.isLiked == 1
            // Only an isLiked of exactly 1 counts as liked; the like control is then disabled, so
            // the click listener set below no longer receives taps.
            if (liked) {
                itemView.findViewById<AppCompatTextView?>(R.id.txtLike)
                    ?.isEnabled = false

                itemView.findViewById<AppCompatTextView?>(R.id.txtLike)
                    ?.text = "Liked"
            }

            itemView.findViewById<AppCompatImageView?>(R.id.imgPlayPause)
                ?.setOnClickListener {
                    // The position is read when the tap happens, not when the row was bound, so it
                    // follows later moves in the list.
                    onPlayClick.invoke(item, absoluteAdapterPosition)
                    itemView.findViewById<AppCompatImageView?>(R.id.imgPlayPause)
                        ?.visibility = GONE
                    // Play the tapped item's video, not the last bound one
                    mUrl = item?.url
                    // Playback starts asynchronously; the play button comes back only through the
                    // empty-url, error or completion paths in videoPlayerHandling.
                    videoExtract()
                }

            itemView.findViewById<AppCompatTextView?>(R.id.txtLike)
                ?.setOnClickListener {
                    onLikeClick.invoke(item, absoluteAdapterPosition)
                }
        }

        /**
         * Starts this row's own VideoView and leaves the play button as it is; adapterResume hides
         * the button before resuming.
         */
        fun adapterOnStart() {
            itemView.findViewById<VideoView?>(R.id.vdLearning)?.start()
        }

        fun adapterResume() {
            itemView.findViewById<AppCompatImageView?>(R.id.imgPlayPause)?.visibility = GONE
            itemView.findViewById<VideoView?>(R.id.vdLearning)?.resume()
        }

        private fun videoExtract() {
            if (!mUrl.isNullOrEmpty() && (mUrl!!.contains("://youtu.be/") ||
                        mUrl!!.contains("youtube.com/watch?v="))
            ) {
                // The extractor reports back through onExtractionComplete, and a null result does
                // nothing further.
                object : YouTubeExtractor(mActivity) {
                    override fun onExtractionComplete(
                        ytFiles: SparseArray<YtFile>?,
                        vMeta: VideoMeta?
                    ) {
                        if (ytFiles != null) {
                            // Only itag 18 is read from the extraction result; if that entry is
                            // absent, nothing plays.
                            val iTag = 18
                            val downloadUrl: String = ytFiles[iTag]?.url ?: return
                            videoPlayerHandling(downloadUrl)
                        }
                    }
                }.extract(mUrl, true, true)



            } else {
                videoPlayerHandling(mUrl ?: "")
            }
        }

        /**
         * Shared end of both playback paths: it starts the VideoView on the url and keeps the
         * progress bar visible until the player reports that it is prepared.
         */
        fun videoPlayerHandling(videoUrl: String) {
            // An empty url cannot be played, so the play button shows again.
            if (videoUrl.isEmpty()) {
                itemView.findViewById<AppCompatImageView?>(R.id.imgPlayPause)?.visibility = VISIBLE
            } else {
            val uri =
                Uri.parse(videoUrl)

            itemView.findViewById<VideoView?>(R.id.vdLearning)?.setVideoURI(uri)
            itemView.findViewById<VideoView?>(R.id.vdLearning)?.start()
            itemView.findViewById<ProgressBar?>(R.id.progressBarVedio)?.visibility = VISIBLE

            itemView.findViewById<VideoView?>(R.id.vdLearning)?.setOnPreparedListener {
                itemView.findViewById<ProgressBar?>(R.id.progressBarVedio)?.visibility =
                    GONE
            }

            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own and does not call the completion listener.
            itemView.findViewById<VideoView?>(R.id.vdLearning)
                ?.setOnErrorListener { _, _, _ ->
                    itemView.findViewById<VideoView?>(R.id.vdLearning)?.stopPlayback()

                    itemView.findViewById<AppCompatImageView?>(R.id.imgPlayPause)?.visibility =
                        VISIBLE
                    itemView.findViewById<ProgressBar?>(R.id.progressBarVedio)?.visibility =
                        GONE
                    true
                }
            itemView.findViewById<VideoView?>(R.id.vdLearning)
                ?.setOnCompletionListener {

                    // When the video finishes, the button gets the ic_play_blue icon and is shown
                    // again, so a tap runs extraction and playback once more.
                    itemView.findViewById<AppCompatImageView?>(R.id.imgPlayPause)
                        ?.setImageDrawable(
                            ContextCompat.getDrawable(
                                mActivity,
                                R.drawable.ic_play_blue
                            )
                        )

                    itemView.findViewById<AppCompatImageView?>(R.id.imgPlayPause)
                        ?.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * Stops only the VideoView stored by the latest bind; players in other rows keep their state.
     */
    fun adapterOnStop() {
        vdView?.stopPlayback()
    }

    /**
     * Shows only the play button stored by the latest bind.
     */
    fun adapterOnResume() {
        imgPlayBtn?.visibility = VISIBLE
    }
}
