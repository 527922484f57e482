/*
 * Lists the signed-in worker's open and rework tasks for the process saved in preferences, loading
 * them 10 rows per page through TaskModel and reporting counts and download state over EventBus.
 * Filters arrive as events, each chip adds one query term, and RefreshTaskData decides whether
 * agreements or a blacklist hide the list. The attendance card takes its settings from
 * AttendanceSharedViewModel and loads today's record through ApiModel. It then gates the swipe on
 * shift time, selfie and location before saving. Every reload path shares mCurrentSize, mQueryList
 * and isApiCalled and resets the offset to 0 before calling getTaskList.
 */
package com.gardavia.eflex.ui.fragments.task_fulfilment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.airbnb.lottie.LottieDrawable
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.OpenReworkTasksAdapter
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.AttendanceSharedData
import com.gardavia.eflex.data.modal.event_model.DownloadTaskButton
import com.gardavia.eflex.data.modal.event_model.FilterApplyDataTaskBase
import com.gardavia.eflex.data.modal.event_model.RefreshTaskData
import com.gardavia.eflex.data.modal.event_model.TaskTabCount
import com.gardavia.eflex.data.modal.reponse.AttendanceHistory
import com.gardavia.eflex.data.modal.reponse.tasks.DataListResponse
import com.gardavia.eflex.data.modal.request.AttendanceHistoryRequest
import com.gardavia.eflex.data.modal.request.MultiQueryRequest
import com.gardavia.eflex.data.modal.request.RawQueryRequest
import com.gardavia.eflex.data.modal.request.SaveWorkerAttendanceRequest
import com.gardavia.eflex.data.modal.request.TaskCloneRequest
import com.gardavia.eflex.data.modal.request.TaskDeletionRequest
import com.gardavia.eflex.data.modal.request.TaskListRequest
import com.gardavia.eflex.databinding.DialogTaskCloneBinding
import com.gardavia.eflex.databinding.DialogTaskDeletionBinding
import com.gardavia.eflex.databinding.FragmentOpenReWorkTasksBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.attendance.model.AttendanceSharedViewModel
import com.gardavia.eflex.ui.fragments.camera.CameraActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * First page of the task tab: the open (assigned) and rework tasks of the selected process, with
 * the same paging, filter and refresh rules as SubmittedTaskFragment and QCApprovedFragment. On
 * top of the list sits the mark-attendance card for processes that ask for attendance; its data
 * comes from TaskFulfilmentTabFragment through AttendanceSharedViewModel.
 */
class OpenReWorkTasksFragment : MainFragment() {

    /**
     * onDestroyView sets this to null while the fragment itself lives on. Most code reads it
     * through ?., so events and observers that fire without a view change nothing on screen.
     */
    private var _binding: FragmentOpenReWorkTasksBinding? = null

    /**
     * Valid only while the view exists; the attendance helpers call it after the camera returns.
     */
    internal fun getBinding(): FragmentOpenReWorkTasksBinding = _binding!!

    /**
     * Scoped to this fragment and created in onCreate before attachObservers, which reads it.
     */
    private lateinit var viewModel: TaskModel
    /**
     * Fragment-scoped ApiModel used only for the attendance calls.
     */
    private val attendanceViewModel: ApiModel by viewModels()
    /**
     * Scoped to the host activity, so it holds whatever attendance data the activity's other
     * fragments publish.
     */
    private val attendanceSharedViewModel: AttendanceSharedViewModel by activityViewModels()

    /**
     * The adapter holds mItemList and mSelectedFormFields by reference. Changes to those
     * collections appear after notifyDataSetChanged, and replacing either collection would cut the
     * adapter off from it.
     */
    private var mOpenTasksAdapter: OpenReworkTasksAdapter? = null
    /**
     * Collects pages as they arrive and is cleared whenever loading starts again from offset 0.
     */
    private var mItemList: ArrayList<DataListResponse>? = null
    /**
     * Field labels from the latest answer, keyed by JSON key. The map is cleared and refilled on
     * every answer.
     */
    private var mSelectedFormFields: LinkedHashMap<String, Any>? = null
    private var mToken: String? = null
    /**
     * Serves both as the offset of the next page and as the count of rows already loaded. A value
     * of 0 makes the next answer replace the list instead of appending to it.
     */
    private var mCurrentSize: Int = 0
    /**
     * True when the last page came back full (10 rows or more), so scrolling to the end asks for
     * the next page.
     */
    private var isLoadMore: Boolean = false
    /**
     * Blocks overlapping list requests. It is set before sending and cleared by the answer or by
     * an API error, and the answer observer acts only while it is true.
     */
    private var isApiCalled: Boolean? = false
    /**
     * Set by applyFilters so that one empty filtered result keeps the list area visible. The list
     * observer clears it after that one use.
     */
    private var isFilterApplied: Boolean? = false
    /**
     * The saved filter terms. mQueryList is rebuilt from these after every answer and every chip
     * change.
     */
    private var mFilterList: ArrayList<RawQueryRequest>? = null
    /**
     * The terms actually sent: the filter terms plus the assignee and chip terms that getTaskList
     * appends.
     */
    private var mQueryList: ArrayList<RawQueryRequest>? = null
    /**
     * The server's total for the last query, posted as the count for tab 1.
     */
    private var mOpenTabCount = 0

    // "ASND" lists open and rework tasks together, "REWK" only the rework ones.
    private var mStage: String = "ASND"

    // Extra term of the selected chip (draft or overdue); null for "All" and "Rework".
    private var mChipQuery: RawQueryRequest? = null

    // Flags of the selected process, taken from the last RefreshTaskData event.
    private var isTaskAdditionOn: Int? = 0
    private var isAgreementPending: Boolean = false
    private var isBlackListed: Boolean = false

    // Set by a Start click so that only that request opens the task form.
    private var isStartClicked: Boolean = false
    /**
     * Non-null only between confirming a delete and receiving its answer, so the deletion observer
     * reacts only to a deletion this fragment asked for.
     */
    private var mTaskToDelete: DataListResponse? = null
    /**
     * Only one dialog exists at a time: each new dialog dismisses the previous one, and
     * onDestroyView dismisses it before the view goes.
     */
    private var mDialog: Dialog? = null

