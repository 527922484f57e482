/*
 * Drives the earnings screen: a list of upcoming payouts followed by invoices, a
 * per-financial-year earnings total with a TDS warning, a missing-bank-details banner, and server
 * popups. View models are created and observed in onCreate. onViewCreated registers on EventBus,
 * shows at most one pending popup and requests upcoming payouts. The upcoming response rebuilds
 * the shared mInvoiceList and, unless isApiCalled is set, requests the invoice listing, whose rows
 * are appended after the upcoming rows. The date-filter callbacks reset that list and refetch, and
 * the spinner pairs locally derived financial-year labels with server totals.
 */
package com.gardavia.eflex.ui.fragments.payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.InvoicePayoutAdapter
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.InvoiceInfo
import com.gardavia.eflex.data.modal.PayoutData
import com.gardavia.eflex.data.modal.RefreshInvoice
import com.gardavia.eflex.data.modal.event_model.JobPage
import com.gardavia.eflex.data.modal.reponse.FinancialYear
import com.gardavia.eflex.data.modal.reponse.Invoices
import com.gardavia.eflex.data.modal.reponse.UpcomingPayout
import com.gardavia.eflex.databinding.FragmentInvoiceBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.network_state.NetWorkManger
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardModel
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.advance_payment.AdvancePaymentModel
import com.gardavia.eflex.ui.fragments.payout_breakup.PayoutBreakUpFragment

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements View.OnClickListener so the header views registered in setListeners are all routed
 * through the single onClick.
 */
