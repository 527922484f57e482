/*
 * Shows the signed-in user's applied jobs and handles what the user can do from each row. On each
 * resume it either shows a sign-in prompt or fetches the active job list, which fills a list
 * shared with the adapter. Row callbacks start navigation, the form or document flows, or a
 * reapply eligibility check. LiveData observers registered in onCreate continue each flow once its
 * response arrives. The reapply fields jobId, city, reApply and attempt are set when the user taps
 * reapply and are read later by handleEligibilityResponse, while EventBus events trigger list
 * reloads and the apply-outcome dialogs.
 */
package com.gardavia.eflex.ui.fragments.jobs

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.AppliedJobAdapter
import com.gardavia.eflex.data.modal.AppScreeningHandle
import com.gardavia.eflex.data.modal.AppliedTabName
import com.gardavia.eflex.data.modal.ProfileDetail
import com.gardavia.eflex.data.modal.RefreshJobs
import com.gardavia.eflex.data.modal.reponse.ActiveJob
import com.gardavia.eflex.data.modal.reponse.applicationScreening.ApplicantEligibilityResponse
import com.gardavia.eflex.databinding.FragmentAppliedJobsBinding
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
import com.gardavia.eflex.ui.fragments.jobs.applicationScreening.ProfileUpdateBottomFragment.ProfileUpdateListener
import com.gardavia.eflex.ui.fragments.task_fulfilment.TaskModel
import com.gardavia.eflex.data.api.ApiModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements ProfileUpdateListener so the profile bottom sheet can report back through
 * onUpdateProfile; the public listener field is set to this fragment in onCreate.
 */
class AppliedJobFragment : MainFragment(), ProfileUpdateListener {
    private lateinit var viewModel: ApiModel
    private lateinit var viewModelTask: TaskModel
    /**
     * The adapter holds this same list instance, and the list observer clears and refills it in
     * place, so notifyDataSetChanged is enough to redraw. It is created only once, so rebuilding
     * the adapter on each resume keeps the rows already loaded.
     */
    private var mAppliedJobList: ArrayList<ActiveJob>? = null
    private var mAppliedJobAdapter: AppliedJobAdapter? = null
    /**
     * Read from preferences on resume, then overwritten by the task-login authCode;
     * fetchActiveJobList and refreshJob send whichever value was stored last.
     */
    private var mToken: String? = null
    private val applicationScreeningViewModel: ApplicationScreeningViewModel by viewModels()
    private lateinit var profileDialog: ProfileUpdateBottomFragment
    lateinit var listener: ProfileUpdateListener
    /**
     * Set to true only after a successful profile update, and set back to false on a match or
     * after the NOT_MATCH dialog; it decides between the NOT_MATCH and NOT_ELIGIBLE dialogs.
     */
    private var reApplyCall: Boolean = false
    /**
     * Cleared and rebuilt each time the eligibility result is -1, then handed to a new profile
     * sheet.
     */
    private val nonFilledProfileDetails = ArrayList<ProfileDetail>()

    private var _binding: FragmentAppliedJobsBinding? = null
    /**
     * Throws if it is read before onCreateView assigns _binding.
     */
    private val binding: FragmentAppliedJobsBinding get() = _binding!!

    /**
     * Needs connectivity; it opens NavigationActivity with the job id and the F_APPLIED flag. When
     * offline it shows a toast, using fallback text if the activity is gone.
     */
    private val onJobDetailClick: (ActiveJob?, Int?) -> Unit = { activeJob, itemPosition ->
        if (Utilities.isOnline(activity)) {
            var intent = Intent(activity, NavigationActivity::class.java)
            intent.putExtra("nav_screen", 40)
            intent.putExtra("jobId", activeJob?.job_application_details?.jobId)
            intent.putExtra("F_APPLIED", true)
            startActivity(intent)
        } else {
            Utilities.showToast(
                activity, (activity?.resources?.getString(R.string.no_internet) ?: "Check your internet.")
            )
        }
    }

