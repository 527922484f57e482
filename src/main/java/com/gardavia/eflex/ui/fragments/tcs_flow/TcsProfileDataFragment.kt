/*
 * Shows the signed-in user's profile inside the TCS job flow, lets them edit and save it, then
 * checks whether they are eligible for the job before moving on to the screening questions.
 * onCreate requests the profile and registers every LiveData observer. A profile response fills
 * the form and triggers three config requests, whose responses build the language, asset and
 * qualification spinners and map the saved names to config ids. Save validates the form, posts a
 * UserProfileRequest and sets isForSaveProfile, so the next profile response starts an eligibility
 * check. An eligible result saves the flow page and then opens TCSScreeningQuestionsFragment. Pin
 * code choices come back from PreferredPincodeActivity over EventBus, and a rejection posts
 * RefreshJobs before the activity finishes.
 */
package com.gardavia.eflex.ui.fragments.tcs_flow

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.github.chrisbanes.photoview.PhotoView
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.MultipleSelectionSpinnerAdapter
import com.gardavia.eflex.adapter.PinCodeAdapter
import com.gardavia.eflex.adapter.SingleSelectionSpinnerAdapter
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.RefreshJobs
import com.gardavia.eflex.data.modal.event_model.SelectedPincodes
import com.gardavia.eflex.data.modal.reponse.AreaByPinCode
import com.gardavia.eflex.data.modal.reponse.Config
import com.gardavia.eflex.data.modal.reponse.UserProfile
import com.gardavia.eflex.data.modal.reponse.applicationScreening.ApplicantEligibilityResponse
import com.gardavia.eflex.data.modal.request.UserProfileRequest
import com.gardavia.eflex.databinding.FragmentTcsProfileBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.PreferredPincodeActivity
import com.gardavia.eflex.ui.activities.TCSFlowActivity
import com.gardavia.eflex.ui.custom_ui.CustomMultiAutoCompleteTextView
import com.gardavia.eflex.ui.custom_ui.CustomSpinner
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.jobs.applicationScreening.ApplicationScreeningViewModel
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import com.pdfview.PDFView

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives popup open and close callbacks from the three custom spinners so it can swap their
 * arrow icons. The auto-complete listener callbacks are implemented with empty bodies.
 */
