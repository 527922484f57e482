/*
 * Shows a job-exploration screen with two parts: a three-column grid of job verticals and a
 * horizontal strip that mixes in-demand jobs with reward banners, both loaded for one location.
 * The location comes from a search stored in Constants when one exists; otherwise it comes from
 * the device's last known location, reverse-geocoded, after which verticals and in-demand jobs are
 * requested through ApiModel. LiveData observers attached in onCreate fill the shared lists and
 * adapters, and the demand-jobs response triggers the banner request that finally builds the
 * strip. Applying for a job goes through the private applyJob. It either applies directly, checks
 * eligibility through ApplicationScreeningViewModel, or fetches a lead address before applying,
 * and the pending job id and re-apply flag are kept in Preferences between these steps. EventBus
 * subscribers, registered in onCreate and unregistered in onDestroy, let other screens refresh
 * lists, change location or request an apply.
 */
package com.gardavia.eflex.ui.fragments.jobs

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.DemandJobListingAdapter
import com.gardavia.eflex.adapter.JobVerticalAdapter
import com.gardavia.eflex.application.CalroVan
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.AddressSearch
import com.gardavia.eflex.data.modal.AppScreeningHandle
import com.gardavia.eflex.data.modal.LocationPermnission
import com.gardavia.eflex.data.modal.ProfileDetail
import com.gardavia.eflex.data.modal.RefreshJobs
import com.gardavia.eflex.data.modal.event_model.ApplyJobs
import com.gardavia.eflex.data.modal.event_model.ProfilePage
import com.gardavia.eflex.data.modal.event_model.RefreshVerticalList
import com.gardavia.eflex.data.modal.reponse.Jobs
import com.gardavia.eflex.data.modal.reponse.RewardBanner
import com.gardavia.eflex.data.modal.reponse.VerticalData
import com.gardavia.eflex.data.modal.reponse.applicationScreening.ApplicantEligibilityResponse
import com.gardavia.eflex.databinding.FragmentJobExploreBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.help.views.GridSpacingItemDecoration
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.TCSFlowActivity
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.jobs.applicationScreening.ApplicationScreeningViewModel
import com.gardavia.eflex.ui.fragments.jobs.applicationScreening.ProfileUpdateBottomFragment
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import com.gardavia.eflex.utils.TrackingUtility
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Locale

/**
 * Acts as the click listener for the notification and location views, as the JobLocationListener
 * that gets a city picked in JobLocationDialogFragment, and as the ProfileUpdateListener that
 * resumes screening after a profile update.
 */
class JobExploreFragment : MainFragment(), View.OnClickListener, JobLocationListener, ProfileUpdateBottomFragment.ProfileUpdateListener {

    private var _binding: FragmentJobExploreBinding? = null
    /**
     * Non-null view over _binding that throws if read before onCreateView inflates the layout; the
     * catch block in setUpFusedApi reads _binding directly for that reason.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: ApiModel
    private lateinit var viewModelOnBoard: OnBoardingModel
    /**
     * Read from Preferences in onViewCreated and sent with the lead-address, apply and
     * saved-location requests.
     */
    private var mToken: String? = null
    /**
     * Holds at most one result, because getFromLocation is asked for a single address.
     */
    var addresses: List<Address>? = null
    var geoCoder: Geocoder? = null
    private var mGoogleAddress: String? = null
    /**
     * City sent with every listing and apply request. It is set from geocoding, a stored search,
     * RefreshJobs and ApplyJobs events, a picked address, or the job's own first location.
     */
    private var mCityName: String? = null
    private var mCurrentLng: Double? = null
    private var mCurrentLat: Double? = null
    /**
     * Company id of the job being applied for; the value 214 selects the direct-apply branch in
     * applyJob and the separate flow activity in handleJobApplied.
     */
    private var mPartId: Int? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mJobVerticalAdapter: JobVerticalAdapter? = null
    /**
     * The same instance is handed to JobVerticalAdapter, so the observer clears and refills it in
     * place instead of replacing it, then notifies the adapter.
     */
    private var mJobVerticalList: ArrayList<VerticalData>? = null
    private var mDemandJobAdapter: DemandJobListingAdapter? = null
    /**
     * Passed with mJobBannerList into DemandJobListingAdapter, which is rebuilt each time the
     * banner response arrives.
     */
    private var mDemandJobListing: ArrayList<Jobs>? = null
    private var mJobBannerList: ArrayList<RewardBanner>? = null
    /**
     * Set after a successful profile update, so a following not-eligible result shows the
     * "NOT_MATCH" dialog instead of "NOT_ELIGIBLE". It is reset once that dialog shows, or when
     * the user is eligible.
     */
    private var reApplyCall: Boolean = false
    /**
     * Rebuilt on every -1 eligibility result and handed to the profile bottom sheet.
     */
    private val nonFilledProfileDetails: MutableList<ProfileDetail> = ArrayList()
    /**
     * True when the lead-address response has no addressId or an addressId of 0; reset to false
     * when the applied popup's action is tapped.
     */
    var isLeadAddress: Boolean? = false
    /**
     * Main-looper handler shared by startAutoScroll and stopAutoScroll.
     */
    private var handler: Handler? = null
    /**
     * Next strip position the auto-scroll runnable moves to.
     */
    private var currentPosition = 0
    /**
     * The auto-scroll runnable reposts itself only while this stays true.
     */
    private var isScrolling = true
    /**
     * Set by the last RefreshJobs event. It decides whether handleJobApplied reloads in-demand
     * jobs with coordinates or by city name only.
     */
    private var isForCurrentLocation: Boolean? = true
    /**
     * Guards the refresh events against duplicate requests: set true before a verticals request
     * and false when any verticals response arrives.
     */
    private var apiCalled: Boolean? = false
    /**
     * Set to this fragment in onCreate and handed to ProfileUpdateBottomFragment, so its result
     * comes back to onUpdateProfile.
     */
    lateinit var listener: ProfileUpdateBottomFragment.ProfileUpdateListener
    /**
     * Assigned only in the -1 eligibility branch; onUpdateProfile dismisses it, so that callback
     * expects the sheet to have been shown first.
     */
    private lateinit var profileDialog: ProfileUpdateBottomFragment
    private val applicationScreeningViewModel: ApplicationScreeningViewModel by viewModels()

