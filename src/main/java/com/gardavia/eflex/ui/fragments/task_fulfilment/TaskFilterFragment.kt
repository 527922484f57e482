/*
 * Builds a filter form from the form fields passed in the arguments, one labelled text input per
 * field, prefilled from the filter values stored locally for the current tab. Applying reads every
 * row and matches its label back to a field key. Each non-empty input becomes a contains-style
 * RawQueryRequest, and the label-to-value map is updated and saved for the tab. It then posts a
 * FilterApplyDataTaskBase event and navigates back. Clearing empties the inputs and stored values,
 * then runs the apply path with empty inputs.
 */
package com.gardavia.eflex.ui.fragments.task_fulfilment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.event_model.FilterApplyDataTaskBase
import com.gardavia.eflex.data.modal.event_model.RefreshTaskData
import com.gardavia.eflex.data.modal.request.RawQueryRequest
import com.gardavia.eflex.databinding.FragmentTaskFilterBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Handles its own close, apply and clear clicks through a single onClick that switches on the view
 * id.
 */
class TaskFilterFragment : MainFragment(), View.OnClickListener {

    /**
     * Maps each field key to its display label, which becomes both the row title and the input
     * hint.
     */
    private var mSelectedFormFields: HashMap<String, Any>? = null
    /**
     * Keyed by label text rather than field key, so prefill and saving both depend on labels
     * staying stable.
     */
    private var mFiltersData: HashMap<String, String>? = null
    private var mFilterTab:String? = null
    private  var mToken:String? = null
    /**
     * Query list sent with the apply event; it is created empty in onViewCreated and grows only
     * inside the apply branch.
     */
    private  var filerData: ArrayList<RawQueryRequest>? = null
    private  var mProcessDefKey: StringBuilder?=null
    private var _binding: FragmentTaskFilterBinding? = null
    private val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // Unchecked cast; if the argument is absent the map stays null and no input rows are
            // built.
            mSelectedFormFields = bundle.getSerializable("SELECTED_FIELDS") as HashMap<String, Any>?
            mFilterTab = bundle.getString("FILTER_TABS")


        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentTaskFilterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filerData = arrayListOf()
        setListeners()
        if(mFiltersData == null) {
            mFiltersData = HashMap()
        }
        // Replaces any map created above with the stored map for this tab, so later code still
        // null-checks it.
        mFiltersData = Utilities.getTaskFilterDataFromLocal(mFilterTab)
        mToken = Preferences.prefs?.getString("task_access_token",null)
        if (mSelectedFormFields != null) {
            // Each field key is stored as the input's tag, while matching on apply is done by
            // label text.
            for ((key) in mSelectedFormFields?.entries!!) {
                val layoutSelectedFields =
                    LayoutInflater.from(context).inflate(R.layout.layout_selected_form_fields, null)
                val txtTitle = layoutSelectedFields.findViewById<AppCompatTextView>(R.id.txtLabel)
                val edtValue = layoutSelectedFields.findViewById<AppCompatEditText>(R.id.edtValue)
                txtTitle?.text = mSelectedFormFields!![key].toString()
                edtValue?.hint = mSelectedFormFields!![key].toString()
                edtValue?.tag = key
                // Prefill looks up by label: a field "cust" labelled "Customer" with a stored
                // {"Customer": "Ann"} shows "Ann".
                if(mFiltersData != null && mFiltersData!!.containsKey(mSelectedFormFields!![key].toString()))  {
                    edtValue?.setText(mFiltersData?.get(mSelectedFormFields!![key].toString()))
                }

                binding?.layoutSelectedFields?.addView(layoutSelectedFields)
            }
        }
        binding?.txtHint?.text = "${Preferences.prefs?.getString("Selected_process_name", "")} task level filters"
    }



    private fun setListeners() {
        binding?.imgCross?.setOnClickListener(this)
        binding?.txtApply?.setOnClickListener(this)
        binding?.txtClear?.setOnClickListener(this)
    }

    private fun setFilterData() {
        if(mFiltersData == null){
            mFiltersData = HashMap()
        }
        mFiltersData = Utilities.getFilterDataFromLocal()
        mFiltersData?.forEach { (t, u) ->
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(data: RefreshTaskData){
        // Runs on the main thread because it edits views, clearing every row's input without
        // touching stored filters.
        val count = binding?.layoutSelectedFields?.childCount ?: 0
        for (i in 0 until count) {
            val view: View? = binding?.layoutSelectedFields?.getChildAt(i)
            val edtValue = view?.findViewById<AppCompatEditText>(R.id.edtValue)
            edtValue?.setText("")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgCross ->{
                activity?.onBackPressed()
            }
            R.id.txtClear -> {
                // Resets the client spinner to its first entry.
                binding?.spnClient?.setSelection(0)
                val count = binding?.layoutSelectedFields?.childCount ?: 0
                for (i in 0 until count) {
                    val view: View? = binding?.layoutSelectedFields?.getChildAt(i)
                    val edtValue = view?.findViewById<AppCompatEditText>(R.id.edtValue)
                    edtValue?.setText("")
                }
                val preferences = Preferences.prefs

                if(mFiltersData?.equals(Constants.QCAP_FILTER) == true){
                    preferences?.clearValue(Constants.QCAP_FILTER)
                }
                // Sets a shared flag before the apply below runs, so code reading Constants can
                // tell the filters were cleared.
                Constants.IS_CLEAR_FILTER = true
                mFiltersData?.clear()
                if (mFilterTab != null)
                    // Drops this tab's stored filters; the apply triggered next saves the
                    // now-empty map for the tab again.
                    preferences?.clearValue(mFilterTab!!)
                // Reuses the apply path so the cleared state is saved, the event is posted and the
                // screen closes.
                binding?.txtApply?.performClick()
            }
            R.id.txtApply -> {
                GardaViaFirebaseAnalytics.onApplyFilterClickMyTask()

                if(filerData == null) {
                    filerData = arrayListOf()
                }
                if(mFiltersData == null){
                    mFiltersData = HashMap()
                }
                var tempClients = StringBuilder()
                mProcessDefKey?.let {
                    tempClients = mProcessDefKey!!
                }
                Log.e("All Client",tempClients.toString())
                val count = binding?.layoutSelectedFields?.childCount ?: 0
                for (i in 0 until count) {
                    // The label text is the only link between a row and its field key.
                    val txtTitle = binding?.layoutSelectedFields?.getChildAt(i)?.findViewById<AppCompatTextView>(R.id.txtLabel)?.text?.toString()
                    val value = binding?.layoutSelectedFields?.getChildAt(i)?.findViewById<AppCompatEditText>(R.id.edtValue)?.text?.toString()
                    // Match the row's label to its form field to get the field key
                    for ((key, value1) in mSelectedFormFields!!) {
                        // Matching ignores case and takes the first hit, so two fields whose
                        // labels differ only in case resolve to the same key.
                        if (value1.toString().equals(txtTitle, ignoreCase = true)) {

                            // An empty input adds no query and removes that label's stored value.
                            if (!value.isNullOrEmpty()) {
                                run {
                                    val rawQueryRequest =
                                        RawQueryRequest(key, "%$value%", "string")
                                    // Skips a request equal to one already in the list, so
                                    // repeated applies in one session do not duplicate queries.
                                    if (filerData!=null && !filerData!!.contains(rawQueryRequest)) {
                                        filerData!!.add(rawQueryRequest)
                                    }

                                    // Both branches store the value under the label; the first one
                                    // also covers a null label by storing it under an empty key.
                                    if(mFiltersData != null && (mFiltersData?.containsKey(txtTitle ?: "") != true)) {
                                        mFiltersData?.put(txtTitle ?: "", value)
                                    }else
                                        if(mFiltersData != null && txtTitle != null) {
                                            mFiltersData?.put(txtTitle, value)
                                        }
                                }
                            } else if (txtTitle != null) {
                                mFiltersData?.remove(txtTitle)
                            }

                            // Stops at the first matching field so a row contributes at most one
                            // query.
                            break
                        }
                    }

                }
                // Persists the label-to-value map per tab, which is what onViewCreated reads to
                // prefill the form next time.
                Utilities.saveTaskFilterDataInLocal(mFilterTab, mFiltersData)
                Log.e("Field Data", filerData?.toString() ?: "")
                // The event carries the query list, the process key (null when unset) and the task
                // filter screen marker for subscribers to act on.
                EventBus.getDefault().post(FilterApplyDataTaskBase(filerData, mProcessDefKey?.toString(), Constants.TASK_FILTER_SCREEN))
                activity?.onBackPressed()
            }
        }
    }

}
