/*
 * Signs a worker in with a password and then runs a chain of server calls that ends with opening
 * the screen that fits the user. Tapping next checks the password length and starts a background
 * Cognito session request; the handler built from the three auth lambdas supplies the password,
 * then stores the session and access token. After that, each LiveData observer starts the next
 * step: add user role, update access token, fetch worker details, create a session, then route to
 * landing, dashboard or onboarding. SharedPreferences values such as "access_token", "role_type",
 * "done_onboard" and "work_type" carry state between these steps. The observers are attached in
 * onCreate so they exist before any request is made.
 */
package com.gardavia.worker.ui.fragments.password

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException
import com.google.firebase.messaging.FirebaseMessaging
import com.gardavia.eflex.R
import com.gardavia.eflex.cognito.AuthHelper
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardModel
import com.gardavia.eflex.ui.activities.login_onboarding.OnBoardingActivity
import com.gardavia.eflex.ui.activities.landing.LandingActivity
import com.gardavia.eflex.ui.activities.login_onboarding.SwiggyOnBoardingActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.landing_page.LandingModel
import com.gardavia.eflex.ui.fragments.login.model.AuthDetails
import com.gardavia.eflex.ui.fragments.login.model.AuthenticationSuccess
import com.gardavia.eflex.ui.fragments.otp.OtpFragment
import com.gardavia.worker.data.modal.request.AddUserRoleRequest
import com.gardavia.worker.data.modal.request.CreateSessionRequest
import com.gardavia.worker.ui.fragments.forgot_pass.ForgotPassword
import com.miviza.guest.ui.fragments.verification.PasswordModel

class PasswordFragment : MainFragment(), View.OnClickListener {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so all three models live and die
     * with this fragment and its observers.
     */
    private lateinit var viewModel: PasswordModel
    private lateinit var viewModelDash: DashBoardModel
    private lateinit var viewModelLanding: LandingModel

    // Dialog
    private var mAlertDialog: AlertDialog? = null
    /**
     * Tracks whether the password is shown in plain text; onClick flips it together with the eye
     * icon and the transformation method.
     */
    private var isPasswordVisible = false

    //API Params
    private var usernameInput: String? = null
    private var exist: Boolean = false

    private var current_latitude: Double? = 0.0
    private var current_longitude: Double? = 0.0
   
    /**
     * JWT access token of the current Cognito session, set in onAuthSuccess and passed to
     * getWorker and createWorkerSession.
     */
    private var mToken: String? = null
    private var mOnboardingStatus: Int? = 0
  

    /**
     * Initial Class methods
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached right after the models are created, so they are registered once
        // per fragment instance rather than once per view.
        viewModel = ViewModelProvider(this).get(PasswordModel::class.java)
        viewModelDash = ViewModelProvider(this).get(DashBoardModel::class.java)
        viewModelLanding = ViewModelProvider(this).get(LandingModel::class.java)
        // attach observers
        attachObservers()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The default of true applies only when arguments exist but lack the key; with no
        // arguments at all the elvis makes it false.
        exist = arguments?.getBoolean("exist", true) ?: false
        // Phone number or username chosen on the previous screen; every Cognito call and request
        // below uses it as the user identity.
        usernameInput = arguments?.getString("username")
        GardaViaFirebaseAnalytics.loginPassword(usernameInput)
        setListeners()
    }

    /**
     * OnClick Listener
     */

