/*
 * Shows today's shifts for the current worker in a list. In onCreate it gets ShiftTimingModel and
 * registers observers once for the fragment's lifetime. Once the view exists, it reads the stored
 * access token and, unless the network is reported disconnected, asks the model for shifts on
 * today's date along with workerId. A response with code 1000 switches between an empty-result
 * layout and the list, and non-empty data is copied into the backing list the adapter shares
 * before the adapter is refreshed. Error messages appear as toasts, and the loading flag shows or
 * hides a global loader.
 */
package com.gardavia.eflex.ui.fragments.shift_timing

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.TodayAdapter
import com.gardavia.eflex.data.modal.reponse.ShiftByDate
import com.gardavia.eflex.data.modal.reponse.ShiftByDateResponse
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.network_state.NetWorkManger
import com.gardavia.eflex.ui.fragments.MainFragment

class TodayShiftFragment : MainFragment() {

    private lateinit var viewModel: ShiftTimingModel
    private var mAdapter: TodayAdapter? = null
    private var mList: ArrayList<ShiftByDate>? = null
    /**
     * Passed to the adapter as its click callback; its body is empty, so it does nothing when
     * invoked.
     */
    private val onItemClick: () -> Unit = { }
    private var mToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same model instance and its LiveData survive view
        // recreation.
        viewModel = ViewModelProvider(this)[ShiftTimingModel::class.java]
        // The observers are registered here with the fragment as owner, not in onViewCreated, so
        // they attach once. Their handlers use view?. because data can arrive while no view
        // exists.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_shift_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty string when no token is stored, and the token is null if
        // Preferences.prefs is null.
        mToken = Preferences.prefs?.getString("access_token", "")
        if(!NetWorkManger.isDisconnected()) {
            // The result is not returned here; it reaches the UI only through the
            // responseShiftByDate observer.
            viewModel.getShiftByDate(mToken, workerId, Utilities.todayDate)
        }
        setAdapter()
    }

    private fun setAdapter() {
        // An existing list is reused so the adapter and setDataToList work on the same instance.
        if (mList == null) {
            mList = ArrayList()
        }
        // Without an attached activity this is null, and the RecyclerView gets no adapter.
        mAdapter = activity?.let {
            TodayAdapter(it, mList, onItemClick)
        }
        val layoutManager = LinearLayoutManager(activity)
        view?.findViewById<RecyclerView>(R.id.recyclerTab)?.adapter = mAdapter
        view?.findViewById<RecyclerView>(R.id.recyclerTab)?.layoutManager = layoutManager
    }

    private fun setDataToList(response: ArrayList<ShiftByDate>?) {
        // Cleared in place rather than replaced, because the adapter holds this exact instance. A
        // null response leaves the list empty.
        if (mList == null) {
            mList = ArrayList()
        } else {
            mList!!.clear()
        }
        if (response != null) {
            mList?.addAll(response)
        }
        mAdapter?.notifyDataSetChanged()
    }

    fun loactionPermission(): Boolean {
        // Returns true when the fragment is detached or the API level is below 23. Otherwise, if
        // either location permission is missing, it requests both with code 501 and returns false.
        // The user's answer arrives later in the permission-result callback.
        val activity: Activity = activity ?: return true
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), 501
                )
                return false
            }
        }
        return true
    }

    private fun attachObservers() {
        viewModel.responseShiftByDate.observe(this, Observer { response: ShiftByDateResponse? ->
            if (response != null) {
                // Only code 1000 changes the UI. A null response or any other code leaves the
                // current display as it is.
                if (response.code == 1000) {
                    if (response.response.isNullOrEmpty()) {
                        view?.findViewById<LinearLayoutCompat>(R.id.linearNoResult)?.visibility =
                            View.VISIBLE
                        view?.findViewById<RecyclerView>(R.id.recyclerTab)?.visibility = View.GONE
                    } else {
                        view?.findViewById<LinearLayoutCompat>(R.id.linearNoResult)?.visibility =
                            View.GONE
                        view?.findViewById<RecyclerView>(R.id.recyclerTab)?.visibility =
                            View.VISIBLE
                        setDataToList(response.response)
                    }
                }
            }
        })
        viewModel.apiError.observe(this) {
            // isAdded prevents showing a toast after the fragment is detached, and null messages
            // are skipped.
            if (isAdded && it != null) {
                Utilities.showToast(activity, it)
            }
        }
        viewModel.isLoading.observe(this) {
            // Comparing to true treats a null value as false, so null hides the loader.
            if (it == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }
    }
}