    // status 33 = blacklisted, 35 = backed out
    private val onApplicationStatusClick: (ActiveJob?, Int?) -> Unit = { activeJob, itemPosition ->
        if (activeJob?.job_application_details?.applicationStatus == 33) {
            // Reuses the in-layout snack view with a status-specific icon and message. Statuses
            // other than the two checked here do nothing.
            binding.snackErr.root.visibility = View.VISIBLE
            binding.snackErr.txtTitle?.visibility = View.GONE
            binding.snackErr.ivTick?.setImageResource(R.drawable.ic_blacklisted)
            binding.snackErr.ivTick?.setColorFilter(
                activity?.resources?.getColor(R.color.red)!!,
                PorterDuff.Mode.SRC_IN
            )
            binding.snackErr.txtDetail?.text =
                "You have been Blacklisted. Please contact your project manager to know more."

            // The snack hides itself after 4000 ms; the close button set up in onViewCreated can
            // hide it sooner.
            Handler().postDelayed({ binding.snackErr.root.visibility = View.GONE }, 4000)
        } else if (activeJob?.job_application_details?.applicationStatus == 35) {
            binding.snackErr.root?.visibility = View.VISIBLE
            binding.snackErr.txtTitle?.visibility = View.GONE
            binding.snackErr.ivTick?.setImageResource(R.drawable.ic_backed_out)
            binding.snackErr.txtDetail?.text =
                "You have been Backed out. Please contact your project manager to know more."
            Handler().postDelayed({ binding.snackErr.root.visibility = View.GONE }, 4000)
        }
    }

    /**
     * The second argument is an action state, not a row position. State 1 opens the TCS flow, and
     * states 2 and 3 start the form path: task login, then form link, then the browser. State 4
     * fetches processes, which responseAllProcesses continues. Any other value does nothing.
     */
    private val onBtnAction: (ActiveJob?, Int?) -> Unit = { activeJob, actionState ->
        Log.e("Btn Action", "Action: $actionState")
        if (actionState == 1) { //For Complete Profile
            GardaViaFirebaseAnalytics.onCompleteProfileClickTCS()
            val intent = Intent(activity, TCSFlowActivity::class.java)
            intent.putExtra("tcs_flow_page", activeJob?.job_application_details?.tcsAppStatus)
            intent.putExtra("job_id_intent", activeJob?.job_detail?.jobId)
            intent.putExtra("job_city_intent", activeJob?.job_detail?.city)
            intent.putExtra("job_reapply_intent", activeJob?.job_detail?.reapply)
            startActivity(intent)
        } else if (actionState == 2 || actionState == 3) { //For fill form
            GardaViaFirebaseAnalytics.onFillFormClickTCS()
            // Sends 0 as the user id when getUserId returns null.
            viewModelTask.getLoginToken(getUserId() ?: 0)
        } else if (actionState == 4) {
            GardaViaFirebaseAnalytics.onSignDocClickTCS()
            viewModelTask.getAllProcesses(
                null, getUserId()?.toString(), activeJob?.partner_detail?.partner_id?.toString()
            )
        }
    }
    /**
     * These four fields are captured when reapply is tapped because the eligibility result comes
     * back asynchronously and handleEligibilityResponse needs them to build the next screen.
     */
    private var reApply: Int? = null
    private var jobId: Int? = null
    private var city: String? = null
    private var attempt: Int? = null
    private val onJobReApply: (ActiveJob?, Int?) -> Unit = { activeJob, itemPosition ->
        if (Utilities.isOnline(activity)) {
            GardaViaFirebaseAnalytics.onReapplyJob()
            //set values
            reApply = activeJob?.job_detail?.reapply
            jobId = activeJob?.job_detail?.jobId
            city = activeJob?.job_detail?.city
            // The next attempt number: a job with 1 previous attempt gives 2, and a null attempts
            // count gives 1.
            attempt = (activeJob?.attempts ?: 0) + 1
            // Skipped when the job has no id; the result arrives through the
            // applicantEligibilityResponse observer.
            jobId?.let { applicationScreeningViewModel.getApplicantEligibility(it, getUserId()!!) }
        } else {
            Utilities.showToast(
                activity, (activity?.resources?.getString(R.string.no_internet) ?: "Check your internet.")
            )
        }
    }
    /**
     * Posts RefreshJobs, which this fragment also receives through refreshJob because it is
     * registered, then pops the current destination and opens the jobs destination.
     */
    private val findJobs: () -> Unit = {
        EventBus.getDefault().post(RefreshJobs(true))
        findNavController().apply {
            popBackStack()
            navigate(R.id.navigation_jobs)
        }
    }

    /**
     * Bumps the attempt again, for example from 2 to 3, before rechecking eligibility for the same
     * captured jobId.
     */
    private val reApplyJobs: () -> Unit = {
        attempt = attempt!! + 1
        EventBus.getDefault().post(RefreshJobs(true))
        jobId?.let { applicationScreeningViewModel.getApplicantEligibility(it, getUserId()!!) }
    }

