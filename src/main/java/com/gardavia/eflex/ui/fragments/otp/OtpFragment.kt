/*
 * Drives the OTP step of sign-in: it checks a 4-digit code the user types, then chains network
 * calls through three view models before it picks the next screen. The observers registered in
 * onCreate move control forward. A verified OTP leads setUtmTags to store the token and send an
 * add-role request, a role response with code 1000 saves the user id and starts the access-token
 * update, and an update with code 1000 starts createSession. The sessionPending flag makes
 * openNextScreen navigate once, whether session creation succeeds, fails or reports an API error.
 * The steps hand data to each other through Preferences keys such as otp_uuid, access_token and
 * id, not through method arguments.
 */
package com.gardavia.eflex.ui.fragments.otp

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.request.CreateSessionRequest
import com.gardavia.eflex.databinding.FragmentOtpNewBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardLeadGenActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardModel
import com.gardavia.eflex.ui.activities.login_onboarding.OnBoardingActivity
import com.gardavia.eflex.ui.activities.landing.LandingActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import com.gardavia.worker.data.modal.request.AddUserRoleRequest

class OtpFragment : MainFragment() {

    private var _binding: FragmentOtpNewBinding? = null
    /**
     * Non-null view of the binding that throws if it is read before onCreateView has set _binding;
     * the listeners and timer callbacks all read through it.
     */
    private val binding: FragmentOtpNewBinding get() = _binding!!

    private lateinit var viewModelOnBoard: OnBoardingModel
    private var mMobile: String? = null
    private lateinit var viewModelPassword: ApiModel
    private lateinit var viewModelDash: DashBoardModel
    private val onOkClick: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the soft keyboard hidden when the screen opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        viewModelOnBoard = ViewModelProvider(this)[OnBoardingModel::class.java]
        viewModelPassword = ViewModelProvider(this)[ApiModel::class.java]
        viewModelDash = ViewModelProvider(this)[DashBoardModel::class.java]
        // The mobile number comes from the fragment arguments and may be null; setUtmTags sends no
        // add-role request without it.
        mMobile = arguments?.getString("mobile")
        GardaViaFirebaseAnalytics.OTPPage(mMobile)
        // Empties the stored token each time the fragment is created; it is filled again only in
        // setUtmTags once verification returns a token.
        Preferences.prefs?.saveValue("access_token", "")

