/*
 * Shows a worker's profile screen. It loads lead details into the header, lets the user change the
 * profile photo from camera or gallery, switch the app language, open support chat, move to detail
 * screens and log out. Four view models are created in onCreate and observed there, and their
 * LiveData responses drive the screen, so most actions only start a request and the matching
 * observer finishes the work. A photo change runs from onActivityResult through getDocLink; the
 * link observer calls saveUserDetail, whose observer refetches lead data, whose observer redraws
 * the header through setProfileData. Shared Constants flags and Preferences keys carry state to
 * and from other screens, and EventBus sends a banner-timer event out and receives image files in.
 */
package com.gardavia.eflex.ui.fragments.profile

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatUser
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.gardavia.eflex.R
import com.gardavia.eflex.cognito.AuthHelper
import com.gardavia.eflex.data.modal.CancelBannerTimer
import com.gardavia.eflex.data.modal.reponse.LeadDetail
import com.gardavia.eflex.data.modal.request.UserDataRequest
import com.gardavia.eflex.help.LanguageHelper
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.network_state.NetWorkManger
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.landing_page.LandingModel
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import com.miviza.guest.ui.fragments.verification.PasswordModel

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements View.OnClickListener itself, so every row and icon wired in setListeners goes through
 * one onClick switch. That switch checks connectivity first and then sets shared navigation flags.
 */
class ProfileLeadFragment : MainFragment(), View.OnClickListener {
    private lateinit var viewModel: ProfileModel
    private lateinit var viewModelWorker: PasswordModel
    private lateinit var viewModelLandig: LandingModel
    private lateinit var viewModelOnBoarding: OnBoardingModel
    /**
     * Read again on every onResume, so a token refreshed elsewhere is used once the screen comes
     * back to the front.
     */
    private var mToken: String? = null
    private var mLangList: ArrayList<String>? = null
    /**
     * Label of the last spinner choice. The language observer reads it to decide which locale code
     * to save, so it has to be set before the updateLang response arrives.
     */
    private var mLang: String? = null
    /**
     * Request codes that let onActivityResult tell gallery results from thumbnail camera results;
     * the full-size camera path uses the literal 1021 instead.
     */
    private val FILE_CHOOSER = 1212
    private val REQUEST_IMAGE_CAPTURE = 1211
    private var imageBitmap: Bitmap? = null
    private var isForProfilePic: Boolean? = false
    /**
     * Holds the photo-source sheet so its option click handlers can dismiss it before starting the
     * camera or gallery.
     */
    var mBottomDialogNotificationAction: BottomSheetDialog? = null
    private var isDialogForDownload: Boolean = false
    private var isStatusEdit: Boolean = false
    private var mCurrentSalary: Int? = null
    private var message: String? = null
    private var mMimeType = ""
    /**
     * MediaStore entry created by launchCamera1. The camera writes the full image into it and the
     * 1021 result branch reads it back, so it must keep its value between launch and result.
     */
    private var mUri: Uri? = null
    private var contentValue: ContentValues? = null
    /**
     * View models are scoped to this fragment, and observers are attached here once per fragment
     * instance rather than once per view, so a recreated view does not register them twice. The
     * isRegistered check keeps EventBus from throwing on a second register.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(ProfileModel::class.java)
        viewModelWorker = ViewModelProvider(this).get(PasswordModel::class.java)
        viewModelOnBoarding = ViewModelProvider(this).get(OnBoardingModel::class.java)
        viewModelLandig = ViewModelProvider(this).get(LandingModel::class.java)
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        attachObservers()
        // Clears the lead-entry flags when the fragment is created; onClick sets
        // IS_FROM_PROFILE_LEAD back to true before leaving for another screen.
        Constants.IS_FROM_LEAD = false
        Constants.IS_FROM_PROFILE_LEAD = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_profile_lead, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt already returns 0 when the key is absent, so 500 is used only when the
        // preferences object itself is null. A stored value of 0 or less leaves the layout's
        // default referral text in place.
        val i = Preferences.getPrefs()?.getInt("refer_amt", 0) ?: 500
        if (i > 0) {
            view.findViewById<AppCompatTextView>(R.id.txtRefferalMsg)?.text = "${activity?.resources?.getString(R.string.refer_your_friends)} $i ${activity?.resources?.getString(R.string.and_earn)}"
        }

        // Marks the profile entry as the selected bottom menu item in shared state.
        Constants.BOTTOM_MENU_ITEM_SELECTED = 2
        view?.findViewById<AppCompatTextView>(R.id.txtVersion)?.text =
            "v" + (activity?.let { Utilities.appVersion(it) })

        // Listeners and the spinner need the inflated view, which is why they are set up here
        // rather than in onCreate.
        setListeners()
        setSpnLangAdapter()
    }


    private fun init() {
        if (getUserId() != null && AuthHelper.getPool() != null) {
            val user = AuthHelper.getPool().getUser(getUserId()?.toString())
            if (user != null) {
                user.getDetailsInBackground(detailsHandler)
            }

        }
    }

    /**
     * Runs on every return to the screen. It signals the banner timer through EventBus, refetches
     * lead data when online, replays a pending referral jump once and hides the rows for inactive
     * users again.
     */
    @SuppressLint("RestrictedApi")
    override fun onResume() {
        super.onResume()
        // Posts CancelBannerTimer(true) so subscribers elsewhere can react to this screen being
        // shown.
        EventBus.getDefault()?.post(CancelBannerTimer(true))
        Log.e("Profile", "called")
        mToken = Preferences.getPrefs()?.getString("access_token", "")
        if (Utilities.isOnline(activity)) viewModelLandig.fetchLeadData(getUserId(), mToken)
        else Utilities.showToast(activity, "No internet, Please check your internet connection.")

        // When this flag is set, clicking imgNext goes through onClick, so the connectivity check
        // and navigation flags apply as for a real tap. The flag is then cleared so the jump
        // happens only once.
        if (Constants.REFERAL_PAGE_PROFILE) {
            view?.findViewById<View>(R.id.imgNext)?.performClick()
            Constants.REFERAL_PAGE_PROFILE = false
        }

        // Nothing in this fragment makes these rows visible again, so re-applying on each resume
        // also covers a user who became inactive while away.
        if (Preferences.getPrefs()?.getBoolean("INACTIVE_USER", false) == true)
            hideViewsForInactiveUsers()
    }

