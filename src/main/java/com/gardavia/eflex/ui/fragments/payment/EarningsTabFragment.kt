/*
 * Drives the earnings tab: a Google-only session gets a sign-in prompt, while a logged-in worker
 * gets a tab pager (a daily earnings page for worker type 1, then invoices), an auto-scrolling
 * banner strip, a rate-card bottom sheet and a Freshchat entry point. LiveData observers are
 * attached in onCreate, before onViewCreated fires the reward-banner and rate-card requests. The
 * reward-banner response fills mBannerList, rebuilds mBannerTempList with a header item and then
 * requests top-earner banners, whose response builds the banner adapter and restarts the scroll
 * timer. The rate-card response splits clients into three lists that the bottom sheet reads when
 * opened. EventBus events can stop the timer or toggle the bank-detail error strip.
 */
package com.gardavia.eflex.ui.fragments.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.bumptech.glide.Glide
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatImageLoader
import com.freshchat.consumer.sdk.FreshchatImageLoaderRequest
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.RateCardAdapter
import com.gardavia.eflex.adapter.RateCardTaskBaseAdapter
import com.gardavia.eflex.adapter.ShiftViewPagerAdapter
import com.gardavia.eflex.adapter.TopEarnerBannerAdapter
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.AdvanceBanner
import com.gardavia.eflex.data.modal.BankDetailError
import com.gardavia.eflex.data.modal.CancelBannerTimer
import com.gardavia.eflex.data.modal.reponse.Client
import com.gardavia.eflex.data.modal.reponse.ClientResponse
import com.gardavia.eflex.data.modal.reponse.RateCard
import com.gardavia.eflex.data.modal.reponse.RateCardNew
import com.gardavia.eflex.data.modal.reponse.RewardBanner
import com.gardavia.eflex.data.modal.reponse.Slab
import com.gardavia.eflex.databinding.FragmentEarningTabBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.ratecard.RateCardModel

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EarningsTabFragment : MainFragment() {

    private var isInvoiceGenerated: Boolean? = false
    private var _binding: FragmentEarningTabBinding? = null
    private var mToken: String? = null
    /**
     * Banners received from the server; the reward-banner observer clears and refills it on each
     * success, and the top-earner observer appends to it.
     */
    private var mBannerList: java.util.ArrayList<RewardBanner>? = null
    /**
     * The list handed to TopEarnerBannerAdapter: a locally built header item first, followed by
     * server banners.
     */
    private var mBannerTempList: java.util.ArrayList<RewardBanner>? = null
    private var mAdapter: TopEarnerBannerAdapter? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mAdapterRateCard: RateCardAdapter? = null
    var mClientsRateCard: java.util.ArrayList<ClientResponse>? = null
    var mListValuesLMA: java.util.ArrayList<Slab>? = null
    var mListConversionLMA: java.util.ArrayList<Slab>? = null
    /**
     * Display strings for the slab tables, one table row per entry, rebuilt by
     * getAllocationShipMent and getConversionRate each time the rate-card sheet opens.
     */
    var mListAllocation: java.util.ArrayList<String>? = null
    var mListConversion: java.util.ArrayList<String>? = null
    var mListTemp: java.util.ArrayList<RateCard>? = null
    var mBottomDialogRateCard: BottomSheetDialog? = null
    /**
     * The three rate-card partitions filled by the rate-card observer: clients matching the name
     * literal checked there, task-based clients (non_lmd 1), and all other clients.
     */
    private var mRateCardFK: java.util.ArrayList<Client>? = null
    private var mRateCardTaskBase: java.util.ArrayList<Client>? = null
    private var mAdapterRateCardTaskBase: RateCardTaskBaseAdapter? = null
    /**
     * Views looked up from the bottom sheet's freshly inflated layout; they stay null until
     * rateCardBottomSheet has run once.
     */
    private var tblAllocateValue: TableLayout? = null
    private var tblConversion: TableLayout? = null
    private var txtFlipKart: AppCompatTextView? = null
    private var imgFkLogo: AppCompatImageView? = null
    private var recylerRateCardTaskBase: RecyclerView? = null
    private var recylerRateCard: RecyclerView? = null
    /**
     * Worker type from preferences; type 1 gets the daily earnings page and the document
     * verification checks in onViewCreated.
     */
    private var mWorkerType: Int? = null

    private var mRateCardResponse: RateCardNew? = null
    private var mRateCardClient: java.util.ArrayList<Client>? = null

    /**
     * Timer driving the banner auto-scroll; replaced by showHideAdvanceBanner and cancelled by the
     * CancelBannerTimer event and onDestroy.
     */
    private var mBannerTimer: java.util.Timer? = null
    private var mDf: DecimalFormat? = null
    private lateinit var viewModel: InvoiceModel
    private lateinit var viewModelRateCard: RateCardModel
    private lateinit var viewModelPass: ApiModel

    /**
     * Valid only after onCreateView has set _binding; reading it while _binding is null throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Appends one single-cell row per string to each slab table. Rows are added, not replaced;
     * each opening of the sheet inflates new tables, so they start empty. getAllocationShipMent
     * and getConversionRate must run first, or the lists are empty or stale and no rows are added.
     * The bgColor of -1 is the colour int for opaque white, so getTextView paints a white
     * background behind each cell.
     */
    fun addData() {
        activity?.let { activityNonNull ->
            for (i in 0 until (mListAllocation?.size ?: 0)) {
                val tblRow = TableRow(activityNonNull)
                tblRow.addView(
                    getTextView(
                        mListAllocation?.get(i) ?: "",
                        -1,
                        ContextCompat.getColor(
                            activityNonNull,
                            R.color.text_title_color
                        ),
                        12
                    )
                )
                // Each row spans the table width and wraps its text height.
                tblAllocateValue?.addView(tblRow, getTblLayoutParams())
            }

            for (i in 0 until (mListConversion?.size ?: 0)) {
                val tblRow = TableRow(activity)
                tblRow.addView(
                    getTextView(
                        mListConversion?.get(i) ?: "",
                        -1,
                        ContextCompat.getColor(
                            activityNonNull,
                            R.color.text_title_color
                        ),
                        12
                    )
                )
                tblConversion?.addView(tblRow, getTblLayoutParams())
            }
        }
    }

    /**
     * Observers are attached here, once per fragment instance and bound to the fragment's own
     * lifecycle, so they are in place before onViewCreated issues the first requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(InvoiceModel::class.java)
        viewModelPass = ViewModelProvider(this).get(ApiModel::class.java)
        viewModelRateCard = ViewModelProvider(this).get(RateCardModel::class.java)
        // Must follow the three ViewModelProvider lookups, since attachObservers reads the
        // lateinit view models.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEarningTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flags default to false; if Preferences.prefs is null both become null, neither
        // equals true, and the logged-in branch below is taken.
        val isLoggedIn = Preferences.prefs?.getBoolean("IS_LOGGED_IN", false)
        val isLoggedInGoogle = Preferences.prefs?.getBoolean("IS_GOOGLE_LOGGED_IN", false)
        when{
            (isLoggedInGoogle == true && isLoggedIn == false)-> {
                binding.txtRateCard.isVisible = false

                binding.layoutNoLogin.constraintNoLogin.isVisible = true
                binding.layoutNoLogin.txtNoLoginTag.isVisible = true

                binding.tabs.isVisible = false

                // Marks that onboarding is entered after a Google login, then opens the
                // mobile-number login flow.
                binding.layoutNoLogin.txtEnterMobile.setOnClickListener {
                    Preferences.prefs?.saveValue("IS_AFTER_GOOGLE_LOGIN", true)
                    startActivity(Intent(activity, LoginOnBoardingActivity::class.java))
                }

                binding.layoutNoLogin.txtNoLoginTag.text = "Your earnings will be shown here"
                binding.layoutNoLogin.imgNoLogin.setImageDrawable(activity?.resources?.getDrawable(R.drawable.ic_earning_no_login))
            }
            else -> {
                mDf = DecimalFormat("###.#")
                mToken = Preferences.prefs?.getString("access_token", "")
                mWorkerType = Preferences.prefs?.getInt("work_type", 0)
                val isAdhaarVerified = Preferences.prefs?.getInt("adhhar_verified", 0)
                val isPanVerified = Preferences.prefs?.getInt("pan_verified", 0)
                val isProfileVerified = Preferences.prefs?.getInt("profile_photo_verified", 0)
                // onViewCreated can run again for the same fragment when its view is recreated;
                // EventBus throws if the same subscriber is registered twice, so registration is
                // guarded.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this)
                }
                when{
                    (mWorkerType == 1 && (isAdhaarVerified != 1 || isPanVerified != 1)) -> {
                        binding.constNoAdhaar?.isVisible = true
                        binding.layoutAdhaar?.imgCross?.isVisible = false
                        binding.layoutAdhaar?.txtMsg?.text = "Please upload and verify your Aadhaar & PAN card to proceed."
                    }
                    (mWorkerType == 1 && isAdhaarVerified == 1 && isProfileVerified != 1) -> {
                        binding.constErr.isVisible = true
                        setupViewPager()
                    }
                    else -> {
                        binding.constNoAdhaar?.isVisible = false
                        setupViewPager()
                    }
                }
                setListeners()
                // One-shot flag: for type 1 the invoice page sits at index 1 (after daily
                // earnings), so the pager jumps there and the flag is reset so later views open on
                // the first page.
                if (mWorkerType == 1 && Constants.IS_INVOICE_PAGE) {
                    Constants.IS_INVOICE_PAGE = false
                    binding.viewPager.setCurrentItem(1, true)
                }
                // The reward-banner response triggers the top-earner request in turn; the
                // rate-card request runs independently and only fills data for the bottom sheet.
                viewModelPass.getRewardBanners(userId, "invoice")
                viewModelRateCard.getRateCardNew(userId, mToken)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the shared vertical selection every time this tab comes back to the foreground.
        Constants.SELECTED_VERTICALS = ""
    }

    /**
     * Opens the document upload screen (nav_screen 15) with the profile flag set, from the Aadhaar
     * prompt's update button.
     */
    private fun uploadDoc() {
        Constants.IS_FROM_PROFILE = true
        val intent = Intent(activity, NavigationActivity::class.java)
        intent.putExtra("nav_screen", 15)
        activity?.startActivity(intent)
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    private fun rateCardBottomSheet() {
        try {

            val view = activity?.layoutInflater?.inflate(R.layout.bottom_sheet_ratecard, null)

            mBottomDialogRateCard = activity?.let {
                BottomSheetDialog(
                    it,
                    R.style.SheetDialog
                )
            }
            view?.let { mBottomDialogRateCard?.setContentView(it) }

            GardaViaFirebaseAnalytics.rateCard()
            // The sheet is shown before its content is filled; the views below belong to the same
            // inflated tree, so populating them afterwards still updates the open sheet.
            mBottomDialogRateCard?.show()
            val viewDivider = view?.findViewById<View>(R.id.viewDivider)
            val card_PayableRate = view?.findViewById<CardView>(R.id.cardItem)
            recylerRateCard = view?.findViewById(R.id.recylerRateCard)
            recylerRateCardTaskBase = view?.findViewById(R.id.recylerRateCardTaskBase)
            tblAllocateValue = view?.findViewById(R.id.tblAllocateValue)
            tblConversion = view?.findViewById(R.id.tblConversion)
            txtFlipKart = view?.findViewById(R.id.txtFlipKart)
            imgFkLogo = view?.findViewById(R.id.imgLogoFK)

            when{
                (mRateCardTaskBase?.isNotEmpty() == true && mRateCardTaskBase?.get(0)?.rows?.isNotEmpty() == true) -> {
                    recylerRateCardTaskBase?.isVisible = true
                    setRateCardTaskBaseAdapter()
                }
                else -> {
                    recylerRateCardTaskBase?.isVisible = false
                }
            }
            when{
                (mRateCardFK?.isNotEmpty() == true  && mRateCardFK?.get(0)?.slabs?.isNotEmpty() == true) -> {
                    card_PayableRate?.isVisible = true
                    txtFlipKart?.text = "Flipkart LMA Rate Card"
                    Utilities.setImageByGlideRounded(activity, mRateCardFK?.get(0)?.logo, imgFkLogo)
                    // These two calls build the string lists that addData turns into table rows,
                    // so they must come before it.
                    getConversionRate(mRateCardFK?.get(0)?.slabs)
                    getAllocationShipMent(mRateCardFK?.get(0)?.slabs)
                    addData()
                }
                else -> {
                    card_PayableRate?.isVisible = false
                }
            }
            when{
                (mRateCardClient?.isNotEmpty() == true) -> {
                    recylerRateCard?.isVisible = true
                    setRateCardAdapter()
                }
                else -> {
                    recylerRateCard?.isVisible = false
                }
            }
            // Tapping the divider at the top of the sheet closes it.
            viewDivider?.setOnClickListener {
                if (mBottomDialogRateCard!=null) mBottomDialogRateCard!!.dismiss()
            }

            // Removes the background of the Material bottom-sheet container so only the inflated
            // layout's own background is drawn.
            val bottomSheet = mBottomDialogRateCard?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.background = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces a null client list with an empty one so the !! below cannot throw; a new adapter is
     * built on each sheet opening because the RecyclerView is new each time.
     */
    private fun setRateCardAdapter() {
        mRateCardClient = mRateCardClient ?: java.util.ArrayList()
        mAdapterRateCard =
            activity?.let { RateCardAdapter(it, mRateCardClient!!) }
        // A local value that shadows the field of the same name, so the banner auto-scroll keeps
        // its own layout manager.
        val mLinearLayoutManager = LinearLayoutManager(activity)
        recylerRateCard?.adapter = mAdapterRateCard
        recylerRateCard?.layoutManager = mLinearLayoutManager
    }

    private fun setRateCardTaskBaseAdapter() {
        // Same pattern as setRateCardAdapter, for the task-based clients and their own
        // RecyclerView.
        mRateCardTaskBase = mRateCardTaskBase ?: java.util.ArrayList()
        mAdapterRateCardTaskBase =
            activity?.let { RateCardTaskBaseAdapter(it, mRateCardTaskBase!!) }
        val mLinearLayoutManager = LinearLayoutManager(activity)
        recylerRateCardTaskBase?.adapter = mAdapterRateCardTaskBase
        recylerRateCardTaskBase?.layoutManager = mLinearLayoutManager
    }

    /**
     * Builds a centred table cell. A bgColor of 0 means no background; padding is applied as raw
     * pixels to top and bottom only; the text size is fixed at 12sp; a null height wraps the
     * content.
     */
    private fun getTextView(
        title: String,
        bgColor: Int,
        txtColor: Int,
        padding: Int,
        height: Int? = null
    ): TextView {
        val tv = TextView(activity)
        tv.text = title
        tv.setTextColor(txtColor)
        tv.setPadding(0, padding, 0, padding)
        if (bgColor != 0) tv.setBackgroundColor(bgColor)
        tv.textSize = 12f
        tv.gravity = Gravity.CENTER
        tv.layoutParams = getLayoutParams(height)
        return tv
    }

    /**
     * Full-width cell params; the 2 px left and top margins leave thin gaps between cells.
     */
    private fun getLayoutParams(height: Int? = null): TableRow.LayoutParams {
        val params = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            height ?: TableRow.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(2, 2, 0, 0)
        return params
    }

    private fun getTblLayoutParams(): TableLayout.LayoutParams {
        val params = TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT,
            TableLayout.LayoutParams.WRAP_CONTENT
        )
        return params
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28. Without a context
     * the density falls back to 0, so the result is 0.
     */
    private fun dpToPx(dp: Int): Int? {
        val density = context?.resources?.displayMetrics?.density ?: 0f
        return (dp.toFloat() * density + 0.5f).toInt()
    }

    /**
     * Configures Freshchat with camera and gallery attachments, routes its image loading through
     * Glide, initialises the SDK and passes a push token. It then requests the worker profile and
     * sets IS_FOR_CHAT; the responseWorker observer uses that profile to identify the user and
     * open conversations.
     */
    private fun handleChat() {
        val freshchatConfig =
            FreshchatConfig(
                resources.getString(R.string.freshchat_app_id),
                resources.getString(R.string.freshchat_app_key)
            )
        freshchatConfig.isCameraCaptureEnabled = true
        freshchatConfig.isGallerySelectionEnabled = true

        Freshchat.setImageLoader(object :
            FreshchatImageLoader {
            // Only load does work; Glide loads the request URI into the view, and nothing loads if
            // the fragment is detached.
            override fun load(
                freshchatImageLoaderRequest: FreshchatImageLoaderRequest,
                imageView: ImageView
            ) {
                // Load the image into imageView with Glide
                activity?.let {
                    Glide.with(it).load(freshchatImageLoaderRequest.uri).into(imageView)
                }
            }

            override fun fetch(freshchatImageLoaderRequest: FreshchatImageLoaderRequest) {
            }

            override fun get(freshchatImageLoaderRequest: FreshchatImageLoaderRequest): Bitmap? {
                return null
            }
        })
        context?.let { Freshchat.getInstance(it).init(freshchatConfig) }
        var deviceToken: String? = ""
        val deviceTokenTask: Task<String> = FirebaseMessaging.getInstance().getToken()
        deviceTokenTask.addOnSuccessListener { token -> deviceToken = token }
        context?.let { Freshchat.getInstance(it).setPushRegistrationToken(deviceToken ?: "") }
        Log.e("earning", "called")
        // The worker id comes from preferences, defaulting to 0 when the key is missing.
        viewModelPass.getWorker(Preferences.prefs?.getInt("id", 0), false, mToken)
        Constants.IS_FOR_CHAT = true
    }

    private fun setListeners() {
        binding.txtFillNow.setOnClickListener {
            Constants.IS_FROM_PROFILE = true
            val intent = Intent(activity, NavigationActivity::class.java)
            intent.putExtra("nav_screen", 14)
            startActivity(intent)
        }

        // The rate card button stays visible only for role_type 4; its click listener is still
        // attached in every case.
        if (Preferences.prefs?.getInt("role_type", 0) != 4) {
            binding.txtRateCard.isVisible = false
        }
        binding.txtRateCard.setOnClickListener { rateCardBottomSheet() }
        binding.layoutAdhaar.txtUpdate.setOnClickListener { uploadDoc() }
        // Closing the error strip only hides it for this view; it reappears the next time
        // onViewCreated takes the same branch.
        binding.imgErrClose.setOnClickListener { binding.constErr.isVisible = false }
    }

    /**
     * Rebuilds mListConversion as unique "min-max" strings in slab order. Example: slabs
     * (0,50,₹10), (0,50,₹12), (51,80,₹15) give ["0-50", "51-80"]. Each list is deduplicated on its
     * own, so the two tables can end up with different row counts.
     */
    private fun getConversionRate(response: java.util.ArrayList<Slab>?) {
        mListConversion = mListConversion ?: java.util.ArrayList()
        mListConversion?.clear()
        if (response?.isNotEmpty() == true) {
            for (i in response.indices) {
                mListConversion?.let {
                    val s = "${response[i].conversionMin}-${response[i].conversionMax}"
                    if (!it.contains(s)) {
                        it.add(s)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds mListAllocation as unique rupee-prefixed values; for the slabs in the example above
     * it gives ["₹10", "₹12", "₹15"].
     */
    private fun getAllocationShipMent(response: java.util.ArrayList<Slab>?) {
        mListAllocation = mListAllocation ?: java.util.ArrayList()
        mListAllocation?.clear()
        if (response?.isNotEmpty() == true) {
            for (i in response.indices) {
                mListAllocation?.let {
                    val s = "₹${response[i].value}"

                    if (!it.contains(s)) {
                        it.add(s)
                    }
                }
            }
        }
    }

    /**
     * Builds a new horizontal adapter over mBannerTempList on every top-earner response. The
     * PagerSnapHelper makes each swipe settle on one banner; attaching it again to the same
     * RecyclerView throws IllegalStateException because a fling listener is already set, so that
     * case is caught.
     */
    private fun setBannerAdapter() {
        mAdapter = activity?.let {
            TopEarnerBannerAdapter(
                it,
                mBannerTempList,
                onGetAdvanceClick,
                onEarnNowClick,
                onRewardsClick
            )
        }
        // bannerTask reads this field, so the auto-scroll always follows the most recently built
        // layout manager.
        mLinearLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.recyclerBanner.adapter = mAdapter
        binding.recyclerBanner.layoutManager = mLinearLayoutManager
        try {
            val helper = PagerSnapHelper()
            helper.attachToRecyclerView(binding.recyclerBanner)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The banner timer and the shared banner task are cancelled here. After that the task
        // cannot be scheduled again.
        mBannerTimer?.cancel()
        bannerTask?.cancel()
    }

    private fun showHideAdvanceBanner(isVisible: Boolean?) {
        // A fresh Timer is created on every call, after the previous one is cancelled. The
        // scheduled work always runs the single shared bannerTask.
        mBannerTimer?.cancel()
        mBannerTimer = null
        mBannerTimer = java.util.Timer()
        try {
            // The task starts at once and repeats every 3000 ms. java.util.Timer throws
            // IllegalStateException if the same TimerTask was already scheduled or cancelled, so
            // each call wraps bannerTask in a new TimerTask.
            mBannerTimer?.let { mBannerTimer->  mBannerTimer.schedule(object : TimerTask() { override fun run() { bannerTask?.run() } }, 0, 3000)  }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Banner callback: logs the refer-and-earn analytics event, then opens nav_screen 21. The
     * parameters match the adapter's (banner, position) callback shape and are not used.
     */
    private val onEarnNowClick = { data: RewardBanner?, pos: Int? ->
        GardaViaFirebaseAnalytics.referEarnPage(userId?.toString(),"","Earning")
        val intent = Intent(activity, NavigationActivity::class.java)
        intent.putExtra("nav_screen", 21)
        startActivity(intent)
    }

    /**
     * A banner of typeBanner 10 opens its configValue in the browser; any other type, including a
     * null banner, opens nav_screen 37.
     */
    private val onRewardsClick = { data: RewardBanner?, pos: Int? ->
        when {
            data?.typeBanner == 10 -> {
                Utilities.openBrowser(activity, data?.configValue?:"")
            }
            else -> {
                val intent = Intent(activity, NavigationActivity::class.java)
                intent.putExtra("nav_screen", 37)
                startActivity(intent)
            }
        }
    }

    /**
     * Moves the pager to index 1, the invoice page when the daily earnings tab is present.
     */
    private val onGetAdvanceClick = { data: RewardBanner?, pos: Int? ->
        GardaViaFirebaseAnalytics.getAdvanceClick("Daily Earnings")
        binding.viewPager.setCurrentItem(1, true)
    }

    /**
     * Rebuilds the carousel with a header item first, then all server banners. Only the header
     * text and the trailing number (1 here) are set; every other RewardBanner field is null.
     */
    private fun setGetAdvanceBannerList() {
        mBannerTempList = mBannerTempList ?: ArrayList()
        mBannerTempList?.clear()

        val header = activity?.resources?.getString(R.string.elgible_for_advance)
        mBannerTempList?.add(
            RewardBanner(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                header,
                null,
                null,
                null,
                null,
                1
            )
        )
        if (mBannerList?.isNotEmpty() == true) {
            mBannerTempList?.addAll(mBannerList!!)
        }

        // The adapter was given this same list, so it is told to redraw after the list is
        // refilled.
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Resets mBannerTempList to a single header item; the top-earner observer appends the server
     * banners later. Example: refer_amt 500 gives the earn string, "₹500" and the every-friend
     * string joined by spaces. The ?: 1000 applies only when amount is null, such as when
     * Preferences.prefs is null.
     */
    private fun setEarnNowBannerList() {
        if(mBannerTempList?.isNotEmpty() == true)
            mBannerTempList!!.clear()

        mBannerTempList = mBannerTempList ?: ArrayList()
        val amount = Preferences.prefs?.getInt("refer_amt", 0)
        val earn = activity?.resources?.getString(R.string.earn)
        val peopleRefer = activity?.resources?.getString(R.string.every_friend)

        val header = "$earn ₹${amount?:1000} $peopleRefer"
        mBannerTempList?.add(
            RewardBanner(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                header,
                null,
                null,
                null,
                null,
                2
            )
        )
    }


    // Scrolls the banner list one item forward, jumping back to the first item after the last one
    var bannerTask: TimerTask? = object : TimerTask() {
        // Runs on the timer thread through the wrapping task scheduled in showHideAdvanceBanner,
        // so all view work is posted to the UI thread; when the fragment is detached, activity is
        // null and nothing happens.
        override fun run() {
            activity?.runOnUiThread { try {
                // This is posted to the UI thread every 3 seconds. If the last fully
                // visible banner is not the final item, it scrolls one step forward. For example,
                // with 4 items and position 2 fully visible, it scrolls to 3. When no item is
                // fully visible, the position is -1, so the target becomes 0.
                if ((mLinearLayoutManager?.findLastCompletelyVisibleItemPosition() ?: 0) < (mAdapter?.itemCount ?: 1) - 1) {
                    // A fresh RecyclerView.State is passed because this call needs one and no
                    // layout pass is in progress.
                    mLinearLayoutManager?.smoothScrollToPosition(
                        binding.recyclerBanner,
                        RecyclerView.State(),
                        (mLinearLayoutManager?.findLastCompletelyVisibleItemPosition() ?: 0) + 1
                    )
                }  else {

                    // Reached only when the position is at or beyond the last index. Example: 4
                    // items with position 3 fully visible gives true, so the strip jumps back to
                    // the start.
                    val finalLastVisibleItemPosition: Boolean? = mLinearLayoutManager?.findLastCompletelyVisibleItemPosition()?.equals((mAdapter?.itemCount ?: 1) - 1)

                    if(finalLastVisibleItemPosition==true) {
                        // The jump back to position 0 is posted to the UI thread.
                        activity?.runOnUiThread { mLinearLayoutManager?.scrollToPosition(0) }
                    }
                }
            }catch (e: NullPointerException){
                // Reading binding while _binding is null throws NullPointerException; it is caught
                // here and only printed.
                e.printStackTrace()
            }
            }
        }
    }

    /**
     * Builds the pager pages: type 1 workers get daily earnings then invoices, everyone else only
     * invoices. The offscreen limit keeps the neighbouring pages alive. The literal title is used
     * only when the activity resources are unavailable.
     */
    private fun setupViewPager() {
        val viewPagerAdapter = ShiftViewPagerAdapter(childFragmentManager)
        when(mWorkerType){
            1 -> {
                viewPagerAdapter.addFragment(
                    DailyEarningsFragment(),
                    activity?.resources?.getString(R.string.daily_earning) ?: "Daily Earning *"
                )
                binding.viewPager.offscreenPageLimit = 2
            }
            else -> {
                binding.viewPager.offscreenPageLimit = 1
            }
        }


        viewPagerAdapter.addFragment(
            InvoiceFragment(),
            this.getString(R.string.my_invoice)
        )

        binding.viewPager.adapter = viewPagerAdapter
        // The tab strip mirrors the pager's pages and uses their titles.
        binding.tabs.setupWithViewPager(binding.viewPager)
    }

    /**
     * Stops the current timer only; bannerTask itself is left intact, so a later
     * showHideAdvanceBanner restarts scrolling with a new Timer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cancelTimer(cancel: CancelBannerTimer) {
        mBannerTimer?.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showAdvanceBanner(advanceBanner: AdvanceBanner) {
    }

    /**
     * Shows or hides the bank-detail error strip according to each event; EventBus delivers the
     * event on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bankDetailError(error: BankDetailError) {

        if (error.isDetailNotFilled) {
            binding.constraintBankError.isVisible = true
        } else
            binding.constraintBankError.isVisible = false
    }

    @SuppressLint("SetTextI18n")
    private fun attachObservers() {
        viewModel.responseTopEarner.observe(this) {
            if (it.code == 1000) {
                if (it.response?.isNotEmpty() == true) {
                    mBannerList = mBannerList ?: java.util.ArrayList()
                    mBannerList?.addAll(it.response!!)

                    mBannerTempList?.addAll(mBannerList!!)
                }
                // Runs on every successful response, even an empty one, so the carousel is always
                // rebuilt and the scroll timer restarted.
                setBannerAdapter()
                showHideAdvanceBanner(false)
            }
        }

        // Splits clients into three lists. Example: clients [A with non_lmd 1, B whose name
        // matches the literal below in any case, C] give task-based [A], matching [B] and generic
        // [C]. An empty client list skips the clearing, so the previous split stays.
        viewModelRateCard.responseRateCardNew.observe(this) {
            if (it.code == 1000) {
                when{
                    (it.response?.clients?.isNotEmpty() == true) -> {
                        mRateCardResponse = it.response

                        mRateCardClient = mRateCardClient ?: java.util.ArrayList()
                        mRateCardClient!!.clear()

                        mRateCardFK = mRateCardFK ?: java.util.ArrayList()
                        mRateCardFK!!.clear()

                        mRateCardTaskBase = mRateCardTaskBase ?: java.util.ArrayList()
                        mRateCardTaskBase!!.clear()

                        for (i in 0 until (mRateCardResponse?.clients?.size ?: 0)) {
                            // A missing non_lmd counts as 0, so such clients fall into the name
                            // check.
                            val isNonLmd = mRateCardResponse?.clients?.get(i)?.non_lmd?:0
                            if(isNonLmd == 1){
                                mRateCardTaskBase?.add(mRateCardResponse?.clients?.get(i)!!)
                            }else{
                                if(mRateCardResponse?.clients?.get(i)?.name?.equals("FLIPKART", true) == true){
                                    mRateCardFK?.add(mRateCardResponse?.clients?.get(i)!!)
                                }else
                                    mRateCardClient?.add(mRateCardResponse?.clients?.get(i)!!)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        // Clears and refills mBannerList, resets the carousel list to its header item, then
        // requests top earners; the top-earner observer appends mBannerList after that header.
        viewModelPass.responseRewardBanner.observe(this) {
            if (it.code == 1000) {
                mBannerList = mBannerList ?: java.util.ArrayList()
                mBannerList!!.clear()

                if (it.response?.isNotEmpty() == true) {
                    mBannerList?.addAll(it.response!!)
                }
                setEarnNowBannerList()
                viewModel.getTopEarnerBanner(userId)
            }
        }

        // Acts only while IS_FOR_CHAT is set by handleChat and the fragment is attached. Clearing
        // the flag first means a later emission of the same LiveData does not reopen chat.
        viewModelPass.responseWorker.observe(this){
            if(it?.code==1000) {
                if (it.response?.content?.isNotEmpty() == true && Constants.IS_FOR_CHAT && activity!=null) {
                    Constants.IS_FOR_CHAT =false
                    val freshchatUser = Freshchat.getInstance(requireActivity()).user
                    freshchatUser.firstName = it.response?.content!![0].firstName
                    freshchatUser.lastName = it.response?.content!![0].lastName
                    // Uses the first profile in content, with 91 as the phone country code.
                    freshchatUser.setPhone("91", it.response?.content!![0].phoneNumber)
                    // The MethodNotAllowedException cases here and below are only printed, so the
                    // flow still reaches showConversations.
                    try {
                        val freshchat = Freshchat.getInstance(requireActivity())
                        freshchat.user = freshchatUser
                    } catch (e: MethodNotAllowedException) {
                        e.printStackTrace()
                    }
                    val tags: MutableMap<String, String> =
                        java.util.HashMap()
                    tags["User Type"] = "Worker"
                    tags["Gender"] = it.response?.content!![0].gender ?: ""
                    tags["User Id"] = it.response?.content!![0].userId?.toString() ?: ""
                    tags["Worker Id"] = workerId?.toString() ?: ""
                    try {
                        Freshchat.getInstance(requireActivity()).setUserProperties(tags)
                    } catch (e: MethodNotAllowedException) {
                        e.printStackTrace()
                    }
                    // Conversations are filtered to the "og_business" tag, and "GardaVia Support" is
                    // shown as the title.
                    val tags1: MutableList<String> = java.util.ArrayList()
                    tags1.add("og_business")
                    val conversationOptions: ConversationOptions =
                        ConversationOptions().filterByTags(
                            tags1,
                            "GardaVia Support"
                        )
                    // Identifies the chat user by userId, or by an empty string when it is null;
                    // no restore id is passed.
                    Freshchat.getInstance(requireActivity())
                        .identifyUser(userId?.toString() ?: "", null)
                    Freshchat.showConversations(requireActivity(), conversationOptions)
                }
            }
        }

        // Error messages are shown as toasts only while the fragment is attached.
        viewModel.apiError.observe(this) { msj ->
            msj?.let { if (isAdded) Utilities.showToast(activity, it) }
        }

        // A true value shows the shared loader; false or null hides it.
        viewModel.isLoading.observe(this) {
            if (it == true) Utilities.showLoader(activity)
            else Utilities.hideLoader()
        }
    }

}
