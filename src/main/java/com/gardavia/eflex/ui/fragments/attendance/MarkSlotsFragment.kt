/*
 * Lets a worker mark attendance for numbered time slots of a project. onCreate reads the fragment
 * arguments and splits the comma-separated slot names. onViewCreated builds the radius warning and
 * a shared save request, then parses up to five stored slot JSON entries into a history list. It
 * also starts an asynchronous location lookup that fills the request's coordinates and address,
 * and begins observing save responses. Tapping a slot in the adapter sets the one-based slot
 * number on the request and snapshots the current position as a pending item, then either submits
 * the request or shows a perimeter error. A success response writes the pending item into the
 * history and refreshes that row.
 */
package com.gardavia.eflex.ui.fragments.attendance

import android.annotation.SuppressLint
import android.graphics.Color
import android.location.Address
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.location.Geocoder
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.gson.Gson
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.MarkSlotsAdapter
import com.gardavia.eflex.application.CalroVan
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.reponse.AttendanceHistoryContent
import com.gardavia.eflex.data.modal.request.SaveWorkerAttendanceRequest
import com.gardavia.eflex.databinding.FragmentAttendenceSlotHistoryBinding
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.attendance.model.SlotsData
import java.io.IOException
import java.text.DecimalFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class MarkSlotsFragment : MainFragment(), View.OnClickListener {

    private var _binding: FragmentAttendenceSlotHistoryBinding? = null
    /**
     * Non-null accessor that is valid only after onCreateView has assigned _binding; any earlier
     * call throws.
     */
    private val binding get() = _binding!!

    /**
     * Created in onViewCreated, then written to by both the location lookup and onSlotMark, so
     * both rely on onViewCreated having run first.
     */
    private lateinit var saveWorkerAttendanceRequest: SaveWorkerAttendanceRequest

    private val attendanceViewModel: ApiModel by viewModels()
    private var mProjectId: Int? = null
    private var mRadius: Double? = null

    private var mSlotsData: String? = null
    private var mSlotsList: ArrayList<String>? = null
    /**
     * Entries are appended only for slots that are non-null and parse, so if slot2 is missing,
     * slot3's entry sits at index 1.
     */
    var mSlotHistoryList: ArrayList<SlotsData>? = null
    var mSlotsAdapter: MarkSlotsAdapter? = null
    /**
     * Pending record built when a slot is tapped; it enters mSlotHistoryList only after a 1000
     * response.
     */
    var mCurrentAttendanceItem: SlotsData? = null
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    private var mAttendanceData: AttendanceHistoryContent? = null
    private var mHubLat: Double? = null
    private var mHubLng: Double? = null
    /**
     * One-based slot number: adapter position 0 becomes slot 1.
     */
    var mSlotIndex: Int? = null
    private var mCurLat: Double? = null
    private var mCurLng: Double? = null
    /**
     * A value of 1 turns on the perimeter check; getInt yields 0 when the key is absent.
     */
    private var isGeoFencing: Int? = null
    private var mTxtMsg: String? = null
    /**
     * Stops a second error banner from replacing one already showing; reset by the close button or
     * the 4-second timer.
     */
    private var isErrShown: Boolean? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        mAttendanceData =
            arguments?.getParcelable("attendance_history_data")
        mHubLat = mAttendanceData?.hubLatitude
        mHubLng = mAttendanceData?.hubLongitude
        mSlotsData = arguments?.getString("slot_data")
        // getInt returns 0 for a missing key, so mProjectId is null only when there are no
        // arguments.
        mProjectId = arguments?.getInt("project_id")
        isGeoFencing = arguments?.getInt("geo_fencing")
        mRadius = arguments?.getDouble("radius")

        setSlotsData()
    }

    /**
     * Rebuilds mSlotsList from the raw string: "Morning,Evening" gives two entries, a string with
     * no comma gives one, and null leaves the list empty. split keeps empty pieces, so "A,,B"
     * gives three entries.
     */
    private fun setSlotsData() {
        if (mSlotsList == null) {
            mSlotsList = ArrayList()
        } else {
            mSlotsList?.clear()
        }

        if (mSlotsData?.contains(",") == true) {
            mSlotsData?.split(",")?.let { mSlotsList?.addAll(it) }
        } else if (mSlotsData != null) {
            mSlotsList?.add(mSlotsData ?: "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentAttendenceSlotHistoryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // DecimalFormat("#") prints the radius with no decimals, so 150.6 shows as "151".
        mTxtMsg =
            "Please ensure you are \u2018${DecimalFormat("#").format(mRadius)}' meters close to the location. Otherwise your attendance will NOT be marked"

        val attTxt = SpannableString(mTxtMsg)
        val setRedColor = ForegroundColorSpan(Color.RED)
        // The search is case-sensitive, so only the uppercase word is found; the span length of 3
        // covers exactly that word.
        val pos: Int = mTxtMsg!!.indexOf("NOT")
        if (pos != -1) {
            attTxt.setSpan(setRedColor, pos, pos + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.txtSlotDate.text = attTxt

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(CalroVan.appContext)

        // Project id falls back to 0 and getUserId() must not be null here or this throws;
        // latitude, longitude and address start empty and are filled later by getCurrentLocation.
        saveWorkerAttendanceRequest = SaveWorkerAttendanceRequest(
            null, null, null, null,
            mProjectId ?: 0, getUserId()!!, 2, null
        )

        // Without the parcel, setSlotsHistoryAdapter is never called, so neither the list nor the
        // no-data view is set up.
        if (mAttendanceData != null) handleData()

        // When the permission check fails, mCurLat and mCurLng stay null, and every slot tap uses
        // null coordinates.
        if (Utilities.locationPermisiion(activity)) {
            getCurrentLocation()
        }

        setListeners()
        attachObserver(Dispatchers.Main)
    }

    private fun setListeners() {
        binding.imgBack.setOnClickListener(this)
        binding.attendanceSuccess.ivClose.setOnClickListener {
            binding.attendanceSuccess.root.visibility = View.GONE
        }

        binding.snackErr.ivCloseErr.setOnClickListener {
            isErrShown = false
            binding.snackErr.root.visibility = View.GONE
            binding.viewEmptyData.visibility = View.GONE
        }
    }

    private fun setSlotsHistoryAdapter() {
        if (!mSlotsList.isNullOrEmpty()) {
            // Yields a null adapter if the fragment is no longer attached to an activity.
            mSlotsAdapter = activity?.let { MarkSlotsAdapter(it, mSlotsList, mSlotHistoryList, onSlotMark) }
            val linearLayoutManager = LinearLayoutManager(activity)
            binding.recyclerSlotsHistory.adapter = mSlotsAdapter
            binding.recyclerSlotsHistory.layoutManager = linearLayoutManager
            binding.layoutNoData.visibility = View.GONE
            binding.recyclerSlotsHistory.visibility = View.VISIBLE
        } else {
            binding.layoutNoData.visibility = View.VISIBLE
            binding.recyclerSlotsHistory.visibility = View.GONE
        }
    }

    /**
     * The slot name argument is ignored; only the position matters. Position 2 sets slot 3. The
     * snapshot copies whatever coordinates and address exist at tap time, which may still be null
     * if the lookup has not finished. The request is saved unless geofencing is 1, the hub
     * latitude is above 0, and the user is outside the radius; a null or non-positive hub latitude
     * skips the check.
     */
    private val onSlotMark: (String?, Int) -> Unit = { _: String?, pos: Int ->
        Log.e("onSlotMark", "called")
        mSlotIndex = (pos ?: 0) + 1
        saveWorkerAttendanceRequest.slot = mSlotIndex

        mCurrentAttendanceItem =
            SlotsData(mCurLat?.toString(), saveWorkerAttendanceRequest.location, mCurLng?.toString(), Utilities.getCurrentTime())

        if (!(isGeoFencing == 1 && (mHubLat ?: 0.0) > 0.0 &&
                    !Utilities.isUserWithinRadius(
                        mHubLat, mHubLng, mCurLat, mCurLng, mRadius
                    ))
        ) {
            attendanceViewModel.saveWorkerAttendance(saveWorkerAttendanceRequest)
        } else {
            showError("You are not inside the location perimeter. Please get inside to mark attendance")
            // Asks the adapter to rebind the tapped row, posted so it runs after the current
            // layout pass.
            binding.recyclerSlotsHistory.post { mSlotsAdapter?.notifyItemChanged(pos ?: 0) }
        }
    }

    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        // Runs on the IO dispatcher; await suspends until the fused provider answers, and a null
        // result leaves every field unchanged.
        lifecycleScope.launch(Dispatchers.IO) {
            val task =
                mFusedLocationClient.getCurrentLocation(
                    Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                    CancellationTokenSource().token
                )

            val location: Location? = task.await()
            if (location != null) {
                mCurLat = location.latitude
                mCurLng = location.longitude
                saveWorkerAttendanceRequest.latitude = mCurLat
                saveWorkerAttendanceRequest.longitude = mCurLng

                // requireContext throws if the fragment has detached by the time the fix arrives.
                val geocoder = Geocoder(requireContext(), Locale.getDefault())
                // On API 33 and above, the listener overload delivers the address asynchronously.
                // Older versions use the blocking call, whose IOException is printed and leaves
                // the address unset.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geocoder.getFromLocation(
                        location.latitude, location.longitude, 1
                    ) { dataList ->
                        dataList.firstOrNull()?.let { saveWorkerAttendanceRequest.location = it.getAddressLine(0) }
                    }
                } else {
                    try {
                        val addressList: MutableList<Address>? =
                            geocoder.getFromLocation(location.latitude, location.longitude, 1)
                        if (!addressList.isNullOrEmpty()) saveWorkerAttendanceRequest.location = addressList[0].getAddressLine(0)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.imgBack) {
            activity?.onBackPressed()
        }
    }

    private fun handleData() {
        if (mAttendanceData != null) {
            if (mSlotHistoryList == null) {
                mSlotHistoryList = ArrayList()
            } else {
                mSlotHistoryList!!.clear()
            }

            // Reads slot1 to slot5 of the first attendance detail only; a missing detail or a null
            // slot adds nothing.
            for (i in 0..4) {
                val strJson = when (i) {
                    0 -> mAttendanceData?.attendanceDetails?.getOrNull(0)?.slot1
                    1 -> mAttendanceData?.attendanceDetails?.getOrNull(0)?.slot2
                    2 -> mAttendanceData?.attendanceDetails?.getOrNull(0)?.slot3
                    3 -> mAttendanceData?.attendanceDetails?.getOrNull(0)?.slot4
                    4 -> mAttendanceData?.attendanceDetails?.getOrNull(0)?.slot5
                    else -> mAttendanceData?.attendanceDetails?.getOrNull(0)?.slot1
                }
                if (strJson != null) {
                    // Malformed JSON makes Gson throw, and nothing here catches it.
                    val data = convertStringJsonToJson(strJson)
                    if (data != null) {
                        mSlotHistoryList?.add(data)
                    }
                }
            }
            setSlotsHistoryAdapter()
        }
    }

    private fun convertStringJsonToJson(strJson: String): SlotsData? {
        return Gson().fromJson(strJson, SlotsData::class.java)
    }

    /**
     * Shows the error banner and overlay, then hides both after 4 seconds; a call made while a
     * banner is showing returns without changing the text.
     */
    fun showError(msg: String) {
        Log.e("showError", "called")
        if (isErrShown == true) {
            Log.e("showError", "returned")
            return
        } else {
            Log.e("showError", "not returned")
        }
        isErrShown = true
        binding.snackErr.txtTitle.visibility = View.GONE
        binding.snackErr.root.visibility = View.VISIBLE
        binding.viewEmptyData.visibility = View.VISIBLE
        binding.snackErr.txtDetail.text = msg
        Handler().postDelayed({
            isErrShown = false
            binding.snackErr.root.visibility = View.GONE
            binding.viewEmptyData.visibility = View.GONE
        }, 4000)
    }

    private fun attachObserver(dispatcherMain: CoroutineDispatcher) {
        // Scoped to the view lifecycle; each emission launches a coroutine that switches to the
        // passed dispatcher before touching views.
        attendanceViewModel.saveWorkerAttendanceResponse.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                withContext(dispatcherMain) {
                    it?.let {
                        // Only 1000 (success) and 1001 (failure) are handled; any other code, or a
                        // null response, changes nothing.
                        when (it.code) {
                            1000 -> {
                                binding.attendanceSuccess.root.visibility = View.VISIBLE
                                // The success banner hides itself after 3 seconds.
                                Handler().postDelayed({
                                    binding.attendanceSuccess.root.visibility = View.GONE
                                }, 3000)
                                binding.attendanceSuccess.txtDetail.text = "Please be on time for upcoming slots"
                                if (mCurrentAttendanceItem != null) {
                                    // Converts the one-based slot back to a list index, so slot 3
                                    // replaces element 2. When the history list has no entry at
                                    // that index yet, the item is appended instead.
                                    if ((mSlotHistoryList?.size ?: 0) > (mSlotIndex ?: 1) - 1) {
                                        mSlotHistoryList?.set((mSlotIndex ?: 1) - 1, mCurrentAttendanceItem!!)
                                    } else {
                                        mSlotHistoryList?.add(mCurrentAttendanceItem!!)
                                    }
                                }
                                binding.recyclerSlotsHistory.post {
                                    // Rebinds the row for the saved slot, using the same one-based
                                    // to index conversion as above.
                                    mSlotsAdapter?.notifyItemChanged((mSlotIndex ?: 1) - 1)
                                }
                            }
                            1001 -> {
                                showError(it.message ?: "Something went wrong, Please try again.")
                            }
                        }
                    }
                }
            }
        }
    }
}