    /**
     * The view models must exist before attachObservers reads their LiveData, and observers are
     * tied to the fragment's lifecycle rather than its view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ApiModel::class.java)
        viewModelTask = ViewModelProvider(this).get(TaskModel::class.java)
        listener = this
        attachObservers()
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAppliedJobsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.snackErr.ivCloseErr.setOnClickListener {
            binding.snackErr.root.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // A Google sign-in without a completed app login shows the no-login layout and skips the
        // fetch; otherwise the list is reloaded on every resume.
        var isGoogleLoggedIn: Boolean? =
            Preferences.prefs?.getBoolean("IS_GOOGLE_LOGGED_IN", false)
        var isLogin: Boolean? =
            Preferences.prefs?.getBoolean("IS_LOGGED_IN", false)
        if (isGoogleLoggedIn == true && isLogin == false) {
            binding.recylerAppliedJob.visibility = View.GONE
            binding.layoutNoData.constraintNoData.visibility = View.GONE
            binding.layoutNoLogin.constraintNoLogin.visibility = View.VISIBLE
            binding.layoutNoLogin.imgNoLogin.setImageDrawable(
                activity?.resources?.getDrawable(
                    R.drawable.ic_no_application
                )
            )

            binding.layoutNoLogin.txtEnterMobile.setOnClickListener {
                // Sets this flag before the login screen opens so that screen can tell it was
                // reached after a Google login.
                Preferences.prefs?.saveValue("IS_AFTER_GOOGLE_LOGIN", true)
                startActivity(Intent(activity, LoginOnBoardingActivity::class.java))
            }
        } else {
            mToken = Preferences.prefs?.getString("access_token", "")
            binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_application)
            binding.layoutNoData.txtNoData.text = getString(R.string.applied_shown_info)
            // Rebuilds the adapter on each resume, reusing the existing list.
            setAppliedJobAdapter()
            GardaViaFirebaseAnalytics.appliedJobs(getUserId()?.toString())
            viewModel.fetchActiveJobList(getUserId(), mToken)
        }
    }

    /**
     * Pairs with the registration in onCreate.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * If the activity is null the adapter stays null, and the RecyclerView is given a null
     * adapter.
     */
    private fun setAppliedJobAdapter() {
        if (mAppliedJobList == null) {
            mAppliedJobList = ArrayList()
        }
        val mLayoutManager = LinearLayoutManager(activity)
        mAppliedJobAdapter =
            activity?.let {
                AppliedJobAdapter(
                    activity, mAppliedJobList,
                    onJobDetailClick, onJobReApply, onBtnAction, onApplicationStatusClick
                )
            }
        binding.recylerAppliedJob.layoutManager = mLayoutManager
        binding.recylerAppliedJob.adapter = mAppliedJobAdapter
    }

