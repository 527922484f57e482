/*
 * Lets the user pick a location by panning a map, treating the point under the camera centre as
 * the chosen coordinates and showing a reverse-geocoded address for it. Starting coordinates come
 * from the launching intent, then from the fused provider's last known location when both location
 * permissions are already granted. Each camera stop stores the new centre and starts a background
 * geocoder lookup, whose result is applied on the UI thread only if the centre has not moved
 * since. The forward button posts the coordinates and resolved address parts as a LocationEvent
 * over EventBus, then closes the screen.
 */
package com.gardavia.eflex.ui.fragments.map

import android.Manifest
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.gardavia.eflex.R
import com.gardavia.eflex.application.CalroVan
import com.gardavia.eflex.data.modal.LocationEvent
import com.gardavia.eflex.databinding.FragmentCustomMapBinding
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.BaseActivity
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.util.Locale

class CustomMapActivity : BaseActivity(), OnMapReadyCallback, View.OnClickListener {

    /**
     * Null until the intent, the last known location or a camera stop supplies a value; every
     * reader substitutes 0.0 for null.
     */
    private var mCurrentLat: Double? = null
    private var mCurrentLng: Double? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mMap: GoogleMap? = null
    var geocoder: Geocoder? = null
    var addresses: List<Address>? = null
    /**
     * These four are filled only by a lookup that returns at least one address, so a failed or
     * empty lookup leaves the previous values in place.
     */
    private var mGoogleAddress: String? = null
    private var mCity: String? = null
    private var mPincode: String? = null
    private var mLocality: String? = null
    private lateinit var binding: FragmentCustomMapBinding
    /**
     * The MapView's own saved state is nested under this key inside the activity's saved bundle.
     */
    private val MAP_VIEW_BUNDLE_KEY = "MapViewBundleKeyCustom"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentCustomMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent != null) {
            if (intent.hasExtra("CURRENT_LAT")) {
                mCurrentLat = intent.getDoubleExtra("CURRENT_LAT", 0.0)
                mCurrentLng = intent.getDoubleExtra("current_lng", 0.0)
            }
        }
        // Stays null on a fresh start, so the MapView starts without restored state.
        var mapViewBundle: Bundle? = null
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY)
        }
        binding.mapView.onCreate(mapViewBundle)
        binding.mapView.getMapAsync(this)
        binding.mapView.isClickable = false

        mFusedLocationClient =
            LocationServices.getFusedLocationProviderClient(CalroVan.appContext)
        geocoder = Geocoder(this, Locale.getDefault())
        // This can run before onMapReady, when mMap is still null and the camera move is skipped;
        // onMapReady later animates to whatever coordinates are stored by then.
        setupFusedApi()
        setListeners()
    }


    private fun setListeners() {
        binding.imgBack.setOnClickListener(this)
        binding.imgForword.setOnClickListener(this)
        binding.imgCurrentLoc.setOnClickListener(this)
    }

    private fun setupFusedApi() {
        if (locationPermission())
            // Nothing is read when permission is missing; locationPermission only fires the
            // request, and this method does not try again.
            mFusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
                if (location == null) return@addOnSuccessListener
                mCurrentLat = location?.latitude
                mCurrentLng = location?.longitude
                val lng = LatLng(mCurrentLat ?: 0.0, mCurrentLng ?: 0.0)
                mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(lng, 12.0f))
                // The lookup result arrives asynchronously, so this first shows the previously
                // resolved address until the new one is applied.
                binding.txtAddress.text = getAddressFromLatLng()
            }
    }

    /**
     * Returns true only when both coarse and fine location are granted; otherwise it asks for both
     * with request code 5011 and returns false at once.
     */
    fun locationPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == (PackageManager.PERMISSION_GRANTED)
        ) {
            return true

        }
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), 5011
        )
        return false
    }


    private val onAlertAllowBtnClick: () -> Unit = {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), 5011
        )
    }


    private fun getAddressFromLatLng(): String {
        // The lookup runs on a background thread; the value returned below is the last resolved
        // address, and the address text is updated once this lookup completes.
        val lat = mCurrentLat ?: 0.0
        // Snapshot of the coordinates this lookup is for, compared later against the live fields.
        val lng = mCurrentLng ?: 0.0
        Thread {
            var found: List<Address>? = null
            try {
                // Asks for at most one result; on any exception the error is printed and found
                // stays null.
                found = geocoder?.getFromLocation(
                    lat,
                    lng,
                    1
                )

            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            runOnUiThread {
            // Drops stale results. For example, a lookup started at (10.0, 20.0) is discarded if
            // the camera has since stopped at (10.5, 20.0), so a slow older lookup cannot
            // overwrite the newer address.
            if (lat != (mCurrentLat ?: 0.0) || lng != (mCurrentLng ?: 0.0)) return@runOnUiThread
            addresses = found
            if (!addresses.isNullOrEmpty()) {
                val address = addresses?.get(0)
                mGoogleAddress = address?.getAddressLine(0)
                mLocality = address?.subLocality
                mCity = address?.locality ?: address?.subAdminArea
                mPincode = address?.postalCode
            }
            // Runs even when nothing was found, re-showing the last good address or an empty
            // string.
            binding.txtAddress.text = mGoogleAddress ?: ""
            }
        }.start()
        return mGoogleAddress ?: ""
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        mMap?.uiSettings?.isMapToolbarEnabled = false
        // The minimum zoom matches the zoom used for every camera move, so the user cannot zoom
        // out beyond it.
        mMap?.setMinZoomPreference(12.0f)
        val lng = LatLng(mCurrentLat ?: 0.0, mCurrentLng ?: 0.0)
        mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(lng, 12.0f))
        getAddressFromLatLng()
        // Returning true consumes the click, which suppresses the map's default marker handling
        // and leaves only the info-window toggle.
        mMap?.setOnMarkerClickListener {
            Log.e("Click", "OnMap")
            if (it.isInfoWindowShown) {
                it.hideInfoWindow()
            } else {
                it.showInfoWindow()
            }
            true
        }

        // Also fires after the programmatic animateCamera calls finish, so every settled camera
        // position becomes the chosen point.
        mMap?.setOnCameraIdleListener {
            val center: LatLng? = mMap?.cameraPosition?.target
            Log.e("Cneter", "Lat::" + center?.latitude + ", Lng::" + center?.longitude)
            mCurrentLat = center?.latitude
            mCurrentLng = center?.longitude
            binding.txtAddress.text = getAddressFromLatLng()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reuses an existing sub-bundle or creates and attaches one before the MapView writes into
        // it.
        var mapViewBundle: Bundle? = outState.getBundle(MAP_VIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
        }

        binding.mapView.onSaveInstanceState(mapViewBundle)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onPause() {
        // Pause and destroy are forwarded to the MapView before the activity's own teardown runs.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgCurrentLoc -> {
                setupFusedApi()

            }
            R.id.imgBack -> {
                onBackPressed()
            }
            R.id.imgForword -> {
                // The event carries whatever address fields were last resolved, which are still
                // null if no lookup has succeeded yet.
                if (Utilities.isOnline(this)) {
                    val event = LocationEvent(
                        mCurrentLat, mCurrentLng, mGoogleAddress, mCity, mPincode, mLocality
                    )
                    // The event is posted before the screen closes, so the receiver gets the
                    // selection while this activity is finishing.
                    EventBus.getDefault()?.post(event)
                    onBackPressed()
                } else {
                    val message =
                        resources?.getString(R.string.no_internet) ?: "Check your internet."
                    Utilities.showToast(this, message)
                }

            }
        }
    }
}