    private fun setListeners() {

        view?.findViewById<AppCompatTextView>(R.id.txtForgotPassword)?.setOnClickListener(this)
        getView()?.findViewById<AppCompatImageView>(R.id.imgNext)?.setOnClickListener(this)
        getView()?.findViewById<AppCompatImageView>(R.id.imgEye)?.setOnClickListener(this)

        /**
         * Text Change Listener
         */

        getView()?.findViewById<AppCompatEditText>(R.id.edtPassword)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Shows a live count against the 15-character maximum, for example "8/15" after
                // eight characters are typed.
                getView()?.findViewById<AppCompatTextView>(R.id.txtPassLength)?.text =
                    "${s.length}/15"

            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgNext -> {
                // The range is inclusive: 6 and 15 characters go on to sign-in, while 5 or 16 show
                // the validation toast.
                if (getView()?.findViewById<AppCompatEditText>(R.id.edtPassword)?.text.toString().length in 6..15) {
                    // The keyboard is hidden before signInUser shows its loader, so the loader is
                    // not covered.
                    Utilities.hideKeyboard(activity)
                    signInUser()
                } else {
                    Toast.makeText(activity, getString(R.string.password_validation), Toast.LENGTH_SHORT).show()
                }
            }
            R.id.imgEye -> {
                if (isPasswordVisible) {
                    isPasswordVisible = false
                    getView()?.findViewById<AppCompatImageView>(R.id.imgEye)
                        ?.setImageResource(R.drawable.ic_eye_cl)
                    // Switching back to PasswordTransformationMethod masks the text again;
                    // HideReturnsTransformationMethod below shows it in plain text.
                    getView()?.findViewById<AppCompatEditText>(R.id.edtPassword)?.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                } else {
                    isPasswordVisible = true
                    getView()?.findViewById<AppCompatImageView>(R.id.imgEye)
                        ?.setImageResource(R.drawable.ic_eye_op)
                    getView()?.findViewById<AppCompatEditText>(R.id.edtPassword)?.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                }
            }
            R.id.txtForgotPassword -> {
                val mainFragment = Bundle()
                val fragment: MainFragment = ForgotPassword()
                // The username is passed under the "username_forgot" key so the forgot-password
                // screen can start with it.
                mainFragment.putString("username_forgot", usernameInput)
                fragment.arguments = mainFragment
                // The second argument true is passed the same way for each fragment this class
                // opens.
                attachFragment(fragment,true)
            }

        }
    }

  
    /**
     * Builds a single-button dialog and keeps it in mAlertDialog so the OK handler can dismiss it;
     * if the fragment has no activity, the builder is null and nothing is shown.
     */
    private fun showDialogMessage(title: String, body: String) {
        val builder = activity?.let { AlertDialog.Builder(it) }
        builder?.setTitle(title)?.setMessage(body)?.setNeutralButton(
            "OK"
        ) { _, _ ->
            try {
                mAlertDialog!!.dismiss()
            } catch (e: Exception) {
            }
        }
        mAlertDialog = builder?.create()
        mAlertDialog?.show()
    }


   
   

    /**
     * Sign in user with Cognito
     */
    private fun signInUser() {
        // The loader stays up until a failure lambda, a loading observer or a later step hides it.
        Utilities.showLoader(activity)
        // With no username, no request is made and the loader shown above is left on screen.
        if (usernameInput != null) {
            AuthHelper.setUser(usernameInput)
            if (AuthHelper.getPool() != null)
                // Starts the Cognito flow in the background; Utilities.getAuthHandler wires the
                // SDK callbacks to onAuthSuccess, onAuthDetails and onAuthFailure.
                AuthHelper.getPool().getUser(usernameInput)
                    .getSessionInBackground(Utilities.getAuthHandler(onAuthSuccess, onAuthDetails, onAuthFailure))
        }
    }

    private fun exit(uname: String?) = exit(uname, null)

    private fun exit(uname: String?, password: String?) {
        Utilities.hideLoader()
    }

    private fun getUserAuthentication(continuation: AuthenticationContinuation?, username: String?) {
        // Builds the credentials from the stored username and the current text of the password
        // field; the third argument passes no validation data.
        val authenticationDetails = AuthenticationDetails(
            usernameInput,
            getView()?.findViewById<AppCompatEditText>(R.id.edtPassword)?.text.toString(),
            null
        )

        continuation?.setAuthenticationDetails(authenticationDetails)
        // Hands the credentials back to the SDK, which then calls the success or failure lambda.
        continuation?.continueTask()
    }

    /**
     * Runs after Cognito accepts the password: stores the session and device, saves the JWT under
     * "access_token", then asks the server to add the user role.
     */
    private val onAuthSuccess: (authSuccessResponse: AuthenticationSuccess?) -> Unit = {
        Log.e("TAG", " -- Auth Success")
        Log.e("cognitoSession pass", "${it?.cognitoUserSession} -- Auth Success")
      
        AuthHelper.setCurrSession(it?.cognitoUserSession) // set current session
        AuthHelper.newDevice(it?.device)
        try {
            // A session with no access token throws here; the catch logs it, and the role request
            // below still runs with whatever token the preferences hold.
            mToken = AuthHelper.getCurrSession().accessToken.jwtToken
            // The old token is cleared before the new one is saved, so no earlier login's value is
            // left behind.
            Preferences.getPrefs()?.clearValue("access_token")
            Preferences.getPrefs()?.saveValue("access_token", mToken)
        } catch (e: Exception) {
            e.printStackTrace()
        }  
       
        val req = AddUserRoleRequest(Preferences.getPrefs()?.getInt("role_type", 4)?.toString(),null,usernameInput,"",null)
        viewModel.addUserRolePhoneNumber(req,true)

    }
    /**
     * Called when the SDK asks for credentials; it forwards the continuation to
     * getUserAuthentication.
     */
    private val onAuthDetails: (authDetailsResponse: AuthDetails?) -> Unit = {
        getUserAuthentication(
            it?.authenticationContinuation,
            it?.username
        )
    }

    /**
     * The loader is hidden first so both branches leave the screen usable.
     */
    private val onAuthFailure: (e: Exception?) -> Unit = {
        Utilities.hideLoader()
        if(it is UserNotConfirmedException){
            // An unconfirmed account is sent to the OTP screen with the username under "name" and
            // "fault" set to false, so the user can confirm it.
            Toast.makeText(activity, "User Not Confirmed.", Toast.LENGTH_SHORT).show()

            val mainFragment = Bundle()
            val fragment: MainFragment = OtpFragment()
            mainFragment.putString("name", usernameInput)
            mainFragment.putBoolean("fault", false)
            fragment.arguments = mainFragment
            attachFragment(fragment, true)
        }else {
            // Any other exception shows the same incorrect-password dialog, whatever the cause.
            showDialogMessage(
                getString(R.string.signin_failed),
                getString(R.string.incorrect_pass)
            )

        }
    }

    /**
     * Gathers device details, fetches the Firebase messaging token, and only inside that token's
     * success listener sends the create-session request.
     */
    private fun createSession(userId : Int?){
        try {
            val wifiManager: WifiManager = activity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo: WifiInfo = wifiManager.connectionInfo
            val macAddr = Utilities.getMacAddr()
            val deviceIp = Utilities.getLocalIpAddressNew()
            // Parentheses are stripped from the version string, so "1.2(34)" becomes "1.234".
            val mAppVersion: String? = Utilities.appVersion(activity!!)?.replace("(", "")?.replace(")","")
            // If the token fetch fails, no listener runs and no session is created.
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { fetchToken: String? ->
                    val req = CreateSessionRequest(fetchToken,deviceIp,macAddr,userId,current_longitude,current_latitude,mAppVersion,Constants.osVersion,Constants.brand.replace(" ",""))
                    // Its result arrives in the responseCreateSession observer, which decides the
                    // next screen.
                    viewModel.createWorkerSession(req,false,mToken)
                }
        }catch (e: Exception){

        }
    }

    /**
     * Attach Observers
     */

    private fun attachObservers() {
        // Handles the add-user-role result; only code 1000 is acted on, and any other code is
        // ignored here.
        viewModel.response.observe(this as LifecycleOwner, Observer {
            val response = it
            if (response != null) {
                Log.e("pass", " add user role response" + response?.toString())
                if (response!!.code == 1000) {

                    // Role type 3 marks an employer account, which this worker sign-in refuses.
                    val isEmployer = response.response?.roleType == 3
                    if (isEmployer) {

                        // Signs out and resets the stored session, user ids and login flags, so
                        // the employer account leaves nothing logged in.
                        AuthHelper.getPool().getUser(usernameInput).signOut()
                        AuthHelper.setUser(null)
                        Preferences.getPrefs()?.saveValue("OgSessionId", null)
                        Preferences.getPrefs()?.saveValue("user_id", null)
                        Preferences.getPrefs()?.saveValue("id", 0)
                        Preferences.getPrefs()?.saveValue("is_user_logged_in", false)
                        Preferences.getPrefs()?.saveValue("done_onboard", false)
                        AuthHelper.clearCurrUserAttributes()

                        val builder = activity?.let { AlertDialog.Builder(it) }

                        builder?.setMessage("This number is already registered as employer.")
                        // The dialog cannot be cancelled, so the user must press OK, which hides
                        // the loader and goes back.
                        builder?.setCancelable(false)

                        builder?.setPositiveButton(
                            "OK"
                        ) { _, _ ->
                            Toast.makeText(activity, "This number is already registered as a employer.", Toast.LENGTH_LONG).show()
                            Utilities.hideLoader()
                            activity?.onBackPressed()
                        }

                        val alertDialog2: AlertDialog? = builder?.create()
                        alertDialog2?.show()
                    } else {
                        // The full name is stored as first and last name joined by a space.
                        Preferences.getPrefs()?.saveValue("user_name","${response!!.response?.firstName} ${response!!.response?.lastName}")

                        Log.e("pass"," add user role response not null"+response!!.response?.toString())
                        Preferences.getPrefs()?.saveValue("id", response!!.response?.userId)
                        // Reads back the token saved in onAuthSuccess, with an empty string if
                        // none was saved.
                        val token = Preferences.getPrefs()?.getString("access_token", "")
                        // The result goes to the responseUpdateToken observer, which continues the
                        // chain.
                        viewModel.updateAccessToken(response!!.response?.userId, token) // call update access token api

                        activity?.let {
                            val mAppVersion: String? =
                                Utilities.appVersion(it)?.replace("(", "")?.replace(")","")

                            val userId = response.response?.userId
                            // Reports the app version, OS version and brand with spaces removed;
                            // its observer below does nothing with the result.
                            viewModelDash.saveAppVersion(userId,mAppVersion, Constants.osVersion,Constants.brand.replace(" ",""))
                        }
                    }
                }

            }
        })

        // Last step of the chain: stores the session id, marks the user logged in, and opens the
        // next screen.
        viewModel.responseCreateSession.observe(this as LifecycleOwner, Observer {
            val response = it
            if (response != null) {
                if (response!!.code == 1000) {
                    Preferences.getPrefs()?.saveValue("OgSessionId", response!!.response?.sessionId)
                    Preferences.getPrefs()?.saveValue("IS_LOGGED_IN", true)
                    val isDone = Preferences.getPrefs()?.getBoolean("done_onboard", false)
                    // The role defaults to 4 when none is stored.
                    val role = Preferences.getPrefs()?.getInt("role_type", 4)
                    // Role type 7 always goes to the landing screen, whatever the onboarding
                    // state.
                    if (role == 7) {
                        startActivity(Intent(activity, LandingActivity::class.java))
                        activity?.finish()
                    } else {
                        // Both true and null take the dashboard path, so only an explicit false
                        // leads to onboarding.
                        if (isDone != false) {
                            GardaViaFirebaseAnalytics.isThisWorker()
                            Preferences.getPrefs()?.saveValue("user_id", usernameInput)
                            startActivity(Intent(activity, DashBoardActivity::class.java))
                            activity?.finish()
                        } else {
                            // A work_type of 1 selects the second onboarding activity; any other
                            // value, including the default 0, uses the standard one.
                            if(Preferences.getPrefs()?.getInt("work_type",0)!=1){
                                startActivity(Intent(activity, OnBoardingActivity::class.java))
                                activity?.finish()
                            }
                            else{
                                startActivity(Intent(activity, SwiggyOnBoardingActivity::class.java))
                                activity?.finish()
                            }
                        }
                    }
                }
            }
        })

        // Handles worker details, saving flags from the first entry of content before creating the
        // session.
        viewModel.responseWorker.observe(this as LifecycleOwner, Observer {
            val response = it
            if (response != null) {
                if (response!!.code == 1000) {
                    if (response!!.response?.content?.isNotEmpty() == true) {
                        Preferences.getPrefs()?.saveValue(
                            "super_user",
                            response.response?.content?.get(0)?.superWorker
                        )
                        Preferences.getPrefs()?.saveValue(
                            "IS_TERM_ACCEPTED",
                            response.response.content[0].advanceTerms
                        )
                        // Onboarding is marked done here only when agreement and workerType both
                        // equal 1; otherwise the stored flag is left as it was.
                        if (response.response.content[0].agreement != null && response.response.content[0].agreement == 1) {
                            if (response.response.content[0].workerType != null && response.response.content[0].workerType == 1) {
                                Preferences.getPrefs()?.saveValue("done_onboard", true)
                            }
                        }
                        Preferences.getPrefs()?.saveValue(
                            "employer_id",
                            response.response?.content?.get(0)?.workerId
                        )

                        // The session is created with the worker's userId from the first entry.
                        createSession(response.response.content[0].userId)
                        
                    } else {
                        // An empty content list and a non-1000 code both show the same toast, and
                        // no session is created.
                        Utilities.showToast(activity, "Data not found.")
                    }
                } else {
                    Utilities.showToast(activity, "Data not found.")
                }
            }
        })

      
        // After the token update, role 7 goes straight to createSession, while other roles first
        // fetch worker details.
        viewModel.responseUpdateToken.observe(this as LifecycleOwner, Observer {

            // The stored role is read at this point, so it must already be saved before this
            // response arrives.
            val role = Preferences.getPrefs()?.getInt("role_type", 4)
            if(role!=7) {
                viewModel.getWorker(it.response?.userId, false, mToken)
            }
            else{
                createSession(it.response?.userId)
            }
        })

        viewModelDash.responseSaveAppVersion.observe(this as LifecycleOwner,
            Observer {
            })
        // With code 1000, a non-empty fullName leads to the dashboard after the aadharNumber
        // field, or an empty string, is stored; otherwise the landing screen opens.
        viewModelLanding.responseGetUserDetail.observe(this as LifecycleOwner, Observer {
            if (it.code == 1000) {

                if(it.response?.fullName!=null && it.response?.fullName?.isNotEmpty() == true) {
                    Preferences.getPrefs()?.saveValue("adhhar_number", it.response?.aadharNumber ?: "")
                    GardaViaFirebaseAnalytics.isThisWorker()
                    startActivity(Intent(activity, DashBoardActivity::class.java))
                    activity?.finish()
                } else {
                    startActivity(Intent(activity, LandingActivity::class.java))
                    activity?.finish()
                }
            }
        })
        // show error
        viewModel.getApiError().observe(this as LifecycleOwner, Observer { it ->
            if (isAdded) {
                // The isAdded check keeps errors that arrive after the fragment is detached from
                // being shown.
                if (it != null) {
                    Utilities.showToast(activity, it as String)
                }
            }
        })

        // Set observer for the loading
        viewModel.isLoading().observe(this@PasswordFragment as LifecycleOwner,
            Observer {
                // Any value other than true, including null, hides the loader.
                if (it == true) {
                    Utilities.showLoader(activity)
                } else {
                    Utilities.hideLoader()
                }
            })
    }
}