    /**
     * True when at least one vertical has a positive jobCount; this decides between the grid and
     * the no-data view.
     */
    private var isHavingDataInVerticals: Boolean? = false


    /**
     * Apply callback for the demand strip. With no connection it shows a toast; a Google sign-in
     * without a full login opens the login dialog; anything else goes on to applyJob with the
     * job's own fields.
     */
    private val onJobApply: ((Jobs?) -> Unit) = { jobs ->

        if (Utilities.isOnline(activity)) {
            val is_logged_in = Preferences.prefs?.getBoolean("IS_LOGGED_IN", false)
            val is_google_logged_in = Preferences.prefs?.getBoolean("IS_GOOGLE_LOGGED_IN", false)

            // Only this exact combination blocks the apply; if Preferences is missing, both reads
            // are null and the apply goes ahead.
            if (is_google_logged_in == true && is_logged_in == false)
                Dialogs.showAlertDialogForLogin(activity, onLoginClick)
            else {

                // A city already known from location or search takes priority over the job's own
                // city.
                if (mCityName.isNullOrEmpty())
                    // The first location is used only when the job has at least one.
                    mCityName = jobs?.locations?.firstOrNull()
                applyJob(jobs?.jobId, jobs?.eligiblity, jobs?.questions, jobs?.reapply, jobs?.companyId)
            }


        } else {
            // The resource lookup is null when the fragment has no activity, and the literal text
            // is used instead.
            val err = activity?.resources?.getString(R.string.no_internet)
            Utilities.showToast(activity, if (err != null)
                err
            else {
                "Check your internet."

            })
        }

    }

    /**
     * Opens JobLocationDialogFragment for the job, with this fragment as listener; the user's pick
     * comes back through onItemSelected. A null job opens nothing.
     */
    private val onJobLocation: ((Jobs?) -> Unit) = { jobs ->

        JobLocationDialogFragment().apply {
            if (jobs != null) {
                setItemListAndListener(item = jobs, listener = this@JobExploreFragment)
                show(this@JobExploreFragment.parentFragmentManager, tag)
            }
        }

    }

    /**
     * Routes a banner tap by typeBanner. Types 4 and 5 open NavigationActivity with different
     * nav_screen values, and 5 also logs an analytics event. Type 10 opens configValue in a
     * browser, or an empty string when it is null. Type 15 opens the vertical whose category
     * equals the banner's verticalType. Any other type does nothing.
     */
    private val onBannerClick: ((RewardBanner?) -> Unit) = { it ->

        when (it?.typeBanner) {
            4, 5 -> {
                val intent = Intent(activity, NavigationActivity::class.java)

                // The type is checked again only to choose the extras, so the intent is built and
                // started once for both types.
                when (it?.typeBanner) {
                    4 -> {
                        intent.putExtra("nav_screen", 37)
                    }
                    5 -> {
                        GardaViaFirebaseAnalytics.onReferEarnHomeBannerClick()
                        intent.putExtra("nav_screen", 21)
                    }
                }
                startActivity(intent)
            }
            10 -> {
                GardaViaFirebaseAnalytics.onBpMoneyBannerClick()
                Utilities.openBrowser(activity, it?.configValue ?: "")
            }
            15 -> {
                GardaViaFirebaseAnalytics.onVerticalBannerClick()
                // No vertical list, an empty list or no matching category leaves the tap without
                // effect.
                mJobVerticalList?.let { list ->
                    if (!list.isNullOrEmpty()) {
                        val verticalItem = list.find { itItem ->
                            itItem.category == it?.verticalType
                        }
                        verticalItem?.let {
                            onVerticalItemClick(verticalItem)
                        }
                    }
                }
            }
        }


    }

    /**
     * Opens the job-details screen after the same connection and login checks as onJobApply,
     * passing the job ids, screening flags and current city as extras.
     */
    private val onJobDetails: ((Jobs?) -> Unit) = { jobs ->

        if (Utilities.isOnline(activity)) {
            val is_logged_in = Preferences.prefs?.getBoolean("IS_LOGGED_IN", false)
            val is_google_logged_in = Preferences.prefs?.getBoolean("IS_GOOGLE_LOGGED_IN", false)
            if (is_google_logged_in == true && is_logged_in == false)
                Dialogs.showAlertDialogForLogin(activity, onLoginClick)
            else {
                // The value 2 lets the ApplyJobs event posted from the details screen pass the
                // filter in applyJob(ApplyJobs).
                Constants.IS_JOB_APPLY_FROM = 2
                // Stored so that applyJob(ApplyJobs) can read back the re-apply flag, since that
                // event carries none.
                Preferences.prefs?.saveValue("job_reapply", jobs?.reapply)

                val intent = Intent(activity, NavigationActivity::class.java)
                intent.putExtra("nav_screen", 40)
                intent.putExtra("jobId", jobs?.jobId)
                intent.putExtra("PART_ID", jobs?.companyId)
                intent.putExtra("job_eligible_intent", jobs?.eligiblity)
                intent.putExtra("job_question_intent", jobs?.questions)
                intent.putExtra(Constants.CURRENT_CITY, mCityName)
                intent.putExtra("F_APPLIED", false)
                startActivity(intent)
            }
        } else {
            val err = activity?.resources?.getString(R.string.no_internet)
            Utilities.showToast(activity, if (err != null)
                err
            else {
                "Check your internet."

            })
        }

    }

    /**
     * Action for the re-apply screening dialog; it opens the same nav_screen value that the
     * applied popup uses for its "My Applications" button.
     */
    private val reApplyJobs: () -> Unit = {

        val intent = Intent(activity, NavigationActivity::class.java)
        intent.putExtra("nav_screen", 35)
        activity?.startActivity(intent)

    }

