/*
 * Collects the name, location, age answer and an optional photo, then saves them in two steps
 * linked through LiveData observers. On submit, handleSubmit validates the form and sends
 * saveLeadData. Its reply triggers saveLeadProfilePic when a photo path is waiting; that reply, or
 * the first one when there is no photo, calls moveNext. The photo path comes earlier from
 * getDocLink, right after the camera result, and the location comes either from the fused provider
 * plus Geocoder or from a CitySearch event. Saved details are loaded into the form on every new
 * view, while the location and photo state live in fields that outlive the view.
 */
package com.gardavia.eflex.ui.fragments.new_on_board

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Geocoder
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.LeadDetail
import com.gardavia.eflex.data.modal.request.SaveLeadDataRequest
import com.gardavia.eflex.databinding.FragmentBasicDetailBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.city_state_search.SearchActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardLeadGenActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.landing_page.LandingModel
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import com.gardavia.worker.data.modal.reponse.CitySearch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.Locale

/**
 * First onboarding step (OnBoardingActivity while is_basic_done is 0) and the lead profile's
 * "personal details" page (nav 20): full name, profile photo, location (current or searched city)
 * and the above-18 answer. The details are saved as the user's lead (leads/saveLeads), a new photo
 * through /leads/addeditProfilePhoto. In onboarding the user then goes to the dashboard of the
 * stored role; from the profile the screen just closes.
 */
class BasicDetailsFragment : MainFragment(), View.OnClickListener {

    private var _binding: FragmentBasicDetailBinding? = null
    /**
     * Null outside onCreateView..onDestroyView, so replies arriving while the view is gone touch
     * nothing.
     */
    private val binding get() = _binding

    private lateinit var viewModelLanding: LandingModel
    private lateinit var viewModelOnBoard: OnBoardingModel

    /**
     * Access token read from preferences in each onViewCreated and sent with every request.
     */
    private var mToken: String? = null
    /**
     * Either the searched city or the locality Geocoder found; submit requires it to be non-empty.
     */
    private var mCityName: String? = null
    /**
     * Only a searched or server-stored city has an id; a geocoded location sets it to null.
     */
    private var mCityId: Int? = null
    /**
     * Full address line from Geocoder or the stored user_google_location; a manual pick clears it.
     */
    private var mGoogleAddress: String? = null
    /**
     * The coordinates are set and cleared together with mGoogleAddress, so the address and
     * coordinates always describe the same place.
     */
    private var mLatitude: Double? = null
    private var mLongitude: Double? = null
    /**
     * 1 for "yes, above 18", 0 for "no"; null until one is picked, which blocks the save.
     */
    private var isAbove18: Int? = null
    /**
     * Server path of a newly taken photo (from getDocLink), saved only after the details are saved.
     */
    private var mProfilePicPath: String? = null
    /**
     * Set only from loaded lead details and used to show the current photo; a new photo does not
     * change it.
     */
    private var mProfilePicUrl: String? = null
    /**
     * Kept as a field so the cross button can dismiss the same sheet it was created with.
     */
    private var mBottomDialogPrivacyPolicy: BottomSheetDialog? = null

