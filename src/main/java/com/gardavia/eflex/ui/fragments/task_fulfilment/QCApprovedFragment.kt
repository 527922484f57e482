/*
 * Shows the current user's QC-approved or QC-rejected tasks from the last 30 days as a paged list,
 * ten per request, with a chip to switch stage and a separate filter screen. Every load goes
 * through getTaskData, which merges the user's filter conditions with fixed assignee, stage and
 * date conditions and asks TaskModel for a page. The responseTaskQC observer appends that page,
 * advances the offset and decides whether scrolling may load more. Filter results and outside
 * refreshes arrive as EventBus events on the main thread and restart from offset zero. The
 * isApiCalled flag keeps at most one request in flight, and several Constants flags are shared
 * with the filter screen.
 */
package com.gardavia.eflex.ui.fragments.task_fulfilment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.gardavia.eflex.adapter.QCAPTasksAdapter
import com.gardavia.eflex.data.modal.event_model.FilterApplyDataTaskBase
import com.gardavia.eflex.data.modal.event_model.RefreshTaskData
import com.gardavia.eflex.data.modal.event_model.TaskTabCount
import com.gardavia.eflex.data.modal.reponse.tasks.DataListResponse
import com.gardavia.eflex.data.modal.request.RawQueryRequest
import com.gardavia.eflex.data.modal.request.TaskListRequest
import com.gardavia.eflex.databinding.FragmentQCApprovedBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@Suppress("PrivatePropertyName")
class QCApprovedFragment : MainFragment() {

    private var _binding: FragmentQCApprovedBinding? = null
    /**
     * Only valid after onCreateView has set _binding; reading it earlier throws, so view work must
     * wait until the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Handed to the adapter by reference, so it is changed in place and the adapter notified
     * rather than the list being replaced.
     */
    private var mItemList: ArrayList<DataListResponse>? = null
    /**
     * Set when a request is sent and cleared when its success or error response arrives; while
     * true getTaskData returns without sending, which also drops repeated scroll-triggered loads.
     */
    private var isApiCalled: Boolean? = false
    private lateinit var viewModel: TaskModel
    private var mSelectedFormFields: LinkedHashMap<String, Any>? = null
    /**
     * True when the last page came back with a full ten rows, meaning another page may exist.
     */
    private var isLoadMore: Boolean = false
    /**
     * Total reported by the server in the last response, posted to the tab bar.
     */
    private var mQcTabCount: Int = 0
    /**
     * Rows loaded so far; also the offset of the next page request, and zero means the next
     * response replaces the list instead of appending to it.
     */
    private var mCurrentSize: Int = 0
    private var isFilterApplied: Boolean? = false
    private var mQCAPTasksAdapter: QCAPTasksAdapter? = null
    private var mToken: String? = null
    /**
     * Full condition set sent with each request: the user's filters plus the fixed conditions
     * getTaskData adds.
     */
    private var mQueryList: ArrayList<RawQueryRequest>? = null
    /**
     * Only the user's filter conditions, kept so mQueryList can be rebuilt when the chip switches
     * stage.
     */
    private var mFilterList: ArrayList<RawQueryRequest>? = null
    /**
     * Null until onViewCreated; true while the rejected chip is selected.
     */
    private var isForReject: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard avoids a second registration, which EventBus rejects with an exception.
        viewModel = ViewModelProvider(this)[TaskModel::class.java]
        // Register Event Bus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Observers are bound to the fragment's own lifecycle rather than the view's, so they are
        // attached once here.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentQCApprovedBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view starts on the approved stage, and the shared Constants flag is kept in
        // step with the local one.
        isForReject = false
        Constants.IS_FOR_REJECTED_TASK = false
        GardaViaFirebaseAnalytics.onQCAPTabPage()
        val date = Utilities.getDateBefore30Days()
        // The label shows the start of the 30-day window as dd/MM/yy followed by - Current Day; a
        // null date is passed on as an empty string.
        binding.txtDateRange.text =
            "(" + Utilities.formatDate(date ?: "", "dd/MM/yy") + "- Current Day)"


