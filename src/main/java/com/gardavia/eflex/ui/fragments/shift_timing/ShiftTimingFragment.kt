/*
 * Lets the user start or end a work shift. Tapping a button checks the location permission and
 * automatic time, asks for confirmation, reads the last GPS fix and, after a 1.2 s ripple
 * animation, sends the coordinates and the device time to ShiftTimingModel. Observers fetch the
 * shift again after a successful add (code 1000) and show the start and end times, switching which
 * panels and ripples are visible. isStartClick keeps the chosen action across a permission request
 * so onRequestPermissionsResult can carry on with it. onCreate must create viewModel before
 * attachObservers uses it.
 */
package com.gardavia.eflex.ui.fragments.shift_timing

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.ShiftTimingResponse
import com.gardavia.eflex.databinding.FragmentShiftTimingBinding
import com.gardavia.eflex.easypermissions.EasyPermissions
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.utils.TrackingUtility

/**
 * onLocationChanged only logs; the coordinates sent to the model come from getLastKnownLocation in
 * getCurrentLocation.
 */
class ShiftTimingFragment : MainFragment(), View.OnClickListener, LocationListener {

    /**
     * Null between onDestroyView and the next onCreateView, and every use goes through ?., so
     * delayed posts and observers tied to the fragment's lifecycle do nothing when no view exists
     * instead of crashing.
     */
    private var _binding: FragmentShiftTimingBinding? = null
    private val binding get() = _binding

    /**
     * Null when the fragment has no activity; every use is null-safe, and a null manager leaves
     * the coordinates null.
     */
    var mLocationManager: LocationManager? = null
    private lateinit var viewModel: ShiftTimingModel

    //current location
    private var mCurrentLat: Double? = null
    /**
     * Both stay null until a permitted read finds a cached GPS fix, and null is passed on to the
     * model as it is.
     */
    private var mCurrentLng: Double? = null
    /**
     * Empty string when no access_token is stored.
     */
    private var mToken: String? = null
    /**
     * Once startShift or shiftEnd sets it, nothing here clears it, so from then on every hide of
     * the loader stops the ripples and re-enables both buttons.
     */
    private var isTimeClick: Boolean = false
    /**
     * Set in the confirmation dialog before the permission check, so that a later permission
     * result knows whether to start or end the shift.
     */
    private var isStartClick: Boolean = false
    /**
     * Stops the settings dialog from stacking on repeated denials: true while it is shown, cleared
     * by either of its buttons. Compared with == false because it is nullable.
     */
    private var isPermissionDialogShown: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the fragment, not its view, as owner, so they are registered once and
        // outlive view recreation.
        viewModel = ViewModelProvider(this).get(ShiftTimingModel::class.java)
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentShiftTimingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; from here binding?. calls become no-ops.
        _binding = null
    }

