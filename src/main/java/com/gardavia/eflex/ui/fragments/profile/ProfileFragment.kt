/*
 * Shows the worker's profile screen: completion progress, photo verification status, menu rows
 * that open other screens, and a card of pending jobs. Observers on the activity-scoped ApiModel
 * are attached in onCreate. Each onResume either shows a login overlay for a Google-only session
 * or asks the model to refetch the job list and profile, and those responses redraw the view.
 * Clicks go through one onClick that checks connectivity, sets shared flags in Constants and
 * usually starts NavigationActivity with a nav_screen extra. Chat reuses the profile request:
 * chatClickHandling sets Constants.IS_FOR_CHAT, so the next profile response opens a Freshchat
 * conversation instead of redrawing the profile.
 */
package com.gardavia.eflex.ui.fragments.profile

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.bumptech.glide.Glide
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatImageLoader
import com.freshchat.consumer.sdk.FreshchatImageLoaderRequest
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.AppliedTCSJobAdapter
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.reponse.ActiveJob
import com.gardavia.eflex.data.modal.reponse.UserProfile
import com.gardavia.eflex.databinding.FragmentProfileNewBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.network_state.NetWorkManger
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.TCSFlowActivity
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.web_view.MyWebViewClient

/**
 * Implements View.OnClickListener itself, so setListeners can hand this fragment to every row and
 * all clicks meet in one onClick that switches on the view id.
 */
class ProfileFragment : MainFragment(), View.OnClickListener {

    /**
     * Obtained with requireActivity() as the scope, so this instance outlives the fragment's view
     * and is the same one any other part of the host activity gets for ApiModel.
     */
    private lateinit var viewModel: ApiModel

    /**
     * Set in onCreateView and cleared in onDestroyView. Code that can run after the view is gone,
     * such as the delayed banner close, reads this nullable field instead of binding, which would
     * throw.
     */
    private var _binding: FragmentProfileNewBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Reread from preferences on every onResume just before the job list is fetched with it. The
     * default is an empty string when no token is stored.
     */
    private var mToken: String? = null
    /**
     * Last profile drawn on screen. It is only assigned outside the chat path, and the My Account
     * row does nothing while it is still null.
     */
    private var userProfile: UserProfile? = null
    /**
     * Tooltip text chosen by setProfileStatus. It is shown when the status icon or label is
     * tapped.
     */
    private var mProfileStatusMsg: String? = null
    /**
     * Created on the first non-empty response, then cleared and refilled on later ones. The
     * adapter built from it therefore holds only the filtered jobs of the latest response.
     */
    private var mAppliedJobList: ArrayList<ActiveJob>? = null
    /**
     * Replaced each time a policy sheet opens. The close icon dismisses whichever dialog this
     * field holds when the icon is tapped.
     */
    var mBottomDialogPrivacyPolicy: BottomSheetDialog? = null

    /**
     * Passed to AppliedTCSJobAdapter. The position argument is ignored. The job's TCS status, id,
     * city and reapply flag become extras for TCSFlowActivity, and any missing nested object
     * yields a null extra.
     */
    private val onJobClick: (ActiveJob?, Int) -> Unit = { activeJob, integer ->
        val intent = Intent(activity, TCSFlowActivity::class.java)
        intent.putExtra("tcs_flow_page", activeJob?.job_application_details?.tcsAppStatus)
        intent.putExtra("job_id_intent", activeJob?.job_detail?.jobId)
        intent.putExtra("job_city_intent", activeJob?.job_detail?.city)
        intent.putExtra("job_reapply_intent", activeJob?.job_detail?.reapply)
        startActivity(intent)
    }

    /**
     * Hides the dimming shadow and stores IS_AFTER_GOOGLE_LOGIN before opening the login flow.
     * These are the same steps the login button wired in onResume takes.
     */
    private val onLoginClick: () -> Unit = {
        binding.viewShadow.visibility = View.GONE
        Preferences.getPrefs()?.saveValue("IS_AFTER_GOOGLE_LOGIN", true)
        val intent = Intent(activity, LoginOnBoardingActivity::class.java)
        startActivity(intent)
    }