        // Observers are bound to the fragment lifecycle in onCreate, not the view lifecycle, so
        // they can fire while the fragment is not added; the error observers check isAdded for
        // that reason.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOtpNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the resend cooldown as soon as the view exists, so resend is disabled for the
        // first 30 seconds.
        resetTimer()
        setListeners()
    }

    private fun setListeners() {
        binding.txtVerifyOtp.setOnClickListener {
            // Only an entry of exactly 4 characters is sent; verification pairs it with the
            // otp_uuid saved by the last successful resend, or an empty string if none was saved.
            if (binding.pinOtp.text?.length == 4) {
                Utilities.showLoader(activity)
                val otpUUID = Preferences.prefs?.getString("otp_uuid", "")
                viewModelOnBoard.verifyOtp(otpUUID, binding.pinOtp.text.toString().trim())
            } else {
                Toast.makeText(activity, "Enter a valid OTP.", Toast.LENGTH_SHORT).show()
            }
        }

        binding.txtResend.setOnClickListener {
            // A response with code 1000 to this call saves a new otp_uuid and restarts the
            // cooldown in the responseSendOTP observer.
            viewModelOnBoard.sendOtp(mMobile)
        }
    }

    private fun launchUser() {
        Utilities.hideLoader()
        // Flags default to false, so a missing preferences store matches neither branch below and
        // the user stays on this screen.
        val isOnBoardingDone = Preferences.prefs?.getBoolean("done_onboard", false)
        val isLoggedIn = Preferences.prefs?.getBoolean("IS_LOGGED_IN", false)
        val workType = Preferences.prefs?.getInt("work_type", 0)
        activity?.let {
            when {
                isOnBoardingDone == true -> {
                    val intent = Intent(it, DashBoardActivity::class.java)
                    intent.putExtra("name", mMobile ?: "")
                    // Opened with request code 4 before the host activity is finished.
                    startActivityForResult(intent, 4)
                    it.finish()
                }

                isLoggedIn == true && isOnBoardingDone == false -> {
                    val intent = Intent(it, LandingActivity::class.java)
                    intent.putExtra("name", mMobile)
                    startActivity(intent)
                    it.finish()
                }
                
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared update-dialog flag whenever this fragment is destroyed.
        Constants.IS_UPDATE_DIALOG_DISPLAYED = false
    }

    @SuppressLint("SetTextI18n")
    private fun resetTimer() {
        // Disables resend and greys it out until the countdown finishes.
        binding.txtResend.isEnabled = false
        binding.txtResend.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
        // Runs for 30 seconds in 1-second ticks.
        object : CountDownTimer(30000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                binding.txtTime.visibility = View.VISIBLE
                // Shows whole seconds left, rounded down: at 29500 ms remaining the label reads
                // (29).
                binding.txtTime.text = "(${millisUntilFinished / 1000})"
            }

            override fun onFinish() {
                // Skips the UI reset if the fragment is no longer attached to a context when the
                // countdown ends.
                context?.let {
                    binding.txtResend.isEnabled = true
                    binding.txtResend.setTextColor(ContextCompat.getColor(it, R.color.theme))
                    binding.txtTime.visibility = View.GONE
                }
            }
        }.start()
    }

    private var MY_PERMISSIONS_REQUEST_READ_LOCATION = 1011
    /**
     * Asks for both fine and coarse location if either one is not granted; the result arrives at
     * the host activity with request code 1011.
     */
    private fun locationPermisiion() {
        activity?.let {
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    MY_PERMISSIONS_REQUEST_READ_LOCATION
                )
            }
        }
    }

    var current_latitude: Double? = 0.0
    var current_longitude: Double? = 0.0

    /**
     * Stores the token returned by OTP verification, then builds the add-role request from the
     * saved campaign tags and sends it; its response is handled by the viewModelPassword.response
     * observer.
     */
    private fun setUtmTags(token: String?) {
        // Any exception while storing the token is swallowed, so the add-role request below is
        // still built.
        try {
            Preferences.prefs?.clearValue("access_token")
            Preferences.prefs?.saveValue("access_token", token)
            val getToken = Preferences.prefs?.getString("access_token", null)
            // Logs only whether the token is present, not its value.
            Log.e("saved token otp", (!token.isNullOrEmpty()).toString())
            Log.e("saved getToken otp", (!getToken.isNullOrEmpty()).toString())
        } catch (_: Exception) {
        }
        val utm_campagin = Preferences.prefs?.getString("utm_campaign", null)
        val utm_medium = Preferences.prefs?.getString("utm_medium", null)
        val utm_source = Preferences.prefs?.getString("utm_source", null)
        val utm_content = Preferences.prefs?.getString("utm_content", null)
        val fbclid = Preferences.prefs?.getString("fbclid", null)
        val shared_by = Preferences.prefs?.getString("shared_by", null)

        val mobile = mMobile

        if (mobile != null) {
            // Sign-up source: referral link, campaign tags, or plain app install
            val leadType = when {
                // A referral takes precedence: when shared_by is set, the lead type is referral
                // even if UTM tags are also stored.
                shared_by.isNullOrEmpty().not() -> "referral"
                utm_source.isNullOrEmpty().not()
                        || utm_medium.isNullOrEmpty().not() || utm_campagin.isNullOrEmpty()
                    .not() || utm_content.isNullOrEmpty()
                    .not() -> "facebook"

                else -> "app"
            }
            // Role defaults to 4 when unset and is sent as a string, or null if the preferences
            // store is missing.
            val role = Preferences.prefs?.getInt("role_type", 4)
            val gmail_id = Preferences.prefs?.getString("GMAIL_ID", null)
            val addUserRoleRequest = AddUserRoleRequest(
                role?.toString(), "", mobile, "", "", utm_source,
                utm_campagin, utm_medium, utm_content, fbclid, leadType, gmail_id
            )
            // The UTM and referral keys are cleared only after this request returns code 1000, so
            // a failed attempt keeps them for the next try.
            viewModelPassword.addUserRolePhoneNumber(addUserRoleRequest)
        }
    }

    private fun createSession() {
        // A session is created only once a push token is available; if fetching it fails,
        // openNextScreen runs directly so sign-in still moves on.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            val wifiManager =
                activity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            val info = wifiManager?.connectionInfo
            val address = Utilities.getMacAddr()
            val ip: String? =
                Utilities.getLocalIpAddressNew()
            // Reads the id saved by the add-role observer, which ran earlier in the chain.
            userId = Preferences.prefs?.getInt("id", 0)

            // Here it is the push token string and activit is the host activity; nothing is sent
            // if the fragment has lost its activity.
            activity?.let { activit ->
                val createSessionRequest = CreateSessionRequest(
                    it,
                    ip,
                    address,
                    userId,
                    current_longitude,
                    current_latitude,
                    Utilities.appVersion(activit),
                    Constants.osVersion,
                    Constants.brand.replace(" ", "")
                )
                // The access token saved in setUtmTags is passed alongside the request.
                viewModelPassword.createWorkerSession(
                    createSessionRequest,
                    null,
                    Preferences.prefs?.getString("access_token", null)
                )
            }

        }.addOnFailureListener { openNextScreen() }
    }

    /**
     * Set just before createSession and cleared on the first openNextScreen call that gets past
     * the guard, so one session attempt opens at most one screen.
     */
    private var sessionPending: Boolean = false

    // Picks the next screen from the saved onboarding flags once session creation has returned
    // (or could not start). The branches are checked in order, so a flagged aggregator with an
    // upload goes to the dashboard even if other steps are still 0.
    private fun openNextScreen() {
        // Also refuses to navigate while the fragment is not added, since starting an activity
        // from a detached fragment fails.
        if (!sessionPending || !isAdded) return
        sessionPending = false
        // The role is read from role_type with default 4, the same key and default used in
        // setUtmTags.
        val workType = Preferences.prefs?.getInt("role_type", 4)
        val isAggregator = Preferences.prefs?.getInt("is_aj_user", 0)
        val isAggregatorUploaded =
            Preferences.prefs?.getInt("is_UPLOADED_aj_user", 0)
        val basic = Preferences.prefs?.getInt("is_basic_done", 0)
        val contact = Preferences.prefs?.getInt("is_contact_done", 0)
        val document = Preferences.prefs?.getInt("is_doc_done", 0)
        val offer = Preferences.prefs?.getInt("is_offer_accepted", 0)
        val bank = Preferences.prefs?.getInt("is_bank_done", 0)
        val dashBoardIntent = Intent(activity, DashBoardActivity::class.java)
        val dashBoardLeadGenIntent =
            Intent(activity, DashBoardLeadGenActivity::class.java)
        val onBoardingIntent = Intent(activity, OnBoardingActivity::class.java)
        when {
            isAggregator == 1 && isAggregatorUploaded == 1 -> {
                dashBoardIntent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(dashBoardIntent)
            }

            (basic != null && basic == 0) || ((workType != null && workType == 4)
                    && (contact == 0 || document == 0 || (offer == 0 && isAggregator == 1) || (bank == 0))) -> {
                onBoardingIntent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(onBoardingIntent)
            }

            else -> {
                if (workType != null && workType == 7) {
                    dashBoardLeadGenIntent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(dashBoardLeadGenIntent)
                } else {
                    dashBoardIntent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(dashBoardIntent)
                }
            }
        }
        // Closes the remaining activities in this task after the new screen has been started.
        activity?.finishAffinity()
    }

    private fun attachObservers() {
        // Only code 1000 is acted on; other resend results show nothing here unless apiError
        // reports them.
        viewModelOnBoard.responseSendOTP.observe(this) {
            if (it.code == 1000) {
                Utilities.showToast(activity, it.response?.status ?: "")
                Preferences.prefs?.saveValue("otp_uuid", it.response?.otp_uuid ?: "")
                resetTimer()
            }
        }

        // Receives the add-role response sent from setUtmTags.
        viewModelPassword.response.observe(this) { response ->
            response?.let {
                Log.e("chose pass", " add user role response" + response.toString())
                if (it.code == 1000) {
                    Preferences.prefs?.clearValue("utm_campaign")
                    Preferences.prefs?.clearValue("utm_medium")
                    Preferences.prefs?.clearValue("utm_source")
                    Preferences.prefs?.clearValue("utm_content")
                    Preferences.prefs?.clearValue("fbclid")
                    Preferences.prefs?.clearValue("shared_by")

                    // Built from the response even when it is null, which stores the text "null
                    // null".
                    Preferences.prefs?.saveValue(
                        "user_name",
                        "${it.response?.firstName} ${it.response?.lastName}"
                    )
                    if (it.response != null) {
                        Log.e("chose pass", " add user role response not null" + it.response.toString())
                        Preferences.prefs?.saveValue("user_id", mMobile)
                        // A user id of 0 logs the user out instead of continuing the chain.
                        if (it.response?.userId == 0) {
                            Utilities.showToast(activity, "Invalid user id, Please re-login.")
                            Utilities.logoutUser(userId, activity)
                        } else {
                            // Saved before the token update so that createSession can later read
                            // it as the session's user id.
                            Preferences.prefs?.saveValue("id", it.response?.userId)
                            val getToken = Preferences.prefs?.getString("access_token", null)

                            Log.e("Token before update", "" + !getToken.isNullOrEmpty())

                            // Its result arrives in responseUpdateToken, which continues the
                            // chain.
                            viewModelPassword.updateAccessToken(
                                it.response?.userId,
                                getToken
                            )
                            activity?.let { context ->
                                val currentVersion = Utilities.appVersion(context)
                                // The version string has its parentheses stripped, so for
                                // example "1.2(34)" becomes "1.234".
                                viewModelDash.saveAppVersion(
                                    it.response?.userId, currentVersion?.replace("(", "")?.replace(")", ""),
                                    Constants.osVersion,
                                    Constants.brand.replace(" ", "")
                                )
                            }
                        }
                    } else {
                        Utilities.showToast(activity, "Invalid Response!")
                    }
                }
            }
        }

        // Last step of the sign-in chain (verify OTP, add user role, update token). Once the token
        // update returns 1000, a session is created; openNextScreen runs once it has returned.
        viewModelPassword.responseUpdateToken.observe(this) { response ->
            response?.let {
                if (it.code == 1000) {
                    // Set before the call so that the failure listener, the session response or an
                    // API error can each trigger navigation.
                    sessionPending = true
                    createSession()
                }
            }
        }

        viewModelPassword.responseCreateSession.observe(this) { response ->
            response?.let {
                if (it.code == 1000) {
                    // Stores the session id only on code 1000.
                    Preferences.prefs?.saveValue("OgSessionId", it.response?.sessionId)
                }
            }
            // Navigation follows any session response, successful or not.
            openNextScreen()
        }

        viewModelDash.responseSaveAppVersion.observe(this) { response ->
            response?.let {
                when (it.code ?: 0) {
                    1000 -> {

                    }

                    204 -> {

                    }
                }
            }
        }


        // A wrong OTP shows the server status text if present, otherwise a default message.
        viewModelOnBoard.responseVerifyOTP.observe(this) {
            if (it.code == 1000) {
                Preferences.prefs?.saveValue("MOBILE_NO", mMobile)
                GardaViaFirebaseAnalytics.OTP(mMobile)
                // Login flags are set on verification, before the later role and token steps have
                // finished.
                Preferences.prefs?.saveValue("IS_LOGGED_IN", true)
                Preferences.prefs?.clearValue("IS_GOOGLE_LOGGED_IN")
                Preferences.prefs?.clearValue("IS_AFTER_GOOGLE_LOGIN")
                setUtmTags(it.response?.token)

            } else {
                Utilities.showToast(activity, it.response?.status ?: "Invalid OTP, please re-try.")
            }
        }
        viewModelOnBoard.apiError.observe(this) {
            if (isAdded) {
                it?.let {
                    Utilities.showToast(activity, it)
                }
            }
        }
        // Each view model drives the loader on its own, so one hiding it can remove a loader shown
        // for the other.
        viewModelOnBoard.isLoading().observe(this) {
            if (it == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }
        viewModelPassword.apiError.observe(this) {
            if (isAdded) {
                it?.let {
                    Utilities.showToast(activity, it)
                }
            }
            // Errors from earlier steps such as add-role also arrive here, but openNextScreen
            // returns at once unless a session request is pending.
            openNextScreen()
        }
        viewModelPassword.isLoading().observe(this) {
            if (it == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }
    }
}