//Get permission location dialog result
    private val onPosClick: () -> Unit = {
        isPermissionDialogShown = false
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        startActivityForResult(intent, 2015)
    }

    /**
     * Both dialog callbacks clear the flag so a later denial can show the dialog again; the
     * positive one also opens this app's system details page.
     */
    private val onNagClick: () -> Unit = {
        isPermissionDialogShown = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLocationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        mToken = Preferences.prefs?.getString("access_token", "")
        setListeners()
        // Loads the current shift on every view creation; the responseGetShift observer draws it.
        viewModel.getShiftTiming(userId, authToken = mToken)
    }

    private fun setListeners() {
        binding?.imgStartShift?.setOnClickListener(this)
        binding?.imgEndShift?.setOnClickListener(this)
    }

    /**
     * The permission check may itself start a permission request and return false;
     * getLastKnownLocation returns only a cached fix, which can be null when GPS has none yet.
     */
    private fun getCurrentLocation() {
        if (checkLocactionPermission(2010)) {
            val location = mLocationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            mCurrentLat = location?.latitude
            mCurrentLng = location?.longitude
            Log.e("l", "${location?.latitude}")

        }
    }

    // Below Android M the GPS provider is checked instead of runtime permissions
    fun checkLocactionPermission(requestCode: Int): Boolean {
        // Both coarse and fine must already be granted. On false the request is already sent, and
        // the caller's action resumes from onRequestPermissionsResult with the same request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity?.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                activity?.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            }
            // requestPermissions needs an attached fragment, so a detached one just returns false.
            if (activity != null) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ), requestCode
                )
            }
            return false
        }
        // == false lets a null manager fall through to true.
        if (mLocationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
            buildAlertMessageNoGps()
            return false
        }
        return true
    }

    /**
     * With no activity nothing is shown. The dialog can't be dismissed with back; Enable opens
     * location source settings and Deny only closes it.
     */
    private fun buildAlertMessageNoGps() {
        val builder = activity?.let { AlertDialog.Builder(it) }
        builder?.setMessage("Your Location seems to be disabled, please enable it?")
            ?.setCancelable(false)
            ?.setPositiveButton("Enable") { _, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            ?.setNegativeButton("Deny") { dialog, _ -> dialog.cancel() }
        val alert = builder?.create()
        alert?.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only codes 2010 and 2011 are handled; the 155 used by requestForLocPermission does not
        // match here.
        if (requestCode == 2010 || requestCode == 2011) {
            Log.e("Permission size", permissions.size.toString())
            var isGranted = false
            // One granted location permission is enough. With results [GRANTED (0), DENIED (-1)],
            // the first sets isGranted, the second may show the settings dialog, and the shift
            // action still goes ahead.
            for (i in permissions.indices) {
                if (permissions[i].equals(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        ignoreCase = true
                    ) || permissions[i].equals(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        ignoreCase = true
                    )
                ) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        // A denial with no rationale to show usually means the user chose not to
                        // be asked again, so only the settings screen can grant it now.
                        if (!shouldShowRequestPermissionRationale(permissions[i]) && isPermissionDialogShown == false)
                            requiredLocationPermision()
                    } else if (grantResults[i] >= PackageManager.PERMISSION_GRANTED) {
                        isGranted = true
                    } else {
                        break
                    }
                }
            }
            if (isGranted) {
                getCurrentLocation()
                // Repeats the step that the confirmation dialog could not finish before permission
                // was granted.
                if (isStartClick) {
                    startShift()
                } else {
                    shiftEnd()
                }
            }
        }
    }


    //Show alert dialog
    private fun requiredLocationPermision() {
        isPermissionDialogShown = true
        Dialogs.showAlertDialog(
            activity,
            "Alert!",
            "GardaVia Eflex app required location permission to start/end your shift. Please click on Setting and allow for location permission.",
            "Setting",
            "Deny",
            onPosClick,
            onNagClick
        )
    }

    //start shift dialog
    private fun shiftStartEnd(isStart: Boolean) {

        // With no activity the tap does nothing. Cancelable, so back or an outside tap just closes
        // it.
        activity?.let {
            val builder: androidx.appcompat.app.AlertDialog.Builder =
                androidx.appcompat.app.AlertDialog.Builder(
                    it
                )

            if (isStart) {
                builder.setMessage(R.string.want_to_start)
            } else {
                builder.setMessage(R.string.want_to_end)
            }

            builder.setCancelable(true)
            builder.setPositiveButton(
                "Yes"
            ) { dialog, id ->

                if (isStart) {
                    isStartClick = true
                } else {
                    isStartClick = false
                }
                // If this fails, the action waits for the permission result on M and above; below
                // M the GPS dialog shows and the user must tap again.
                if (checkLocactionPermission(2010)) {
                    getCurrentLocation()

                    if (isStart) {
                        startShift()
                    } else {
                        shiftEnd()
                    }

                }
            }

            builder.setNegativeButton(
                "No"
            ) { dialog, id -> dialog.cancel() }

            builder.create().show()
        }

    }

    //start shift
    private fun startShift() {

        // Disables the button against double taps until the loader hides or an API error arrives.
        // The start fields are the fifth to seventh arguments and the first three are null.
        isTimeClick = true
        binding?.rippleStart?.startRippleAnimation()
        binding?.imgStartShift?.isEnabled = false

        // The time is read when the delayed block runs, about 1200 ms after the tap. The post
        // isn't cancelled, so it still calls the model if the view is gone.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.addUpdateShiftTiming(
                userId,
                null,
                null,
                null,
                mCurrentLat,
                mCurrentLng,
                System.currentTimeMillis(),
                mToken
            )
        }, 1200)
    }

    //end shift
    private fun shiftEnd() {

        // Same flow as startShift, but the end fields are the second to fourth arguments and the
        // start ones are null.
        isTimeClick = true
        binding?.rippleEnd?.startRippleAnimation()
        binding?.imgEndShift?.isEnabled = false

        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.addUpdateShiftTiming(
                userId,
                mCurrentLat,
                mCurrentLng,
                System.currentTimeMillis(),
                null,
                null,
                null,
                mToken
            )
        }, 1200)
    }


    /**
     * Uses code 155 with a rationale message; onRequestPermissionsResult here only acts on 2010
     * and 2011.
     */
    private fun requestForLocPermission() {
        EasyPermissions.requestPermissions(
            this, "You need to accept location permissions to start or end your shift.",
            155, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * Both buttons use the same gate: location permission first, then automatic date and time,
     * because the time sent is the device clock. If time isn't automatic, the date settings screen
     * opens with request code 0.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.imgStartShift -> {
                //shift start, attendence create
                activity?.let {
                    if (TrackingUtility.hasLocationPermissions(it)) {
                        if (Utilities.isTimeAutomatic(context)) {
                            shiftStartEnd(true)
                        } else {
                            Utilities.showToast(
                                context,
                                "For attendence, Please trun on autometic date & time and go back."
                            )
                            val intent = Intent(Settings.ACTION_DATE_SETTINGS)
                            startActivityForResult(intent, 0)
                        }
                    } else {
                        Utilities.showToast(
                            context,
                            "We need location permission to start your shift, please allow it"
                        )
                        requestForLocPermission()
                    }
                }

            }
            R.id.imgEndShift -> {
                //shift end
                activity?.let {
                    if (TrackingUtility.hasLocationPermissions(it)) {
                        if (Utilities.isTimeAutomatic(context)) {
                            shiftStartEnd(false)

                        } else {
                            Utilities.showToast(
                                context,
                                "For attendence, Please trun on autometic date & time and go back."
                            )
                            val intent = Intent(Settings.ACTION_DATE_SETTINGS)
                            startActivityForResult(intent, 0)

                        }
                    } else {
                        Utilities.showToast(
                            context,
                            "We need location permission to end your shift, please allow it"
                        )
                        requestForLocPermission()
                    }
                }


            }

        }
    }

