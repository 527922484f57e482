/*
 * Lets the user search hub cities by typing, then lists that city's jobs next to the user's active
 * jobs, with actions to apply, share and mark an interview done. Two view models are created and
 * observed in onCreate with the fragment as lifecycle owner. Click lambdas call view model
 * methods, and the matching observers refill the list fields in place and notify the adapters
 * built on those fields. Typing more than one character queries hub cities through SearchModel,
 * and picking a hub loads its jobs. Sharing first saves the job's title, address and salary in
 * fields, which the deeplink observer reads later to build the share text.
 */
package com.gardavia.eflex.ui.fragments.find_job

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.ActiveJobAdapter
import com.gardavia.eflex.adapter.FindJobAdapter
import com.gardavia.eflex.adapter.HubSearchAdapter
import com.gardavia.eflex.data.modal.reponse.ActiveJob
import com.gardavia.eflex.data.modal.reponse.FindJob
import com.gardavia.eflex.data.modal.reponse.JobDetail
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.city_state_search.SearchModel
import com.gardavia.eflex.ui.fragments.MainFragment

/**
 * Extends MainFragment, which supplies getUserId for every request made here.
 */
class FindJobFragment : MainFragment() {
    private lateinit var viewModel: FindJobModel
    private lateinit var viewModelSearch: SearchModel
    /**
     * Backing lists are created once and then cleared and refilled by the observers, so each list
     * object stays the same one passed to its adapter.
     */
    private var mJobList: ArrayList<FindJob>? = null
    private var mActiveJobList: ArrayList<ActiveJob>? = null
    private var mHubList: ArrayList<String>? = null
    private var mFindJobAdapter: FindJobAdapter? = null
    private var mActiveJobAdapter: ActiveJobAdapter? = null
    private var mSearchHubAdapter: HubSearchAdapter? = null
    /**
     * Access token read from preferences in onViewCreated. A missing value becomes an empty
     * string, which is then sent with the FindJobModel requests.
     */
    private var mToken: String? = null
    /**
     * Starts null. True marks that the next change to edtSearch comes from code (a chosen hub or
     * the City_name argument) and must not start a hub search. afterTextChanged sets it back to
     * false.
     */
    private var isCityClick: Boolean? = null
    private var mCityName: String? = null
    private var mBundle: Bundle? = null
    private var mBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set by the card click lambdas: false for a searched job, true for an active job.
     */
    private var isInterviewDetailsShowing: Boolean? = false
    /**
     * Share details saved by the share lambdas just before the deeplink request. The deeplink
     * observer reads them only when the link arrives, so a second share tap before then overwrites
     * what the first share sends.
     */
    private var mShareJobTitle: String? = null
    private var mShareAddress: String? = null
    private var mShareSalary: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached here, before any view exists, so they reach views through view?.
        // and skip their UI updates whenever no view is attached.
        viewModelSearch = ViewModelProvider(this)[SearchModel::class.java]
        viewModel = ViewModelProvider(this)[FindJobModel::class.java]
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_find_job, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToken = Preferences.getPrefs()?.getString("access_token", "")
        mBundle = arguments
        // A City_name argument loads that city at once. The text is set before handleEdtSearch
        // attaches its watcher, so no hub search fires and isCityClick stays true. The user's
        // first edit then only clears the flag and hides the hub list.
        if (mBundle != null && mBundle!!.containsKey("City_name")) {
            mCityName = mBundle!!.getString("City_name")
            isCityClick = true
            view.findViewById<AppCompatEditText>(R.id.edtSearch)?.setText(mCityName)
            // This request can be sent before the adapters exist. setFindJobAdapter keeps an
            // existing mJobList, so items an observer has already added still go to the new
            // adapter.
            viewModel.fetchJobListData(mCityName, getUserId(), mToken)
        }
        // The watcher needs the inflated view, so it is attached here and not in onCreate.
        handleEdtSearch()
        setHubAdapter()
        setFindJobAdapter()
        setActiveJobAdapter()

    }

    override fun onResume() {
        super.onResume()
        // Active jobs are reloaded on every resume, not only when the view is first created.
        viewModel.fetchActiveJobList(getUserId(), mToken)
        val isForDeeplink = Preferences.getPrefs()?.getBoolean("is_for_deep_link", false)
        Preferences.getPrefs()?.getString("deeplink_job_id", "0")
        // The deep link flag is cleared once it has been read as true, so later resumes read
        // false.
        if (isForDeeplink == true) {
            Preferences.getPrefs()?.clearValue("is_for_deep_link")
        }
    }

    //    Implement Find Your Job adapter
    private fun setFindJobAdapter() {
        if (mJobList == null) {
            mJobList = ArrayList()
        }
        val layoutManager = LinearLayoutManager(activity)
        // activity?.let leaves the adapter null when the fragment is detached. The observers'
        // notifyDataSetChanged calls are then skipped through the safe call.
        mFindJobAdapter =
            activity?.let { FindJobAdapter(it, mJobList, onJobCardClick, onShareClick, onScheduleClick) }
        view?.findViewById<RecyclerView>(R.id.recyclerSearchedJob)?.layoutManager =
            layoutManager
        view?.findViewById<RecyclerView>(R.id.recyclerSearchedJob)?.adapter =
            mFindJobAdapter
    }

    //    implement Active job adapter
    private fun setActiveJobAdapter() {
        // Same pattern as the searched-job list: an existing list is reused, so active jobs
        // already loaded by the observer are kept.
        if (mActiveJobList == null) {
            mActiveJobList = ArrayList()
        }
        val layoutManager = LinearLayoutManager(activity)
        mActiveJobAdapter =
            activity?.let {
                ActiveJobAdapter(
                    it,
                    mActiveJobList,
                    onActiveJobCardClick,
                    onActiveShareClick,
                    onInterviewDoneClick
                )
            }
        view?.findViewById<RecyclerView>(R.id.recyclerActive)?.layoutManager = layoutManager
        view?.findViewById<RecyclerView>(R.id.recyclerActive)?.adapter = mActiveJobAdapter
    }

    //    Implement Hub City adapter
    private fun setHubAdapter() {
        if (mHubList == null) {
            mHubList = ArrayList()
        }
        val layoutManager = LinearLayoutManager(activity)
        // Hub suggestions are plain city strings. onHubClick receives the tapped one.
        mSearchHubAdapter = activity?.let { HubSearchAdapter(it, mHubList, onHubClick) }
        view?.findViewById<RecyclerView>(R.id.recyclerHubCity)?.layoutManager = layoutManager
        view?.findViewById<RecyclerView>(R.id.recyclerHubCity)?.adapter = mSearchHubAdapter

    }

    //    handle city/state edittext change event
    private fun handleEdtSearch() {
        view?.findViewById<AppCompatEditText>(R.id.edtSearch)
            ?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Example: with isCityClick false, typing "Pu" (two characters) starts a
                    // search, while "P" or an empty field hides the hub list. If isCityClick is
                    // true or still null, the else branch runs and only sets the flag to false, so
                    // the next edit can search.
                    if (s.toString().length > 1 && isCityClick == false) {
                        getHubByString(s.toString())
                    } else {
                        isCityClick = false
                        view?.findViewById<RecyclerView>(R.id.recyclerHubCity)?.visibility =
                            View.GONE
                    }
                }
            })
    }

    //get Hub by string
    private fun getHubByString(s: String) {
        // When offline, a toast is shown and nothing is requested. The progress bar is never shown
        // and the hub list keeps its current state.
        if (!Utilities.isOnline(activity)) {
            Utilities.showToast(activity, resources.getString(R.string.no_internet))
            return
        }//hit api if internet connected
        view?.findViewById<ProgressBar>(R.id.progressSearch)?.visibility = View.VISIBLE
        // The token is read again here instead of using mToken, and it goes to SearchModel.
        val token = Preferences.getPrefs()?.getString("access_token", "")
        viewModelSearch.getDistinctHubCitiesByKey(s, token)
    }

    //    Api observers
    private fun attachObservers() {
        // Each observer here, except the hub search one, acts only on responses whose code is
        // 1000. Any other code leaves the screen as it is.
        viewModel.responseJobList.observe(this) { response ->
            if (response.code == 1000) {
                // A non-empty result shows the searched section and refills mJobList in place. A
                // null or empty result hides that section and shows the no-data layout, without
                // clearing the old items.
                if (!response.response.isNullOrEmpty()) {
                    view?.findViewById<ConstraintLayout>(R.id.constraintSearched)?.visibility =
                        View.VISIBLE
                    view?.findViewById<ConstraintLayout>(R.id.constraintNoData)?.visibility =
                        View.GONE
                    if (mJobList == null) {
                        mJobList = ArrayList()
                    } else {
                        mJobList?.clear()
                    }
                    mJobList?.addAll(response.response)
                    mFindJobAdapter?.notifyDataSetChanged()
                } else {
                    view?.findViewById<ConstraintLayout>(R.id.constraintSearched)?.visibility =
                        View.GONE
                    view?.findViewById<ConstraintLayout>(R.id.constraintNoData)?.visibility =
                        View.VISIBLE
                }
            }
        }
        viewModel.responseActiveJobList.observe(this) { response ->
            if (response.code == 1000) {
                // Besides filling the active list, this sets the heading above the searched jobs.
                // It reads "Other jobs in this city" when the user has active jobs, otherwise
                // "Jobs in searched city", and in that case the active section is hidden.
                if (!response.response.isNullOrEmpty()) {
                    view?.findViewById<AppCompatTextView>(R.id.txtOtherJobs)?.text =
                        "Other jobs in this city"
                    view?.findViewById<ConstraintLayout>(R.id.constraintActive)?.visibility =
                        View.VISIBLE
                    // A non-empty active list also hides the no-data layout, even if the job-list
                    // observer showed it for an empty search.
                    view?.findViewById<ConstraintLayout>(R.id.constraintNoData)?.visibility =
                        View.GONE
                    if (mActiveJobList == null) {
                        mActiveJobList = ArrayList()
                    } else {
                        mActiveJobList?.clear()
                    }
                    mActiveJobList?.addAll(response.response)
                    mActiveJobAdapter?.notifyDataSetChanged()
                } else {
                    view?.findViewById<AppCompatTextView>(R.id.txtOtherJobs)?.text =
                        "Jobs in searched city"
                    view?.findViewById<ConstraintLayout>(R.id.constraintActive)?.visibility =
                        View.GONE
                }
            }
        }
        viewModel.responseJobData.observe(this) { response ->
            if (response.code == 1000) {
                // Opens the detail sheet. jobDetail does nothing if a sheet is already showing.
                jobDetail(response.response)
            }
        }

        viewModel.responseApplyJob.observe(this) { response ->
            if (response.code == 1000) {
                Utilities.showToast(activity, response.response?.message ?: "")
                if (response.response?.message != null) {
                    // This exact server message means the apply was refused. Only other messages
                    // refresh both lists. A null message shows an empty toast and refreshes
                    // nothing.
                    if (response.response?.message != "You already have 1 active apllication") {
                        // The reload uses the current mCityName, so it repeats the last search or
                        // hub choice.
                        viewModel.fetchJobListData(
                            mCityName,
                            getUserId(),
                            mToken
                        )
                        viewModel.fetchActiveJobList(
                            getUserId(),
                            mToken
                        )
                    }
                }
            }
        }

        viewModel.responseDeeplink.observe(this) { response ->
            if (response.code == 1000) {
                // The share text is built from the fields that the share lambda set before the
                // request, followed by the returned short link.
                val url = response.response?.shortLink
                var shareBody =
                    "I would like to refer you to a new job opportunity:\n" +
                            "Job Role: $mShareJobTitle" +
                            "\nCompany: Acme Retail" +
                            "\nLocation: $mShareAddress" +
                            "\nSalary: $mShareSalary" +
                            "\nClick on the given link to see complete job requirements and schedule your interview.\n" + url
                // Sharing is skipped when the fragment is no longer attached to an activity,
                // because requireActivity would throw in that state.
                if (activity != null) {
                    Utilities.shareApp(requireActivity(), shareBody, "Share Jobs")
                }
            }
        }

        viewModel.responseInterviewStatus.observe(this) { response ->
            if (response.code == 1000) {
                // A successful status change reloads both the searched list and the active list
                // with the current city and token.
                Utilities.showToast(activity, "Interview status has been updated.")
                viewModel.fetchJobListData(mCityName, getUserId(), mToken)
                viewModel.fetchActiveJobList(getUserId(), mToken)
            }
        }

//        Observe distinct hub/city api
        viewModelSearch.responseDistinctHub.observe(this) { response ->
            view?.findViewById<ProgressBar>(R.id.progressSearch)?.visibility = View.GONE
            if (response.code == 1000) { //api hit and data fetch successfully
                // Only a non-empty result shows and refills the hub list. An empty one leaves the
                // list and its visibility as they were.
                if (response.response != null && response.response.isNotEmpty()) {
                    view?.findViewById<RecyclerView>(R.id.recyclerHubCity)?.visibility =
                        View.VISIBLE
                    if (mHubList == null) {
                        mHubList = ArrayList()
                    } else {
                        mHubList?.clear()
                    }
                    // Copies the cities one by one into the list the hub adapter holds, after it
                    // was cleared above.
                    for (i in 0 until response.response.size) {
                        mHubList?.add(response.response[i])
                    }//get list
                    Log.e("City Set", "" + mHubList)
                    mSearchHubAdapter?.notifyDataSetChanged()
                }
            }
        }
        //observe api error
        viewModelSearch.apiError.observe(this) {
            // On a search error, both the spinner and the hub suggestions are hidden.
            view?.findViewById<ProgressBar>(R.id.progressSearch)?.visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.recyclerHubCity)?.visibility = View.GONE
        }

        // Show loader
        viewModel.isLoading().observe(this) { isLoading ->
            if (isLoading == true) {
                // The loader follows FindJobModel only. The hub search uses its own progressSearch
                // bar.
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }
    }

    // Job card click listener
    private val onJobCardClick = { pst: FindJob?, id: Int? ->
        Log.e("Pstion", id.toString())
        isInterviewDetailsShowing = false
    }

    // Active job card click listener
    private val onActiveJobCardClick = { pst: ActiveJob?, id: Int? ->
        Log.e("Pstion", id.toString())
        isInterviewDetailsShowing = true
    }

    // Share Job card listener
    private val onShareClick = { pst: FindJob?, id: Int? ->
        Log.e("Pstion", id.toString())
        mShareJobTitle = pst?.jobRole
        mShareAddress = pst?.hubAddress
        mShareSalary = pst?.salary
        viewModel.generateDeeplinkForShareJob(
            getUserId(),
            pst?.jobId,
            mToken
        )
    }

    // Interview Done button click listener
    private val onInterviewDoneClick = { pst: ActiveJob?, id: Int? ->
        Log.e("Pstion", id.toString())
        viewModel.updateInterviewStatus(
            getUserId(),
            pst?.job_detail?.jobId,
            mToken
        )
    }

    // Share Active Job card listener
    private val onActiveShareClick = { pst: ActiveJob?, id: Int? ->
        Log.e("Pstion", id.toString())
        mShareJobTitle = pst?.job_detail?.jobRole
        mShareAddress = pst?.job_detail?.hubAddress
        mShareSalary = "${pst?.job_detail?.salary} /${pst?.job_detail?.salaryType}"
        viewModel.generateDeeplinkForShareJob(
            getUserId(),
            pst?.job_detail?.jobId,
            mToken
        )
    }

    // Schedule Job button click listener
    private val onScheduleClick = { pst: FindJob?, id: Int? ->
        Log.e("Pstion", id.toString())
        viewModel.applyJob(
            getUserId(),
            pst?.jobId,
            mToken
        )
    }

    // Searched hub click listener, loads jobs of the selected city
    private val onHubClick = { pst: String?, id: Int? ->
        Log.e("Pstion", id.toString())
        Log.e("CityName", "$pst")
        isCityClick = true
        mCityName = pst ?: ""
        view?.findViewById<AppCompatEditText>(R.id.edtSearch)?.setText(mCityName)
        Utilities.hideKeyboard(activity)
        viewModel.fetchJobListData(mCityName, getUserId(), mToken)
    }

    //open job detail dialog
    private fun jobDetail(response: JobDetail? = null): BottomSheetDialog? {
        // While a sheet is on screen, a new one is blocked and null is returned. Otherwise a new
        // dialog replaces the field, even if an older, dismissed one is still stored.
        if (mBottomSheetDialog != null && mBottomSheetDialog!!.isShowing) {
            return null
        } else {
            // Inflated with no parent. The sheet's size comes from the params passed to
            // setContentView at the end.
            val view =
                (context as Activity).layoutInflater.inflate(
                    R.layout.bottom_sheet_job_detail,
                    null
                )

            //initialise Bottom sheet
            mBottomSheetDialog = BottomSheetDialog(context as Activity)
            // Not cancelable, so the back key and outside taps do not close it. imgCross is the
            // only control here that dismisses it.
            mBottomSheetDialog?.setCancelable(false)

            //Bottom sheet Initialisation
            val imgLogo = view.findViewById<AppCompatImageView>(R.id.imgLogo)!!
            // Each lookup uses !!, so a layout missing any of these ids throws before the sheet is
            // shown.
            val txtCompanyName = view.findViewById<AppCompatTextView>(R.id.txtCompanyName)!!
            val txtTitle = view.findViewById<AppCompatTextView>(R.id.txtTitle)!!
            val txtJobNameCity = view.findViewById<AppCompatTextView>(R.id.txtJobNameCity)!!
            val txtAmount = view.findViewById<AppCompatTextView>(R.id.txtAmount)!!
            val txtLocation = view.findViewById<AppCompatTextView>(R.id.txtLocation)!!
            val layoutInterviewDetail = view.findViewById<View>(R.id.layoutInterviewDetail)!!
            val txtAddress = layoutInterviewDetail.findViewById<AppCompatTextView>(R.id.txtAddress)!!
            val txtTitleDate = layoutInterviewDetail.findViewById<AppCompatTextView>(R.id.txtDays)!!
            val txtTitleTime = layoutInterviewDetail.findViewById<AppCompatTextView>(R.id.txtTime)!!
            val txtContactPersonTitle =
                layoutInterviewDetail.findViewById<AppCompatTextView>(R.id.txtContactPersonTitle)!!
            val txtSpoc =
                layoutInterviewDetail.findViewById<AppCompatTextView>(R.id.txtContactPerson)!!
            val txtPhoneNumber =
                layoutInterviewDetail.findViewById<AppCompatTextView>(R.id.txtPhoneNumber)!!
            val txtPhoneTitle =
                layoutInterviewDetail.findViewById<AppCompatTextView>(R.id.txtPhoneTitle)!!
            val imgPerson = layoutInterviewDetail.findViewById<AppCompatImageView>(R.id.imgPerson)!!
            val imgCross = view.findViewById<AppCompatImageView>(R.id.imgCross)!!

            //view visibility handled
            layoutInterviewDetail.visibility = View.VISIBLE

            // The contact title, name, phone and person icon become visible only for a non-empty
            // spocNumber. Otherwise they keep the visibility set in the layout.
            if (response?.spocNumber != null && response.spocNumber.isNotEmpty()) {
                txtContactPersonTitle.visibility = View.VISIBLE
                txtSpoc.visibility = View.VISIBLE
                txtPhoneNumber.visibility = View.VISIBLE
                txtPhoneTitle.visibility = View.VISIBLE
                imgPerson.visibility = View.VISIBLE

            }

            //set data to views Handled
            Utilities.setImageByGlideRounded(
                activity,
                activity?.resources?.getDrawable(R.drawable.ic_flipkart),
                imgLogo
            )
            // Missing text fields fall back to empty strings rather than leaving the layout's
            // placeholder text.
            txtCompanyName.text = response?.companyName ?: ""
            txtJobNameCity.text = "${response?.jobRole}, ${response?.city}"
            // The elvis operator binds tighter than the comparison, so this reads (salary or 0) >
            // 0. Example: salary 15000 and maxSalary 18000 pass both values to getDisplaySalary. A
            // null response or a salary of 0 leaves txtAmount with its layout text.
            if (response?.salary?.toInt() ?: 0 > 0)
                txtAmount.text =
                    Utilities.getDisplaySalary(
                        response?.salary?.toInt() ?: 0,
                        response?.maxSalary?.toInt() ?: 0
                    )
            txtLocation.text = response?.hubAddress ?: ""
            txtAddress.text = response?.interview_location ?: ""
            txtPhoneNumber.text = response?.spocNumber ?: ""
            txtSpoc.text = response?.spocName ?: ""
            txtTitleDate.text = response?.interview_days ?: ""
            // The start and end times are each converted by convertTimeInAmPm and joined with a
            // dash.
            txtTitleTime.text =
                "${Utilities.convertTimeInAmPm(response?.interviewStartTime)} - ${
                    Utilities.convertTimeInAmPm(response?.interviewEndTime)
                }"

            // Dismissing keeps the dialog in mBottomSheetDialog. isShowing is then false, so the
            // next detail response builds a new one.
            imgCross.setOnClickListener {
                mBottomSheetDialog?.dismiss()
            }

            //set height of bottom sheet
            val screenHeight = ScreenUtils.getScreenHeight()
            val ratio = 1
            val params =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    screenHeight / ratio
                )

            //show bottom sheet
            mBottomSheetDialog?.setContentView(view, params)
            // The dialog shown here stays in mBottomSheetDialog, which the showing check at the
            // start of jobDetail reads on the next call.
            mBottomSheetDialog?.show()

            return mBottomSheetDialog
        }
    }

}
