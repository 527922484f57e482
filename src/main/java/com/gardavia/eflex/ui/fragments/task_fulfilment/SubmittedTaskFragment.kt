/*
 * Shows a paged list of the user's tasks in the submitted and QC stages, loaded through TaskModel
 * into a RecyclerView. Chip selection, scrolling near the end, EventBus filter and refresh events,
 * and onResume all either reset the paging offset or keep it, then call getTaskList. getTaskList
 * builds a request from the current query conditions plus an assignee condition. The
 * responseTaskSubmitted observer appends each page to the list shared with the adapter, advances
 * the offset, posts the tab count and rebuilds the filter field map. The isApiCalled flag keeps
 * requests from overlapping, and the success or error observer clears it.
 */
package com.gardavia.eflex.ui.fragments.task_fulfilment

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
import com.gardavia.eflex.adapter.SubmittedTasksAdapter
import com.gardavia.eflex.data.modal.event_model.FilterApplyDataTaskBase
import com.gardavia.eflex.data.modal.event_model.RefreshTaskData
import com.gardavia.eflex.data.modal.event_model.TaskTabCount
import com.gardavia.eflex.data.modal.reponse.tasks.DataListResponse
import com.gardavia.eflex.data.modal.request.MultiQueryRequest
import com.gardavia.eflex.data.modal.request.RawQueryRequest
import com.gardavia.eflex.data.modal.request.TaskListRequest
import com.gardavia.eflex.databinding.FragmentSubmittedTaskBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class SubmittedTaskFragment : MainFragment() {

    /**
     * Set in onCreateView; every view access goes through the nullable binding getter, so calls
     * made while no view exists do nothing.
     */
    private var _binding: FragmentSubmittedTaskBinding? = null

    private val binding get() = _binding
    /**
     * Built from the same mItemList and mSelectedFormFields instances that the observer fills in
     * place before calling notifyDataSetChanged.
     */
    private var mSubmittedTasksAdapter: SubmittedTasksAdapter? = null
    private var mItemList: ArrayList<DataListResponse>? = null
    private var mSelectedFormFields: LinkedHashMap<String, Any>? = null
    private var mToken: String? = null
    private lateinit var viewModel: TaskModel
    /**
     * Count of items loaded so far; it is sent as the request offset and compared in the scroll
     * check. After two full pages it is 20, so the next request starts at 20. Resetting it to 0
     * makes the next response clear the list instead of appending to it.
     */
    private var mCurrentSize: Int = 0
    /**
     * True only when the last page returned at least 10 items; it gates loading on scroll.
     */
    private var isLoadMore: Boolean = false
    var isChipChecked: Boolean? = false
    /**
     * Set by applyFilters and read once by the observer when a filtered load comes back empty,
     * which then resets it.
     */
    var isFilterApplied: Boolean? = false
    /**
     * Guard against overlapping requests: set in getTaskList, cleared by the success or error
     * observer.
     */
    var isApiCalled: Boolean? = false
    /**
     * Conditions from the last applied filter, kept so mQueryList can be rebuilt from them.
     */
    private var mFilterList: ArrayList<RawQueryRequest>? = null
    /**
     * Working condition list sent with each request: the filter conditions plus the assignee
     * condition that getTaskList adds.
     */
    private var mQueryList: ArrayList<RawQueryRequest>? = null
    /**
     * Total reported by the last successful response, posted as the count for tab index 2.
     */
    private var mSbmtTabCount = 0
    /**
     * Item taps only log the position.
     */
    private val onItemClick: (DataListResponse, Int) -> Unit = { item, position ->
        Log.e("Position", position.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[TaskModel::class.java]
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // Observers use the fragment itself as lifecycle owner, so they attach once per fragment
        // instance rather than once per view.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSubmittedTaskBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GardaViaFirebaseAnalytics.onSubmittedTabPage()
        setTaskAdapter()
        setListener()
    }

    private fun setTaskAdapter() {
        // The lists are created here only when absent, so the adapter and the observer share one
        // instance of each.
        if (mItemList == null)
            mItemList = ArrayList()
        if (mSelectedFormFields == null)
            mSelectedFormFields = LinkedHashMap()

        // With no attached activity the adapter stays null and the RecyclerView gets no adapter.
        mSubmittedTasksAdapter = activity?.let {
            SubmittedTasksAdapter(
                it,
                mItemList!!,
                mSelectedFormFields!!,
                onItemClick
            )
        }
        val layoutManager = LinearLayoutManager(activity)
        binding?.recyclerSubmittedTasks?.adapter = mSubmittedTasksAdapter
        binding?.recyclerSubmittedTasks?.layoutManager = layoutManager


    }

    private fun setListener() {

        // When a chip is unchecked, checkedId finds no chip, chip is null and nothing happens.
        binding?.chipFilter?.setOnCheckedChangeListener { group, checkedId ->
            val chip = group.findViewById<Chip>(checkedId)
            val text: String = chip?.text.toString()
            if (chip != null && chip.isChecked) {

                // Conditions are reset to the saved filter before a reload so getTaskList can add
                // the assignee condition to a clean list.
                mQueryList?.clear()
                if (!mFilterList.isNullOrEmpty())
                    mQueryList?.addAll(mFilterList!!)

                // Labels are matched by case-insensitive substring, tested in the order all,
                // pending, rejected.
                if (text.contains("all", ignoreCase = true)) {
                    isChipChecked = false
                    mSbmtTabCount = 0
                    // A zero offset makes the coming response replace the list.
                    mCurrentSize = 0
                    GardaViaFirebaseAnalytics.onAllSubmittedTask()
                    Utilities.showLoader(activity)
                    getTaskList()

                } else if (text.contains("pending", ignoreCase = true)) {
                    isChipChecked = true
                    mSbmtTabCount = 0
                    mCurrentSize = 0
                    getTaskList()
                    Utilities.showLoader(activity)
                    GardaViaFirebaseAnalytics.onQCPendingSubmittedTask()
                } else if (text.contains("rejected", ignoreCase = true)) {
                    isChipChecked = true
                    mSbmtTabCount = 0
                    mCurrentSize = 0
                    GardaViaFirebaseAnalytics.onRejectedSBMTTask()
                }
            }
        }

        binding?.txtFilter?.setOnClickListener {
            GardaViaFirebaseAnalytics.onFilterClickSubmittedTask()
            // TASK_FILTER_SCREEN is set to "SBMT" before the filter screen opens, so applyFilters
            // here acts on the event it sends back; the observer clears the marker after each
            // response.
            Constants.FILTER_FROM = ""
            val intent = Intent(activity, NavigationActivity::class.java)
            intent.putExtra("nav_screen", 38)
            // The field map from the last response is passed to the filter screen.
            intent.putExtra("SELECTED_FIELDS", mSelectedFormFields)
            intent.putExtra("FILTER_TABS", Constants.SUBMITTED_FILTER)
            Constants.TASK_FILTER_SCREEN = "SBMT"
            startActivity(intent)


        }
        binding?.recyclerSubmittedTasks?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                val lastVisibleItem = layoutManager?.findLastVisibleItemPosition() ?: 0
                // With 10 items loaded, a last visible index of 9 meets 9 >= 9 and loads the next
                // page. Repeated scroll callbacks during a pending request are dropped by the
                // isApiCalled guard.
                if (lastVisibleItem >= mCurrentSize - 1) {
                    if (isLoadMore) {
                        binding?.progressLoader?.visibility = View.VISIBLE
                        getTaskList()
                    }
                }
            }
        })
    }


    private fun getTaskList(stage: String = "SBMT", isForPagination: Int? = 3) {
        // Returns early while a request is outstanding.
        if (isApiCalled == true)
            return
        mToken = Preferences.getPrefs()?.getString("task_access_token", "")
        // A missing or empty token sends nothing and leaves isApiCalled false.
        if (!mToken.isNullOrEmpty()) {

            isApiCalled = true
            val email = Preferences.getPrefs()?.getString("task_email", null)
            if (mQueryList == null)
                mQueryList = ArrayList()
            val processKey = Preferences.getPrefs()?.getString("Selected_process_key", null)

            // Wildcard pattern around the stored email for the assignee field. It is added only
            // when no equal entry is already in the list.
            val rawQ: RawQueryRequest =
                RawQueryRequest("wf_assigned_to", "%" + email + "%", "string")
            if (mQueryList != null && !mQueryList!!.contains(rawQ)) {
                mQueryList!!.add(rawQ)
            }

            // Matches tasks whose entityStage is any one of the three listed stage codes.
            val multiQueryStage = MultiQueryRequest(
                "entityStage",
                "string",
                arrayOf("SBMT", "QCAL", "QCD")
            )

            val multiQueryStages: ArrayList<MultiQueryRequest> = ArrayList()
            if (!multiQueryStages.contains(multiQueryStage))
                multiQueryStages.add(multiQueryStage)


            // Page request with offset mCurrentSize and a page size of 10, sorted by startTime
            // descending. The size 10 must stay in step with the observer's full-page check.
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
            Log.e("Process-Instance", "SubmittedFrag")
            // The result arrives through the responseTaskSubmitted or apiError observers.
            viewModel.getTaskLists(mToken, request, isForPagination, false, false)
        }
    }

    private fun attachObservers() {
        // A success that arrives while no request of this fragment is pending is ignored.
        viewModel.responseTaskSubmitted.observe(this) { response ->
            if (response?.success == true && isApiCalled == true) {
                mSbmtTabCount = response.data?.total ?: 0
                EventBus.getDefault().post(TaskTabCount(2, mSbmtTabCount))
                binding?.progressLoader?.visibility = View.GONE
                Utilities.hideLoader()
                isApiCalled = false
                binding?.chipFilter?.visibility = View.VISIBLE
                binding?.recyclerSubmittedTasks?.visibility = View.VISIBLE
                // An offset below 1 marks a fresh load, so old items are cleared before the new
                // page is added.
                if (mItemList == null) {
                    mItemList = ArrayList()
                } else if (mCurrentSize < 1) {
                    mItemList!!.clear()
                }
                // Clearing the refresh flag stops onResume from reloading again for the same
                // request.
                Constants.REFRESH_SBMT_DATA = ""
                // The field map is rebuilt from each response, not merged across pages.
                if (mSelectedFormFields == null) {
                    mSelectedFormFields = LinkedHashMap()
                } else mSelectedFormFields!!.clear()

                // The query list is rebuilt from the saved filter list after every successful page.
                // The next page call adds the assignee condition again.
                mQueryList?.clear()
                if (!mFilterList.isNullOrEmpty())
                    mQueryList?.addAll(mFilterList!!)

                response.data?.data?.let { mItemList?.addAll(it) }
                // A first page of 10 gives offset 10 and isLoadMore true; a second page of 4 gives
                // 14 and false.
                mCurrentSize += response.data?.data?.size ?: 0
                isLoadMore =
                    (response.data?.data?.size
                        ?: 0) >= 10// a full page means more pages may follow

                //get dynamic fields to show in filter sheet
                response.data?.selected_form_fields?.forEach { item ->
                    val json = Gson().toJson(item)
                    // Each item goes through Gson into a JSONObject. Top-level keys containing
                    // "qc" in any case are skipped, and later items overwrite earlier values under
                    // the same key.
                    val jsonObject = JSONObject(json)
                    jsonObject.keys().forEach { key ->
                        if (!key.contains("qc", ignoreCase = true)) {
                            mSelectedFormFields!![key] = jsonObject.get(key)
                        }
                    }
                }






                if (mItemList.isNullOrEmpty().not()) {
                    binding?.noTask?.visibility = View.GONE
                    binding?.taskAvailable?.visibility = View.VISIBLE

                } else {
                    binding?.noTask?.visibility = View.VISIBLE
                    if (isFilterApplied == false)
                        binding?.taskAvailable?.visibility = View.GONE
                    else isFilterApplied = false

                }

                Constants.TASK_FILTER_SCREEN = ""
                mSubmittedTasksAdapter?.notifyDataSetChanged()


            }
        }

        // Releasing the guard lets the next trigger issue a request. The toast appears only while
        // the fragment is attached.
        viewModel.apiError.observe(this) { message ->
            if (isAdded && message != null) {
                if (isApiCalled == true)
                    isApiCalled = false
                Utilities.showToast(activity, message)
            }


        }
        // The shared loader follows the view model's loading state.
        viewModel.isLoading().observe(this) {
            if (it == true)
                Utilities.showLoader(activity)
            else Utilities.hideLoader()
        }


    }

    /**
     * Runs on the main thread, and only when the filter screen was opened from this fragment. Both
     * condition lists are replaced with the new filter data and the list reloads from offset 0. A
     * null payload leaves only the assignee condition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun applyFilters(filterData: FilterApplyDataTaskBase?) {

        if ("SBMT" == Constants.TASK_FILTER_SCREEN) {

            isFilterApplied = true
            if (mQueryList == null)
                mQueryList = ArrayList()
            else mQueryList?.clear()
            if (mFilterList == null)
                mFilterList = ArrayList()
            else mFilterList?.clear()
            if (filterData?.filerData != null)
                mQueryList?.addAll(filterData.filerData)

            if (filterData?.filerData != null)
                mFilterList?.addAll(filterData.filerData)
            Log.e("EventBus applyFilters", "" + filterData?.filerData.toString())
            Utilities.showLoader(activity)
            mCurrentSize = 0
            getTaskList()
        }


    }

    /**
     * Stores the chosen process key, or an empty string, and empties the list at once. Saved
     * filter conditions are kept only when a saved filter exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(data: RefreshTaskData?) {
        Log.d("Process-Instance", "SF Refresh Data")
        Preferences.getPrefs()?.saveValue("Selected_process_key",data?.process_key?:"")
        mItemList?.clear()
        mSubmittedTasksAdapter?.notifyDataSetChanged()
        mCurrentSize = 0
        if (Utilities.getTaskFilterDataFromLocal(Constants.SUBMITTED_FILTER).isNullOrEmpty()) {
            mFilterList?.clear()
            mQueryList?.clear()
        }
        binding?.imgFilterDot?.visibility = View.GONE

        // Skips loading while an agreement is required but not accepted. Required 1 with accepted
        // 0 returns; required 1 with accepted 1 loads; required 0 always loads; a negative
        // required value returns.
        if ((data?.isAgreementRequired ?: 0) != 0 && ((data?.isAgreementRequired ?: 0) <= 0 || (data?.isAgreementAccepted ?: 0) <= 0)) {
            return
        }
        Utilities.showLoader(activity)
        Log.d("Process-Instance", "SF Refresh Data Condition")
        getTaskList()


    }

    // reloads when a refresh flag is set or no saved filter exists
    override fun onResume() {
        super.onResume()
        Log.d("Process-Instance", "SF onResume")
        mToken = Preferences.getPrefs()?.getString("task_access_token", "")
        // The stored filter map decides both the filter dot and whether the condition lists are
        // cleared.
        val filterData: Map<String, String>? =
            Utilities.getTaskFilterDataFromLocal(Constants.SUBMITTED_FILTER) as Map<String, String>?
        if (filterData.isNullOrEmpty()) {
            mFilterList?.clear()
            mQueryList?.clear()
            binding?.imgFilterDot?.visibility = View.GONE
        } else binding?.imgFilterDot?.visibility = View.VISIBLE
        if (Constants.REFRESH_OPEN_DATA.isNotEmpty() || Constants.REFRESH_SBMT_DATA.isNotEmpty() || filterData.isNullOrEmpty()) {
            Utilities.showLoader(activity)
            mCurrentSize = 0
            mItemList?.clear()
            mSubmittedTasksAdapter?.notifyDataSetChanged()
            Log.d("Process-Instance", "SF onResume Condition")
            getTaskList()
        }

    }

    /**
     * Unregisters to match the registration in onCreate, so events still arrive while only the
     * view is destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