//Observers
    private fun attachObservers() {
        // Success only triggers a fresh fetch; the screen updates from responseGetShift.
        viewModel.responseAddShift.observe(this, Observer<ShiftTimingResponse?> {
            it?.let {
                if (it.code == 1000) {
                    viewModel.getShiftTiming(userId, false, mToken)
                }
            }

        })

        // message holds the date as yyyy-MM-dd, shown as dd MMMM yyyy. Shift times are split on
        // the space into a date part (to dd MMM) and a time part (to hh:mm a), so 14:05:00 shows
        // as 02:05 PM.
        viewModel.responseGetShift.observe(this, Observer<ShiftTimingResponse?> {
            it?.let {
                if (it.code == 1000) {
                    binding?.txtCurrentDate?.text = Utilities.convertStringDateToDesireFormat(it.message, "dd MMMM yyyy", "yyyy-MM-dd")

                    // The space check ensures index 1 exists. A start time shows the start panel
                    // and the end ripple; otherwise only the start ripple shows.
                    if (!it.response?.shiftStartTime.isNullOrEmpty() && it.response?.shiftStartTime?.contains(" ") == true) {
                        binding?.constraintStart?.visibility = View.VISIBLE
                        binding?.constraintEndShift?.visibility = View.GONE

                        binding?.rippleStart?.visibility = View.GONE
                        binding?.rippleEnd?.visibility = View.VISIBLE

                        val shiftStartArray = it.response?.shiftStartTime?.split(" ")
                        binding?.txtStartTime?.text =
                            Utilities.convertStringDateToDesireFormat(
                                shiftStartArray?.get(1),
                                "hh:mm a",
                                "HH:mm:ss"
                            )
                        binding?.txtStartDate?.text =
                            Utilities.convertStringDateToDesireFormat(shiftStartArray?.get(0), "dd MMM", "yyyy-MM-dd")
                    } else {
                        binding?.constraintStart?.visibility = View.GONE
                        binding?.constraintEndShift?.visibility = View.GONE
                        binding?.rippleStart?.visibility = View.VISIBLE
                        binding?.rippleEnd?.visibility = View.GONE
                    }

                    // A finished shift hides both ripples. Without an end time, the end ripple
                    // stays visible only if a start exists.
                    if (!it.response?.shiftEndTime.isNullOrEmpty() && it.response?.shiftEndTime?.contains(" ") == true) {
                        binding?.constraintEndShift?.visibility = View.VISIBLE

                        binding?.rippleStart?.visibility = View.GONE
                        binding?.rippleEnd?.visibility = View.GONE
                        // The condition above has already shown shiftEndTime is not null.
                        val shiftEndArray = it.response?.shiftEndTime!!.split(" ")
                        binding?.txtEndTime?.text =
                            Utilities.convertStringDateToDesireFormat(shiftEndArray[1], "hh:mm a", "HH:mm:ss")
                        binding?.txtEndDate?.text =
                            Utilities.convertStringDateToDesireFormat(shiftEndArray[0], "dd MMM", "yyyy-MM-dd")
                    } else {
                        binding?.constraintEndShift?.visibility = View.GONE

                        if (!it.response?.shiftStartTime.isNullOrEmpty()) {
                            binding?.rippleEnd?.visibility = View.VISIBLE
                            binding?.rippleStart?.visibility = View.GONE
                        }

                    }

                }

            }


        })

        // isAdded keeps the toast from needing a missing activity. Stopping the ripples and
        // enabling both buttons lets the user try again.
        viewModel.getApiError().observe(this, Observer {
            if (isAdded) {
                it?.let {
                    Utilities.showToast(activity, it)
                    binding?.rippleEnd?.stopRippleAnimation()
                    binding?.rippleStart?.stopRippleAnimation()
                    binding?.imgStartShift?.isEnabled = true
                    binding?.imgEndShift?.isEnabled = true
                }
            }

        })

        viewModel.isLoading().observe(this, Observer {
            if (it == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
                // Button state changes only after a tap. Fetches alone just toggle the loader.
                if (isTimeClick) {
                    binding?.rippleEnd?.stopRippleAnimation()
                    binding?.rippleStart?.stopRippleAnimation()
                    binding?.imgStartShift?.isEnabled = true
                    binding?.imgEndShift?.isEnabled = true
                }
            }
        })
    }

    override fun onLocationChanged(loc: Location) {
        Log.e("Loc", loc.latitude.toString())
    }
}
