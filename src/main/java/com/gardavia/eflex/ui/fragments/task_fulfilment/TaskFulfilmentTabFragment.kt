/*
 * Drives the task tab: it either shows a panel asking a Google-only user to finish login, or
 * requests a task login token whose response builds a three-tab pager and then loads the worker's
 * process list. The process-list observer picks the selected process by the index saved in
 * preferences. It stores that process's settings in preferences, shares attendance data through an
 * activity-scoped view model, locks the tabs while agreements are unaccepted and posts a
 * RefreshTaskData event. EventBus subscribers update tab titles, new-task counts and the
 * download-report state, which getTaskPDFReport later reads. A rate card is fetched separately,
 * split into three client groups and shown on demand in a bottom sheet.
 */
package com.gardavia.eflex.ui.fragments.task_fulfilment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.ClientsAdapter
import com.gardavia.eflex.adapter.RateCardAdapter
import com.gardavia.eflex.adapter.RateCardTaskBaseAdapter
import com.gardavia.eflex.adapter.TaskDemoPagerAdapter
import com.gardavia.eflex.adapter.TaskFulfilmentViewPagerAdapter
import com.gardavia.eflex.data.modal.AttendanceSharedData
import com.gardavia.eflex.data.modal.event_model.DownloadTaskButton
import com.gardavia.eflex.data.modal.event_model.NewTaskCountUpdate
import com.gardavia.eflex.data.modal.event_model.RefreshTaskData
import com.gardavia.eflex.data.modal.event_model.ServiceAgreementCallback
import com.gardavia.eflex.data.modal.event_model.TaskSubmitted
import com.gardavia.eflex.data.modal.event_model.TaskTabCount
import com.gardavia.eflex.data.modal.reponse.AllProcesses
import com.gardavia.eflex.data.modal.reponse.Client
import com.gardavia.eflex.data.modal.reponse.RateCardNew
import com.gardavia.eflex.data.modal.reponse.Slab
import com.gardavia.eflex.data.modal.request.MultiQueryRequest
import com.gardavia.eflex.data.modal.request.RawQueryRequest
import com.gardavia.eflex.data.modal.request.TaskListRequest
import com.gardavia.eflex.databinding.FragmentMyTasksTabBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardLeadGenActivity
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.attendance.model.AttendanceSharedViewModel
import com.gardavia.eflex.ui.fragments.ratecard.RateCardModel

import java.text.DecimalFormat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements View.OnClickListener so that one onClick, dispatching by view id, serves most of the
 * buttons wired in setListeners; the rate-card link and pager listeners use their own lambdas
 * instead.
 */
