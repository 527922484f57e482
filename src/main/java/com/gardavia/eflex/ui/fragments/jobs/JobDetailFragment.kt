/*
 * Shows one job's details on a scrolling screen and lets the user apply, share the job, open its
 * attached file or move to a similar job. onCreate reads the launch arguments and registers
 * observers on two view models. onViewCreated then requests the job details, and each details
 * response clears and refills every section through setJobData. Unless the F_APPLIED or
 * deep_link_detail argument is set, that response also triggers a similar-jobs request. Tapping a
 * similar job replaces mJobId and requests details again, so the same observer redraws the page in
 * place. Applying does not call an API here; it posts an ApplyJobs event on the EventBus and
 * leaves the screen.
 */
package com.gardavia.eflex.ui.fragments.jobs

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.SimilarJobListingAdapter
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.event_model.ApplyJobs
import com.gardavia.eflex.data.modal.reponse.JobDetails
import com.gardavia.eflex.data.modal.reponse.JobRequirements
import com.gardavia.eflex.data.modal.reponse.Jobs
import com.gardavia.eflex.databinding.FragmentJobDetailBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.PdfViewerActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.referral.RefferAndEarnModel
import org.greenrobot.eventbus.EventBus

/**
 * Uses View.OnClickListener to route every header, tab and file click through one when on the view
 * id. Uses JobLocationListener so location dialogs report a chosen city back through
 * onItemSelected.
 */
class JobDetailFragment : MainFragment(), View.OnClickListener, JobLocationListener {

    /**
     * Id of the job on screen. It starts from the jobId argument and is replaced whenever a
     * similar job's details are opened, so later share and apply actions use the newest id.
     */
    private var mJobId: Int? = null
    /**
     * These three start from the launch arguments, and setJobData overwrites them on every load
     * (mPartId from companyId). They are forwarded unchanged in ApplyJobs events.
     */
    private var mPartId: Int? = null
    private var mEligibility: Int? = null
    private var mQuestions: Int? = null
    /**
     * City sent with an apply. setJobData resets it to null and then sets it to the first listed
     * location, so a remote job, or one with no locations, is applied for with null.
     */
    private var mSelectedCity: String? = null
    /**
     * Null counts as collapsed. The description tap listener flips it between true and false.
     */
    private var isExpandedAbout: Boolean? = null
    /**
     * City from the launch arguments, passed as the city to the detail and similar-job requests;
     * nothing here changes it after onCreate.
     */
    private var mCity: String? = null
    var mBottomDialogPayouts: BottomSheetDialog? = null
    /**
     * Access token read in onViewCreated with "" as the stored default and sent with the
     * similar-job and share requests.
     */
    private var mToken: String? = null
    private var mLat: Double? = null
    private var mLong: Double? = null
    private var mShareLink: String? = null
    /**
     * The file URL and MIME-like type decide whether the thumbnail shows and which viewer onClick
     * opens.
     */
    private var mFileUrl: String? = null
    private var mFileType: String? = null
    /**
     * These are null when the fragment has no arguments. The == true and == false checks treat
     * null differently: null neither hides the similar-jobs section nor allows the similar-jobs
     * fetch.
     */
    private var isFromApplied: Boolean? = null
    private var isFromDeeplink: Boolean? = null
    /**
     * HTML text shown in the payout bottom sheet; when it is empty, the payment-details link stays
     * hidden and its tap does nothing.
     */
    private var mPaymentDetails: String? = null
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each similar-jobs
     * response.
     */
    private var mJobList: ArrayList<Jobs>? = null
    private var mJobListingAdapter: SimilarJobListingAdapter? = null
    private lateinit var jobModel: ApiModel
    private lateinit var viewModel: RefferAndEarnModel
    private var _binding: FragmentJobDetailBinding? = null
    /**
     * Valid only once onCreateView has run; reading it earlier throws on the !!.
     */
    private val binding get() = _binding!!

    /**
     * Passed to the similar-jobs adapter for its apply action. Only the job id comes from the
     * tapped job; eligibility, questions and part id are the values last loaded for the shown job,
     * and the city is null. This handler finishes the activity, while the main apply button uses
     * onBackPressed.
     */
    private val onJobApply = { job: Jobs? ->
        EventBus.getDefault().post(ApplyJobs(job?.jobId, null, mEligibility, mQuestions, mPartId))
        activity?.finish()
        Unit
    }

