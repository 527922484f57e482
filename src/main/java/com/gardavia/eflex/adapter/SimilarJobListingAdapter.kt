/*
 * Renders each Jobs entry as a card whose width is set from the screen width. The card shows logo,
 * role, company, location, rate and job type, and taps go to three callbacks: apply, location list
 * and details. onCreateViewHolder sizes the card and onBindViewHolder hands the job at that
 * position to JobHolder.bind, which fills the views and installs the listeners. Whether the rate
 * shows depends on the is_mpa_worker preference, read again on every bind.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.Jobs
import com.gardavia.eflex.databinding.ItemSimilarJobsListingBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import kotlin.math.roundToInt

class SimilarJobListingAdapter(
    private val mActivity: Activity, private val jobList: ArrayList<Jobs>?,
    private val onJobApply: (Jobs?) -> Unit, private val  onJobLocation:(Jobs)->Unit, private val onJobDetails: (Jobs?) -> Unit
) : RecyclerView.Adapter<SimilarJobListingAdapter.JobHolder>() {
    /**
     * The binding is typed nullable, but root is forced with !!, so a null binding throws here.
     */
    inner class JobHolder(private val binding: ItemSimilarJobsListingBinding?) :
        RecyclerView.ViewHolder(binding?.root!!) {

        fun bind(item: Jobs?) {
            Utilities.setImageByGlideRounded(mActivity,item?.logo,binding?.imgIcon)

            binding?.txtJobName?.text = item?.jobRole
            binding?.txtCompanyName?.text = item?.companyName

            // The comparison ignores case, and a null job_type_location never matches, so it takes
            // the location branch.
            if (item?.job_type_location.equals("Remote", true)) {
                binding?.txtJobLocation?.text = "Work From Home"
            } else {
                binding?.txtJobLocation?.text = item?.locations?.getOrNull(0) ?: ""

                // i2 is where the "+N Locations" suffix starts: the first location's length plus
                // one for the space. For "Pune" with 3 locations, the text is "Pune +2 Locations"
                // and i2 = 5.
                val i2 = (item?.locations?.getOrNull(0)?.length ?: 0) + 1
                val length1 = item?.locations?.size ?: 0
                if (length1 > 1) {
                    val string =
                        SpannableString("${item?.locations?.get(0)} +${(item?.locations?.size ?: 1) - 1} Locations")
                    string.setSpan(UnderlineSpan(), i2, string.length, 0)
                    val color = ContextCompat.getColor(mActivity, R.color.theme)
                    string.setSpan(
                        ForegroundColorSpan(color),
                        i2,
                        string.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // TypefaceSpan taking a Typeface needs API 28, so older devices keep the
                    // default font on the suffix.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val typeFace = mActivity.resources.getFont(R.font.nunito_medium)
                        string.setSpan(
                            TypefaceSpan(typeFace),
                            i2,
                            string.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    binding?.txtJobLocation?.text = string
                }
            }
            // The listener is always set, but it calls back only for more than one location,
            // including on "Work From Home" cards.
            binding?.txtJobLocation?.setOnClickListener {
                if (item!=null && (item.locations?.size ?: 0) > 1) {
                    onJobLocation.invoke(item)
                }
            }
            // Elvis binds tighter than ==, so a null prefs or a missing key counts as 0 and shows
            // the rate. Any other value hides it with INVISIBLE, which keeps its space.
            if (Preferences.prefs?.getInt("is_mpa_worker", 0) ?: 0 == 0) {
                // With no rate or a rate of 0, txtPerRate is left untouched, so it keeps whatever
                // text it already had.
                if (((item?.rateCard?:0) > 0)) {
                    // A rateCard of 500 with unit "day" gives "₹ 500 /day". A null unit falls back
                    // to "/task".
                    if(item?.rate_card_unit_vale!=null) binding?.txtPerRate?.text =("\u20B9 ${item.rateCard} /${item.rate_card_unit_vale}")
                    else {
                        binding?.txtPerRate?.text = "\u20B9 ${item?.rateCard} /task"
                    }
                }
            } else {
                binding?.txtPerRate?.visibility = View.INVISIBLE
            }

            if (!item?.jobType.isNullOrEmpty()) {
                binding?.txtJobType?.visibility = View.VISIBLE
                binding?.txtJobType?.text = item?.jobType
            } else {
                // INVISIBLE keeps the view's space, so the card's layout stays the same whether or
                // not a type is shown.
                binding?.txtJobType?.visibility = View.INVISIBLE
            }

            binding?.txtApplyBtn?.setOnClickListener {
                onJobApply.invoke(item)
            }
            binding?.txtJobDetails?.setOnClickListener {
                onJobDetails.invoke(item)
            }
            // Tapping the whole card opens details, just like the details button.
            binding?.consSimilarJob?.setOnClickListener {
                onJobDetails.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobHolder {
        val itemBinding = ItemSimilarJobsListingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The width is the screen width divided by 1.1, rounded. For example, 1080 px gives 981.8,
        // which becomes 982.
        itemBinding.root.layoutParams?.width = (getScreenWidth()/1.1).roundToInt()
        return JobHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: JobHolder, position: Int) {
        // get is reached only with a non-null list, because a null list makes getItemCount return
        // 0.
        holder.bind(jobList?.get(position))

    }

    /**
     * Returns the width in pixels that the activity's default display reports through getSize.
     */
    fun getScreenWidth(): Int {
        val windowManager = mActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        return point.x
    }
    override fun getItemCount(): Int {
        return jobList?.size ?: 0
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