class TcsProfileDataFragment : MainFragment(),
    CustomSpinner.OnSpinnerEventsListener,
    CustomMultiAutoCompleteTextView.OnAutoCompleteEventsListener {
    private var _binding: FragmentTcsProfileBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read while _binding is null, which is
     * the case before onCreateView has run.
     */
    private val binding get() = checkNotNull(_binding)
    private val applicationScreeningViewModel: ApplicationScreeningViewModel by viewModels()
    private lateinit var apiViewModel: ApiModel
    private lateinit var onBoardingViewModel: OnBoardingModel
    private var userProfile: UserProfile? = null

    private var reApplyCall = false
    private var mToken: String? = null
    private var mJobId: Int? = null
    private var mJobReApplyCount: Int? = null
    private var mJobCity: String? = null


    /**
     * Holds the areas returned for a pin code prefix. PinCodeAdapter is built over this list, and
     * the list is replaced whenever responsePinCode delivers a new one.
     */
    private var pinCodeListItem: ArrayList<AreaByPinCode>? = arrayListOf()
    private var pinCodeAdapter: PinCodeAdapter? = null
    /**
     * A HashSet, so duplicate pin codes collapse into one and their order is not kept. It is
     * filled from the saved profile and handed to the pin code picker as its preselection.
     */
    private val selectedPinCodes = hashSetOf<String>()

    /**
     * Holds the language names (Config.typeValue) that are shown as selected. It is rebuilt from
     * the comma-separated profile language string.
     */
    private var selectedLanguageItem: MutableList<String> = mutableListOf()
    /**
     * Holds the config ids that match selectedLanguageItem. The save handler joins these ids, not
     * the names, into the request.
     */
    private val selectedLanguageItemId: MutableList<String> = mutableListOf()
    private var spinnerLanguageListItem: ArrayList<Config>? = null
    private var languageAdapter: MultipleSelectionSpinnerAdapter? = null

    /**
     * Asset names and their ids, kept in pairs in the same way as the language lists above.
     */
    private var selectedAssetItem: MutableList<String> = mutableListOf()
    private val selectedAssetItemID: MutableList<String> = mutableListOf()

    private var spinnerAssetListItem: ArrayList<Config>? = arrayListOf()
    private var assetAdapter: MultipleSelectionSpinnerAdapter? = null

    private var spinnerQualificationList: ArrayList<String>? = null
    private var spinnerQualificationListItem: ArrayList<Config>? = null
    /**
     * Qualification name and id. Only the id is required on save; the adapter's item listener
     * changes the id alone.
     */
    private var selectedQualificationItem: String? = null
    private var selectedQualificationItemId: String? = null
    private var qualificationAdapter: SingleSelectionSpinnerAdapter? = null

    /**
     * Set only by a save click and cleared once the flow page is saved. While it is true, a
     * profile response also starts the eligibility check.
     */
    private var isForSaveProfile: Boolean? = false
    private var isAssetEmpty: Boolean? = true
    private var isLangEmpty: Boolean? = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiModel::class.java]
        onBoardingViewModel = ViewModelProvider(this)[OnBoardingModel::class.java]
        // Requested here, before any view exists. The result only reaches the form through the
        // responseUserProfile observer, and setProfileData returns early until that has happened.
        apiViewModel.getUserProfileById(userId, false)
        // The isRegistered guard avoids the exception EventBus throws on a second register of the
        // same subscriber. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // Observers use the fragment itself as lifecycle owner, so they are attached once per
        // fragment instance rather than once per view.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTcsProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three job values are read only when job_id_intent is present. A missing
        // job_reapply_intent then reads as 0 from Bundle.getInt, and a missing city reads as null.
        arguments?.let {
            if (it.containsKey("job_id_intent")) {
                mJobId = it.getInt("job_id_intent")
                mJobCity = it.getString("job_city_intent")
                mJobReApplyCount = it.getInt("job_reapply_intent")
            }
        }
        Log.e("TCS Profile Fragment JOB ID", "" + mJobId)
        // Resets the selections and creates the pin code adapter before setProfileData runs, so a
        // profile that has already been fetched can refill them.
        setInitialValue()
        setListeners()
        setProfileData()
    }

    override fun onResume() {
        super.onResume()
        val prefs = Preferences.prefs
        mToken = prefs?.getString("access_token", "")
    }

    private fun setInitialValue() {
        // Clearing here makes a recreated view start with no stale selections. The lists are
        // filled again by the config observers.
        selectedPinCodes.clear()
        pinCodeAdapter = PinCodeAdapter(
            requireContext(),
            R.layout.item_multiple_spinner_drop_down,
            pinCodeListItem!!
        )

        selectedLanguageItem.clear()
        selectedLanguageItemId.clear()
        selectedAssetItem.clear()
        selectedAssetItemID.clear()
        selectedAssetItem.clear()
        selectedQualificationItem = null
        selectedQualificationItemId = null
    }

    private fun setListeners() {
        binding.apply {
            // Copies the set into an ArrayList because the extra is sent as a serializable list
            // under the key Selected_pincodes. The choice made in the picker comes back through
            // getSelectedPincodes.
            atvPinCodes.setOnClickListener {
                val selectedPinArray: ArrayList<String> = arrayListOf()
                selectedPinArray.addAll(selectedPinCodes.toList())
                val i = Intent(activity, PreferredPincodeActivity::class.java)
                i.putExtra("Selected_pincodes", selectedPinArray)
                startActivity(i)
            }

            constraintRoot.setOnClickListener { Utilities.hideKeyboard(activity) }

            constraintData.setOnClickListener { Utilities.hideKeyboard(activity) }

            // The fragment receives popup events from all three spinners, and onPopupWindowOpened
            // and onPopupWindowClosed tell them apart by view id.
            spinnerLanguage.setSpinnerEventsListener(this@TcsProfileDataFragment)
            spinnerAssets.setSpinnerEventsListener(this@TcsProfileDataFragment)
            spinnerQualifications.setSpinnerEventsListener(this@TcsProfileDataFragment)

            txtDateOfBirth.setOnClickListener {
                showDatePickerDialog()
            }

            // Fields are validated in this order: full name, DOB, pin code, email, language,
            // assets, qualification. Only the first failing field shows a toast, and the request
            // is sent only when every check passes.
            btnSave.setOnClickListener {
                if (edtFullName.text.toString().trim().isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "Please enter the full name",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }

                // Maps the checked radio button to the code string sent in the request: male gives
                // 26, female 27, other 30. If no button is checked, gender is sent as null,
                // because gender is not validated.
                val gender: String? =
                    when {
                        rbMale.isChecked -> "26"
                        rbFemale.isChecked -> "27"
                        rbOther.isChecked -> "30"
                        else -> null
                    }

                var mLanguage: String? = null
                // The value is null only when both the name list and the id list are empty.
                if (selectedLanguageItem.isNullOrEmpty() && selectedLanguageItemId.isNullOrEmpty())
                    mLanguage = null
                else {
                    isLangEmpty = false
                    // Builds the string from the id list's toString. For example, ids [3, 5]
                    // become "[3, 5]", then "3, 5" after the brackets are removed, then "3, 5,"
                    // with the added comma, and finally "3,5," once spaces are stripped. The
                    // trailing comma is kept, unlike for pin codes.
                    mLanguage = selectedLanguageItemId.toString()
                        .replace("[", "").replace("]", "") + ","
                    mLanguage = mLanguage.replace(" ", "")
                }

                var mAssets: String? = null
                if (selectedAssetItem.isNullOrEmpty() && selectedAssetItemID.isNullOrEmpty())
                    mAssets = null
                else {
                    isAssetEmpty = false
                    // Same join as for languages. For example, asset ids [7] become "7,".
                    mAssets = selectedAssetItemID.toString()
                        .replace("[", "").replace("]", "") + ","
                    mAssets = mAssets.replace(" ", "")
                }

                if (mLanguage?.isEmpty() == true)
                    mLanguage = null

                if (mAssets?.isEmpty() == true)
                    mAssets = null

                var mDOB: String? =
                    txtDateOfBirth.text.toString().trim()

                // Passes the displayed dd/MM/yyyy text to Utilities together with both patterns.
                // If the result is empty, it is turned into null below and the save stops with the
                // DOB toast.
                mDOB = Utilities.convertStringDateToDesireFormat(
                    mDOB,
                    "yyyy-MM-dd",
                    "dd/MM/yyyy"
                )
                if (mDOB?.isEmpty() == true)
                    mDOB = null

                var mEmail: String? = edtEmail.text.toString().trim()
                mEmail = if (mEmail.isNullOrEmpty()) {
                    null
                } else
                    mEmail

                // Spaces are removed and one trailing comma is dropped. For example, "560001,
                // 560002," becomes "560001,560002". The request uses this field text, not
                // selectedPinCodes.
                var mPinCode: String? = atvPinCodes.text.toString().trim().replace(" ", "")
                if (mPinCode.isNullOrEmpty()) {
                    mPinCode = null
                } else if (mPinCode.endsWith(",")) {
                    mPinCode = mPinCode.dropLast(1)
                }

                if (mDOB.isNullOrEmpty()) {
                    Toast.makeText(requireContext(), "Please select your DOB first.", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (mPinCode.isNullOrEmpty()) {
                    Toast.makeText(requireContext(), "Please select your pincode first.", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                // Email is optional. It is validated only when something was typed, and an empty
                // field is sent as null.
                if (mEmail.isNullOrEmpty().not() && Utilities.isValidEmail(mEmail).not()) {
                    Toast.makeText(requireContext(), "Please enter a valid email ID.", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                if (mLanguage.isNullOrEmpty()) {
                    Toast.makeText(requireContext(), "Please select your language first.", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (mAssets.isNullOrEmpty()) {
                    Toast.makeText(requireContext(), "Please select your assets first.", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (selectedQualificationItemId.isNullOrEmpty()) {
                    Toast.makeText(requireContext(), "Please select your qualification first.", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                // permanentAddress is always sent as null from this screen. The full name is
                // trimmed again at this point.
                val requestUserProfile = UserProfileRequest(
                    user_id = userId,
                    emailId = mEmail,
                    permanentAddress = null,
                    gender = gender,
                    dob = mDOB,
                    pincodes = mPinCode,
                    languages = mLanguage,
                    assets = mAssets,
                    qualification = selectedQualificationItemId,
                    fullName = edtFullName.text.toString().trim()
                )
                // Must be set before the request goes out, because the responseUserProfile
                // observer reads it to decide whether to run the eligibility check.
                isForSaveProfile = true
                //Analytic Event For SaveTCSProfileApi
                GardaViaFirebaseAnalytics.onSaveProfileDataClick()
                apiViewModel.saveUserProfile(requestUserProfile)
            }
        }
    }

    /**
     * Every API result reaches the screen through these observers. A result is acted on only when
     * its code is 1000, and for most of them only when its response is non-null as well.
     */
    private fun attachObservers() {
        apiViewModel.responseUserProfile.observe(this) {
            if (it.code == 1000) {
                if (it.response != null) {
                    // Each profile response asks again for all three config lists. Their observers
                    // need userProfile, which is set a few lines below, to preselect the saved
                    // values.
                    apiViewModel.getConfigListForLanguage("prefer_language")
                    apiViewModel.getConfigListForAsset("ownership")
                    apiViewModel.getConfigListForQualification("qualification_type")

                    //Save percentage value in prefs
                    val prefs = Preferences.prefs
                    prefs?.apply {
                        // Stores the profile percentage under Profile_percentage, using 0 when the
                        // response has no value.
                        saveValue("Profile_percentage", it.response?.profilePercentage ?: 0)
                    }

                    userProfile = it.response
                    setProfileData()
                    // After a save, the eligibility check uses the job id from the arguments, with
                    // 0 when it is absent. userId!! throws if userId is null.
                    if (isForSaveProfile == true) {
                        applicationScreeningViewModel.getApplicantEligibility(
                            mJobId ?: 0, userId!!
                        )
                    }
                }
            }
        }

        // Runs after the eligibility check has passed and saveTcsDataFlowPage has answered. A code
        // of 1000 marks page 1 as done on TCSFlowActivity and clears the save flag.
        apiViewModel.responseSaveTcsDataFlowPage.observe(this) {
            Log.e("TCS FLOW SAVE RESPONSE", "" + it)
            if (it.code == 1000) {
                (activity as TCSFlowActivity).updatePageStatus(1)
                isForSaveProfile = false
                //Go to Next Page
                val fragment = TCSScreeningQuestionsFragment()
                // Passes the same three job values to the next fragment under the same keys. The
                // id and re-apply count default to 0 when they are null.
                val bundle = Bundle()
                bundle.putString("job_city_intent", mJobCity)
                bundle.putInt("job_reapply_intent", mJobReApplyCount ?: 0)
                bundle.putInt("job_id_intent", mJobId ?: 0)
                fragment.arguments = bundle
                attachFragment(fragment, false)
            }
        }

        apiViewModel.responsePinCode.observe(this) {
            if (it.code == 1000) {
                if (it.response != null) {
                    // The adapter is cleared and then refilled with the new areas, so results from
                    // an earlier prefix do not remain.
                    pinCodeListItem = it.response
                    pinCodeAdapter?.clear()
                    pinCodeAdapter?.updatePinCodes(pinCodeListItem!!)
                }
            }
        }

        apiViewModel.responseLanguageList.observe(this) {
            if (it.code == 1000) {
                if (it.response != null) {

                    // The list object is reused, being cleared and refilled, rather than replaced.
                    // A new one is created only on the first response.
                    if (spinnerLanguageListItem == null)
                        spinnerLanguageListItem = arrayListOf()
                    else
                        spinnerLanguageListItem?.clear()

                    it.response?.content?.let { mItems ->
                        spinnerLanguageListItem?.addAll(mItems)
                    }

                    // The saved language string holds names. Each name is matched against
                    // Config.typeValue to find its id. For example, "Hindi,English" with configs
                    // Hindi=3 and English=5 gives ids [3, 5].
                    if (userProfile?.language.isNullOrEmpty().not()) {
                        // The name list is replaced with a new object, while the id list keeps its
                        // object and only gains ids that it does not already hold.
                        selectedLanguageItem = Utilities.splitStrings(userProfile?.language, ",")?.toMutableList()!!

                        spinnerLanguageListItem!!.forEach { innerItem ->
                            if (selectedLanguageItem.contains(innerItem.typeValue) && selectedLanguageItemId.contains(innerItem.id.toString()).not()) {
                                selectedLanguageItemId.add(innerItem.id.toString())
                            }
                        }

                    }

                    // The adapter is given the same list objects that the save handler reads.
                    // Kotlin passes references, so any change the adapter makes to them is what
                    // gets saved.
                    languageAdapter = MultipleSelectionSpinnerAdapter(
                        requireContext(),
                        spinnerLanguageListItem!!,
                        selectedLanguageItem,
                        selectedLanguageItemId,
                        getString(R.string.add_languages)
                    )
                    binding.spinnerLanguage.setAdapter(languageAdapter)

                }
            }
        }

        apiViewModel.responseAssetList.observe(this) {
            if (it.code == 1000) {
                if (it.response != null) {

                    // Unlike the language and qualification lists, this one is replaced by the
                    // response content; a null content gives an empty list.
                    spinnerAssetListItem = it.response?.content ?: arrayListOf()

                    // Preselects the saved assets with the same name-to-id matching used for
                    // languages.
                    if (userProfile?.assets.isNullOrEmpty().not()) {

                        selectedAssetItem = Utilities.splitStrings(userProfile?.assets, ",")?.toMutableList()!!

                        spinnerAssetListItem!!.forEach { innerItem ->
                            if (selectedAssetItem.contains(innerItem.typeValue) && selectedAssetItemID.contains(innerItem.id.toString()).not()) {
                                selectedAssetItemID.add(innerItem.id.toString())
                            }
                        }
                    }

                    // As with languages, the asset adapter shares the selection list objects that
                    // are read on save.
                    assetAdapter = MultipleSelectionSpinnerAdapter(
                        requireContext(),
                        spinnerAssetListItem!!,
                        selectedAssetItem,
                        selectedAssetItemID,
                        getString(R.string.add_assest)
                    )
                    binding.spinnerAssets.setAdapter(assetAdapter)

                }
            }
        }


        apiViewModel.responseQualificationList.observe(this) {

            if (it.code == 1000) {
                if (it.response != null) {
                    if (spinnerQualificationListItem == null)
                        spinnerQualificationListItem = arrayListOf()
                    else
                        spinnerQualificationListItem?.clear()

                    it.response?.content?.let { mItems ->
                        spinnerQualificationListItem?.addAll(mItems)
                    }

                    // The saved qualification is a single name. If more than one config has that
                    // typeValue, the last match in the list sets the id.
                    if (userProfile?.qualification.isNullOrEmpty().not()) {
                        selectedQualificationItem = userProfile?.qualification
                        spinnerQualificationListItem!!.forEach { innerItem ->
                            if (selectedQualificationItem == "${innerItem.typeValue}") {
                                selectedQualificationItemId = "${innerItem.id}"
                            }
                        }
                    }

                    qualificationAdapter = SingleSelectionSpinnerAdapter(
                        requireContext(),
                        spinnerQualificationListItem!!,
                        selectedQualificationItem,
                        selectedQualificationItemId,
                    )
                    binding.spinnerQualifications.setAdapter(qualificationAdapter)
                    // Selecting a new item updates only the id. selectedQualificationItem keeps
                    // the name that came from the profile.
                    qualificationAdapter?.setOnItemSelectedListener(object :
                        SingleSelectionSpinnerAdapter.OnItemSelectedListener {
                        override fun onItemSelected(
                            selectedItem: String?,
                            selectedItemId: String?,
                            pos: Int
                        ) {
                            selectedQualificationItemId = selectedItemId
                        }
                    })
                }
            }
        }



        // Null eligibility responses are ignored, so nothing happens until a real result arrives.
        applicationScreeningViewModel.applicantEligibilityResponse.observe(this) { applicantEligibilityResponse ->
            applicantEligibilityResponse?.let { appResponse ->
                handleEligibilityResponse(appResponse)
            }
        }

        //handle Error
        apiViewModel.apiError.observe(this) {
            // The isAdded check keeps the toast from being shown while the fragment is detached
            // from its activity.
            if (isAdded && it != null) {
                Utilities.showToast(activity, it)
            }
        }

        // Only an explicit true shows the loader. False or null hides it.
        apiViewModel.isLoading.observe(this) {
            if (it == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }
    }

    /**
     * Moves the flow forward only when code is 1000, response is present and isEligible is 1. Any
     * other code, or a missing response, shows a retry toast.
     */
    private fun handleEligibilityResponse(applicantEligibilityResponse: ApplicantEligibilityResponse) {
        val code = applicantEligibilityResponse.code
        val resp = applicantEligibilityResponse.response
        if (code != null && code == 1000 && resp != null) {
            when (resp.isEligible) {
                -1 -> return
                1 -> {
                    // Saves page 1 of the TCS flow for this job. Its response is handled by the
                    // responseSaveTcsDataFlowPage observer, which opens the screening questions.
                    apiViewModel.saveTcsDataFlowPage(
                        mJobId,
                        1,
                        userId
                    )
                }
                else -> {
                    // Any value other than -1 or 1, for example 0, opens the NOT_ELIGIBLE dialog
                    // with findJobs as its callback.
                    Dialogs.showDialogForAppScreening(
                        requireActivity(),
                        "NOT_ELIGIBLE",
                        findJobs
                    )
                }
            }
        } else {
            Utilities.showToast(requireContext(), "Please try again in sometime")
        }
    }

    /**
     * Finishes the host activity and posts RefreshJobs(true) on the default EventBus for any
     * subscriber elsewhere.
     */
    private val findJobs = {
        activity?.finish()
        val obj = RefreshJobs(true)
        EventBus.getDefault().post(obj)
    }

    /**
     * Copies the profile into the form, fills the pin code field and requests the matching areas,
     * and flags the sections that are empty. It is called from onViewCreated and after each
     * profile response, and returns early until a profile exists.
     */
    private fun setProfileData() {
        if (userProfile == null) return

        userProfile?.let {
            selectedQualificationItem = it.qualification
            binding.apply {

                edtFullName.setText(it.fullName)
                txtPhoneNumber.text = it.phoneNumber
                txtCityValue.text = it.city

                if (it.email.isNullOrEmpty().not())
                    edtEmail.setText(it.email)

                // DOB arrives in milliseconds. Values that are null, 0 or negative leave the field
                // untouched.
                if (it.dateOfBirth != null && it.dateOfBirth!! > 0) {
                    val changedDate =
                        Utilities.convertDateFromMilli(
                            it.dateOfBirth,
                            "dd/MM/yyyy"
                        )
                    txtDateOfBirth.text = changedDate
                }

                // Gender is matched case-insensitively against male, female and other. Any other
                // value leaves all radio buttons as they are.
                when (it.gender?.lowercase(Locale.ROOT)) {
                    "male" -> {
                        rbMale.isChecked = true
                    }
                    "female" -> {
                        rbFemale.isChecked = true
                    }
                    "other" -> {
                        rbOther.isChecked = true
                    }
                }
            }

            // fetch selected pincode and call api for preferred pincode
            val pincodes = it.pincodes?.split(",")
            if (pincodes.isNullOrEmpty().not()) {
                // The set is replaced with the split pieces exactly as they are, without trimming,
                // while the field text below has its spaces removed.
                selectedPinCodes.clear()
                selectedPinCodes.addAll(pincodes!!.toList())
                // Joining the split list back together works as in the save handler. For example,
                // ["560001", " 560002"] becomes "560001,560002," and then "560001,560002" after
                // the trailing comma is dropped.
                var mPinCode = pincodes.toString().replace("[", "").replace("]", "") + ","
                mPinCode = mPinCode.trim().replace(" ", "")

                if (mPinCode.isNotEmpty() && mPinCode.endsWith(",")) {
                    mPinCode = mPinCode.dropLast(1)
                }

                binding.atvPinCodes.setText(mPinCode)

                var fetchPinCodeNumber = pincodes.last()
                // The areas are requested from the last pin code. One longer than two characters
                // is reduced to its first character, so "560002" sends "5". A shorter one is sent
                // trimmed.
                fetchPinCodeNumber = if (fetchPinCodeNumber.trim().length > 2)
                    fetchPinCodeNumber.substring(0, 1).trim()
                else
                    fetchPinCodeNumber.trim()
                apiViewModel.getPinCodes(fetchPinCodeNumber)
            }

            // Mark the sections that are still incomplete
            val qualificationValue = it.qualification.orEmpty()
            val assetsValue = it.assets.orEmpty()
            val language = it.language.orEmpty()
            val pincodeForCheckComplete = it.pincodes.orEmpty()

            // When all four sections are empty, no section gets the pending icon. Otherwise each
            // empty section is flagged; for example, if only the qualification is filled, pin
            // codes, assets and languages show the icon.
            if (qualificationValue.isEmpty() && assetsValue.isEmpty() && language.isEmpty() && pincodeForCheckComplete.isEmpty()) {
                setPendingDrawable(false, binding.txtAssets)
                setPendingDrawable(false, binding.txtPreferredPinCode)
                setPendingDrawable(false, binding.txtLanguages)
                setPendingDrawable(false, binding.txtQualifications)
            } else {

                setPendingDrawable(qualificationValue.isEmpty(), binding.txtQualifications)
                setPendingDrawable(pincodeForCheckComplete.isEmpty(), binding.txtPreferredPinCode)
                setPendingDrawable(assetsValue.isEmpty(), binding.txtAssets)
                setPendingDrawable(language.isEmpty(), binding.txtLanguages)
            }

        }
    }

    /**
     * Places the orange info icon at the end of the text view when needToShow is true. False or
     * null removes every compound drawable from the view.
     */
    private fun setPendingDrawable(needToShow: Boolean?, txtView: AppCompatTextView?) {
        val pendingDrawable = context?.let {ContextCompat.getDrawable(it, R.drawable.ic_info_orange) }
        if (needToShow == true) {
            txtView?.setCompoundDrawablesWithIntrinsicBounds(null, null, pendingDrawable, null)
        } else {
            txtView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * Opens on the latest allowed birth date. That is today minus 18 years, and the picker rejects
     * anything later or more than 100 years back.
     */
    private fun showDatePickerDialog() {
        // Get Current Date
        Calendar.getInstance()
        val maxDate = Calendar.getInstance()

        // Set Max Date
        maxDate.add(Calendar.YEAR, -18)

        // Set Min Date
        val minDate = Calendar.getInstance()
        minDate.add(Calendar.YEAR, -100)

        val datePickerDialog = DatePickerDialog(
            requireContext(), { _, year, monthOfYear, dayOfMonth ->
                val c = Calendar.getInstance()
                // Calendar.set(year, month, day) is used through the indexing operator. The month
                // from the picker is already zero-based, and the time of day is left at the
                // current time, which does not appear in the output.
                c[year, monthOfYear] = dayOfMonth
                // Writes the date as dd/MM/yyyy, the same format setProfileData uses, so the save
                // conversion sees a single format.
                val full = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val output = full.format(c.time)
                binding.txtDateOfBirth.text = output
            }, maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH),
            maxDate.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.datePicker.maxDate = maxDate.timeInMillis
        datePickerDialog.datePicker.minDate = minDate.timeInMillis
        datePickerDialog.show()
    }

    /**
     * View ids are compared as strings. A popup from any other spinner matches no branch and
     * changes nothing.
     */
    override fun onPopupWindowOpened(spinner: Spinner) {
        val spinnerId: String = spinner.id.toString()
        val assetSpinnerId: String = binding.spinnerAssets.id.toString()
        val langSpinnerId: String = binding.spinnerLanguage.id.toString()
        val qualiSpinnerId: String = binding.spinnerQualifications.id.toString()

        Log.e("Spinner Id", "" + spinnerId)
        when (spinnerId) {
            assetSpinnerId -> {
                binding.imgDropDownAssets?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_spinner_up_arrow
                        )
                    }
                )
            }
            langSpinnerId -> {
                binding.imgDropDownLang?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_spinner_up_arrow
                        )
                    }
                )
            }
            qualiSpinnerId -> {
                binding.imgDropDownQuali?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_spinner_up_arrow
                        )
                    }
                )
            }

        }
    }

    /**
     * Puts back the down arrow for whichever of the three spinners closed its popup.
     */
    override fun onPopupWindowClosed(spinner: Spinner) {
        val spinnerId: String = spinner.id.toString()
        val assetSpinnerId: String = binding.spinnerAssets.id.toString()
        val langSpinnerId: String = binding.spinnerLanguage.id.toString()
        val qualiSpinnerId: String = binding.spinnerQualifications.id.toString()

        Log.e("Spinner Id", "" + spinnerId)
        when (spinnerId) {
            assetSpinnerId -> {
                binding.imgDropDownAssets?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_spinner_arrow
                        )
                    }
                )
            }
            langSpinnerId -> {
                binding.imgDropDownLang?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_spinner_arrow
                        )
                    }
                )
            }
            qualiSpinnerId -> {
                binding.imgDropDownQuali?.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_spinner_arrow
                        )
                    }
                )
            }
        }
    }

    override fun onPopupWindowClosed(multiAutoCompleteTextView: AppCompatMultiAutoCompleteTextView) {

    }

    override fun onPopupWindowOpened(multiAutoCompleteTextView: AppCompatMultiAutoCompleteTextView) {

    }

    /**
     * Called on the main thread when a SelectedPincodes event is posted. It replaces only the
     * field text, not selectedPinCodes, and that text is what the save handler sends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSelectedPincodes(pincode: SelectedPincodes) {
        binding.atvPinCodes?.setText(pincode.pincodes)
    }

    /**
     * Unregisters in the lifecycle step that pairs with the register in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun showDocument(url: String) {
        val dialogBuilder: AlertDialog.Builder
        val dialog: AlertDialog
        val docViewer: View =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_document_show, null)
        val pdfViewer: PDFView = docViewer.findViewById<PDFView>(R.id.ivDocumentPDF)!!
        val zoomView: PhotoView = docViewer.findViewById<PhotoView>(R.id.ivDocumentZoom)!!
        val crossIcon: AppCompatImageView = docViewer.findViewById<AppCompatImageView>(R.id.ivDialogClose)!!

        dialogBuilder = AlertDialog.Builder(requireContext(), R.style.NoPaddingDialog)
        dialogBuilder.setView(docViewer)

        dialog = dialogBuilder.create()

        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        zoomView.setOnOutsidePhotoTapListener {
            dialog.dismiss()
        }
        pdfViewer.setOnClickListener { dialog.dismiss() }
        crossIcon.setOnClickListener { dialog.dismiss() }

        if (url.contains(".pdf")) {
            val file = File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                "${userId}._bank.pdf"
            )
            pdfViewer.visibility = View.VISIBLE
            zoomView.visibility = View.GONE
            pdfViewer.fromFile(file)
            pdfViewer.show()
        } else {
            pdfViewer.visibility = View.GONE
            zoomView.visibility = View.VISIBLE
            Utilities.setImageByGlideDoc(activity, url, zoomView)

        }

        dialog.show()
    }
}
