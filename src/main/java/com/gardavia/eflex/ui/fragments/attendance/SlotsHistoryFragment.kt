/*
 * Shows the slot history of one attendance day that is passed in the fragment arguments. onCreate
 * reads the parcelable, and onViewCreated formats its check-in date and rebuilds the list from up
 * to five JSON slot strings, each parsed by Gson into SlotsData. The list feeds a RecyclerView
 * adapter, and a no-data layout replaces the list when it is empty. Tapping the back image hands
 * control to the activity's back handling.
 */
package com.gardavia.eflex.ui.fragments.attendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.SlotsHistoryAdapter
import com.gardavia.eflex.data.modal.reponse.AttendanceHistory
import com.gardavia.eflex.databinding.FragmentAttendenceSlotHistoryBinding
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.attendance.model.SlotsData

class SlotsHistoryFragment : MainFragment(), View.OnClickListener {

    private var _binding: FragmentAttendenceSlotHistoryBinding? = null
    /**
     * Only usable between onCreateView and the view's destruction, because reading it while
     * _binding is null throws.
     */
    private val binding get() = _binding!!
    private var mAttendanceData: AttendanceHistory? = null
    private var mSlotsAdapter: SlotsHistoryAdapter? = null
    private var mSlotHistoryList: ArrayList<SlotsData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Stays null if the argument is missing, and then onViewCreated skips both the date and
        // the list, so both views keep their layout state.
        mAttendanceData = arguments?.getParcelable("attendance_history_data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentAttendenceSlotHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAttendanceData?.let {
            binding.txtSlotDate.text = Utilities.getRequiredDate(
                it.checkinDate,
                "dd MMMM, yyyy"
            )
            handleData()
        }
        setListeners()
    }

    private fun setListeners() {
        binding.imgBack.setOnClickListener(this)
    }

    private fun setSlotsHistoryAdapter() {
        // An empty list, including the case where every slot is null, shows the no-data layout
        // instead of the RecyclerView.
        if (mSlotHistoryList != null && mSlotHistoryList!!.isNotEmpty()) {
            // The adapter stays null if the fragment is detached from its activity.
            mSlotsAdapter = activity?.let { SlotsHistoryAdapter(it, mSlotHistoryList) }
            val linearLayoutManager = LinearLayoutManager(activity)
            binding.recyclerSlotsHistory.adapter = mSlotsAdapter
            binding.recyclerSlotsHistory.layoutManager = linearLayoutManager
            binding.layoutNoData?.visibility = View.GONE
            binding.recyclerSlotsHistory.visibility = View.VISIBLE
        } else {
            binding.layoutNoData?.visibility = View.VISIBLE
            binding.recyclerSlotsHistory.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Reuses the existing list and clears it first, so repeated calls do not duplicate slots.
     */
    private fun handleData() {
        if (mAttendanceData != null) {
            if (mSlotHistoryList == null)
                mSlotHistoryList = arrayListOf()
            else
                mSlotHistoryList!!.clear()

            // Slots are added in order from 1 to 5 and null ones are skipped, so a day with only
            // slots 1 and 3 yields a two-item list.
            if (mAttendanceData!!.slot1 != null)
                mSlotHistoryList?.add(convertStringJsonToJson(mAttendanceData!!.slot1))
            if (mAttendanceData!!.slot2 != null)
                mSlotHistoryList?.add(convertStringJsonToJson(mAttendanceData!!.slot2))
            if (mAttendanceData!!.slot3 != null)
                mSlotHistoryList?.add(convertStringJsonToJson(mAttendanceData!!.slot3))
            if (mAttendanceData!!.slot4 != null)
                mSlotHistoryList?.add(convertStringJsonToJson(mAttendanceData!!.slot4))
            if (mAttendanceData!!.slot5 != null)
                mSlotHistoryList?.add(convertStringJsonToJson(mAttendanceData!!.slot5))

            setSlotsHistoryAdapter()
        }
    }

    /**
     * Gson throws JsonSyntaxException on malformed JSON, which propagates out of handleData.
     */
    private fun convertStringJsonToJson(strJson: String?): SlotsData {
        return Gson().fromJson(strJson, SlotsData::class.java)
    }

}
