/*
 * Shows the jobs of one vertical, with a header filled from the VerticalData argument and a job
 * list fetched again on every resume. The LiveData observers are registered once in onCreate. They
 * render the main list, and when that list is empty and isFilterApplied is true they also request
 * an "other jobs" list. An apply request can come from the adapter callbacks, the location dialog
 * or an EventBus event. Each one ends in the private applyJob, which stores the job id and reapply
 * flag in Preferences and then does one of three things: applies directly, checks eligibility
 * first, or looks up the lead address and applies in that observer. The stored "APPlied_job_ids"
 * value is shared state that the later observers, handleJobApplied and onUpdateProfile read, so it
 * must be written before any request goes out.
 */
package com.gardavia.eflex.ui.fragments.jobs

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.JobListingAdapter
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.AppScreeningHandle
import com.gardavia.eflex.data.modal.ProfileDetail
import com.gardavia.eflex.data.modal.event_model.ApplyJobs
import com.gardavia.eflex.data.modal.event_model.ProfilePage
import com.gardavia.eflex.data.modal.event_model.RefreshVerticalList
import com.gardavia.eflex.data.modal.reponse.Jobs
import com.gardavia.eflex.data.modal.reponse.VerticalData
import com.gardavia.eflex.data.modal.reponse.applicationScreening.ApplicantEligibilityResponse
import com.gardavia.eflex.databinding.FragmentJobListingBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.TCSFlowActivity
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.jobs.applicationScreening.ApplicationScreeningViewModel
import com.gardavia.eflex.ui.fragments.jobs.applicationScreening.ProfileUpdateBottomFragment
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own listener for three callbacks: onClick for the back and chat-support icons,
 * onItemSelected from JobLocationDialogFragment, and onUpdateProfile from
 * ProfileUpdateBottomFragment.
 */
class JobsListingFragment : MainFragment(), View.OnClickListener, JobLocationListener, ProfileUpdateBottomFragment.ProfileUpdateListener {

    /**
     * Created in onCreate with ViewModelProvider(this), so it is scoped to this fragment and must
     * exist before attachObservers runs.
     */
    private lateinit var viewModelProfile: ApiModel

    private lateinit var viewModelOnBoard: OnBoardingModel
    private var mVerticalData: VerticalData? = null
    private var _binding: FragmentJobListingBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding. The observers use it safely because
     * LiveData owned by the fragment's lifecycle delivers values only once the fragment is
     * started, which is after the view exists.
     */
    private val binding get() = _binding!!
    private var mJobListingAdapter: JobListingAdapter? = null
    private var mJobList: ArrayList<Jobs>? = null
    private var mSelectedCity: String? = null
    private var mToken: String? = null
    val seeMore = " ... See More"
    val seeLess = " See Less"
    /**
     * Toggled by clicks on the truncated description: false shows the first 70 characters and true
     * shows the full text.
     */
    private var isExpandedAbout: Boolean? = false
    private var mCityName: String? = null
    /**
     * Filled from the arguments and cleared by fetchJobsListing when the global searched-city flag
     * is set, so a listing request can go out without coordinates.
     */
    private var mCurrentLat: Double? = null
    private var mCurrentLng: Double? = null

    private val applicationScreeningViewModel by viewModels<ApplicationScreeningViewModel>()

    private lateinit var profileDialog: ProfileUpdateBottomFragment
    /**
     * Set to true only by a successful profile update, so the next not-eligible result shows the
     * NOT_MATCH dialog instead of NOT_ELIGIBLE. It is reset after that dialog and whenever the
     * result is eligible.
     */
    private var reApplyCall: Boolean = false
    /**
     * Part id of the most recent apply. A value of 214 sends handleJobApplied to a separate
     * activity instead of the success popup.
     */
    private var mPartId: Int? = null
    var mDistance: String = "30"
    private var mOtherJobList: ArrayList<Jobs>? = null
    private var mOtherJobListingAdapter: JobListingAdapter? = null
    private var apiCalled: Boolean? = false
    var mJobTypeArray: ArrayList<String>? = arrayListOf()
    /**
     * True when the lead-address response is null or its addressId is null or 0. It is reset to
     * false when the popup's button is pressed.
     */
    var isLeadAddress: Boolean? = false
    var isFilterApplied: Boolean? = false

