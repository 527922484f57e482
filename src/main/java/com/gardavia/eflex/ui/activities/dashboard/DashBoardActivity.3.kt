package com.gardavia.eflex.ui.activities.dashboard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.request.LocationDataRequest
import com.gardavia.eflex.databinding.ActivityDashboardBinding
import com.gardavia.eflex.easypermissions.EasyPermissions
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.network_state.NetWorkManger
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import io.branch.referral.Branch
import org.greenrobot.eventbus.EventBus

class DashBoardActivity : BaseActivity(), EasyPermissions.PermissionCallbacks ,View.OnClickListener{

    private lateinit var apiViewModel: ApiModel
    private lateinit var viewModel: DashBoardModel
    private var mNavController: NavController? = null
    private var mToken: String? = null
    private var mUserId: Int? = null
    private var isMpa: Int? = null
    private lateinit var viewModelOnBoard: OnBoardingModel
    private lateinit var binding: ActivityDashboardBinding
    var mBottomDialogNotificationAction: BottomSheetDialog? = null
    private var isGpsDialogShowed: Boolean? = null
    /**
     * The upload uses the stored access token. The response is handled by locationUpdateCallback.
     */
    fun updateLocationData(request: LocationDataRequest) {
        val service = ApiHelper.getService()
        val token = Preferences.prefs?.getString("access_token", null)
        Preferences.prefs?.getInt("id", 0)
        val call = service.updateLocationDataList(token, request)
        call.enqueue(locationUpdateCallback)
    }