    /**
     * Request codes that route onActivityResult and onRequestPermissionsResult back to the
     * matching action.
     */
    private val REQUEST_IMAGE_CAPTURE = 111
    private val CAMERA_PERMISSION = 1002
    private val LOCATION_PERMISSION = 1011

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ALWAYS_HIDDEN keeps the keyboard closed when the screen opens; like any soft input mode,
        // it applies to the whole activity window.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        viewModelLanding = ViewModelProvider(this)[LandingModel::class.java]
        viewModelOnBoard = ViewModelProvider(this)[OnBoardingModel::class.java]
        // Registered here and released in onDestroy, so the city picked in SearchActivity still
        // arrives while that screen is on top.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBasicDetailBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read again on each view, so a token refreshed in the meantime is used.
        mToken = Preferences.prefs?.getString("access_token", "")
        // IS_FROM_PROFILE_LEAD picks the mode: the profile page gets a back icon and closes on
        // save, while onboarding has no back icon and moves to a dashboard.
        if (Constants.IS_FROM_PROFILE_LEAD) {
            binding?.imgBackIcon?.visibility = View.VISIBLE
            GardaViaFirebaseAnalytics.personalDetailsPageLead(Constants.NAVIGATION_SCREEN)
        } else {
            binding?.imgBackIcon?.visibility = View.GONE
            if (Constants.IS_FOR_AJ_ONBOARD) {
                GardaViaFirebaseAnalytics.onBoardingPersonalDetailsAJ()
            } else {
                GardaViaFirebaseAnalytics.onBoardingPersonalDetailsLead()
            }
        }
        setListeners()
        // Details saved earlier (or a half-finished onboarding) are shown again.
        viewModelLanding.fetchLeadData(getUserId(), mToken)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register in onCreate, so no event reaches a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    private fun setListeners() {
        binding?.imgBackIcon?.setOnClickListener(this)
        binding?.imgCamera?.setOnClickListener(this)
        binding?.imgProfile?.setOnClickListener(this)
        binding?.txtCurrentLoc?.setOnClickListener(this)
        binding?.edtManualLocation?.setOnClickListener(this)
        binding?.txtTerms?.setOnClickListener(this)
        binding?.txtPolicy?.setOnClickListener(this)
        binding?.txtSubmit?.setOnClickListener(this)
        // The two answers are kept exclusive here, whether or not they sit in rdgAbove18.
        binding?.rdYes?.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                isAbove18 = 1
                // Unchecking the other button fires its listener with checked false, which changes
                // nothing, so the two listeners never loop.
                binding?.rdNo?.isChecked = false
            }
        }
        binding?.rdNo?.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                isAbove18 = 0
                binding?.rdYes?.isChecked = false
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBackIcon -> activity?.onBackPressed()
            R.id.imgCamera, R.id.imgProfile -> {
                // Without permission, a request is made and launchCamera runs later from
                // onRequestPermissionsResult.
                if (checkCameraPermission()) {
                    launchCamera()
                }
            }
            R.id.txtCurrentLoc -> {
                // Same pattern as the camera: when permission is missing, fetchCurrentLocation
                // runs only after the grant.
                if (checkLocationPermission()) {
                    fetchCurrentLocation()
                }
            }
            R.id.edtManualLocation -> {
                // SEARCH_FOR 0 makes SearchActivity list cities; the pick comes back to cityName.
                Constants.SEARCH_FOR = 0
                startActivity(Intent(activity, SearchActivity::class.java))
            }
            R.id.txtTerms -> {
                Utilities.showAlertTermsPolicy(
                    activity,
                    getString(R.string.tc),
                    getString(R.string.tc_all)
                )
            }
            // A bundled asset page, so the policy shows without a network.
            R.id.txtPolicy -> showBottomSheetPolicy("file:///android_asset/privacy_policy/policy.html")
            R.id.txtSubmit -> {
                // A user id of 0 means no signed-in user, so the user is logged out instead.
                if (getUserId() == 0) {
                    Utilities.logoutUser(getUserId(), activity)
                } else {
                    handleSubmit()
                }
            }
        }
    }

    /**
     * Checks run in form order and stop at the first failure, so one message shows at a time.
     */
    private fun handleSubmit() {
        // The name is trimmed, so a name made only of spaces counts as empty.
        val name = binding?.edtName?.text?.toString()?.trim()
        when {
            name.isNullOrEmpty() -> {
                binding?.edtName?.requestFocus()
                // The name problem is marked on the field itself; the other checks use toasts.
                binding?.edtName?.error = "Please enter your full name."
            }

            mCityName.isNullOrEmpty() -> {
                Utilities.showToast(activity, "Please select your location.")
            }

            isAbove18 == null -> {
                Utilities.showToast(activity, "Please tell us if you are above 18 years.")
            }

            else -> {
                Utilities.hideKeyboard(activity)
                // The phone number is the one stored under MOBILE_NO, and fatherName is always
                // sent as null.
                val request = SaveLeadDataRequest(
                    userId = getUserId(),
                    fullName = name,
                    fatherName = null,
                    phoneNumber = Preferences.prefs?.getString("MOBILE_NO", null),
                    cityId = mCityId,
                    city = mCityName,
                    user_google_location = mGoogleAddress,
                    initialLatitude = mLatitude,
                    initialLongitude = mLongitude,
                    above_eighteen = isAbove18
                )
                // The reply arrives at responseUserDetail, which continues the save chain.
                viewModelLanding.saveLeadData(request, mToken)
            }
        }
    }

    /**
     * Onboarding goes on to the dashboard of the stored role (4 = worker, anything else the lead
     * dashboard), as OnBoardingActivity does once basic details are done; the profile page only
     * closes.
     */
    private fun moveNext() {
        if (Constants.IS_FROM_PROFILE_LEAD) {
            Utilities.showToast(activity, getString(R.string.details_saved_successfully))
            activity?.onBackPressed()
        } else {
            // Marked before leaving, so OnBoardingActivity no longer starts at this step.
            Preferences.prefs?.saveValue("is_basic_done", 1)
            // 4 is also the default, so a missing role leads to the worker dashboard.
            val role = Preferences.prefs?.getInt("role_type", 4)
            val intent = if (role == 4) {
                Intent(activity, DashBoardActivity::class.java)
            } else {
                Intent(activity, DashBoardLeadGenActivity::class.java)
            }
            // CLEAR_TASK together with NEW_TASK drops every activity of the current task, so back
            // from the dashboard cannot return to onboarding.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            activity?.finish()
        }
    }

    private fun setDataToViews(response: LeadDetail?) {
        // A null lead leaves the form as the user has it.
        response ?: return
        // Only non-empty stored values are copied, so an empty value on the server never wipes
        // what the form already holds.
        if (!response.fullName.isNullOrEmpty()) {
            binding?.edtName?.setText(response.fullName)
        }
        if (!response.city.isNullOrEmpty()) {
            mCityName = response.city
            // The id may be a number or text such as "12" or "12.0"; both become 12, and anything
            // that does not parse becomes null.
            mCityId = response.cityId?.toString()?.toDoubleOrNull()?.toInt()
            binding?.edtManualLocation?.text = response.city
        }
        if (!response.userGoogleLocation.isNullOrEmpty()) {
            mGoogleAddress = response.userGoogleLocation
            // The stored coordinates are text; a value that does not parse becomes null.
            mLatitude = response.initialLatitude?.toDoubleOrNull()
            mLongitude = response.initialLongitude?.toDoubleOrNull()
        }
        mProfilePicUrl = response.profilePhoto
        if (!mProfilePicUrl.isNullOrEmpty()) {
            // Shows the stored photo; a newly taken photo replaces it only in the view.
            Utilities.setImageByGlideRounded(activity, mProfilePicUrl, binding?.imgProfile)
        }
    }

    //region Location
    private fun checkLocationPermission(): Boolean {
        val context = context ?: return false
        // Permission is requested only when neither fine nor coarse location is granted; either
        // one is enough to go on.
        return if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), LOCATION_PERMISSION
            )
            // Returning false makes the caller wait; the location is fetched from
            // onRequestPermissionsResult if the user agrees.
            false
        } else {
            true
        }
    }

    /**
     * Takes the last known position and names it by its locality, e.g. "Andheri, Mumbai". With no
     * known position the user is asked to pick the city by hand.
     */
    @SuppressLint("MissingPermission")
    private fun fetchCurrentLocation() {
        val context = context ?: return
        // lastLocation returns the most recent cached fix without starting a new one, and it may
        // be null.
        LocationServices.getFusedLocationProviderClient(context).lastLocation
            .addOnSuccessListener { location ->
                if (location == null) {
                    Utilities.showToast(activity, "Unable to get your location, please select your city.")
                    return@addOnSuccessListener
                }
                try {
                    // The coordinates are kept even when geocoding fails below.
                    mLatitude = location.latitude
                    mLongitude = location.longitude
                    // getFromLocation asks for at most one address and can throw, for example an
                    // IOException; the catch below absorbs that.
                    val addresses = Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.latitude, location.longitude, 1)
                    if (!addresses.isNullOrEmpty()) {
                        val address = addresses[0]
                        mGoogleAddress = address.getAddressLine(0)
                        val area = address.subLocality
                        // With no locality, the sub-locality stands in as the city.
                        val city = address.locality ?: area
                        if (!city.isNullOrEmpty()) {
                            mCityName = city
                            // The city id belongs to a searched city only.
                            mCityId = null
                            // The area is prepended only when it exists and differs from the city;
                            // otherwise only the city shows.
                            binding?.edtManualLocation?.text =
                                if (area != null && area != city) "$area, $city" else city
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reached both after a failed lookup and after a lookup that found no city. A city
                // set earlier, from a search or from stored details, suppresses the message.
                if (mCityName.isNullOrEmpty()) {
                    Utilities.showToast(activity, "Unable to get your location, please select your city.")
                }
            }
    }

    /**
     * City picked in SearchActivity; a manual pick replaces the position taken earlier.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cityName(cityData: CitySearch) {
        Log.e("EventBus Cityname", cityData.cityName ?: "")
        Constants.backFromSearch = false
        mCityName = cityData.cityName
        mCityId = cityData.city_id
        // The address and coordinates are dropped because they described the previous, geocoded
        // place.
        mGoogleAddress = null
        mLatitude = null
        mLongitude = null
        // The field shows only the city name, without the area a geocoded place can have.
        binding?.edtManualLocation?.text = cityData.cityName
    }
    //endregion

    //region Profile photo
    private fun checkCameraPermission(): Boolean {
        // A null activity also counts as not granted, but then no request is made.
        return if (activity?.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (activity != null) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION)
            }
            false
        } else {
            true
        }
    }

    private fun launchCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The extra names the front lens; whether it is honoured is up to the camera app.
        takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
        // With no EXTRA_OUTPUT set, the camera app returns only a small thumbnail in the result
        // extras, which onActivityResult reads.
        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0] is read, which is the camera permission or fine location, the first
        // permission in each request.
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        when (requestCode) {
            // The action the user tapped is retried automatically once permission is granted; a
            // denial does nothing.
            CAMERA_PERMISSION -> if (granted) launchCamera()
            LOCATION_PERMISSION -> if (granted) fetchCurrentLocation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // A result without the "data" bitmap ends here without any message.
            val thumbnailBitmap = data?.extras?.get("data") as Bitmap? ?: return
            val photoFile = Utilities.getFileFromBitmap(activity, thumbnailBitmap)
            // Size in whole megabytes; only photos under 10 MB are uploaded.
            val fileSize = photoFile?.length()?.div(1024 * 1024) ?: 0
            if (fileSize < 10) {
                // The preview is the thumbnail itself, shown before the upload finishes.
                Utilities.setImageByGlideRounded(activity, thumbnailBitmap, binding?.imgProfile)
                // Document type 8 is the profile photo; the returned path is saved on submit.
                viewModelOnBoard.getDocLink(getUserId(), 8, photoFile, null, mToken, null)
            } else {
                Utilities.showToast(activity, getString(R.string.file_size))
            }
        }
    }
    //endregion

    /**
     * Bundled privacy policy in a bottom sheet that cannot be dragged closed; the cross closes it.
     */
    private fun showBottomSheetPolicy(url: String) {
        try {
            // The sheet is built anew on each tap; without an activity, nothing is shown.
            val view = activity?.layoutInflater?.inflate(R.layout.bottom_sheet_webview, null) ?: return
            mBottomDialogPrivacyPolicy = activity?.let { BottomSheetDialog(it, R.style.SheetDialog) }
            mBottomDialogPrivacyPolicy?.setContentView(view)
            mBottomDialogPrivacyPolicy?.behavior?.let {
                it.addBottomSheetCallback(BottomSheetExpandCallback(it))
            }
            mBottomDialogPrivacyPolicy?.show()

            val webView = view.findViewById<WebView>(R.id.webView)
            val progressBar = view.findViewById<ProgressBar>(R.id.progressBarWebView)
            webView?.settings?.loadsImagesAutomatically = true
            // The spinner is hidden once the page has finished loading.
            webView?.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    progressBar?.visibility = View.GONE
                }
            }
            webView?.loadUrl(url)
            view.findViewById<AppCompatImageView>(R.id.imgCross)?.setOnClickListener {
                mBottomDialogPrivacyPolicy?.dismiss()
            }
            // Removes the sheet container's default background, so only the inflated layout's own
            // background is drawn.
            mBottomDialogPrivacyPolicy?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?.background = null
        } catch (e: Exception) {
            // Any failure while building the sheet is only logged; the user sees nothing.
            e.printStackTrace()
        }
    }

    private fun attachObservers() {
        viewModelLanding.responseGetUserDetail.observe(this) {
            it?.let {
                // Only code 1000 fills the form and 1005 shows the session-expired message; any
                // other code is ignored.
                if (it.code == 1000) {
                    setDataToViews(it.response)
                } else if (it.code == 1005) {
                    Utilities.showToast(activity, getString(R.string.session_expired))
                }
            }
        }
        viewModelLanding.responseUserDetail.observe(this) {
            it?.let {
                if (it.code == 1000) {
                    // The trimmed typed name is stored; the reply's fullName is used only when the
                    // view is gone.
                    Preferences.prefs?.saveValue(
                        "user_name",
                        binding?.edtName?.text?.toString()?.trim() ?: it.response?.fullName
                    )
                    // A new photo is saved after the details; the next screen opens once it is.
                    if (!mProfilePicPath.isNullOrEmpty()) {
                        viewModelOnBoard.saveLeadProfilePic(getUserId() ?: 0, mProfilePicPath, mToken)
                    } else {
                        moveNext()
                    }
                }
            }
        }
        viewModelOnBoard.responseGetDocLink.observe(this) {
            it?.let {
                if (it.code == 1000) {
                    // Only the latest upload's path is kept, so a second photo replaces the first
                    // one's path.
                    mProfilePicPath = it.response
                }
            }
        }
        viewModelOnBoard.responseUploadLeadProfilePic.observe(this) {
            it?.let {
                if (it.code == 1000) {
                    // Cleared, so a later save does not upload the same photo again.
                    mProfilePicPath = null
                    moveNext()
                }
            }
        }
        // There are two view models, so the errors and loading flags of both are observed.
        viewModelLanding.apiError.observe(this) {
            if (isAdded && it != null) {
                Utilities.showToast(activity, it)
            }
        }
        viewModelOnBoard.apiError.observe(this) {
            if (isAdded && it != null) {
                Utilities.showToast(activity, it)
            }
        }
        viewModelLanding.isLoading().observe(this) {
            if (it == true) Utilities.showLoader(activity) else Utilities.hideLoader()
        }
        viewModelOnBoard.isLoading().observe(this) {
            if (it == true) Utilities.showLoader(activity) else Utilities.hideLoader()
        }
        // This flag drives the same global loader as the other two, so whichever reports last
        // decides whether the loader shows.
        viewModelOnBoard.isLoadingCustom().observe(this) {
            if (it == true) Utilities.showLoader(activity) else Utilities.hideLoader()
        }
    }
}