    /**
     * Opens the location picker for a similar job. Nothing is shown when the job is null. This
     * fragment is passed as the listener, but onItemSelected keeps the chosen city out of
     * mSelectedCity, which is this job's.
     */
    private val onJobLocation = { job: Jobs? ->
        val mLocationDialogPickerFragment = JobLocationDialogFragment()
        if (job != null) {
            mLocationDialogPickerFragment.setItemListAndListener(
                job,
                this
            )
            mLocationDialogPickerFragment.show(
                parentFragmentManager,
                mLocationDialogPickerFragment.tag
            )
        }
        Unit
    }

    /**
     * Opening a similar job swaps mJobId and reuses the shared details request. The
     * responseJobDetails observer then redraws the page and fetches a fresh similar list for the
     * new id.
     */
    private val onJobDetails = { job: Jobs? ->
        mJobId = job?.jobId
        jobModel.getJobDetailV2(getUserId(), mJobId?.toString(), mCity, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes both models to this fragment, so their LiveData survive
        // configuration changes while the fragment lives.
        jobModel = ViewModelProvider(this).get(ApiModel::class.java)
        viewModel = ViewModelProvider(this).get(RefferAndEarnModel::class.java)

        isFromApplied = arguments?.getBoolean("F_APPLIED")
        isFromDeeplink = arguments?.getBoolean("deep_link_detail")
        // getInt yields 0 for a missing key, and the safe call yields null when there are no
        // arguments at all.
        mJobId = arguments?.getInt("jobId")
        mPartId = arguments?.getInt("PART_ID")
        mEligibility = arguments?.getInt("job_eligible_intent")
        mQuestions = arguments?.getInt("job_question_intent")
        mCity = arguments?.getString(Constants.CURRENT_CITY, null)
        // Observers are registered in onCreate with the fragment as lifecycle owner, before any
        // view exists; their callbacks write to binding, which only works once onCreateView has
        // inflated it.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentJobDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GardaViaFirebaseAnalytics.onJobDeatilsPage()
        mToken = Preferences.getPrefs()?.getString("access_token", "")
        // First details request. The response arrives through the responseJobDetails observer
        // registered in onCreate.
        jobModel?.getJobDetailV2(getUserId(), mJobId?.toString(), mCity, null, null)
        // Either flag hides the similar-jobs section. Only F_APPLIED also hides the apply button.
        if (isFromApplied == true || isFromDeeplink == true) {
            binding.constraintSimilarJobs.visibility = View.GONE
            if (isFromApplied == true)
                binding.txtApply.visibility = View.GONE
        }
        setListeners()
    }

    /**
     * Adds one rounded chip per document to the flexbox. Padding and margins are raw pixel values.
     * A null or empty list changes nothing, so the heading stays hidden and the box stays empty,
     * as refreshViewData left them.
     */
    private fun setDocuments(documents: ArrayList<String>?) {
        if (!documents.isNullOrEmpty()) {
            binding.txtDocuments.visibility = View.VISIBLE
            binding.layoutDocuments.removeAllViews()
            documents.forEach { doc ->
                val tv = TextView(activity)
                tv.text = doc
                tv.setTextColor(Color.BLACK)
                tv.setBackgroundResource(R.drawable.sp_border_rounded_light_white_8)
                tv.setPadding(16, 8, 16, 8)
                tv.typeface = ResourcesCompat.getFont(requireContext(), R.font.nunito)
                val params = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(10, 10, 10, 10)
                tv.layoutParams = params
                binding.layoutDocuments.addView(tv)
            }
        }
    }

    /**
     * Builds chips the same way as setDocuments, with 8 px margins. It uses context!!, which
     * throws if the fragment is detached.
     */
    private fun setSkills(skills: ArrayList<String>?) {
        if (!skills.isNullOrEmpty()) {
            binding.txtSkills.visibility = View.VISIBLE
            binding.layoutSkills.removeAllViews()
            skills.forEach { skill ->
                val tv = TextView(activity)
                tv.text = skill
                tv.setTextColor(Color.BLACK)
                tv.setBackgroundResource(R.drawable.sp_border_rounded_light_white_8)
                tv.setPadding(16, 8, 16, 8)
                tv.typeface = ResourcesCompat.getFont(context!!, R.font.nunito)
                val params = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(8, 8, 8, 8)
                tv.layoutParams = params
                binding.layoutSkills.addView(tv)
            }
        }
    }

    /**
     * Rebuilds the requirement chips. Each value goes through setRecData, which drops empty ones,
     * so only known requirements appear.
     */
    private fun setRequirments(req: JobRequirements?) {
        if (req != null) {
            binding.layoutReq.removeAllViews()
            // "0" and empty both count as unset. Examples: from "18" and to "35" gives "18 - 35
            // Yrs"; from "18" and to "0" gives "Above 18 Yrs"; to "60" alone gives "Upto 60 Yrs";
            // both unset gives "", which setRecData skips.
            val age = if (!req.ageFrom.isNullOrEmpty() && req.ageFrom != "0"
                && !req.ageTo.isNullOrEmpty() && req.ageTo != "0"
            ) {
                "${req.ageFrom} - ${req.ageTo} Yrs"
            } else if (!req.ageFrom.isNullOrEmpty() && req.ageFrom != "0") {
                "Above ${req.ageFrom} Yrs"
            } else if (!req.ageTo.isNullOrEmpty() && req.ageTo != "0") {
                "Upto ${req.ageTo} Yrs"
            } else {
                ""
            }
            setRecData(age, R.drawable.ic_people)
            setRecData(req.gender, R.drawable.ic_gender)
            setRecData(req.qualification, R.drawable.ic_edu)
            // Experience gets an " exp" suffix, for example "2 years" becomes "2 years exp".
            if (!req?.experience.isNullOrEmpty())
                setRecData("${req?.experience} exp", R.drawable.ic_doc)
        }

    }

    /**
     * Adds one chip with a left icon to layoutReq. A null or empty message adds nothing; a null
     * icon becomes 0, which sets no drawable.
     */
    private fun setRecData(msg: String?, icon: Int?) {
        if (!msg.isNullOrEmpty()) {
            val tv = TextView(activity)
            tv.text = msg
            tv.setTextColor(Color.BLACK)
            tv.setBackgroundResource(R.drawable.sp_border_rounded_light_white_8)
            tv.setPadding(16, 8, 16, 8)
            tv.typeface = ResourcesCompat.getFont(context!!, R.font.nunito)
            tv.setCompoundDrawablesWithIntrinsicBounds(icon ?: 0, 0, 0, 0)
            tv.compoundDrawablePadding = 6
            val params = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(18, 8, 18, 8)
            tv.layoutParams = params
            binding.layoutReq.addView(tv)
        }
    }

    /**
     * Builds chips the same way as setSkills, into layoutAsset.
     */
    private fun setAssets(assets: ArrayList<String>?) {
        if (!assets.isNullOrEmpty()) {
            binding.txtAssets.visibility = View.VISIBLE
            binding.layoutAsset.removeAllViews()
            assets.forEach { skill ->
                val tv = TextView(activity)
                tv.text = skill
                tv.typeface = ResourcesCompat.getFont(context!!, R.font.nunito)
                tv.setTextColor(Color.BLACK)
                tv.setBackgroundResource(R.drawable.sp_border_rounded_light_white_8)
                tv.setPadding(16, 8, 16, 8)
                val params = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(8, 8, 8, 8)
                tv.layoutParams = params
                binding.layoutAsset.addView(tv)
            }
        }
    }

    private fun getJobList() {
        // Sends the token, user, city and the shown job's id, with every other filter null. The
        // result arrives through the responseJobs observer.
        jobModel.getJobsListing(mToken, getUserId(), mCity, null, null, null, null, null, mJobId, null)
    }

    /**
     * Returns every section to a blank state before setJobData fills it again. Without this, a
     * second load after opening a similar job would keep the old chips, texts and visible rows.
     * Shift and mode become INVISIBLE rather than GONE, so they keep their space.
     */
    private fun refreshViewData() {
        binding.txtPaymentDetails.visibility = View.GONE
        binding.consFileThumbnail.visibility = View.GONE
        binding.imgFileIcon.visibility = View.GONE
        binding.txtMGFor.visibility = View.GONE
        binding.txtMGRate.visibility = View.GONE
        binding.txtOtherJobLocation.visibility = View.GONE
        binding.txtRateFor.visibility = View.GONE
        binding.txtRate.visibility = View.GONE
        binding.txtJobShift.visibility = View.INVISIBLE
        binding.txtJobMode.visibility = View.INVISIBLE
        binding.txtPayoutDuration.text = ""
        binding.txtJobName.text = ""
        binding.txtCompanyName.text = ""
        binding.txtJobDesc.text = ""
        binding.txtJobLocation.text = ""
        binding.txtRateFor.text = ""
        binding.txtRate.text = ""
        binding.txtPerRate.text = ""
        binding.txtDocuments.visibility = View.GONE
        binding.layoutDocuments.removeAllViews()
        binding.txtAssets.visibility = View.GONE
        binding.layoutAsset.removeAllViews()
        binding.txtSkills.visibility = View.GONE
        binding.layoutSkills.removeAllViews()
        binding.layoutReq.removeAllViews()
    }

    /**
     * Fills the whole page from one details response, beginning with refreshViewData, so the
     * result depends only on this response plus the F_APPLIED flag and the is_mpa_worker
     * preference.
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables", "NotifyDataSetChanged")
    private fun setJobData(data: JobDetails?) {
        refreshViewData()
        mPartId = data?.companyId
        // Cleared here so a city from the previous job never carries over; the location block
        // below sets it again when the job has locations.
        mSelectedCity = null
        mEligibility = data?.eligiblity
        mQuestions = data?.questions
        mFileUrl = data?.req_file_signed
        mFileType = data?.file_type
        mPaymentDetails = data?.payoutDetails
        if (!mPaymentDetails.isNullOrEmpty())
            binding.txtPaymentDetails.visibility = View.VISIBLE
        // companyId 100 gets the 15-day text. Any other id, including null, gets the 07-day text.
        when (data?.companyId) {
            100 -> {
                binding.txtPayoutDuration.text = "Get the Payout every 15 days"
            }
            else -> {
                binding.txtPayoutDuration.text = "Get the Payout every 07 days"
            }
        }
        Utilities.setImageByGlideRounded(activity, data?.logo, binding.imgIcon)
        // The thumbnail appears only when both type and URL are present. A type containing "video"
        // gets the play icon and any other type gets the PDF icon, though onClick only opens video
        // or pdf types.
        if (!mFileType.isNullOrEmpty() && !mFileUrl.isNullOrEmpty()) {
            binding.consFileThumbnail.visibility = View.VISIBLE
            binding.imgFileIcon.visibility = View.VISIBLE
            if (mFileType?.contains("video") == true) {
                binding.imgFileIcon.setImageDrawable(activity?.resources?.getDrawable(R.drawable.ic_play_video))
            } else {
                binding.imgFileIcon.setImageDrawable(activity?.resources?.getDrawable(R.drawable.ic_pdf_view))
            }
            Utilities.setImageByGlide(
                activity,
                data?.file_thumbnail,
                binding.imgFileThumbnail
            )
        }

        binding.txtJobName.text = data?.jobRole
        binding.txtCompanyName.text = data?.companyName

        // Long descriptions are cut at 250 characters; tapping toggles the full text
        if ((data?.about?.length ?: 0) > 250){
            // For example, a 400-character description shows its first 250 characters plus the
            // coloured "... See more"; tapping swaps in all 400 with "... See less" and back.
            // Shorter text gets no tap listener, which also clears one left from a previous job.
            val dis = data?.about?.substring(0, 250)
            val span = HtmlCompat.fromHtml("$dis<font color='#1C4980'> ... See more</font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.txtJobDesc.text = span
            binding.txtJobDesc.setOnClickListener {
                if (isExpandedAbout != true){
                    isExpandedAbout = true
                    val s = HtmlCompat.fromHtml("${data?.about}<font color='#1C4980'> ... See less</font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
                    binding.txtJobDesc.text = s
                }else{
                    binding.txtJobDesc.text = span
                    isExpandedAbout = false
                }
            }
        }else{
            val spn = HtmlCompat.fromHtml(data?.about ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.txtJobDesc.text = spn
            binding.txtJobDesc.setOnClickListener(null)
        }


        // Both minimum-guarantee views are shown together or hidden together.
        if (!data?.minGurantee.isNullOrEmpty()) {
            binding.txtMGFor.visibility = View.VISIBLE
            binding.txtMGRate.visibility = View.VISIBLE
            binding.txtMGRate.text = data?.minGurantee
        } else {
            binding.txtMGFor.visibility = View.GONE
            binding.txtMGRate.visibility = View.GONE
        }

        // The remote check ignores case. A remote job shows "Work From Home" and skips the
        // location list entirely.
        if (data?.jobTypeLocation
                .equals("Remote", true)
        ) {
            binding.txtOtherJobLocation.visibility = View.GONE
            binding.txtJobLocation.text = "Work From Home"

        } else if (!data?.locations.isNullOrEmpty()) {
            mSelectedCity = data?.locations?.get(0)
            binding.txtJobLocation.text = data?.locations?.get(0) ?: ""
            // The "+N Locations" link appears only when F_APPLIED is exactly false. When the flag
            // is null or true, the else branch limits the location to one ellipsized line and
            // installs a 15-character length filter.
            if (isFromApplied == false) {
                if ((data?.locations?.size ?: 0) > 1) {
                    // For example, 3 locations give "+2 Locations", underlined across its full
                    // length.
                    val mExtraLocations = "+" + (data?.locations?.size!! - 1) + " Locations"
                    val spanString = SpannableString(mExtraLocations)
                    spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
                    binding.txtOtherJobLocation.visibility = View.VISIBLE
                    binding.txtOtherJobLocation.text = spanString
                    binding.txtOtherJobLocation.setOnClickListener {
                        val mLocationDialogPickerFragment = JobLocationDialogFragment()
                        // The picker for this job's own list; the choice comes back through
                        // onItemSelected.
                        mLocationDialogPickerFragment.setItemListAndListener(
                            data?.locations?.toTypedArray(),
                            this
                        )
                        mLocationDialogPickerFragment.show(
                            parentFragmentManager,
                            mLocationDialogPickerFragment.tag
                        )
                        Unit
                    }
                } else {
                    binding.txtOtherJobLocation.visibility = View.GONE
                }
            } else {
                binding.txtJobLocation.ellipsize = TextUtils.TruncateAt.END
                binding.txtJobLocation.maxLines = 1
                val mFilterArray = arrayOfNulls<InputFilter>(1)
                mFilterArray[0] = InputFilter.LengthFilter(15)
                binding.txtJobLocation.filters = mFilterArray
                binding.txtOtherJobLocation.visibility = View.GONE

            }
        } else {
            binding.txtJobLocation.visibility = View.GONE
        }
        // A missing preference reads as 0, but a null preferences object gives null and hides the
        // payout.
        val mIsWorker = Preferences.getPrefs()?.getInt("is_mpa_worker", 0)
        // The payout sections appear only when rateCard is above 0 and the worker flag reads 0.
        if ((data?.rateCard ?: 0) > 0 && mIsWorker == 0) {
            binding.constraintPayout.visibility = View.VISIBLE
            binding.layoutPayout.visibility = View.VISIBLE
            binding.txtPerRate.visibility = View.VISIBLE
            binding.txtRateFor.visibility = View.VISIBLE
            binding.txtRate.visibility = View.VISIBLE
            // The label comes from the first keyword found in the unit, checked in the order task,
            // packet, month, shift. A unit matching none keeps the empty label set by
            // refreshViewData. For example, rateCard 500 with unit "task" shows "₹ 500 /task" and
            // "Per Task Rate".
            val unitValue = data?.rate_card_unit_vale
            if (unitValue != null) {
                binding.txtPerRate.text =
                    "₹ ${data?.rateCard} /${data?.rate_card_unit_vale}"
                if (unitValue.contains("task", true)) {
                    binding.txtRateFor.text = "Per Task Rate"
                    binding.txtRateFor.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_per_task_rate,
                        0,
                        0,
                        0
                    )
                } else if (unitValue.contains("packet", true)) {
                    binding.txtRateFor.text = "Per Packet Rate"
                    binding.txtRateFor.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_packet,
                        0,
                        0,
                        0
                    )
                } else if (unitValue.contains("month", true)) {
                    binding.txtRateFor.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_per_task_rate,
                        0,
                        0,
                        0
                    )
                    binding.txtRateFor.text = "Per Month Rate"
                } else if (unitValue.contains("shift", true)) {
                    binding.txtRateFor.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_per_task_rate,
                        0,
                        0,
                        0
                    )
                    binding.txtRateFor.text = "Per exam shift"
                }

            } else {
                // Without a unit, the rate is shown per task.
                binding.txtRateFor.text = "Per Task Rate"
                binding.txtRateFor.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_per_task_rate,
                    0,
                    0,
                    0
                )
                binding.txtPerRate.text = "₹ ${data?.rateCard} /task"
            }
            binding.txtRate.text = "₹ ${data?.rateCard}"
        } else {
            // The payout sections are hidden when this job has no rate card to show.
            binding.txtPerRate.visibility = View.GONE
            binding.constraintPayout.visibility = View.GONE
            binding.layoutPayout.visibility = View.GONE
            // With the payout tab hidden, the About tab's underline takes the theme colour, which
            // is the same colour markTabSelection gives the selected tab.
            binding.viewAboutSelection.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.theme
                )
            )
        }

        // A missing mode or shift becomes INVISIBLE, keeping its slot in the layout.
        if (!data?.jobType.isNullOrEmpty()) {
            binding.txtJobMode.visibility = View.VISIBLE
            binding.txtJobMode.text = data?.jobType
        } else
            binding.txtJobMode.visibility = View.INVISIBLE
        if (!data?.jobShift.isNullOrEmpty()) {
            binding.txtJobShift.visibility = View.VISIBLE
            binding.txtJobShift.text = data?.jobShift
        } else
            binding.txtJobShift.visibility = View.INVISIBLE

        // Each list may be null when jobRequirements is null; the setters then leave their
        // sections hidden.
        val documents = data?.jobRequirements?.documents
        setDocuments(documents)

        val assests = data?.jobRequirements?.assests
        setAssets(assests)

        val skills = data?.jobRequirements?.skills
        setSkills(skills)

        setRequirments(data?.jobRequirements)
    }

    /**
     * All of these route to onClick, which branches on the view id.
     */
    private fun setListeners() {
        binding.cvShareJob.setOnClickListener(this)
        binding.txtApply.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        binding.txtPaymentDetails.setOnClickListener(this)
        binding.txtPayout.setOnClickListener(this)
        binding.txtRequirement.setOnClickListener(this)
        binding.txtAboutJob.setOnClickListener(this)
        binding.imgFileThumbnail.setOnClickListener(this)
    }

    /**
     * True when the layout's top edge equals the scroll view's top edge; both positions are
     * relative to each view's own parent.
     */
    private fun isConstraintLayoutAtTop(constraintLayout: ConstraintLayout): Boolean {
        val scrollViewTop: Int = binding.scrollViewDetails.top
        val constraintLayoutTop: Int = constraintLayout.top
        return constraintLayoutTop == scrollViewTop
    }

    private fun setFocusOfView(view: ConstraintLayout?) {
        Handler().post { Runnable { binding.scrollViewDetails.smoothScrollTo(0, view?.top ?: 0) } }
    }

    /**
     * Every case checks v?.id, so a null view matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvShareJob -> {
                // The share text is built later in the responseShareUrl observer once the short
                // link arrives.
                viewModel.generateDeelinkForAppShare(getUserId(), mJobId, null, mToken)
            }
            R.id.txtApply -> {
                // Carries the city picked through onItemSelected or the default first location.
                // The apply itself is handled by whoever receives ApplyJobs.
                EventBus.getDefault().post(ApplyJobs(mJobId, mSelectedCity, mEligibility, mQuestions, mPartId))
                activity?.onBackPressed()
            }
            R.id.imgBack -> {
                activity?.finish()
            }
            R.id.txtAboutJob -> {
                // Each tab recolours itself as selected and then scrolls so the section's top edge
                // reaches the top of the scroll view.
                markTabSelection(binding.txtAboutJob,binding.viewAboutSelection)
                binding.scrollViewDetails.smoothScrollTo(0, binding.layoutAboutJob.top)
            }
            R.id.txtPayout -> {
                markTabSelection(binding.txtPayout,binding.viewPayoutSelection)
                binding.scrollViewDetails.smoothScrollTo(0, binding.layoutPayout.top)
            }
            R.id.txtRequirement -> {
                markTabSelection(binding.txtRequirement,binding.viewRecSelection)
                binding.scrollViewDetails.smoothScrollTo(0, binding.layoutJobReq.top)
            }
            R.id.txtPaymentDetails -> {
                if (!mPaymentDetails.isNullOrEmpty()) {
                    GardaViaFirebaseAnalytics.payoutInfoClick()
                    payoutInfoBottomSheet()
                }
            }
            R.id.imgFileThumbnail -> {
                when {
                    // Checked in this order, so a type containing both words opens the video
                    // screen. The video opens in NavigationActivity with nav_screen 1.
                    mFileType?.contains("video") == true -> {
                        val intent = Intent(activity,NavigationActivity::class.java)
                        intent.putExtra("nav_screen", 1)
                        intent.putExtra(Constants.VIDEO_URL, mFileUrl)
                        startActivity(intent)
                    }
                    mFileType?.contains("pdf") == true -> {
                        val intent = Intent(activity, PdfViewerActivity::class.java)
                        intent.putExtra("PDF_URL", mFileUrl)
                        // The PDF name extra carries the job id as an Int?, not a string.
                        intent.putExtra("PDF_NAME", mJobId)
                        startActivity(intent)
                    }
                    else -> Utilities.showToast(activity, "File format not supported.")
                }
            }
        }
    }

    /**
     * Scans constraintMain's children in order and returns the id of the first one whose
     * top-to-bottom span contains the current scroll offset. For example, with scrollY 300, a
     * child spanning 250 to 600 matches. The result is -1 when none does.
     */
    private fun getTopVisibleViewId(): Int {
        val scrollY = binding.scrollViewDetails.scrollY
        var topVisibleViewId = -1
        for (i in 0 until binding.constraintMain.childCount) {
            val childView = binding.constraintMain.getChildAt(i)
            if ((childView?.top ?: 0) <= scrollY && (childView?.bottom ?: 0) >= scrollY) {
                topVisibleViewId = childView?.id ?: 0
                break
            }
        }
        return topVisibleViewId
    }

    /**
     * Resets all three tabs to the title colour and a shadow underline, then marks the given pair
     * in the theme colour, so exactly one tab looks selected.
     */
    private fun markTabSelection(txtView: AppCompatTextView?, view: View?) {
        binding.txtPayout.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_title_color))
        binding.viewPayoutSelection.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.trans_shadow_))
        binding.txtAboutJob.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_title_color))
        binding.viewAboutSelection.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.trans_shadow_))
        binding.txtRequirement.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_title_color))
        binding.viewRecSelection.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.trans_shadow_))
        txtView?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.theme))
        view?.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.theme))
    }



    /**
     * Creates a new horizontal layout manager and adapter on each call around the shared mJobList.
     * The adapter is null, and the list empty, when the fragment has no activity.
     */
    private fun setJobAdapter() {
        if (mJobList == null)
            mJobList = ArrayList<Jobs>()
        val mManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mJobListingAdapter =
            activity?.let {
                SimilarJobListingAdapter(
                    it,
                    mJobList,
                    onJobApply,
                    onJobLocation,
                    onJobDetails
                )
            }
        binding.recylerSimilarJobs.layoutManager = mManager
        binding.recylerSimilarJobs.adapter = mJobListingAdapter
    }

    /**
     * Reuses a general layout: viewDivider acts as the close control, txtAddressTitle holds the
     * title and txtDescription the parsed HTML. Each call creates a new dialog and replaces the
     * field. Any exception is only printed.
     */
    private fun payoutInfoBottomSheet() {
        try {

            @SuppressLint("InflateParams") val view =
                activity?.getLayoutInflater()?.inflate(R.layout.bottom_sheet_refer_conditions, null)
            mBottomDialogPayouts = activity?.let { BottomSheetDialog(it, R.style.SheetDialog) }
            if (view != null) {
                mBottomDialogPayouts?.setContentView(view)
            }
            mBottomDialogPayouts?.show()
            val icClose = view?.findViewById<View>(R.id.viewDivider)
            val txtTitle = view?.findViewById<AppCompatTextView>(R.id.txtAddressTitle)
            val txtDescription = view?.findViewById<AppCompatTextView>(R.id.txtDescription)
            txtTitle?.text = "Payout details"
            txtDescription?.text = HtmlCompat.fromHtml(mPaymentDetails ?: "",HtmlCompat.FROM_HTML_MODE_LEGACY)

            icClose?.setOnClickListener {
                mBottomDialogPayouts?.dismiss()
            }
            // Clearing the Material sheet container's background lets the inflated layout's own
            // background show.
            val bottomSheet =
                mBottomDialogPayouts?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.background = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every observer uses the fragment as owner, so each stays active until the fragment itself is
     * destroyed, not just its view.
     */
    private fun attachObservers() {
        jobModel?.responseJobDetails?.observe(this) { response ->
            if (response != null) {
                // Similar jobs are fetched only when both flags are exactly false, and the fetch
                // is repeated for every details response, including ones loaded from a similar
                // job.
                if (isFromApplied == false && isFromDeeplink == false)
                    getJobList()
                setJobData(response?.response)
            }
        }

        viewModel?.responseShareUrl?.observe(this) { response->
            if (response != null){
                // Only code 1000 with a non-empty short link shares; other codes are ignored.
                when(response.code){
                    1000->{
                        mShareLink = response.response?.shortLink
                        if (!mShareLink.isNullOrEmpty()){
                            GardaViaFirebaseAnalytics.referUsingWhatsapp(getUserId()?.toString())
                            // Role and company are read from the screen, so the text matches the
                            // job last drawn by setJobData.
                            val shareLink = "Check out this Job!\n\nRole: ${binding.txtJobName.text?.toString()?.trim()}\nCompany: ${binding.txtCompanyName.text?.toString()?.trim()}" +
                                    "\n\nClick on the link to apply for the Job-\n${mShareLink}"
                            Utilities.shareImageTextWhatsapp(activity, shareLink)
                        }
                    }
                }
            }
        }

        jobModel?.responseJobs?.observe(this) { response ->
            if (response != null) {
                when (response.code) {
                    1000 -> {
                        // The vertical_category preference is cleared on every code 1000 response,
                        // whether or not any jobs came back.
                        Preferences.getPrefs()?.clearValue("vertical_category")
                        if (!response.response?.content.isNullOrEmpty()) {
                            binding.constraintSimilarJobs.visibility = View.VISIBLE
                            // The list is refilled in place, then the adapter and layout manager
                            // are rebuilt around it.
                            if (mJobList == null)
                                mJobList = ArrayList()
                            else
                                mJobList?.clear()
                            binding.recylerSimilarJobs.visibility = View.VISIBLE
                            mJobList?.addAll(response?.response?.content!!)
                            setJobAdapter()
                        } else {
                            binding.constraintSimilarJobs.visibility = View.GONE
                            binding.recylerSimilarJobs.visibility = View.GONE
                        }
                    }
                }
            }
        }


        // Both view models drive the same global loader, so whichever reports false last hides it.
        jobModel?.isLoading()?.observe(this) { isLogin ->
            if (isLogin == true)
                Utilities.showLoader(activity)
            else
                Utilities.hideLoader()
        }
        jobModel?.getApiError()?.observe(this) { msg ->
            if (msg != null) {
                Utilities.showToast(activity, msg)
            }
        }

        viewModel?.isLoading()?.observe(this) { isLogin ->
            if (isLogin == true)
                Utilities.showLoader(activity)
            else
                Utilities.hideLoader()
        }
        viewModel?.getApiError()?.observe(this) { msg ->
            if (msg != null) {
                Utilities.showToast(activity, msg)
            }
        }
    }

    /**
     * Stores the city only when the reporting job has no id, or has the id of the job on screen;
     * any other pick is ignored.
     */
    override fun onItemSelected(item: String, job: Jobs) {
        // A city picked in a similar job's list (it carries that job's id) is not this job's city.
        if (job.jobId == null || job.jobId == mJobId) mSelectedCity = item
    }
    /**
     * The utm_campaign preference is cleared whenever this view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Preferences.getPrefs()?.clearValue("utm_campaign")
    }

}
