package com.gardavia.eflex.ui.activities.dashboard

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.View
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
import com.gardavia.eflex.databinding.ActivityDashboardLeadGenBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.network_state.NetWorkManger
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.fragments.landing_page.LandingModel
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import io.branch.referral.Branch
import org.greenrobot.eventbus.EventBus

class DashBoardLeadGenActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityDashboardLeadGenBinding

    var mBottomDialogNotificationAction: BottomSheetDialog? = null

    private var mNavController: NavController? = null

    private lateinit var viewModel: DashBoardModel

    private lateinit var viewModelOnBoard: OnBoardingModel

    private var mUserId: Int? = null
    private var mToken: String? = null

    private lateinit var viewModelLandig: LandingModel
    private lateinit var apiViewModel: ApiModel

    private var isMpa: Int? = 0

    private val onLocationSetting = fun() {
        // The flag is set before leaving for system settings so the return from that screen can be
        // recognised.
        Constants.REQUEST_LOCATION_SETTING = true
        startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }


    private val onNagLocationSetting = fun() {
        isGpsDialogShowed = false

    }

    private var isGpsDialogShowed: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardLeadGenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(DashBoardModel::class.java)
        viewModelOnBoard = ViewModelProvider(this).get(OnBoardingModel::class.java)

        viewModelLandig = ViewModelProvider(this).get(LandingModel::class.java)
        apiViewModel = ViewModelProvider(this).get(ApiModel::class.java)

        val isLoggedIn = Preferences.prefs?.getBoolean("IS_LOGGED_IN", false)
        val isGoogleLoggedIn = Preferences.prefs?.getBoolean("IS_GOOGLE_LOGGED_IN", false)
        // This write happens after isLoggedIn was read, so on a first entry isLoggedIn is still
        // false and the block guarded by it is skipped.
        if (isGoogleLoggedIn == false) {
            Preferences.prefs?.saveValue("IS_LOGGED_IN", true)
        }
        mToken = Preferences.prefs?.getString("access_token", null)

        // Mark onboarding as complete after login
        Preferences.prefs?.saveValue("done_onboard", true)


        // Clear the logged-out flag
        Preferences.prefs?.saveValue("logged_out", false)
        userId = Preferences.prefs?.getInt("id", 0)


        attachObservers()
        mUserId = Preferences.prefs?.getInt("id", 0)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        mNavController = navHostFragment.navController

        // The guard stops a second registration, which EventBus rejects, if onCreate runs again
        // for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Binding the bottom bar to the nav controller keeps the selected tab in step with the
        // current destination.
        mNavController?.let { NavigationUI.setupWithNavController(binding.navView, it) }

        supportActionBar?.title = null
        isMpa = Preferences.prefs?.getInt("is_mpa_worker", 0)
        // Any positive "is_mpa_worker" value hides the payment tab. A missing value reads as 0, so
        // the tab stays visible.
        if ((isMpa ?: 0)>0){
            binding.navView.menu.findItem(R.id.navigation_payment)?.isVisible = false
        }

        locationPermission()

        setListeners()
        // The network observer, lead fetch and profile calls run only when "IS_GOOGLE_LOGGED_IN"
        // is false and "IS_LOGGED_IN" was already true before this screen set it. The language
        // list is fetched in every case.
        if (isGoogleLoggedIn == false && isLoggedIn == true) {
            NetWorkManger.networkStatus.observe(this, Observer {
                it?.let {
                    when (it) {
                        0 -> {
                            Utilities.createNotification(
                                this, getString(R.string.no_internet),
                                getString(R.string.check_internet)
                            )
                        }
                        1 -> {
                            Utilities.cancelAllInAppNotification()
                            if(Constants.IS_FROM_NAVIGATION){

                            }else{
                            }
                            // With status 1, location batches saved while offline are sent in one
                            // request. The stored list is cleared before the upload result is
                            // known.
                            val locationList = LocationDataRequest()
                            val locationsListLocal = Utilities.getLocationListLocal()
                            if (!locationsListLocal.isNullOrEmpty()) {
                                locationList.addAll(locationsListLocal)
                                Preferences.prefs?.clearValue("location_list_data")
                                updateLocationData(locationList)

                            }


                        }
                    }
                }
            })

            // A screen recreated after a language change skips the notification and job popup
            // calls once, then resets the flag so later launches make them again.
            if(!Constants.IS_UPDATE_LANG){
                viewModel.findNotificationByTemplateName()
                apiViewModel.getJobPopup(userId = mUserId)
            }else{
                Constants.IS_UPDATE_LANG = false
            }

            viewModelLandig.fetchLeadData(
                Preferences.prefs?.getInt("id", 0),
                mToken
            )


            // userId and mUserId come from the same "id" key and default to 0 when it is missing.
            apiViewModel.getUserProfileById(id = userId)

            // Get profile and Set current user as identity for Branch
            Branch.getInstance().setIdentity(mUserId.toString())

        }
        viewModelOnBoard.fetchLanglist(mToken, false)
    }


    private fun setProfilePicToBottomNav(imgUrl: String?) {
        val nvbItemView: BottomNavigationView = findViewById(R.id.nav_view)
        // A null tint list lets the profile photo show in its own colours instead of being tinted
        // like the other icons.
        nvbItemView.itemIconTintList = null
        val targetMenuItem = nvbItemView.menu.findItem(R.id.navigation_profile)
        val options = RequestOptions.circleCropTransform().placeholder(R.drawable.ic_profile_menu)
        // The application context is used, so the load is not tied to this activity's lifecycle.
        Glide.with(applicationContext).asBitmap()
            .load(imgUrl)
            .placeholder(R.drawable.ic_profile_menu)
            .error(R.drawable.ic_profile_menu)
            .apply(options)
            .into(
                ProfilePicTarget(targetMenuItem, this)
            )
    }


    private fun setListeners() {
        binding.imgNotification.setOnClickListener(this)
        binding.imgTranslate.setOnClickListener(this)

        binding.imgProfileOpt.setOnClickListener(this)
        binding.imgMenu.setOnClickListener(this)
        binding.rltRoot.setOnClickListener(this)
        binding.viewFaded.setOnClickListener(this)
        // Coach marks binding
        binding.incCoachMarks.txtNextMarks.setOnClickListener(this)
        binding.incCoachMarks.viewEmpty.setOnClickListener(this)
    }


    /**
     * The token is read fresh from preferences at call time, not from mToken, so a token refreshed
     * since onCreate is used.
     */
    fun updateLocationData(locationList: LocationDataRequest) {
        Log.e("updateLocationData", "Dashboard")
        val service = ApiHelper.service
        val token = Preferences.prefs?.getString("access_token", null)
        Preferences.prefs?.getInt("id", 0)
        service.updateLocationDataList(
            token,
            locationList
        ).enqueue(LocationUpdateCallback())
    }

    private fun checkGpsStatus() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // isGpsDialogShowed keeps a second alert from stacking while one is open. Dismissing the
        // alert clears the flag so it can appear again.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && isGpsDialogShowed == false) {
            isGpsDialogShowed = true
            Dialogs.showAlert(
                this,
                getString(R.string.trun_on_location),
                getString(R.string.settings),
                onLocationSetting,
                onNagLocationSetting
            )
        }
    }


    /**
     * The dialog flags are reset so the next dashboard instance can show the bank dialog and an
     * update dialog again.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.e("onDestroy called", "Dashboard")
        Constants.bankDialogNeedToShow = true
        Constants.appUpdateDialogVisible = false

        EventBus.getDefault().unregister(this)
    }
}