    /**
     * Pairs with the register in onCreate. Unregistering in onDestroy rather than with the view
     * keeps capturedImage receiving events for the whole life of the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    private fun setListeners() {
        view?.findViewById<AppCompatImageView>(R.id.imgBack)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtAgreement)?.setOnClickListener(this)
        view?.findViewById<AppCompatImageView>(R.id.imgEditImage)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtChat)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtPersonalDetails)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtChangePassword)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtLogout)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtDocuments)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtContactDetail)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtBankDetail)?.setOnClickListener(this)
        view?.findViewById<AppCompatImageView>(R.id.imgNext)?.setOnClickListener(this)
    }

    /**
     * Hides the personal details, documents and agreement rows, along with the dividers under the
     * first two.
     */
    private fun hideViewsForInactiveUsers() {
        view?.findViewById<AppCompatTextView>(R.id.txtPersonalDetails)?.visibility = View.GONE
        view?.findViewById<View>(R.id.viewDividerPersonal)?.visibility = View.GONE
        view?.findViewById<AppCompatTextView>(R.id.txtDocuments)?.visibility = View.GONE
        view?.findViewById<View>(R.id.viewDividerDoc)?.visibility = View.GONE
        view?.findViewById<AppCompatTextView>(R.id.txtAgreement)?.visibility = View.GONE
    }

    /**
     * Cognito callback for user details. On success the details are stored in AuthHelper. On
     * failure an error dialog is shown with exit set to false, and then signOut runs at once and
     * itself moves to the login screen.
     */
    @SuppressLint("SetTextI18n")
    private val detailsHandler: GetDetailsHandler = object : GetDetailsHandler {
        override fun onSuccess(cognitoUserDetails: CognitoUserDetails) {
            AuthHelper.setUserDetails(cognitoUserDetails)
        }

        override fun onFailure(exception: Exception) {
            showDialogMessage(
                "Could not fetch user details!", AuthHelper.formatException(exception), false
            )
            signOut()

        }
    }

