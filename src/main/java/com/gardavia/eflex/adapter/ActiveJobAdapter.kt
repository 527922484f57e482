/*
 * Shows a nullable list of ActiveJob entries as job cards in a RecyclerView and reports taps back
 * to the caller through three callbacks. onCreateViewHolder inflates item_job_card for a row, and
 * onBindViewHolder passes the item at that position to MyJobHolder.bind. bind fills the card's
 * text, hides the interview section, and attaches the click listeners. A null list is shown as an
 * empty list.
 */
package com.gardavia.eflex.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.ActiveJob
import com.gardavia.eflex.help.utils.Utilities

class ActiveJobAdapter(
    private val mActivity: Activity,
    private val jobList: ArrayList<ActiveJob>?,
    private val onActiveJobCardClick: (ActiveJob?, Int) -> Unit,
    private val onActiveShareClick: (ActiveJob?, Int) -> Unit,
    private val onDoneClick: (ActiveJob?, Int) -> Unit
) :
    RecyclerView.Adapter<ActiveJobAdapter.MyJobHolder>() {
    inner class MyJobHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(item: ActiveJob?) {
            Utilities.setImageByGlideRounded(
                mActivity,
                mActivity?.resources?.getDrawable(R.drawable.ic_flipkart),
                itemView.findViewById(R.id.imgIcon)
            )
            itemView.findViewById<AppCompatTextView>(R.id.txtSuccssMsg)?.visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.txtSuccssMsg)?.text = "Your application is submitted successfully for " + item?.job_detail?.city + ".You will get a call from Jobhub team for interview details within 24 hours."
            itemView.findViewById<AppCompatTextView>(R.id.txtSchedualInterview)?.text = "Interview Done"

            // Interview details and the schedule button are not shown for active jobs
            itemView.findViewById<View>(R.id.layoutInterviewDetail)?.visibility = View.GONE
            itemView.findViewById<AppCompatTextView>(R.id.txtSchedualInterview)?.visibility = View.GONE
            val txtInterviewDetail =
                itemView.findViewById<View>(R.id.layoutInterviewDetail)
                    ?.findViewById<AppCompatTextView>(R.id.txtInterviewDetail)
            val txtDays =
                itemView.findViewById<View>(R.id.layoutInterviewDetail)
                    ?.findViewById<AppCompatTextView>(R.id.txtDays)
            val txtInterviewTime =
                itemView.findViewById<View>(R.id.layoutInterviewDetail)
                    ?.findViewById<AppCompatTextView>(R.id.txtInterviewTime)
            itemView.findViewById<AppCompatTextView>(R.id.txtCompanyName)?.setText(item?.job_detail?.companyName)
            itemView.findViewById<AppCompatTextView>(R.id.txtJobName)?.text =
                item?.job_detail?.jobRole + ", " + item?.job_detail?.city

            // The interview fields are still filled even though their layout is hidden; a null
            // value falls back to an empty string through the elvis operator.
            txtInterviewDetail?.text = item?.job_detail?.interview_location ?: ""
            txtDays?.text = item?.job_detail?.interview_days ?: ""
            // Both times go through Utilities.convertTimeInAmPm and are joined with " - " to form
            // a single range string.
            txtInterviewTime?.text = Utilities.convertTimeInAmPm(
                item?.job_detail?.interviewStartTime
            ) + " - " + Utilities.convertTimeInAmPm(
                item?.job_detail?.interviewEndTime
            )

            // Listeners are set again on every bind, replacing the ones left from the card's
            // previous item. adapterPosition is read when the click happens, not when the card is
            // bound, so it gives the row's current position.
            itemView.findViewById<ConstraintLayout>(R.id.constraintRoot)?.setOnClickListener {
                onActiveJobCardClick(item, adapterPosition)
            }
            // onDoneClick is attached to the view hidden above, so it can only fire while that
            // view is visible.
            itemView.findViewById<AppCompatTextView>(R.id.txtSchedualInterview)?.setOnClickListener {
                onDoneClick(item, adapterPosition)
            }
            itemView.findViewById<AppCompatImageView>(R.id.imgShare)?.setOnClickListener {
                onActiveShareClick(item, adapterPosition)
            }
            // The share icon and the share text both call the same callback with the same
            // arguments.
            itemView.findViewById<AppCompatTextView>(R.id.txtShare)?.setOnClickListener {
                onActiveShareClick(item, adapterPosition)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder {
        return MyJobHolder(
            LayoutInflater.from(mActivity)
                .inflate(R.layout.item_job_card, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyJobHolder, position: Int) {
        // position stays below getItemCount, so get is only called when jobList is non-null.
        holder.bind(jobList?.get(position))
    }

    override fun getItemCount(): Int {
        return jobList?.size ?: 0
    }

    /**
     * The item id is just the position, so an id follows the row slot, not the job itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position. onCreateViewHolder ignores viewType and always inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