    /**
     * Hides the shadow before handing logout to Utilities.logoutUser with the current activity.
     */
    private val onLogoutClick: () -> Unit = {
        binding.viewShadow.visibility = View.GONE
        Utilities.logoutUser(activity = activity)
    }

    /**
     * Routes the general dialog's action to signOut, which clears all preferences and restarts the
     * task at login.
     */
    private val onGeneralDailogClick: () -> Unit = {
        signOut()
    }

    /**
     * Observers use the fragment as owner, so LiveData delivers only while the fragment is at
     * least started. That falls inside the window where binding is valid. Attaching here registers
     * each observer once per fragment, not once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[ApiModel::class.java]
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentProfileNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Default texts are set before listeners are wired. Real profile values arrive later from
        // the profile observer.
        setInitialValue()
        setListeners()
    }

    /**
     * Consumes one-shot flags left in Constants by other screens, then chooses between the login
     * overlay and a fresh data load.
     */
    override fun onResume() {
        super.onResume()
        Log.e("on Resume", "profile page")
        // Each flag is reset before its performClick so the redirect happens only once. The click
        // still goes through onClick, so it opens the applied jobs screen only when connected.
        if (Constants.IS_FROM_FORM_SUBMITTED || Constants.IS_FOR_APPLIED){
            Constants.IS_FROM_FORM_SUBMITTED = false
            Constants.IS_FOR_APPLIED = false
            binding.layoutProfileData.constrntApplied.performClick()
        }
        // Same one-shot pattern: clearing IS_FROM_FORM_DOC_SIGN first keeps the service agreement
        // screen from reopening on the next resume.
        if (Constants.IS_FROM_FORM_DOC_SIGN){
            Constants.IS_FROM_FORM_DOC_SIGN = false
            binding.txtServiceAgreement.performClick()
        }
        mToken = Preferences.getPrefs()?.getString("access_token", "")
        val isGoogleLoggedIn =
            Preferences.getPrefs()?.getBoolean("IS_GOOGLE_LOGGED_IN", false)
        val isUserLoggedIn = Preferences.getPrefs()?.getBoolean("IS_LOGGED_IN", false)
        // Only an explicit Google-true and login-false pair shows the overlay. If preferences are
        // unavailable, both values are null and the else branch fetches data.
        if (isGoogleLoggedIn == true && isUserLoggedIn == false) {
            binding.viewShadow.visibility = View.VISIBLE
            binding.rltNoLogin.visibility = View.VISIBLE
            binding.layoutNoLogin.txtLogout.visibility = View.VISIBLE
            binding.layoutNoLogin.imgCross.visibility = View.GONE
            // This listener is set again on every resume in this state. It stores
            // IS_AFTER_GOOGLE_LOGIN before starting the login flow.
            binding.layoutNoLogin.txtLogin.setOnClickListener {
                Preferences.getPrefs()?.saveValue("IS_AFTER_GOOGLE_LOGIN", true)
                val intent = Intent(activity, LoginOnBoardingActivity::class.java)
                startActivity(intent)
            }
        } else {
            // Both results come back through the observers from attachObservers. IS_FOR_CHAT is
            // reset here, so a profile response that arrives after this line is drawn on screen
            // instead of opening chat.
            viewModel.fetchActiveJobList(userId, mToken)
            viewModel.getUserProfileById(userId)
            Constants.IS_FOR_CHAT = false

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. After this, only _binding may be read safely.
        _binding = null
    }

    /**
     * The progress label starts at 0% until a profile response replaces it. If role_type is
     * missing, the default of 4 keeps leadUser visible. Only a stored 7 hides it.
     */
    private fun setInitialValue() {
        binding.txtTitle.text = getString(R.string.profile)
        binding.layoutProfileData.layoutProfilePic.txtProgress.text = "0%"
        binding.txtVersion.text = "v${activity?.let { Utilities.appVersion(it) }}"
        if (Preferences.getPrefs()?.getInt("role_type", 4) == 7) {
            binding.leadUser.visibility = View.GONE
        }
    }

    /**
     * Every view here shares onClick. A view whose id has no branch there only sets the Constants
     * flags when tapped.
     */
    private fun setListeners() {
        binding.apply {
            rltMyAccount.setOnClickListener(this@ProfileFragment)
            rltDocuments.setOnClickListener(this@ProfileFragment)
            rltBank.setOnClickListener(this@ProfileFragment)
            txtBonus.setOnClickListener(this@ProfileFragment)
            txtReferEarn.setOnClickListener(this@ProfileFragment)
            txtMyCertificate.setOnClickListener(this@ProfileFragment)
            txtIDCard.setOnClickListener(this@ProfileFragment)
            txtSettings.setOnClickListener(this@ProfileFragment)
            txtNeedHelp.setOnClickListener(this@ProfileFragment)
            txtTerms.setOnClickListener(this@ProfileFragment)
            txtPolicy.setOnClickListener(this@ProfileFragment)
            txtServiceAgreement.setOnClickListener(this@ProfileFragment)
            txtAttendance.setOnClickListener(this@ProfileFragment)
            layoutNoLogin.txtLogout.setOnClickListener(this@ProfileFragment)
            layoutProfileData.constrntApplied.setOnClickListener(this@ProfileFragment)
            layoutProfileData.constrntFaq.setOnClickListener(this@ProfileFragment)
            layoutProfileData.constrntChat.setOnClickListener(this@ProfileFragment)
            layoutProfileData.txtProfileStatus.setOnClickListener(this@ProfileFragment)
            layoutProfileData.imgProfileStatus.setOnClickListener(this@ProfileFragment)
            // Taps on the two container backgrounds reach onClick, where they hide any open
            // tooltip.
            constraintRoot.setOnClickListener(this@ProfileFragment)
            constraintMain.setOnClickListener(this@ProfileFragment)
            snackSuccess.ivClose.setOnClickListener(this@ProfileFragment)
        }
    }

    /**
     * Chooses the status label, icon and tooltip text from profileVerified, then may override them
     * based on the photo and Aadhaar state. Example: verified 1, a non-empty photo URL and
     * aadhaarStatus 0 first shows Verified, then ends as Verification Pending with the Aadhaar
     * message.
     */
    private fun setProfileStatus(profileVerified: Int?, aadhaarStatus: Int?, profilePhotoUrl: String?) {

        // Stores the Aadhaar status as received, which may be null, for other screens to read.
        Preferences.getPrefs()?.saveValue("adhhar_verified", aadhaarStatus)
        binding.layoutProfileData.txtProfileStatus.background =
            activity?.let { ContextCompat.getDrawable(it, R.drawable.dashed_line_black) }
        // A value other than 0, 1, 2 or null matches no branch. The label, icon and message then
        // stay as the last call left them.
        when (profileVerified) {

            0 -> {
                binding.layoutProfileData.txtProfileStatus.text = "Verification in progress"
                binding.layoutProfileData.imgProfileStatus.setImageResource(R.drawable.ic_info_yellow)
                mProfileStatusMsg =
                    "Your photo is under verification from Admin. Once verified, it will be updated in your profile"
            }

            2 -> {
                binding.layoutProfileData.imgProfileStatus.setImageResource(R.drawable.ic_large_cross)
                binding.layoutProfileData.txtProfileStatus.text = "Rejected"
                mProfileStatusMsg =
                    "Your profile photo has been rejected by the admin. Your attendance will not be verified from now on."
            }

            1 -> {
                // Removing these listeners disables the tooltip. Only setListeners adds them back,
                // on a new view, so later responses on the same view leave them off.
                binding.layoutProfileData.imgProfileStatus.setOnClickListener(null)
                binding.layoutProfileData.txtProfileStatus.setOnClickListener(null)
                binding.layoutProfileData.txtProfileStatus.background = null
                binding.layoutProfileData.imgProfileStatus.setImageResource(R.drawable.ic_green_check_small)
                binding.layoutProfileData.imgProfileStatus.setColorFilter(
                    activity?.resources?.getColor(
                        R.color.pigment_green
                    )!!, PorterDuff.Mode.SRC_ATOP
                )
                binding.layoutProfileData.txtProfileStatus.text = "Verified"
                mProfileStatusMsg = "Your photo has been Verified"
            }

            null -> {
                binding.layoutProfileData.imgProfileStatus.setImageResource(R.drawable.ic_info_yellow)
                binding.layoutProfileData.imgProfileStatus.setColorFilter(
                    activity?.resources?.getColor(
                        R.color.quantum_orange
                    )!!, PorterDuff.Mode.SRC_ATOP
                )
                binding.layoutProfileData.txtProfileStatus.text = "Verification Pending"
                mProfileStatusMsg = "Add profile photo and get it verified to proceed further"
            }
        }

        // Runs after the when block and overrides its result. Any photo URL combined with an
        // Aadhaar status other than 1 shows pending, even when the photo itself is verified.
        if ((!profilePhotoUrl.isNullOrEmpty()) && aadhaarStatus != 1) {
            binding.layoutProfileData.imgProfileStatus.setImageResource(R.drawable.ic_info_yellow)
            binding.layoutProfileData.imgProfileStatus.setColorFilter(
                activity?.resources?.getColor(
                    R.color.quantum_orange
                )!!, PorterDuff.Mode.SRC_ATOP
            )
            binding.layoutProfileData.txtProfileStatus.text = "Verification Pending"
            mProfileStatusMsg = "To verify, add and verify your Aadhaar Card in My Documents section"
        }

    }

    /**
     * Registers both handlers once. They run on every value the model posts.
     */
    private fun attachObservers() {

        // Only code 1000 is handled. Any other code leaves the job card as it was.
        viewModel.responseActiveJobList.observe(this) { response ->
            if (response.code == 1000) {
                val list = response.response
                if (!list.isNullOrEmpty()) {
                    if (mAppliedJobList == null) {
                        mAppliedJobList = ArrayList()
                    } else {
                        mAppliedJobList?.clear()
                    }
                    // Keeps jobs of company 214 that are not in application status 35 and whose TCS status is below 3
                    for (i in list.indices) {
                        if (list[i].job_detail?.companyId == 214) {
                            if (list[i].job_application_details?.applicationStatus != 35) {
                                if ((list[i].job_application_details?.tcsAppStatus ?: 0) < 3) {
                                    mAppliedJobList?.add(list[i])
                                }
                            }
                        }
                    }
                    // A new adapter and layout manager are set on each non-empty result. The old
                    // adapter is replaced, not updated.
                    if (!mAppliedJobList.isNullOrEmpty()) {
                        binding.constraintTcsJobs.visibility = View.VISIBLE
                        binding.imgIcon.visibility = View.VISIBLE
                        val adapter = AppliedTCSJobAdapter(mAppliedJobList, onJobClick)
                        val manager = LinearLayoutManager(activity)
                        binding.recylerActiveJobs.layoutManager = manager
                        binding.recylerActiveJobs.adapter = adapter
                    } else {
                        binding.constraintTcsJobs.visibility = View.GONE
                        binding.imgIcon.visibility = View.GONE
                    }
                } else {
                    // A null or empty response list hides the card and icon. The same happens when
                    // the filter above leaves nothing.
                    binding.constraintTcsJobs.visibility = View.GONE
                    binding.imgIcon.visibility = View.GONE
                }
            }
        }

        // Updates stored values and the status on every code-1000 response, then either opens chat
        // or redraws the profile.
        viewModel.responseUserProfile.observe(this) { response ->
            if (response.code == 1000) {
                val userData = response.response
                if (userData != null) {
                    // Null values are stored as 0, so readers of these preferences always find a
                    // value after a response.
                    Preferences.getPrefs()?.saveValue("verification_countdown", userData.verificationCountdown?:0)
                    Preferences.getPrefs()?.saveValue("Profile_percentage", userData.profilePercentage?:0)
                    // The banner needs 100 percent, tcsApplicationStatus 24, and
                    // IS_FROM_PROFILE_COMPLETE still false. The flag is set before showing, so the
                    // banner appears once until something resets that flag.
                    if ((userData.profilePercentage ?: "0").toInt() == 100 && !Constants.IS_FROM_PROFILE_COMPLETE && userData.tcsApplicationStatus == 24){
                        Constants.IS_FROM_PROFILE_COMPLETE = true
                        binding.snackSuccess.root.visibility = View.VISIBLE
                        binding.snackSuccess.txtTitle.visibility = View.GONE
                        setMsgForAppliedJob()
                        // After 4000 ms the close icon is clicked through _binding, so nothing
                        // happens if the view is gone by then. The click goes through onClick,
                        // which hides the banner only while connected.
                        val handler = Handler()
                        handler.postDelayed({
                            _binding?.let { it.snackSuccess.ivClose.performClick() }
                        }, 4000)
                    }
                    // Runs on both the chat and the redraw path, so the status tooltip stays
                    // current even when the screen is not redrawn.
                    setProfileStatus(userData.profileVerified, userData.aadhaarStatus,userData.profilePic)
                    Preferences.getPrefs()?.saveValue("pan_verified", userData.panStatus)

                    // Reached only after chatClickHandling set the flag. It is cleared first so
                    // later profile responses take the redraw path.
                    if (Constants.IS_FOR_CHAT) {
                        Constants.IS_FOR_CHAT = false
                        val user = activity?.let { Freshchat.getInstance(it).user }
                        user?.setFirstName(userData.fullName)
                        user?.setLastName(userData.fullName)
                        // The number is registered with the +91 country code and the profile's
                        // phone number as given.
                        user?.setPhone("+91", userData.phoneNumber)
                        // A MethodNotAllowedException from setUser is printed. Setting properties
                        // and opening the conversation still go ahead.
                        try {
                            activity?.let { Freshchat.getInstance(it).setUser(user!!) }
                        } catch (e: MethodNotAllowedException) {
                            e.printStackTrace()
                        }

                        // All values are strings. A missing gender, user id or workerId becomes an
                        // empty string.
                        val map = HashMap<String, String>()
                        val userType = map.put("User Type", "Worker")
                        val gender = map.put("Gender", userData.gender ?: "")
                        val userIdEntry = map.put("User Id", "${userData.userId ?: ""}")
                        val workerIdEntry = map.put("Worker Id", "${workerId ?: ""}")

                        try {
                            activity?.let {
                                Freshchat.getInstance(it).setUserProperties(map)
                            }
                        } catch (e: MethodNotAllowedException) {
                            e.printStackTrace()
                        }

                        val tags: MutableList<String> = ArrayList()
                        val tag1 = "Og_worker"
                        tags.add(tag1)
                        // Limits the conversation list to channels tagged Og_worker and gives the
                        // filtered view its title.
                        val conversationOptions =
                            ConversationOptions().filterByTags(tags, "GardaVia Support")
                        activity?.let {
                            // Identifies the chat user by userId, using an empty string when it is
                            // null. The second argument passes no restore id.
                            Freshchat.getInstance(it).identifyUser("${userId ?: ""}", null)
                        }
                        activity?.let {
                            Freshchat.showConversations(it, conversationOptions)
                        }
                    } else {
                        // Only this path updates userProfile, so My Account keeps the profile from
                        // the last redraw rather than one fetched for chat.
                        this.userProfile = userData
                        setProfileData(userProfile)
                    }
                }
            }
        }
    }

    /**
     * Shows the banner text with the title color across the whole sentence and the phrase Applied
     * Jobs in bold. In this sentence the phrase starts at index 30, so bold covers 30 up to 42,
     * exclusive.
     */
    private fun setMsgForAppliedJob() {
        // The top margin is zeroed because the banner title is hidden in this case.
        val params = binding.snackSuccess.txtDetail.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = 0
        binding.snackSuccess.txtDetail.layoutParams = params
        val spannableString = SpannableString("Congratulations! Please go to Applied Jobs to proceed further.")

        val color = activity?.let { ContextCompat.getColor(it, R.color.text_title_color) }
        spannableString.setSpan(
            ForegroundColorSpan(color!!), 0, "Congratulations! Please go to Applied Jobs to proceed further.".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        var startIndexOfLink =  "Congratulations! Please go to Applied Jobs to proceed further.".indexOf("Applied Jobs", 0)
        // indexOf returns -1 only if the phrase is absent. The color span then stays and no bold
        // span is added.
        if (startIndexOfLink != -1) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), // Apply bold font style
                startIndexOfLink,
                startIndexOfLink + "Applied Jobs".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.snackSuccess.txtDetail.text = spannableString
    }

    /**
     * Fills the header and menu hints from a profile. Any percent sign is stripped before parsing,
     * so both 75 and 75% set the bar to 75. Non-numeric text leaves the bar unchanged.
     */
    private fun setProfileData(userData: UserProfile?) {
        userData?.profilePercentage?.replace("%", "")?.toIntOrNull()?.let {
            binding.layoutProfileData.layoutProfilePic.progressProfile.progress =
                it
        }
        binding.layoutProfileData.layoutProfilePic.txtProgress.text =
            "${userData?.profilePercentage}%"
        // Glide only runs when a picture URL exists. Otherwise the image view keeps its current
        // content.
        if (userData?.profilePic != null) {
            Utilities.setImageByGlideRounded(
                activity,
                userData.profilePic,
                binding.layoutProfileData.layoutProfilePic.imgProfile
            )
        }
        binding.layoutProfileData.txtWorkerName.text = userData?.fullName
        // No branch sets these views visible again. Once hidden, id and mobile stay gone on this
        // view even if a later response has values.
        if (!userData?.gardaviaId.isNullOrEmpty()) {
            binding.layoutProfileData.txtId.text = userData?.gardaviaId
        } else {
            binding.layoutProfileData.txtId.visibility = View.GONE
        }
        if (!userData?.phoneNumber.isNullOrEmpty()) {
            binding.layoutProfileData.txtMobile.text = userData?.phoneNumber
        } else {
            binding.layoutProfileData.txtMobile.visibility = View.GONE
        }

        // Only exactly 1 counts as filled. Null or any other value adds the orange info icon at
        // the end of the bank row.
        if (userData?.isBankFilled != 1) {
            binding.txtBankDetails.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_bank_details,
                0,
                R.drawable.ic_info_orange,
                0
            )
        } else {
            binding.txtBankDetails.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_bank_details,
                0,
                0,
                0
            )
        }

