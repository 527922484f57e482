/*
 * Shows a nullable list of job cards and forwards taps on them to three callbacks. Each bind fills
 * the company name, a "role, city" line and the interview location, days and time range. The
 * interview detail section is hidden on every bind even though its texts are filled. Each listener
 * passes the bound item and the holder's adapterPosition, read when the tap happens. Both the
 * share icon and the share text call onShareClick.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.FindJob
import com.gardavia.eflex.help.utils.Utilities

class FindJobAdapter(
    private val mActivity: Activity,
    private val jobList: ArrayList<FindJob>?,
    private val onJobCardClick: (FindJob?, adapterPosition: Int?) -> Unit,
    private val onShareClick: (FindJob?, adapterPosition: Int?) -> Unit,
    private val onScheduleClick: (FindJob?, adapterPosition: Int?) -> Unit
) : RecyclerView.Adapter<FindJobAdapter.MyJobHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder {
        return MyJobHolder(
            LayoutInflater.from(mActivity).inflate(R.layout.item_job_card, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyJobHolder, position: Int) {
        holder.bind(jobList?.get(position))

    }

    override fun getItemCount(): Int {
        // A null list gives zero cards.
        return jobList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Each position gets its own view type, so holders are never reused across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyJobHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: FindJob?) {


            // Every card shows the same drawable resource as its icon, whatever the item holds.
            Utilities.setImageByGlideRounded(
                mActivity,
                mActivity.resources?.getDrawable(R.drawable.ic_flipkart),
                itemView.findViewById(R.id.imgIcon)
            )
            // Hidden on each bind, but its texts are still set below, so only this visibility
            // controls whether they appear.
            itemView.findViewById<View>(R.id.layoutInterviewDetail)?.visibility = View.GONE

            itemView.findViewById<AppCompatTextView>(R.id.txtCompanyName)?.text = item?.companyName

            // Null parts are printed as text: jobRole "Driver" with a null city gives "Driver,
            // null".
            itemView.findViewById<AppCompatTextView>(R.id.txtJobName)?.text =
                "${item?.jobRole}, ${item?.city}"

            // Looked up inside layoutInterviewDetail; if that view is missing, all three are null
            // and the assignments below are skipped.
            var txtLocation =
                itemView.findViewById<View>(R.id.layoutInterviewDetail)
                    ?.findViewById<AppCompatTextView>(R.id.txtLocation)
            var txtDays = itemView.findViewById<View>(R.id.layoutInterviewDetail)
                ?.findViewById<AppCompatTextView>(R.id.txtDays)
            var txtTime = itemView.findViewById<View>(R.id.layoutInterviewDetail)
                ?.findViewById<AppCompatTextView>(R.id.txtTime)

            // Null interview fields become empty text.
            txtLocation?.text = item?.interview_location ?: ""
            txtDays?.text = item?.interview_days ?: ""
            // Joins the converted start and end times with " - ".
            txtTime?.text =
                "${Utilities.convertTimeInAmPm(item?.interviewStartTime)} - ${
                    Utilities.convertTimeInAmPm(
                        item?.interviewEndTime
                    )
                }"


            // adapterPosition is -1 if the holder is no longer bound when tapped; the callbacks
            // receive it unchecked.
            itemView.findViewById<ConstraintLayout>(R.id.constraintRoot)?.setOnClickListener {
                onJobCardClick.invoke(item, adapterPosition)
            }

            itemView.findViewById<AppCompatTextView>(R.id.txtSchedualInterview)?.setOnClickListener {
                onScheduleClick.invoke(item, adapterPosition)
            }

            itemView.findViewById<AppCompatImageView>(R.id.imgShare)?.setOnClickListener {
                onShareClick.invoke(item, adapterPosition)
            }

            itemView.findViewById<AppCompatTextView>(R.id.txtShare)?.setOnClickListener {
                onShareClick.invoke(item, adapterPosition)
            }


        }

    }
}