    private fun checkGpsStatus() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // The alert shows only while the flag is exactly false. Both dialog callbacks set it
            // back to false, so at most one alert is open at a time.
            if (isGpsDialogShowed == false) {
                isGpsDialogShowed = true
                Dialogs.showAlert(this, getString(R.string.trun_on_location), getString(R.string.settings), onLocationSetting, onNagLocationSetting)
            }
        }
    }
    /**
     * Opens the system location settings and clears the flag so the alert can appear again on a
     * later check.
     */
    private val onLocationSetting: () -> Unit = {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(intent)
        isGpsDialogShowed = false

    }
    private val onNagLocationSetting: () -> Unit = {
        isGpsDialogShowed = false
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These flags record a logged-in, onboarded session for later app starts.
        Preferences.prefs?.saveValue("IS_LOGGED_IN", true)
        viewModel = ViewModelProvider(this).get(DashBoardModel::class.java)
        apiViewModel = ViewModelProvider(this).get(ApiModel::class.java)
        viewModelOnBoard = ViewModelProvider(this).get(OnBoardingModel::class.java)
        mToken = Preferences.prefs?.getString("access_token", null)
        userId = Preferences.prefs?.getInt("id", 0)
        Preferences.prefs?.saveValue("done_onboard", true)
        Preferences.prefs?.saveValue("logged_out", false)
        // The guard stops the same instance from being registered twice with EventBus, which
        // throws on a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mUserId = Preferences.prefs?.getInt("id", 0)

        attachObservers()
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        mNavController = navHostFragment.navController

        val navView: BottomNavigationView = binding.navView
        mNavController?.let {
            NavigationUI.setupWithNavController(navView, it)
        }

        Constants.IS_FROM_PROFILE_LEAD = false

        isMpa = Preferences.prefs?.getInt("is_mpa_worker", 0)

        // MPA workers don't see the payment tab
        if (isMpa ?: 0 > 0) {
            val navMenu = binding.navView.menu
            navMenu?.findItem(R.id.navigation_payment)?.isVisible = false
        }


        // Resets the shared GST popup selector every time the dashboard is created.
        Constants.IS_GST_POPUP_FOR = 0

        Log.e("DashBoard", "called")
        apiViewModel.getWorker(Preferences.prefs?.getInt("id", 0), false, mToken)
        apiViewModel.getUserProfileById(userId)
        NetWorkManger.getNetworkStatus().observe(this, Observer {
            it?.let {
                // A status of 1 clears in-app notifications, refreshes the language list and
                // flushes cached location data. The return skips the offline branch below.
                if (it == 1) {
                    Utilities.cancelAllInAppNotification()
                    viewModelOnBoard.fetchLanglist(mToken, false)

                    // Upload location data cached while offline
                    val liItems = LocationDataRequest()
                    val items = Utilities.getLocationListLocal()
                    if (items?.isNotEmpty()==true) {
                        liItems.addAll(items)
                        // The cache is cleared before the upload is queued, so a later online
                        // event does not send the same points again.
                        Preferences.prefs?.clearValue("location_list_data")
                        updateLocationData(liItems)
                    }
                    return@Observer
                }
            }

            it?.let {
                // A status of 0 posts the no-internet notification.
                if (it == 0) {
                    Utilities.createNotification(this@DashBoardActivity, getString(R.string.no_internet),getString(R.string.check_internet))
                }
            }
        })

        apiViewModel.getJobPopup(mUserId)
        viewModel.fetchLocTrackingInterval(mToken)
        viewModel.findNotificationByTemplateName()


        setListeners()

        Branch.getInstance().setIdentity(mUserId.toString())

    }

    private fun setProfilePicToBottomNav(igmUrl: String?) {
        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        // Clearing the tint lets the profile photo keep its own colours instead of being painted
        // with the menu tint.
        navView.itemIconTintList = null
        val menu = navView.menu
        val navigationProfile = menu.findItem(R.id.navigation_profile)
        // The application context ties the load to the app rather than this activity. The
        // placeholder and error icon keep the default profile icon when the URL is null or fails.
        Glide.with(applicationContext).asBitmap().load(igmUrl)
                .placeholder(R.drawable.ic_profile_menu)
                .error(R.drawable.ic_profile_menu)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_profile_menu))
                .into(BottomNavProfileTarget(navigationProfile,this))
    }

    private fun setListeners() {
        binding.imgNotification.setOnClickListener(this)
        binding.imgTranslate.setOnClickListener(this)
        binding.imgProfileOpt.setOnClickListener(this)
        binding.imgMenu.setOnClickListener(this)
        binding.constraintRootDash.setOnClickListener(this)
        binding.viewFaded.setOnClickListener(this)
        binding.incCoachMarks.txtNextMarks.setOnClickListener(this)
        binding.incCoachMarks.viewEmpty?.setOnClickListener(this)
        // Returning true marks the tapped item as selected. Returning false leaves the selection
        // unchanged.
        binding.navView?.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_jobs -> {
                    mNavController?.navigate(R.id.navigation_jobs)
                    true
                }

                R.id.navigation_task_fulfilment -> {
                    // Reselecting the current tab does nothing, so the same destination is not
                    // pushed onto the back stack again.
                    if (mNavController?.currentDestination?.id == R.id.navigation_task_fulfilment)
                    {
                        true
                    } else {
                        mNavController?.navigate(R.id.navigation_task_fulfilment)
                        true
                    }
                }

                R.id.navigation_payment -> {
                    mNavController?.navigate(R.id.navigation_payment)
                    true
                }

                R.id.navigation_help -> {
                    mNavController?.navigate(R.id.navigation_help)
                    true
                }
                R.id.navigation_profile -> {
                    mNavController?.navigate(R.id.navigation_profile)
                    true
                }else ->{
                    false
                }
            }
        }
    }

    private var isBackClicked = false
    override fun onDestroy() {
        super.onDestroy()
        // These process-wide flags are reset so the next dashboard instance starts with its
        // dialogs in their default state.
        Constants.bankDialogNeedToShow=true
        Constants.appUpdateDialogVisible=false
        Constants.IS_CONGO_DIALOG = false
        // This pairs with the registration in onCreate, so the destroyed activity no longer
        // receives events.
        EventBus.getDefault().unregister(this)

    }
    override fun onBackPressed() {
        super.onBackPressed()
        // A second back press within two seconds of the first finishes the activity.
        if (isBackClicked) {
            finish()
        }
        isBackClicked = true
        Utilities.showToast(this, getString(R.string.click_bak_again))
        // Reset the double-back flag after two seconds
        Handler(Looper.getMainLooper()).postDelayed({
            isBackClicked = false
        }, 2000)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    companion object {
        /**
         * These codes tell the foreground and background location request results apart.
         */
        const val  LOCATION_PERMISSION = 2011
        const val  BACKGROUND_LOCATION_PERMISSION = 20111
    }

     fun locationPermission(): Boolean {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true
        } else {
            // The request is asynchronous, so this method still returns false. The result arrives
            // through the permission callbacks.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_PERMISSION)

            // From Android 10, background location is a separate permission. It is asked for in
            // its own request with its own code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION) , BACKGROUND_LOCATION_PERMISSION)
            }
        }

        return false
    }




}
