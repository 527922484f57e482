/*
 * Runs the choose-password step: checks the new password on the form, changes it in Cognito,
 * registers the user's role, refreshes the access token, starts a worker session and opens the
 * next screen. Each step starts from the reply to the one before. The Cognito callback calls
 * addUserRolePhoneNumber, and a role reply with code 1000 calls updateAccessToken and
 * saveAppVersion. The token reply starts createSession, and the session reply, an API error or a
 * failed token fetch ends in openNextScreen. sessionPending links those last steps so that each
 * pending session opens the next screen at most once, and shared preferences hold the values read
 * along the way.
 */
package com.gardavia.worker.ui.fragments.choose_password

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler
import com.google.firebase.messaging.FirebaseMessaging
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.cognito.AuthHelper
import com.gardavia.eflex.databinding.FragmentChosePasswordBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardModel
import com.gardavia.eflex.ui.activities.login_onboarding.OnBoardingActivity
import com.gardavia.eflex.ui.activities.landing.LandingActivity
import com.gardavia.eflex.ui.activities.login_onboarding.SwiggyOnBoardingActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.login.LoginModel
import com.gardavia.worker.data.modal.request.AddUserRoleRequest
import com.gardavia.worker.data.modal.request.CreateSessionRequest
import com.miviza.guest.ui.fragments.verification.PasswordModel

class ChosePasswordFragment : MainFragment() {
    /**
     * Backing field for binding: set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentChosePasswordBinding? = null
    /**
     * Null outside onCreateView..onDestroyView, so the Cognito callback arriving after the view is
     * gone touches nothing.
     */
    private val binding get() = _binding
    /**
     * All three view models are scoped to this fragment and must be created before attachObservers
     * runs, because lateinit properties throw if read earlier.
     */
    private lateinit var viewModelDash: DashBoardModel
    private lateinit var viewModelLogin: LoginModel
    private lateinit var viewModelPassword: PasswordModel
    /**
     * Coordinates go unchanged into CreateSessionRequest; they start at 0.0 and nothing in this
     * class changes them.
     */
    var current_longitude: Double? = 0.0
    var current_latitude: Double? = 0.0
    /**
     * Used as the Cognito user name, as phone_number in the role request and as the saved user_id.
     */
    var userName: String? = null
    /**
     * The current password that Cognito needs in order to set the new one.
     */
    var oldPassword: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // These view models must exist before attachObservers, which is the next call.
        viewModelDash = ViewModelProvider(this)[DashBoardModel::class.java]
        viewModelLogin = ViewModelProvider(this)[LoginModel::class.java]
        viewModelPassword = ViewModelProvider(this)[PasswordModel::class.java]
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentChosePasswordBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are read on every view creation; a missing argument leaves the value
        // null.
        userName = arguments?.getString("name")
        oldPassword = arguments?.getString("password")

        // Resetting done_onboard here makes openNextScreen pick onboarding rather than the
        // dashboard, unless the flag is set true again before then.
        Preferences.prefs?.saveValue("done_onboard", false)
        GardaViaFirebaseAnalytics.chosePassword(userName)
        binding?.imgNext?.setOnClickListener {
            // Checks run in order (empty, length, match), and the first failure stops the submit.
            if (binding?.edtPassword?.text?.isEmpty() == true) {
                Utilities.showToast(
                    activity,
                    getString(R.string.ent_your_pass)
                )
            } else if ((binding?.edtPassword?.text?.length ?: 0) < 6 || (binding?.edtPassword?.text?.length ?: 0) > 15) {
                binding?.edtPassword?.error = getString(R.string.pass_validation)
            } else if (binding?.edtConfPassword?.text?.toString()?.equals(binding?.edtPassword?.text?.toString()) == false) {
                Utilities.showToast(
                    activity,
                    getString(R.string.pass_not_match)
                )
            } else {
                // The loader stays up until the Cognito callback hides it.
                Utilities.showLoader(activity)
                changePassword()
            }
        }

