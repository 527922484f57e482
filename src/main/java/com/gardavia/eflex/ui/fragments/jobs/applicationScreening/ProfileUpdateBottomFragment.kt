/*
 * Shows a bottom sheet asking the user for whichever profile fields are listed in nonFilledDetails
 * (assets, gender, date of birth, qualification, languages) and saves them through ApiModel. When
 * the dialog is shown, it adds a submit button pinned to the bottom of the sheet, reveals the
 * matching inputs and starts loading the option lists each field needs. LiveData observers store
 * those lists, and the click listeners open popups built from them. Each selection writes an id
 * string into a field and rechecks whether every required input is filled. Submitting builds a
 * UserProfileRequest, and the save response is reported to the listener as success or failure.
 */
package com.gardavia.eflex.ui.fragments.jobs.applicationScreening

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.MultiSelectConfigAdapter
import com.gardavia.eflex.adapter.SingleSelectConfigAdapter
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.ProfileDetail
import com.gardavia.eflex.data.modal.reponse.Config
import com.gardavia.eflex.data.modal.request.UserProfileRequest
import com.gardavia.eflex.databinding.FragmentProfileUpdateBottomBinding
import com.gardavia.eflex.databinding.LayoutAttributesValuesBinding
import com.gardavia.eflex.databinding.LayoutButtonBinding
import com.gardavia.eflex.help.utils.Utilities
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor arguments are kept only in this instance's fields, not in arguments, so an
 * instance recreated by the system starts with an empty list and no listener.
 */
