/*
 * Drives the attendance card for one client process. The process comes in through the fragment
 * arguments. From it the fragment requests the last three history records and today's record
 * through the view model, and observes three response streams whose values go to separate
 * handlers. Marking attendance has several steps: an optional selfie (permission, then camera
 * activity, then compression attached to the request), an optional location fetch that writes
 * coordinates and an address into the request, a shift-start time gate and an optional geofence
 * check, and finally the save call. saveWorkerAttendanceRequest is built only in
 * setAttendanceData, so every later step that writes to it depends on that call having run first.
 */
package com.gardavia.eflex.ui.fragments.attendance

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.AttendanceHistoryAdapter
import com.gardavia.eflex.application.CalroVan
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.reponse.AllProcesses
import com.gardavia.eflex.data.modal.reponse.AttendanceHistory
import com.gardavia.eflex.data.modal.reponse.AttendanceHistoryContent
import com.gardavia.eflex.data.modal.request.AttendanceHistoryRequest
import com.gardavia.eflex.data.modal.request.SaveWorkerAttendanceRequest
import com.gardavia.eflex.databinding.FragmentAttendanceOverViewBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.custom_ui.BottomPaddingDecoration
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.camera.CameraActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The binding exists only between onCreateView and onDestroyView. That is why nearly every view
 * access goes through safe calls, which turn into no-ops once the view is gone.
 */
class AttendanceOverViewFragment : MainFragment() {
    /**
     * Assigned in onCreate, so any location call made before onCreate would throw.
     */
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Both stay null until getCurrentLocation gets a fix. The fix is written from an IO coroutine
     * and read by the swipe handler for the geofence and "location found" checks.
     */
    private var mCurLat: Double? = null
    private var mCurLng: Double? = null
    /**
     * Hub coordinates are read only by the geofence check. That check is skipped while mHubLat is
     * null or not above zero.
     */
    internal var mHubLat: Double? = null
    internal var mHubLng: Double? = null
    /**
     * Non-null after onCreate. Every request's project id comes from it, and the attendance,
     * selfie, location, geo_fencing and slots flags steer the card's layout.
     */
    private var allProcesses: AllProcesses? = null
    /**
     * Set to null in setInitialData. handleMarkAttendanceMsg reacts to 0, 1 and 2, and
     * handleAttendanceMarked shows the pending layout for 0 or 2.
     */
    internal var isAttandenceVerified = null as Int?
    internal var isAttandenceVerifiedHistory = null as Int?
    internal var mTodayAttandenceHistory: AttendanceHistoryContent? = null
    /**
     * Copied from the process in setInitialData and passed on to MarkSlotsFragment as "slot_data".
     */
    private var mSlotsData: String? = null
    /**
     * Read when the lazy adapter is first built. A later reassignment in showEndShiftView does not
     * reach the adapter, which already holds the earlier string.
     */
    private var mShiftEndTime: String? = null
    private val attendanceViewModel: ApiModel by viewModels()
    private var _binding: FragmentAttendanceOverViewBinding? = null
    internal val binding get() = _binding
    /**
     * Created only by setAttendanceData, and only when the process has attendance == 1.
     * getCurrentLocation, compressImage and handleAttendanceMarked write to it, so they must run
     * after that call.
     */
    internal lateinit var saveWorkerAttendanceRequest: SaveWorkerAttendanceRequest
    /**
     * Both are cleared by setAttendanceData and filled by the camera result.
     */
    internal var selfieFile: File? = null
    internal var selfieUri: Uri? = null
    /**
     * Set by showEndShiftView. They decide whether the card shows "End Shift", the shift-start
     * gate, and the "Check-Out Time" label.
     */
    internal var isShiftEndTime: Boolean? = false
    internal var isShiftOverTime: Boolean? = false
    /**
     * Guards showError so that only one snackbar is visible at a time. It is reset by that
     * method's delayed hide.
     */
    private var isErrShown: Boolean? = false

    /**
     * Opens SlotsHistoryFragment for the tapped history row. The position is only logged.
     */
    private val onSlotsClick: (AttendanceHistory, Int?) -> Unit = { history, position ->
        Log.e("Attendence slot", "overview$position")
        val bundle = Bundle()
        bundle.putParcelable("attendance_history_data", history)
        val slotsHistoryFragment = SlotsHistoryFragment()
        slotsHistoryFragment.arguments = bundle
        attachFragment(slotsHistoryFragment, true)
    }

    /**
     * Set to false by setInitialData. When true, handleAttendanceMarked also calls
     * handleMarkAttendanceMsg.
     */
    internal var isAttandenceMarked: Boolean? = false

    /**
     * Built on first access, which happens in setAdapter. By then setInitialData has already
     * copied shift_end_time into mShiftEndTime.
     */
    private val mAttendanceHistoryAdapter: AttendanceHistoryAdapter by lazy {
        AttendanceHistoryAdapter(requireActivity(), mShiftEndTime, onSlotsClick)
    }
    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being constructed, as the Activity Result API requires. Only a RESULT_OK result carrying a
     * photo URI changes any state.
     */
    private val cameraActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // The camera activity returns the photo as a URI string under
                // "captured_photo_uri". Without it, nothing changes and the swipe stays disabled.
                val imageUriString = data?.getStringExtra("captured_photo_uri")

