/*
 * Binds job entries to cards with logo, role, company, location, rate and job type, and sends taps
 * to the apply, location and details callbacks. A remote job shows a fixed work-from-home label.
 * Otherwise the first location is shown, and when there are more, a styled "+N Locations" suffix
 * is added. The pay rate depends on an `is_mpa_worker` flag read from Preferences, so that flag
 * must be set before rows are bound.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.Jobs
import com.gardavia.eflex.databinding.ItemJobsListingBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities

class JobListingAdapter(
    private val mActivity: Activity,
    private val jobList: ArrayList<Jobs>?,
    private val onJobApply: (Jobs?) -> Unit,
    private val onJobLocation: (Jobs?) -> Unit,
    private val onJobDetails: (Jobs?) -> Unit
) : RecyclerView.Adapter<JobListingAdapter.JobHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobHolder {
        val binding = ItemJobsListingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return JobHolder(binding)
    }

    override fun onBindViewHolder(holder: JobHolder, position: Int) {
        holder.bind(jobList?.get(position))
    }

    override fun getItemCount(): Int {
        Log.d("Job List Listing Adapter 56", "Size " + jobList?.size)
        return jobList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is only ever rebound to the row it was
     * created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class JobHolder(private val binding: ItemJobsListingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Jobs?) {
            Utilities.setImageByGlideRounded(
                mActivity,
                item?.logo,
                binding.imgIcon
            )
            binding.txtJobName.text = item?.jobRole
            binding.txtCompanyName.text = item?.companyName
            // String?.equals treats a null `job_type_location` as not equal, so jobs without a
            // type take the location branch.
            if (item?.job_type_location.equals("Remote", ignoreCase = true)) {
                binding.txtJobLocation.text = "Work From Home"
            } else {
                // The plain first location, or an empty string, stays unless more than one
                // location exists.
                binding.txtJobLocation.text = item?.locations?.getOrNull(0) ?: ""

                // For ["Pune","Delhi","Goa"] the text is "Pune +2 Locations". Here length is
                // 4+1=5, which is the index of '+'. Color and font then cover "+2 Locations", and
                // the underline starts at 5+3=8, covering "Locations".
                val length = (item?.locations?.getOrNull(0)?.length ?: 0) + 1

                val list = item?.locations?.size ?: 0
                if (list > 1) {
                    val str =
                        "${item?.locations?.get(0)} +${(item?.locations?.size ?: 1).minus(1)} Locations"
                    val spanString = SpannableString(str)
                    spanString.setSpan(UnderlineSpan(), length + 3, spanString.length, 0)

                    spanString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.theme
                            )
                        ), length, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // The TypefaceSpan(Typeface) constructor and Resources.getFont need API 28. On
                    // older devices the suffix keeps the view's font but still gets color and
                    // underline.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        spanString.setSpan(
                            TypefaceSpan(mActivity.resources.getFont(R.font.inter)),
                            length,
                            spanString.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.txtJobLocation.text = spanString
                }
            }

            binding.txtJobLocation.setOnClickListener {
                // Only multi-location jobs, the ones showing the suffix, forward the tap.
                if ((item?.locations?.size ?: 0) > 1) {
                    onJobLocation(item)
                }
            }

            // The rate appears only when `is_mpa_worker` is 0 or prefs is null, and rateCard is
            // above 0. The unit falls back to "task", so rateCard 50 with no unit gives "₹ 50
            // /task". For MPA workers the view is INVISIBLE, which keeps its layout space.
            if ((Preferences.prefs?.getInt("is_mpa_worker",0) ?:0) == 0){
                if ((item?.rateCard ?: 0) > 0) {
                    if (item?.rate_card_unit_vale != null) {
                        binding.txtPerRate.text =
                            "₹ ${item?.rateCard} /${item?.rate_card_unit_vale}"
                    } else {
                        binding.txtPerRate.text =
                            "₹ ${item?.rateCard} /task"
                    }
                }
            }else{
                binding.txtPerRate.visibility = View.INVISIBLE
            }

            // A null item or job type hides the label but keeps its space.
            if (!item?.jobType.isNullOrEmpty()) {
                binding.txtJobType.visibility = View.VISIBLE
                binding.txtJobType.text = item?.jobType
            } else {
                binding.txtJobType.visibility = View.INVISIBLE
            }

            binding.txtApplyBtn.setOnClickListener {
                onJobApply(item)
            }

            binding.txtJobDetails.setOnClickListener {
                onJobDetails(item)
            }

            // Tapping anywhere on the row opens the same details callback as the details button.
            binding.lnrItem.setOnClickListener {
                onJobDetails(item)
            }

        }
    }
}
