/*
 * Shows the worker's shifts for tomorrow in a list and lets each shift's status be changed.
 * onCreate gets the ShiftTimingModel and registers observers. onViewCreated reads the token and
 * starts a chain: the status list loads first, then tomorrow's shifts, then the adapter is
 * rebuilt. A status chosen in a row's spinner is sent to updateShiftStatus, and success reloads
 * tomorrow's shifts. mToken, mList and mStatusList are shared across these steps, and the two
 * lists are the instances handed to TomorrowAdapter.
 */
package com.gardavia.eflex.ui.fragments.shift_timing

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.TomorrowAdapter
import com.gardavia.eflex.data.modal.MarkStatus
import com.gardavia.eflex.data.modal.reponse.ShiftByDate
import com.gardavia.eflex.data.modal.reponse.ShiftStatus
import com.gardavia.eflex.databinding.FragmentShiftTypeBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.network_state.NetWorkManger
import com.gardavia.eflex.ui.fragments.MainFragment
import org.greenrobot.eventbus.EventBus

class TomorrowShiftFragment : MainFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; since binding stays nullable, every
     * view access uses ?. and does nothing once the view is gone.
     */
    private var _binding: FragmentShiftTypeBinding? = null
    private val binding get() = _binding

    /**
     * Read in onViewCreated with an empty-string default and passed to every view model request.
     */
    private var mToken:String?=null
    private var mAdapter:TomorrowAdapter?=null
    private var mList:ArrayList<ShiftByDate>?=null
    private var mStatusList:ArrayList<ShiftStatus>?=null

    private lateinit var viewModel: ShiftTimingModel


    /**
     * Observers are registered here with the fragment as lifecycle owner, so they are attached
     * once per fragment rather than once per view and can fire while no view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ShiftTimingModel::class.java)
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentShiftTypeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToken = Preferences.prefs?.getString("access_token", "")

        val getTodayDate = Utilities.getTodayDate()
        Log.e("getTodayDate", getTodayDate ?: "")

        val tomorrowDate = Utilities.getTomorrowDate()
        Log.e("getTodayDate", tomorrowDate ?: "")


        getData()
    }

    private fun getData() {
        // When offline nothing is requested, so the list keeps whatever it last showed.
        if (!NetWorkManger.isDisconnected()) {
            viewModel.getShiftStatus(mToken)
        }
    }



    /**
     * Builds a fresh adapter on each call instead of notifying the existing one; if the fragment
     * has no activity, mAdapter becomes null and the recycler gets no adapter.
     */
    private fun setAdapter(){
        // set list to adapter
        if (mList==null){
            mList= ArrayList()
        }
        if (mStatusList==null){
            mStatusList= ArrayList()
        }

        mAdapter= activity?.let { TomorrowAdapter(it,mList, mStatusList,onItemClick, onSpnItemClick) }
        val mLayoutManager = LinearLayoutManager(activity)
        binding?.recyclerTab?.adapter=mAdapter
        binding?.recyclerTab?.layoutManager = mLayoutManager
    }

    // On Item Click
    private val onItemClick: () -> Unit = {

    }


    /**
     * The string copies are only for logging; the original nullable statusType and shiftId go to
     * updateShiftStatus, whose result is handled by the responseUpdateShiftStatus observer.
     */
    private val onSpnItemClick: (Int?, Int?) -> Unit = { statusType: Int?, shiftId: Int? ->
        val shiftIdString = shiftId?.toString() ?: ""
        val statusTypeString = statusType?.toString() ?: ""
        Log.e("status",statusTypeString)
        Log.e("shiftId",shiftIdString)


        if (!NetWorkManger.isDisconnected()) {


            viewModel.updateShiftStatus(
                mToken,
                statusType,
                shiftId,
                workerId
            )


        }
    }

    private val onMarkStatusClick: () -> Unit = {
        EventBus.getDefault().post(MarkStatus(true))
    }


    /**
     * Clears and refills mList rather than replacing it, so the same list object is reused; a null
     * response leaves it empty.
     */
    private fun setDataToList(response: ArrayList<ShiftByDate>?) {
        if (mList==null){
            mList= ArrayList()
        }else{
            mList?.clear()
        }
        if (response!=null) {
            mList?.addAll(response)
        }

        setAdapter()
    }


    private fun attachObservers() {
        // Tomorrow's shifts are requested only after this response arrives with code 1000; any
        // other code or a null response stops the chain and leaves the list unchanged.
        viewModel.responseGetShiftStatus.observe(this, Observer {

            if (it!=null) {

                if (it.code == 1000) {

                    if (mStatusList==null){
                        mStatusList= ArrayList()
                    }else{
                        mStatusList?.clear()
                    }

                    // keep every status except the "not marked" one
                    if (it.response?.content!=null) {
                        // For example, content with typeKeys A, NOT_MARKED, B leaves mStatusList
                        // holding the A and B entries in that order.
                        val size = it.response?.content!!.size
                        if (size > 0) {
                            for (i in 0 until size) {
                                if (!it.response?.content!![i].typeKey.equals("NOT_MARKED")) {
                                    mStatusList?.add(it.response?.content!![i])
                                }
                            }
                        }
                    }


                    viewModel.getShiftByDate(
                        mToken,
                        workerId,
                        Utilities.getTomorrowDate(),
                        false
                    )

                }
            }

        })


        viewModel.responseShiftByDate.observe(this, Observer {
            if (it!=null){
                if (it.code == 1000) {

                    // A null or empty response shows the no-result view; mList is not cleared in
                    // that case, only hidden.
                    if (it.response!=null && it.response!!.isNotEmpty()) {

                        binding?.linearNoResult?.visibility = View.GONE
                        binding?.recyclerTab?.visibility = View.VISIBLE

                        setDataToList(it.response)

                        // false as soon as any shift has status 1 or 2
                        var needToShowDialog = true

                        // For example, shift statuses 0 and 2 end with the flag false, while 0 and
                        // 3 leave it true; the flag is only logged.
                        val size: Int? = it.response?.size
                        if (size != null) {
                            if (size > 0) {
                                for (i in 0 until size) {
                                    val shift_status = it.response?.get(i)?.shift_status
                                    if (shift_status == 1 || shift_status == 2) {
                                        needToShowDialog = false
                                    }
                                }
                            }
                        }

                        Log.e("needToShowDialog", needToShowDialog.toString())


                    } else {

                        binding?.linearNoResult?.visibility = View.VISIBLE
                        binding?.recyclerTab?.visibility = View.GONE
                    }
                }
            }
        })


        // After a successful update, only tomorrow's shifts are fetched again so the rows show the
        // new status; the status list is not reloaded.
        viewModel.responseUpdateShiftStatus.observe(this, Observer {
            if (it!=null){
                if (it.code == 1000) {
                    viewModel.getShiftByDate(
                        mToken,
                        workerId,
                        Utilities.getTomorrowDate(),
                        false
                    )
                }
            }
        })



        viewModel.apiError.observe(this, Observer {
            // isAdded guards the toast because this observer is tied to the fragment, not its
            // view, and can fire while detached.
            if (isAdded ) {
                if (it != null) Utilities.showToast(activity, it)
            }
        })


        // A true value shows the loader; false or null hides it.
        viewModel.isLoading.observe(this, Observer {
            if (it == true)
                Utilities.showLoader(activity)
            else
                Utilities.hideLoader()
        })
    }

}