                if (imageUriString != null) {
                    selfieUri = Uri.parse(imageUriString)

                    // Resolves a filesystem path for the returned URI, because compression works
                    // on a File rather than the URI.
                    val mCompressImagePath =
                        Utilities.getRealPathFromURI(activity, selfieUri)
                    selfieFile = File(mCompressImagePath ?: "")
                    binding?.layoutMarkAttendance?.progressBarSelfi?.visibility = View.VISIBLE
                    // The same image goes into both the selfie preview and the marked-card view.
                    // The decode is capped at 800 by 800 pixels.
                    Glide
                        .with(requireActivity())
                        .load(selfieUri)
                        .override(800, 800)
                        .into(binding!!.layoutMarkAttendance.ivSelfie)
                    Glide
                        .with(requireActivity())
                        .load(selfieUri)
                        .override(800, 800)
                        .into(binding!!.layoutMarkAttendance.ivSelfieMarked)
                    // Compression runs asynchronously, and the swipe is enabled only once the
                    // compressed file is attached to the request.
                    compressImage(selfieFile!!)
                }
            }
        }
    /**
     * On RESULT_OK with a selfie URI already set, this shows the selfie progress bar and runs
     * loadSelfieAndCompress on the main dispatcher.
     */
    private val getResultToLoadImage =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result?.resultCode == Activity.RESULT_OK) {
                if (selfieUri != null) {
                    binding?.layoutMarkAttendance?.progressBarSelfi?.visibility = View.VISIBLE
                    lifecycleScope.launch(Dispatchers.Main) {
                        loadSelfieAndCompress()
                    }
                }
            }
        }

    /**
     * Reports failure if any of the selfie permissions was denied, even when others were granted.
     * Otherwise it opens the camera straight away.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.entries.any { REQUIRED_PERMISSIONS_SELFIE.contains(it.key) && !it.value }) {
            Toast.makeText(
                requireContext(),
                "Camera permission request denied, please allow for Camera.",
                Toast.LENGTH_SHORT
            )
                .show()
        } else {
            startCamera()
        }
    }

    companion object {
        /**
         * CAMERA is always required. Storage permissions are added by API level: on API 28 the
         * array holds CAMERA, WRITE and READ, on API 30 it holds CAMERA and READ, and on API 33 it
         * holds only CAMERA.
         */
        private val REQUIRED_PERMISSIONS_SELFIE = mutableListOf(
            Manifest.permission.CAMERA
        ).apply {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }.toTypedArray()

        /**
         * Both foreground location permissions are always included, and the background one is
         * added from API 29.
         */
        private val REQUIRED_PERMISSIONS_LOCATION = mutableListOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }.toTypedArray()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is to a non-null type, so the fragment must be created with a
        // "attendance_client_process" argument or onCreate throws.
        allProcesses = arguments?.getSerializable("attendance_client_process") as AllProcesses
        // Uses the application context rather than the activity for the location client.
        mFusedLocationClient =
            LocationServices.getFusedLocationProviderClient(CalroVan.getAppContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment system adds the returned root itself.
        _binding = FragmentAttendanceOverViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The order matters. setInitialData fills mShiftEndTime and sends the history and today
     * requests before setAdapter first touches the lazy adapter. The observers are attached last,
     * after those requests have gone out.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInitialValueForView()
        setInitialData()
        setAdapter()
        setListener()
        showErr()

        attachObserver(Dispatchers.Main)
    }

    // Warns users without a verified profile while the verification countdown (1-7 days) runs
    private fun showErr() {
        // If prefs is null, both reads are null. The verified check then passes, but the countdown
        // counts as 0, so no banner appears.
        var is7DayErr = Preferences.prefs?.getInt("adhhar_verified", 0)
        val allow7DayErr = Preferences.prefs?.getInt("verification_countdown", 0)
        // Shown only for a countdown of 1 to 7. For example, 3 gives "within 3 days", 1 gives
        // "within 1 day", and 0 or 8 shows nothing.
        if (is7DayErr != 1 && (allow7DayErr ?: 0) > 0 && (allow7DayErr ?: 0) < 8) {
            binding?.const7DayErr?.visibility = View.VISIBLE
            val show7DayErr = when (allow7DayErr) {
                1 -> "$allow7DayErr day"
                else -> "$allow7DayErr days"
            }
            val msg =
                "Verify your profile photo within $show7DayErr or you won\u2019t be able to mark attendance or work on tasks"
            binding?.txt7DayError?.text = msg
        }
    }

    /**
     * Sets up the toolbar back arrow, the title, the outlined client chip, and the card's "Today,"
     * caption with the date in "dd MMMM" form.
     */
    private fun setInitialValueForView() {
        binding?.tbAttendanceOverView?.ivTitleBar?.let {
            it.imageTintList = ColorStateList.valueOf(
                requireContext().getColor(R.color.text_title_color)
            )
            it.setOnClickListener {
                // Back goes through the activity's back dispatcher, so any registered back
                // callbacks run first.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        binding?.tbAttendanceOverView?.txtTitle?.let {
            it.text = getString(R.string.my_attendance)
            it.setTextColor(requireContext().getColor(R.color.text_title_color))
        }
        binding?.txtClientList?.background = (ResourcesCompat.getDrawable(
            resources,
            R.drawable.bg_oval_border,
            null
        ) as GradientDrawable).apply {
            // Fills the oval with white and gives it a 1-pixel grey border.
            setColor(ContextCompat.getColor(requireContext(), R.color.white))
            setStroke(1, ContextCompat.getColor(requireContext(), R.color.grey_e1))
        }
        binding?.layoutMarkAttendance?.txtInfo?.text =
            "Today, ${Utilities.convertDateToString(Date(), "dd MMMM")}"
    }

    /**
     * Shows the error snackbar without a title and hides it after 4000 ms. Any call made while it
     * is visible is dropped, not queued.
     */
    private fun showError(msg: String?) {
        if (isErrShown == true) return
        isErrShown = true
        binding?.snackErr?.txtTitle?.visibility = View.GONE
        binding?.snackErr?.root?.visibility = View.VISIBLE
        binding?.snackErr?.txtDetail?.text = msg
        // The Handler is created on the calling thread, here the main thread, so the hide runs on
        // the UI thread.
        Handler().postDelayed({
            isErrShown = false
            binding?.snackErr?.root?.visibility = View.GONE
        }, 4000)
    }

    /**
     * Asks for at most one record whose from and to dates are both today. The project id falls
     * back to 0, and getUserId must return a value or the non-null assertion throws.
     */
    internal fun getTodaysAttendance() {
        Log.e("getTodaysAttendance", "Called")
        val projectId = allProcesses?.projects_id ?: 0
        val userId = getUserId()!!
        val attendanceDate = Utilities.convertDateToString(Date(), "yyyy-MM-dd")
        val endDate = Utilities.convertDateToString(Date(), "yyyy-MM-dd")
        val attendanceHistoryRequest =
            AttendanceHistoryRequest(
                markedFrom = attendanceDate,
                markedTo = endDate,
                projectId = projectId,
                userId = userId,
                paging = 1,
                rows = 1
            )

        attendanceViewModel.getTodayAttendance(attendanceHistoryRequest)
    }

    /**
     * Uses today's record to decide between a checkout and an overtime case. Without a record it
     * changes nothing. With a record but no attendance details and no checkout marked, it sets
     * overtime and shows "End Shift". With details, the end-shift flag is set only after shift
     * end, with a check-in present and no checkout. In every other case with details, both flags
     * are cleared.
     */
    internal fun showEndShiftView() {
        if (mTodayAttandenceHistory != null) {
            if (mTodayAttandenceHistory?.attendanceDetails.isNullOrEmpty()) {
                // A null checkout flag counts as 0, meaning not checked out. The elvis binds
                // before the equality check.
                if (mTodayAttandenceHistory?.isCheckoutMarked ?: 0 == 0) {
                    isShiftOverTime = true
                    binding?.layoutMarkAttendance?.txtShiftType?.text = "End Shift"
                    binding?.layoutMarkAttendance?.grpShift?.visibility = View.GONE
                }
            } else {
                mShiftEndTime = allProcesses?.shift_end_time

                // The shift end is converted to 12-hour form because isCurrentTimeEqualOrGreater
                // is given that form.
                val endTime = Utilities.convert24HrsTo12Hrs(mShiftEndTime ?: "")

                val isTimeEqualOrGreater = Utilities.isCurrentTimeEqualOrGreater(endTime ?: "")

                // Only the first attendance detail's check-in time is checked.
                if (isTimeEqualOrGreater && mTodayAttandenceHistory != null && mTodayAttandenceHistory?.attendanceDetails?.get(
                        0
                    )?.checkinTime.isNullOrEmpty().not()
                ) {
                    if ((mTodayAttandenceHistory?.isCheckoutMarked ?: 0) == 0) {
                        isShiftOverTime = false
                        isShiftEndTime = true
                        binding?.layoutMarkAttendance?.txtShiftType?.text = "End Shift"
                    } else {
                        isShiftEndTime = false
                        isShiftOverTime = false
                    }
                } else {
                    isShiftEndTime = false
                    isShiftOverTime = false
                }
            }
        }
    }

    /**
     * Copies the process fields into the view and fields, then requests history. Unlike the other
     * request builders, this path requires a non-null projects_id, with no fallback to 0.
     */
    private fun setInitialData() {
        allProcesses?.also { clientProcess ->
            binding?.txtClientList?.text = clientProcess.project_name
            mSlotsData = clientProcess.slot_timings
            mShiftEndTime = clientProcess.shift_end_time
            val projectId = clientProcess.projects_id!!
            val userId = getUserId()!!
            val attendanceHistoryRequest =
                AttendanceHistoryRequest(projectId = projectId, userId = userId, paging = 1, rows = 3)
            // Asks for the three most recent records, which fill the history list.
            attendanceViewModel.getAttendanceHistory(attendanceHistoryRequest)

            // Reset all values
            isAttandenceVerified = null
            isAttandenceVerifiedHistory = null
            isAttandenceMarked = false
            getTodaysAttendance()
            // Runs after the reset, so the attendance card starts from an unmarked state.
            setAttendanceData()
        }
    }

    /**
     * For processes without attendance (flag not 1), the whole card is hidden. Otherwise it builds
     * a new check-in request (attendanceType 0) and clears any earlier selfie. The swipe is
     * disabled first. It is enabled here only when no selfie is needed and the shift gate is not
     * active; with a selfie, compressImage enables it later.
     */
    internal fun setAttendanceData() {
        allProcesses?.also { clientProcess ->
            if (clientProcess.attendance == 1) {
                val projectId = clientProcess.projects_id ?: 0
                val userId = getUserId()!!
                saveWorkerAttendanceRequest =
                    SaveWorkerAttendanceRequest(projectId = projectId, userId = userId, attendanceType = 0)
                selfieFile = null
                selfieUri = null
                binding?.layoutMarkAttendance?.ivSelfie?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_profile_holder
                    )
                )
                disableSwipeButton()
                if (clientProcess.selfie != 1) {
                    binding?.layoutMarkAttendance?.grpSelfie?.visibility = View.GONE
                    binding?.layoutMarkAttendance?.imgAttendance?.visibility = View.VISIBLE
                } else {
                    binding?.layoutMarkAttendance?.grpSelfie?.visibility = View.VISIBLE
                    binding?.layoutMarkAttendance?.imgAttendance?.visibility = View.GONE
                }

                // The request is built before this fetch starts, so the coordinates and address
                // the fetch writes land on the new request.
                if (clientProcess.location == 1) {
                    handleLocationPermission()
                }
                showEndShiftView()

                // A negative compareTimes result means now is before the shift start. For example,
                // with a start of 09:00:00 at 08:30, the shift view replaces the selfie and the
                // swipe stays off, unless overtime was set by showEndShiftView.
                if (clientProcess.shiftStartTime != null && clientProcess.shiftStartTime?.let {
                        compareTimes(
                            it
                        )
                    }!! < 0 && isShiftOverTime == false
                ) {
                    handleShiftTimeView()
                    disableSwipeButton()
                } else {
                    if (clientProcess.selfie != 1) {
                        enableSwipeButton()
                    }
                }
            } else {
                binding?.layoutMarkAttendance?.root?.visibility = View.GONE
            }
        }
    }

    /**
     * Replaces the selfie area with the shift-start image. It fills both info lines with their
     * string resource followed by the shift start in 12-hour form.
     */
    private fun handleShiftTimeView() {
        binding?.layoutMarkAttendance?.grpShift?.visibility = View.VISIBLE
        binding?.layoutMarkAttendance?.imgAttendance?.visibility = View.VISIBLE
        binding?.layoutMarkAttendance?.grpSelfie?.visibility = View.GONE
        binding?.layoutMarkAttendance?.txtInfo?.visibility = View.GONE
        binding?.layoutMarkAttendance?.imgAttendance?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_shift_start
            )
        )
        val markAttendanceShift =
            "${getString(R.string.mark_attendance_shift)} ${
                Utilities.convertTo12HourFormat(
                    allProcesses?.shiftStartTime ?: ""
                )
            }"
        val lastLocationShift =
            "${getString(R.string.location_shift)} ${
                Utilities.convertTo12HourFormat(
                    allProcesses?.shiftStartTime ?: ""
                )
            }"
        binding?.layoutMarkAttendance?.txtInfoOfTime?.text = markAttendanceShift
        binding?.layoutMarkAttendance?.txtMessage?.text = lastLocationShift
    }

    /**
     * The 200-unit bottom padding decoration is added once per view creation, together with the
     * adapter.
     */
    private fun setAdapter() {
        binding?.rvHistory?.apply {
            adapter = mAttendanceHistoryAdapter
            addItemDecoration(BottomPaddingDecoration(200))
        }
    }

    private fun setListener() {
        binding?.imgErrClose?.setOnClickListener {
            binding?.const7DayErr?.visibility = View.GONE
        }
        // Passes today's record, the slot timings, project id and geofence flag to
        // MarkSlotsFragment. The radius defaults to 500.0 when the process has none.
        binding?.lnrMarkSlot?.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable("attendance_history_data", mTodayAttandenceHistory)
            bundle.putString("slot_data", mSlotsData)
            bundle.putInt("project_id", allProcesses?.projects_id ?: 0)
            bundle.putInt("geo_fencing", allProcesses?.geo_fencing ?: 0)
            bundle.putDouble("radius", allProcesses?.radius ?: 500.0)
            val markSlotsFragment = MarkSlotsFragment()
            markSlotsFragment.arguments = bundle
            attachFragment(markSlotsFragment, true)
        }
        // Refuses the selfie with a toast while now is before the shift start, unless overtime is
        // set. This mirrors the gate in setAttendanceData.
        binding?.layoutMarkAttendance?.txtClickSelfie?.setOnClickListener {
            if (allProcesses?.shiftStartTime != null && allProcesses?.shiftStartTime?.let { it1 ->
                    compareTimes(
                        it1
                    )
                }!! < 0 && isShiftOverTime != true
            ) {
                Toast.makeText(
                    requireContext(),
                    "Mark your attendance after or on your shift start ${
                        Utilities.convertTo12HourFormat(
                            allProcesses?.shiftStartTime ?: ""
                        )
                    }",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            handleTakeSelfie()
        }
        binding?.layoutMarkAttendance?.swipeButton?.setOnSwipingListener {
            // Block list scrolling while the button is being swiped
            binding?.rvHistory?.setOnTouchListener { _, _ ->
                true
            }
        }
        // A true state means the swipe finished. Each path below that does not send the request
        // shows the button again and resets it to the unswiped state.
        binding?.layoutMarkAttendance?.swipeButton?.setOnStateChangeListener { state ->
            if (state) {
                // Removes the touch blocker that the swiping listener installed, so the history
                // list can scroll again.
                binding?.rvHistory?.setOnTouchListener(null)
                binding?.layoutMarkAttendance?.swipeButton?.visibility = View.GONE
                binding?.layoutMarkAttendance?.avLoader?.visibility = View.VISIBLE
                // Without location permission on a location-required process, no request is sent
                // here and the button is restored.
                if (Utilities.locationPermisiion(activity).not() && allProcesses?.location == 1) {
                    handleLocationPermission()
                    Utilities.showToast(
                        activity,
                        "Location permission is required to mark attendance."
                    )
                    binding?.layoutMarkAttendance?.avLoader?.visibility = View.GONE
                    binding?.layoutMarkAttendance?.swipeButton?.visibility = View.VISIBLE
                    binding?.layoutMarkAttendance?.swipeButton?.changeState(false, true)
                } else {
                    GardaViaFirebaseAnalytics.onMarkAttendance()
                    // The elvis binds before the comparison, so a null hub latitude counts as 0.0
                    // and skips the geofence. The fetch started here is asynchronous, so the
                    // radius check below uses whatever coordinates an earlier fetch stored.
                    if (allProcesses?.geo_fencing == 1 && mHubLat ?: 0.0 > 0.0) {
                        handleLocationPermission()
                        Log.e("mHubLat", "" + mHubLat?.toString())
                        Log.e("mHubLng", "" + mHubLng?.toString())
                        // Uses the hub position, the last fetched position and the process radius.
                        if (Utilities.isUserWithinRadius(
                                mHubLat,
                                mHubLng,
                                mCurLat,
                                mCurLng,
                                allProcesses?.radius
                            ).not()
                        ) {
                            binding?.layoutMarkAttendance?.swipeButton?.changeState(false, true)
                            showError("You are not inside the location perimeter. Please get inside to mark attendance")
                            binding?.layoutMarkAttendance?.avLoader?.visibility = View.GONE
                            binding?.layoutMarkAttendance?.swipeButton?.visibility = View.VISIBLE
                            binding?.layoutMarkAttendance?.swipeButton?.changeState(false, true)
                            // Returning here means no save request is sent, so the save observer
                            // is not triggered.
                            return@setOnStateChangeListener
                        }
                    }
                    // For a process that asks for location, a longitude of zero or less, including
                    // null, is read as "no location found", so the request is sent only after a
                    // fetch has stored a positive longitude. Other processes never fetch one.
                    if (allProcesses?.location != 1 || (mCurLng ?: 0.0) > 0.0) {
                        // The result comes back through saveWorkerAttendanceResponse, which
                        // attachObserver forwards to handleSaveAttendanceResponse.
                        attendanceViewModel.saveWorkerAttendance(saveWorkerAttendanceRequest)
                    } else {
                        Utilities.showToast(
                            activity,
                            "Your current location is not found."
                        )
                        binding?.layoutMarkAttendance?.avLoader?.visibility = View.GONE
                        binding?.layoutMarkAttendance?.swipeButton?.visibility = View.VISIBLE
                        binding?.layoutMarkAttendance?.swipeButton?.changeState(false, true)
                    }
                }
            }
        }
        // Opens the full history in NavigationActivity, passing the same process and the
        // "nav_screen" value 49.
        binding?.txtSeeMore?.setOnClickListener {
            GardaViaFirebaseAnalytics.onSeeMoreAttendance()
            val bundle = Bundle()
            bundle.putSerializable(
                "attendance_client_process",
                allProcesses
            )
            bundle.putInt("nav_screen", 49)
            val intent = Intent(requireActivity(), NavigationActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        binding?.snackErr?.ivCloseErr?.setOnClickListener {
            binding?.snackErr?.root?.visibility = View.GONE
        }

        binding?.attendanceYellow?.ivClose?.setOnClickListener {
            binding?.attendanceYellow?.root?.visibility = View.GONE
        }
    }

    /**
     * Also hides the selfie progress bar, because the enabled swipe is what ends the selfie step.
     */
    internal fun enableSwipeButton() {
        binding?.layoutMarkAttendance?.progressBarSelfi?.visibility = View.GONE
        binding?.layoutMarkAttendance?.swipeButton?.isEnabled = true
        binding?.layoutMarkAttendance?.swipeButton?.setButtonBackground(R.drawable.bg_swiping_icon)
        binding?.layoutMarkAttendance?.swipeButton?.setButtonIconColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black
            )
        )
        binding?.layoutMarkAttendance?.swipeButton?.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )
    }

    /**
     * Leaves the selfie progress bar as it is.
     */
    private fun disableSwipeButton() {
        binding?.layoutMarkAttendance?.swipeButton?.isEnabled = false
        binding?.layoutMarkAttendance?.swipeButton?.setButtonBackground(R.drawable.bg_swiping_icon_disabled)
        binding?.layoutMarkAttendance?.swipeButton?.setButtonIconColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        binding?.layoutMarkAttendance?.swipeButton?.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.gray_c9)
        )
    }

    /**
     * Only fetches when permission is already granted. It never asks for the permission itself.
     */
    private fun handleLocationPermission() {
        if (Utilities.locationPermisiion(activity)) {
            getCurrentLocation()
        }
    }

    /**
     * Runs on the IO dispatcher in the fragment's lifecycleScope. A null location leaves the
     * fields and the request unchanged. A fix writes latitude and longitude to both, then reverse
     * geocodes the first address line into the request's location.
     */
    private fun getCurrentLocation() {
        lifecycleScope.launch(Dispatchers.IO) {
            mFusedLocationClient.getCurrentLocation(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                CancellationTokenSource().token
            ).await()?.let { location ->
                mCurLat = location.latitude
                mCurLng = location.longitude
                saveWorkerAttendanceRequest.latitude = location.latitude
                saveWorkerAttendanceRequest.longitude = location.longitude
                val geocoder = Geocoder(requireContext(), Locale.getDefault())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the geocoder replies through a listener, and an empty result
                    // leaves location as it was.
                    geocoder.getFromLocation(
                        location.latitude, location.longitude, 1
                    ) {
                        if (it.isNotEmpty()) {
                            saveWorkerAttendanceRequest.location = it[0].getAddressLine(0)
                        }
                    }
                } else {
                    try {
                        // Before API 33 this is a blocking call. An empty list makes it[0] throw
                        // IndexOutOfBoundsException, and that exception and IOException are both
                        // caught, leaving location unchanged.
                        geocoder.getFromLocation(
                            location.latitude,
                            location.longitude,
                            1
                        )?.let {
                            saveWorkerAttendanceRequest.location = it[0].getAddressLine(0)
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Logs an analytics event, then opens the camera or first asks for the selfie permissions.
     */
    private fun handleTakeSelfie() {
        GardaViaFirebaseAnalytics.onSelfyAttendance()
        if (allPermissionsForSelfie()) {
            startCamera()
        } else {
            requestPermissionsForSelfie()
        }
    }

    /**
     * Runs the compression on the IO dispatcher and assigns the result on the main thread, then
     * enables the swipe; the scope is not tied to the fragment lifecycle.
     */
    private fun compressImage(imageFile: File) {
        CoroutineScope(Dispatchers.Main).launch {
            // Compress the selfie off the main thread before attaching it to the request
            val compressedImageFile = withContext(Dispatchers.IO) {
                compressedImageFile(imageFile)
            }
            saveWorkerAttendanceRequest.file = compressedImageFile
            // The coroutine can finish after the view is destroyed. The request still gets the
            // file, but the swipe is touched only while a binding exists.
            if (_binding != null) {
                enableSwipeButton()
            }
        }
    }

    /**
     * True only when every entry in the selfie permission list is granted.
     */
    private fun allPermissionsForSelfie(): Boolean = REQUIRED_PERMISSIONS_SELFIE.all {
        ContextCompat.checkSelfPermission(
            requireContext(),
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The captured photo comes back to cameraActivityLauncher.
     */
    private fun startCamera() {
        val cameraIntent = Intent(requireContext(), CameraActivity::class.java)
        cameraActivityLauncher.launch(cameraIntent)
    }

    private fun requestPermissionsForSelfie() {
        activityResultLauncher.launch(REQUIRED_PERMISSIONS_SELFIE)
    }

    /**
     * Adds today's date in front of the given time and compares it with now. Date.compareTo
     * returns -1, 0 or 1. For example, "14:30:00" at 15:00 gives 1. The time must be in HH:mm:ss
     * form, otherwise parse throws ParseException.
     */
    private fun compareTimes(time: String): Int {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val currentTime = Calendar.getInstance().time
        val givenTime =
            "${SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())} $time"
        Log.d("Given Time", givenTime)
        val time1 = dateFormat.parse(givenTime)

        return currentTime.compareTo(time1)
    }

    /**
     * Each value is handled in a coroutine on the fragment's lifecycleScope, and the dispatcher is
     * passed through to each handler. The observers themselves follow the view lifecycle.
     */
    private fun attachObserver(dispatcherMain: CoroutineDispatcher) {
        attendanceViewModel.saveWorkerAttendanceResponse.observe(
            viewLifecycleOwner
        ) {
            lifecycleScope.launch {
                handleSaveAttendanceResponse(
                    dispatcherMain,
                    it
                )
            }
        }
        attendanceViewModel.responseAttendanceHistory.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                handleAttendanceHistoryResponse(
                    dispatcherMain,
                    it
                )
            }
        }
        attendanceViewModel.responseTodayAttendance.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                handleTodayAttendanceResponse(
                    dispatcherMain,
                    it
                )
            }
        }
    }

    /**
     * The formatted "dd MMMM, hh:mm aa" string is split at the comma, giving the date part and the
     * time part.
     */
    private fun handleMarkAttendanceMsg() {
        val message =
            Utilities.convertDateToString(Date(), "dd MMMM, hh:mm aa")
        val part = message?.split(",")
        var newMessage = "Marked on ${part?.get(0)} at ${part?.get(1)}"

        val isProfilePhotoVerified = Preferences.prefs?.getInt("profile_photo_verified", 0)
        // For 0 it shows a yellow banner for 5 s and sets the pending hourglass text. For 2 it
        // shows a banner with the not-verified text. For 1, null or any other value it does
        // nothing.
        when (isAttandenceVerified) {
            0 -> {
                binding?.layoutMarkAttendance?.txtShiftType?.visibility = View.GONE
                binding?.layoutMarkAttendance?.txtAttendanceStatus?.visibility = View.VISIBLE
                binding?.attendanceYellow?.root?.visibility = View.VISIBLE
                Handler().postDelayed({
                    binding?.attendanceYellow?.root?.visibility = View.GONE
                }, 5000)
                binding?.attendanceYellow?.txtTitle?.text =
                    "Attendance marked, but selfie mismatched. Admin will verify manually"
                binding?.attendanceYellow?.txtDetail?.text = newMessage

                binding?.layoutMarkAttendance?.imgPending?.setImageResource(R.drawable.ic_hourglass)
                binding?.layoutMarkAttendance?.txtMsgPending?.text =
                    "Verification pending by Admin"
                binding?.layoutMarkAttendance?.txtMsgPending?.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding?.layoutMarkAttendance?.txtMsgPending?.typeface =
                        Typeface.create(null, 500, false)
                }
            }

            1 -> {
            }


            2 -> {
                binding?.layoutMarkAttendance?.txtShiftType?.visibility = View.GONE
                binding?.layoutMarkAttendance?.txtAttendanceStatus?.visibility = View.VISIBLE
                binding?.attendanceYellow?.root?.visibility = View.VISIBLE
                Handler().postDelayed({
                    binding?.attendanceYellow?.root?.visibility = View.GONE
                }, 5000)
                binding?.attendanceYellow?.txtTitle?.text =
                    "Attendance marked, but selfie mismatched. Please verify your Profile before marking attendance to match your selfie."
                binding?.attendanceYellow?.txtDetail?.text = newMessage

                setTextForNotVerified()
                binding?.layoutMarkAttendance?.imgPending?.setImageResource(R.drawable.ic_yello_info_large)
            }
        }

        // Runs after the first switch, so the history code can overwrite its icon and text. 0
        // shows pending, 2 shows the red "Not verified" status and rejection, and 3 shows the
        // not-verified text.
        when (isAttandenceVerifiedHistory) {
            0 -> {
                binding?.layoutMarkAttendance?.txtShiftType?.visibility = View.GONE
                binding?.layoutMarkAttendance?.txtAttendanceStatus?.visibility = View.VISIBLE
                binding?.layoutMarkAttendance?.imgPending?.setImageResource(R.drawable.ic_hourglass)
                binding?.layoutMarkAttendance?.txtMsgPending?.text =
                    "Verification pending by Admin"
                binding?.layoutMarkAttendance?.txtMsgPending?.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding?.layoutMarkAttendance?.txtMsgPending?.typeface =
                        Typeface.create(null, 500, false)
                }
            }

            1 -> {

            }

            2 -> {
                binding?.layoutMarkAttendance?.txtShiftType?.visibility = View.GONE
                binding?.layoutMarkAttendance?.txtAttendanceStatus?.visibility = View.VISIBLE
                binding?.layoutMarkAttendance?.imgPending?.setImageResource(R.drawable.ic_info_red_large)
                binding?.layoutMarkAttendance?.txtMsgPending?.text =
                    "Verification rejected by Admin"
                binding?.layoutMarkAttendance?.txtMsgPending?.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f
                )
                binding?.layoutMarkAttendance?.txtMsgPending?.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.sp_eclips_light_red_filled
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding?.layoutMarkAttendance?.txtMsgPending?.typeface =
                        Typeface.create(null, 500, false)
                }

                binding?.layoutMarkAttendance?.txtAttendanceStatus?.text = "Not verified"
                binding?.layoutMarkAttendance?.txtAttendanceStatus?.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.red)
                )
                binding?.layoutMarkAttendance?.txtAttendanceStatus?.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.sp_eclips_light_red_filled
                )
            }

            3 -> {
                binding?.layoutMarkAttendance?.txtShiftType?.visibility = View.GONE
                binding?.layoutMarkAttendance?.txtAttendanceStatus?.visibility = View.VISIBLE
                setTextForNotVerified()
                binding?.layoutMarkAttendance?.imgPending?.setImageResource(R.drawable.ic_yello_info_large)
            }

        }
    }

    /**
     * Only an explicit false draws the marked card. It shows the pending layout when either
     * verification code is 0 or 2, or the history code is 3; otherwise it shows the looping
     * success animation. True or null sets the request to checkout (attendanceType 1), so
     * saveWorkerAttendanceRequest must already exist.
     */
    internal fun handleAttendanceMarked(attendanceHistory: AttendanceHistory?, isShiftEnded: Boolean? = false) {
        if (isShiftEnded == false) {
            binding?.layoutMarkAttendance?.grpSelfie?.visibility = View.GONE
            binding?.layoutMarkAttendance?.swipeButton?.visibility = View.GONE
            binding?.layoutMarkAttendance?.avLoader?.visibility = View.GONE
            binding?.layoutMarkAttendance?.imgAttendance?.visibility = View.GONE
            binding?.layoutMarkAttendance?.txtShiftType?.visibility = View.GONE
            binding?.layoutMarkAttendance?.grpAttendanceMarked?.visibility = View.VISIBLE

            when {
                isAttandenceVerified == 0 || isAttandenceVerified == 2 || isAttandenceVerifiedHistory == 0 || isAttandenceVerifiedHistory == 2 || isAttandenceVerifiedHistory == 3 -> {
                    binding?.layoutMarkAttendance?.animationView?.visibility = View.GONE
                    binding?.layoutMarkAttendance?.txtAttendanceMarked?.visibility = View.GONE
                    binding?.layoutMarkAttendance?.imgPending?.visibility = View.VISIBLE
                    binding?.layoutMarkAttendance?.txtMsgPending?.visibility = View.VISIBLE
                }

                else -> {
                    binding?.layoutMarkAttendance?.animationView?.visibility = View.VISIBLE
                    binding?.layoutMarkAttendance?.txtAttendanceMarked?.visibility = View.VISIBLE
                    binding?.layoutMarkAttendance?.imgPending?.visibility = View.GONE
                    binding?.layoutMarkAttendance?.txtMsgPending?.visibility = View.GONE
                    binding?.layoutMarkAttendance?.animationView?.playAnimation()
                    binding?.layoutMarkAttendance?.animationView?.repeatCount =
                        LottieDrawable.INFINITE
                }
            }
            if (isAttandenceMarked == true || isAttandenceVerifiedHistory != null) {
                handleMarkAttendanceMsg()
            }
        } else {
            saveWorkerAttendanceRequest.attendanceType = 1
        }
        if (isShiftOverTime == true) {
            binding?.layoutMarkAttendance?.txtCheckInLabel?.text = "Check-Out Time"
        }
        // With a record, it shows the check-in time and location, and then the checkout values
        // replace them. Without a record, it shows the current time and the request's geocoded
        // location, or "N/A" when none was found.
        if (attendanceHistory != null) {
            if (attendanceHistory.checkinLocation != null) {
                binding?.layoutMarkAttendance?.viewDivider?.visibility = View.VISIBLE
                binding?.layoutMarkAttendance?.linearLocation?.visibility = View.VISIBLE
                binding?.layoutMarkAttendance?.txtLocation?.text = attendanceHistory.checkinLocation
            } else {
                binding?.layoutMarkAttendance?.viewDivider?.visibility = View.GONE
                binding?.layoutMarkAttendance?.linearLocation?.visibility = View.GONE
            }
            attendanceHistory.checkinTime?.let { checkinTime ->
                if ((allProcesses?.slots ?: 0) > 0 && isShiftEnded == false) {
                    binding?.constraintMarkSlots?.visibility = View.VISIBLE
                }
                Utilities.convertTimeInAmPm(checkinTime)
                    ?.let {
                        binding?.layoutMarkAttendance?.txtCheckIn?.text = it
                    }
            }
            attendanceHistory.checkoutTime?.let {
                Utilities.convertTimeInAmPm(it)?.also { checkoutTime ->
                    binding?.layoutMarkAttendance?.txtCheckIn?.text = checkoutTime
                    binding?.layoutMarkAttendance?.txtCheckInLabel?.text = "Check-Out Time"
                    if (attendanceHistory.checkoutLocation != null) {
                        binding?.layoutMarkAttendance?.viewDivider?.visibility = View.VISIBLE
                        binding?.layoutMarkAttendance?.linearLocation?.visibility = View.VISIBLE
                        binding?.layoutMarkAttendance?.txtLocation?.text = attendanceHistory.checkoutLocation
                    } else {
                        binding?.layoutMarkAttendance?.viewDivider?.visibility = View.GONE
                        binding?.layoutMarkAttendance?.linearLocation?.visibility = View.GONE
                    }
                }
            }
        } else {
            if (allProcesses?.location == 1) {
                binding?.layoutMarkAttendance?.viewDivider?.visibility = View.VISIBLE
                binding?.layoutMarkAttendance?.linearLocation?.visibility = View.VISIBLE
                binding?.layoutMarkAttendance?.txtLocation?.text = saveWorkerAttendanceRequest.location ?: "N/A"
            } else {
                binding?.layoutMarkAttendance?.viewDivider?.visibility = View.GONE
                binding?.layoutMarkAttendance?.linearLocation?.visibility = View.GONE
            }
            binding?.layoutMarkAttendance?.txtCheckIn?.text =
                Utilities.convertDateToString(Date(), "hh:mm aa")
        }
        // Once a checkout exists, the slot entry is hidden whatever was set above.
        if (attendanceHistory?.checkoutTime != null) {
            binding?.constraintMarkSlots?.visibility = View.GONE
        }
    }

    /**
     * The span indices are computed on the original sentence. Both "not verified" and "NOT
     * VERIFIED" are 12 characters long, so after the replacement the orange span still covers
     * exactly the capitalised words.
     */
    private fun setTextForNotVerified() {
        val text =
            "Your Profile is not verified. Please ensure your profile is verified before marking attendance"
        val textToHighlight = "not verified"
        val startIndex = text.indexOf(textToHighlight, ignoreCase = true)
        val endIndex = startIndex + textToHighlight.length

        if (startIndex != -1) {
            val cell = text.replace(textToHighlight, "NOT VERIFIED")
            val spannableString = SpannableStringBuilder(cell).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.orange_text
                        )
                    ),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding?.layoutMarkAttendance?.txtMsgPending?.text = spannableString
        }
    }

    /**
     * Shows the history section and passes the adapter a mutable copy of the list.
     */
    internal fun handleAttendanceHistory(attendanceHistory: ArrayList<AttendanceHistory>) {
        binding?.grpAttendance?.visibility = View.VISIBLE
        mAttendanceHistoryAdapter.updateList(attendanceHistory.toMutableList())
    }

    /**
     * Clears the binding after the view is destroyed. Later safe calls then do nothing instead of
     * touching the old views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