    // Mark-attendance card
    private var mAttendanceData: AttendanceSharedData? = null
    /**
     * Built only in setAttendanceData. getCurrentLocation checks isInitialized before writing
     * coordinates into it.
     */
    internal lateinit var saveWorkerAttendanceRequest: SaveWorkerAttendanceRequest
    /**
     * Set from the camera result and cleared to null whenever setAttendanceData prepares a new
     * mark.
     */
    internal var selfieFile: File? = null
    internal var selfieUri: Uri? = null
    /**
     * Hub coordinates from today's attendance answer. If the hub latitude is null or not above 0,
     * markAttendance skips the geofence check.
     */
    private var mHubLat: Double? = null
    private var mHubLng: Double? = null
    /**
     * The last position fetched. markAttendance treats a longitude that is null or not above 0 as
     * unknown.
     */
    private var mCurLat: Double? = null
    private var mCurLng: Double? = null
    /**
     * Set after a successful save and reset when new attendance settings arrive. onResume fetches
     * today's record again only while this is false.
     */
    private var isAttendanceMarked: Boolean = false
    /**
     * True while the error banner is showing, so showError drops further messages.
     */
    private var isErrShown: Boolean = false

    /**
     * Declared as a field initializer because result launchers have to be registered before the
     * fragment reaches the created state.
     */
    private val cameraActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // CameraActivity hands the photo back as a URI string under "captured_photo_uri".
                val imageUriString = result.data?.getStringExtra("captured_photo_uri")
                // If the URI string is missing, the selfie fields and the card stay as they were.
                if (imageUriString != null) {
                    selfieUri = Uri.parse(imageUriString)
                    selfieFile = File(Utilities.getRealPathFromURI(activity, selfieUri) ?: "")
                    // The spinner stays up until enableSwipeButton hides it.
                    _binding?.layoutMarkAttendance?.progressBarSelfi?.visibility = View.VISIBLE
                    // Runs in lifecycleScope on the main dispatcher, so the work is cancelled with
                    // the fragment and can touch views.
                    lifecycleScope.launch(Dispatchers.Main) {
                        attachCameraSelfie()
                    }
                }
            }
        }

    private val selfiePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.entries.any { REQUIRED_PERMISSIONS_SELFIE.contains(it.key) && !it.value }) {
                Toast.makeText(
                    requireContext(),
                    "Camera permission request denied, please allow for Camera.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                startCamera()
            }
        }

    companion object {
        /**
         * Camera is always requested. The write permission is added up to SDK P and the read
         * permission up to SDK S.
         */
        private val REQUIRED_PERMISSIONS_SELFIE = mutableListOf(
            Manifest.permission.CAMERA
        ).apply {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }.toTypedArray()
    }

    // "clone_task" and "delete_task" come from the adapter's popup menu.
    private val onMenuClick: (DataListResponse?, String) -> Unit = { item, action ->
        if (action == "clone_task") {
            GardaViaFirebaseAnalytics.onCloneOptClick()
            showCloneDialog(item)
        } else if (action == "delete_task") {
            GardaViaFirebaseAnalytics.onDeleteOptClick()
            showDeleteDialog(item)
        }
    }

    // Start asks for the current task of the process instance; its id opens the task form.
    private val onStartClick: (DataListResponse?, Int) -> Unit = { item, position ->
        Log.e("Position", position.toString())
        GardaViaFirebaseAnalytics.onStartTaskClick()
        mToken = Preferences.prefs?.getString("task_access_token", "")
        if (!mToken.isNullOrEmpty() && item != null) {
            // Set before the request so the responseTaskData observer can tell this answer apart
            // from others.
            isStartClicked = true
            viewModel.getTaskData(
                mToken,
                item.processDefinitionId,
                item.id,
                Preferences.prefs?.getString("Selected_process_key", null)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[TaskModel::class.java]
        // EventBus throws when the same subscriber registers twice, so the check comes first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // The observers use the fragment as owner, so they are attached once per fragment rather
        // than once per view.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOpenReWorkTasksBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GardaViaFirebaseAnalytics.onOpenTabPage()
        // The card's date line shows the day and the full month name.
        _binding?.layoutMarkAttendance?.txtInfo?.text =
            "Today, ${Utilities.convertDateToString(Date(), "dd MMMM")}"
        // Both attendance views start hidden until the shared data says attendance applies.
        _binding?.markAttendance?.visibility = View.GONE
        _binding?.layoutMarkAttendance?.root?.visibility = View.GONE
        // The attendance observers go last because they use viewLifecycleOwner, which only exists
        // once the view does.
        setTaskAdapter()
        setListener()
        attachAttendanceObservers()
    }

    private fun setTaskAdapter() {
        // The lists outlive view recreation, so only the first view creates them and a new adapter
        // reuses rows already loaded.
        if (mItemList == null)
            mItemList = ArrayList()
        if (mSelectedFormFields == null)
            mSelectedFormFields = LinkedHashMap()

        // Null when no activity is attached, in which case the RecyclerView gets no adapter.
        mOpenTasksAdapter = activity?.let {
            OpenReworkTasksAdapter(
                it,
                mItemList,
                mSelectedFormFields,
                onMenuClick,
                onStartClick
            )
        }
        _binding?.recyclerOpenTasks?.adapter = mOpenTasksAdapter
        _binding?.recyclerOpenTasks?.layoutManager = LinearLayoutManager(activity)
    }

    private fun setListener() {
        _binding?.chipFilterOpen?.setOnCheckedChangeListener { group, checkedId ->
            val chip = group.findViewById<Chip>(checkedId)
            // With no chip checked the lookup returns null and the list stays as it is.
            if (chip != null && chip.isChecked) {
                // Like the other tabs, a chip change rebuilds the query from the saved filter and
                // starts again from offset 0.
                mQueryList?.clear()
                if (!mFilterList.isNullOrEmpty())
                    mQueryList?.addAll(mFilterList!!)
                mOpenTabCount = 0
                mCurrentSize = 0
                // Rework sends stages [REWK] with no chip term. Overdue and Draft send [ASND,
                // REWK] plus their own term. Any other chip sends [ASND, REWK] alone.
                when (checkedId) {
                    R.id.chipRework -> {
                        GardaViaFirebaseAnalytics.onReworkOpenTask()
                        mStage = "REWK"
                        mChipQuery = null
                    }
                    R.id.chipOverDue -> {
                        GardaViaFirebaseAnalytics.onOverdueOpenTask()
                        mStage = "ASND"
                        // A task is overdue once its stage due date lies before today.
                        mChipQuery = RawQueryRequest(
                            "stage_due_date",
                            Utilities.getTodayDate().toString(),
                            "date",
                            "lessThan"
                        )
                    }
                    R.id.chipDraft -> {
                        GardaViaFirebaseAnalytics.onDraftOpenTask()
                        mStage = "ASND"
                        mChipQuery = RawQueryRequest("is_draft", "%1%", "string")
                    }
                    else -> {
                        GardaViaFirebaseAnalytics.onAllClickOpenTask()
                        mStage = "ASND"
                        mChipQuery = null
                    }
                }
                // The loader is shown even if getTaskList then drops the call because a request is
                // already pending, in which case that request's answer hides it.
                Utilities.showLoader(activity)
                getTaskList()
            }
        }

        _binding?.txtFilter?.setOnClickListener {
            GardaViaFirebaseAnalytics.onFilterClickOpenTask()
            Constants.FILTER_FROM = ""
            val intent = Intent(activity, NavigationActivity::class.java)
            intent.putExtra("nav_screen", 38)
            intent.putExtra("SELECTED_FIELDS", mSelectedFormFields)
            intent.putExtra("FILTER_TABS", Constants.OPEN_FILTER)
            // Marks this tab as the one that opened the filter screen, so only its applyFilters
            // handler acts on the result.
            Constants.TASK_FILTER_SCREEN = "OPEN"
            startActivity(intent)
        }

        _binding?.fabAddTasks?.setOnClickListener {
            GardaViaFirebaseAnalytics.onAddTaskClick()
            // The saved workflow id and the task_email_ency and task_password_ency values go into
            // the add-task URL, which opens in a browser.
            val workFlowId = Preferences.prefs?.getString("Selected_work_flow_id", null)
            activity?.let {
                Utilities.launchBrowser(
                    it,
                    Utilities.getUrlForAddTasks(
                        workFlowId,
                        Preferences.prefs?.getString("task_email_ency", null),
                        Preferences.prefs?.getString("task_password_ency", null)
                    )
                )
            }
        }

        // The three agreement screens are chained: service agreement, then anti-bribery, then
        // POSH; the first one still pending is opened.
        _binding?.txtAcceptAgreement?.setOnClickListener {
            val process = Utilities.getSelectedProcessDataLocal()
            val intent = Intent(activity, NavigationActivity::class.java)
            // For example, agreementRequired 1 with acceptance 0 opens screen 5. If that is
            // accepted but antiBriberyRequired is 1 with acceptance 0, screen 10 opens; anything
            // else opens 8. Missing process data counts as 0 and so ends at 8.
            if ((process?.agreementRequired ?: 0) > 0 && (process?.user_agreement_acceptance ?: 0) == 0) {
                intent.putExtra("nav_screen", 5)
            } else if ((process?.antiBriberyRequired ?: 0) > 0 && (process?.antiBriberyAcceptance ?: 0) == 0) {
                intent.putExtra("nav_screen", 10)
            } else {
                intent.putExtra("nav_screen", 8)
            }
            startActivity(intent)
        }

        _binding?.recyclerOpenTasks?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Without a LinearLayoutManager the last position counts as 0.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                val lastVisibleItem = layoutManager?.findLastVisibleItemPosition() ?: 0
                // With 10 rows loaded, reaching position 9 asks for offset 10 when isLoadMore is
                // true. onScrolled fires repeatedly, and isApiCalled in getTaskList drops the
                // repeated calls.
                if (lastVisibleItem >= mCurrentSize - 1) {
                    if (isLoadMore) {
                        // The answer observer hides this bottom loader.
                        _binding?.progressLoader?.visibility = View.VISIBLE
                        getTaskList()
                    }
                }
            }
        })

        _binding?.layoutMarkAttendance?.txtClickSelfie?.setOnClickListener {
            // Before the shift start (and unless a check-out is pending) the camera is not opened.
            val shiftStart = mAttendanceData?.shiftStartTime
            // compareTimes returns 0 when parsing fails, so an unreadable shift time never blocks
            // the camera.
            if (shiftStart != null && compareTimes(shiftStart) < 0) {
                Toast.makeText(
                    requireContext(),
                    "Mark your attendance after or on your shift start ${
                        Utilities.convertTo12HourFormat(shiftStart)
                    }",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            GardaViaFirebaseAnalytics.onSelfyAttendance()
            // If every permission is already granted the camera opens at once. Otherwise the
            // launcher asks and opens the camera only after approval.
            if (allPermissionsForSelfie()) startCamera() else selfiePermissionLauncher.launch(REQUIRED_PERMISSIONS_SELFIE)
        }

        _binding?.layoutMarkAttendance?.swipeButton?.setOnStateChangeListener { state ->
            if (state) {
                _binding?.layoutMarkAttendance?.swipeButton?.visibility = View.GONE
                _binding?.layoutMarkAttendance?.avLoader?.visibility = View.VISIBLE
                markAttendance()
            }
        }

        _binding?.snackErr?.ivCloseErr?.setOnClickListener {
            _binding?.snackErr?.root?.visibility = View.GONE
        }
        _binding?.attendanceSuccess?.ivClose?.setOnClickListener {
            _binding?.attendanceSuccess?.root?.visibility = View.GONE
        }
        _binding?.attendanceYellow?.ivClose?.setOnClickListener {
            _binding?.attendanceYellow?.root?.visibility = View.GONE
        }
    }

    /**
     * Loads one page of up to 10 open tasks from offset mCurrentSize. A call made while a request
     * is pending is dropped, as in the other task tabs.
     */
    private fun getTaskList() {
        if (isApiCalled == true)
            return
        // The token is read again for every page. Without one nothing is sent and isApiCalled
        // stays false.
        mToken = Preferences.prefs?.getString("task_access_token", "")
        if (!mToken.isNullOrEmpty()) {
            isApiCalled = true
            val email = Preferences.prefs?.getString("task_email", null)
            if (mQueryList == null)
                mQueryList = ArrayList()
            val processKey = Preferences.prefs?.getString("Selected_process_key", null)

            // Limits rows to those whose wf_assigned_to matches the saved task email. Both this
            // term and the chip term are added only if mQueryList does not already hold them.
            val assignedTo = RawQueryRequest("wf_assigned_to", "%$email%", "string")
            if (!mQueryList!!.contains(assignedTo))
                mQueryList!!.add(assignedTo)
            mChipQuery?.let {
                if (!mQueryList!!.contains(it))
                    mQueryList!!.add(it)
            }

            // mStage "REWK" gives [REWK]. "ASND" gives [ASND, REWK], so the open view includes
            // rework tasks.
            val stages = if (mStage == "REWK") arrayOf("REWK") else arrayOf(mStage, "REWK")
            val multiQueryStages = arrayListOf(MultiQueryRequest("entityStage", "string", stages))

            // Offset mCurrentSize, page size 10, newest startTime first. The arguments are
            // positional, so their order must follow TaskListRequest.
            val request = TaskListRequest(
                processKey,
                mCurrentSize,
                10,
                "startTime",
                "desc",
                false,
                false,
                true,
                null,
                null,
                mQueryList,
                multiQueryStages
            )
            Log.e("Process-Instance", "OpenFrag")
            // The answer comes back on responseTaskOpen.
            viewModel.getTaskLists(mToken, request, 1, false, false)
        }
    }

    private fun attachObservers() {
        viewModel.responseTaskOpen.observe(this) { response ->
            if (response?.success == true && isApiCalled == true) {
                isApiCalled = false
                // The total is updated even when the list stays hidden below.
                mOpenTabCount = response.data?.total ?: 0
                _binding?.progressLoader?.visibility = View.GONE
                Utilities.hideLoader()
                // An answer to a request sent before the project's access was known shows no rows
                // under the agreement prompt or the blacklisted notice.
                if (isAgreementPending || isBlackListed) return@observe
                _binding?.chipScroll?.visibility = View.VISIBLE
                _binding?.recyclerOpenTasks?.visibility = View.VISIBLE
                if (mItemList == null) {
                    mItemList = ArrayList()
                } else if (mCurrentSize < 1) {
                    mItemList!!.clear()
                }
                // With REFRESH_OPEN_DATA empty, onResume reloads only when no saved filter exists.
                Constants.REFRESH_OPEN_DATA = ""
                if (mSelectedFormFields == null) {
                    mSelectedFormFields = LinkedHashMap()
                } else mSelectedFormFields!!.clear()

                // The terms sent are kept for the report download before the list is reset to the saved filter.
                val sentQuery = ArrayList(mQueryList ?: arrayListOf())
                mQueryList?.clear()
                if (!mFilterList.isNullOrEmpty())
                    mQueryList?.addAll(mFilterList!!)

                response.data?.data?.let { mItemList?.addAll(it) }
                mCurrentSize += response.data?.data?.size ?: 0
                // A page of 10 rows means more may follow; 7 rows marks the last page. A total
                // that is an exact multiple of 10 costs one extra, empty request.
                isLoadMore = (response.data?.data?.size ?: 0) >= 10

                // Each field object is turned into JSON by Gson so that its keys become map
                // entries. A later key overwrites an earlier one with the same name.
                response.data?.selected_form_fields?.forEach { item ->
                    val jsonObject = JSONObject(Gson().toJson(item))
                    jsonObject.keys().forEach { key ->
                        mSelectedFormFields!![key] = jsonObject.get(key)
                    }
                }

                if (mItemList.isNullOrEmpty().not()) {
                    _binding?.noTask?.visibility = View.GONE
                    _binding?.taskAvailable?.visibility = View.VISIBLE
                } else {
                    _binding?.noTask?.visibility = View.VISIBLE
                    _binding?.txtInfoMessage?.text = "No open tasks right now"
                    // The first empty filtered result keeps the list area visible and clears the
                    // flag, so the next empty result hides the area.
                    if (isFilterApplied == false)
                        _binding?.taskAvailable?.visibility = View.GONE
                    else isFilterApplied = false
                }

                // Cleared so that later filter events are ignored until a tab opens the filter
                // screen again.
                Constants.TASK_FILTER_SCREEN = ""
                // Tab index 1 gets the server total. DownloadTaskButton carries whether the list
                // is empty, the stage, the terms sent and the total.
                EventBus.getDefault().post(TaskTabCount(1, mOpenTabCount))
                EventBus.getDefault().post(
                    DownloadTaskButton(mItemList.isNullOrEmpty(), mStage, sentQuery, mOpenTabCount)
                )
                // Clearing the pool stops rows built for the old field labels from being reused.
                _binding?.recyclerOpenTasks?.recycledViewPool?.clear()
                mOpenTasksAdapter?.notifyDataSetChanged()
            }
        }

        viewModel.responseTaskData.observe(this) { response ->
            if (isStartClicked) {
                isStartClicked = false
                // The task id comes from the first entry of current. A failed answer, no entry or
                // an empty id shows the server message or the fallback toast.
                val taskId = response?.data?.current?.firstOrNull()?.id
                if (response?.success == true && !taskId.isNullOrEmpty()) {
                    activity?.let {
                        Utilities.launchBrowser(
                            it,
                            Utilities.getFormUrl(
                                taskId,
                                Preferences.prefs?.getString("task_email_ency", null),
                                Preferences.prefs?.getString("task_password_ency", null)
                            )
                        )
                    }
                } else {
                    Utilities.showToast(activity, response?.message ?: "Task is not available.")
                }
            }
        }

        viewModel.responseTaskDeletion.observe(this) { response ->
            if (mTaskToDelete != null) {
                mTaskToDelete = null
                Utilities.showToast(activity, response?.message ?: "Task deleted")
                if (response?.success == true) reloadTasks()
            }
        }

        viewModel.responseTaskClone.observe(this) { response ->
            if (response != null) {
                Utilities.showToast(activity, response.message ?: "Task cloned")
                if (response.success == true) reloadTasks()
            }
        }

        viewModel.apiError.observe(this) { message ->
            if (isAdded && message != null) {
                if (isApiCalled == true)
                    isApiCalled = false
                isStartClicked = false
                Utilities.showToast(activity, message)
            }
        }
        viewModel.isLoading().observe(this) {
            if (it == true)
                Utilities.showLoader(activity)
            else Utilities.hideLoader()
        }
    }

    /**
     * Rows are cleared at once so the old list does not linger while the first page loads.
     */
    private fun reloadTasks() {
        mCurrentSize = 0
        mItemList?.clear()
        mOpenTasksAdapter?.notifyDataSetChanged()
        Utilities.showLoader(activity)
        getTaskList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun applyFilters(filterData: FilterApplyDataTaskBase?) {
        // Only events raised while this tab opened the filter screen apply here.
        if ("OPEN" == Constants.TASK_FILTER_SCREEN) {
            isFilterApplied = true
            if (mQueryList == null)
                mQueryList = ArrayList()
            else mQueryList?.clear()
            if (mFilterList == null)
                mFilterList = ArrayList()
            else mFilterList?.clear()
            Constants.IS_CLEAR_FILTER = false
            // The event's terms become both the saved filter and the terms sent. A null event or
            // term list leaves both empty, so the list reloads unfiltered.
            filterData?.filerData?.let { mQueryList?.addAll(it) }
            filterData?.filerData?.let { mFilterList?.addAll(it) }
            Log.e("EventBus applyFilters", "" + filterData?.filerData.toString())
            Utilities.showLoader(activity)
            mCurrentSize = 0
            getTaskList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(data: RefreshTaskData?) {
        Log.d("Process-Instance", "OF Refresh Data")
        // A null event or key saves an empty process key.
        Preferences.prefs?.saveValue("Selected_process_key", data?.process_key ?: "")
        mItemList?.clear()
        mOpenTasksAdapter?.notifyDataSetChanged()
        mCurrentSize = 0
        // Filter terms are dropped only when no saved filter exists; a saved filter carries over
        // to the new process.
        if (Utilities.getTaskFilterDataFromLocal(Constants.OPEN_FILTER).isNullOrEmpty()) {
            mFilterList?.clear()
            mQueryList?.clear()
        }
        _binding?.imgFilterDot?.visibility = View.GONE
        // Only the value 1 shows the add-task views.
        isTaskAdditionOn = data?.isTaskAdditionOn ?: 0

        // A required agreement, anti-bribery document or POSH policy that is not accepted yet
        // blocks the list; a zero requirement always allows it.
        isAgreementPending =
            ((data?.isAgreementRequired ?: 0) > 0 && (data?.isAgreementAccepted ?: 0) <= 0) ||
                ((data?.isAntiBriberyRequired ?: 0) > 0 && (data?.isAntiBriberyAccepted ?: 0) <= 0) ||
                ((data?.isPoshRequired ?: 0) > 0 && (data?.isPoshAccepted ?: 0) <= 0)
        // Only the value 1 counts as blacklisted.
        isBlackListed = (data?.isBlackListed ?: 0) == 1
        // The views are updated before the early return, so the prompt or notice shows even when
        // no request is sent.
        handleTaskAccess()

        if (isAgreementPending || isBlackListed) {
            return
        }
        Utilities.showLoader(activity)
        Log.d("Process-Instance", "OF Refresh Data Condition")
        getTaskList()
    }

    /**
     * Shows the list area, the agreement prompt or the blacklisted notice for the selected
     * process, and the add-task button when the process allows adding tasks.
     */
    private fun handleTaskAccess() {
        // The blacklist takes precedence when both conditions hold.
        when {
            isBlackListed -> {
                _binding?.blackListed?.visibility = View.VISIBLE
                _binding?.noAgreementAccepted?.visibility = View.GONE
                _binding?.taskAvailable?.visibility = View.GONE
                _binding?.noTask?.visibility = View.GONE
                _binding?.viewBg?.visibility = View.VISIBLE
                _binding?.txtBlackListed?.text =
                    "You are blacklisted for this project, so you cannot work on its tasks."
            }
            isAgreementPending -> {
                _binding?.blackListed?.visibility = View.GONE
                _binding?.noAgreementAccepted?.visibility = View.VISIBLE
                _binding?.taskAvailable?.visibility = View.GONE
                _binding?.noTask?.visibility = View.GONE
                _binding?.viewBg?.visibility = View.VISIBLE
                _binding?.txtNoAgreementAccepted?.text =
                    "Please accept the agreement of this project to see your tasks."
            }
            else -> {
                // This branch leaves taskAvailable and noTask to the list observer.
                _binding?.blackListed?.visibility = View.GONE
                _binding?.noAgreementAccepted?.visibility = View.GONE
                _binding?.viewBg?.visibility = View.GONE
            }
        }
        // isTaskAdditionOn 1 with no pending agreement and no blacklist shows all three add views;
        // any other case hides them.
        val addVisibility =
            if (isTaskAdditionOn == 1 && !isAgreementPending && !isBlackListed) View.VISIBLE else View.GONE
        _binding?.fabAddTasks?.visibility = addVisibility
        _binding?.txtAddTaskLable?.visibility = addVisibility
        _binding?.viewAddButton?.visibility = addVisibility
    }

    private fun showCloneDialog(item: DataListResponse?) {
        val mActivity = activity ?: return
        val dialogBinding = DialogTaskCloneBinding.inflate(layoutInflater)
        mDialog?.dismiss()
        mDialog = Dialog(mActivity).apply {
            setContentView(dialogBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialogBinding.tvMessage.text = "How many copies of this task do you want to create?"
        // The watcher is attached before the first setText, so it also sees the initial 1.
        dialogBinding.tvCloneCount.addTextChangedListener(
            CloneButtonTextWatcher(this, dialogBinding.txtCloneButton)
        )
        dialogBinding.tvCloneCount.setText("1")
        dialogBinding.cvIncrement.setOnClickListener {
            // Text that is not a number counts as 0, and "3" becomes "4".
            val count = dialogBinding.tvCloneCount.text?.toString()?.toIntOrNull() ?: 0
            dialogBinding.tvCloneCount.setText((count + 1).toString())
        }
        dialogBinding.cvDecrement.setOnClickListener {
            val count = dialogBinding.tvCloneCount.text?.toString()?.toIntOrNull() ?: 0
            // The count never goes below 0, and at 0 the clone button does nothing.
            if (count > 0)
                dialogBinding.tvCloneCount.setText((count - 1).toString())
        }
        dialogBinding.ivDialogClose.setOnClickListener { mDialog?.dismiss() }
        dialogBinding.txtCloneButton.setOnClickListener {
            val count = dialogBinding.tvCloneCount.text?.toString()?.toIntOrNull() ?: 0
            if (count > 0) {
                GardaViaFirebaseAnalytics.onCloneClick()
                mToken = Preferences.prefs?.getString("task_access_token", "")
                // The dialog closes without waiting; responseTaskClone reports the result.
                viewModel.cloneTask(mToken, TaskCloneRequest(item?.id, item?.processDefinitionId, count))
                mDialog?.dismiss()
            }
        }
        mDialog?.show()
    }

    private fun showDeleteDialog(item: DataListResponse?) {
        val mActivity = activity ?: return
        // Without an item id no dialog opens.
        val processInstanceId = item?.id ?: return
        val dialogBinding = DialogTaskDeletionBinding.inflate(layoutInflater)
        mDialog?.dismiss()
        mDialog = Dialog(mActivity).apply {
            setContentView(dialogBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialogBinding.tvMessage.text = "Are you sure you want to delete this task?"
        dialogBinding.tvNo.setOnClickListener { mDialog?.dismiss() }
        dialogBinding.tvYes.setOnClickListener {
            GardaViaFirebaseAnalytics.onDeleteClick()
            // Set before sending so the deletion observer knows this answer was asked for.
            mTaskToDelete = item
            mToken = Preferences.prefs?.getString("task_access_token", "")
            // The request carries the process instance id in a one-element array.
            viewModel.deleteTask(mToken, TaskDeletionRequest(arrayOf(processInstanceId), null))
            mDialog?.dismiss()
        }
        mDialog?.show()
    }

    // ---------------------------------------------------------------- mark attendance

    private fun attachAttendanceObservers() {
        // Tied to viewLifecycleOwner, so each new view gets the current value and the observer
        // goes away with the view.
        attendanceSharedViewModel.sharedAttendanceData.observe(viewLifecycleOwner) { data ->
            mAttendanceData = data
            // New settings reset the marked flag so that onResume fetches again.
            isAttendanceMarked = false
            // The card shows only for a process that asks for attendance and whose agreements
            // are accepted.
            if (data != null && data.attendance == 1 && data.serviceAgreementHandled == 1) {
                _binding?.markAttendance?.visibility = View.VISIBLE
                _binding?.nonAttendance?.visibility = View.GONE
                _binding?.layoutMarkAttendance?.root?.visibility = View.VISIBLE
                getTodaysAttendance()
            } else {
                _binding?.markAttendance?.visibility = View.GONE
                _binding?.nonAttendance?.visibility = View.VISIBLE
                _binding?.layoutMarkAttendance?.root?.visibility = View.GONE
            }
        }

        attendanceViewModel.responseTodayAttendance.observe(viewLifecycleOwner) { response ->
            if (response?.code == 1000 && response.response != null) {
                mHubLat = response.response.hubLatitude
                mHubLng = response.response.hubLongitude
                val details = response.response.attendanceDetails
                // The first record decides the card's state. With no record the card is prepared
                // for a new mark.
                if (!details.isNullOrEmpty()) {
                    handleAttendanceMarked(details[0])
                } else {
                    setAttendanceData()
                }
            }
        }

        attendanceViewModel.saveWorkerAttendanceResponse.observe(viewLifecycleOwner) { response ->
            when (response?.code) {
                1000 -> {
                    isAttendanceMarked = true
                    GardaViaFirebaseAnalytics.onMarkAttendance()
                    // Formatted as "dd MMMM, hh:mm aa" and split on the comma, so part 0 is the
                    // day and month and part 1 is the time with its leading space.
                    val message = Utilities.convertDateToString(Date(), "dd MMMM, hh:mm aa")
                    val part = message?.split(",")
                    // Code 1 of the response means the selfie matched; any other code leaves
                    // the attendance for the admin to verify.
                    if (response.response == 1 || mAttendanceData?.selfie != 1) {
                        _binding?.attendanceSuccess?.root?.visibility = View.VISIBLE
                        _binding?.attendanceSuccess?.txtTitle?.text = "Attendance marked successfully"
                        _binding?.attendanceSuccess?.txtDetail?.text =
                            "Marked on ${part?.getOrNull(0)} at ${part?.getOrNull(1)}"
                        // The banner hides itself after 5 seconds; the ?. chain does nothing if
                        // the view is gone.
                        Handler(Looper.getMainLooper()).postDelayed({
                            _binding?.attendanceSuccess?.root?.visibility = View.GONE
                        }, 5000)
                    } else {
                        _binding?.attendanceYellow?.root?.visibility = View.VISIBLE
                        _binding?.attendanceYellow?.txtTitle?.text =
                            "Attendance marked, but selfie mismatched. Admin will verify manually"
                        _binding?.attendanceYellow?.txtDetail?.text =
                            "Marked on ${part?.getOrNull(0)} at ${part?.getOrNull(1)}"
                        Handler(Looper.getMainLooper()).postDelayed({
                            _binding?.attendanceYellow?.root?.visibility = View.GONE
                        }, 5000)
                    }
                    // Fetches today's record again so handleAttendanceMarked switches the card to
                    // the marked state.
                    getTodaysAttendance()
                }
                1001 -> {
                    // Code 1001 restores the swipe and shows the server message. Any other code
                    // leaves the card as it is.
                    resetSwipeButton()
                    Toast.makeText(
                        requireContext(),
                        response.message ?: "Please try again",
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {
                }
            }
        }

        attendanceViewModel.apiError.observe(viewLifecycleOwner) { message ->
            if (isAdded && message != null) {
                // Restores the swipe and shows the message in the timed error banner.
                resetSwipeButton()
                showError(message)
            }
        }
    }

    /**
     * Asks for today's attendance record only: from and to are both today, one row.
     */
    private fun getTodaysAttendance() {
        // Nothing is requested before shared attendance data has arrived.
        val data = mAttendanceData ?: return
        val today = Utilities.convertDateToString(Date(), "yyyy-MM-dd")
        attendanceViewModel.getTodayAttendance(
            AttendanceHistoryRequest(today, today, data.projectId, data.userId, 1, 1)
        )
    }

    /**
     * Prepares the card for a new mark: a fresh request, no selfie, swipe enabled only when no
     * selfie is needed and the shift has started.
     */
    private fun setAttendanceData() {
        val data = mAttendanceData ?: return
        // Every new mark starts with attendanceType 0 and no coordinates or selfie.
        saveWorkerAttendanceRequest =
            SaveWorkerAttendanceRequest(projectId = data.projectId, userId = data.userId, attendanceType = 0)
        selfieFile = null
        selfieUri = null
        _binding?.layoutMarkAttendance?.grpAttendanceMarked?.visibility = View.GONE
        _binding?.layoutMarkAttendance?.swipeButton?.visibility = View.VISIBLE
        _binding?.layoutMarkAttendance?.avLoader?.visibility = View.GONE
        _binding?.layoutMarkAttendance?.ivSelfie?.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_profile_holder)
        )
        // Disabled first. Below, only the no-selfie case after the shift has started enables it.
        disableSwipeButton()
        if (data.selfie != 1) {
            _binding?.layoutMarkAttendance?.grpSelfie?.visibility = View.GONE
            _binding?.layoutMarkAttendance?.imgAttendance?.visibility = View.VISIBLE
        } else {
            _binding?.layoutMarkAttendance?.grpSelfie?.visibility = View.VISIBLE
            _binding?.layoutMarkAttendance?.imgAttendance?.visibility = View.GONE
        }
        // The location is fetched early so that markAttendance finds coordinates. Without
        // permission nothing is fetched here.
        if (data.location == 1 && Utilities.locationPermisiion(activity)) {
            getCurrentLocation()
        }
        val shiftStart = data.shiftStartTime
        // With a shift start of 09:00:00, at 08:30 compareTimes is negative, so the notice shows
        // and the swipe stays disabled. At 09:10 the notice hides and the swipe is enabled if no
        // selfie is needed.
        if (shiftStart != null && compareTimes(shiftStart) < 0) {
            _binding?.layoutMarkAttendance?.grpShift?.visibility = View.VISIBLE
            _binding?.layoutMarkAttendance?.txtInfoOfTime?.text =
                "${getString(R.string.mark_attendance_shift)} ${Utilities.convertTo12HourFormat(shiftStart)}"
        } else {
            _binding?.layoutMarkAttendance?.grpShift?.visibility = View.GONE
            if (data.selfie != 1) enableSwipeButton()
        }
    }

    /**
     * Switches the card to the marked state with the check-in (or check-out) time and place.
     */
    private fun handleAttendanceMarked(attendanceHistory: AttendanceHistory?) {
        _binding?.layoutMarkAttendance?.grpSelfie?.visibility = View.GONE
        _binding?.layoutMarkAttendance?.grpShift?.visibility = View.GONE
        _binding?.layoutMarkAttendance?.swipeButton?.visibility = View.GONE
        _binding?.layoutMarkAttendance?.avLoader?.visibility = View.GONE
        _binding?.layoutMarkAttendance?.imgAttendance?.visibility = View.GONE
        _binding?.layoutMarkAttendance?.txtShiftType?.visibility = View.GONE
        _binding?.layoutMarkAttendance?.grpAttendanceMarked?.visibility = View.VISIBLE
        // 0 waits for the admin, 2 was rejected: both show the pending line instead of the tick.
        val verified = attendanceHistory?.isVerified
        if (verified == 0 || verified == 2) {
            _binding?.layoutMarkAttendance?.animationView?.visibility = View.GONE
            _binding?.layoutMarkAttendance?.txtAttendanceMarked?.visibility = View.GONE
            _binding?.layoutMarkAttendance?.imgPending?.visibility = View.VISIBLE
            _binding?.layoutMarkAttendance?.txtMsgPending?.visibility = View.VISIBLE
            _binding?.layoutMarkAttendance?.txtMsgPending?.text =
                if (verified == 0) "Verification pending by Admin" else "Verification rejected by Admin"
        } else {
            // Any value other than 0 or 2, null included, shows the tick animation.
            _binding?.layoutMarkAttendance?.animationView?.visibility = View.VISIBLE
            _binding?.layoutMarkAttendance?.txtAttendanceMarked?.visibility = View.VISIBLE
            _binding?.layoutMarkAttendance?.imgPending?.visibility = View.GONE
            _binding?.layoutMarkAttendance?.txtMsgPending?.visibility = View.GONE
            _binding?.layoutMarkAttendance?.animationView?.playAnimation()
            _binding?.layoutMarkAttendance?.animationView?.repeatCount = LottieDrawable.INFINITE
        }
        val checkout = attendanceHistory?.checkoutTime
        // The check-out time wins when present. If neither time exists, the current time is shown.
        val time = checkout ?: attendanceHistory?.checkinTime
        val place = if (checkout != null) attendanceHistory?.checkoutLocation else attendanceHistory?.checkinLocation
        _binding?.layoutMarkAttendance?.txtCheckInLabel?.text =
            if (checkout != null) "Check-Out Time" else "Check-In Time"
        _binding?.layoutMarkAttendance?.txtCheckIn?.text =
            time?.let { Utilities.convertTimeInAmPm(it) } ?: Utilities.convertDateToString(Date(), "hh:mm aa")
        // The location row hides when the chosen record has no place.
        if (place != null) {
            _binding?.layoutMarkAttendance?.viewDivider?.visibility = View.VISIBLE
            _binding?.layoutMarkAttendance?.linearLocation?.visibility = View.VISIBLE
            _binding?.layoutMarkAttendance?.txtLocation?.text = place
        } else {
            _binding?.layoutMarkAttendance?.viewDivider?.visibility = View.GONE
            _binding?.layoutMarkAttendance?.linearLocation?.visibility = View.GONE
        }
    }

    /**
     * Sends the mark once the location rules pass: permission for a location process, the
     * geofence when it is on and the hub is known, and a known current position.
     */
    private fun markAttendance() {
        val data = mAttendanceData ?: return
        // The checks run in order: permission, then geofence, then a known position. Each failure
        // resets the swipe so the worker can try again.
        if (data.location == 1 && Utilities.locationPermisiion(activity).not()) {
            resetSwipeButton()
            showError("Please allow location permission to mark attendance")
            return
        }
        // With geoFence 1 and a hub latitude above 0, the radius check runs against the current
        // coordinates. A null or 0 hub latitude skips it.
        if (data.geoFence == 1 && (mHubLat ?: 0.0) > 0.0) {
            if (Utilities.isUserWithinRadius(mHubLat, mHubLng, mCurLat, mCurLng, data.radius).not()) {
                resetSwipeButton()
                showError("You are not inside the location perimeter. Please get inside to mark attendance")
                return
            }
        }
        // A longitude that is null or not above 0 counts as missing. A new fetch starts so that a
        // later swipe can succeed.
        if (data.location == 1 && (mCurLng ?: 0.0) <= 0.0) {
            resetSwipeButton()
            Utilities.showToast(activity, "Your current location is not found.")
            getCurrentLocation()
            return
        }
        // The request carries whatever getCurrentLocation and the selfie steps have written into
        // it.
        attendanceViewModel.saveWorkerAttendance(saveWorkerAttendanceRequest)
    }

    private fun resetSwipeButton() {
        _binding?.layoutMarkAttendance?.avLoader?.visibility = View.GONE
        _binding?.layoutMarkAttendance?.swipeButton?.visibility = View.VISIBLE
        // Puts the button back in its off state so it can be swiped again.
        _binding?.layoutMarkAttendance?.swipeButton?.changeState(false, true)
    }

    internal fun enableSwipeButton() {
        _binding?.layoutMarkAttendance?.progressBarSelfi?.visibility = View.GONE
        _binding?.layoutMarkAttendance?.swipeButton?.isEnabled = true
        _binding?.layoutMarkAttendance?.swipeButton?.setButtonBackground(R.drawable.bg_swiping_icon)
        _binding?.layoutMarkAttendance?.swipeButton?.setButtonIconColor(
            ContextCompat.getColor(requireContext(), R.color.black)
        )
        _binding?.layoutMarkAttendance?.swipeButton?.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )
    }

    private fun disableSwipeButton() {
        _binding?.layoutMarkAttendance?.swipeButton?.isEnabled = false
        _binding?.layoutMarkAttendance?.swipeButton?.setButtonBackground(R.drawable.bg_swiping_icon_disabled)
        _binding?.layoutMarkAttendance?.swipeButton?.setButtonIconColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        _binding?.layoutMarkAttendance?.swipeButton?.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.gray_c9)
        )
    }

    /**
     * Fetches one position and writes it, with its address line, into the pending request.
     */
    private fun getCurrentLocation() {
        val mActivity = activity ?: return
        val client = LocationServices.getFusedLocationProviderClient(mActivity)
        // Runs on the IO dispatcher because the Geocoder lookup blocks, and it is cancelled with
        // the lifecycle scope.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                client.getCurrentLocation(
                    Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                    CancellationTokenSource().token
                ).await()?.let { location ->
                    mCurLat = location.latitude
                    mCurLng = location.longitude
                    // The request may not exist yet, but the coordinates are still kept in mCurLat
                    // and mCurLng.
                    if (::saveWorkerAttendanceRequest.isInitialized) {
                        saveWorkerAttendanceRequest.latitude = location.latitude
                        saveWorkerAttendanceRequest.longitude = location.longitude
                        try {
                            // If the address lookup fails, only the address stays unset.
                            @Suppress("DEPRECATION")
                            Geocoder(mActivity, Locale.getDefault())
                                .getFromLocation(location.latitude, location.longitude, 1)
                                ?.firstOrNull()
                                ?.let { saveWorkerAttendanceRequest.location = it.getAddressLine(0) }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * True only when every listed permission is granted.
     */
    private fun allPermissionsForSelfie(): Boolean = REQUIRED_PERMISSIONS_SELFIE.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    private fun startCamera() {
        cameraActivityLauncher.launch(Intent(requireContext(), CameraActivity::class.java))
    }

    /**
     * Negative while now is before the given time of day on today's date.
     */
    private fun compareTimes(time: String): Int {
        return try {
            // "09:30:00" is joined to today's date. At 09:00 now lies before it, so the result is
            // negative. A time not in HH:mm:ss fails to parse and gives 0, as if the shift had
            // started.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val givenTime = "${SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())} $time"
            val time1 = dateFormat.parse(givenTime) ?: return 0
            Calendar.getInstance().time.compareTo(time1)
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Shows the error banner for 4 seconds; a second call meanwhile is dropped.
     */
    private fun showError(msg: String?) {
        // A dropped second message never appears; the first one stays for the full 4 seconds.
        if (isErrShown) return
        isErrShown = true
        _binding?.snackErr?.txtTitle?.visibility = View.GONE
        _binding?.snackErr?.root?.visibility = View.VISIBLE
        _binding?.snackErr?.txtDetail?.text = msg
        // The flag is cleared even if the view is gone, so later errors can still show.
        Handler(Looper.getMainLooper()).postDelayed({
            isErrShown = false
            _binding?.snackErr?.root?.visibility = View.GONE
        }, 4000)
    }

    // reloads when a task was started or no saved filter exists
    override fun onResume() {
        super.onResume()
        Log.d("Process-Instance", "OF onResume")
        mToken = Preferences.prefs?.getString("task_access_token", "")
        val filterData = Utilities.getTaskFilterDataFromLocal(Constants.OPEN_FILTER)
        if (filterData.isNullOrEmpty()) {
            mFilterList?.clear()
            mQueryList?.clear()
            _binding?.imgFilterDot?.visibility = View.GONE
        } else _binding?.imgFilterDot?.visibility = View.VISIBLE
        // With no saved filter the list always reloads from offset 0. With a saved filter it
        // reloads only when REFRESH_OPEN_DATA is non-empty. A blocked project never reloads.
        if (!isAgreementPending && !isBlackListed &&
            (Constants.REFRESH_OPEN_DATA.isNotEmpty() || filterData.isNullOrEmpty())
        ) {
            mCurrentSize = 0
            mItemList?.clear()
            mOpenTasksAdapter?.notifyDataSetChanged()
            Log.d("Process-Instance", "OF onResume Condition")
            getTaskList()
        }
        // Fetches again only while attendance applies and no mark has succeeded for the current
        // settings.
        if (mAttendanceData?.attendance == 1 && !isAttendanceMarked) {
            getTodaysAttendance()
        }
    }

    override fun onDestroyView() {
        // Dismissed before the view goes so no dialog outlives it.
        mDialog?.dismiss()
        mDialog = null
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        // Unregistering here pairs with registering in onCreate, so events also arrive while no
        // view exists. The handlers reach views only through ?. on the binding.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