class ProfileUpdateBottomFragment(
    nonFilledDetails: List<ProfileDetail> = emptyList(),
    val userId: Int? = null,
    listener: ProfileUpdateListener? = null,
) : BottomSheetDialogFragment() {
    /**
     * Receives the result of the save call: true only when the response has code 1000 and a
     * non-null body.
     */
    interface ProfileUpdateListener {
        fun onUpdateProfile(isSuccess: Boolean)
    }

    /**
     * Drives both which inputs are revealed and which ones must be non-empty before the button is
     * enabled.
     */
    private var nonFilledInfo: List<ProfileDetail> = nonFilledDetails
    private var _binding: FragmentProfileUpdateBottomBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, where _binding is null.
     */
    private val binding get() = _binding!!
    private val profileModel: ApiModel by viewModels()
    /**
     * Starts as an empty list rather than null, so tapping the assets field before the fetch
     * returns opens an empty popup instead of doing nothing.
     */
    private var assetListItem: ArrayList<Config>? = arrayListOf()
    var bottomSheet: FrameLayout? = null

    /**
     * Assigned only inside the dialog's show listener, so handleButtonEnable must not reach its
     * last line before the sheet has been shown.
     */
    lateinit var buttonBinding: LayoutButtonBinding

    /**
     * The language and assets fields hold comma-terminated id strings such as "3,7,", and
     * qualification holds a single id; all three are sent as-is in the save request.
     */
    private var assets: String? = null
    private var language: String? = null
    private var qualification: String? = null
    private var qualificationListItem: ArrayList<Config>? = null
    private var languageListItem: ArrayList<Config>? = null
    private var mBottomSheetListener: ProfileUpdateListener?=null

    init {
        mBottomSheetListener = listener
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentProfileUpdateBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host context that implements the interface replaces the listener passed to the
            // constructor; otherwise the cast fails, the error is logged and the constructor's
            // listener stays.
            mBottomSheetListener = context as ProfileUpdateListener
        } catch (e: ClassCastException) {
            Log.e("ProfileUpdateBottomFragment", e.message.toString())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.4f)
        // This runs in the show listener because the design_bottom_sheet container only exists
        // once the dialog is shown.
        dialog.setOnShowListener { _ ->
            bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
            buttonBinding = LayoutButtonBinding.inflate(LayoutInflater.from(requireContext()))
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )

            // Add the button view to the bottom sheet
            bottomSheet?.addView(buttonBinding.root, layoutParams)
            buttonBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removes itself on the first layout so the padding is applied once, after the
                    // button has a measured height.
                    buttonBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val buttonHeight = buttonBinding.root.measuredHeight
                    // Update the padding of the content
                    binding.root.setPadding(0, 0, 0, buttonHeight)
                }
            })
            // Runs after onViewCreated, so the observers are already attached when the fetches
            // below post their results.
            addContentToView()
            buttonBinding.btn.setOnClickListener {
                handleApplyJob()
            }
        }
        return dialog
    }

    private fun addContentToView() {
        // Each field is hidden by default and made visible here. Fields that need options also
        // start an IO-context fetch whose result arrives through the observers in attachObserver.
        nonFilledInfo.forEach {
            when (it) {
                ProfileDetail.ASSETS -> {
                    binding.txtAssets.makeVisible()
                    binding.txtAssetsList.makeVisible()
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) { profileModel.getConfigListForAsset("ownership") }
                    }
                }

                ProfileDetail.GENDER -> {
                    binding.txtGender.makeVisible()
                    binding.rgGender.makeVisible()
                }

                ProfileDetail.AGE -> {
                    binding.txtDOB.makeVisible()
                    binding.txtDateOfBirth.makeVisible()
                }

                ProfileDetail.QUALIFICATION -> {
                    binding.txtQualifications.makeVisible()
                    binding.txtQualificationsList.makeVisible()
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            profileModel.getConfigListForQualification("qualification_type")
                        }
                    }
                }
                ProfileDetail.LANG -> {
                    binding.txtLanguages.makeVisible()
                    binding.txtLanguagesList.makeVisible()
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            profileModel.getConfigListForLanguage("prefer_language")
                        }
                    }
                }

                else -> {
                    //no-op
                }
            }
        }
    }

    private fun View.makeVisible() {
        visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (after a rotation or a process restore) without the caller's
        // details and listener: the sheet closes.
        if (mBottomSheetListener == null) {
            dismiss()
            return
        }
        attachObserver()
        setListeners()
    }

    private fun attachObserver() {
        profileModel.responseLanguageList.observe(
            viewLifecycleOwner
        ) {
            // Only a response with code 1000 and a non-null body replaces the list; any other
            // response leaves the previous list, or null, in place.
            if (it.code == 1000 && it.response!=null) {
                languageListItem = it.response.content
            }
        }
        profileModel.responseAssetList.observe(
            viewLifecycleOwner

        ) {
            if (it.code == 1000 && it.response != null) {
                assetListItem = it.response.content
            }
        }
        profileModel.responseQualificationList.observe(
            viewLifecycleOwner
        ) {
            if (it.code == 1000 && it.response != null) {
                qualificationListItem = it.response.content
            }
        }
        // This observer is tied to the fragment's own lifecycle, while the list observers use
        // viewLifecycleOwner.
        profileModel.responseUserProfile.observe(this) {
            if (it.code != 1000 || it.response==null){
                mBottomSheetListener?.onUpdateProfile(false)
            }else{
                mBottomSheetListener?.onUpdateProfile(true)
            }
        }
    }

    private fun setListeners() {
        binding.txtLanguagesList.setOnClickListener {
            // While the list is still null, the tap does nothing.
            languageListItem?.let {
                showPopupValues(
                    binding.txtLanguagesList,
                    binding.txtLanguagesList,
                    it,
                    binding.txtLanguagesList.text.toString(),
                    "prefer_language"
                )
            }
        }
        binding.txtAssetsList.setOnClickListener {
            assetListItem?.let {
                showPopupValues(
                    binding.txtAssetsList,
                    binding.txtAssetsList,
                    it,
                    binding.txtAssetsList.text.toString(),
                    "ownership"
                )
            }
        }
        binding.txtQualificationsList.setOnClickListener {
            qualificationListItem?.let {
                showPopupForQualification(
                    binding.txtQualificationsList,
                    binding.txtQualificationsList,
                    it,
                    binding.txtQualificationsList.text.toString(),
                )
            }
        }

        // Any change of the checked button rechecks the submit state; the chosen button is read
        // only at submit time.
        binding.rgGender.setOnCheckedChangeListener { _, _ ->
            handleButtonEnable()
        }

        binding.txtDateOfBirth.setOnClickListener {
            showDatePickerDialog()
        }
    }

    /**
     * The value parameter is the config key that chose the list, and it decides which field,
     * language or assets, receives the selected ids.
     */
    private fun showPopupValues(
        anchorView: View,
        txtValueList: AppCompatTextView,
        list: ArrayList<Config>,
        selectedItem: String,
        value: String
    ) {
        var strList: List<String>? = ArrayList()
        // The current text is split on commas so the adapter can pre-check the items already
        // chosen; an empty text leaves nothing pre-checked.
        if (!selectedItem.isNullOrEmpty()) {
            strList = Utilities.splitStrings(selectedItem.trim(), ",")
        }

        val binding = LayoutAttributesValuesBinding.inflate(LayoutInflater.from(context))
        val popUp = PopupWindow(binding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        popUp.width = anchorView.width

        popUp.setBackgroundDrawable(
            ContextCompat.getDrawable(anchorView.context, R.drawable.bg_pop_up_shadow)
        )
        popUp.elevation = 5.0f

        val adapter = MultiSelectConfigAdapter(list, strList?.let { ArrayList(it) })
        binding.rvItems.adapter = adapter
        adapter.setOnItemSelectedListener(object : MultiSelectConfigAdapter.OnItemSelectedListener {
            override fun onItemSelected(selectedItems: List<String>?, selectedIds: List<String>) {
            if (selectedItems?.isEmpty() == true) {
                txtValueList.text = ""
            } else {
                // The names are joined without spaces, matching the comma split used on the next
                // open.
                txtValueList.text = selectedItems?.joinToString(",")
            }
            // The ids are turned into a comma-terminated string with no spaces. For example, ["3",
            // "7"] becomes "[3, 7]", then "3, 7,", then "3,7,". An empty id list gives null, which
            // clears the field.
            selectedIds.takeIf { it.isNotEmpty() }?.let {
                (it.toString().replace("[","").replace("]","") + ",").replace(" ","")
            }.takeIf { !it.isNullOrEmpty() }.let {
                if (value == "prefer_language") {
                    language = it
                } else if (value == "ownership") {
                    assets = it
                }
            }
            handleButtonEnable()


            }
        })

        // Because popUp.width equals the anchor's width, xOffset reduces to the anchor's left
        // edge. For an anchor at screen (40, 500) that is 48 tall, the popup opens at (40, 552), 4
        // px below the anchor.
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        val xOffset = location[0] + anchorView.width - popUp.width
        val yOffset = location[1] + anchorView.height + 4

        popUp.showAtLocation(anchorView, Gravity.NO_GRAVITY, xOffset, yOffset)
    }

    /**
     * Unlike the multi-select popup, this one closes as soon as one qualification is picked, and
     * the picked id replaces any earlier one.
     */
    private fun showPopupForQualification(
        anchorView: View,
        txtValueList: AppCompatTextView,
        list: ArrayList<Config>,
        selectedItem: String,
    ) {
        val binding = LayoutAttributesValuesBinding.inflate(LayoutInflater.from(context))
        val popUp = PopupWindow(binding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        popUp.width = anchorView.width

        popUp.setBackgroundDrawable(
            ContextCompat.getDrawable(anchorView.context, R.drawable.bg_pop_up_shadow)
        )
        popUp.elevation = 5.0f

        // The current text is passed whole as the preselected item; there is no comma splitting
        // here.
        val adapter = SingleSelectConfigAdapter(list, selectedItem)
        binding.rvItems.adapter = adapter
        adapter.setOnItemSelectedListener(object : SingleSelectConfigAdapter.OnItemSelectedListener {
            override fun onItemSelected(selectedItems: String?, selectedIds: Int?) {

            txtValueList.text = selectedItems
            qualification = selectedIds.toString()
            handleButtonEnable()
            popUp.dismiss()
            }
        })

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        val xOffset = location[0] + anchorView.width - popUp.width
        val yOffset = location[1] + anchorView.height + 4

        popUp.showAtLocation(anchorView, Gravity.NO_GRAVITY, xOffset, yOffset)
    }

    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()

        // The picker opens on today's date, and setting maxDate to now blocks any future birth
        // date.
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, selectedYear, selectedMonth, selectedDay ->
                val selectedDate = Calendar.getInstance()
                selectedDate.set(selectedYear, selectedMonth, selectedDay)

                // Format and display the selected date in the date of birth field
                val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val formattedDate = dateFormat.format(selectedDate.time)
                binding.txtDateOfBirth.text = formattedDate
                handleButtonEnable()
            },

            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()

        datePickerDialog.show()
    }

    private fun handleApplyJob() {
        // The checked radio button maps to a fixed id string, and no selection sends null.
        val gender = when {
            binding.rbMale.isChecked -> "26"
            binding.rbFemale.isChecked -> "27"
            binding.rbOther.isChecked -> "30"
            else -> null
        }
        // Empty strings are turned into null so that unanswered fields go out as null rather than
        // as empty values.
        if (language.isNullOrEmpty()) {
            language = null
        }
        if (assets.isNullOrEmpty()) {
            assets = null
        }
        // The displayed date is converted with Utilities between the dd/MM/yyyy and yyyy-MM-dd
        // patterns; an empty or null result is sent as a null dob.
        val dob = binding.txtDateOfBirth.text.toString().trim()
            .let { Utilities.convertStringDateToDesireFormat(it, "yyyy-MM-dd", "dd/MM/yyyy") }
            .takeIf { !it.isNullOrEmpty() }
        // Fields this sheet does not collect are sent explicitly as null.
        val userProfileRequest = UserProfileRequest(
            user_id = userId ?: null,
            emailId = null,
            permanentAddress = null,
            assets = assets,
            gender = gender ?: null,
            dob = dob,
            pincodes = null,
            qualification = qualification,
            languages = language,
            fullName = null
        )
        // The outcome comes back through responseUserProfile and is passed on by the observer in
        // attachObserver.
        profileModel.saveUserProfile(userProfileRequest)
    }

    private fun handleButtonEnable() {
        // Returns as soon as any required field is still empty, so the button is enabled only when
        // every listed field has a value. This method only ever sets isEnabled to true, never back
        // to false.
        nonFilledInfo.forEach {
            when (it) {
                ProfileDetail.ASSETS -> {
                    if (binding.txtAssetsList.text.toString().isEmpty())return
                }
                ProfileDetail.GENDER -> {
                    if (binding.rgGender.checkedRadioButtonId==-1)return

                }

                ProfileDetail.AGE -> {
                    if (binding.txtDateOfBirth.text.toString().isEmpty())return

                }

                ProfileDetail.QUALIFICATION -> {
                    if (binding.txtQualificationsList.text.toString().isEmpty())return
                }

                ProfileDetail.LANG -> {
                    if (binding.txtLanguagesList.text.toString().isEmpty())return
                }

                else -> {}
            }
        }
        buttonBinding.btn.isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the destroyed view hierarchy is not retained; binding must
        // not be used after this point.
        _binding = null

    }
}