        setTaskAdapter()
        setListeners()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setListeners() {
        binding.txtFilter.setOnClickListener {
            GardaViaFirebaseAnalytics.onFilterClickQCAPTask()
            // These values tell the filter screen and applyFilters which tab opened it;
            // applyFilters ignores results unless TASK_FILTER_SCREEN is QCAP.
            Constants.FILTER_FROM = "QC"
            val mIntent = Intent(activity, NavigationActivity::class.java).apply {
                putExtra("nav_screen", 38)
                putExtra("SELECTED_FIELDS", mSelectedFormFields)
                putExtra(
                    "FILTER_TABS",
                    Constants.QCAP_FILTER
                )
                Constants.TASK_FILTER_SCREEN = "QCAP"
            }
            startActivity(mIntent)
        }

        binding.chipFilter.setOnCheckedChangeListener { group, checkedId ->
            val chip = group.findViewById<Chip>(checkedId)
            val value = chip?.text.toString()

            // Unchecking leaves no chip for the id, so only a newly checked chip triggers a
            // reload.
            if (chip != null && chip.isChecked) {
                // The query is rebuilt from the user filters alone so the previous stage condition
                // is dropped; getTaskData then adds the conditions for the new stage.
                mQueryList?.clear()
                if (!(mFilterList.isNullOrEmpty())) {
                    mQueryList?.addAll(mFilterList!!)
                }
                mQcTabCount = 0
                if (value.contains("Approved", true)) {
                    GardaViaFirebaseAnalytics.onQCAPTabPage()
                    isForReject = false
                    // The reject tag is hidden here and shown again by the observer only when
                    // rejected results load.
                    binding.txtRejectTag.visibility = View.GONE
                    Utilities.showLoader(activity)
                    // A zero offset makes the response replace the list.
                    mCurrentSize = 0
                    Constants.IS_FOR_REJECTED_TASK = false
                    getTaskData()
                } else if (value.contains("Rejected", true)) {
                    GardaViaFirebaseAnalytics.onQCRJCTTabPage()
                    isForReject = true
                    Utilities.showLoader(activity)
                    mCurrentSize = 0
                    Constants.IS_FOR_REJECTED_TASK = true
                    getTaskData(true)
                }
            }
        }

        binding.recyclerQCApprovedTasks.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Despite its name this is the last visible adapter position; with ten rows
                // loaded, reaching position 9 requests the next page at offset 10.
                val visibleItemCount =
                    (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0

                if (visibleItemCount >= mCurrentSize - 1) {
                    // isLoadMore is false after a short page, and getTaskData ignores calls while
                    // a page is pending.
                    if (isLoadMore) {
                        binding.progressLoader.visibility = View.VISIBLE
                        getTaskData(isForReject == true)
                    }
                }
            }
        })
    }


    override fun onDestroy() {
        // UnRegister Event Bus
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun applyFilters(data: FilterApplyDataTaskBase?) {
        // Filter results go to every subscriber; only those opened from this tab are applied.
        if (Constants.TASK_FILTER_SCREEN.equals("QCAP")) {
            isFilterApplied = true

            if (mQueryList == null) {
                mQueryList = ArrayList()
            }

            // Without a clear request the new conditions are added on top of those already in the
            // query.
            if (Constants.IS_CLEAR_FILTER) {
                mQueryList!!.clear()
            }
            Constants.IS_CLEAR_FILTER = false

            if (mFilterList == null) {
                mFilterList = ArrayList()
            }
            // The same conditions go into both lists: mQueryList for this request, mFilterList to
            // survive a chip switch.
            data?.filerData?.let { mQueryList?.addAll(it) }
            data?.filerData?.let { mFilterList?.addAll(it) }

            Log.e("EventBus applyFilters", "" + data?.filerData?.toString())
            Utilities.showLoader(activity)
            mCurrentSize = 0
            binding.imgFilterDot.visibility = View.GONE
            // Reloads the current stage from offset zero; getTaskData reassigns isForReject from
            // this argument.
            getTaskData(isForReject)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(data: RefreshTaskData?) {
        Log.d("Process-Instance", "QF Refresh Data")
        // Stored first because getTaskData reads the process key back from preferences to build
        // the request.
        Preferences.getPrefs()?.saveValue(
            "Selected_process_key",
            data?.process_key.orEmpty()
        )
        // The list is emptied even when the agreement check below stops the load.
        mItemList?.clear()
        mQCAPTasksAdapter?.notifyDataSetChanged()
        mCurrentSize = 0

        // When an agreement is required it must also be accepted before loading
        if ((data?.isAgreementRequired ?: 0) != 0) {
            if ((data?.isAgreementRequired ?: 0) <= 0) {
                return
            }
            if ((data?.isAgreementAccepted ?: 0) <= 0) {
                return
            }
        }

        Utilities.showLoader(activity)
        Log.d("Process-Instance", "QF Refresh Data Condition")
        getTaskData(isForReject == true)
    }

    /**
     * Item taps only log the position.
     */
    private val onItemClick: (item: DataListResponse, position: Int?) -> Unit = { dataList, position ->
        Log.e("Position", position.toString())
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setTaskAdapter() {
        if (mItemList == null) {
            mItemList = ArrayList()
        }
        if (mSelectedFormFields == null) {
            mSelectedFormFields = LinkedHashMap()
        }
        // The adapter gets the same list and map instances, so later in-place changes appear after
        // a notify; with no attached activity no adapter is created.
        mQCAPTasksAdapter = activity?.let { QCAPTasksAdapter(it, mItemList, mSelectedFormFields, onItemClick) }
        val linearLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)
        binding.recyclerQCApprovedTasks.adapter = mQCAPTasksAdapter
        binding.recyclerQCApprovedTasks.layoutManager = linearLayoutManager
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        Log.d("Process-Instance", "QF onResume")
        mToken = Preferences.getPrefs()?.getString("task_access_token", null)

        // A stored filter for this tab shows the dot; with none, the kept filter conditions are
        // dropped.
        val filterMap = Utilities.getTaskFilterDataFromLocal(Constants.QCAP_FILTER)
        if (filterMap.isNullOrEmpty()) {
            mFilterList?.clear()
            binding.imgFilterDot.visibility = View.GONE
        } else {
            binding.imgFilterDot.visibility = View.VISIBLE
        }

        // Reloads on resume only on the approved stage and only when REFRESH_OPEN_DATA is
        // non-empty or no filter is stored; otherwise the current list is kept.
        if (((Constants.REFRESH_OPEN_DATA.isNotEmpty()) || filterMap.isNullOrEmpty()) && isForReject == false) {
            mQueryList?.clear()
            Utilities.showLoader(activity)
            mItemList?.clear()
            mQCAPTasksAdapter?.notifyDataSetChanged()
            mCurrentSize = 0
            Log.d("Process-Instance", "QF onResume Condition")
            getTaskData()

        }
    }


    private fun getTaskData(isReject: Boolean? = false) {
        // The token is read on every call; without one nothing is sent and isApiCalled stays
        // false.
        mToken= Preferences.getPrefs()?.getString("task_access_token",null)
        // Requesting API
        if (isApiCalled == true) {
            return
        }
        if (!mToken.isNullOrEmpty()) {
            mQcTabCount = 0
            if (mQueryList == null) {
                mQueryList = ArrayList()
            }
            isApiCalled = true
            val mSelectedProcessKey = Preferences.getPrefs()?.getString("Selected_process_key", null)
            val mEmail = Preferences.getPrefs()?.getString("task_email", null)
            // Each condition is added only when an equal one is missing, judged by
            // RawQueryRequest's equals, so paging calls don't grow the query.
            val assignedTo = RawQueryRequest(
                "wf_assigned_to",
                "%$mEmail%",
                "string"
            )
            if (mQueryList?.contains(assignedTo) == false) {
                mQueryList?.add(assignedTo)
            }
            // Together with dateBefore30Days this bounds qc_submitted_on from 30 days ago through
            // today.
            val qcDate = RawQueryRequest("qc_submitted_on",Utilities.getTodayDate().toString(),
                "date","lessThanOrEquals")
            val entityStage = RawQueryRequest(
                "entityStage",
                "%QCAP%",
                "string"
            )
            isForReject = isReject
            // Stage condition: QCREJ on the rejected chip, QCAP otherwise.
            val rejectQuery = if (isReject == true) RawQueryRequest(
                "entityStage",
                "%QCREJ%",
                "string"
            ) else entityStage

            if (mQueryList?.contains(qcDate) == false) {
                mQueryList?.add(qcDate)
            }
            if (mQueryList?.contains(rejectQuery) == false) {
                mQueryList?.add(rejectQuery)
            }
            val dateBefore30Days = RawQueryRequest("qc_submitted_on",
                Utilities.getDateBefore30Days().toString(),
                "date","greaterThanOrEquals")
            if (mQueryList?.contains(dateBefore30Days) == false) {
                mQueryList?.add(dateBefore30Days)
            }
            // Page request: offset mCurrentSize, page size 10, newest startTime first, finished
            // and non-deleted instances with their process variables.
            val requestObj = TaskListRequest(
                mSelectedProcessKey,
                mCurrentSize,
                10,
                "startTime",
                "desc",
                finished = true,
                deleted = false,
                includeProcessVariables = true,
                null,
                null,
                mQueryList,
                null
            )
            Log.e("Process-Instance", "QC")
            viewModel.getTaskLists(mToken, requestObj, 4, false, false)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun attachObservers() {
        viewModel.responseTaskQC.observe(this) {
            if (it != null) {
                if (it.success) {
                    // Only a response to a request this fragment sent is used, since isApiCalled
                    // must still be set.
                    if (isApiCalled == true) {
                        binding.progressLoader.visibility = View.GONE
                        mQcTabCount = it.data?.total ?: 0
                        binding.recyclerQCApprovedTasks.visibility = View.VISIBLE

                        if (mItemList == null) {
                            mItemList = ArrayList()
                        } else {
                            // Offset zero means a fresh load, so the old rows are replaced.
                            if (mCurrentSize < 1) {
                                mItemList?.clear()
                            }
                        }

                        isApiCalled = false
                        Utilities.hideLoader()

                        if (mSelectedFormFields == null) {
                            mSelectedFormFields = LinkedHashMap()
                        } else {
                            // The field map is rebuilt from each response, and the adapter holds
                            // this same map.
                            mSelectedFormFields?.clear()
                        }

                        it.data?.data?.let { taskList -> mItemList?.addAll(taskList) }

                        // E.g. a first page of 10 rows sets mCurrentSize to 10 and isLoadMore to
                        // true; a following page of 4 gives 14 and false, which ends paging.
                        mCurrentSize += it.data?.data?.size ?: 0
                        isLoadMore = (it.data?.data?.size ?: 0) >= 10


                        if (mItemList != null && mItemList!!.isNotEmpty()) {
                            binding.noTask.visibility = View.GONE
                            binding.taskAvailable.visibility = View.VISIBLE

                            if (isForReject == true){
                                binding.txtRejectTag.visibility = View.VISIBLE
                            }
                        } else {
                            binding.taskAvailable.visibility = View.GONE
                            binding.noTask.visibility = View.VISIBLE
                        }
                        // Each selected-field entry is turned into JSON with Gson and its
                        // top-level keys copied into the map; a later entry with the same key
                        // overwrites an earlier one.
                        it.data?.selected_form_fields?.let { selectedFormFieldsList ->
                            selectedFormFieldsList.forEach { selectedFields ->
                                val selectedFieldsJson = Gson().toJson(selectedFields)
                                val selectedFieldsObject = JSONObject(selectedFieldsJson)
                                val keys = selectedFieldsObject.keys()
                                while (keys.hasNext()) {
                                    val key = keys.next()
                                    mSelectedFormFields!![key] = selectedFieldsObject.get(key)
                                }
                            }
                        }

                        // Counts the rows loaded so far, not the server total.
                        val mTaskCount = if (mItemList?.size == 1)
                            "${mItemList?.size} Task"
                        else
                            "${mItemList?.size} Tasks"

                        binding.txtTotalTaskCount.text = mTaskCount

                        // Cleared so later filter results are ignored here until the filter screen
                        // is opened from this tab again.
                        Constants.TASK_FILTER_SCREEN = ""
                        // The server total goes to the tab bar through TaskTabCount.
                        EventBus.getDefault().post(TaskTabCount(3, mQcTabCount))
                        // Discards recycled row views so every row is built again for the new
                        // data.
                        binding.recyclerQCApprovedTasks.recycledViewPool.clear()
                        mQCAPTasksAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        viewModel.apiError.observe(this) {
            // A detached fragment has no activity for the toast.
            if (!isAdded) {
                return@observe
            } else {
                if (it != null) {
                    // Clearing the flag lets the next scroll or refresh send a request again.
                    if (isApiCalled == true) {
                        isApiCalled = false
                    }
                    Utilities.showToast(activity, it)
                }
            }
        }

        // The shared loader follows the view model's loading state.
        viewModel.isLoading().observe(this) { mLoading ->
            if (mLoading != true) {
                Utilities.hideLoader()
            } else {
                Utilities.showLoader(activity)
            }
        }
    }
}
