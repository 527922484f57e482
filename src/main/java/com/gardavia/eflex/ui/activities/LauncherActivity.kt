/*
 * Shows a splash screen for two seconds, then opens one of four screens based on the stored login,
 * onboarding and role flags, and finishes itself. Before it routes, it copies launch inputs into
 * shared state. Notification-type extras and deep-link hosts go into Constants or an EventBus
 * event, and campaign parameters from Branch and Firebase Dynamic Links go into Preferences.
 * onCreate reads the login flags, reports the app version for logged-in users through
 * DashBoardModel, and schedules the delayed runnable. onStart and onNewIntent start or restart
 * Branch sessions, whose callback feeds handleDeeplinkBranch. onDestroy cancels the pending
 * runnable, so leaving within the delay skips routing.
 */
package com.gardavia.eflex.ui.activities

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.ViewModelProvider

import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.data.modal.event_model.TaskSubmitted
import com.gardavia.eflex.databinding.ActivityLauncherBinding
import com.gardavia.eflex.help.LanguageHelper
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardLeadGenActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardModel
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.activities.login_onboarding.OnBoardingActivity

import io.branch.referral.Branch

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

@Suppress("NAME_SHADOWING")
class LauncherActivity : BaseActivity() {

    private lateinit var binding: ActivityLauncherBinding
    private var mHandler: Handler? = null
    /**
     * Read from Preferences in onCreate and used by procced to pick the destination. It stays
     * false when Preferences.prefs is null.
     */
    private var isLoggedin = false
    private var isGoogleLoggedin = false
    private lateinit var viewModel: DashBoardModel
    /**
     * Kept as one fixed instance so that removeCallbacks in onDestroy matches the exact Runnable
     * posted in onCreate.
     */
    private val runnable = Runnable {
        procced()
    }
    /**
     * Holds the "notification_type" extra of the launching intent. It is null when the activity
     * was not started with that extra.
     */
    private var notificationType:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLauncherBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)


            // The Elvis fallback treats a missing prefs object the same as a logged-out user.
            isLoggedin = Preferences.prefs?.getBoolean("IS_LOGGED_IN", false) ?: false
            isGoogleLoggedin =
                Preferences.prefs?.getBoolean("IS_GOOGLE_LOGGED_IN", false) ?: false
            viewModel = ViewModelProvider(this)[DashBoardModel::class.java]

            LanguageHelper.getDefaultLang(this)
            Constants.appUpdateDialogVisible = false

            val intent = intent
            notificationType = intent?.extras?.getString("notification_type")
            Log.e("launch notificationtype",""+notificationType)
            // Only a non-null extra overwrites Constants.NOTIFICATION_TYPE, so a plain launch
            // keeps whatever value is already stored there.
            if (notificationType != null)
                 Constants.NOTIFICATION_TYPE = notificationType.toString()

        Log.e("App Flavor", "")
        Constants.IS_LOC_POPUP_VISIBLE = false

        val taskSubmitedEventData = intent.data
        val eventData = taskSubmitedEventData?.toString() ?: "data null"
        Log.e("Event Intent Data", eventData)

        // The URI host picks the action. For example, a URI whose host is task-submitted posts
        // TaskSubmitted(true) to subscribers of the default EventBus, and form-submitted only sets
        // a flag. Any other host, or a launch with no data, does nothing here.
        taskSubmitedEventData?.let { uri ->
            when (uri.host) {
                "task-submitted" -> EventBus.getDefault().post(TaskSubmitted(true))
                "form-submitted" -> Constants.IS_FROM_FORM_SUBMITTED = true
                "digilocker-success" -> {
                    Log.e("Digilocker event", "Listen")
                }

                else -> {}
            }
        }
        isLoggedin = Preferences.prefs?.getBoolean("IS_LOGGED_IN", false) ?: false
        isGoogleLoggedin = Preferences.prefs?.getBoolean("IS_GOOGLE_LOGGED_IN", false) ?: false
        // Either login flag is enough to report the app version. Logged-out users send no request,
        // so the loader and error observers stay idle for them.
        if (isLoggedin || isGoogleLoggedin  ) {
            val id = Preferences.prefs?.getInt("id", 0)
            var versionName = Utilities.appVersion(this)
            // Strips the parentheses from the version string, so "1.0(12)" becomes "1.012". A null
            // version name passes null through to saveAppVersion.
            val result = versionName?.replace("(", "")?.replace(")", "")
            // Spaces are removed from the brand, so "Some Brand" is sent as "SomeBrand".
            viewModel.saveAppVersion(id, result, (Constants.osVersion), (Constants.brand.replace(" ", "")))
        }
        mHandler = Handler(Looper.getMainLooper())
        // Routing happens 2000 ms later on the main thread, after onStart has had the chance to
        // start a Branch session for this launch.
        mHandler!!.postDelayed(runnable, 2000)
        attachObservers()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Replaces the stored intent, so that later calls to intent in onResume and elsewhere see
        // this new intent instead of the original launch intent.
        setIntent(intent)

        val taskSubmittedEventData = intent?.toString() ?: "data null"
        Log.e("Event New Intent Data", taskSubmittedEventData)


        // When the app is resumed because of a deep link, we
        // need to reinitialize the Branch session
        if (intent != null &&
            intent.hasExtra("branch_force_new_session") &&
            intent.getBooleanExtra("branch_force_new_session", false)
        ) {
            Log.e("Intent Data fopr Branch IO", intent.toString() ?: "data null")

            // reInit reuses branchReferralInitListener, so the new session's parameters also end
            // up in handleDeeplinkBranch.
            val sessionBuilder = Branch.sessionBuilder(this)
            sessionBuilder.withCallback(branchReferralInitListener).reInit()
        }

    }


    override fun onStart() {
        super.onStart()
        val intentData = intent?.data
        val urlString = intentData?.toString() ?: "data null"
        Log.e("onStart Intent Data", urlString)


        intentData?.let { uri ->
            val url = uri.toString()
            // Only Branch-style URLs start a session here. Other URIs are still handled by the
            // host switch in onCreate.
            if (isBranchLink(url)) {
                // Initialize Branch session for Branch link
                val sessionBuilder = Branch.sessionBuilder(this)
                // Passes the launching URI to Branch, which reports the link's parameters to
                // branchReferralInitListener asynchronously.
                sessionBuilder.withCallback(branchReferralInitListener).withData(intent?.data).init()

                // Register for preference changes
                preferences?.registerOnSharedPreferenceChangeListener(deepLinkListener)
            }
        }
    }

    private fun isBranchLink(url: String): Boolean {
        // A plain substring test, so any URL containing either text anywhere, including in its
        // query, counts as a Branch link.
        return url.contains("app.link") || url.contains("bnc.lt")
    }

    private fun handleNonBranchLink(uri: Uri?) {
        uri?.let {
            val action = it.getQueryParameter("action")
            Log.e("DeepLink Data", "Custom link received: action = $action")

            Preferences.prefs?.saveValue("page", "4")

            if (action == "digilocker-success") {
                Log.e("DeepLink Data Success", "Custom link received: action = $action")
            } else {
                Log.e("DeepLink Data Failed", "Custom link received: action = $action")
            }
        }
    }


    override fun onStop() {
        super.onStop()
        Preferences.prefs
        preferences?.unregisterOnSharedPreferenceChangeListener(deepLinkListener)
        deepLinkListener = null
    }


    private var deepLinkListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
    private var preferences: SharedPreferences? = null


    /**
     * Copies each key that is present into Preferences, under the app's own names. For example,
     * "~feature" is stored as utm_medium, "~channel" as utm_source, "~campaign" as utm_campaign
     * and "job_id" as jobId. Keys that are absent leave any earlier stored value untouched, and a
     * null object writes nothing.
     */
    private fun handleDeeplinkBranch(deeplinkData: JSONObject? = null) {
        if (deeplinkData!=null && deeplinkData.has("utm_content")) {
            val utmcontent = deeplinkData.getString("utm_content")
            Preferences.prefs?.saveValue( "utm_content", utmcontent);
            Log.e("Branch Deeplink utm_content", ":: "+utmcontent)
        }
        if (deeplinkData!=null && deeplinkData.has("~feature")) {
            val utmMedium = deeplinkData.getString("~feature")
            Preferences.prefs?.saveValue( "utm_medium", utmMedium);
            Log.e("Branch Deeplink utm_medium", ":: "+utmMedium)
        }

        if (deeplinkData!=null && deeplinkData.has("page")) {
            val page = deeplinkData.getString("page")
            Preferences.prefs?.saveValue( "page", page);
            Log.e("Branch Deeplink page", ":: "+page)
        }

        if (deeplinkData!=null && deeplinkData.has("job_id")) {
            val jobId = deeplinkData.getString("job_id")
            Preferences.prefs?.saveValue( "jobId", jobId);
            Log.e("Branch Deeplink job_id", ":: "+jobId)
        }

        if (deeplinkData!=null && deeplinkData.has("~channel")) {
            val utm_source = deeplinkData.getString("~channel")
            Preferences.prefs?.saveValue( "utm_source", utm_source);
            Log.e("Branch Deeplink channel", ":: "+utm_source)
        }

        if (deeplinkData!=null && deeplinkData.has("~campaign")) {
            val campaign = deeplinkData.getString("~campaign")
            Preferences.prefs?.saveValue( "utm_campaign", campaign);
            Log.e("Branch Deeplink campaign", ":: "+campaign)
        }

    }

    /**
     * Called by Branch once a session from onStart or onNewIntent resolves. On success it forwards
     * non-null parameters to handleDeeplinkBranch; on failure it only logs the message.
     */
    private val branchReferralInitListener = Branch.BranchReferralInitListener { referringParams, error ->
        if (error == null) {
            Log.e("DeepLink Data",  referringParams.toString())
            Log.e("DeepLink Data branch",  referringParams.toString())
            referringParams?.let { handleDeeplinkBranch(it) }

        } else {
            Log.e("DeepLink", error.message ?: "Error retrieving deep link data")
        }
    }

    private fun procced() {
        var isOnBoardingStatus  = Preferences.prefs?.getBoolean("done_onboard", false)
        var role_type  = Preferences.prefs?.getInt("role_type", 4)
        var work_type = Preferences.prefs?.getInt("work_type", 0)
        val is_aj_user = Preferences.prefs?.getInt("is_aj_user", 0)
        val user_aj_detailed_details = Preferences.prefs?.getInt("aj_detailed_filled", 0)
        val is_lang_select = Preferences.prefs?.getBoolean("lang_page", true)
        var logged_out = Preferences.prefs?.getBoolean("logged_out", false)



        // The Firebase lookup is asynchronous. The routing below does not wait for it, so its
        // preference writes may land after the next screen has started.
        checkForDynamicLink()


        // Branches are tested in order, and the first match wins. A logged-in, onboarded user with
        // role_type 4 opens DashBoardActivity even if the Google flag is also set. role_type
        // defaults to 4 when it was never stored.
        when {
            isLoggedin && isOnBoardingStatus == true && role_type == 4 -> {
                val intent = Intent(this@LauncherActivity, DashBoardActivity::class.java)
                startActivity(intent)
            }
            (isLoggedin && isOnBoardingStatus == true && role_type == 7) || isGoogleLoggedin -> {
                val intent = Intent(this@LauncherActivity, DashBoardLeadGenActivity::class.java)
                startActivity(intent)
            }
            // Needs an explicit false. A null status, which happens when prefs is missing, falls
            // through to the login screen.
            isLoggedin && isOnBoardingStatus == false -> {
                val intent = Intent(this@LauncherActivity, OnBoardingActivity::class.java)
                startActivity(intent)
            }
            else -> {
                val intent = Intent(this@LauncherActivity, LoginOnBoardingActivity::class.java)
                startActivity(intent)
            }
        }
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish()
    }

    override fun onResume() {
        super.onResume()

        val intent = intent

        // Reads the "notificationType" extra, a different key from the "notification_type" extra
        // read in onCreate. A present but null value stores "0".
        if (intent != null && intent.hasExtra("notificationType")) {
            val notificationType = intent.getStringExtra("notificationType")
            Constants.NOTIFICATION_TYPE = notificationType ?: "0"
        }
        Log.e("ON Resume launcher", Constants.NOTIFICATION_TYPE ?: "0")
        val roleType  = Preferences.prefs?.getString("vertical_category", "")
        // Only a non-empty stored vertical replaces Constants.SELECTED_VERTICALS, so an empty or
        // missing value keeps the current selection.
        if (!roleType.isNullOrEmpty()){
            Constants.SELECTED_VERTICALS = roleType;
        }
    }



    fun checkForDynamicLink(){

        // Clears the share flag from any earlier launch. It is set again below only when the new
        // link carries a non-empty shared_by.
        Preferences.prefs?.clearValue("is_for_deep_link_share")
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData ->
                var deepLink: Uri? = null
                // The success callback can receive null data when the intent holds no dynamic
                // link. In that case deepLink stays null and nothing is stored.
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                    Log.e("firbaseDynamic link",""+deepLink)
                }

                if (deepLink != null) {
                    val  user_page= deepLink.getQueryParameter("page")
                    val  jobID = deepLink.getQueryParameter("job_id")
                    var utm_source =  deepLink.getQueryParameter("utm_source")
                    var utm_medium  = deepLink.getQueryParameter("utm_medium")
                    var utm_content = deepLink.getQueryParameter("utm_content")
                    var utm_campaign  = deepLink.getQueryParameter("utm_campaign")
                    var faboookclickid = deepLink.getQueryParameter("shared_by")
                    var referralUtmTerm = deepLink.getQueryParameter("utm_term")
                    var fbclid = deepLink.getQueryParameter("fbclid")


                    Log.e("Deeplink","""
                            shared_by= $faboookclickid
                            utm_source= $utm_source
                            utm_medium= $utm_medium
                            utm_content= $utm_content
                            utm_campaign= $utm_campaign
                            utm_term= $referralUtmTerm
                            """.trimIndent())

                    Preferences.prefs?.saveValue( "utm_campaign", utm_campaign);
                    Preferences.prefs?.saveValue( "utm_content", utm_content);
                    Preferences.prefs?.saveValue( "utm_medium", utm_medium);
                    Preferences.prefs?.saveValue( "utm_source", utm_source);
                    Preferences.prefs?.saveValue( "fbclid", fbclid);
                    Preferences.prefs?.saveValue( "jobId", jobID);
                    // Stores the link's page value first; a non-empty job_id then overrides it.
                    Preferences.prefs?.saveValue( "page", user_page);

                    // A job link forces page 8. For example, a link with page=3 and job_id=55 ends
                    // with page 8, jobId "55" and deeplink_job_id "55".
                    if(!jobID.isNullOrEmpty()) {
                     Preferences.prefs?.saveValue( "page", 8);
                    }
                    Log.e("Deeplink utm","Job_id $jobID")


                    // A non-empty shared_by marks the launch as a share referral and logs the
                    // referral event with the UTM values. Null UTM values are sent as empty
                    // strings.
                    if(!faboookclickid.isNullOrEmpty()){
                        Preferences.prefs?.saveValue( "is_for_deep_link_share", faboookclickid);
                        Preferences.prefs?.saveValue( "shared_by", faboookclickid);
                        Preferences.prefs?.saveValue( "utm_campaign", utm_campaign);
                        GardaViaFirebaseAnalytics.launchAppReferralEvent(faboookclickid,utm_source.orEmpty(),
                            utm_medium.orEmpty(),utm_content.orEmpty(),utm_campaign.orEmpty(),referralUtmTerm.orEmpty())
                    }
                    // Job links log a jobReferral deep-link event and set is_for_deep_link. If a
                    // link has both shared_by and job_id, both events fire.
                    if (!jobID.isNullOrEmpty()){
                        GardaViaFirebaseAnalytics.launchAppDeepLinkEvent("jobReferral",jobID,utm_source.orEmpty(),
                            utm_medium.orEmpty(),utm_content.orEmpty(), utm_campaign.orEmpty(),referralUtmTerm.orEmpty())
                        Preferences.prefs?.saveValue( "is_for_deep_link", true);
                        Preferences.prefs?.saveValue( "deeplink_job_id", jobID);
                    }
                    // The general event is logged only when the link has neither a job_id nor a
                    // shared_by.
                    if (jobID.isNullOrEmpty() && faboookclickid.isNullOrEmpty())
                        GardaViaFirebaseAnalytics.launchAppDeepLinkEvent("generalDeeplink","",utm_source.orEmpty(),
                            utm_medium.orEmpty(),utm_content.orEmpty(), utm_campaign.orEmpty(),referralUtmTerm.orEmpty())


                }

            }
        // Runs right after the lookup is started, not inside the callback. Later reads of this
        // intent's data therefore find no URI.
        intent?.data = null
    }



    override fun onDestroy() {
        super.onDestroy()
        Log.e("OnDestroy", "Launcher")
        // Cancels the pending routing, so an activity destroyed within the 2000 ms delay never
        // starts a new screen or calls finish.
        if (mHandler != null)
            mHandler!!.removeCallbacks(runnable)

    }

    private fun attachObservers() {
        viewModel.responseSaveAppVersion.observe(this) { item ->
            if (item != null) {
                item.code?.toInt()

            }
        }

        // Any non-null error message from the view model is shown as a toast on this screen.
        viewModel.apiError.observe(this) {
            if (it != null) {
                Utilities.showToast(this@LauncherActivity, it)

            }
        }
        // Only an explicit true shows the loader; false or null hides it.
        viewModel.isLoading().observe(this) {
            if (it == true) {
                Utilities.showLoader(this@LauncherActivity)
            } else {
                Utilities.hideLoader()
            }
        }

    }
}
