/*
 * Lets the user build a set of pincodes shown as removable chips, starting from any
 * "Selected_pincodes" intent extra. Typing more than two characters asks ApiModel for matching
 * pincodes. The responsePinCode observer refills mList in place and notifies mPincodeAdapter,
 * which was built over that same list. Tapping a result adds a chip through addChip. Chips, closes
 * and saving all read or edit mSelectedList. Save joins that list, posts it as SelectedPincodes on
 * the default EventBus and finishes. onCreate must set up binding and apiViewModel first, because
 * the observers, listeners and adapter all use them.
 */
package com.gardavia.eflex.ui.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.gardavia.eflex.adapter.PincodeSearchAdapter
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.event_model.SelectedPincodes
import com.gardavia.eflex.data.modal.reponse.AreaByPinCode
import com.gardavia.eflex.databinding.FragmentPreferredPincodesBinding
import com.gardavia.eflex.help.utils.Utilities
import org.greenrobot.eventbus.EventBus

class PreferredPincodeActivity : BaseActivity() {

    private lateinit var apiViewModel: ApiModel
    private lateinit var binding: FragmentPreferredPincodesBinding
    private var mList: ArrayList<AreaByPinCode>? = null
    private var mPincodeAdapter: PincodeSearchAdapter? = null
    private var mSelectedList: ArrayList<String>? = null
    private var mSelectedListApi: ArrayList<String>? = null



    /**
     * The position is only logged. The chip text is the item's pin turned into a string, and
     * addChip drops any pin that is already selected.
     */
    private val onPincodeClick: (AreaByPinCode?, Int?) -> Unit = { it, position ->
        Log.e("Pstion", position.toString())
        addChip(it?.pin.toString(), binding.chipGroup)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentPreferredPincodesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        apiViewModel = ViewModelProvider(this)[ApiModel::class.java]
        // Both lists start out null, so this guarantees non-null lists before the extra is read.
        if (mSelectedList == null)
            mSelectedList = arrayListOf()
        if (mSelectedListApi == null)
            mSelectedListApi = arrayListOf()
        val intent = intent
        if (intent.hasExtra("Selected_pincodes")) {
            intent.getStringArrayListExtra("Selected_pincodes")?.also {
                mSelectedListApi?.addAll(it)
            }
            // mSelectedListApi keeps the incoming values, and mSelectedList is a separate list
            // that chip closes edit. Removing a chip therefore leaves the incoming list unchanged.
            mSelectedListApi?.let {
                if (it.isNotEmpty())
                    mSelectedList?.addAll(it)
            }
            // Starting chips are built only when the extra is present. Otherwise the group starts
            // empty.
            setValuesInChipGrp()
        }
        attachObservers()
        setListeners()
        setAdapter()

    }

    private fun setListeners() {
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.txtSave.setOnClickListener {
            GardaViaFirebaseAnalytics.onPincodeSaveClick()
            Log.e("Selected List Size", "" + mSelectedList?.size)
            val separator = ", "
            // For example, ["110001", "110002"] becomes "110001, 110002", and an empty selection
            // becomes an empty string.
            val joinedString = mSelectedList?.joinToString(separator)
            EventBus.getDefault().post(SelectedPincodes(joinedString))
            finish()
        }
        binding.edtSearchPincode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // This runs on every edit. For example, "11" hides the results, while "110" and every
            // longer text sends a new request with the flag set to true.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 2) {
                    apiViewModel.getPinCodes(s.toString(), true)
                } else {
                    binding.recyclerPincode.visibility = View.GONE
                }

            }

        })
    }

    private fun setAdapter() {
        // The list must exist before the adapter is built, because the observer later refills this
        // same instance.
        if (mList == null)
            mList = arrayListOf()
        val mLayout = LinearLayoutManager(this)
        mPincodeAdapter = PincodeSearchAdapter(this, mList, onPincodeClick)
        binding.recyclerPincode.layoutManager = mLayout
        binding.recyclerPincode.adapter = mPincodeAdapter
        val layoutParams = binding.recyclerPincode.layoutParams
        // The height is computed once, when the adapter is set up.
        layoutParams.height = Utilities.calculateRecyclerViewHeight(binding.recyclerPincode)
        binding.recyclerPincode.layoutParams = layoutParams
    }

    private fun setValuesInChipGrp() {

        mSelectedList?.forEach { item ->
            val chip = Chip(this)
            chip.text = item
            chip.isCloseIconVisible = true
            // Each close listener holds its own item, so it removes exactly that string from the
            // selection.
            chip.setOnCloseIconClickListener {
                binding.chipGroup.removeView(it)
                mSelectedList?.remove(item)

            }
            binding.chipGroup.addView(chip)
        }
    }

    private fun addChip(name: String, chipGroup: ChipGroup) {
        mSelectedList?.let {
            // This check keeps each pincode in the selection only once, whether it came from the
            // extra or from a tap.
            if (!it.contains(name)) {
                val chip = Chip(this)
                chip.text = name
                chip.isCloseIconVisible = true
                chip.setOnCloseIconClickListener {
                    chipGroup.removeView(it)
                    mSelectedList?.remove(name)
                }
                chipGroup.addView(chip)
                it.add(name)
            }
        }
    }
    private fun attachObservers() {
        apiViewModel.responsePinCode.observe(this) {
            // 1000 is the success code of the pincode lookup
            if (it.code == 1000) {
                binding.recyclerPincode.visibility = View.VISIBLE
                if (mList == null)
                    mList = arrayListOf()
                else
                    mList?.clear()
                if (it.response.isNullOrEmpty().not())
                    mList?.addAll(it.response!!)
                else {
                    // When the response is empty, this single placeholder row is shown in place of
                    // an empty list.
                    val areaByPinCode = AreaByPinCode("Not found", "", 0, "", 0, 0, "", "", "")
                    mList?.add(areaByPinCode)
                }

                mPincodeAdapter?.notifyDataSetChanged()
            }
        }
        // Errors are observed but trigger no action.
        apiViewModel.apiError.observe(this) { }
    }
}
