/*
 * Binds each ActiveJob to an applied-job card, reading the job from job_detail, the application
 * from job_application_details and the logo from partner_detail. Each row is its own view type, so
 * every position gets its own holder and bind sets each visibility both ways for the case it
 * handles. The status code drives three things: the label and its colour, the re-apply button, and
 * whether the company-214 tracker shows. When the tracker shows, markTcsStages turns tcsAppStatus
 * into a stage and tcsAction turns it into the next button. Every callback gets the item and its
 * adapter position, except onBtnAction, which gets the action code instead of the position.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.ActiveJob
import com.gardavia.eflex.databinding.ItemAppliedJobsBinding
import com.gardavia.eflex.help.utils.Utilities

/**
 * The worker's job applications. Each card shows the job, company, hub address (with a link to
 * directions), the day applied and the shift, and the application status. Blacklisted (33) and
 * backed-out (35) applications say so, and tapping the status explains it through
 * onApplicationStatusClick. A backed-out application of a job that allows re-applying shows
 * "Re-apply" (onJobReApply). TCS applications (company 214, as on the dashboard) show their
 * progress tracker and the next step as a button whose action code goes to onBtnAction:
 * 1 complete profile (tcsAppStatus below 3), 2 fill form (3), 3 redo form (4), 4 sign documents
 * (5). A tap on the card opens the job (onJobDetailClick).
 */