        binding?.edtPassword?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the current length against the limit of 15, so 7 characters give "7/15".
                // The limit is enforced only by the length check on submit.
                binding?.txtPassLength?.text = "${s.length}/15"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }

        })

    }


    private fun createSession() {
        // The push token arrives asynchronously. If the fetch fails, no session request is sent
        // and openNextScreen runs directly, which still passes its guard because sessionPending is
        // true.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            val wifiManager =
                activity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager

            val wifiInfo = wifiManager?.connectionInfo
            val macAddress: String? = Utilities.macAddr
            val ipAddress = Utilities.localIpAddressNew
            // The request is built only while an activity is attached, because appVersion needs a
            // Context.
            activity?.let {
                val request = CreateSessionRequest(
                    token,
                    ipAddress,
                    macAddress,
                    userId,
                    current_longitude,
                    current_latitude,
                    Utilities.appVersion(it),
                    Constants.osVersion,
                    Constants.brand.replace(" ", "")
                )
                // The stored access token is sent with the request, or an empty string if none is
                // saved.
                viewModelPassword.createWorkerSession(
                    request,
                    authToken = Preferences.prefs?.getString("access_token", "")
                )
            }
        }.addOnFailureListener { openNextScreen() }

    }


    var set: Boolean = false

    /**
     * Set true when the token update succeeds and cleared by openNextScreen. Session replies or
     * errors that arrive outside that window do not navigate.
     */
    private var sessionPending: Boolean = false


    private fun changePassword() {
        userName?.let {
            val cognitoUser = AuthHelper.getPool().getUser(it)
            // Cognito is asked to replace oldPassword with the entered text, and the result comes
            // back through callback.
            cognitoUser.changePasswordInBackground(oldPassword, binding?.edtPassword?.text.toString(), callback)
        }
    }



    // On success the role is registered through the view model, and its reply drives the rest of
    // the flow in attachObservers. The referral code is sent empty on purpose because only the
    // role is being added.
    var callback: GenericHandler = object : GenericHandler {
        override fun onSuccess() {
            Utilities.hideLoader()

            // role_type defaults to 4 when it is not saved and is sent as text, so 4 becomes "4".
            userName?.let { name ->
                val request = AddUserRoleRequest(
                    role_type = Preferences.prefs?.getInt("role_type", 4)?.toString(),
                    phone_number = name,
                    referred_by_code = ""
                )
                viewModelPassword.addUserRolePhoneNumber(request)
            }
        }

        override fun onFailure(exception: Exception) {
            Utilities.hideLoader()
            // The next button is shown again so the user can retry. The raw message is shown as a
            // toast, and the formatted message is shown in a dialog.
            binding?.imgNext?.visibility = View.VISIBLE
            Utilities.showToast(activity,exception.message?:"")
            showDialogMessage("Password Setting failed", AuthHelper.formatException(exception))

        }
    }


    //pop dialog
    private fun showDialogMessage(title: String, body: String) {
        // Declared before the button handler so the lambda can dismiss the dialog that is created
        // after it.
        var userDialog: AlertDialog? = null
        val builder = activity?.let { AlertDialog.Builder(it) }
        builder?.setTitle(title)?.setMessage(body)?.setNeutralButton(
            "OK"
        ) { _, _ ->
            try {
                userDialog?.dismiss()
            } catch (e: java.lang.Exception) {
                // If dismissing throws, the handler falls back to a back press.
                activity?.onBackPressed()
            }
        }
        userDialog = builder?.create()
        userDialog?.show()
    }




    // Runs once session creation has returned (or could not start) and picks the next screen:
    // role_type 7 goes to lead generation, others go to the dashboard if done_onboard is true,
    // otherwise to onboarding chosen by work_type (1 means the Swiggy flow). The activity is
    // finished in every branch so back does not return to this screen.
    private fun openNextScreen() {
        // Skips navigation when no session is pending or the fragment is no longer added, since
        // startActivity needs an attached fragment.
        if (!sessionPending || !isAdded) return
        // Cleared before navigating, so a later reply or error that also calls this method returns
        // at once.
        sessionPending = false
        if (Preferences.prefs?.getInt("role_type", 4) != 7) {

            if (Preferences.prefs?.getBoolean("done_onboard", false) == true) {
                GardaViaFirebaseAnalytics.isThisWorker()

                startActivity(Intent(activity, DashBoardActivity::class.java))
                activity?.finish()
            } else {
                if (Preferences.prefs?.getInt(
                        "work_type",
                        0
                    ) == 1
                ) {
                    startActivity(Intent(activity, SwiggyOnBoardingActivity::class.java))
                } else {
                    startActivity(Intent(activity, OnBoardingActivity::class.java))

                }
                activity?.finish()
            }
        } else {
            startActivity(Intent(activity, LandingActivity::class.java))
            activity?.finish()
        }
    }

    private fun attachObservers() {


        // Observers use the fragment as lifecycle owner, not the view, so they can fire while the
        // view is gone; binding is nullable for that reason.
        viewModelPassword.response.observe(this) {
            if (it != null) {
                Log.e("chose pass", " add user role response" + it.toString())
                // Only code 1000 is handled. Any other code is ignored and the user stays on this
                // screen.
                when (it.code) {
                    1000 -> {
                        Preferences.prefs?.saveValue(
                            "user_name",
                            it.response?.firstName + " " + it.response?.lastName
                        )

                        binding?.imgNext?.visibility = View.VISIBLE
                        if (it.response != null) {
                            Log.e("chose pass", " add user role response not null" + it.response)
                            // user_id stores the userName, while "id" below stores the numeric
                            // userId from the response.
                            Preferences.prefs?.saveValue("user_id", userName)
                            // A userId of 0 counts as invalid, and the user is logged out instead
                            // of continuing.
                            if (it.response?.userId != 0) {
                                Preferences.prefs?.saveValue("id", it.response?.userId)
                                val token =
                                    Preferences.prefs?.getString("access_token", "")
                                Log.e("Token before update", "$token")

                                // The reply to this call, observed in responseUpdateToken, starts
                                // session creation.
                                viewModelPassword.updateAccessToken(
                                    it.response?.userId,
                                    token
                                )
                                activity?.let {
                                    val appVersion = Utilities.appVersion(it)

                                    // Parentheses are removed from the version, so "1.2(34)"
                                    // becomes "1.234".
                                    val appVersionNew = appVersion?.replace("(", "")?.replace(")","")

                                    // This passes the fragment's userId property, not the id from
                                    // this response.
                                    viewModelDash.saveAppVersion(

                                        userId, appVersionNew,Constants.osVersion,Constants.brand.replace(" ", "")
                                    )
                                }


                            } else {
                                Utilities.showToast(
                                    activity,
                                    "Invalid user id, Please re-login."
                                )
                                Utilities.logoutUser(userId, activity)
                            }

                        } else {
                            Utilities.showToast(
                                activity,
                                "Invalid Response!"
                            )
                        }
                    }

                }
            }
        }

        viewModelPassword.responseCreateSession.observe(this) {
            // The session id is saved only for code 1000, but openNextScreen runs for every reply,
            // including null.
            when (it?.code) {
                1000 -> {
                    Preferences.prefs?.saveValue("OgSessionId", it?.response?.sessionId)
                }
            }
            openNextScreen()
        }

        viewModelDash.responseSaveAppVersion.observe(this){
            when(it?.code?.toInt()){

            }
        }


        // Success here starts the session; the next screen is picked in openNextScreen once
        // session creation has returned.
        viewModelPassword.responseUpdateToken.observe(this) {
            when (it?.code) {
                1000 -> {
                    // The flag is set before createSession, so every path out of it (session
                    // reply, error or token failure) can navigate.
                    sessionPending = true
                    createSession()
                }
            }
        }

        // Errors are shown as a toast while the fragment is added.
        viewModelPassword.apiError.observe(this) {
            if (isAdded && it != null) {
                Utilities.showToast(activity, it)
            }
            // Every API error from this view model also reaches openNextScreen. Errors from the
            // role or token steps come before sessionPending is set, so they leave the user on
            // this screen.
            openNextScreen()
        }

        // Shows or hides the loader to match the view model's loading flag.
        viewModelPassword.isLoading().observe(this) {
            if (it == true) {
                Utilities.showLoader(activity)
            } else
                Utilities.hideLoader()
        }

        // Login errors only show a toast; they never trigger navigation.
        viewModelLogin.apiError.observe(this) {

            if (isAdded) {
                if (it != null) {

                    Utilities.showToast(activity, it)

                }
            }
        }

        // Shows or hides the loader to match the login view model's loading flag.
        viewModelLogin.isLoading().observe(this) {
            if (it == true) {
                Utilities.showLoader(activity)
            } else
                Utilities.hideLoader()
        }

    }
}