    /**
     * Both view models are scoped to this fragment. The observers use the fragment as lifecycle
     * owner, so they stay attached from here until onDestroy, which matches the EventBus
     * registration lifetime.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[ApiModel::class.java]
        viewModelOnBoard = ViewModelProvider(this)[OnBoardingModel::class.java]

        listener = this
        // EventBus throws if the same subscriber registers twice, so a re-created fragment
        // instance registers only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        attachObservers()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentJobExploreBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Order matters here. The vertical adapter must exist before setUpFusedApi fires requests
     * whose observer notifies it, and the token must be read before any request uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty string is stored when no token has been saved.
        mToken = Preferences.prefs?.getString("access_token", "")
        // The client is built on the application context, not the activity.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(CalroVan.appContext!!)
        activity?.let { geoCoder = Geocoder(it, Locale.getDefault()) }
        setJobVerticalAdapter()

        setListeners()

        setUpFusedApi()
    }

    override fun onResume() {
        super.onResume()
        // Logs the available-jobs analytics event each time the screen resumes, with the user id
        // as text.
        GardaViaFirebaseAnalytics.availableJobs(user_id = userId?.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Pairs with the registration in onCreate, so events stop once the fragment is destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Clearing isScrolling stops the runnable from reposting, and removing all callbacks cancels
     * the one already pending.
     */
    private fun stopAutoScroll() {
        isScrolling = false
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Builds a chain of responses. A demand-jobs response requests banners, and the banner
     * response decides whether the strip shows and rebuilds its adapter, so the strip appears only
     * after both arrive. The verticals response separately picks between the grid and the no-data
     * view.
     */
    private fun attachObservers() {
        viewModel.responseDemandJobs.observe(this) {

            if (it != null) {
                when (it.code) {
                    // Code 1000 is the only one handled; any other code leaves the demand list as
                    // it was and requests no banners.
                    1000 -> {

                        // Cleared rather than replaced, so a list already passed to the strip
                        // adapter is refilled in place.
                        if (mDemandJobListing == null)
                            mDemandJobListing = ArrayList()
                        else
                            mDemandJobListing?.clear()

                        it.response?.let { res ->
                            res.content?.let { demandJobs ->
                                mDemandJobListing?.addAll(demandJobs)
                            }
                        }

                        // The banner request is chained here, so banners load only after each
                        // handled demand-jobs response.
                        viewModel.getRewardBanners(userId, "home_page")

                    }
                }
            }

        }

        viewModel.responseRewardBanner.observe(this) {

            when (it.code) {
                1000 -> {

                    // An empty banner response keeps the earlier banners. For example, two banners
                    // from a previous load stay in the strip.
                    if (!it.response.isNullOrEmpty()) {
                        if (mJobBannerList == null)
                            mJobBannerList = ArrayList()
                        else
                            mJobBannerList?.clear()

                        mJobBannerList?.addAll(it.response)
                    }

                    // The strip and its title are hidden only when there are no banners and no
                    // in-demand jobs.
                    if (mJobBannerList.isNullOrEmpty() && mDemandJobListing.isNullOrEmpty()) {
                        binding.layoutCollapsToolbar.txtOnDemand.visibility = View.GONE
                        binding.layoutCollapsToolbar.recylerOnDemand.visibility = View.GONE
                        return@observe
                    }

                    binding.layoutCollapsToolbar.txtOnDemand.visibility = View.VISIBLE
                    binding.layoutCollapsToolbar.recylerOnDemand.visibility = View.VISIBLE


                    // The adapter is created anew on each banner response instead of being
                    // notified.
                    setDemandJobAdapter()
                }
            }
        }

        // Any non-null verticals response, whatever its code, reopens the apiCalled guard so that
        // later refresh events can request again.
        viewModel.responseVerticals.observe(this) {

            if (it != null) {

                apiCalled = false
                // Read up front but used only when the no-data view is shown.
                val isMpa = Preferences.prefs?.getInt("is_mpa_worker", 0)

                when (it.code) {
                    1000 -> {
                        if (!it.response.isNullOrEmpty()) {
                            if (mJobVerticalList == null)
                                mJobVerticalList = ArrayList()
                            else
                                mJobVerticalList?.clear()

                            // Reset before scanning, so a result from an earlier load cannot carry
                            // over.
                            isHavingDataInVerticals = false

                            mJobVerticalList?.addAll(it.response)

                            // Checks whether any vertical has jobs. For example, counts of 0, 0
                            // and 3 set the flag to true; a null count is read as 0.
                            it.response.forEach { item ->
                                val count = item.jobCount ?: 0
                                if (count > 0) {
                                    isHavingDataInVerticals = true
                                    return@forEach
                                }

                            }

                            // A non-empty list whose counts are all zero still falls through to
                            // the no-data view.
                            if (isHavingDataInVerticals == true) {
                                addSpaceBetweenVerticals()
                                binding.layoutMainJobData.layoutNoData.root.visibility = View.GONE
                                binding.layoutMainJobData.recyclerVerticals.visibility = View.VISIBLE
                                // addSpaceBetweenVerticals has already sorted the shared list in
                                // place, so this refresh shows the new order.
                                mJobVerticalAdapter?.notifyDataSetChanged()
                                return@observe
                            }

                        }
                    }
                }

                // Reached when the code is not 1000, the response is empty, or no vertical has
                // jobs.
                binding.layoutMainJobData.layoutNoData.root.visibility = View.VISIBLE
                binding.layoutMainJobData.layoutNoData.txtChangeLoc.visibility = View.VISIBLE

                // The extra no-data panel is shown only for accounts whose is_mpa_worker
                // preference is 1.
                if (isMpa == 1) {
                    binding.constraintNoData.visibility = View.VISIBLE
                }

                binding.layoutMainJobData.recyclerVerticals.visibility = View.GONE

            }

        }

        // Last step of the plain apply path. It clears three source flags, then applies with the
        // job ids that applyJob stored in Preferences.
        viewModel.responseGetLeadAddress.observe(this) {

            if (it != null) {
                when (it.code) {
                    1000 -> {
                        Constants.IS_FROM_PROFILE = false
                        Constants.IS_FROM_LEAD = false
                        Constants.IS_FROM_PROFILE_LEAD = false
                        val job_ids = Preferences.prefs?.getString("APPlied_job_ids", "0")
                        viewModel.applyJob(userId, mToken, job_ids, mCityName)

                        // A missing addressId counts as 0.
                        isLeadAddress = (it.response?.addressId ?: 0) == 0
                    }
                }
            }

        }

        // Code 1000 runs the post-apply steps under the default "Job Listing" source; other codes
        // do nothing here.
        viewModel.responseApplyJobs.observe(this) {
            if (it != null) {

                when (it.code) {
                    1000 -> {
                        handleJobApplied()
                    }
                }

            }
        }

        // Null values are skipped; everything else goes to handleEligibilityResponse.
        applicationScreeningViewModel.applicantEligibilityResponse.observe(this) {
            if (it != null) {
                handleEligibilityResponse(it)
            }
        }

        // Any value other than true, null included, hides the loader.
        viewModel.isLoading.observe(this) { pair ->
            if (pair == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }

        // Any non-null error text is shown as a toast as it is.
        viewModel.apiError.observe(this) {
            if (it != null) {
                Utilities.showToast(activity, it)

            }
        }

        viewModel.responseSaveSearchedLoc.observe(this) {}


    }

    /**
     * Result of the screening screen, handled only while this fragment is visible. Success runs
     * the normal post-apply steps labelled "Application Screening". A failure with reApply 1 shows
     * the re-apply dialog wired to reApplyJobs; any other reApply value shows the not-eligible
     * dialog wired to findJobs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleJobApplied(appScreeningHandle: AppScreeningHandle) {

        if (isVisible) {
            if (appScreeningHandle.isSuccess)
                handleJobApplied("Application Screening")
            else {
                when (appScreeningHandle.reApply) {
                    1 -> Dialogs.showDialogForAppScreening(requireActivity(), "RE_APPLY", reApplyJobs)
                    else -> Dialogs.showDialogForAppScreening(requireActivity(), "NOT_ELIGIBLE", findJobs)
                }
            }

        }

    }

    /**
     * Post-apply steps. It clears utm_campaign, logs the apply with the stored job ids and source,
     * resets the stored ids to "0", and reloads in-demand jobs. After that it either starts the
     * separate flow activity for partId 214 or shows the applied popup.
     */
    private fun handleJobApplied(isFrom: String = "Job Listing") {

        Preferences.prefs?.clearValue("utm_campaign")
        val persent = Preferences.prefs?.getInt("Profile_percentage", 0)
        val jobIds = Preferences.prefs?.getString("APPlied_job_ids", "0")
        GardaViaFirebaseAnalytics.applyDemandJob(userId?.toString(), jobIds, isFrom)
        Preferences.prefs?.clearValue("APPlied_job_ids")
        // "0" is the same default the readers use, so later reads see no pending job.
        Preferences.prefs?.saveValue("APPlied_job_ids", "0")
        // Reloads with coordinates only when the last RefreshJobs chose the current location;
        // otherwise the reload is by city name alone.
        if (isForCurrentLocation == true) viewModel.getJobListingsInDemands(userId, mCurrentLat, mCurrentLng, mCityName) else viewModel.getJobListingsInDemands(userId, null, null, mCityName)

        Log.d("JobApply", "Success")
        if (mPartId != null && mPartId == 214) {
            val jobReapply = Preferences.prefs?.getInt("job_reapply", 0)
            GardaViaFirebaseAnalytics.tcsFlowStarted()
            val intent = Intent(activity, TCSFlowActivity::class.java)
            // jobIds was read before the reset above, so the intent carries the id of the applied
            // job, not "0".
            intent.putExtra("job_id_intent", jobIds?.toInt())
            intent.putExtra("job_city_intent", mCityName)
            intent.putExtra("job_reapply_intent", jobReapply)
            activity?.startActivity(intent)

        } else {
            binding.popUpJobApplied.frameRoot.visibility = View.VISIBLE

            binding.popUpJobApplied.ivClose.setOnClickListener { binding.popUpJobApplied.frameRoot.visibility = View.GONE }

            val drawable: Int

            // A complete profile, where the stored percentage is exactly 100, gets the "My
            // Applications" wording; anything else gets "Complete Profile".
            if (persent == 100) {
                drawable = R.drawable.ic_job_applied
                binding.popUpJobApplied.txtMsg.text = "Go to My Applications page to see your application status"
                binding.popUpJobApplied.txtAddDetail.text = "My Applications"
            } else {
                drawable = R.drawable.ic_file_timeline
                binding.popUpJobApplied.txtAddDetail.text = "Complete Profile"
            }

            // Loads a local drawable with the disk cache turned off.
            Glide
                    .with(requireActivity())
                    .load(drawable)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.popUpJobApplied.imgLogoApply)

            // The popup action opens the applications screen for a complete profile. Otherwise it
            // posts a ProfilePage event with 1 when role_type is 7 and 0 for any other role. The
            // popup is hidden in both cases.
            binding.popUpJobApplied.txtAddDetail?.setOnClickListener {
                val intent = Intent(activity, NavigationActivity::class.java)
                Constants.IS_FROM_APPLY_JOB = true
                isLeadAddress = false
                if (persent == 100) {
                    intent.putExtra("nav_screen", 35)
                    startActivity(intent)
                } else {
                    // A role_type that was never saved reads as 4, which leads to ProfilePage(0).
                    val role_type = Preferences.prefs?.getInt("role_type", 4)
                    try {
                        if (role_type == 7)
                            EventBus.getDefault().post(ProfilePage(1))
                        else
                            EventBus.getDefault().post(ProfilePage(0))
                    } catch (e: ClassCastException) {
                        e.localizedMessage
                    }
                }

                binding.popUpJobApplied.frameRoot.visibility = View.GONE
            }
        }

    }

    /**
     * The notification icon always responds. The location views respond only for accounts whose
     * is_mpa_worker preference is not 1, so those accounts cannot open the location search from
     * here. The scroll listener sets the strip title from the type of the first fully visible
     * item.
     */
    private fun setListeners() {

        binding.layoutCollapsToolbar.imgNotification.setOnClickListener(this)
        val isMpaWorker = Preferences.prefs?.getInt("is_mpa_worker", 0)
        if (isMpaWorker != 1) {
            binding.layoutMainJobData.layoutNoData.txtChangeLoc.setOnClickListener(this)
            binding.layoutCollapsToolbar.txtJobLocation.setOnClickListener(this)
        }

        binding.layoutCollapsToolbar.recylerOnDemand.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The cast relies on setDemandJobAdapter having installed a LinearLayoutManager on
                // this list.
                val lm = recyclerView.layoutManager as LinearLayoutManager

                val pos = lm.findFirstCompletelyVisibleItemPosition()
                // NO_POSITION comes back when no item is fully visible, for example partway
                // through a swipe, and the title is then left unchanged.
                if (pos != RecyclerView.NO_POSITION) {
                    when (mDemandJobAdapter?.getItem(pos)) {
                        is Jobs -> {
                            binding.layoutCollapsToolbar.txtOnDemand.text = "Jobs in-demand!"
                        }
                        is RewardBanner -> {
                            binding.layoutCollapsToolbar.txtOnDemand.text = "Latest Updates!"
                        }
                    }
                }
            }
        })

    }


    /**
     * Picks the location source. A stored search is reused without touching the device. Otherwise
     * the last known device location is reverse-geocoded, stored globally, saved on the server,
     * and used for both listing requests.
     */
    private fun setUpFusedApi() {

        // Only a positive stored latitude counts as a stored search; 0.0, the value written when
        // no location was known, falls through to the device path.
        if (Constants.SEARCHED_LAT > 0) {
            binding.layoutCollapsToolbar.txtJobLocation.text = Constants.SEARCHED_ADDRESS
            mCurrentLat = Constants.SEARCHED_LAT
            mCurrentLng = Constants.SEARCHED_LNG
            mCityName = Constants.SEARCHED_CITY
            Constants.IS_FROM_CITY_SEARCH = false
            viewModel.getVerticals(userId, mCurrentLat, mCurrentLng, mCityName)
            viewModel.getJobListingsInDemands(userId, mCurrentLat, mCurrentLng, mCityName)
        } else {
            // With neither fine nor coarse permission it returns silently; the LocationPermnission
            // event runs this method again once permission is granted.
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }

            // A null last location makes the property reads below throw, and the catch block turns
            // that into the no-data view and a toast.
            mFusedLocationClient?.lastLocation?.addOnSuccessListener { location ->

                try {
                    // The geocoder is rebuilt if onViewCreated had no activity to create it with.
                    if (geoCoder == null) {
                        activity?.let { geoCoder = Geocoder(it, Locale.getDefault()) }
                    }
                    mCurrentLat = location.latitude
                    mCurrentLng = location.longitude
                    // Task success listeners run on the main thread, so runOnUiThread runs this
                    // block at once and addresses is set before the check below.
                    activity?.runOnUiThread {
                        // A missing coordinate is sent as 0.0, and at most one address is
                        // requested.
                        addresses = geoCoder?.getFromLocation(
                                mCurrentLat ?: 0.0,
                                mCurrentLng ?: 0.0, 1
                        )
                    }

                    // With no address the previous city and label stay. Otherwise the label is the
                    // area alone when the city is null, the city alone when the area is null, or
                    // "Area, City" when both exist, and the same text goes into SEARCHED_ADDRESS.
                    if (!addresses.isNullOrEmpty()) {
                        mGoogleAddress = addresses?.get(0)?.getAddressLine(0)
                        val area = addresses?.get(0)?.subLocality
                        mCityName = addresses?.get(0)?.locality
                        if (mCityName == null) {
                            mCityName = area
                            binding.layoutCollapsToolbar.txtJobLocation.text = area
                            Constants.SEARCHED_ADDRESS = area ?: ""
                        } else if (area == null) {
                            binding.layoutCollapsToolbar.txtJobLocation.text = mCityName
                            Constants.SEARCHED_ADDRESS = mCityName ?: ""
                        } else {
                            binding.layoutCollapsToolbar.txtJobLocation.text = "$area, $mCityName"
                            Constants.SEARCHED_ADDRESS = "$area, $mCityName"
                        }


                    }

                    // A city of "0" is treated as no city, so requests and stored values get null
                    // or an empty string.
                    if (mCityName == "0") {
                        mCityName = null
                    }
                    // Blocks refresh events from firing more requests until the verticals response
                    // reopens the guard.
                    apiCalled = true
                    Constants.CURRENT_CITY = mCityName ?: ""
                    Constants.C_LAT = mCurrentLat ?: 0.0
                    Constants.C_LNG = mCurrentLng ?: 0.0

                    // Storing the location as a search makes the next setUpFusedApi call take the
                    // first branch and skip the device lookup.
                    Constants.SEARCHED_LAT = mCurrentLat ?: 0.0
                    Constants.SEARCHED_LNG = mCurrentLng ?: 0.0
                    Constants.SEARCHED_CITY = mCityName ?: ""

                    // Sends the resolved location to the server; the empty observer in
                    // attachObservers ignores the response.
                    viewModel.saveSearchedLoc(
                            userId, mCurrentLat?.toString(), mCurrentLng?.toString(), mCityName, mGoogleAddress, mToken
                    )
                    Constants.IS_FROM_CITY_SEARCH = false
                    viewModel.getVerticals(userId, mCurrentLat, mCurrentLng, mCityName)
                    viewModel.getJobListingsInDemands(userId, mCurrentLat, mCurrentLng, mCityName)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The view may already be gone when the callback fires, so the nullable
                    // binding is used here instead of the throwing accessor.
                    _binding?.let { b ->
                        b.layoutMainJobData.layoutNoData.root.visibility = View.VISIBLE
                        b.layoutMainJobData.layoutNoData.txtChangeLoc.visibility = View.VISIBLE
                        b.layoutMainJobData.recyclerVerticals.visibility = View.GONE
                    }
                    Utilities.showToast(activity, "Please try again in sometime")
                }
            }
        }

    }


    /**
     * Runs the location lookup again after permission is granted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationPermissionGranted(per: LocationPermnission) {
        setUpFusedApi()
    }


    /**
     * Apply request from other screens, accepted only while IS_JOB_APPLY_FROM is 0 or 2. It takes
     * the city from the event and the re-apply flag from the value saved under job_reapply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun applyJob(job: ApplyJobs) {


        if (Constants.IS_JOB_APPLY_FROM == 0 || Constants.IS_JOB_APPLY_FROM == 2) {
            mCityName = job.city
            val reApply = Preferences.prefs?.getInt("job_reapply", 0)
            applyJob(job.jobId, job.eligibility, job.questions, reApply, job.partId)
        }

    }


    /**
     * Reloads both lists unless a request is already pending. After the location search has been
     * opened, it queries by city name without coordinates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshVerticals(refresh: RefreshVerticalList) {

        Log.e("EvtBus rfrshVert applied", "" + refresh.isRefresh.toString())
        if (apiCalled == false) {
            apiCalled = true
            if (!Constants.IS_SEARCHED_CITY_CLICKED) {
                viewModel.getVerticals(userId, mCurrentLat, mCurrentLng, mCityName)
                viewModel.getJobListingsInDemands(userId, mCurrentLat, mCurrentLng, mCityName)
            } else {
                viewModel.getVerticals(userId, null, null, mCityName)
                viewModel.getJobListingsInDemands(userId, null, null, mCityName)
            }
        }
    }

    /**
     * Updates the city when the event carries one, records whether the current location is wanted,
     * sets the label, and then reloads under the same apiCalled guard as refreshVerticals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshJob(refresh: RefreshJobs) {
        Log.e("EvtBus rfrshJob vertical", "" + refresh.isRefresh.toString())
        if (!refresh.city.isNullOrEmpty()) {
            mCityName = refresh.city
            Constants.SEARCHED_CITY = mCityName ?: ""
        }
        // A null isCurrentLoc counts as false, which means city-only mode.
        isForCurrentLocation = refresh.isCurrentLoc == true
        if (refresh.isCurrentLoc == true) {
            Constants.IS_SEARCHED_CITY_CLICKED = false
            Constants.IS_FROM_CITY_SEARCH = false
            binding.layoutCollapsToolbar.txtJobLocation.text = Constants.SEARCHED_ADDRESS
        } else {
            binding.layoutCollapsToolbar.txtJobLocation.text = mCityName
            Constants.IS_FROM_CITY_SEARCH = true
        }
        if (apiCalled == false) {
            apiCalled = true

            if (refresh.isCurrentLoc == true) {
                viewModel.getVerticals(userId, mCurrentLat, mCurrentLng, mCityName)
                viewModel.getJobListingsInDemands(userId, mCurrentLat, mCurrentLng, mCityName)
            } else {
                viewModel.getVerticals(userId, null, null, mCityName)
                viewModel.getJobListingsInDemands(userId, null, null, mCityName)
            }
        }

    }

    /**
     * Applies an address picked in the location search. When LOCATION_RESULT_FROM is 0 it first
     * appends the address to the stored recent searches, keeping at most three. Then it updates
     * the label, state and global location and reloads both lists without the apiCalled guard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateLocation(newAd: AddressSearch?) {

        if (Constants.LOCATION_RESULT_FROM == 0)
            context?.let { context ->
                val recentList = ArrayList<AddressSearch>()

                val list = Preferences.prefs?.getArrayListRecentSearch("Recent_Search", context)

                if (!list.isNullOrEmpty()) {
                    for (i in 0 until list.size) {
                        recentList.add(list[i])
                    }
                }
                if (newAd != null)
                    recentList.add(newAd)

                // Drops the oldest entry. For example, three stored entries plus the new one make
                // four, and removing index 0 leaves the newest three.
                if (recentList.size > 3) {
                    recentList.removeAt(0)
                }

                Preferences.prefs?.saveArrayListRecentSearch(recentList, "Recent_Search", context)
            }

        binding.layoutCollapsToolbar.txtJobLocation.text = newAd?.address
        Utilities.showToast(activity, activity?.resources?.getString(R.string.location_updated_msg) ?: "")

        mCurrentLat = newAd?.lat
        mCurrentLng = newAd?.lng
        mCityName = newAd?.city

        Constants.SEARCHED_ADDRESS = newAd?.address ?: ""
        Constants.SEARCHED_CITY = mCityName ?: ""
        // A null latitude is stored as 0.0, which makes setUpFusedApi ignore the stored search on
        // its next run.
        Constants.SEARCHED_LAT = mCurrentLat ?: 0.0
        Constants.SEARCHED_LNG = mCurrentLng ?: 0.0
        Constants.CURRENT_CITY = mCityName ?: ""
        Constants.C_LAT = mCurrentLat ?: 0.0
        Constants.C_LNG = mCurrentLng ?: 0.0
        Constants.IS_FROM_CITY_SEARCH = false

        viewModel.getVerticals(userId, mCurrentLat, mCurrentLng, mCityName)
        viewModel.getJobListingsInDemands(userId, mCurrentLat, mCurrentLng, mCityName)

    }

    // Verticals with the most jobs come first
    private fun sortJobList(jobList: ArrayList<VerticalData>?) {
        // Sorts in place the list the adapter holds. Under compareByDescending a null jobCount
        // sorts after every number.
        jobList?.sortWith(compareByDescending<VerticalData> { it.jobCount })
    }


    /**
     * Runs on every successful verticals response. The decoration count check adds the spacing
     * only once, and its three spans match the three-column GridLayoutManager.
     */
    private fun addSpaceBetweenVerticals() {

        if (mJobVerticalList?.size ?: 0 > 0) {

            if (binding.layoutMainJobData.recyclerVerticals.itemDecorationCount == 0) {
                val itemDecoration = GridSpacingItemDecoration(componentWidth = resources.getDimensionPixelSize(R.dimen.item_spacing), spanCount = 3)

                binding.layoutMainJobData.recyclerVerticals.addItemDecoration(itemDecoration)
            }

            sortJobList(mJobVerticalList)
        }

    }

    /**
     * Creates the shared list first if needed, so the adapter and the observer work on the same
     * instance. The adapter stays null when there is no activity.
     */
    private fun setJobVerticalAdapter() {

        if (mJobVerticalList == null)
            mJobVerticalList = ArrayList()

        val gridLayoutManager = GridLayoutManager(activity, 3)
        mJobVerticalAdapter = activity?.let { JobVerticalAdapter(it, mJobVerticalList, onVerticalClick) }
        binding.layoutMainJobData.recyclerVerticals.layoutManager = gridLayoutManager
        binding.layoutMainJobData.recyclerVerticals.adapter = mJobVerticalAdapter
    }

    /**
     * Builds the horizontal strip over the current jobs and banners with the five tap callbacks.
     */
    private fun setDemandJobAdapter() {

        val lm = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        mDemandJobAdapter = activity?.let { DemandJobListingAdapter(it, mDemandJobListing, mJobBannerList, onJobApply, onJobLocation, onJobDetails, onBannerClick) }

        val snapHelper = LinearSnapHelper()
        // attachToRecyclerView throws if the RecyclerView already has a fling listener, and this
        // method runs again on the same list for each banner response, so the old listener is
        // cleared first.
        binding.layoutCollapsToolbar.recylerOnDemand.onFlingListener = null
        snapHelper.attachToRecyclerView(binding.layoutCollapsToolbar.recylerOnDemand)

        // Setting the cache size to 0 keeps no off-screen views in the RecyclerView's view cache.
        binding.layoutCollapsToolbar.recylerOnDemand.setItemViewCacheSize(0)
        binding.layoutCollapsToolbar.recylerOnDemand.layoutManager = lm
        binding.layoutCollapsToolbar.recylerOnDemand.adapter = mDemandJobAdapter
    }

    /**
     * Every 3 seconds scrolls the strip one position further, wrapping to 0. With size 3 the
     * positions visited are 0, 1 and 2, and when currentPosition reaches 3 it scrolls back to 0.
     */
    private fun startAutoScroll(size: Int?) {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }

        val runnable = object : Runnable {
            override fun run() {


                if (isScrolling) {

                    if (currentPosition == size) {
                        binding.layoutCollapsToolbar.recylerOnDemand.smoothScrollToPosition(0)
                        currentPosition = 0
                    } else {
                        // Post-increment: it scrolls to the current position and then moves the
                        // counter on.
                        binding.layoutCollapsToolbar.recylerOnDemand.smoothScrollToPosition(currentPosition++)
                    }

                    handler?.postDelayed(this, 3000) // Delay in milliseconds
                }
            }
        }

        // Start the initial scroll
        handler?.postDelayed(runnable, 3000) // Delay before the first scroll
    }


    /**
     * Central apply step. It stores the job id and re-apply flag for the later steps. Company 214
     * applies at once; a job with questions set to 1 and eligibility set to 0 or 1 gets an
     * eligibility check first; any other job fetches the lead address, whose observer then
     * applies.
     */
    private fun applyJob(jobId: Int?, eligibility: Int?, questions: Int?, reApply: Int?, partId: Int?) {


        if (Utilities.isOnline(activity)) {

            Preferences.prefs?.saveValue("APPlied_job_ids", jobId.toString())
            Preferences.prefs?.saveValue("job_reapply", reApply)
            mPartId = partId


            if (mPartId != null && mPartId == 214) {
                Constants.IS_FROM_PROFILE = false
                Constants.IS_FROM_LEAD = false
                Constants.IS_FROM_PROFILE_LEAD = false
                viewModel.applyJob(userId, mToken, jobId.toString(), mCityName)

            } else {

                // Both eligibility branches make the same call; together they need a known job and
                // user, questions equal to 1, and eligibility equal to 1 or 0. For example,
                // eligibility 1 with questions 0 takes the lead-address path.
                if (jobId != null && userId != null && (eligibility.compareValue(1) && questions.compareValue(1))) {
                    applicationScreeningViewModel.getApplicantEligibility(jobId, userId!!)
                } else if (jobId != null && userId != null && (eligibility.compareValue(0) && questions.compareValue(1)))
                    applicationScreeningViewModel.getApplicantEligibility(jobId, userId!!)
                else
                    viewModel.getLeadAddress(userId, mToken)


            }
        } else {
            val err = activity?.resources?.getString(R.string.no_internet)
            Utilities.showToast(activity, if (err != null)
                err
            else {
                "Check your internet."

            })
        }


    }


    /**
     * Handles the notification icon and both location views; the location views only respond when
     * setListeners attached them.
     */
    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.imgNotification -> {
                val intent = Intent(activity, NavigationActivity::class.java)
                intent.putExtra("nav_screen", 11)
                startActivity(intent)
            }

            // Without location permission the tap does nothing. With it, IS_SEARCHED_CITY_CLICKED
            // is set, which makes later refreshVerticals calls query by city name alone.
            R.id.txtChangeLoc, R.id.txtJobLocation -> context?.let {

                if (TrackingUtility.hasLocationPermissions(it)) {
                    Constants.IS_SEARCHED_CITY_CLICKED = true
                    GardaViaFirebaseAnalytics.changeLocation()
                    val intent = Intent(activity, NavigationActivity::class.java)
                    intent.putExtra("nav_screen", 26)
                    startActivity(intent)
                }
            }
        }

    }

    /**
     * Sets a flag in Preferences before opening the login screen.
     */
    private val onLoginClick: (() -> Unit) = {
        Preferences.prefs?.saveValue("IS_AFTER_GOOGLE_LOGIN", true)
        val intent = Intent(activity, LoginOnBoardingActivity::class.java)
        startActivity(intent)
    }


    /**
     * Grid taps go through the same handler as type-15 banners.
     */
    private val onVerticalClick: (VerticalData?) -> Unit = {
        Log.e("OnVertical Click", it?.verticalName ?: "")

        onVerticalItemClick(it)

    }

    /**
     * Logs the tap under the vertical name with spaces turned into underscores, for example "Home
     * Services" becomes "Home_Services", or "not found" when there is no data. It then opens the
     * vertical screen with the current coordinates, which may be null.
     */
    private fun onVerticalItemClick(data: VerticalData?) {
        GardaViaFirebaseAnalytics.onVerticalClick()
        val verticalName = data?.verticalName ?: "not found"
        val firebaseName = verticalName.replace(" ", "_")
        GardaViaFirebaseAnalytics.onVerticalClickNameWise(firebaseName)
        val intent = Intent(activity, NavigationActivity::class.java)
        intent.putExtra("nav_screen", 7)
        intent.putExtra("vertical_data", data as Parcelable?)
        intent.putExtra("current_lng", mCurrentLng)
        intent.putExtra("current_lat", mCurrentLat)
        startActivity(intent)
    }

    // "Find jobs" in the screening dialogs asks the job lists for a plain refresh.
    private val findJobs: () -> Unit = RefreshJobsPoster

    /**
     * Only code 1000 with a response is acted on; anything else shows a retry toast. An isEligible
     * of 1 opens the questionnaire, -1 lists the missing profile fields in a bottom sheet, and any
     * other value shows a screening dialog.
     */
    private fun handleEligibilityResponse(applicantEligibilityResponse: ApplicantEligibilityResponse) {

        when (applicantEligibilityResponse.code) {
            1000 -> {
                applicantEligibilityResponse.response?.let { storedProfileDetail ->

                    when (storedProfileDetail.isEligible) {
                        1 -> {
                            // Show Questionnaire Screen //
                            GardaViaFirebaseAnalytics.onScreeningPage()
                            reApplyCall = false
                            // The job id is the one applyJob stored; it is read back as text and
                            // turned into an Int for the intent.
                            val applySingleJobId = Preferences.prefs?.getString("APPlied_job_ids", "0")
                            val jobReapply = Preferences.prefs?.getInt("job_reapply", 0)
                            applySingleJobId?.let { jobId ->
                                val intent = Intent(activity, NavigationActivity::class.java)
                                intent.putExtra("nav_screen", 50)
                                intent.putExtra("job_id_intent", jobId.toInt())
                                intent.putExtra("job_city_intent", mCityName)
                                intent.putExtra("job_reapply_intent", jobReapply)
                                startActivity(intent)
                            }
                        }
                        -1 -> {
                            // Cleared first so that repeated results do not pile up. A field is
                            // added when its flag is 0, in a fixed order; for example, assets 0
                            // and age 0 give ASSETS then AGE.
                            nonFilledProfileDetails.clear()
                            if (storedProfileDetail.assets == 0)
                                nonFilledProfileDetails.add(ProfileDetail.ASSETS)
                            if (storedProfileDetail.education == 0)
                                nonFilledProfileDetails.add(ProfileDetail.QUALIFICATION)
                            if (storedProfileDetail.lang == 0)
                                nonFilledProfileDetails.add(ProfileDetail.LANG)
                            if (storedProfileDetail.age == 0)
                                nonFilledProfileDetails.add(ProfileDetail.AGE)
                            if (storedProfileDetail.gender == 0)
                                nonFilledProfileDetails.add(ProfileDetail.GENDER)

                            GardaViaFirebaseAnalytics.onScreeningProfileUpdatePage()
                            // The listener is this fragment, so the sheet's outcome arrives in
                            // onUpdateProfile.
                            profileDialog = ProfileUpdateBottomFragment(nonFilledProfileDetails, userId, listener)
                            profileDialog.show(parentFragmentManager, "profile_update")
                        }
                        else -> {
                            // After a profile update the follow-up failure shows "NOT_MATCH" once,
                            // then the flag is cleared.
                            if (reApplyCall) {
                                Dialogs.showDialogForAppScreening(requireActivity(), "NOT_MATCH", findJobs)
                                reApplyCall = false
                            } else {
                                Dialogs.showDialogForAppScreening(requireActivity(), "NOT_ELIGIBLE", findJobs)
                            }
                        }
                    }

                } ?: Utilities.showToast(requireContext(), "Please try again in sometime")

            }
            else -> Utilities.showToast(requireContext(), "Please try again in sometime")
        }
    }


    /**
     * Apply chosen from the job-location dialog, with the same connection and login checks as
     * onJobApply; it passes no re-apply value, so applyJob stores null under job_reapply.
     */
    override fun onItemSelected(item: String, job: Jobs) {

        Log.d("JobLocation", item)
        if (Utilities.isOnline(activity)) {
            val is_logged_in = Preferences.prefs?.getBoolean("IS_LOGGED_IN", false)
            val is_google_logged_in = Preferences.prefs?.getBoolean("IS_GOOGLE_LOGGED_IN", false)
            if (is_google_logged_in == true && is_logged_in == false)
                Dialogs.showAlertDialogForLogin(activity, onLoginClick)
            else
                applyJob(job.jobId, job.eligiblity, job.questions, null, job.companyId)
        } else {
            val err = activity?.resources?.getString(R.string.no_internet)
            Utilities.showToast(activity, if (err != null)
                err
            else {
                "Check your internet."

            })
        }

    }

    /**
     * After a successful update it marks the next check as a re-check and asks for eligibility
     * again for the stored job id; the sheet is dismissed whatever the outcome.
     */
    override fun onUpdateProfile(isSuccess: Boolean) {
        if (isSuccess) {
            Log.d("JLF","onUpdateProfile")
            reApplyCall = true
            Preferences.prefs?.getString("APPlied_job_ids", "0")?.let { jobId ->
                applicationScreeningViewModel.getApplicantEligibility(jobId.toInt(), userId!!)
            }
        }
        profileDialog.dismiss()
    }

    /**
     * A null receiver never matches, so a missing eligibility or questions flag always fails these
     * checks.
     */
    private fun Int?.compareValue(value: Int): Boolean {
        return this != null && this == value
    }


}