class InvoiceFragment : MainFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView. Every view access below goes through the nullable binding with ?.,
     * so callbacks that fire without an inflated view do nothing instead of throwing.
     */
    private var _binding: FragmentInvoiceBinding? = null
    private val binding get() = _binding

    private lateinit var viewModel: InvoiceModel
    private lateinit var viewModelDash: DashBoardModel
    private lateinit var viewModelWorker: ApiModel
    /**
     * Single list shared with InvoicePayoutAdapter: upcoming rows flagged isUpcoming come first,
     * then invoice rows. The adapter holds this same reference, so changes here show on screen
     * after notifyDataSetChanged.
     */
    private var mInvoiceList: ArrayList<Invoices>? = null
    private var mUpComingList: ArrayList<UpcomingPayout>? = null
    private var mInvoiceAdapter: InvoicePayoutAdapter? = null
    /**
     * mToDate and mFromDate are sent to getInvoiceListing; null on both means no date filter.
     */
    private var mToDate: String? = null
    private var mFromDate: String? = null
    /**
     * mCurrentFinancialYear is the first label after the descending sort, and only that year can
     * show the TDS warning; mSelectedFinancialYear is the spinner's current label.
     */
    private var mCurrentFinancialYear: String? = null
    private var mSelectedFinancialYear: String? = null
    /**
     * Display forms of the filter dates, handed back to the calendar dialog and joined into
     * txtSelectedDate.
     */
    private var mToDateDisplay: String? = null
    private var mFromDateDisplay: String? = null
    private var mSelectedFinancialYearAmt: Int? = null
    /**
     * Sent as the invoice_id extra when an advance request succeeds.
     */
    private var mInvoiceId: Int? = 0
    /**
     * Set when the upcoming observer issues an invoice request and reset ten seconds later; while
     * true, upcoming emissions only swap the upcoming rows and refresh the adapter instead of
     * requesting invoices again.
     */
    var isApiCalled: Boolean = false
    /**
     * mFinancialYears holds the server totals per year, while mFinancialYearsLocal holds the
     * labels that fill the spinner.
     */
    private var mFinancialYears: ArrayList<FinancialYear>? = null
    private lateinit var viewModelAdvance: AdvancePaymentModel
    private var mFinancialYearsLocal: ArrayList<String>? = null

    /**
     * Called by the calendar dialog with the dates in both forms. It empties the list and requests
     * invoices directly, without going through the upcoming request, so the filtered list holds
     * only invoices until an upcoming emission adds rows back. The lambda receives toDate first,
     * but getInvoiceListing gets fromDate first.
     */
    private val onApplyDateFilter = { toDate: String?, fromDate: String?, toDateDisplay: String?, fromDateDisplay: String? ->
        GardaViaFirebaseAnalytics.onInvoiceFilterApply()
        mToDate = toDate
        mFromDate = fromDate
        mToDateDisplay = toDateDisplay
        mFromDateDisplay = fromDateDisplay
        mInvoiceList?.clear()
        mInvoiceAdapter?.notifyDataSetChanged()
        viewModel.getInvoiceListing(fromDate, toDate, workerId, Preferences.prefs?.getString("access_token", ""))
        binding?.txtSelectedDate?.text = "$fromDateDisplay-$toDateDisplay"
    }

    /**
     * Drops every filter value and clears isApiCalled, so the next upcoming response issues a
     * fresh, unfiltered invoice request.
     */
    private val onClearDateFilter = {
        mToDateDisplay = null
        mFromDateDisplay = null
        mFromDate = null
        mToDate = null
        mInvoiceList?.clear()
        mInvoiceAdapter?.notifyDataSetChanged()
        isApiCalled = false
        Log.e("Upcoming Api", "called 165")
        viewModel.upcomingPayouts(userId)
        binding?.txtSelectedDate?.text = ""
    }
    /**
     * Refreshes upcoming payouts only when connected, but opens the store through rateMe in either
     * case.
     */
    private val onRateNowClick = {
        GardaViaFirebaseAnalytics.onRateNowClick()
        if(!NetWorkManger.isDisconnected()){
            viewModel.upcomingPayouts(userId)
        }
        rateMe()
    }

    private val onRateDenyClick = {
        GardaViaFirebaseAnalytics.onCancelRateClick()
        if(!NetWorkManger.isDisconnected()){
            viewModel.upcomingPayouts(userId)
        }
    }


    /**
     * Passed to the adapter; opens the payout breakup as a dialog fragment on the parent manager
     * under the tag payout_breakup.
     */
    private val onInvoiceClick =
        { payoutList: List<PayoutData>, billTo: String?, cutOffDate: String?, data: InvoiceInfo? ->
            GardaViaFirebaseAnalytics.onInvoiceDetialsClick()
            val frg = PayoutBreakUpFragment.newInstance(payoutList, billTo, cutOffDate, data)
            frg.show(parentFragmentManager, "payout_breakup")
        }

    /**
     * Callback for the super-benefit dialog; it only refreshes upcoming payouts when connected.
     */
    private val onGetAdvanceFromPopup = {
        if (!NetWorkManger.isDisconnected()) {
            viewModel.upcomingPayouts(userId)
        }
    }

    /**
     * Marks the popup read by its templateId, whereas onCrossClick passes the popup id. A
     * popupType of Super_popup, matched case-insensitively, opens the super-benefit dialog, which
     * refreshes later through onGetAdvanceFromPopup; any other type refreshes upcoming payouts at
     * once.
     */
    private val onPosGoldClick = { buttonTxt: String?, link: String?, popupType: String?, popupId: Int?, templateId: Int? ->
        viewModelDash.markPopupReadStatus(templateId)
        Constants.IS_FIRST_PAYMENT = true
        if (popupType.equals("Super_popup", true)) {
            Dialogs.showAlertDialogSuperBenefit(
                activity,
                onGetAdvanceFromPopup
            )
        } else {
            if (!NetWorkManger.isDisconnected()) {
                Log.e("Upcoming Api", "called 325")
                viewModel.upcomingPayouts(userId)
            }
        }

    }

    private val onCrossClick = { popId: Int? ->
        Log.e("onCrossClick", ", $popId")
        viewModelDash.markPopupReadStatus(popId)
    }


    /**
     * Observers are attached here with the fragment as lifecycle owner, before any view exists,
     * which is why their handlers reach views only through the nullable binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[InvoiceModel::class.java]
        viewModelDash = ViewModelProvider(this)[DashBoardModel::class.java]
        viewModelWorker = ViewModelProvider(this)[ApiModel::class.java]
        viewModelAdvance = ViewModelProvider(this)[AdvancePaymentModel::class.java]
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentInvoiceBinding.inflate(inflater, container, false)

        return binding?.root

    }

    /**
     * The isRegistered check stops a second EventBus registration when the view is recreated while
     * the fragment instance survives, since EventBus rejects registering the same subscriber
     * twice.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }

        setListeners()
        GardaViaFirebaseAnalytics.earnings()

        // Only the first stored popup whose page is Earning, Invoice or Super_popup is handled. It
        // is removed and the list is saved back, so it shows once. The break is required because
        // removeAt shifts later indexes while the loop bound stays fixed. Earning and Invoice
        // entries only fetch content, which the responseGetPopupContent observer then displays.
        val popupList = Utilities.getPopupData()
        if (popupList != null && popupList.isNotEmpty()) {
            for (i in 0 until popupList.size) {
                if (popupList[i].page == "Earning") {
                    viewModelDash.getPopupContents(
                        userId, popupList[i].templateId
                    )
                    popupList.removeAt(i)
                    Utilities.savePopupData(popupList)
                    break
                } else if (popupList[i].page == "Invoice") {
                    viewModelDash.getPopupContents(
                        userId, popupList[i].templateId
                    )
                    popupList.removeAt(i)
                    Utilities.savePopupData(popupList)
                    break
                }else if(popupList[i].page == "Super_popup"){
                    Dialogs.showAlertDialogSuperBenefit(activity, onGetAdvanceFromPopup)
                    popupList.removeAt(i)
                    Utilities.savePopupData(popupList)
                    break
                }
            }

        }

        // Starts the load chain: the upcoming response in turn triggers the invoice listing.
        if (Utilities.isOnline(activity)) {
            Log.e("Upcoming Api", "called 116")
            viewModel.upcomingPayouts(userId)
        }
        // When role_type is 7 (the default read is 4), financial years are never loaded and the
        // date filter and totals stay hidden.
        if (Preferences.prefs?.getInt("role_type", 4) != 7) {
            setFinacialYears()
        } else {
            binding?.txtFilterByDate?.visibility = View.GONE
            binding?.layoutTotalEarnings?.visibility = View.GONE
        }
    }

    /**
     * Labels are derived from the stored on_board_month_year value, defaulting to 0. The
     * allocate-or-clear step is overwritten by the next assignment. The labels are sorted newest
     * first by the integer before the first hyphen, so 2023-2024 and 2024-2025 become 2024-2025,
     * 2023-2024. The spinner is built only when the totals requested here arrive.
     */
    private fun setFinacialYears() {
        if (mFinancialYearsLocal == null) {
            mFinancialYearsLocal = ArrayList()
        } else {
            mFinancialYearsLocal?.clear()
        }
        mFinancialYearsLocal = Utilities.getFinancialYearsFromOnboard(
            Preferences.prefs?.getLong("on_board_month_year", 0L) ?: 0L
        )
        if (mFinancialYearsLocal != null && mFinancialYearsLocal!!.size > 1){
            mFinancialYearsLocal?.sortByDescending { it.split("-")[0].toInt() }
        }
        mCurrentFinancialYear = mFinancialYearsLocal?.get(0)
        Log.e("Financial Years", "" + mFinancialYearsLocal?.toString())
        viewModel.getFinancialYearListingAmount(workerId)

    }

    private fun setListeners() {
        binding?.txtFindJobs?.setOnClickListener(this)
        binding?.txtUploadBankDetails?.setOnClickListener(this)
        binding?.txtSelectedFinancialYear?.setOnClickListener(this)
        // The dialog gets the current display dates to preselect, the apply and clear callbacks,
        // and the literal 2.
        binding?.txtFilterByDate?.setOnClickListener {
            Dialogs.showAlertForCalender(
                activity,
                mToDateDisplay,
                mFromDateDisplay,
                onApplyDateFilter,
                onClearDateFilter,
                2
            )

        }
    }

    /**
     * Spinner entries are the local labels; each selection looks up its amount in the server list
     * by exact label match. Setting the adapter makes Android report an initial selection of
     * position 0, which fills the total for the newest year.
     */
    private fun setupSpinner(financeYear: ArrayList<String>?) {
        // Create adapter for the spinner
        context?.let {
            val adapter = ArrayAdapter(it, android.R.layout.simple_spinner_item, financeYear!!)

            // Set the adapter to the spinner
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding?.spnFinancialYear?.adapter = adapter

            // Set item selected listener to get the selected value
            binding?.spnFinancialYear?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {

                        mSelectedFinancialYear = parent.getItemAtPosition(position).toString()
                        // The loop stops at the first match; each non-matching entry before it
                        // sets 0, so a label missing from the server list ends with 0.
                        if (!mFinancialYears.isNullOrEmpty()) {
                            for (listData in mFinancialYears!!) {
                                if (listData.financialYear != null && listData.financialYear.equals(
                                        mSelectedFinancialYear
                                    )
                                ) {
                                    mSelectedFinancialYearAmt = listData.totalEarning ?: 0
                                    break
                                } else {
                                    mSelectedFinancialYearAmt = 0
                                }
                            }
                        }
                        // Builds, for example, "(FY 2024-2025)", underlined and in the theme
                        // colour across the whole text.
                        val text = "(FY $mSelectedFinancialYear)"
                        val content = SpannableString(text)
                        content.setSpan(UnderlineSpan(), 0, text.length, 0)
                        val greenColor = ContextCompat.getColor(it, R.color.theme)
                        content.setSpan(
                            ForegroundColorSpan(greenColor),
                            0,
                            text.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        binding?.txtSelectedFinancialYear?.setText(content)
                        binding?.txtTotalEarningAmount?.text = "\u20B9 ${mSelectedFinancialYearAmt.toString()}"
                        // The TDS warning applies only to the current financial year
                        if (mSelectedFinancialYear != null &&
                            mSelectedFinancialYear!! == mCurrentFinancialYear && (mSelectedFinancialYearAmt ?: 0) > 70000
                        ) {
                            binding?.txtTdsWarning?.visibility = View.VISIBLE
                        } else {
                            binding?.txtTdsWarning?.visibility = View.GONE
                        }

                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                    }
                }
        }
    }

    /**
     * Re-fetches the worker on every resume, so the bank banner is checked again after returning
     * from the bank-details screen opened from this fragment.
     */
    override fun onResume() {
        super.onResume()
        if (Utilities.isOnline(activity)) viewModelWorker.getWorker(userId, false, Preferences.prefs?.getString("access_token", ""))
        else {
            Utilities.showToast(activity, "No internet, Please check your internet connection.")
        }
        Log.e("Earning", "On Resume")
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the registration in onViewCreated; events stop only when the fragment itself
        // is destroyed, not when its view is.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Find jobs posts JobPage(true) for another EventBus subscriber. The year label opens the
     * spinner dropdown. Upload bank details sets IS_FROM_PROFILE and opens NavigationActivity with
     * nav_screen 14.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtFindJobs -> {
                GardaViaFirebaseAnalytics.onFindJobClickFromEarning()
                EventBus.getDefault().post(JobPage(true))
            }

            R.id.txtSelectedFinancialYear -> {
                binding?.spnFinancialYear?.performClick()
            }
            R.id.txtUploadBankDetails -> {
                Constants.IS_FROM_PROFILE = true
                GardaViaFirebaseAnalytics.bankDetails("Earning")
                val intent = Intent(activity, NavigationActivity::class.java)
                intent.putExtra("nav_screen", 14)
                startActivity(intent)
            }
        }
    }


    /**
     * Tries the market: scheme first. If no app handles it, startActivity throws
     * ActivityNotFoundException, and the same package id is opened as a Play Store web URL
     * instead.
     */
    fun rateMe() {
        val context = activity

        context?.let {
            val packageName = it.packageName
            try {
                it.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (e: android.content.ActivityNotFoundException) {
                it.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }

    }

    /**
     * Any RefreshInvoice event, delivered on the main thread, opens the rate dialog after a 150 ms
     * delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun refreshInvoive(refresh: RefreshInvoice) {

        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            Dialogs.showAlertDialogForRate(
                activity, onRateNowClick, onRateDenyClick
            )
        }, 150)
    }


    /**
     * Builds a new adapter over the same mInvoiceList on every invoice response; if the activity
     * is null the adapter is null and the list shows nothing.
     */
    private fun setInvoiceAdapter() {
        mInvoiceAdapter = activity?.let {
            InvoicePayoutAdapter(
                it,
                mInvoiceList,
                onInvoiceClick
            )
        }
        val mLayoutManager = LinearLayoutManager(activity)
        binding?.recylerInvoice?.adapter = mInvoiceAdapter
        binding?.recylerInvoice?.layoutManager = mLayoutManager
    }

    private fun attachObservers() {
        // Codes 1000 and 1001 are handled identically by opening nav_screen 27 with the invoice
        // id. 1002 shows the server message, and any other code is ignored.
        viewModelAdvance.responseSavePaymentRequest.observe(this) {
            when (it.code) {
                1000 -> {
                    GardaViaFirebaseAnalytics.requestForAdvance(mInvoiceId?.toString())
                    val intent = Intent(activity, NavigationActivity::class.java)
                    intent.putExtra("invoice_id", mInvoiceId as Serializable?)
                    intent.putExtra("nav_screen", 27)
                    startActivity(intent)
                }
                1001 -> {
                    GardaViaFirebaseAnalytics.requestForAdvance(mInvoiceId?.toString())
                    val intent = Intent(activity, NavigationActivity::class.java)
                    intent.putExtra("invoice_id", mInvoiceId as Serializable?)
                    intent.putExtra("nav_screen", 27)
                    startActivity(intent)
                }
                1002 -> {
                    GardaViaFirebaseAnalytics.advanceLimitReached()
                    Utilities.showToast(activity, it.message ?: "")
                }
            }
        }

        // Only code 1000 shows a popup: popupType "2" gets the bottom-sheet dialog and any other
        // value gets the congo dialog. A popupType that is not numeric makes toInt throw.
        viewModelDash.responseGetPopupContent.observe(this) { data ->
            data?.let {
                if (data.code == 1000) {
                    Utilities.getPopupData()
                    if (data.response?.popupType?.toInt() == 2) {
                        Dialogs.paymentBottomDialog(
                            activity,
                            data.response?.htmlText,
                            data.response?.button,
                            data.response?.imageUrl,
                            data.response?.clickAction,
                            data.response?.configKey,
                            data.response?.configValue,
                            data.response?.popupId,
                            data.response?.templateId,
                            data.response?.jobType,
                            onPosGoldClick,
                            onCrossClick
                        )

                    } else {
                        Dialogs.congoGoldDialog(
                            activity,
                            data.response?.htmlText,
                            data.response?.button,
                            data.response?.imageUrl,
                            data.response?.clickAction,
                            data.response?.configKey,
                            data.response?.configValue,
                            data.response?.popupImageUrl,
                            data.response?.popupId,
                            data.response?.templateId,
                            data.response?.jobType,
                            false,
                            onPosGoldClick,
                        )

                    }
                }
            }
        }

        // Upcoming payouts are rebuilt on every emission, so the list is cleared first (or, while
        // the invoice request is held back, only its upcoming rows are removed) and filled with one
        // Invoices row per upcoming entry, flagged isUpcoming, placed ahead of any invoices. Only then
        // is the invoice listing requested, and its results are appended after the upcoming rows,
        // so upcoming entries always come first in the list.
        viewModel.responseUpcomingListing.observe(this) {
            Log.e("Upcoming", "Response and isApiCalled::$isApiCalled")
            if (mInvoiceList == null) {
                mInvoiceList = ArrayList<Invoices>()
            } else if (isApiCalled) {
                mInvoiceList!!.removeAll { row -> row.isUpcoming == true }
            } else {
                mInvoiceList!!.clear()
            }
            // For example, with isApiCalled true and the list [oldUpcoming, I1, I2], an emission
            // of A and B gives [I1, I2] after removeAll, and then [A, B, I1, I2] after the
            // inserts.
            it.response?.let { data ->
                if (!data.isNullOrEmpty()) {
                    var invoices: Invoices? = null
                    for (i in 0 until data.size) {
                        val iN = data[i].partnerName
                        val iS = data[i].billFrom
                        val iE = data[i].billTo
                        val iC = data[i].cutOffDate
                        val iL = data[i].logo
                        invoices = Invoices(
                            billFrom = iS,
                            billto = iE,
                            cutoffDate = iC,
                            logo = iL,
                            partnerName = iN,
                            isUpcoming = true
                        )
                        // Inserting at index i keeps the server order of upcoming rows while
                        // pushing existing invoices down behind them.
                        mInvoiceList?.add(i, invoices)
                    }
                }
            }
            if (isApiCalled.not()) {
                isApiCalled = true
                viewModel.getInvoiceListing(mFromDate, mToDate, workerId, Preferences.prefs?.getString("access_token", ""))
            } else {
                mInvoiceAdapter?.notifyDataSetChanged()
            }
            // Every emission schedules another reset, so a later emission still sees the flag
            // cleared ten seconds after the earlier one.
            Handler().postDelayed({
                isApiCalled = false
            }, 10000)
        }

        // Invoice rows are appended to whatever the upcoming observer left in the list; nothing is
        // cleared here, so two responses without a reset between them add the invoices twice.
        viewModel.responseInvoiceListing.observe(this) {
            if (it.code == 1000) {
                it.response?.response?.invoices?.let { data ->
                    if (!data.isNullOrEmpty()) {
                        mInvoiceList?.addAll(data)
                    }
                }

                // The emptiness test counts upcoming rows too, so the no-result view appears only
                // when there are neither upcoming rows nor invoices.
                if (mInvoiceList?.isEmpty() == true) {
                    binding?.recylerInvoice?.visibility = View.GONE
                    binding?.linearNoResult?.visibility = View.VISIBLE
                } else {

                    // The try covers only posting the runnable; the delayed block runs 500 ms
                    // later outside it.
                    try {
                        android.os.Handler().postDelayed({
                            binding?.recylerInvoice?.visibility = View.VISIBLE
                            // The filter reappears here only for roles other than 7, matching the
                            // hiding done in onViewCreated.
                            if (Preferences.prefs?.getInt("role_type", 4) != 7) binding?.txtFilterByDate?.visibility = View.VISIBLE
                            binding?.txtSelectedDate?.visibility = View.VISIBLE
                            binding?.linearNoResult?.visibility = View.GONE
                            Log.e("Invoice Listing", "Response and Adapter Set")
                            setInvoiceAdapter()
                        }, 500)
                    } catch (e: java.lang.Exception) {
                        e.localizedMessage
                    }
                }
            }

        }

        // Replaces the stored totals, then rebuilds the spinner from the local labels, which
        // reselects position 0.
        viewModel.responseFinancialYaer.observe(this) {
            if (it.code == 1000) {
                it.response?.let { data ->
                    if (!data.isNullOrEmpty()) {
                        Log.e("Financial Years response", "" + data.toString())
                        if (mFinancialYears == null) {
                            mFinancialYears = ArrayList<FinancialYear>()
                        } else {
                            mFinancialYears!!.clear()
                        }
                        mFinancialYears?.addAll(data)
                        setupSpinner(mFinancialYearsLocal)
                    }
                }
            }
        }

        // Only the first content entry's accountNumber decides the bank banner; an empty content
        // list leaves the views as they were.
        viewModelWorker.responseWorker.observe(this) {
            it?.let {
                if (it.code == 1000) {
                    it.response?.let { data ->
                        if (!data.content.isNullOrEmpty()) {
                            if (!data.content[0].accountNumber.isNullOrEmpty()) {
                                binding?.txtNoBankError?.visibility = View.GONE
                                binding?.imgBankError?.visibility = View.GONE
                                binding?.txtUploadBankDetails?.visibility = View.GONE
                            } else {
                                binding?.txtNoBankError?.visibility = View.VISIBLE
                                binding?.imgBankError?.visibility = View.VISIBLE
                                binding?.txtUploadBankDetails?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }

        // Errors are toasted only while the fragment is added, because LiveData can deliver them
        // when no activity is attached.
        viewModel.apiError.observe(this) { data ->
            if (this.isAdded) {
                data?.let { Utilities.showToast(activity, data) }
            }
        }

        viewModelDash.responseMarkPopupStatus.observe(this) {
        }

        // Both this loader observer and the AdvancePaymentModel one drive the same Utilities
        // loader, so a false from either hides it.
        viewModel.isLoading.observe(this) {
            if (it == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }

        viewModelAdvance.apiError.observe(this) { data ->
            if (this.isAdded) {
                data?.let { Utilities.showToast(activity, data) }
            }
        }

        viewModelAdvance.isLoading.observe(this) {
            if (it == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }
    }
}