    /**
     * Rebuilt from scratch on each eligibility result of -1 and handed to the profile-update
     * dialog.
     */
    private val nonFilledProfileDetails = mutableListOf<ProfileDetail>()
    /**
     * Points at this fragment and is passed to ProfileUpdateBottomFragment, so the dialog's result
     * comes back through onUpdateProfile.
     */
    lateinit var listener: ProfileUpdateBottomFragment.ProfileUpdateListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelProfile = ViewModelProvider(this).get(ApiModel::class.java)
        viewModelOnBoard = ViewModelProvider(this).get(OnBoardingModel::class.java)
        listener = this
        // The latitude is read only when "current_lng" is present. If the latitude key itself is
        // missing, Bundle.getDouble returns 0.0.
        arguments?.let {
            if (it.containsKey("vertical_data")) {
                mVerticalData = it.getParcelable("vertical_data")
                mCityName = mVerticalData?.city
            }
            if (it.containsKey("current_lng")) {
                mCurrentLat = it.getDouble("current_lat")
                mCurrentLng = it.getDouble("current_lng")
            }
        }
        Log.e("Vertical Data", mVerticalData?.toString() ?: "")
        // EventBus throws when the same subscriber registers twice, so the check makes a repeated
        // onCreate harmless. Unregistering happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Observers are attached here rather than in onViewCreated, so each fragment instance
        // registers them only once.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentJobListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read every time a view is created, and an empty string when no token is stored. Every
        // request sent from this fragment uses this value.
        mToken = Preferences.getPrefs()?.getString("access_token", "")
        setVerticalData()
        setListeners()
    }

    /**
     * Fills the collapsing header from mVerticalData. Any field missing from the argument shows up
     * as the text null in the count and title strings.
     */
    private fun setVerticalData() {
        Utilities.setImageByGlideRounded(activity, mVerticalData?.logo, binding.imgLogo)
        binding.txtJobCount.text = "${mVerticalData?.jobCount} Jobs"
        binding.txtTitle.text = "${mVerticalData?.verticalName} Jobs"

        val assetItems = mVerticalData?.assetsList
        if (!assetItems.isNullOrEmpty()) {
            binding.layoutCollapsToolbar.lnrAssets.visibility = View.VISIBLE
            // Each recognised asset string makes its icon visible, and unknown strings are
            // ignored. This method never hides an icon, so any icon not listed keeps its layout
            // visibility.
            for (assetDetail in assetItems) {
                when (assetDetail) {
                    "LAPTOP" -> {
                        binding.layoutCollapsToolbar.imgLeptop.visibility = View.VISIBLE
                    }
                    "SMARTPHONE" -> {
                        binding.layoutCollapsToolbar.imgSmartPhone.visibility = View.VISIBLE
                    }
                    "BIKE" -> {
                        binding.layoutCollapsToolbar.imgBike.visibility = View.VISIBLE
                    }
                    "WIFI" -> {
                        binding.layoutCollapsToolbar.imgWifi.visibility = View.VISIBLE
                    }
                    "CYCLE" -> {
                        binding.layoutCollapsToolbar.imgCycle.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            binding.layoutCollapsToolbar.lnrAssets.visibility = View.GONE
        }

        val count = mVerticalData?.description?.length ?: 0
        // Descriptions longer than 70 characters are truncated. For example, a 100-character text
        // shows characters 0 to 69 plus a coloured " ... See more". Tapping it swaps in the full
        // text plus " See less", and tapping again restores the same truncated Spanned.
        if (count > 70) {
            val spanned = HtmlCompat.fromHtml(
                mVerticalData?.description?.substring(0, 70) + "<font color='#1C4980'> ... See more</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.layoutCollapsToolbar.txtDescValue.text = spanned
            binding.layoutCollapsToolbar.txtDescValue.setOnClickListener {
                if (isExpandedAbout == false) {
                    isExpandedAbout = true
                    binding.layoutCollapsToolbar.txtDescValue.text =
                        HtmlCompat.fromHtml(
                            mVerticalData?.description + "<font color='#1C4980'> See less</font>",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                } else {
                    binding.layoutCollapsToolbar.txtDescValue.text = spanned
                    isExpandedAbout = false
                }
            }
        } else {
            // Short descriptions get no click handler, and a null description becomes empty text.
            val spanned = HtmlCompat.fromHtml(
                mVerticalData?.description ?: "",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.layoutCollapsToolbar.txtDescValue.text = spanned
        }

        // Earnings are shown only when both the minimum and maximum are present
        if (mVerticalData?.minEarning.isNullOrEmpty() || mVerticalData?.maxEarning.isNullOrEmpty()) {
            binding.layoutCollapsToolbar.txtEarnValue.visibility = View.GONE
            binding.layoutCollapsToolbar.txtEarnUptoTitle.visibility = View.GONE
            binding.layoutCollapsToolbar.txtEarnColon.visibility = View.GONE
        } else {
            // For example, min "10000", max "20000" and cycle "month" produce "₹ 10000 - ₹ 20000
            // /month".
            binding.layoutCollapsToolbar.txtEarnValue.text =
                "₹" + " " + mVerticalData?.minEarning + " - " + "₹" + " " + mVerticalData?.maxEarning + " /" + mVerticalData?.earningCycle
        }
    }

    /**
     * Builds the listing request, whose result arrives in the responseJobs observer. The category
     * comes from the vertical.
     */
    private fun fetchJobsListing() {
        // With no city from the argument, the global searched city is used and kept in mCityName
        // for later fetches.
        if (mCityName.isNullOrEmpty()) {
            mCityName = Constants.SEARCHED_CITY
        }
        Log.e("Constants.IS_FROM_CITY_SEARCH", "" + Constants.IS_FROM_CITY_SEARCH)
        // The coordinates are nulled in the fields themselves, so once this flag is seen, every
        // later fetch from this fragment is sent without latitude and longitude.
        if (Constants.IS_SEARCHED_CITY_CLICKED) {
            mCurrentLat = null
            mCurrentLng = null
        }
        viewModelProfile.getJobsListing(
            mToken,
            getUserId(),
            mCityName,
            mCurrentLat,
            mCurrentLng,
            null,
            null,
            null,
            category = mVerticalData?.category?.toString()
        )
    }

    /**
     * Fetching on every resume refreshes the list after returning from the details, screening or
     * profile screens.
     */
    override fun onResume() {
        super.onResume()
        GardaViaFirebaseAnalytics.availableJobs(getUserId()?.toString())
        fetchJobsListing()
    }


    /**
     * Connects every ViewModel result to the UI and to the next step of the apply flow. Responses
     * whose code is not 1000 are ignored here, and only apiError produces a toast.
     */
    private fun attachObservers() {
        viewModelProfile.responseJobs.observe(this) {
            it?.let {
                if (it.code == 1000) {
                    Preferences.getPrefs()?.clearValue("vertical_category")
                    if (!it.response?.content.isNullOrEmpty()) {
                        binding.layoutCollapsToolbar.collapsingToolbar.isTitleEnabled = true
                        // The same list object is cleared and refilled, and setJobAdapter then
                        // builds a new adapter over it.
                        if (mJobList == null) mJobList = arrayListOf()
                        else mJobList?.clear()
                        binding.layoutMainJobData.layoutNoData.visibility = View.GONE
                        binding.layoutMainJobData.rvJobListing.visibility = View.VISIBLE
                        mJobList?.addAll(it.response?.content!!)
                        // Replaces the vertical's advertised jobCount with the number actually
                        // returned, for example 12 items show "12 Jobs".
                        binding.txtJobCount.text = "${mJobList?.size} Jobs"
                        setJobAdapter()
                    } else {
                        binding.layoutCollapsToolbar.collapsingToolbar.isTitleEnabled = false
                        GardaViaFirebaseAnalytics.noJob()
                        binding.layoutMainJobData.layoutNoData.visibility = View.VISIBLE
                        binding.layoutMainJobData.rvJobListing.visibility = View.GONE
                        // The fallback request keeps only the token, user and city, with no
                        // coordinates and an empty category.
                        if (isFilterApplied == true)
                            viewModelProfile.getOtherJobsListing(
                                mToken, getUserId(), mCityName, null, null, null, null, null, ""
                            )
                    }
                }
            }
        }
        // Shows the "jobs for you" section only when the fallback request returns items, and
        // otherwise hides it.
        viewModelProfile.responseOtherJobs.observe(this) {
            it?.let {
                if (it.code == 1000) {
                    Preferences.getPrefs()?.clearValue("vertical_category")
                    if (!it.response?.content.isNullOrEmpty()) {
                        binding.layoutCollapsToolbar.collapsingToolbar?.isTitleEnabled = true
                        if (mOtherJobList == null) mOtherJobList = arrayListOf()
                        else mOtherJobList?.clear()
                        binding.layoutMainJobData.txtJobsForYou.visibility = View.VISIBLE
                        binding.layoutMainJobData.rvOtherJobListing.visibility = View.VISIBLE
                        mOtherJobList?.addAll(it.response?.content!!)
                        setOtherJobAdapter()
                    } else {
                        binding.layoutMainJobData.txtJobsForYou.visibility = View.GONE
                        binding.layoutMainJobData.rvOtherJobListing.visibility = View.GONE
                    }
                }
            }
        }
        // Reached from applyJob when no screening applies. On code 1000 it clears the three global
        // origin flags, then applies with the job id saved in Preferences, falling back to "0"
        // when none is saved.
        viewModelProfile.responseGetLeadAddress.observe(
            this
        ) {
            it?.let {
                if (it.code == 1000) {
                    Constants.IS_FROM_PROFILE = false
                    Constants.IS_FROM_LEAD = false
                    Constants.IS_FROM_PROFILE_LEAD = false
                    viewModelProfile.applyJob(
                        getUserId(),
                        mToken,
                        Preferences.getPrefs()?.getString(
                            "APPlied_job_ids",
                            "0"
                        ),
                        mSelectedCity
                    )
                    // Worked through: addressId null or 0 gives true, and addressId 17 gives
                    // false. This is computed after the apply request has already been sent.
                    isLeadAddress = if (it.response != null) {
                        (it.response.addressId ?: 0) == 0
                    } else {
                        true
                    }
                }
            }
        }


        // After an apply succeeds, the list is fetched again so its applied state updates, and
        // then the success handling runs.
        viewModelProfile.responseApplyJobs.observe(
            this
        ) {
            it?.let {
                if (it.code == 1000) {
                    fetchJobsListing()
                    handleJobApplied()
                }
            }
        }

        applicationScreeningViewModel.applicantEligibilityResponse.observe(this) {
            it?.let {
                var eligibilityResponse = it
                handleEligibilityResponse(eligibilityResponse)
            }
        }

        // Shows or hides the shared loader whenever the ViewModel's loading state changes.
        viewModelProfile.isLoading().observe(this) {
            if (it == true) Utilities.showLoader(activity) else Utilities.hideLoader()
        }

        viewModelProfile.apiError.observe(this) {
            if (it != null) Utilities.showToast(activity, it)
        }
    }

    /**
     * Reads the profile percentage and the applied job id before resetting that id to "0". It then
     * posts RefreshVerticalList so that other subscribers reload. isFrom only labels the analytics
     * event, for example "Application Screening" when called from the EventBus handler.
     */
    private fun handleJobApplied(isFrom: String = "Job Listing") {
        Preferences.getPrefs()?.clearValue("utm_campaign")
        val progress = Preferences.getPrefs()?.getInt("Profile_percentage", 0)
        val jobId = Preferences.getPrefs()?.getString(
            "APPlied_job_ids",
            "0"
        )
        GardaViaFirebaseAnalytics.applyJobs(
            getUserId()?.toString(),
            jobId,
            isFrom
        )
        Preferences.getPrefs()?.clearValue("APPlied_job_ids")
        Preferences.getPrefs()?.saveValue("APPlied_job_ids", "0")
        EventBus.getDefault().post(RefreshVerticalList(true))
        Log.e("JobApply", "Success")
        Log.e("JobApply Part ID", "" + mPartId)
        // A null part id or any value other than 214 shows the in-page popup. A part id of 214
        // starts a separate activity with the job id, mCityName and the stored reapply value.
        if (mPartId == null || mPartId != 214) {
            binding.popUpJobApplied.frameRoot.visibility = View.VISIBLE
            binding.popUpJobApplied.ivClose.setOnClickListener {
                binding.popUpJobApplied.frameRoot.visibility = View.GONE
            }
            val resId: Int
            // A profile at 100 percent gets the "My Applications" button, which opens
            // NavigationActivity with nav_screen 35. Any other percentage gets "Complete Profile".
            if (progress == 100) {
                resId = R.drawable.ic_job_applied
                binding.popUpJobApplied.txtMsg?.text =
                    "Go to My Applications page to see your application status"
                binding.popUpJobApplied.txtAddDetail?.text =
                    "My Applications"
            } else {
                resId = R.drawable.ic_file_timeline
                binding.popUpJobApplied.txtAddDetail?.text = "Complete Profile"
            }

            // Disk caching is turned off for this local drawable load.
            Glide.with(requireActivity()).load(resId).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.popUpJobApplied.imgLogoApply)

            binding.popUpJobApplied.txtAddDetail?.setOnClickListener {
                val intentJobProfile = Intent(activity, NavigationActivity::class.java)
                Constants.IS_FROM_APPLY_JOB = true
                isLeadAddress = false
                if (progress == 100) {
                    intentJobProfile.putExtra("nav_screen", 35)
                    startActivity(intentJobProfile)
                } else {
                    // With no stored value the role type defaults to 4. Role type 7 posts
                    // ProfilePage(1), and every other value posts ProfilePage(0), before the
                    // hosting activity is finished.
                    val roleType = Preferences.getPrefs()?.getInt(
                        "role_type",
                        4
                    )
                    // A ClassCastException while posting or finishing is caught, so the popup is
                    // still hidden afterwards.
                    try {
                        if (roleType == 7) {
                            EventBus.getDefault().post(ProfilePage(1))
                        } else {
                            EventBus.getDefault().post(ProfilePage(0))
                        }
                        activity?.finish()
                    } catch (e: ClassCastException) {
                        e.localizedMessage
                    }
                }
                binding.popUpJobApplied.frameRoot.visibility = View.GONE
            }
        } else {
            val reApply = Preferences.getPrefs()?.getInt("job_reapply", 0)
            GardaViaFirebaseAnalytics.tcsFlowStarted()
            val intent = Intent(activity, TCSFlowActivity::class.java)
            intent.putExtra("job_id_intent", jobId?.toInt())
            intent.putExtra("job_city_intent", mCityName)
            intent.putExtra("job_reapply_intent", reApply)
            activity?.startActivity(intent)
        }
    }

    /**
     * Acts on the eligibility result requested by applyJob or onUpdateProfile. A code other than
     * 1000, or a null response, only shows a retry toast.
     */
    private fun handleEligibilityResponse(applicantEligibilityResponse: ApplicantEligibilityResponse) {

        if (applicantEligibilityResponse.code == 1000 && applicantEligibilityResponse.response != null) {
            val eligibilityContent = applicantEligibilityResponse.response

            // isEligible is read as three cases: 1 opens the screening screen, -1 asks for the
            // missing profile fields, and any other value, including null, shows a not-eligible
            // dialog.
            when (eligibilityContent?.isEligible) {

                1 -> {

                    GardaViaFirebaseAnalytics.onScreeningPage()
                    // An eligible result ends any re-check cycle, so a later failure shows
                    // NOT_ELIGIBLE again.
                    reApplyCall = false
                    val jobId = Preferences.getPrefs()?.getString(
                        "APPlied_job_ids",
                        "0"
                    )
                    val reApply = Preferences.getPrefs()?.getInt("job_reapply", 0)

                    // The screening screen (nav_screen 50) receives the stored job id,
                    // mSelectedCity and the stored reapply value. The default "0" is used when no
                    // id was saved.
                    jobId?.let {
                        val intent = Intent(activity, NavigationActivity::class.java)
                        intent.putExtra("nav_screen", 50)
                        intent.putExtra("job_id_intent", it.toInt())
                        intent.putExtra("job_city_intent", mSelectedCity)
                        intent.putExtra("job_reapply_intent", reApply)
                        startActivity(intent)
                    }
                }

                -1 -> {
                    nonFilledProfileDetails.clear()
                    // Only fields reported as exactly 0 are listed, and null fields are skipped.
                    // For example, assets 0, education 1 and age 0 give [ASSETS, AGE].
                    if (eligibilityContent?.assets == 0) {
                        nonFilledProfileDetails.add(ProfileDetail.ASSETS)
                    }
                    if (eligibilityContent?.education == 0) {
                        nonFilledProfileDetails.add(ProfileDetail.QUALIFICATION)
                    }
                    if (eligibilityContent?.lang == 0) {
                        nonFilledProfileDetails.add(ProfileDetail.LANG)
                    }
                    if (eligibilityContent?.age == 0) {
                        nonFilledProfileDetails.add(ProfileDetail.AGE)
                    }
                    if (eligibilityContent?.gender == 0) {
                        nonFilledProfileDetails.add(ProfileDetail.GENDER)
                    }
                    GardaViaFirebaseAnalytics.onScreeningProfileUpdatePage()
                    profileDialog = ProfileUpdateBottomFragment(
                        nonFilledProfileDetails,
                        getUserId(),
                        this@JobsListingFragment.listener
                    )
                    // The dialog's outcome returns through onUpdateProfile, which dismisses it.
                    profileDialog.show(parentFragmentManager, "profile_update")
                }

                else -> {
                    // After a profile update the failure is shown as NOT_MATCH and the flag is
                    // cleared, so a later not-eligible result shows NOT_ELIGIBLE again.
                    if (reApplyCall) {
                        Dialogs.showDialogForAppScreening(requireActivity(), "NOT_MATCH") {
                           findJobs()
                        }
                        reApplyCall = false
                    } else {
                        Dialogs.showDialogForAppScreening(requireActivity(), "NOT_ELIGIBLE") {
                            findJobs()
                        }
                    }
                }
            }
        } else {
            Utilities.showToast(
                requireContext(),
                "Please try again in sometime"
            )
        }
    }

    /**
     * Both icons are handled by onClick.
     */
    private fun setListeners() {
        binding.imgBack.setOnClickListener(this)
        binding.imgChatSupport.setOnClickListener(this)
    }

    /**
     * Called by the adapter's apply action. A user who is only signed in with Google and not fully
     * logged in gets the login dialog instead. When Preferences is null, both comparisons are
     * false and the apply goes ahead.
     */
    private val onJobApply: (Jobs?) -> Unit = { jobs ->
        if (Utilities.isOnline(activity)) {
            if (Preferences.getPrefs()?.getBoolean("IS_LOGGED_IN", false) == false && Preferences.getPrefs()
                    ?.getBoolean("IS_GOOGLE_LOGGED_IN", false) == true
            ) {
                Dialogs.showAlertDialogForLogin(activity, onLoginClick)
            } else {
                // The first location of this job, if any, is used as the city for the application.
                mSelectedCity = jobs?.locations?.firstOrNull()
                // The job's companyId is passed as the part id, so a company id of 214 takes the
                // direct-apply route.
                applyJob(
                    jobs?.jobId,
                    jobs?.eligiblity,
                    jobs?.questions,
                    jobs?.reapply,
                    jobs?.companyId
                )
            }
        } else {
            Utilities.showToast(
                activity,
                activity?.resources?.getString(R.string.no_internet) ?: "Check your internet."
            )
        }
    }

    /**
     * Called with the location chosen in JobLocationDialogFragment, which becomes the city for
     * this application. The reapply value is sent as null here.
     */
    override fun onItemSelected(item: String, job: Jobs) {
        Log.d("JobLocation", item)
        if (Utilities.isOnline(activity)) {
            if (Preferences.getPrefs()
                    ?.getBoolean("IS_LOGGED_IN", false) == false && Preferences.getPrefs()
                    ?.getBoolean("IS_GOOGLE_LOGGED_IN", false) == true
            ) {
                Dialogs.showAlertDialogForLogin(activity, onLoginClick)
            } else {
                mSelectedCity = item
                applyJob(job.jobId, job.eligiblity, job.questions, null, job.companyId)
            }
        } else {
            Utilities.showToast(
                activity,
                activity?.resources?.getString(R.string.no_internet) ?: "Check your internet."
            )
        }
    }

    /**
     * Handles ApplyJobs events only while the global origin is 0 or 1. onJobDetails sets it to 1
     * before opening the details screen. The reapply value is taken from Preferences, not from the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun applyJob(job: ApplyJobs) {
        if (Constants.IS_JOB_APPLY_FROM == 0 || Constants.IS_JOB_APPLY_FROM == 1) {
            mSelectedCity = job.city
            val reApply = Preferences.getPrefs()?.getInt("job_reapply", 0)
            applyJob(job.jobId, job.eligibility, job.questions, reApply, job.partId)
        }
    }


    /**
     * Saves the job id and reapply value first, because the observers and onUpdateProfile read
     * them back later. It then routes: part id 214 applies directly, and questions equal to 1 with
     * eligibility equal to 0 or 1 checks eligibility first. Anything else, for example eligibility
     * 1 with questions 0 or eligibility null, fetches the lead address, and the apply is sent from
     * that observer.
     */
    private fun applyJob(
        jobId: Int?,
        eligibility: Int?,
        questions: Int?,
        reApply: Int?,
        partId: Int?
    ) {
        if (Utilities.isOnline(activity)) {
            Preferences.getPrefs()?.saveValue("APPlied_job_ids", jobId.toString())
            Preferences.getPrefs()?.saveValue("job_reapply", reApply)
            Log.e("Part ID at the time of Apply", "" + partId)
            mPartId = partId
            if (partId != null && partId == 214) {
                Constants.IS_FROM_PROFILE = false
                Constants.IS_FROM_LEAD = false
                Constants.IS_FROM_PROFILE_LEAD = false
                viewModelProfile.applyJob(
                    getUserId(), mToken, jobId.toString(), mSelectedCity
                )
            } else if (jobId != null && getUserId() != null && eligibility.compareValue(1) && questions.compareValue(
                    1
                )
            ) {
                applicationScreeningViewModel.getApplicantEligibility(jobId, getUserId()!!)
            } else if (jobId != null && getUserId() != null && eligibility.compareValue(0) && questions.compareValue(
                    1
                )
            ) {
                applicationScreeningViewModel.getApplicantEligibility(jobId, getUserId()!!)
            } else {
                viewModelProfile.getLeadAddress(getUserId(), mToken)
            }
        } else {
            Utilities.showToast(
                activity,
                activity?.resources?.getString(R.string.no_internet) ?: "Check your internet."
            )
        }
    }


    /**
     * Opens the location picker only for a non-null job. The choice comes back through
     * onItemSelected.
     */
    private val onJobLocation: (Jobs?) -> Unit = { jobs ->
        val locationDialog = JobLocationDialogFragment()
        jobs?.let {
            locationDialog.setItemListAndListener(it, this@JobsListingFragment)
            locationDialog.show(parentFragmentManager, locationDialog.tag)
        }
    }

    private val onJobDetails: (Jobs?) -> Unit = { jobs ->
        if (Utilities.isOnline(activity)) {
            if (Preferences.getPrefs()?.getBoolean("IS_LOGGED_IN", false) == false && Preferences.getPrefs()
                    ?.getBoolean("IS_GOOGLE_LOGGED_IN", false) == true
            ) {
                Dialogs.showAlertDialogForLogin(activity, onLoginClick)
            } else {
                // Marks the details screen as the apply origin, which lets the ApplyJobs
                // subscriber act on later events. The reapply value is stored for that path.
                Constants.IS_JOB_APPLY_FROM = 1
                Preferences.getPrefs()?.saveValue("job_reapply", jobs?.reapply)
                // The current city is overwritten with the selected city, when there is one, before
                // opening details, so the next fetch uses the selected city as well.
                if (!mSelectedCity.isNullOrEmpty()) mCityName = mSelectedCity
                // The details screen (nav_screen 40) receives the job's companyId under PART_ID,
                // together with its eligibility and question flags.
                val intentLogin = Intent(activity, NavigationActivity::class.java)
                intentLogin.putExtra("nav_screen", 40)
                intentLogin.putExtra("jobId", jobs?.jobId)
                intentLogin.putExtra("PART_ID", jobs?.companyId)
                intentLogin.putExtra("job_eligible_intent", jobs?.eligiblity)
                intentLogin.putExtra("job_question_intent", jobs?.questions)
                intentLogin.putExtra(Constants.CURRENT_CITY, mCityName)
                intentLogin.putExtra("F_APPLIED", false)
                startActivity(intentLogin)
            }
        } else {
            Utilities.showToast(
                activity,
                activity?.resources?.getString(R.string.no_internet) ?: "Check your internet."
            )
        }
    }

    /**
     * Sets a flag in Preferences before opening the login screen, so the login flow can tell that
     * it started from a Google-only session.
     */
    private val onLoginClick: () -> Unit = {
        Preferences.getPrefs()?.saveValue("IS_AFTER_GOOGLE_LOGIN", true)
        val intentLoginJobs = Intent(activity, LoginOnBoardingActivity::class.java)
        startActivity(intentLoginJobs)
    }

    private val findJobs: () -> Unit = {
    }

    private val reApplyJobs: () -> Unit = {
    }

    /**
     * Matches the registration made in onCreate.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Receives the screening outcome and acts only while the fragment is visible. Success runs the
     * same popup flow as a direct apply. On failure, reApply 1 offers RE_APPLY, and any other
     * value shows NOT_ELIGIBLE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleJobApplied(appScreeningHandle: AppScreeningHandle) {
        if (isVisible) {
            if (appScreeningHandle.isSuccess)
                handleJobApplied("Application Screening")
            else {
                when (appScreeningHandle.reApply) {
                    1 -> Dialogs.showDialogForAppScreening(requireActivity(), "RE_APPLY") {
                        reApplyJobs()
                    }
                    else -> {
                        Dialogs.showDialogForAppScreening(requireActivity(), "NOT_ELIGIBLE") {
                            findJobs()
                        }
                    }
                }
            }
        }
    }

    /**
     * Null never matches: null.compareValue(1) is false, 1.compareValue(1) is true and
     * 0.compareValue(1) is false.
     */
    private fun Int?.compareValue(value: Int) = this != null && this == value

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> {
                activity?.finish()
            }
            R.id.imgChatSupport -> {
                GardaViaFirebaseAnalytics.onChatSupportClick()
            }
        }
    }

    /**
     * Creates a new layout manager and adapter on every successful fetch. When the activity is
     * gone the adapter is null and the list shows nothing.
     */
    private fun setJobAdapter() {
        if (mJobList == null) {
            mJobList = arrayListOf()
        }
        val layoutManager = LinearLayoutManager(activity)
        mJobListingAdapter = activity?.let {
            JobListingAdapter(
                it, mJobList, onJobApply, onJobLocation,
                onJobDetails
            )
        }
        binding.layoutMainJobData.rvJobListing.layoutManager = layoutManager
        binding.layoutMainJobData.rvJobListing.adapter = mJobListingAdapter
    }

    /**
     * Same as setJobAdapter, for the fallback list and its RecyclerView.
     */
    private fun setOtherJobAdapter() {
        if (mOtherJobList == null) {
            mOtherJobList = arrayListOf()
        }
        val layoutManager = LinearLayoutManager(activity)
        mOtherJobListingAdapter = activity?.let {
            JobListingAdapter(
                it, mOtherJobList, onJobApply, onJobLocation,
                onJobDetails
            )
        }
        binding.layoutMainJobData.rvOtherJobListing.layoutManager = layoutManager
        binding.layoutMainJobData.rvOtherJobListing.adapter = mOtherJobListingAdapter
    }

    /**
     * On success the eligibility is checked again for the stored job id, with reApplyCall set so
     * that a still-failing result shows NOT_MATCH. The dialog is dismissed whether or not the
     * update succeeded.
     */
    override fun onUpdateProfile(isSuccess: Boolean) {
        if (isSuccess) {
            Log.d("JLF", "onUpdateProfile")
            reApplyCall = true
            var jobId = Preferences.getPrefs()?.getString("APPlied_job_ids", "0")
            jobId?.toInt()?.let { applicationScreeningViewModel.getApplicantEligibility(it, getUserId()!!) }
        }
        profileDialog.dismiss()
    }
}