        // Same rule for documents: anything but 1 shows the trailing info icon.
        if (userData?.isDocumentFilled != 1) {
            binding.txtDocumentDetails.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_documents,
                0,
                R.drawable.ic_info_orange,
                0
            )
        } else {
            binding.txtDocumentDetails.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_documents,
                0,
                0,
                0
            )
        }

        // Same rule for the account details row.
        if (userData?.isMyDetailFiled != 1) {
            binding.txtMyAccount.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_my_account,
                0,
                R.drawable.ic_info_orange,
                0
            )
        } else {
            binding.txtMyAccount.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_my_account,
                0,
                0,
                0
            )
        }
    }

    /**
     * When offline, a click only shows a toast. When online, every click first sets
     * IS_FROM_PROFILE and NAVIGATION_SCREEN, even clicks that only toggle the tooltip or the
     * banner.
     */
    override fun onClick(v: View?) {

        if (NetWorkManger.isDisconnected) {
            Utilities.showToast(activity, "No internet, Please check your internet connection.")
            return
        } else {
            Constants.IS_FROM_PROFILE = true
            Constants.NAVIGATION_SCREEN = "Profile Fragment"

            // Navigation rows put a nav_screen number into a bundle for NavigationActivity. The
            // remaining branches open chat, policy sheets or sign-out, or change visibility in
            // place.
            when (v?.id) {

                R.id.rltMyAccount -> {

                    // The profile goes along as a Serializable. The tap is ignored until the first
                    // profile response has been drawn.
                    if (userProfile != null) {
                        val bundle = Bundle()
                        bundle.putSerializable("user_profile", userProfile)
                        bundle.putInt("nav_screen", 43)
                        redirectionFromProfile(bundle)
                    }
                }
                R.id.rltDocuments -> {
                    val bundle = Bundle()
                    bundle.putInt("nav_screen", 15)
                    redirectionFromProfile(bundle)
                }

                R.id.rltBank -> {
                    val bundle = Bundle()
                    bundle.putInt("nav_screen", 14)
                    redirectionFromProfile(bundle)
                }

                R.id.txtBonus -> {
                    val bundle = Bundle()
                    bundle.putInt("nav_screen", 37)
                    redirectionFromProfile(bundle)
                }

                R.id.txtMyCertificate -> {
                    GardaViaFirebaseAnalytics.certificateProfile()
                    val bundle = Bundle()
                    bundle.putInt("nav_screen", 44)
                    redirectionFromProfile(bundle)
                }

                R.id.txtAttendance -> {
                    GardaViaFirebaseAnalytics.onMyAttendance()
                    val bundle = Bundle()
                    bundle.putInt("nav_screen", 47)
                    redirectionFromProfile(bundle)
                }

                R.id.txtServiceAgreement -> {
                    GardaViaFirebaseAnalytics.serviceAgreementProfile()
                    val bundle = Bundle()
                    bundle.putInt("nav_screen", 25)
                    redirectionFromProfile(bundle)
                }

                R.id.txtIDCard -> {
                    GardaViaFirebaseAnalytics.idCardProfile()
                    val bundle = Bundle()
                    bundle.putInt("nav_screen", 45)
                    redirectionFromProfile(bundle)
                }

                R.id.txtSettings -> {
                    val bundle = Bundle()
                    bundle.putInt("nav_screen", 41)
                    redirectionFromProfile(bundle)
                }

                // Chat does not open directly. It starts the profile request that the observer
                // turns into a conversation.
                R.id.constrntChat -> {
                    GardaViaFirebaseAnalytics.onNeedHelpClick()
                    chatClickHandling()
                }

                // Both policy pages load from the app's bundled assets, so the sheet needs no
                // network to show them.
                R.id.txtTerms -> {
                    showBottomSheetPolicy("file:///android_asset/privacy_policy/terms.html")
                }

                R.id.txtPolicy -> {
                    showBottomSheetPolicy("file:///android_asset/privacy_policy/policy.html")
                }

                // This id belongs to the overlay's logout text. Here it clears all preferences,
                // unlike onLogoutClick, which uses Utilities.logoutUser.
                R.id.txtLogout -> {
                    signOut()
                }

                R.id.txtReferEarn -> {
                    GardaViaFirebaseAnalytics.referEarnPageProfile()
                    val bundle = Bundle()
                    bundle.putInt("nav_screen", 21)
                    redirectionFromProfile(bundle)
                }

                R.id.constrntFaq -> {
                    val bundle = Bundle()
                    bundle.putInt("nav_screen", 9)
                    redirectionFromProfile(bundle)
                }
                R.id.constrntApplied -> {
                    val bundle = Bundle()
                    bundle.putInt("nav_screen", 35)
                    redirectionFromProfile(bundle)
                }
                R.id.constraintRoot, R.id.constraintMain -> {
                    binding.layoutProfileData.layoutTooltip.root.visibility = View.GONE
                }
                // The tooltip shows whatever setProfileStatus chose last. It is null before the
                // first profile response.
                R.id.imgProfileStatus, R.id.txtProfileStatus -> {
                    binding.layoutProfileData.layoutTooltip.txtTooltipMsg.text = mProfileStatusMsg
                    binding.layoutProfileData.layoutTooltip.root.visibility = View.VISIBLE
                }
                R.id.ivClose -> {
                    binding.snackSuccess.root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * All values are cleared first, so logged_out is the only key this call leaves behind.
     */
    private fun signOut() {

        Preferences.getPrefs()?.clearAllValue()
        Preferences.getPrefs()?.saveValue("logged_out", true)

        exit()
    }

    /**
     * The task is cleared, so back from login returns to no screen of the signed-out user.
     */
    private fun exit() {

        val intent = Intent(activity, LoginOnBoardingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity?.startActivity(intent)
        activity?.finish()
    }

    /**
     * requireActivity throws if the fragment is detached, so callers run only from live click
     * handlers.
     */
    private fun redirectionFromProfile(bundle: Bundle) {
        val intent = Intent(requireActivity(), NavigationActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Nothing happens while detached. Otherwise it configures and initializes Freshchat, registers
     * the push token once it arrives, then requests the profile with IS_FOR_CHAT set so the
     * observer can open the conversation.
     */
    private fun chatClickHandling() {
        activity?.let { activity ->
            val freshchatConfig = FreshchatConfig(
                resources.getString(R.string.freshchat_app_id),
                resources.getString(R.string.freshchat_app_key)
            )
            freshchatConfig.setCameraCaptureEnabled(true)
            freshchatConfig.setGallerySelectionEnabled(true)

            // Freshchat draws its images through Glide. Load errors are printed instead of thrown,
            // so a bad image does not stop the chat screen.
            Freshchat.setImageLoader(object : FreshchatImageLoader {
                override fun load(
                    freshchatImageLoaderRequest: FreshchatImageLoaderRequest,
                    imageView: ImageView,
                ) {
                    try {
                        Glide.with(activity).load(freshchatImageLoaderRequest.uri).into(imageView)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun get(freshchatImageLoaderRequest: FreshchatImageLoaderRequest): Bitmap? {
                    return null
                }

                override fun fetch(freshchatImageLoaderRequest: FreshchatImageLoaderRequest) {

                }
            })

            // Initialization runs on every chat tap, before the profile request whose response
            // opens the conversation.
            Freshchat.getInstance(activity).init(freshchatConfig)
            var token: String = ""
            // The token arrives asynchronously, so it is registered once it is known
            FirebaseMessaging.getInstance().token.addOnSuccessListener {
                token = it!!
                Freshchat.getInstance(activity).setPushRegistrationToken(token)
            }
            // The flag is set right after the request. The profile observer checks it only when
            // the response arrives.
            viewModel.getUserProfileById(userId)
            Constants.IS_FOR_CHAT = true
        }
    }

    /**
     * Builds a new bottom sheet holding a WebView for the given URL. Every exception is printed
     * and swallowed, so a failure leaves either no sheet or a partly set up one.
     */
    private fun showBottomSheetPolicy(url: String) {

        try {

            val layoutInflater = (activity)?.layoutInflater
            val view: View? =
                layoutInflater?.inflate(R.layout.bottom_sheet_webview, null)
            mBottomDialogPrivacyPolicy =
                activity?.let { BottomSheetDialog(it, R.style.SheetDialog) }
            view?.let { mBottomDialogPrivacyPolicy?.setContentView(it) }
            try {
                // Reads BottomSheetDialog's private behavior field by reflection. A missing or
                // inaccessible field is printed, and the sheet still shows with default dragging.
                val mBehaviorField =
                    mBottomDialogPrivacyPolicy?.javaClass?.getDeclaredField("behavior")
                mBehaviorField?.isAccessible = true
                val behavior =
                    mBehaviorField?.get(mBottomDialogPrivacyPolicy) as BottomSheetBehavior<*>
                (behavior as BottomSheetBehavior<*>).setBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Any drag snaps the sheet back to expanded, so it cannot be swiped away
                        // and closes through the cross icon.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
            // The dialog is shown before the WebView is configured. The page then loads inside a
            // sheet that is already visible.
            mBottomDialogPrivacyPolicy?.show()

            val webView = view?.findViewById<WebView>(R.id.webView)
            val webViewBar = view?.findViewById<ProgressBar>(R.id.progressBarWebView)
            val imgCross = view?.findViewById<AppCompatImageView>(R.id.imgCross)

            webView?.loadUrl(url)
            webView?.settings?.javaScriptEnabled = true
            webView?.settings?.loadsImagesAutomatically = true
            // MyWebViewClient receives the progress bar found in the same inflated layout. It is
            // null if the layout lacks that id.
            webView?.webViewClient = MyWebViewClient(webViewBar)
            webView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            if (imgCross != null) {
                imgCross.setOnClickListener {
                    mBottomDialogPrivacyPolicy?.dismiss()
                }
            }
            // Clears the background of the library's sheet container, so only the inflated
            // layout's own background is visible.
            val layoutparms =
                mBottomDialogPrivacyPolicy?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            layoutparms?.background = null
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

}