    /**
     * Runs on the main thread and reloads with the current mToken. This fragment's own RefreshJobs
     * posts in findJobs, reApplyJobs and handleJobApplied also reach it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshJob(refresh: RefreshJobs) {
        Log.e("EvtBus rfrshJob applied", "" + refresh.isRefresh?.toString())
        viewModel.fetchActiveJobList(getUserId(), mToken)
    }

    private fun attachObservers() {

        // Only the first process is used. Agreement, anti-bribery and POSH are checked in that
        // order, and the first one that is required but not yet accepted picks the screen. For
        // example, with agreementRequired 1 and acceptance 0 the agreement screen is chosen
        // whatever the others hold. If none is pending, NavigationActivity starts with no
        // nav_screen extra, and an empty list launches nothing.
        viewModelTask.responseAllProcesses.observe(this) {
            Utilities.hideLoader()
            if (!it.response.isNullOrEmpty()) {
                Constants.IS_FROM_PROFILE = false
                Utilities.saveSelectedProcessDataLocal(it.response!![0])
                val intent = Intent(activity, NavigationActivity::class.java)
                if ((it.response?.get(0)?.agreementRequired ?: 0) > 0 && (it.response?.get(0)?.user_agreement_acceptance ?: 0) == 0) {
                    intent.putExtra("nav_screen", 5)
                } else if ((it.response?.get(0)?.antiBriberyRequired ?: 0) > 0 && (it.response?.get(0)?.antiBriberyAcceptance ?: 0) == 0) {
                    intent.putExtra("nav_screen", 10)
                } else if ((it.response?.get(0)?.poshPolicyRequired ?: 0) > 0 && (it.response?.get(0)?.posh_policy_acceptance ?: 0) == 0) {
                    intent.putExtra("nav_screen", 8)
                }
                startActivity(intent)
            }


        }



        // On code 1000 it stores the returned credentials in preferences, replaces mToken with
        // authCode and requests the form link; code 1002 means no form is assigned.
        viewModelTask.responseTaskLogin.observe(this) {
            val response = it.response
            if (it.code == 1000 && response != null) {
                mToken = response.authCode
                val email = response.email
                val emailDecrypted = response.emailDecrypted
                val password = response.password
                Preferences.prefs?.saveValue("task_email_ency", email)
                Preferences.prefs?.saveValue("task_email", emailDecrypted)
                Preferences.prefs?.saveValue("task_password_ency", password)
                viewModelTask.getTCSFormLink(emailDecrypted, email, password, mToken)
            } else if (it.code == 1002) {
                Utilities.showToast(activity, "No Form assigned")
            }
        }

        // The browser opens only when isFilled is exactly false; a null isFilled falls into the
        // "already submitted" toast.
        viewModelTask.responseTCSFormLink.observe(this) { response ->
            if (response != null) {

                if (response.code == 1000 && response.response != null) {
                    if (response.response?.isFilled == false) Utilities.launchBrowser(
                        requireActivity(), response.response?.link
                    )
                    else {
                        Utilities.showToast(activity, "Form has already been submitted by you.")
                    }
                }
            }
        }

        // Responses with codes other than 1000 are ignored here, and errors reach the user through
        // apiError.
        viewModel.responseActiveJobList.observe(this) { response ->
            if (response.code == 1000) {
                if (response.response != null && response.response!!.isNotEmpty()) {
                    binding.recylerAppliedJob.visibility = View.VISIBLE
                    binding.layoutNoData.constraintNoData.visibility = View.GONE
                    if (mAppliedJobList == null) {
                        mAppliedJobList = ArrayList<ActiveJob>()
                    } else {
                        mAppliedJobList!!.clear()
                    }

                    mAppliedJobList!!.addAll(response.response!!)
                    // Tells the tab host to show the label with the count, for example the applied
                    // label followed by " (3)" for three jobs.
                    EventBus.getDefault().post(
                        AppliedTabName(
                            (activity?.resources?.getString(R.string.applied) ?: "") + " (" + mAppliedJobList?.size + ")"
                        )
                    )
                    mAppliedJobAdapter?.notifyDataSetChanged()
                } else {
                    // An empty or null list sends the label without a count and shows the no-data
                    // layout.
                    EventBus.getDefault()
                        .post(AppliedTabName("${activity?.resources?.getString(R.string.applied) ?: ""}"))
                    binding.recylerAppliedJob.visibility = View.GONE
                    binding.layoutNoLogin.constraintNoLogin.visibility = View.GONE
                    binding.layoutNoData.constraintNoData.visibility = View.VISIBLE
                }
            }
        }

        applicationScreeningViewModel.applicantEligibilityResponse.observe(this) { response ->
            response?.let { handleEligibilityResponse(it) }
        }

        // Both view models drive the same global loader, so whichever reports false first hides
        // it.
        viewModel.isLoading.observe(this, { isLoading ->
            if (isLoading == true) Utilities.showLoader(activity)
            else Utilities.hideLoader()
        })

        viewModel.apiError.observe(this, { error ->
            if (error != null) {
                Utilities.showToast(
                    activity, error
                )
            }
        })

        viewModelTask.isLoading.observe(this, { isLoading ->
            if (isLoading == true) Utilities.showLoader(activity)
            else Utilities.hideLoader()
        })

        viewModelTask.apiError.observe(this, { error ->
            if (error != null) {
                Utilities.showToast(
                    activity, error
                )
            }
        })
    }

    /**
     * An isEligible of -1 opens the profile sheet with the missing fields. An isEligible of 1
     * continues to the application flow if jobId is positive. Any other value, including null,
     * clears the captured job and shows a dialog.
     */
    private fun handleEligibilityResponse(response: ApplicantEligibilityResponse) {
        if (response.code != 1000) {
            Utilities.showToast(
                requireContext(),
                "Please try again in sometime"
            )
            return
        }
        val data = response.response
        if (data == null) {
            Utilities.showToast(
                requireContext(),
                "Please try again in sometime"
            )
        } else if (data.isEligible != null && data.isEligible == -1) {
            nonFilledProfileDetails.clear()
            // Each field reported as 0 is added in this fixed order; for example, assets 0 and
            // lang 0 give ASSETS then LANG.
            if (data.assets == 0) nonFilledProfileDetails.add(ProfileDetail.ASSETS)
            if (data.education == 0) nonFilledProfileDetails.add(ProfileDetail.QUALIFICATION)
            if (data.lang == 0) nonFilledProfileDetails.add(ProfileDetail.LANG)
            if (data.age == 0) nonFilledProfileDetails.add(ProfileDetail.AGE)
            if (data.gender == 0) nonFilledProfileDetails.add(ProfileDetail.GENDER)

            profileDialog = ProfileUpdateBottomFragment(
                nonFilledProfileDetails,
                getUserId(),
                listener
            )
            profileDialog.show(parentFragmentManager, "profile_update")
        } else if (data.isEligible != null && data.isEligible == 1) {  //case for profile matched
            // Reset here so a later check that does not follow a profile update is treated as a
            // first-time check.
            reApplyCall = false
            jobId?.let {
                if (it > 0) {
                    val intent = Intent(activity, NavigationActivity::class.java).apply {
                        putExtra("nav_screen", 50)
                        putExtra("job_id_intent", it)
                        putExtra("job_city_intent", city)
                        putExtra("job_reapply_intent", reApply)
                        putExtra("job_attempt_intent", attempt)
                    }
                    startActivity(intent)
                }
            }
        } else {
            // Cleared so a later reApplyJobs or onUpdateProfile call finds no job and skips its
            // eligibility request.
            jobId = null
            city = null
            reApply = null

            // Profile Details not matched case
            if (reApplyCall) { // For Re-apply case
                Dialogs.showDialogForAppScreening(requireActivity(),
                    "NOT_MATCH",
                    handleAppScreening = findJobs)
                reApplyCall = false
            } else {
                Dialogs.showDialogForAppScreening(requireActivity(),
                    "NOT_ELIGIBLE",
                    handleAppScreening = findJobs)
            }
        }
    }

