/*
 * Shows available jobs both as pins on a Google map and as a horizontally snapping card list, and
 * keeps the two in step. The search point comes from the map's camera centre when it settles, from
 * a place picked through Places Autocomplete, or from the device's last known location. That point
 * is reverse geocoded to an address and city, which are sent with the selected job type to the
 * JobsModel request for available jobs. Each successful response clears the map, redraws one pin
 * per job with a positive hub latitude plus the current-location pin, and rebuilds the list
 * adapter. Tapping a pin scrolls the list to its job, while settling on or tapping a card pins
 * that job and moves the camera, with flags that stop that camera move from starting a new search.
 */
package com.gardavia.eflex.ui.fragments.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.AvailableJobMapAdapter
import com.gardavia.eflex.application.CalroVan
import com.gardavia.eflex.data.modal.reponse.AvailabeJobListingRespons
import com.gardavia.eflex.data.modal.reponse.AvailableJobs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.data.modal.reponse.ApplyJobResponse
import java.io.IOException
import java.util.Locale

/**
 * Acts as its own map-ready callback and click listener. The MapView is driven by hand through the
 * lifecycle callbacks below, and every view lookup goes through view?, so each one does nothing
 * while the fragment has no view.
 */
class JobListingMapFragment : MainFragment(), OnMapReadyCallback, View.OnClickListener {
    private lateinit var viewModel: JobsModel
    /**
     * Key under which the MapView's own nested state bundle is saved in onSaveInstanceState and
     * read back in onViewCreated.
     */
    private val MAP_VIEW_BUNDLE_KEY = "MapViewBundleKeyJobListing"
    private var mAvailableJobAdapter: AvailableJobMapAdapter? = null
    /**
     * The same list instance is handed to each new adapter and refilled on each response. An index
     * in this list is the position stored in mMarkers and the position the scroll listener reads.
     */
    private var mAvailableJobList: ArrayList<AvailableJobs>? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    var geocoder: Geocoder? = null
    var addresses: List<Address>? = null
    /**
     * Search point used for geocoding and every job request. It is set from the last device
     * location, the settled camera centre or a picked place, and stays 0.0 until one of those
     * arrives.
     */
    private var mLat: Double? = 0.0
    private var mLng: Double? = 0.0
    private var mGoogleAddress: String? = null
    /**
     * City from reverse geocoding (subAdminArea, else adminArea), sent with each request. It stays
     * null until a geocode returns a result.
     */
    private var mCity: String? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Device position from the fused location client, used only to place the "You are here!"
     * marker, which is redrawn after every list response.
     */
    private var mCurrentLat: Double? = 0.0
    private var mCurrentLng: Double? = 0.0
    /**
     * Job type sent with every request. The three tabs set "0", "1" or "2", and an apply click
     * replaces it with the adapter's job type.
     */
    private var mJobType: String? = "0"
    private var mMap: GoogleMap? = null
    /**
     * Maps each job marker to its list position so that a tap on the pin can scroll the list.
     * Neither the current-location marker nor the pins added by setMarkerInfo are stored here.
     */
    private var mMarkers: HashMap<Marker?, Int?>? = null
    /**
     * Read once from Preferences when the view is created and sent with every request; it is an
     * empty string if nothing is stored.
     */
    private var mToken: String? = null
    private var mMoveCount: Int? = 0
    private var isClickOnCurrentBtn = true
    /**
     * Set just before a card scroll or tap moves the camera, so the next camera-idle geocode
     * clears it instead of requesting jobs again.
     */
    private var isClickOnCard = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached here with the fragment itself as lifecycle owner, so they are
        // registered once per fragment instance rather than once per view.
        viewModel = ViewModelProvider(this).get(JobsModel::class.java)
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_job_listing_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFusedLocationClient =
            LocationServices.getFusedLocationProviderClient(CalroVan.appContext)
        // Places has to be initialised before onClick builds the Autocomplete intent; the key is
        // read from the map_api_key string resource.
        Places.initialize(activity as FragmentActivity, activity?.resources?.getString(R.string.map_api_key)!!)
        mToken = Preferences.prefs?.getString("access_token", "")
        mMarkers = HashMap()
        var mapViewBundle: Bundle? = null
        // On first creation there is no saved state and the MapView gets a null bundle.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY)
        }
        // MapView.onCreate has to receive its bundle before getMapAsync. onMapReady arrives later,
        // so mMap is null until then and every map call made in between does nothing through ?.
        view?.findViewById<MapView>(R.id.mapViewJobs)?.onCreate(mapViewBundle)
        view?.findViewById<MapView>(R.id.mapViewJobs)?.getMapAsync(this)
        view?.findViewById<MapView>(R.id.mapViewJobs)?.setClickable(false)
        geocoder = Geocoder(requireActivity(), Locale.getDefault())
        // The last location may arrive before the map is ready. In that case its camera move and
        // marker are skipped, but mLat/mLng are already set, so onMapReady opens the camera on
        // them.
        setupFusedApi()
        setListeners()
    }

    private fun setListeners() {
        view?.findViewById<AppCompatTextView>(R.id.txtDailyJobs)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtWeekendsJobs)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtSingleDayJobs)?.setOnClickListener(this)
        view?.findViewById<AppCompatImageView>(R.id.imgBack)?.setOnClickListener(this)
        view?.findViewById<AppCompatImageView>(R.id.imgCurrentLoc)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.edtAddress)?.setOnClickListener(this)
        // When a swipe settles, the first fully visible card counts as selected. A titled pin is
        // added at its hub, its info window opens, and the camera centres there at zoom 12.5. A
        // card whose hub latitude is not positive moves nothing.
        view?.findViewById<RecyclerView>(R.id.recylerMapJobListing)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val pos = linearLayoutManager?.findFirstCompletelyVisibleItemPosition()
                    Log.e("Item Pos chnge", pos?.toString() ?: "129")
                    try {
                        val list = mAvailableJobList
                        if (list != null && list.isNotEmpty()) {
                            // A null position falls back to the first card.
                            if ((list.get(pos ?: 0)?.hubLatitude ?: 0.0) > 0.0) {
                                // Set before the camera moves, so the camera-idle event this
                                // causes does not fetch jobs around the card's hub.
                                isClickOnCard = true
                                val markerLatLng =
                                    LatLng(
                                        list.get(pos ?: 0)?.hubLatitude ?: 0.0,
                                        list.get(pos ?: 0)?.hubLongitude ?: 0.0
                                    )
                                // partnerId picks a pin drawable, and any other id, including
                                // null, uses ic_map_gardavia. List-response pins use
                                // ic_gardavia_pin_1 as their default instead.
                                val icon = when (list.get(pos ?: 0)?.partnerId) {
                                    100 -> R.drawable.ic_flipkart_pin
                                    101 -> R.drawable.ic_swiggy_pin
                                    103 -> R.drawable.ic_zomato_pin
                                    104 -> R.drawable.ic_delhivery_pin
                                    105 -> R.drawable.ic_jio_pin
                                    else -> R.drawable.ic_map_gardavia
                                }
                                setMarkerInfo(
                                    markerLatLng,
                                    icon,
                                    "${
                                        list.get(pos ?: 0)?.jobRole
                                    }, ${
                                        list.get(pos ?: 0)?.companyName
                                    }"
                                )
                                val cu = CameraUpdateFactory.newLatLng(markerLatLng)
                                val zoom = CameraUpdateFactory.zoomTo(12.5f)
                                // moveCamera recentres at once, and animateCamera then changes
                                // only the zoom, so the animation zooms to 12.5 around the card's
                                // hub.
                                mMap?.moveCamera(cu)
                                mMap?.animateCamera(zoom)
                            }
                        }

                    } catch (e: java.lang.ArrayIndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }


    /**
     * Runs after every list response and builds a new LinearLayoutManager and adapter over the
     * same mAvailableJobList each time. The adapter is null if the fragment has no activity.
     */
    private fun setAvalableJobAdapter() {
        if (mAvailableJobList == null) {
            mAvailableJobList = ArrayList()
        }
        linearLayoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        mAvailableJobAdapter =
            activity?.let {
                AvailableJobMapAdapter(
                    it,
                    mAvailableJobList,
                    onJobCardClick,
                    onCheckBoxClick,
                    onApplyClick
                )
            }
        view?.findViewById<RecyclerView>(R.id.recylerMapJobListing)
            ?.setLayoutManager(linearLayoutManager)
        view?.findViewById<RecyclerView>(R.id.recylerMapJobListing)
            ?.setAdapter(mAvailableJobAdapter)

        // PagerSnapHelper installs itself as the RecyclerView's fling listener and throws
        // IllegalStateException if one is already set. This check stops repeated calls from
        // attaching a second helper.
        if (view?.findViewById<RecyclerView>(R.id.recylerMapJobListing)?.getOnFlingListener() == null) {
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(view?.findViewById<RecyclerView>(R.id.recylerMapJobListing))
        }
    }

    /**
     * Checkbox taps only log the position.
     */
    private val onCheckBoxClick: (AvailableJobs, Int, Boolean, Int) -> Unit =
        { jobInfo, position, isSelected, postion ->
            Log.e("Pstion", position.toString())
        }

    /**
     * Card taps follow the same path as a settled swipe, but for the tapped job. A hub latitude
     * that is null or not positive leaves the map untouched.
     */
    private val onJobCardClick =
        { jobInfo: AvailableJobs?, position: Int?  ->
            Log.e("Pstion", position.toString())
            if (jobInfo?.hubLatitude ?: 0.0 > 0.0) {
                isClickOnCard = true
                val markerLatLng =
                    LatLng(jobInfo?.hubLatitude ?: 0.0, jobInfo?.hubLongitude ?: 0.0)
                val cu = CameraUpdateFactory.newLatLng(markerLatLng)
                val zoom = CameraUpdateFactory.zoomTo(12.5f)
                val icon = when (jobInfo?.partnerId) {
                    100 -> R.drawable.ic_flipkart_pin
                    101 -> R.drawable.ic_swiggy_pin
                    103 -> R.drawable.ic_zomato_pin
                    104 -> R.drawable.ic_delhivery_pin
                    105 -> R.drawable.ic_jio_pin
                    else -> R.drawable.ic_map_gardavia
                }
                setMarkerInfo(markerLatLng, icon, "${jobInfo?.jobRole}, ${jobInfo?.companyName}")
                mMap?.moveCamera(cu)
                mMap?.animateCamera(zoom)
            }
        }
    /**
     * The job id is stored in Preferences so the apply-success observer can report it to
     * analytics. A null jobType becomes "0", and later requests reuse mJobType.
     */
    private val onApplyClick =  { mAvailableJobInfo: AvailableJobs?, jobType: Int?  ->
        Log.e("map apply pos", jobType.toString())
        mJobType = jobType?.toString() ?: "0"
        Preferences.prefs?.saveValue("APPlied_job_ids", mAvailableJobInfo?.jobId?.toString())
        viewModel.applyJob(getUserId(), mToken, mAvailableJobInfo?.jobId?.toString())
    }


    /**
     * Reads the last known location only when permission is already held; otherwise
     * locationPermission has just asked for it and nothing happens on this call.
     */
    private fun setupFusedApi() {
        if (locationPermission()) {
            mFusedLocationClient?.lastLocation?.addOnSuccessListener { location ->

                try {
                    // If no last location is known, reading it throws inside the try, the
                    // exception is printed, and every coordinate keeps its old value.
                    mLat = location.latitude
                    mLng = location.longitude
                    mCurrentLat = location.latitude
                    mCurrentLng = location.longitude
                    val currentLatLng = LatLng(mCurrentLat ?: 0.0, mCurrentLng ?: 0.0)
                    mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 12f))
                    // This geocodes the new device position and, unless the JOB_API_CALLED gate is
                    // closed, requests jobs around it.
                    view?.findViewById<AppCompatTextView>(R.id.edtAddress)?.setText(getAddressFromLatLng())
                    // A city of "0" is turned into null only after the lookup above, so the change
                    // reaches later requests only.
                    if (mCity == "0") {
                        mCity = null
                    }
                    // Passing job id 0 keeps this marker out of mMarkers, so tapping it never
                    // scrolls the list.
                    setMarker(0, currentLatLng, R.drawable.ic_map_current, 0, "You are here!")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Below API 23 permissions are granted at install, so the method returns true. Above that,
     * both coarse and fine location must be granted; if either is missing, both are requested with
     * request code 5011 and false is returned.
     */
    fun locationPermission(): Boolean {
        if (activity == null) {
            return false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    activity as Activity, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    activity as Activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            } else {
                ActivityCompat.requestPermissions(
                    activity as Activity,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    5011
                )
                return false
            }
        }
        return true
    }

    /**
     * Reverse-geocodes mLat/mLng to the first result and, unless gated, requests jobs there.
     * runOnUiThread runs the block at once when already on the UI thread, as with the location and
     * camera callbacks here, so the returned address comes from this lookup. With no activity, the
     * block is skipped and the previous address is returned.
     */
    private fun getAddressFromLatLng(): String {
        activity?.runOnUiThread {
            try {
                // Geocoder.getFromLocation is a blocking call. An IOException leaves the previous
                // addresses in place, so the previous address and city are kept.
                addresses = geocoder?.getFromLocation(mLat ?: 0.0, mLng ?: 0.0, 1)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            if (!addresses.isNullOrEmpty()) {
                mGoogleAddress = addresses!![0].getAddressLine(0)
                mCity = addresses!![0].subAdminArea ?: addresses!![0].adminArea
            }
            // Constants.JOB_API_CALLED is a shared gate: while it is true, camera-idle geocoding
            // only updates the address text and never refetches jobs. It is set here and cleared
            // one second after a code 1000 list response, or at once when the request fails.
            if (!Constants.JOB_API_CALLED) {
                // The card flag is used up here, so only the one idle that follows a card
                // selection skips the request. For example, swiping to card 3 moves the camera and
                // the idle resets the flag without fetching; the next manual pan fetches again.
                if (!isClickOnCard) {
                    Constants.JOB_API_CALLED = true
                    viewModel.getAvailableJobs(
                        getUserId(),
                        mToken,
                        mLat,
                        mLng,
                        mCity,
                        "20",
                        mJobType
                    )
                }else{
                    isClickOnCard = false
                }
            }

        }
        return mGoogleAddress.orEmpty()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        mMap?.uiSettings?.isMapToolbarEnabled = false
        // Limits how far the user can zoom out, to level 8.
        mMap?.setMinZoomPreference(8f)
        // mLat/mLng are still 0.0 here unless the last location has already arrived.
        val selectedLatLng = LatLng(mLat ?: 0.0, mLng ?: 0.0)
        mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 12f))

        // Returning true consumes the tap, so the map does not centre on the marker or open its
        // window itself; the code toggles the info window instead. Markers missing from mMarkers
        // give a null position and leave the list where it is.
        mMap?.setOnMarkerClickListener(GoogleMap.OnMarkerClickListener { marker ->
            Log.e("Click", marker.id + " :: OnMap")
            val position = mMarkers?.get(marker)
            Log.e("Click", position.toString() + " :: OnMap")
            if (position != null) {
                view?.findViewById<RecyclerView>(R.id.recylerMapJobListing)
                    ?.scrollToPosition(position)
            }

            if (marker.isInfoWindowShown) {
                marker.hideInfoWindow()
            } else {
                marker.showInfoWindow()
            }
            true
        })

        mMap?.setOnCameraMoveListener(object : GoogleMap.OnCameraMoveListener {
            override fun onCameraMove() {
                Log.e("Camera move", "true")
                // The centre marker image is shown only while the camera moves, and the idle
                // listener hides it again.
                view?.findViewById<AppCompatImageView>(R.id.imgCenterMarker)?.visibility = View.VISIBLE
            }
        })

        // Fires after every camera settle, including programmatic moves from location, place or
        // card selection. The target becomes the search point, which is then geocoded and possibly
        // searched.
        mMap?.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                view?.findViewById<AppCompatImageView>(R.id.imgCenterMarker)?.visibility = View.GONE
                val center = mMap?.cameraPosition?.target
                Log.e("Cneter", "Lat::${center?.latitude}, Lng::${center?.longitude}")
                mLat = center?.latitude
                mLng = center?.longitude
                view?.findViewById<AppCompatTextView>(R.id.edtAddress)?.setText(getAddressFromLatLng())
            }
        })

    }

    /**
     * The MapView writes into its own nested bundle, which is created and stored under the key if
     * it is absent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        var mapViewBundle = outState.getBundle(MAP_VIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
        }
        view?.findViewById<MapView>(R.id.mapViewJobs)?.onSaveInstanceState(mapViewBundle)
    }

    override fun onResume() {
        super.onResume()
        // MapView needs each fragment lifecycle callback forwarded to it; onPause below forwards
        // before calling super.
        view?.findViewById<MapView>(R.id.mapViewJobs)?.onResume()
    }

    override fun onStart() {
        super.onStart()
        view?.findViewById<MapView>(R.id.mapViewJobs)?.onStart()
    }

    override fun onStop() {
        super.onStop()
        view?.findViewById<MapView>(R.id.mapViewJobs)?.onStop()
    }

    override fun onPause() {
        view?.findViewById<MapView>(R.id.mapViewJobs)?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new MapView is inflated and created in onViewCreated, so this one is destroyed
        // together with the fragment's view.
        view?.findViewById<MapView>(R.id.mapViewJobs)?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        view?.findViewById<MapView>(R.id.mapViewJobs)?.onLowMemory()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgCurrentLoc -> {
                // Refetches the last location, which recentres the camera, redraws the
                // current-location pin and geocodes through the JOB_API_CALLED gate.
                isClickOnCurrentBtn = true
                setupFusedApi()
            }
            R.id.imgBack -> {
                activity?.onBackPressed()
            }
            // Each tab highlights itself and requests jobs at once at the current search point,
            // without going through the JOB_API_CALLED gate.
            R.id.txtDailyJobs -> {
                setCategorySelected(view?.findViewById<AppCompatTextView>(R.id.txtDailyJobs))
                mJobType = "0"
                viewModel.getAvailableJobs(
                    getUserId(),
                    mToken,
                    mLat,
                    mLng,
                    mCity,
                    "20",
                    mJobType
                )
            }
            R.id.txtWeekendsJobs -> {
                setCategorySelected(view?.findViewById<AppCompatTextView>(R.id.txtWeekendsJobs))
                mJobType = "1"
                viewModel.getAvailableJobs(
                    getUserId(),
                    mToken,
                    mLat,
                    mLng,
                    mCity,
                    "20",
                    mJobType
                )
            }
            R.id.txtSingleDayJobs -> {
                setCategorySelected(view?.findViewById<AppCompatTextView>(R.id.txtSingleDayJobs))
                mJobType = "2"
                viewModel.getAvailableJobs(
                    getUserId(),
                    mToken,
                    mLat,
                    mLng,
                    mCity,
                    "20",
                    mJobType
                )
            }
            // Opens full-screen Places Autocomplete asking only for these four fields. The result
            // returns to onActivityResult under request code 101.
            R.id.edtAddress -> {
                val fields =
                    listOf(
                        Place.Field.ID,
                        Place.Field.NAME,
                        Place.Field.LAT_LNG,
                        Place.Field.ADDRESS_COMPONENTS
                    )

                // Start the autocomplete intent.
                val intent =
                    activity?.let {
                        Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.FULLSCREEN, fields
                        ).build(it)
                    }
                startActivityForResult(intent, 101)
            }
        }
    }

    /**
     * A picked place becomes the search point. It is geocoded again here for address and city, the
     * camera is moved, the address is shown and jobs are requested directly. A place without
     * coordinates leaves mLat/mLng null, and 0.0 is then used for the lookup and camera.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 101) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (data != null) {
                        val place = Autocomplete.getPlaceFromIntent(data)
                        Log.e("places", "Place: " + place.address + ", " + place.id)
                        mLat = place.latLng?.latitude
                        mLng = place.latLng?.longitude
                        try {
                            addresses = geocoder?.getFromLocation(mLat ?: 0.0, mLng ?: 0.0, 1)
                            val selectedLatLng = LatLng(mLat ?: 0.0, mLng ?: 0.0)
                            mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 12f))
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        if (!addresses.isNullOrEmpty()) {
                            mGoogleAddress = addresses!![0].getAddressLine(0)
                            mCity = addresses!![0].subAdminArea ?: addresses!![0].adminArea
                        }

                        Utilities.hideKeyboard(activity)
                        view?.findViewById<AppCompatTextView>(R.id.edtAddress)?.text =
                            mGoogleAddress.orEmpty()
                        viewModel.getAvailableJobs(
                            getUserId(),
                            mToken,
                            mLat,
                            mLng,
                            mCity,
                            "20",
                            mJobType
                        )
                    }
                }
                // Autocomplete errors are only logged with their status message.
                AutocompleteActivity.RESULT_ERROR -> {
                    if (data != null) {
                        val status = Autocomplete.getStatusFromIntent(data)
                        Log.e("place error", status.statusMessage.orEmpty())
                    }
                }
                Activity.RESULT_CANCELED -> {
                    // The user canceled the operation.
                }
            }
        } else {
            // Other request codes go to the default handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Resets all three tabs to a grey border with grey text, then fills the chosen tab blue with
     * white text. Without an activity it returns with nothing changed.
     */
    private fun setCategorySelected(txtView: AppCompatTextView?) {
        val act = activity ?: return
        view?.findViewById<AppCompatTextView>(R.id.txtDailyJobs)?.background =
            ContextCompat.getDrawable(act, R.drawable.sp_grey_border)
        view?.findViewById<AppCompatTextView>(R.id.txtDailyJobs)?.setTextColor(
            ContextCompat.getColor(act, R.color.text_gray)
        )
        view?.findViewById<AppCompatTextView>(R.id.txtWeekendsJobs)?.background =
            ContextCompat.getDrawable(act, R.drawable.sp_grey_border)
        view?.findViewById<AppCompatTextView>(R.id.txtWeekendsJobs)?.setTextColor(
            ContextCompat.getColor(act, R.color.text_gray)
        )
        view?.findViewById<AppCompatTextView>(R.id.txtSingleDayJobs)?.background =
            ContextCompat.getDrawable(act, R.drawable.sp_grey_border)
        view?.findViewById<AppCompatTextView>(R.id.txtSingleDayJobs)?.setTextColor(
            ContextCompat.getColor(act, R.color.text_gray)
        )
        txtView?.background = ContextCompat.getDrawable(act, R.drawable.sp_blue_filled)
        txtView?.setTextColor(ContextCompat.getColor(act, R.color.white))
    }

    /**
     * Adds one marker and records it in mMarkers under pos when it belongs to a job. The
     * current-location marker opens its info window as soon as it is added.
     */
    private fun setMarker(
        pos: Int?,
        coordinate: LatLng?,
        drawable: Int,
        jobId: Int?,
        title: String?
    ) {
        Log.e("setMarker", "true ${jobId}")
        val markerOptions = MarkerOptions()
        if (coordinate != null) {
            markerOptions.position(coordinate)
        }
        markerOptions.icon(BitmapDescriptorFactory.fromResource(drawable))
        markerOptions.title(title)

        val marker = mMap?.addMarker(markerOptions)
        if (title == "You are here!" && marker != null) {
            marker.showInfoWindow()
        }
        // The current-location marker (job id 0) is not mapped to a list position
        if (jobId != null) {
            if (jobId != 0) {
                mMarkers?.put(marker, pos)
            }
        } else {
            // A job with a null id is still mapped to its position, so tapping its pin scrolls the
            // list.
            mMarkers?.put(marker, pos)
        }
    }

    /**
     * Adds an extra pin with its info window open for a selected card. It is not recorded in
     * mMarkers and stays until the next successful list response clears the map.
     */
    private fun setMarkerInfo(
        coordinate: LatLng?,
        drawable: Int,
        title: String?
    ) {
        val markerOptions = MarkerOptions()
        if (coordinate != null) {
            markerOptions.position(coordinate)
        }
        markerOptions.icon(BitmapDescriptorFactory.fromResource(drawable))
        markerOptions.title(title)

        val marker = mMap?.addMarker(markerOptions)
        if (marker != null) {
            marker.showInfoWindow()
        }
    }


    /**
     * Connects JobsModel's LiveData to the map, list, loader and toasts.
     */
    private fun attachObservers() {
        viewModel.apply {
            responseAvailableJobs.observe(this@JobListingMapFragment, Observer<AvailabeJobListingRespons> {
                if (it != null) {
                    if (it.code == 1000) {
                        // The gate reopens one second after a code 1000 response, so camera idles
                        // within that second only update the address. For example, a response at
                        // 10.0 s keeps requests blocked until 11.0 s.
                        Handler().postDelayed(
                            {
                                Constants.JOB_API_CALLED = false
                            },
                            1000
                        )
                        // The map and the marker lookup are cleared together, so mMarkers never
                        // keeps entries for removed markers.
                        mMap?.clear()
                        mMarkers?.clear()
                        if (it.response?.content != null && !it.response?.content.isNullOrEmpty()) {
                            if (mAvailableJobList == null) {
                                mAvailableJobList = ArrayList()
                            } else {
                                mAvailableJobList?.clear()
                            }
                            mMoveCount = 0
                            isClickOnCurrentBtn = false
                            mAvailableJobList?.addAll(it.response!!.content!!)
                            // Each marker records the list index i, so positions stay aligned with
                            // the adapter even when jobs are skipped. For example, with jobs 0, 1
                            // and 2 where job 1 has latitude 0, the markers map to 0 and 2.
                            for (i in 0 until (mAvailableJobList?.size ?: 0)) {
                                if ((mAvailableJobList?.get(i)?.hubLatitude ?: 0.0) > 0.0) {
                                    val markerLatLng =
                                        LatLng(
                                            mAvailableJobList?.get(i)?.hubLatitude ?: 0.0,
                                            mAvailableJobList?.get(i)?.hubLongitude ?: 0.0
                                        )
                                    val icon = when (mAvailableJobList?.get(i)?.partnerId) {
                                        100 -> R.drawable.ic_flipkart_pin
                                        101 -> R.drawable.ic_swiggy_pin
                                        103 -> R.drawable.ic_zomato_pin
                                        104 -> R.drawable.ic_delhivery_pin
                                        105 -> R.drawable.ic_jio_pin
                                        else -> R.drawable.ic_gardavia_pin_1
                                    }
                                    setMarker(
                                        i,
                                        markerLatLng,
                                        icon,
                                        mAvailableJobList?.get(i)?.jobId,
                                        "${
                                            mAvailableJobList?.get(i)?.jobRole
                                        }, ${
                                            mAvailableJobList?.get(i)?.companyName
                                        }"
                                    )
                                }
                            }

                        } else {
                            // With no content the list is emptied, the adapter is rebuilt with no
                            // cards, and only the current-location marker is drawn.
                            mAvailableJobList?.clear()
                            Utilities.showToast(activity, "Currently no jobs are available in this area.")
                        }
                        // The current-location marker is redrawn because the map was just cleared.
                        // If no location is known it is drawn at 0,0.
                        val currentLatLng = LatLng(mCurrentLat ?: 0.0, mCurrentLng ?: 0.0)
                        setMarker(0, currentLatLng, R.drawable.ic_map_current, 0, "You are here!")
                        setAvalableJobAdapter()
                    } else {
                        // Any other response code, like a null response below, reopens the gate at
                        // once so the next camera idle can retry.
                        Constants.JOB_API_CALLED = false
                    }
                } else {
                    Constants.JOB_API_CALLED = false
                }
            })

            // On code 1000 the stored job id is reported to analytics with the "Job Map Listing"
            // label, the key is cleared, and jobs are reloaded at the current search point. Other
            // codes change nothing.
            responseApplyJobs.observe(this@JobListingMapFragment, Observer<ApplyJobResponse> {
                if (it != null) {
                    if (it.code == 1000) {
                        val applyJobId =
                            Preferences.prefs?.getString("APPlied_job_ids", "")
                        GardaViaFirebaseAnalytics.applyJobs(
                            getUserId()?.toString(),
                            applyJobId,
                            "Job Map Listing"
                        )
                        Preferences.prefs?.clearValue("APPlied_job_ids")
                        Utilities.showToast(activity, "Job applied successfully.")
                        viewModel.getAvailableJobs(
                            getUserId(),
                            mToken,
                            mLat,
                            mLng,
                            mCity,
                            "20",
                            mJobType
                        )
                    }
                }
            })

            // Shows the shared loader while the model reports loading and hides it otherwise.
            isLoading().observe(this@JobListingMapFragment, Observer {
                if (it == true) {
                    Utilities.showLoader(activity)
                } else {
                    Utilities.hideLoader()
                }
            })

            // Any API error reopens the JOB_API_CALLED gate, and the message is shown when it is
            // not null.
            apiError.observe(this@JobListingMapFragment, Observer {
                Constants.JOB_API_CALLED = false
                if (it != null)
                    Utilities.showToast(activity, it)
            })

        }

    }

}