class AppliedJobAdapter(
    private val mActivity: Activity?,
    private val mList: ArrayList<ActiveJob>?,
    private val onJobDetailClick: (ActiveJob?, Int?) -> Unit,
    private val onJobReApply: (ActiveJob?, Int?) -> Unit,
    private val onBtnAction: (ActiveJob?, Int?) -> Unit,
    private val onApplicationStatusClick: (ActiveJob?, Int?) -> Unit
) : RecyclerView.Adapter<AppliedJobAdapter.MyJobHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder {
        return MyJobHolder(
            ItemAppliedJobsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * mList is read by index with no bounds check; getItemCount keeps position below its size, and
     * a null list gives no rows at all.
     */
    override fun onBindViewHolder(holder: MyJobHolder, position: Int) {
        holder.bind(mList?.get(position))
    }

    override fun getItemCount(): Int = mList?.size ?: 0

    /**
     * Ids are positions, so an item that moves in the list gets a different id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is never reused for a different row.
        return position
    }

    /**
     * The next TCS step's action code for onBtnAction and its button text, or null when there is
     * nothing for the worker to do.
     */
    private fun tcsAction(tcsAppStatus: Int): Pair<Int, String>? = when {
        // Worked example: tcsAppStatus 0, 1 and 2 all give code 1. A value of 6 or higher falls to
        // else, and the null it returns hides the button in bind.
        tcsAppStatus < 3 -> 1 to "Complete Profile"
        tcsAppStatus == 3 -> 2 to "Fill Form"
        tcsAppStatus == 4 -> 3 to "Fill Form Again"
        tcsAppStatus == 5 -> 4 to "Sign Documents"
        else -> null
    }

    inner class MyJobHolder(private val binding: ItemAppliedJobsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ActiveJob?) {
            val detail = item?.job_detail
            val application = item?.job_application_details

            binding.txtJobTitle.text = detail?.jobRole ?: ""
            // Blank parts are dropped before joining, so a job with only a city shows just the
            // city, without a leading comma; with neither part the line is empty.
            binding.txtJobDetails.text = listOfNotNull(
                detail?.companyName?.takeIf { it.isNotBlank() },
                detail?.city?.takeIf { it.isNotBlank() }
            ).joinToString(", ")
            Utilities.setImageByGlideRounded(mActivity, item?.partner_detail?.logo, binding.imgIcon)

            // The title and the text are shown or hidden together, so a heading never appears
            // without an address under it.
            if (detail?.hubAddress.isNullOrBlank()) {
                binding.txtHubAddressTitle.visibility = View.GONE
                binding.txtHubAddress.visibility = View.GONE
            } else {
                binding.txtHubAddressTitle.visibility = View.VISIBLE
                binding.txtHubAddress.visibility = View.VISIBLE
                binding.txtHubAddress.text = detail?.hubAddress
            }
            val lat = detail?.hubLatitude
            val lng = detail?.hubLongitude
            // Both coordinates must be present. The click lambda captures these non-null locals
            // rather than reading detail again.
            if (lat != null && lng != null) {
                binding.txtGetDirection.visibility = View.VISIBLE
                binding.txtGetDirection.setOnClickListener { openDirections(lat, lng) }
            } else {
                binding.txtGetDirection.visibility = View.GONE
            }

            // A missing applied_on shows an empty date instead of a formatted day.
            binding.txtDate.text = application?.applied_on?.let { Utilities.getRequiredDate(it, "dd MMM yyyy") } ?: ""
            // The time line needs both ends; if either is missing it is hidden rather than showing
            // half a range.
            if (!detail?.shiftStartTime.isNullOrEmpty() && !detail?.shiftEndTime.isNullOrEmpty()) {
                binding.txtTime.visibility = View.VISIBLE
                binding.txtTime.text = "${Utilities.convertTo12HourFormat(detail?.shiftStartTime ?: "")} - " +
                        "${Utilities.convertTo12HourFormat(detail?.shiftEndTime ?: "")}"
            } else {
                binding.txtTime.visibility = View.GONE
            }

            val applicationStatus = application?.applicationStatus
            // Any other status, including null, reads as Applied.
            val statusText = when (applicationStatus) {
                33 -> "Blacklisted"
                35 -> "Backed out"
                else -> "Applied"
            }
            binding.txtApplicationStatus.text = statusText
            // Both status views get the same text, but only txtApplicationStatus is recoloured:
            // red for 33 or 35, green otherwise.
            binding.txtJobApplicationStatus.text = statusText
            // The colour is not set when mActivity is null, so the layout's own colour stays.
            mActivity?.let {
                binding.txtApplicationStatus.setTextColor(
                    ContextCompat.getColor(it, if (applicationStatus == 33 || applicationStatus == 35) R.color.red else R.color.dark_green)
                )
            }
            // The status row is clickable for every status, not only for the two that have
            // something to explain.
            binding.lnrApplicationStatus.setOnClickListener {
                onApplicationStatusClick(item, absoluteAdapterPosition)
            }

            // Re-applying is offered only after backing out, and only for jobs that allow it.
            if (applicationStatus == 35 && detail?.reapply == 1) {
                binding.btnReApply.visibility = View.VISIBLE
                binding.btnReApply.setOnClickListener { onJobReApply(item, absoluteAdapterPosition) }
            } else {
                binding.btnReApply.visibility = View.GONE
            }

            // A blacklisted or backed-out application hides the tracker even for company 214, so a
            // next-step button never shows next to Re-apply.
            val isTcs = detail?.companyId == TCS_COMPANY_ID && applicationStatus != 33 && applicationStatus != 35
            if (isTcs) {
                // A missing tcsAppStatus counts as 0, the first stage.
                val tcsAppStatus = application?.tcsAppStatus ?: 0
                binding.incTcsTracker.root.visibility = View.VISIBLE
                binding.txtTcsJobApplicationStatus.visibility = View.VISIBLE
                // The counter is capped at 3: tcsAppStatus 5 shows Profile 3/3, and 1 shows
                // Profile 1/3.
                binding.txtTcsJobApplicationStatus.text = "Profile ${minOf(tcsAppStatus, 3)}/3"
                markTcsStages(tcsAppStatus)
                val action = tcsAction(tcsAppStatus)
                if (action != null) {
                    binding.txtFormActionBtn.visibility = View.VISIBLE
                    binding.txtFormActionBtn.text = action.second
                    // This callback receives the action code where the others receive the
                    // position.
                    binding.txtFormActionBtn.setOnClickListener { onBtnAction(item, action.first) }
                } else {
                    binding.txtFormActionBtn.visibility = View.GONE
                }
            } else {
                binding.incTcsTracker.root.visibility = View.GONE
                binding.txtTcsJobApplicationStatus.visibility = View.GONE
                binding.txtFormActionBtn.visibility = View.GONE
            }

            binding.constraintRoot.setOnClickListener { onJobDetailClick(item, absoluteAdapterPosition) }
        }

        /**
         * Stages of the TCS tracker: profile (done at 3), form (done at 5), training and
         * documents (done at 6), ready to start; stages not reached yet are dimmed.
         */
        private fun markTcsStages(tcsAppStatus: Int) {
            val tracker = binding.incTcsTracker
            // Worked example: tcsAppStatus 4 gives stage 1. The profile and form views stay at
            // full opacity, and training and BGC are dimmed to 0.4.
            val stage = when {
                tcsAppStatus < 3 -> 0
                tcsAppStatus < 5 -> 1
                tcsAppStatus < 6 -> 2
                else -> 3
            }
            listOf(
                tracker.incProfileCompletion.root,
                tracker.incFormFilling.root,
                tracker.incTraining.root,
                tracker.incBGC.root
            ).forEachIndexed { index, view ->
                view.alpha = if (index <= stage) 1f else 0.4f
            }
        }

        private fun openDirections(lat: Double, lng: Double) {
            // The first attempt uses a turn-by-turn navigation URI, with the coordinates written
            // as their Double text.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$lat,$lng"))
            try {
                mActivity?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Without a navigation app the place opens in whatever handles map links.
                try {
                    mActivity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$lat,$lng?q=$lat,$lng")))
                } catch (e: ActivityNotFoundException) {
                    // This is reached only when neither intent has a handler. A null mActivity
                    // skips both starts without raising anything, so no toast shows.
                    Utilities.showToast(mActivity, "No map app found")
                }
            }
        }
    }

    companion object {
        /**
         * Compared with job_detail.companyId to choose which cards show the tracker.
         */
        private const val TCS_COMPANY_ID = 214
    }
}