    /**
     * Ignored while the fragment is not visible. On failure, reApply 1 with fewer than 3 attempts
     * offers RE_APPLY, so attempt 2 gets the dialog and attempt 3 gets NOT_ELIGIBLE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleJobApplied(appScreeningHandle: AppScreeningHandle) {
        if (isVisible) {
            EventBus.getDefault().post(RefreshJobs(true))
            if (!appScreeningHandle.isSuccess) {

                if (appScreeningHandle.reApply == 1 && appScreeningHandle.attempt!! < 3) {
                    //Reapply Case
                    Dialogs.showDialogForAppScreening(requireActivity(),
                        "RE_APPLY",
                        handleAppScreening = reApplyJobs)
                } else {
                    // Eligibility not matched
                    Dialogs.showDialogForAppScreening(requireActivity(),
                        "NOT_ELIGIBLE",
                        handleAppScreening = findJobs)
                }
            } else {
                handleJobSuccess()
            }
        }
    }

    /**
     * The sheet is dismissed in both cases. On success, reApplyCall is set before the recheck so a
     * non-match shows NOT_MATCH instead of NOT_ELIGIBLE.
     */
    override fun onUpdateProfile(isSuccess: Boolean) {
        //if profile is updated then check profile again
        if (isSuccess) {
            reApplyCall = true
            jobId?.let { applicationScreeningViewModel.getApplicantEligibility(it, getUserId()!!) }
        }
        profileDialog.dismiss()
    }

    /**
     * Clears the stored campaign value, logs the apply event with the captured jobId, and shows
     * the success popup with its GIF loaded without disk caching.
     */
    private fun handleJobSuccess(isFrom: String = "Application Screening") {
        Preferences.prefs?.clearValue("utm_campaign")
        GardaViaFirebaseAnalytics.applyJobs(getUserId()?.toString(), jobIds = jobId?.toString(), fromScreen = isFrom)
        binding.popUpJobApplied.frameRoot.visibility = View.VISIBLE
        binding.popUpJobApplied.ivClose.setOnClickListener {
            binding.popUpJobApplied.frameRoot.visibility = View.GONE
        }
        Glide.with(requireActivity()).asGif().load(R.drawable.ic_apply_success)
            .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.popUpJobApplied.imgLogoApply)

        binding.popUpJobApplied.txtAddDetail?.setOnClickListener {
            val intent = Intent(activity, NavigationActivity::class.java)
            // The global flag is set before the activity starts so the destination screen can read
            // it.
            Constants.IS_FROM_APPLY_JOB = true
            intent.putExtra("nav_screen", 19)
            startActivity(intent)
            binding.popUpJobApplied.frameRoot.visibility = View.GONE
        }
    }
}