class TaskFulfilmentTabFragment : MainFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; every view access goes through the
     * nullable binding, so EventBus and LiveData callbacks that arrive while no view exists do
     * nothing instead of failing.
     */
    private var _binding: FragmentMyTasksTabBinding? = null

    private var mClientAdapter: ClientsAdapter? = null
    private var mAdapterRateCard: RateCardAdapter? = null
    private var mAdapterRateCardTaskBase: RateCardTaskBaseAdapter? = null

    /**
     * Assigned only in setupPageIndicator; updatePageIndicator reads it, so it must be set before
     * the demo pager can report a page change.
     */
    private lateinit var indicators: Array<ImageView>

    /**
     * The same list instance is handed to ClientsAdapter and refilled in place by the process
     * observer; a size above one enables the client drop-down in onClick.
     */
    private var mAllProcess: ArrayList<AllProcesses>? = null
    private lateinit var viewModel: TaskModel
    private lateinit var viewModelRateCard: RateCardModel
    /**
     * Text rows for the conversion table, rebuilt by getConversionRate and read by addData.
     */
    var mListConversion: ArrayList<String>? = null
    /**
     * Text rows for the allocation table, rebuilt by getAllocationShipMent and read by addData.
     */
    var mListAllocation: ArrayList<String>? = null

    private var recylerRateCard: RecyclerView? = null

    private var recylerRateCardTaskBase: RecyclerView? = null

    private var tblAllocateValue: TableLayout? = null
    private var tblConversion: TableLayout? = null
    private var txtFlipKart: AppCompatTextView? = null
    private var imgFkLogo: AppCompatImageView? = null

    /**
     * The responseRateCardNew observer splits clients into three groups: non_lmd == 1 goes to
     * mRateCardTaskBase, a case-insensitive name match goes to mRateCardFK, and every other client
     * goes here.
     */
    private var mRateCardClient: ArrayList<Client>? = null
    private var mRateCardFK: ArrayList<Client>? = null
    private var mRateCardTaskBase: ArrayList<Client>? = null

    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mToken: String? = null
    /**
     * Read from preferences in showError; values 1 to 7 show a dismissible banner, while 0 or a
     * missing value shows the blocking layout.
     */
    private var mVerificationCountDown: Int? = null

    /**
     * These four flags start as null and stay null until a process is applied;
     * hideShowDownloadTask reads only the two agreement flags, and the page-0 listener reads
     * isAgreementAccepted.
     */
    private var isAgreementRequired: Boolean? = null
    private var isAgreementAccepted: Boolean? = null
    private var isAntiBriberyRequired: Boolean? = null
    private var isAntiBriberyAccepted: Boolean? = null

    private var mDf: DecimalFormat? = null
    private var mAllProcessName: ArrayList<String>? = null
    var mBottomDialogRateCard: BottomSheetDialog? = null
    private var mProcessDefKey: StringBuffer? = null
    private var mRateCardResponse: RateCardNew? = null

    /**
     * Set to true just before the PDF request; responsePdfReport downloads only while it is true
     * and then resets it, so a later delivery of the same LiveData value does not start a second
     * download.
     */
    private var isDownalodInvoiceClikced: Boolean? = null
    /**
     * Scoped to the activity, so any fragment of the same activity sees the attendance data set on
     * client selection.
     */
    private val attendanceSharedViewModel: AttendanceSharedViewModel by activityViewModels()
    /**
     * Re-entry guard for handleIfNoTask; onDestroyView resets it.
     */
    private var isResponseRecived: Boolean? = false
    /**
     * Set by responseTaskAssigned and increased by responseTaskRework, so the shown total is
     * assigned plus rework only when the assigned response arrives first.
     */
    private var mNewTaskCount: Int? = 0

    /**
     * Filled from the latest DownloadTaskButton event and reused by getTaskPDFReport; it stays
     * null until such an event arrives.
     */
    private var rawQuery: ArrayList<RawQueryRequest>? = null
    private var isPdfReporttAvailable: Boolean? = false
    private var isDataEmpty: Boolean? = false
    /**
     * Defaults used by getTaskPDFReport when no DownloadTaskButton event has arrived yet: stage
     * ASND and a page size of 10 tasks.
     */
    private var stage: String? = "ASND"
    private var totalTask: Int? = 10

    /**
     * Returns null outside the view lifecycle, which is why every use is a safe call.
     */
    private val binding get() = _binding

    /**
     * Computes dp × density + 0.5 and truncates it, so 12 dp at density 2.0 gives 24.5 and then
     * 24; without a context the density falls back to 0, giving 0.
     */
    private fun Int.dpToPx(): Int? {
        val scale = context?.resources?.displayMetrics?.density
        val r = (this * (scale ?: 0.0f) + 0.5f)
        Log.e("dptopx",""+r)
        return (this * (scale ?: 0.0f) + 0.5f).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this fragment, so they live as long as the fragment
        // rather than its view.
        viewModel = ViewModelProvider(this)[TaskModel::class.java]
        viewModelRateCard = ViewModelProvider(this)[RateCardModel::class.java]
        // EventBus throws when an already registered subscriber registers again; registration
        // lasts until onDestroy, so subscribers can fire while no view exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Starts each fragment instance with no task filter; onDestroy clears it again.
        Utilities.clearTaskFilter()

        // Observers use the fragment itself as owner and are attached once here, so recreating the
        // view does not add duplicate observers.
        attachObservers()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned
        // root.
        _binding = FragmentMyTasksTabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Chooses between the no-login panel and the normal load; only the normal branch fetches
     * tokens, processes, the rate card and wires listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GardaViaFirebaseAnalytics.onMyTaskTab()
        // Both flags default to false when missing.
        val isLogIn = Preferences.prefs?.get("IS_LOGGED_IN", false)
        val isGoogleLogin = Preferences.prefs?.get("IS_GOOGLE_LOGGED_IN", false)

        // A Google sign-in without a completed app login hides the task UI and offers only the
        // login entry point.
        if (isGoogleLogin == true && isLogIn == false) {
            binding?.scrlView?.visibility = View.GONE
            binding?.txtClientValue?.visibility=View.GONE

            binding?.layoutNoTask?.constraintNoTask?.visibility = View.GONE
            binding?.layoutNoLogin?.constraintNoLogin?.visibility = View.VISIBLE

            binding?.layoutNoLogin?.txtEnterMobile?.setOnClickListener {
                // Flag saved before launching onboarding so that screen knows it was reached after
                // a Google login.
                Preferences.prefs?.saveValue("IS_AFTER_GOOGLE_LOGIN", true)
                startActivity(Intent(activity, LoginOnBoardingActivity::class.java))
            }
            binding?.layoutNoLogin?.txtNoLoginTag?.visibility = View.VISIBLE
            binding?.layoutNoLogin?.imgNoLogin?.setImageDrawable(activity?.resources?.getDrawable(R.drawable.ic_task_no_login))
        } else {
            // Kept across view recreation; it is created only when null.
            if (mProcessDefKey == null) {
                mProcessDefKey = StringBuffer()
            }
            // The pattern keeps at most one decimal, so 12.345 formats as "12.3" and 5.0 as "5".
            mDf = DecimalFormat("###.#")

            // The stored token may be empty here; a fresh one replaces it when responseTaskLogin
            // succeeds.
            mToken = Preferences.prefs?.getString("task_access_token", "")

            // Defaults to 4 when missing; only a role of exactly 7 takes the no-task demo path.
            val roleId = Preferences.prefs?.getInt("role_type", 4)

            if (roleId == null || roleId != 7) {
                binding?.txtClientValue?.visibility = View.VISIBLE

                binding?.layoutNoTask?.constraintNoTask?.visibility = View.GONE

                Log.e("Login Api", "Called")
                // Falls back to user id 0 when none is known; the result arrives in the
                // responseTaskLogin observer, which builds the pager and requests processes.
                viewModel.getLoginToken(getUserId() ?: 0)
            } else {
                binding?.txtClientValue?.visibility = View.GONE
                binding?.layoutNoTask?.constraintNoTask?.visibility = View.VISIBLE
                binding?.layoutNoLogin?.constraintNoLogin?.visibility = View.GONE
                Log.e("NO TASK", "104")

                // For role 7 no token is requested, so the tabs are never built and only the demo
                // pager is shown.
                handleIfNoTask()
            }

            // The rate card is requested only when is_mpa_worker is 0 or missing; any other value
            // hides the rate-card link instead.
            val isMPAWorker = Preferences.prefs?.getInt("is_mpa_worker", 0)
            if ((isMPAWorker ?: 0) == 0) {
                viewModelRateCard.getRateCardNew(getUserId(), mToken)
            } else {
                binding?.txtRateCard?.visibility = View.GONE
            }

            // Both run for every role in this branch, so the verification banner can appear over
            // the demo pager too.
            setListeners()
            showError()
        }

    }

    /**
     * Unregisters before the fragment finishes destroying so no event reaches a dead fragment,
     * then clears the shared task filter.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        Utilities.clearTaskFilter()
    }

    /**
     * A null count counts as zero; a positive count shows it with the View-all link, zero or less
     * shows the no-task text and hides the link and empty view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCount(data: NewTaskCountUpdate) {
        val count = data.count ?: 0
        if (count > 0) {
            binding?.txtNewTasks?.text =
                context?.getString(R.string.new_task_assigned, data.count)
            binding?.txtViewAll?.visibility = View.VISIBLE
        } else {
            binding?.txtNewTasks?.text = context?.getString(R.string.no_task_assigned)
            binding?.viewEmpty?.visibility = View.GONE
            binding?.txtViewAll?.visibility = View.GONE
        }
    }

    /**
     * Advances the task pager by one page; ViewPager clamps the index, so on the last tab (index
     * 2) it stays there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTabAfterFormSubmit(data: TaskSubmitted) {
        binding?.viewPagerTasks?.setCurrentItem((binding?.viewPagerTasks?.currentItem ?: 0) + 1, true)
    }

    /**
     * Records the acceptance and re-requests the process list; the process observer then
     * recomputes agreement flags and tab locks from server data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun serviceAgreementCallback(data: ServiceAgreementCallback) {
        Utilities.hideLoader()
        isAgreementAccepted = data.isAccepted
        viewModel.getAllProcesses(null, getUserId()?.toString())
    }

    /**
     * Event tab numbers 1 to 3 map to tab indexes 0 to 2; a null or zero count drops the suffix,
     * so tab 2 with count 5 gives "Submitted (5)". Only a tab-1 update unlocks every tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTabCount(data: TaskTabCount) {
        if (data.tab != null && data.tab == 1) {
            val title =
                if ((data.count ?: 0) > 0) "Open/Rework (" + (data.count ?: 0) + ")" else "Open/Rework"
            binding?.tabs?.getTabAt(0)?.text = title
            for (i in 0 until (binding?.tabs?.tabCount ?: 0)) {
                binding?.tabs?.getTabAt(i)?.view?.isClickable = true
            }

        } else if (data.tab != null && data.tab == 2) {
            val title =
                if ((data.count ?: 0) > 0) "Submitted (" + (data.count ?: 0) + ")" else "Submitted"
            binding?.tabs?.getTabAt(1)?.text = title
        } else if (data.tab != null && data.tab == 3) {
            val title =
                if ((data.count ?: 0) > 0) "QC Done (" + (data.count ?: 0) + ")" else "QC Done"
            binding?.tabs?.getTabAt(2)?.text = title
        }
    }

    /**
     * Builds a new adapter over the shared mAllProcess list each time; with no activity the
     * adapter is null and the list shows nothing.
     */
    private fun setClientsAdapter() {
        if (mAllProcess == null) {
            mAllProcess = ArrayList()
        }
        mClientAdapter = activity?.let {
            ClientsAdapter(
                it,
                mAllProcess,
                onClientSelect
            )
        }
        val mLinearLayoutManager = LinearLayoutManager(activity)
        binding?.recyclerViewClients?.adapter = mClientAdapter
        binding?.recyclerViewClients?.layoutManager = mLinearLayoutManager
    }

    /**
     * Applies the tapped process: stores its key, workflow, name, index and task permissions in
     * preferences, clears the task filter, and sets attendance data with an all-accepted flag. For
     * example agreementRequired 1 with acceptance 0 makes the flag 0, while nothing required gives
     * 1. It then hides the drop-down, updates agreement flags and tab locks, posts RefreshTaskData
     * with nulls turned into 0, saves the process locally and updates the download button. The
     * saved index is what the process observer reselects on the next load.
     */
    private val onClientSelect: (data: AllProcesses?, pos: Int?) -> Unit =
        { data: AllProcesses?, pos: Int? ->
            Log.e("Position",pos.toString())
            Preferences.prefs?.clearValue("is_task_addition")
            Preferences.prefs?.saveValue("Selected_process_key", data?.process_def_key)
            Preferences.prefs?.saveValue("Selected_work_flow_id",data?.workflow_id)
            Preferences.prefs?.saveValue("Selected_process_name",data?.project_name)
            Preferences.prefs?.saveValue("Selected_process_index",pos ?: 0)
            Preferences.prefs?.saveValue("is_task_addition", data?.task_addition ?: 0)
            Preferences.prefs?.saveValue("is_task_clone", data?.task_clone ?: 0)
            Preferences.prefs?.saveValue("is_task_deletion", data?.task_deletion ?: 0)

            Utilities.clearTaskFilter()

            val isAgreementReq = (data?.agreementRequired ?: 0) == 0 || ((data?.agreementRequired ?: 0) > 0 && (data?.user_agreement_acceptance ?: 0) > 0)
            val isBriberyReq =   (data?.antiBriberyRequired ?: 0) == 0 || ((data?.antiBriberyRequired ?: 0) > 0 && (data?.antiBriberyAcceptance ?: 0) > 0)
           val areAllAcceptedpe = if (isAgreementReq && isBriberyReq) 1 else 0

            attendanceSharedViewModel.setAttendanceSharedData(AttendanceSharedData(data?.attendance, data?.dateTime, data?.location,
            data?.selfie, data?.shiftStartTime, data?.projects_id!!, getUserId()!!, areAllAcceptedpe, data.geo_fencing ?: 0, data.radius))
            isPdfReporttAvailable = (data.pdf_report_available ?: 0) == 1
            Preferences.prefs?.saveValue("is_pdf_report", isPdfReporttAvailable)
            binding?.txtClientValue?.text = data.project_name
            binding?.recyclerViewClients?.visibility = View.GONE
            binding?.viewLoader?.visibility = View.GONE

            if (data.antiBriberyAcceptance != null && data.antiBriberyAcceptance == 1 && data.antiBriberyRequired == 1) {
                // Both flags are set to true only when the policy is required (exactly 1) and
                // accepted (exactly 1).
                isAntiBriberyAccepted = true
                isAntiBriberyRequired = true
            } else {
                // Any non-null, non-zero value counts as required.
                isAntiBriberyRequired =
                    data.antiBriberyRequired != null && data.antiBriberyRequired != 0
                isAntiBriberyAccepted = false
                // This branch also runs when the policy is not required, so tabs lock then as
                // well; they are unlocked by a tab-1 count update or by selecting page 0 with the
                // agreement accepted.
                for (i in 0 until (binding?.tabs?.tabCount ?: 0)) {
                    binding?.tabs?.getTabAt(i)?.view?.isClickable = false
                }
            }
            if (data.user_agreement_acceptance != null && data.user_agreement_acceptance == 1 && data.agreementRequired == 1) {
                isAgreementAccepted = true
                isAgreementRequired = true

            } else {
                // Same rule as the anti-bribery block: any non-null, non-zero value counts as
                // required, and acceptance is true only for 1 with required 1.
                isAgreementRequired =
                    data.agreementRequired != null && data.agreementRequired != 0
                isAgreementAccepted = false
                for (i in 0 until (binding?.tabs?.tabCount ?: 0)) {
                    binding?.tabs?.getTabAt(i)?.view?.isClickable = false
                }
            }
            if (data.blacklisted != null && data.blacklisted == 1) {
                // Runs after the agreement checks, so a blacklisted process keeps its tabs locked
                // whatever the acceptance state.
                for (i in 0 until (binding?.tabs?.tabCount ?: 0)) {
                    binding?.tabs?.getTabAt(i)?.view?.isClickable = false
                }
            }
            Log.d("Process-Instance", "TaskFull onClient")
            EventBus.getDefault().post(
                RefreshTaskData(
                    data.process_def_key,
                    data.task_addition ?: 0,
                    data.user_agreement_acceptance ?: 0,
                    data.agreementRequired ?: 0,
                    data.antiBriberyRequired ?: 0,
                    data.antiBriberyAcceptance ?: 0,
                    data.poshPolicyRequired?:0,
                    data.posh_policy_acceptance?:0,
                    data.blacklisted?: 0
                )
            )

            Utilities.saveSelectedProcessDataLocal(data)
            hideShowDownloadTask(isPdfReporttAvailable)
        }

    /**Description: Process Show Error Messages
     *
     */
    private fun showError() {
        // A missing value reads as 0, so anything other than exactly 1 counts as unverified.
        val isAdharVerifyed = Preferences.prefs?.get("adhhar_verified", 0)
        mVerificationCountDown = Preferences.prefs?.get("verification_countdown", 0)

        if (isAdharVerifyed == null || isAdharVerifyed != 1) {
            // The banner window is 1 to 7 inclusive; a countdown of 8 or more, or a negative one,
            // shows nothing.
            if (0 < (mVerificationCountDown
                    ?: 0) && (mVerificationCountDown
                    ?: 0) < 8
            ) {

                binding?.const7DayErr?.visibility = View.VISIBLE
                var msg: String
                // Singular only for 1, so 1 gives "1 day" and 3 gives "3 days".
                val daysLeft = if (mVerificationCountDown == 1) "$mVerificationCountDown day" else "$mVerificationCountDown days"
                if (mVerificationCountDown != null && mVerificationCountDown == 1) {
                    msg = "Verify your Aadhaar within $daysLeft or you won’t be able to work on tasks"
                } else {
                    msg = "Verify your Aadhaar within $daysLeft or you won’t be able to work on tasks"
                }

                binding?.txt7DayError?.text = msg

            } else if ((mVerificationCountDown
                    ?: 0) == 0) {
                //Verification count down
                binding?.imgDownload?.visibility = View.GONE
                // Countdown 0, which includes a missing value, hides the download controls and
                // shows the blocking layout without its close icon.
                binding?.txtDownloadTask?.visibility = View.GONE
                binding?.viewDownloadDivider?.visibility = View.GONE

                binding?.viewShadow?.visibility = View.VISIBLE
                binding?.layout7day?.root?.visibility = View.VISIBLE
                binding?.layout7day?.imgCross?.visibility = View.GONE
                // The re-apply icon and the "Proceed" label go with the txtUpdate button, which
                // onClick routes to the profile screen of the host activity.
                binding?.layout7day?.imgIcon?.setImageResource(R.drawable.ic_re_apply)
                binding?.layout7day?.txtMsg?.text =
                    "You cannot proceed without verifying your Aadhaar. Please complete the verification to continue."
                binding?.layout7day?.txtUpdate?.text = "Proceed"
            }
        }
    }

    /**
     * Builds the five-page intro pager once per view: an existing adapter returns at once. If the
     * guard is already set, it returns and clears the guard after 2000 ms, so a later call can
     * build the pager; onDestroyView also clears it.
     */
    private fun handleIfNoTask() {
        if (binding?.layoutNoTask?.vpTaskDemo?.adapter != null) return
        if (isResponseRecived == true) {
            Handler(Looper.getMainLooper()).postDelayed({
                isResponseRecived = false
            }, 2000)
            return
        }
        isResponseRecived = true

        // Page indexes 0 to 4 follow this list order and drive the analytics calls and arrow
        // visibility below.
        val myImageList = listOf(
            R.drawable.task_intro_one,
            R.drawable.task_intro_two,
            R.drawable.task_intro_three,
            R.drawable.task_intro_four,
            R.drawable.task_intro_five
        )

        val adapter = TaskDemoPagerAdapter(activity, myImageList)
        binding?.layoutNoTask?.vpTaskDemo?.adapter = adapter
        // Indicators are created before the page callback is registered, because onPageSelected
        // reads the lateinit array.
        setupPageIndicator(myImageList.size)
        binding?.layoutNoTask?.vpTaskDemo?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Every page change resets the shared filter-screen constant.
                Constants.TASK_FILTER_SCREEN=""
                updatePageIndicator(position)
                when (position) {
                    0 -> {
                        GardaViaFirebaseAnalytics.onStartEduScreenMyTask()
                    }
                    1 -> {
                        GardaViaFirebaseAnalytics.onSecondEduScreenMyTask()
                    }
                    2 -> {
                        GardaViaFirebaseAnalytics.onThirdEduScreenMyTask()
                    }
                    3 -> {
                        GardaViaFirebaseAnalytics.onFinishEduScreenMyTask()
                    }
                    4 -> {
                        GardaViaFirebaseAnalytics.finishTutorial()
                    }
                }
                // The previous arrow is hidden on the first page and shown on every later page.
                if (position > 0)
                    binding?.layoutNoTask?.imgPrevious?.visibility = View.VISIBLE
                else
                    binding?.layoutNoTask?.imgPrevious?.visibility = View.GONE

                // The last index is fixed at 4 to match the five images; the next arrow hides
                // there.
                if (position == 4)
                    binding?.layoutNoTask?.imgNext?.visibility = View.GONE
                else
                    binding?.layoutNoTask?.imgNext?.visibility = View.VISIBLE
            }
        })
        // ViewPager2 clamps out-of-range indexes, so next on the last page and previous on the
        // first page do nothing.
        binding?.layoutNoTask?.imgNext?.setOnClickListener {
            binding?.layoutNoTask?.vpTaskDemo?.setCurrentItem((binding?.layoutNoTask?.vpTaskDemo?.currentItem ?:0) + 1, true)
        }
        // viewLeft moves forward and viewRight moves back, matching imgNext and imgPrevious
        // respectively.
        binding?.layoutNoTask?.viewLeft?.setOnClickListener {
            binding?.layoutNoTask?.vpTaskDemo?.setCurrentItem((binding?.layoutNoTask?.vpTaskDemo?.currentItem ?: 0) + 1, true)
        }
        binding?.layoutNoTask?.imgPrevious?.setOnClickListener {
            binding?.layoutNoTask?.vpTaskDemo?.setCurrentItem((binding?.layoutNoTask?.vpTaskDemo?.currentItem ?: 0) - 1, true)
        }
        binding?.layoutNoTask?.viewRight?.setOnClickListener {
            binding?.layoutNoTask?.vpTaskDemo?.setCurrentItem((binding?.layoutNoTask?.vpTaskDemo?.currentItem ?: 0) - 1, true)
        }
    }

    /**
     * Keeps the latest task-list state for the download button: it is shown only when the saved
     * is_pdf_report is true and isEmptyTask is exactly false, so a null isEmptyTask hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downloadButton(data: DownloadTaskButton) {
        isDataEmpty = data.isEmptyTask
        isPdfReporttAvailable = Preferences.prefs?.getBoolean("is_pdf_report", false)
        if (isPdfReporttAvailable == true && false == isDataEmpty) {
            hideShowDownloadTask(true)
        } else {
            hideShowDownloadTask(false)
        }
        // The list is reused so its identity stays stable; it is then replaced by the event's
        // query with the assigned-email filter removed until getTaskPDFReport adds it.
        if (rawQuery == null) {
            rawQuery = ArrayList()
        } else {
            rawQuery?.clear()
        }
        stage = data.stage
        data.rawQuery?.let { rawQuery?.addAll(it) }
        // The event's total becomes the page size of the PDF request, so the report covers as many
        // tasks as the list reported.
        totalTask = data.total

    }

    /**
     * Shows the controls only when isVisible is true and either the agreement is accepted or
     * agreementRequired is exactly false. For example, before any process is applied both flags
     * are null, so even isVisible true hides them.
     */
    private fun hideShowDownloadTask(isVisible: Boolean?) {
        val mIsSpecial =
            (isVisible == true && isAgreementAccepted == true) || isAgreementRequired == false
        val mDownloadVisiblity = if (isVisible == true && mIsSpecial) View.VISIBLE else View.GONE
        binding?.imgDownload?.visibility = mDownloadVisiblity
        binding?.txtDownloadTask?.visibility = mDownloadVisiblity
        binding?.viewDownloadDivider?.visibility = mDownloadVisiblity

    }

    /**
     * Observers are tied to the fragment lifecycle, not the view, so each body guards view access
     * through the nullable binding.
     */
    private fun attachObservers() {
       viewModel.responseAllProcesses.observe(this) {
           // The loader is hidden first so it also closes when the list comes back empty.
           Utilities.hideLoader()
           // A null or empty list falls to the no-task branch at the end.
           if (!it.response.isNullOrEmpty()) {
               binding?.txtClientValue?.visibility = View.VISIBLE
               binding?.layoutNoTask?.constraintNoTask?.visibility = View.GONE

               // Refilled in place so the existing ClientsAdapter instance keeps the same list
               // reference.
               if (mAllProcess == null) {
                   mAllProcess = ArrayList()
               } else {
                   mAllProcess?.clear()
               }
               mAllProcess?.addAll(it.response)

               // The drop-down arrow appears only with more than one process, matching the toggle
               // rule in onClick.
               if ((mAllProcess?.size ?: 0) > 1) {
                   val img = activity?.resources?.getDrawable(R.drawable.ic_drop_down_blue)
                   binding?.txtClientValue?.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
               } else {
                   binding?.txtClientValue?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
               }

               setClientsAdapter()

               /// Client selection Add here
               val prefClient = Preferences.prefs?.getInt("Selected_process_index", 0)
               // The saved index is used only while it is below the list size; for example, a
               // saved 3 with two processes falls back to 0.
               val workflowId: Int = if ((prefClient
                           ?: 0) < it.response.size && prefClient != null) prefClient else 0

               binding?.txtClientValue?.text = it.response[workflowId].project_name
               Preferences.prefs?.saveValue(
                   "Selected_process_key",
                   it.response[workflowId].process_def_key
               )
               // These preference writes mirror onClientSelect, so a reload restores the same
               // state as a tap on the same process.
               Preferences.prefs?.saveValue("is_task_addition", it.response[workflowId].task_addition ?: 0)
               val isPdfReport = (it.response[workflowId].pdf_report_available ?: 0) == 1
               Preferences.prefs?.saveValue("is_pdf_report", isPdfReport)
               Preferences.prefs?.saveValue("is_task_clone", it.response[workflowId].task_clone ?: 0)
               Preferences.prefs?.saveValue("is_task_deletion", it.response[workflowId].task_deletion ?: 0)
               Preferences.prefs?.saveValue("Selected_work_flow_id",it.response[workflowId].workflow_id)
               Preferences.prefs?.saveValue("Selected_process_name",it.response[workflowId].project_name)

               // Same all-accepted rule as onClientSelect: each policy passes when it is not
               // required, or when it is required and accepted with a value above 0.
               val isAgreementReq = (it.response[workflowId].agreementRequired ?: 0) == 0 || ((it.response[workflowId].agreementRequired ?: 0) > 0 && (it.response[workflowId].user_agreement_acceptance ?: 0) > 0)
               val isBriberyReq =   (it.response[workflowId].antiBriberyRequired ?: 0) == 0 || ((it.response[workflowId].antiBriberyRequired ?: 0) > 0 && (it.response[workflowId].antiBriberyAcceptance ?: 0) > 0)
               val areAllAcceptedpe = if (isAgreementReq && isBriberyReq) 1 else 0

                  // Here a missing radius defaults to 500.0, while onClientSelect passes the
                  // radius as received.
                  attendanceSharedViewModel.setAttendanceSharedData(AttendanceSharedData(it.response[workflowId].attendance, it.response[workflowId].dateTime, it.response[workflowId].location,
                  it.response[workflowId].selfie, it.response[workflowId].shiftStartTime, it.response[workflowId].projects_id!!, getUserId()!!, areAllAcceptedpe, it.response[workflowId].geo_fencing ?: 0,it.response[workflowId].radius ?: 500.0))
               if (it.response[workflowId].user_agreement_acceptance != null && it.response[workflowId].user_agreement_acceptance == 1 && it.response[workflowId].agreementRequired == 1) {
                   isAgreementRequired = true
                   isAgreementAccepted = true
               } else {
                   // Unlike onClientSelect, a non-zero agreementRequired without acceptance leaves
                   // isAgreementRequired at its previous value, which is null on the first load.
                   if (it.response[workflowId].agreementRequired != null) {
                       if (it.response[workflowId].agreementRequired == 0)
                           isAgreementRequired = false
                   } else
                       isAgreementRequired = false
                   isAgreementAccepted = false
                   for (i in 0 until (binding?.tabs?.tabCount ?: 0)) {
                       binding?.tabs?.getTabAt(i)?.view?.isClickable = false
                   }
               }
               // Same pattern for anti-bribery: a non-zero required value without acceptance keeps
               // the previous isAntiBriberyRequired.
               if (it.response[workflowId].antiBriberyAcceptance != null && it.response[workflowId].antiBriberyAcceptance == 1 && it.response[workflowId].antiBriberyRequired == 1) {
                   isAntiBriberyAccepted = true
                   isAntiBriberyRequired = true
               } else {
                   if (it.response[workflowId].antiBriberyRequired != null) {
                       if (it.response[workflowId].antiBriberyRequired == 0)
                           isAntiBriberyRequired = false
                   } else
                       isAntiBriberyRequired = false
                   isAntiBriberyAccepted = false
                   for (i in 0 until (binding?.tabs?.tabCount ?: 0)) {
                       binding?.tabs?.getTabAt(i)?.view?.isClickable = false
                   }
               }

               // Blacklisting locks the tabs after the agreement checks, whatever they decided.
               if (it.response[workflowId].blacklisted != null && it.response[workflowId].blacklisted == 1) {
                   for (i in 0 until (binding?.tabs?.tabCount ?: 0)) {
                       binding?.tabs?.getTabAt(i)?.view?.isClickable = false
                   }
               }
               Log.d("Process-Instance","TaskFull attachObserver")
               // Fields are passed as received, nulls included, whereas onClientSelect replaces
               // them with 0.
               EventBus.getDefault().post(
                   RefreshTaskData(
                       it.response[workflowId].process_def_key,
                       it.response[workflowId].task_addition,
                       it.response[workflowId].user_agreement_acceptance,
                       it.response[workflowId].agreementRequired,
                       it.response[workflowId].antiBriberyRequired,
                       it.response[workflowId].antiBriberyAcceptance,
                       it.response[workflowId].poshPolicyRequired,
                       it.response[workflowId].posh_policy_acceptance,
                       it.response[workflowId].blacklisted
                   )
               )

               // The chosen process is also saved locally, the same way as on a manual selection.
               Utilities.saveSelectedProcessDataLocal(it.response[workflowId])
           } else {
               // An empty or missing list shows the no-task demo and hides the client label and
               // download controls.
               binding?.txtClientValue?.visibility = View.GONE
               hideShowDownloadTask(false)
               binding?.layoutNoTask?.constraintNoTask?.visibility = View.VISIBLE
               Log.e("NO TASK", "325")
               handleIfNoTask()
           }
       }

        // Code 1000 with a response builds the pager before requesting processes, so the tabs
        // already exist when the process observer loops over tabCount to lock them.
        viewModel.responseTaskLogin.observe(this) {
            if (it.code == 1000 && it.response != null) {
                setupViewPager()
                // Clears the date filter so the freshly built task tabs start unfiltered.
                Preferences.prefs?.clearValue("task_filter_date")
                Preferences.prefs?.saveValue(
                    "task_access_token",
                    it.response?.authCode ?: ""
                )
                // The field is kept in step with the stored token for later requests.
                mToken= it.response?.authCode
                viewModel.getAllProcesses(null, getUserId()?.toString())

                Preferences.prefs?.saveValue(
                    "task_email_ency",
                    it.response?.email
                )
                Preferences.prefs?.saveValue(
                    "task_email",
                    it.response?.emailDecrypted
                )
                Preferences.prefs?.saveValue(
                    "task_password_ency",
                    it.response?.password
                )
            } else if (it.code == 1002) {
                binding?.txtClientValue?.visibility = View.GONE
                hideShowDownloadTask(false)
                binding?.layoutNoTask?.constraintNoTask?.visibility = View.VISIBLE
                Log.e("NO TASK", "359")
                handleIfNoTask()
            }
        }


        // Only a successful response updates the count; a null data list counts as 0.
        viewModel.responseTaskAssigned.observe(this) {
            if (it != null) {
                if (it.success) {
                    mNewTaskCount = it.data?.size ?: 0
                }
            }
        }

        // A non-empty URL downloads under a timestamped name only after a tap; an empty response
        // shows the toast whether or not a download was requested.
        viewModel.responsePdfReport.observe(this) {
            if (it != null) {
                if (!it.response.isNullOrEmpty()) {
                    if (isDownalodInvoiceClikced == true) {
                        isDownalodInvoiceClikced = false
                        Utilities.downloadAnyFile(
                            activity,
                            it.response,
                            "WorkerTask_" + System.currentTimeMillis()
                        )
                    }
                } else {
                    Utilities.showToast(activity, "Task report not available.")
                }
            }
        }
        // Rework tasks are added to the assigned count and the label is refreshed; a total of 0
        // shows the no-task text.
        viewModel.responseTaskRework.observe(this) {
            if (it != null) {
                if (it.success) {
                    mNewTaskCount = (mNewTaskCount ?: 0) + (it.data?.size ?: 0)
                    if ((mNewTaskCount ?: 0) > 0) {
                        binding?.txtNewTasks?.text =
                            context?.getString(R.string.new_task_assigned, mNewTaskCount)
                        binding?.txtViewAll?.visibility = View.VISIBLE
                    } else {
                        binding?.txtNewTasks?.text =
                            context?.getString(R.string.no_task_assigned)
                        binding?.viewEmpty?.visibility = View.GONE
                        binding?.txtViewAll?.visibility = View.GONE
                    }
                }
            }
        }

        // Only code 1000 with a non-empty clients list rebuilds the three groups; any other
        // response leaves the previous groups as they were.
        viewModelRateCard.responseRateCardNew.observe(this) { rcrn ->
            if (rcrn.code != null && rcrn.code == 1000) {
                val mIsReturnValue = !rcrn.response?.clients.isNullOrEmpty()
                if (mIsReturnValue) {
                    mRateCardResponse = rcrn.response
                    if (mRateCardClient == null) {
                        mRateCardClient = ArrayList()
                    } else {
                        mRateCardClient?.clear()
                    }
                    if (mRateCardFK == null) {
                        mRateCardFK = ArrayList()
                    } else {
                        mRateCardFK?.clear()
                    }
                    if (mRateCardTaskBase == null) {
                        mRateCardTaskBase = ArrayList()
                    } else {
                        mRateCardTaskBase?.clear()
                    }
                    for (i in 0 until (mRateCardResponse?.clients?.size ?: 0)) {

                        // A missing non_lmd counts as 0, so the client is sorted by name instead.
                        val nonLmd= mRateCardResponse?.clients?.get(i)?.non_lmd?:0
                        if(nonLmd == 1){
                            mRateCardTaskBase?.add(mRateCardResponse?.clients?.get(i)!!)
                        }
                        else{
                            // A null client or name counts as no match and goes to the general
                            // group.
                            val isFKClient = mRateCardResponse?.clients?.get(i)?.let { it.name?.equals("FLIPKART", true) } ?: false
                            if (isFKClient) {
                                mRateCardFK?.add(mRateCardResponse?.clients?.get(i)!!)
                            } else {
                                mRateCardClient?.add(mRateCardResponse?.clients?.get(i)!!)
                            }
                        }
                    }
                }
            }
        }

        // Skips the toast when the fragment is no longer attached to an activity.
        viewModel.apiError.observe(this) {
            if (!isAdded) return@observe
            it?.let { it1 -> Utilities.showToast(activity, it1) }
        }

        // Mirrors the view model's loading flag; a null value hides the loader.
        viewModel.isLoading().observe(this) { showLoader ->
            if (showLoader == true) Utilities.showLoader(activity) else Utilities.hideLoader()
        }
    }

    /**
     * Builds an assigned-task query for the selected process: email wrapped in % wildcards,
     * is_accepted matched against "%null%", first page of 50, newest start time first. It returns
     * early without a stored token; results arrive in responseTaskAssigned or responseTaskRework,
     * depending on isFor.
     */
    private fun getAssignedTask(
        stage: String? = "ASND",
        isFor: Int? = 0
    ) {
        mToken = Preferences.prefs?.getString("task_access_token", "")
        if (mToken.isNullOrEmpty()) return
        val selectedKey = Preferences.prefs?.getString("Selected_process_key", null)
        val ar = ArrayList<RawQueryRequest>()
        val email = Preferences.prefs?.getString("task_email", null)
        ar.add(RawQueryRequest("wf_assigned_to", "%$email%", "string"))
        ar.add(RawQueryRequest("is_accepted", "%null%", "string"))
        val request = TaskListRequest(
            selectedKey,
            0,
            50,
            "startTime",
            "desc",
            false,
            false,
            true,
            null,
            stage,
            ar,
            null
        )
        viewModel.getTaskLists(mToken, request, isFor, false, false)
    }

    /**
     * Maps the current stage to an entityStage filter: "REWK" gives ["REWK"], "ASND" gives
     * ["ASND","REWK"], and a null stage gives ["ASND","REWK"].
     */
    private fun entityStageSettingUp(): ArrayList<MultiQueryRequest> {
        val twe = ArrayList<MultiQueryRequest>()
        val mstage = if(stage=="REWK") arrayOf("REWK") else arrayOf(stage ?: "ASND","REWK")
        val stg = MultiQueryRequest("entityStage", "string", mstage)
        if (!twe.contains(stg))
            twe.add(stg)
        return twe
    }
    /**
     * Adds the assigned-email filter to the stored rawQuery unless an equal request is already
     * present. While rawQuery is null the contains check yields null, so nothing is added and the
     * request carries a null query. The stage goes through the entityStage filter rather than the
     * stage argument, and the page size is totalTask.
     */
    private fun getTaskPDFReport() {
        val email = Preferences.prefs?.getString("task_email", null)
        val request = RawQueryRequest("wf_assigned_to", "%$email%", "string")
        val selectedKey = Preferences.prefs?.getString("Selected_process_key", null)
        if (rawQuery?.contains(request) == false)
            rawQuery?.add(request)
        val multiQuery = entityStageSettingUp()
        val taskRequest = TaskListRequest(
            selectedKey,
            0,
            totalTask,
            "startTime",
            "desc",
            false,
            false,
            true,
            null,
            null,
            rawQuery,
            multiQuery
        )
        // Marks the download as requested before the call, so responsePdfReport acts only on a
        // result the user asked for.
        isDownalodInvoiceClikced = true
        viewModel.getTaskReportPDF(taskRequest)
    }

    /**
     * Adds one ImageView per page, using a selector drawable and the indicator dimension
     * resources; selection state then drives which dot is highlighted.
     */
    private fun setupPageIndicator(pageCount: Int) {
        Log.e("pagecount", pageCount.toString())
        indicators = Array(0) { ImageView(activity) }
        indicators = Array(pageCount) { ImageView(activity) }
        indicators.forEachIndexed { index, imageView ->
            imageView.setImageResource(R.drawable.task_pager_selector)
            val params = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.indicator_width),
                resources.getDimensionPixelSize(R.dimen.indicator_height)
            )
            params.setMargins(
                resources.getDimensionPixelSize(R.dimen.indicator_margin),
                0,
                resources.getDimensionPixelSize(R.dimen.indicator_margin),
                0
            )
            imageView.layoutParams = params
            binding?.layoutNoTask?.layoutIndicator?.addView(imageView)
        }
        // Set the indicator for the initial position
        updatePageIndicator(0)
    }

    /**
     * Exactly one indicator, the one at currentPosition, is selected; a position outside the range
     * selects none.
     */
    private fun updatePageIndicator(currentPosition: Int) {
        for (i in indicators.indices)
            indicators[i].isSelected = i == currentPosition
    }

    /**
     * Tab indexes follow the addFragment order (0 open/rework, 1 submitted, 2 QC done), which
     * updateTabCount relies on; the child fragment manager keeps the pages nested in this
     * fragment.
     */
    private fun setupViewPager() {

        val adapter = TaskFulfilmentViewPagerAdapter(childFragmentManager)
        adapter.addFragment(OpenReWorkTasksFragment(), "Open/Rework")
        adapter.addFragment(SubmittedTaskFragment(), "Submitted")
        adapter.addFragment(QCApprovedFragment(), "QC Done")

        // Keeps one page on each side of the current one alive.
        binding?.viewPagerTasks?.offscreenPageLimit = 1
        binding?.viewPagerTasks?.adapter = adapter
        // The tabs take their titles from the adapter, and updateTabCount later rewrites them.
        binding?.tabs?.setupWithViewPager(binding?.viewPagerTasks)

    }

   /**
    * Inflates a new sheet on every tap and shows it before filling it; each section is shown only
    * when its client group has data, and any exception is printed without closing the sheet.
    */
   private fun rateCardBottomSheet() {
       try {
           val viewRate = activity?.layoutInflater?.inflate(R.layout.bottom_sheet_ratecard, null)
           mBottomDialogRateCard = activity?.let { BottomSheetDialog(it, R.style.SheetDialog) }
           viewRate?.let { mBottomDialogRateCard?.setContentView(it) }
           GardaViaFirebaseAnalytics.rateCard()

           mBottomDialogRateCard?.show()

           val viewButton = viewRate?.findViewById<View>(R.id.viewDivider)
           val cardItem = viewRate?.findViewById<CardView>(R.id.cardItem)
           recylerRateCard = viewRate?.findViewById(R.id.recylerRateCard)
           recylerRateCardTaskBase = viewRate?.findViewById(R.id.recylerRateCardTaskBase)
           tblAllocateValue = viewRate?.findViewById(R.id.tblAllocateValue)
           tblConversion = viewRate?.findViewById(R.id.tblConversion)
           txtFlipKart = viewRate?.findViewById(R.id.txtFlipKart)
           imgFkLogo = viewRate?.findViewById(R.id.imgLogoFK)

           // The task-base list is shown only when its first client has rows.
           if (mRateCardTaskBase != null && mRateCardTaskBase?.isNotEmpty() == true &&
               (mRateCardTaskBase?.get(0)?.rows != null && mRateCardTaskBase?.get(0)?.rows?.isNotEmpty() == true)) {
               recylerRateCardTaskBase?.visibility = View.VISIBLE
               setRateCardTaskBaseAdapter()
           }else{
               recylerRateCardTaskBase?.visibility = View.GONE
           }

           // Only the first client in this group is used, and only when it has slabs.
           if (mRateCardFK != null && mRateCardFK?.isNotEmpty() == true &&
               (mRateCardFK?.get(0)?.slabs != null && mRateCardFK?.get(0)?.slabs?.isNotEmpty() == true)) {
               cardItem?.visibility = View.VISIBLE
               txtFlipKart?.text =  "Acme LMA Rate Card"
               Utilities.setImageByGlideRounded(activity,mRateCardFK?.get(0)?.logo,imgFkLogo)
               Log.e("RateCard","LMA")
               // Both string lists must be built before addData reads them to fill the tables.
               getConversionRate(mRateCardFK?.get(0)?.slabs)
               getAllocationShipMent(mRateCardFK?.get(0)?.slabs)
               addData()
           } else {
               cardItem?.visibility = View.GONE
           }


           if (mRateCardClient != null && mRateCardClient?.isNotEmpty() == true) {
               recylerRateCard?.visibility = View.VISIBLE
               setRateCardAdapter()
           } else {
               recylerRateCard?.visibility = View.GONE
           }

           viewButton?.setOnClickListener {
               mBottomDialogRateCard?.dismiss()
           }
           // Clears the default background of the sheet container so the inflated layout's own
           // background shows.
           mBottomDialogRateCard?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.background =
               null
       }catch (e:Exception){
           e.printStackTrace()
       }

    }

    /**
     * A new adapter over the shared client list; with no activity it stays null.
     */
    private fun setRateCardAdapter() {
        if (mRateCardClient == null) {
            mRateCardClient = ArrayList()
        }
        mAdapterRateCard = activity?.let { RateCardAdapter(it, mRateCardClient) }
        val mLinearLayoutManager = LinearLayoutManager(activity)
        recylerRateCard?.adapter = mAdapterRateCard
        recylerRateCard?.layoutManager = mLinearLayoutManager
    }


    /**
     * Same pattern as setRateCardAdapter, for the task-base group.
     */
    private fun setRateCardTaskBaseAdapter() {
        if (mRateCardTaskBase == null) {
            mRateCardTaskBase = ArrayList()
        }
        mAdapterRateCardTaskBase = activity?.let { RateCardTaskBaseAdapter(it, mRateCardTaskBase) }
        val mLinearLayoutManager = LinearLayoutManager(activity)
        recylerRateCardTaskBase?.adapter = mAdapterRateCardTaskBase
        recylerRateCardTaskBase?.layoutManager = mLinearLayoutManager

    }

    /**
     * Builds one centred 12sp table cell; a background of 0 leaves none set, and paddingDp is
     * applied directly as top and bottom padding in pixels.
     */
    private fun getTextView(title: String, background: Int, mFontColor: Int, paddingDp: Int, height: Int? = null): TextView? {
        val tv = TextView(activity as Context?)
        tv.text = title
        tv.setTextColor(mFontColor)
        tv.setPadding(0, paddingDp, 0, paddingDp)
        if (background != 0) {
            tv.setBackgroundColor(background)
        }
        tv.textSize = 12f
        tv.gravity = Gravity.CENTER
        tv.layoutParams = getLayoutParams(height)
        return tv
    }


    /**
     * Full width, wrap height unless a height is given; the 2px left and top margins leave thin
     * gaps between cells.
     */
    private fun getLayoutParams(height: Int? = null): TableRow.LayoutParams? {
        val lp = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            height ?: TableRow.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(2, 2, 0, 0)
        return lp
    }


    /**
     * Row parameters for TableLayout: full width, wrapped height.
     */
    private fun getTblLayoutParams(): TableLayout.LayoutParams? {
        return TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT,
            TableLayout.LayoutParams.WRAP_CONTENT
        )
    }


    /**
     * Appends one single-cell row per string and never clears the tables first; they start empty
     * because rateCardBottomSheet inflates a new sheet on each call.
     */
    fun addData() {
        val mActivity: FragmentActivity = activity ?: return
        for (i in 0 until (mListAllocation?.size ?: 0)) {
            val row = TableRow(mActivity)
            val textView = getTextView(mListAllocation?.get(i) ?: "", -1, ContextCompat.getColor(mActivity, R.color.text_title_color), 12, null)
            row.addView(textView)
            tblAllocateValue?.addView(
                row,
                getTblLayoutParams()
            )
        }
        for (i in 0 until (mListConversion?.size ?: 0)) {
            val row = TableRow(activity)
            val textView = getTextView(mListConversion?.get(i) ?: "", -1, ContextCompat.getColor(mActivity, R.color.text_title_color), 12, null)
            row.addView(textView)
            tblConversion?.addView(
                row,
                getTblLayoutParams()
            )
        }
        Log.e("mListConversion size", "" + mListConversion?.size?.toString())
        Log.e("mListAllocation size", "" + mListAllocation?.size?.toString())
    }

    /**
     * Builds deduplicated "min-max" strings in slab order, so slabs (0,50), (0,50), (50,80) give
     * "0-50" and "50-80"; a null bound prints as "null".
     */
    private fun getConversionRate(response: ArrayList<Slab>?) {
        if (mListConversion == null) {
            mListConversion = ArrayList<String>()
        } else {
            mListConversion?.clear()
        }
        if (response != null && response.isNotEmpty()) {
            for (i in 0 until (response.size)) {
                if (mListConversion != null && !(mListConversion?.contains((response[i].conversionMin).toString() + "-" + (response[i].conversionMax).toString()) == true)) {
                    mListConversion?.add((response[i].conversionMin).toString() + "-" + (response[i].conversionMax).toString())
                }
            }

        }
    }

    /**
     * Prefixes each slab value with the rupee sign and drops repeats, so values 12.5, 12.5 and
     * 15.0 give "₹12.5" and "₹15.0".
     */
    private fun getAllocationShipMent(response: ArrayList<Slab>?) {

        if (mListAllocation == null) {
            mListAllocation = ArrayList<String>()
        } else {
            mListAllocation?.clear()
        }
        if (response != null && response.isNotEmpty()) {
            for (i in 0 until (response.size)) {
                if (mListAllocation != null && !(mListAllocation?.contains("\u20B9" + response[i].value.toString()) == true)) {
                    mListAllocation?.add("\u20B9" + response[i].value.toString())
                }
            }

        }
    }

    /**
     * Must run after the binding exists; it runs only from the logged-in branch of onViewCreated.
     */
    private fun setListeners() {
        binding?.imgErrClose?.setOnClickListener(this)
        binding?.imgDownload?.setOnClickListener(this)
        binding?.txtViewAll?.setOnClickListener(this)
        binding?.constNewTask?.setOnClickListener(this)

        binding?.txtDownloadTask?.setOnClickListener(this)
        binding?.layoutNoTask?.txtApplyNow?.setOnClickListener(this)
        binding?.txtClientValue?.setOnClickListener(this)
        binding?.viewLoader?.setOnClickListener(this)
        binding?.layout7day?.txtUpdate?.setOnClickListener(this)
        binding?.txtRateCard?.setOnClickListener {
            rateCardBottomSheet()
        }

        // Listens on the task ViewPager to reapply the tab locks and download-button visibility on
        // every page change.
        binding?.viewPagerTasks?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                Log.e("Slected", "" + position)
                // On page 0, an accepted agreement unlocks every tab; otherwise every tab except 0
                // is locked.
                if (position == 0) {

                    if (isAgreementAccepted == true) {
                        for (i in 0 until (binding?.tabs?.tabCount ?: 0)) {
                            binding?.tabs?.getTabAt(i)?.view?.isClickable = true
                        }
                    } else {
                        for (i in 0 until (binding?.tabs?.tabCount ?: 0)) {
                            if (i != position)
                                binding?.tabs?.getTabAt(i)?.view?.isClickable = false
                        }
                    }
                }
                // Any other page hides the download controls; only a later DownloadTaskButton
                // event or a client selection shows them again.
                if (position != 0) {
                    hideShowDownloadTask(false)
                }
            }
        })
    }

    /**
     * Dispatches by view id; an unknown id does nothing.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.imgDownload || v?.id == R.id.txtDownloadTask) {
            // Only an exact false proceeds, so before any DownloadTaskButton event (null) the
            // toast is shown.
            if (isDataEmpty == false) {
                GardaViaFirebaseAnalytics.onDownloadTaskReportClick()
                getTaskPDFReport()
            }else{
                Utilities.showToast(activity, "Data not available.")
            }

        } else if (v?.id == R.id.constNewTask || v?.id == R.id.txtViewAll) {
            // Returns when the label text contains "No", which is how the no-task state is
            // detected here.
            if (binding?.txtNewTasks?.text?.toString()?.contains("No") == true) return
            Preferences.prefs?.clearValue("task_filter_date")
            Constants.NEW_TASK_SCREEN = true
            val intent = Intent(activity, NavigationActivity::class.java)
            intent.putExtra("nav_screen", 39)
            startActivity(intent)
        } else if (v?.id == R.id.viewLoader) {
            binding?.recyclerViewClients?.visibility = View.GONE
            binding?.viewLoader?.visibility = View.GONE
        } else if (v?.id == R.id.imgErrClose) {
            binding?.const7DayErr?.visibility = View.GONE
        } else if (v?.id == R.id.txtUpdate) {
            // The role picks which host activity to cast to; a ClassCastException is caught and
            // ignored.
            val roleId = Preferences.prefs?.getInt("role_type", 4)

            try {
                if (roleId == null || roleId != 7)
                    (activity as DashBoardActivity).launchProfile()
                else
                    (activity as DashBoardLeadGenActivity).launchProfile()

            } catch (e: ClassCastException) {
                e.localizedMessage
            }
        } else if (v?.id == R.id.txtClientValue) {
            // The drop-down toggles only with more than one process; with one or none the tap does
            // nothing.
            if ((mAllProcess?.size ?: 0) > 1) {
                if (binding?.recyclerViewClients?.visibility == View.VISIBLE) {
                    binding?.recyclerViewClients?.visibility = View.GONE
                    binding?.viewLoader?.visibility = View.GONE
                } else {
                    binding?.recyclerViewClients?.visibility = View.VISIBLE
                    binding?.viewLoader?.visibility = View.VISIBLE
                }
            }
        } else if (v?.id == R.id.txtApplyNow) {
            // Logs the analytics event, then routes to the job page of the host activity chosen by
            // role, ignoring a failed cast as above.
            GardaViaFirebaseAnalytics.onApplyNowClickMyTask()
            val roleId = Preferences.prefs?.getInt("role_type", 4)

            try {
                if (roleId == null || roleId != 7)
                    (activity as DashBoardActivity).jobPage()
                else
                    (activity as DashBoardLeadGenActivity).jobPage()

            } catch (e: ClassCastException) {
                e.localizedMessage
            }
        }
    }

    /**
     * Releases the view and clears the guard so a new view can build the intro pager again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        isResponseRecived = false
    }

}
