/*
 * Shows job cards and then reward banner images in one RecyclerView. Both lists are merged once at
 * construction into a single list, which drives the item count, the view types and binding.
 * getItemViewType picks a layout from each entry's class, onCreateViewHolder inflates the matching
 * binding sized from the screen width, and onBindViewHolder sets edge padding and hands the entry
 * to its holder. The holders fill in the views and send every tap back through the constructor
 * callbacks, so the adapter performs no apply, navigation or banner action itself.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.Jobs
import com.gardavia.eflex.data.modal.reponse.RewardBanner
import com.gardavia.eflex.databinding.ItemJobBannerBinding
import com.gardavia.eflex.databinding.ItemJobsListingBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import kotlin.math.roundToInt

class DemandJobListingAdapter(
    private val mActivity: Activity,
    private val jobList: ArrayList<Jobs>?,
    private val banners: ArrayList<RewardBanner>?,
    private val onJobApply: (Jobs?) -> Unit,
    private val onJobLocation: (Jobs?) -> Unit,
    private val onJobDetails: (Jobs?) -> Unit,
    private val onCardClick: (RewardBanner?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Jobs come first, then banners, each in its own order. The list is filled only in init, so
     * later changes to jobList or banners never reach the adapter.
     */
    private val combinedList: MutableList<Any> = mutableListOf()

    init {
        jobList?.let { combinedList.addAll(it) }
        banners?.let { combinedList.addAll(it) }
    }
    companion object {
        private const val TYPE_JOB_CARD = 0
        private const val TYPE_IMAGE_BANNER = 1
    }

    /**
     * A null binding makes the root lookup throw, so callers must pass an inflated binding.
     */
    inner class JobHolder(private val binding: ItemJobsListingBinding?) : RecyclerView.ViewHolder(binding?.root!!) {
        fun bind(item: Jobs?) {

            Utilities.setImageByGlideRounded(mActivity,item?.logo,binding?.imgIcon)

            binding?.txtJobName?.text = item?.jobRole
            binding?.txtCompanyName?.text = item?.companyName

            // The match ignores case, so "remote" or "REMOTE" also show the work-from-home text
            // and skip the location spans.
            if (item?.job_type_location?.equals("Remote",true) == true){
                binding?.txtJobLocation?.text = "Work From Home"
            }else{

                // The plain first location is set here and is replaced below only when there are
                // several. With no locations the field is blank.
                binding?.txtJobLocation?.text = item?.locations?.getOrNull(0)?:""

                // Offset of the span start: the shown first location's length plus one. Example:
                // "Bangalore" gives 10, so colour starts at index 10 and underline at 13.
                val noOfCharactersToBeLinked =  (item?.locations?.getOrNull(0)?.take(12)?.length ?: 0) + 1
                if ((item?.locations?.size ?: 0) > 1) {
                    // The first location is cut to 12 characters, and the span offsets above count
                    // only the characters shown. Example: "Bangalore"
                    // with 3 locations gives "Bangalore... +2 Locations".
                    val txtLocation = item?.locations?.get(0)?.take(12) + "... +" + ((item?.locations?.size ?: 1) - 1) + " Locations"
                    val ss = SpannableString(txtLocation)
                    ss.setSpan(
                        UnderlineSpan(),
                        (noOfCharactersToBeLinked + 3),
                        ss.length,
                        0
                    )
                    ss.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.theme)),
                        noOfCharactersToBeLinked,
                        ss.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The TypefaceSpan constructor that takes a Typeface exists only from API 28,
                    // so older devices get the colour and underline without the font.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val typeface = mActivity.resources.getFont(R.font.inter)
                        ss.setSpan(
                            TypefaceSpan(typeface),
                            noOfCharactersToBeLinked,
                            ss.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding?.txtJobLocation?.text = ss
                }
            }

            // With one location or none the tap does nothing, which matches the missing "+N
            // Locations" link text.
            binding?.txtJobLocation?.setOnClickListener {
                if ((item?.locations?.size ?: 0) > 1)
                    onJobLocation(item)

            }

            // A missing preferences object or key reads as 0, which shows the rate. Any other
            // value hides the rate with INVISIBLE, which keeps its space in the layout.
            if ((Preferences.getPrefs()?.getInt(
                    "is_mpa_worker",
                    0
                )?:0) == 0
            ) {
                // A missing or zero rate clears the field, so a recycled view does not keep
                // the text of an earlier job.
                if ((item?.rateCard ?: 0) > 0) {
                    if (item?.rate_card_unit_vale != null) {

                        // Example: a rateCard of 500 with unit "hour" gives "₹ 500 /hour". Without
                        // a unit the text ends in "/task" instead.
                        binding?.txtPerRate?.text = "\u20b9 "+item.rateCard.toString()+" /"+ item.rate_card_unit_vale
                    } else {

                        binding?.txtPerRate?.text = "\u20b9 "+item?.rateCard.toString()+" /task"
                    }
                } else {
                    binding?.txtPerRate?.text = ""
                }

            } else {
                binding?.txtPerRate?.visibility = View.INVISIBLE

            }

            if (!item?.jobType.isNullOrEmpty()) {
                binding?.txtJobType?.visibility = View.VISIBLE

                binding?.txtJobType?.text = item?.jobType
            } else {
                // INVISIBLE rather than GONE keeps the view's space in the layout whether or not a
                // type is shown.
                binding?.txtJobType?.visibility = View.INVISIBLE
            }

            binding?.txtApplyBtn?.setOnClickListener {
                onJobApply(item)
            }

            binding?.txtJobDetails?.setOnClickListener {
                onJobDetails(item)
            }

            // Tapping anywhere on the card fires the same details callback as the details button.
            binding?.lnrItem?.setOnClickListener {
               onJobDetails(item)
            }

        }
    }

    inner class ImageBannerViewHolder(private val binding: ItemJobBannerBinding?) : RecyclerView.ViewHolder(binding?.root!!) {
        fun bind(bannerItem : RewardBanner?){
            binding?.imgJobBanner?.let {
                // Loads the banner with the helper's corner-rounded variant and a fixed corner
                // value. A null binding or image view skips the load.
                Utilities.setImageByGlideCornerRounded(mActivity,bannerItem?.imageUrl,it,27)
            }

            binding?.imgJobBanner?.setOnClickListener{
                onCardClick(bannerItem)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_JOB_CARD -> {
                val binding = ItemJobsListingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val params = binding.root.layoutParams
                // The card is sized from the screen, not the parent. For example, a 1080-pixel
                // screen gives 1080 / 1.05 = 1028.57, rounded to 1029. The null-safe call leaves
                // the width alone if the inflated root has no layout params.
                params?.width = (getScreenWidth() / 1.05).roundToInt()
                JobHolder(binding)
            }
            TYPE_IMAGE_BANNER -> {
                val binding = ItemJobBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val params = binding.root.layoutParams
                params?.width = (getScreenWidth() / 1.05).roundToInt()
                ImageBannerViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position alone decides the horizontal padding, so the outer edges of the row get 35 and
        // neighbouring cards are separated by 8 plus 8.
        if (combinedList.size == 1) {
            holder.itemView.setPadding(35, 0, 0, 0) // Apply padding to the only card
        } else {
            if (position == 0) {
                holder.itemView.setPadding(35, 0, 8, 0) // Apply padding to first card
            } else if (position == combinedList.size - 1) {
                holder.itemView.setPadding(8, 0, 35, 0) // Apply padding to last card
            } else {
                holder.itemView.setPadding(8, 0, 8, 0)  // Padding for other cards
            }
        }

        // The holder type was chosen from the same entry's class in getItemViewType, so each cast
        // matches the entry bound here.
        when (holder) {
            is JobHolder -> {
                val job = combinedList[position] as Jobs
                holder.bind(job)
            }
            is ImageBannerViewHolder -> {
                val imageBanner = combinedList[position] as RewardBanner
                holder.bind(imageBanner)
            }
        }
    }


    /**
     * Reads the default display's size in pixels through WindowManager, so the result depends on
     * the activity's display and not on the RecyclerView's width.
     */
    fun getScreenWidth(): Int {
        val wm = mActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The type comes from each entry's class, not from its position. Three jobs followed
            // by two banners yield the types 0, 0, 0, 1, 1.
            combinedList[position] is Jobs -> TYPE_JOB_CARD
            combinedList[position] is RewardBanner -> TYPE_IMAGE_BANNER
            else -> position
        }
    }

    override fun getItemCount(): Int {
        // The log shows only the job count, while the returned count also includes the banners.
        Log.d("Job List Demand Adapter 76","Size "+this.jobList?.size)
        return combinedList.size
    }
    /**
     * The id is the adapter position itself rather than anything taken from the item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    /**
     * Returns the raw entry, either a Jobs or a RewardBanner, which callers must check or cast.
     */
    fun getItem(position: Int): Any {
        return combinedList[position]
    }

}