    /**
     * EventBus subscriber for File events, delivered on the main thread so the ImageView can be
     * updated directly. Any posted File is decoded as an image; a file that cannot be decoded
     * gives a null bitmap, which clears the picture.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun capturedImage(imgBitMap: File) {
        Log.e("Captured Called", "true")
        var bitmap: Bitmap? = BitmapFactory.decodeFile(imgBitMap.absolutePath)
        view?.findViewById<AppCompatImageView>(R.id.imgProfile)?.setImageBitmap(bitmap)
    }

    /**
     * Builds a two-item spinner whose position follows the stored language. A stored code of en,
     * or no stored value, selects position 0 (English); any other value selects position 1
     * (Hinglish).
     */
    private fun setSpnLangAdapter() {
        mLangList = ArrayList()
        mLangList?.add("English")
        mLangList?.add("Hinglish")
        val adapter = activity?.let { mLangList?.let { it1 ->
            ArrayAdapter(
                it,
                R.layout.item_lang_spinner, it1)
        } }
        adapter?.setDropDownViewResource(R.layout.item_lang_spinner)
        view?.findViewById<Spinner>(R.id.spnLang)!!.adapter = adapter

        if (Preferences.getPrefs()?.getString("selected_lang", "en").equals("en"))
            view?.findViewById<Spinner>(R.id.spnLang)!!.setSelection(0)
        else view?.findViewById<Spinner>(R.id.spnLang)!!.setSelection(1)

        view?.findViewById<Spinner>(R.id.spnLang)!!.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View?,
                    position: Int, id: Long
                ) {
                    // The server receives 2 for English and 1 for any other choice. The locale
                    // itself changes only after the language observer sees a successful response.
                    val i =
                        if (adapterView.getItemAtPosition(position).toString() == "English") 2 else 1
                    mLang = adapterView.getItemAtPosition(position).toString()
                    viewModel.updateLang(i, getUserId(), Preferences.getPrefs()
                        ?.getString("access_token", ""))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }
    }

    /**
     * Fills the header from a lead response, reading every field with ?.. A null response
     * therefore blanks the name and number, stores an empty value under adhhar_number, shows the
     * add-photo icon and shows the error marker.
     */
    private fun setProfileData(response: LeadDetail?) {
        Preferences.getPrefs()?.saveValue(
            "adhhar_number",
            response?.aadharNumber ?: ""
        )
        // A present photo URL is loaded rounded through Glide and switches the badge to the edit
        // icon; otherwise the add icon is shown so the user can make a first upload.
        if (response?.profilePhoto != null) {
            Utilities.setImageByGlideRounded(
                activity,
                response?.profilePhoto,
                view?.findViewById(R.id.imgProfile)
            )
            view?.findViewById<AppCompatImageView>(R.id.imgEditImage)
                ?.setImageResource(R.drawable.ic_edit_blue)
        } else view?.findViewById<AppCompatImageView>(R.id.imgEditImage)
            ?.setImageResource(R.drawable.ic_add)
        view?.findViewById<AppCompatTextView>(R.id.txtWorkerName)?.text = response?.fullName
        view?.findViewById<AppCompatTextView>(R.id.txtMobile)?.text = response?.phoneNumber
        view?.findViewById<AppCompatTextView>(R.id.txtId)?.visibility = View.GONE
        // The error marker appears whenever the account number is null or empty, for example an
        // empty string from the server.
        if (response?.account_number.isNullOrEmpty()) {
            view?.findViewById<AppCompatImageView>(R.id.imgError)?.visibility = View.VISIBLE
        }
    }

    /**
     * Every observer acts only on code 1000, so other codes are ignored here unless apiError
     * supplies a message. Observers are bound to the fragment's lifecycle, not the view's, so they
     * can fire while no view exists; every view lookup in them is therefore done with ?..
     */
    private fun attachObservers() {
        viewModel.responseLanguage.observe(this, {
            if (it != null) {
                if (it.code == 1000) {
                    if (it.response != null) {
                        // Maps the remembered spinner label back to a locale code: English saves
                        // en and anything else saves hi. setSpnLangAdapter reads this value to
                        // pick the spinner position next time.
                        val s = if (mLang == "English") "en" else "hi"
                        Preferences.getPrefs()?.saveValue("selected_lang", s)
                        activity?.let { it1 ->
                            LanguageHelper.setLocale(
                                it1, s)
                        }
                    }
                }
            }
        })

        // After the photo upload returns a link, that link is saved as the profile photo in the
        // user details; the worker id and user id come from the base fragment.
        viewModelOnBoarding.responseGetDocLink.observe(this, Observer { response ->
            if (response != null) {
                if (response.code == 1000) {
                    val personalDetailRequest = UserDataRequest(
                        worker_id = workerId,
                        user_id = getUserId(),
                        profile_photo = response.response
                    )
                    // Sends the token captured in onResume; the responsePersonalDetail observer
                    // then reloads the header once the save succeeds.
                    viewModelOnBoarding.saveUserDetail(personalDetailRequest, mToken)
                }
            }
        })
        // Runs after every fetchLeadData call, whether it came from onResume, an upload or the
        // chat row. It always redraws the header; only when IS_FOR_CHAT is set does it also
        // register the user with Freshchat and open chat.
        viewModelLandig.responseGetUserDetail.observe(this, {
            if (it != null) {
                if (it.code == 1000) {
                    if (it.response != null) {
                        setProfileData(it.response)

                        if (Constants.IS_FOR_CHAT) {
                            // Cleared before anything else so later refreshes, such as the one in
                            // onResume, do not reopen the chat screen.
                            Constants.IS_FOR_CHAT = false
                            val mFreshChatUser: FreshchatUser? = activity?.let { it1 ->
                                Freshchat.getInstance(it1)?.getUser()
                            }

                            val fullName = it.response?.fullName
                            // Names containing a space are split on single spaces, and only the
                            // first two words are used: a three-word name gives the first word as
                            // first name and the second as last name. A one-word name becomes the
                            // first name, with a single space as last name.
                            if (fullName != null && fullName.trim()?.contains(" ") == true) {
                                val split = fullName.trim().split(" ")
                                mFreshChatUser?.setFirstName(split[0])
                                mFreshChatUser?.setLastName(split[1])
                            } else {
                                mFreshChatUser?.setFirstName(fullName?.trim())
                                mFreshChatUser?.setLastName(" ")
                            }
                            // The +91 country code is fixed here for every user.
                            mFreshChatUser?.setPhone("+91", it.response?.phoneNumber)
                            // setUser can throw MethodNotAllowedException. It is only printed, so
                            // the flow still reaches the properties, identify and
                            // showConversations calls.
                            try {
                                activity?.let { Freshchat.getInstance(it)?.setUser(mFreshChatUser!!) }
                            } catch (e: MethodNotAllowedException) {
                                e.printStackTrace()
                            }
                            // A missing gender, user id or lead id is sent as an empty string
                            // rather than left out, so all four keys are always present.
                            val userMeta: MutableMap<String, String> = HashMap()
                            userMeta["User Type"] = "Worker"
                            userMeta["Gender"] = it.response?.gender ?: ""
                            userMeta["User Id"] = it.response?.userId?.toString() ?: ""
                            userMeta["Lead Id"] = it.response?.leadId?.toString() ?: ""
                            try {
                                activity?.let {
                                    Freshchat.getInstance(it)?.setUserProperties(userMeta)
                                }
                            } catch (e: MethodNotAllowedException) {
                                e.printStackTrace()
                            }
                            var tags = java.util.ArrayList<String>()
                            tags.add("Og_worker")
                            // Conversations are filtered to the single Og_worker tag, with the
                            // given title for the filtered list.
                            val options = ConversationOptions().filterByTags(tags, "GardaVia Support")
                            activity?.let {
                                // Identifies the Freshchat user by the app's user id, or by an
                                // empty string when none is known, passing null as the restore id.
                                Freshchat.getInstance(it)?.identifyUser(getUserId()?.toString() ?: "", null)
                            }
                            activity?.let { Freshchat.showConversations(it, options) }
                        }

                    }
                }
            }
        })
        // Second step of the photo save. It hides the inline spinner, confirms with a toast and
        // refetches lead data, so setProfileData shows the photo the server now holds.
        viewModelOnBoarding.responsePersonalDetail.observe(this, {
            if (it != null) {
                if (it.code == 1000) {
                    view?.findViewById<ProgressBar>(R.id.progressImg)?.visibility = View.GONE
                    Utilities.showToast(activity, "Profile photo updated.")
                    viewModelLandig.fetchLeadData(getUserId(), mToken)
                }
            }
        })
        viewModel.responseUpdateStatus.observe(this, Observer { response ->
            if (response != null) {
                if (response.code == 1000) {
                    Utilities.showToast(activity, "Status Updated.")
                }
            }
        })

        // Same refresh pattern for the ProfileModel photo response, using a success-styled toast.
        viewModel.responseProfilePic.observe(this, Observer { response ->
            if (response != null) {
                if (response.code == 1000) {
                    view?.findViewById<ProgressBar>(R.id.progressImg)?.visibility = View.GONE
                    Utilities.showSuccessToast(activity, "Profile pic updated.")
                    viewModelLandig.fetchLeadData(getUserId(), mToken)
                }

            }
        })

        // isAdded keeps the toast from running on a fragment already detached from its activity.
        // The inline progress bar is also hidden so a failed upload does not leave it spinning.
        viewModel.apiError.observe(this, Observer { s ->
            if (isAdded && s != null) {
                view?.findViewById<ProgressBar>(R.id.progressImg)?.visibility = View.GONE
                Utilities.showToast(activity, s)
            }
        })
        // Three loading sources call the same showLoader and hideLoader. A false from any one of
        // them calls hideLoader even while another model may still be loading.
        viewModel.isLoading().observe(this, Observer {
            if (it == true) Utilities.showLoader(activity)
            else Utilities.hideLoader()
        })
        viewModelLandig.apiError.observe(this, Observer { s ->
            if (isAdded && s != null) {
                view?.findViewById<ProgressBar>(R.id.progressImg)?.visibility = View.GONE
                Utilities.showToast(activity, s)
            }
        })
        viewModelLandig.isLoading().observe(this, Observer {
            if (it == true) Utilities.showLoader(activity)
            else Utilities.hideLoader()
        })
        viewModelOnBoarding.isLoadingCustom().observe(this, Observer {
            if (it == true) Utilities.showLoader(activity)
            else Utilities.hideLoader()
        })
    }

    /**
     * userDialog is declared before the builder so the button lambda can capture it. It is
     * assigned by create() before show(), so it refers to this dialog by the time OK is pressed.
     * Only an exit value of true leaves for the login screen; false or null just closes the
     * dialog, and errors are logged.
     */
    private fun showDialogMessage(title: String, body: String, exit: Boolean?) {
        var userDialog: AlertDialog? = null
        val builder = activity?.let { AlertDialog.Builder(it) }
        builder?.setTitle(title)?.setMessage(body)
            ?.setNeutralButton(
                "OK"
            ) { dialog, which ->
                try {
                    userDialog?.dismiss()
                    if (exit == true) {
                        exit()
                    }
                } catch (e: Exception) {
                    Log.e("Expception", e.localizedMessage + "")
                }
            }
        userDialog = builder?.create()
        userDialog?.show()
    }

    /**
     * Starts the login onboarding activity and finishes the host activity, so pressing back does
     * not return to this profile screen.
     */
    private fun exit() {
        val loginIntent = Intent(activity, LoginOnBoardingActivity::class.java)
        activity?.startActivity(loginIntent)
        activity?.finish()
    }

    /**
     * Signs out both the pool's current user and the user looked up by this fragment's id. It then
     * clears AuthHelper state and the session, id, login and onboarding preference keys before
     * calling exit. The clearing and exit run even when the pool is null.
     */
    private fun signOut() {
        if (AuthHelper.getPool() != null) {
            val user = AuthHelper.getPool().getUser(getUserId()?.toString())
            Log.e("Auth helper user", "${user.getUserId()}, ${AuthHelper.getPool().getCurrentUser()}")
            AuthHelper.getPool().getCurrentUser().signOut()
            user.signOut();
        }
        AuthHelper.setUser(null)
        Preferences.getPrefs()?.clearValue("OgSessionId")
        Preferences.getPrefs()?.clearValue("user_id")
        Preferences.getPrefs()?.clearValueInt("id")
        Preferences.getPrefs()?.clearValue("IS_LOGGED_IN")
        Preferences.getPrefs()?.clearValue("done_onboard")
        AuthHelper.clearCurrUserAttributes()

        exit()
    }


    /**
     * Opens an image picker through ACTION_PICK; the chosen URI comes back to onActivityResult
     * under FILE_CHOOSER.
     */
    fun showFileChooserCV() {
        val i = Intent(Intent.ACTION_PICK)
        i.type = "image/*"
        startActivityForResult(i, FILE_CHOOSER)
    }

    /**
     * Creates an empty MediaStore image row and passes its URI as EXTRA_OUTPUT. The camera app
     * then writes the full-size photo there, and onActivityResult reads it back under request code
     * 1021 instead of a thumbnail.
     */
    private fun launchCamera1() {
        contentValue = ContentValues()
        mUri = activity?.contentResolver?.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValue
        )
        // create a camera intent
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
        startActivityForResult(intent, 1021)
    }

    /**
     * The result returns under REQUEST_IMAGE_CAPTURE, where only the thumbnail bitmap in the data
     * extra is used.
     */
    private fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_BACK);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_BACK);
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
        } else {
            intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
    }


    /**
     * Returns true at once below API 23, where permissions are granted at install. Otherwise it
     * returns true only when both write and read storage are granted. If either is missing it
     * requests both under requestCode and returns false, and the action resumes in
     * onRequestPermissionsResult.
     */
    fun checkStoragePermission(requestCode: Int): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
            ) {
                if (activity?.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    return true
                } else {
                    if (activity != null) {
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            requestCode
                        )
                    }
                    return false
                }
            } else {
                if (activity != null) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        requestCode
                    )

                }
                return false
            }
        } else {
            return true
        }
    }

    /**
     * Same contract as checkStoragePermission, but for the camera plus both storage permissions;
     * all three must be granted for a true result.
     */
    fun checkPermission(requestCode: Int): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity?.checkSelfPermission(Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && activity?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && activity?.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            } else {
                if (activity != null) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        requestCode
                    )
                }
                return false
            }
        } else {
            return true
        }
    }

    /**
     * Only codes 1001 (gallery) and 1002 (camera) are handled, and only the first result is
     * checked: for 1001 that is write storage, for 1002 it is the camera. A denial is only logged,
     * so the user has to tap the option again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {

            1001, 1002 -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Allow", "called")
                    // Resumes the action that asked for the permission: 1001 opens the gallery and
                    // 1002 the full-size camera.
                    if (requestCode == 1001) showFileChooserCV()
                    else launchCamera1()
                } else Log.e("Deny", "called")

            }

        }
    }

    /**
     * Builds the bottom sheet anew each time it is opened and wires its three rows. Any exception
     * thrown while building it is caught and printed.
     */
    @SuppressLint("RestrictedApi")
    private fun showDialogFileChoser() {
        try {
            val view = activity?.getLayoutInflater()?.inflate(R.layout.bottom_sheet_choser, null)
            mBottomDialogNotificationAction =
                activity?.let { BottomSheetDialog(it, R.style.SheetDialog) }
            if (view != null) {
                mBottomDialogNotificationAction?.setContentView(view)
            }
            mBottomDialogNotificationAction?.show()
            val txtTake: AppCompatTextView? = view?.findViewById(R.id.txtTake)
            val txtChose: AppCompatTextView? = view?.findViewById(R.id.txtChose)
            val txtClose: AppCompatTextView? = view?.findViewById(R.id.txtClose)

            txtChose?.setText("Open Gallery")
            txtTake?.setOnClickListener {
                // Both options set IS_FROM_NAVIGATION, dismiss the sheet and continue only if the
                // permission is already held. Otherwise onRequestPermissionsResult continues under
                // the same request code.
                Constants.IS_FROM_NAVIGATION = true
                mBottomDialogNotificationAction?.dismiss()
                if (checkPermission(1002)) launchCamera1()
            }
            txtChose?.setOnClickListener {
                Constants.IS_FROM_NAVIGATION = true
                mBottomDialogNotificationAction?.dismiss()

                if (checkStoragePermission(1001)) {
                    showFileChooserCV()
                }
            }
            txtClose?.setOnClickListener {
                mBottomDialogNotificationAction?.dismiss()
            }
            // Clears the material sheet container's background so only the inflated layout's own
            // background is drawn.
            val bottomSheet =
                mBottomDialogNotificationAction?.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackground(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Prepares Freshchat on every chat tap: config from string resources with camera and gallery
     * attachments, a Glide-backed image loader, init and push token registration. It does not open
     * chat itself. It refetches lead data and raises IS_FOR_CHAT, and the user-detail observer
     * then fills in the Freshchat user and opens conversations.
     */
    private fun chatClickHandling() {
        activity?.let {
            val freshchatConfig =
                FreshchatConfig(
                    resources.getString(R.string.freshchat_app_id),
                    resources.getString(R.string.freshchat_app_key)
                )
            freshchatConfig.setCameraCaptureEnabled(true)
            freshchatConfig.isGallerySelectionEnabled = true
            Freshchat.setImageLoader(object :
                com.freshchat.consumer.sdk.FreshchatImageLoader {
                override fun load(
                    freshchatImageLoaderRequest: com.freshchat.consumer.sdk.FreshchatImageLoaderRequest,
                    imageView: ImageView
                ) {
                    // Glide is bound to the activity captured by let. get returns null and fetch
                    // does nothing, so only load supplies images.
                    Glide.with(it)
                        .load(freshchatImageLoaderRequest.uri)
                        .into(imageView)
                }

                override fun get(freshchatImageLoaderRequest: com.freshchat.consumer.sdk.FreshchatImageLoaderRequest): Bitmap? {
                    return null
                }

                override fun fetch(freshchatImageLoaderRequest: com.freshchat.consumer.sdk.FreshchatImageLoaderRequest) {}
            })
            Freshchat.getInstance(it).init(freshchatConfig)
            // The token arrives asynchronously, so it is handed to Freshchat once it is available
            FirebaseMessaging.getInstance().token.addOnSuccessListener { s ->
                Freshchat.getInstance(it).setPushRegistrationToken(s)
            }
            viewModelLandig.fetchLeadData(getUserId(), mToken)
            Constants.IS_FOR_CHAT = true
        }
    }

    override fun onClick(v: View?) {
        // No click is handled while offline, including back. Otherwise the shared flags below are
        // set before any branch runs, so every action here marks the user as coming from the
        // profile lead screen.
        if (NetWorkManger.isDisconnected()) {
            Utilities.showToast(activity, "No internet, Please check your internet connection.")
        } else {
            Constants.IS_FROM_PROFILE = true
            Constants.IS_FROM_PROFILE_LEAD = true
            Constants.NAVIGATION_SCREEN = "Profile Fragment"
            when (v?.id) {
                R.id.imgBack -> activity?.onBackPressed()
                R.id.imgEditImage -> showDialogFileChoser()
                R.id.txtChat -> {
                    chatClickHandling()
                }
                R.id.txtPersonalDetails ->{
                    // Each detail row opens NavigationActivity with its own nav_screen number.
                    val intent = Intent(activity, NavigationActivity::class.java)
                    intent.putExtra("nav_screen", 20);
                    startActivity(intent);
                }
                R.id.txtDocuments -> {
                    val intent = Intent(activity, NavigationActivity::class.java)
                    intent.putExtra("nav_screen", 19);
                    startActivity(intent);
                }
                R.id.txtBankDetail -> {
                    val intent = Intent(activity, NavigationActivity::class.java)
                    intent.putExtra("nav_screen", 14);
                    startActivity(intent);
                }
                R.id.txtChangePassword -> {
                    val intent = Intent(activity, NavigationActivity::class.java)
                    intent.putExtra("nav_screen", 8);
                    startActivity(intent);
                }
                R.id.imgNext -> {
                    val intent = Intent(activity, NavigationActivity::class.java)
                    intent.putExtra("nav_screen", 21);
                    startActivity(intent);
                }
                R.id.txtContactDetail -> {
                    val intent = Intent(activity, NavigationActivity::class.java)
                    intent.putExtra("nav_screen", 18);
                    startActivity(intent);
                }
                R.id.txtLogout -> logOutUser()
                R.id.txtAgreement -> {
                    val intent = Intent(activity, NavigationActivity::class.java)
                    intent.putExtra("nav_screen", 13);
                    startActivity(intent);
                }

            }
        }
    }

    /**
     * Asks for confirmation first. Yes logs the analytics logout event and then signs out, ending
     * at the login screen; No or a back press cancels the dialog.
     */
    private fun logOutUser() {
        val logOutUserConform = activity?.let { AlertDialog.Builder(it) }
        logOutUserConform?.setMessage(R.string.want_to_logout)
        logOutUserConform?.setCancelable(true)
        logOutUserConform?.setPositiveButton(activity?.resources?.getString(R.string.yes)
        ) { _, _ ->
            GardaViaFirebaseAnalytics.logout()
            signOut()
        }
        logOutUserConform?.setNegativeButton(activity?.resources?.getString(R.string.no)
        ) { dialog, _ -> dialog.cancel() }
        val alertDialog = logOutUserConform?.create()
        alertDialog?.show()
    }

    /**
     * Handles three result paths. All of them upload through getDocLink with the same 8 and true
     * arguments, and the save continues in the observers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            GardaViaFirebaseAnalytics.profilePic()
            // Without EXTRA_OUTPUT the camera returns a small bitmap in the data extra. A missing
            // extras bundle skips both the preview and the upload.
            val extras = data?.extras
            if (extras != null) {
                isForProfilePic = true
                imageBitmap = extras.get("data") as Bitmap?
                view?.findViewById<AppCompatImageView>(R.id.imgProfile)
                    ?.setImageBitmap(imageBitmap)
                // The bitmap is written to a file because getDocLink takes a File. The inline
                // progress stays visible until the save observer or apiError hides it.
                val fileFromBitmap = Utilities.getFileFromBitmap(activity, imageBitmap)

                view?.findViewById<ProgressBar>(R.id.progressImg)?.visibility = View.VISIBLE

                viewModelOnBoarding.getDocLink(getUserId(), 8, fileFromBitmap, true, mToken)
                view?.findViewById<AppCompatImageView>(R.id.imgEditImage)
                    ?.setImageResource(R.drawable.ic_edit_blue)
            }
        } else if (requestCode == 1021 && resultCode == Activity.RESULT_OK) {
            try {
                // Reads the full-size photo the camera wrote into mUri, then resolves that URI to
                // a filesystem path for the upload. Any exception is printed and nothing is
                // uploaded.
                var bitmap =
                    MediaStore.Images.Media.getBitmap(activity?.getContentResolver(), mUri)
                view?.findViewById<AppCompatImageView>(R.id.imgProfile)?.setImageBitmap(bitmap)
                val fileFromBitmap = Utilities.getRealPathFromURI(activity, mUri)
                var file = File(fileFromBitmap ?: "")
                viewModelOnBoarding.getDocLink(getUserId(), 8, file, true, mToken)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == FILE_CHOOSER && resultCode == Activity.RESULT_OK) {
            GardaViaFirebaseAnalytics.profilePic()
            isForProfilePic = true
            val selectedFileUri = data?.data
            // The picked image is decoded only for the preview. The upload uses the file path
            // resolved below, and a null path skips the upload.
            var bitmap =
                BitmapFactory.decodeStream(
                    selectedFileUri?.let {
                        activity?.contentResolver?.openInputStream(
                            it
                        )
                    })
            view?.findViewById<AppCompatImageView>(R.id.imgProfile)?.setImageBitmap(bitmap)
            Log.e("Profile", "File Uri: $selectedFileUri")
            val filePath = Utilities.getFilePathForN(selectedFileUri, activity)
            if (filePath != null) {
                val file = File(filePath)
                Log.e("Profile file length", file.length().toString())
                // Integer division by 1 MiB truncates, so any file under 10 MiB passes. For
                // example, 10,485,759 bytes gives 9 and is sent, while 10,485,760 bytes gives 10
                // and shows the size toast.
                if ((file.length() / (1024 * 1024)) < 10) {
                    val fn = filePath.split("/".toRegex()).toTypedArray()
                    view?.findViewById<ProgressBar>(R.id.progressImg)?.visibility = View.VISIBLE
                    viewModelOnBoarding.getDocLink(getUserId(), 8, file, true, mToken)

                } else {
                    Utilities.showToast(activity, getString(R.string.file_size))
                }
            }
        }
    }
}
