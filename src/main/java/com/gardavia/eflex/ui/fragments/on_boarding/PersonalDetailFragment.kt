/*
 * Shows a worker's personal details (names, date of birth, gender, marital status, spoken
 * language), either during onboarding or from the profile as chosen by Constants.IS_FROM_PROFILE,
 * and saves them to the server. Observers registered in onCreate drive the screen. onResume
 * fetches the worker, setDataToViews fills and locks fields the server already holds and then
 * requests the language list, and the language observer rebuilds the spinner. A save click
 * validates the form and sends a UserDataRequest through OnBoardingModel. On success the screen
 * either goes back (profile) or opens ContactDetailFragment. Fields such as dob, mSelectedLang and
 * mToken are written by these callbacks and read when saving, so the worker fetch must complete
 * before a save is meaningful.
 */
package com.gardavia.eflex.ui.fragments.on_boarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.lifecycle.ViewModelProvider

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.SearchAdapter
import com.gardavia.eflex.data.modal.reponse.Languages
import com.gardavia.eflex.data.modal.reponse.UserData
import com.gardavia.eflex.data.modal.request.UserDataRequest
import com.gardavia.eflex.databinding.FragmentPersonalDetailBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.spinner_date_picker.DatePicker
import com.gardavia.eflex.spinner_date_picker.DatePickerDialogCustom
import com.gardavia.eflex.spinner_date_picker.SpinnerDatePickerDialogBuilder
import com.gardavia.eflex.ui.activities.city_state_search.SearchModel
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.profile.ProfileModel
import com.gardavia.worker.data.modal.reponse.CitySearch
import com.miviza.guest.ui.fragments.verification.PasswordModel

import java.util.ArrayList
import java.util.Calendar

/**
 * One onClick handler serves every clickable view, dispatched by view id; setListeners registers
 * this fragment on each of them.
 */
class PersonalDetailFragment : MainFragment(),View.OnClickListener {

    private var _binding: FragmentPersonalDetailBinding? = null
    /**
     * Null outside onCreateView..onDestroyView, so observers that fire while the view is gone
     * touch nothing.
     */
    private val binding get() = _binding

    /**
     * All four view models are obtained with the fragment as owner, so they live as long as this
     * fragment instance rather than its view.
     */
    private lateinit var viewModelWorker: PasswordModel
    private lateinit var viewModelProfile: ProfileModel
    private lateinit var viewModel: OnBoardingModel
    /**
     * Re-read from preferences on every resume and passed to every server call; it is an empty
     * string when no token is stored.
     */
    private var mToken:String?=null
    /**
     * Set to the current time when the view is created; the date picker derives its default,
     * minimum and maximum dates from it.
     */
    var myCalendar: Calendar? = null
    private var spnAdapter: ArrayAdapter<String>? = null
    /**
     * Holds the id of the language whose typeValue equals the spinner text. The placeholder row
     * matches no language, so selecting it leaves the previous id in place.
     */
    private var mSelectedLangID: String? = null
    /**
     * Spinner rows: the placeholder text first, then each language's typeValue. Languages without
     * a typeValue are skipped here but kept in mLanguages, so row positions are not matched to
     * mLanguages by index.
     */
    private var mLanguagesList: ArrayList<String>? = null
    private var mLanguages: ArrayList<Languages>? = null
    /**
     * Equal to the select_your_language placeholder until a real language is chosen or supplied by
     * the server; handleSaveClick refuses to save while it holds that placeholder.
     */
    private var mSelectedLang: String? = null
    /**
     * Always held as year-month-day with two-digit month and day when it comes from the picker;
     * server values keep only the part before the first space.
     */
    private var dob:String?=null
    private var gender:String?=null
    /**
     * These, with dob, gender, maritalStatus and editSpokenLang, are the server's values.
     * handleEdit re-enables an input only where its value is still null.
     */
    private var fName:String?=null
    private var lName:String?=null
    private var fatherName:String?=null
    private var editSpokenLang:String?=null
    private var maritalStatus:Int?=null

    private var mCurCityId: Int? = 0
    private var mPerCityId: Int? = mCurCityId
    private var mSearchAdapter: SearchAdapter? = null
    private var mTempList: ArrayList<CitySearch>? = null
    private var viewModelSearch: SearchModel?=null
    private var isProfileUpdate: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the soft keyboard hidden when the screen opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        viewModelWorker = ViewModelProvider(this).get(PasswordModel::class.java)
        viewModel = ViewModelProvider(this).get(OnBoardingModel::class.java)
        viewModelProfile = ViewModelProvider(this).get(ProfileModel::class.java)
        viewModelSearch=ViewModelProvider(this).get(SearchModel::class.java)

        // Observers use the fragment itself as lifecycle owner, so they are registered once per
        // instance and can fire while no view exists; they therefore reach views only through the
        // nullable binding.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the fragment manager adds the returned root view
        // itself.
        _binding = FragmentPersonalDetailBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myCalendar = Calendar.getInstance()
        // The spinner starts on the placeholder until the server supplies a spoken language.
        mSelectedLang = activity?.resources?.getString(R.string.select_your_language)
        setListeners()
        // A different analytics event is logged for profile mode and onboarding mode.
        if (Constants.IS_FROM_PROFILE) {
            GardaViaFirebaseAnalytics.onBoardingPersonalDetails()
        } else {
            GardaViaFirebaseAnalytics.personalDetailsPage(Constants.NAVIGATION_SCREEN)
        }

    }

    override fun onResume() {
        super.onResume()
        mToken = Preferences.prefs?.getString("access_token","")
        // The worker is fetched on every resume, so returning to this screen refreshes and relocks
        // the fields from server data.
        viewModelWorker.getWorker(getUserId(),false,mToken)
    }

    /**
     * Runs at the end of setDataToViews, after the server values are stored, so handleEdit can see
     * which of them are still null.
     */
    private fun handleForProfile() {
        if (Constants.IS_FROM_PROFILE) {
            isProfileUpdate = true
            binding?.imgBackIcon?.visibility = View.VISIBLE
            binding?.lnrBottomLayout?.visibility = View.GONE
            handleEdit()
        } else {
            binding?.constraintBottom?.visibility = View.VISIBLE
            binding?.lnrBottomLayout?.visibility = View.VISIBLE
            binding?.linearBottomBtns?.visibility = View.GONE
        }
    }

    private fun setListeners() {
        binding?.btnSaveContinue?.setOnClickListener(this)
        binding?.imgBackIcon?.setOnClickListener(this)
        binding?.imgBack?.setOnClickListener(this)
        binding?.txtDateOfBirth?.setOnClickListener(this)
        binding?.txtEdit?.setOnClickListener(this)
        binding?.txtSave?.setOnClickListener(this)
        binding?.txtDiscard?.setOnClickListener(this)
    }

    /**
     * getPosition finds the row by equals on the text; a null value leaves the current selection
     * untouched.
     */
    fun selectSpinnerItemByValue(
        spnr: Spinner?,
        value: String?,
        spnAdapter: ArrayAdapter<String>
    ) {
        if (value != null) {
            val position = spnAdapter.getPosition(value)
            spnr?.setSelection(position)
        }
    }

    private fun setSpinnerForLang() {
        // The language list may not have arrived yet; empty lists let the adapter be built now and
        // filled later.
        if (mLanguagesList == null) {
            mLanguagesList = ArrayList()
            mLanguages = ArrayList()
        }
        // The adapter is built over mLanguagesList itself, so rows added to that list appear once
        // the adapter is notified.
        spnAdapter = activity?.let { ArrayAdapter<String>(it, android.R.layout.simple_spinner_dropdown_item, mLanguagesList!!) }
        spnAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding?.spnLang?.adapter = spnAdapter
        spnAdapter?.run{
            // Reselects the stored language after each rebuild, for example the spokenLanguage the
            // server returned.
            selectSpinnerItemByValue(binding?.spnLang, mSelectedLang ?: "", this)
        }
        binding?.spnLang?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                mSelectedLang = parent.getItemAtPosition(position).toString()
                // Scans for the first language whose typeValue equals the chosen text and stops
                // there, so on duplicate names the earliest id wins.
                for (i in mLanguages?.indices!!) {
                    if (mSelectedLang == mLanguages?.get(i)?.typeValue) {
                        mSelectedLangID = mLanguages?.get(i)?.id.toString() + ""
                        return
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnSaveContinue,
            R.id.lnrContinue,
            R.id.txtSave->{
                // A user id of 0 is treated as having no session: the user is logged out instead
                // of saving.
                if (getUserId()!=0) {
                    handleSaveClick()
                }else{
                    Utilities.logoutUser(getUserId(),activity)
                }
            }
            R.id.imgBackIcon,
            R.id.imgBack->{
                activity?.onBackPressed()
            }
            R.id.txtDateOfBirth->{
                // Month values are Calendar's zero-based ones and are passed through unchanged.
                // The range runs from 90 years before today to exactly 18 years before today. The
                // preselected date is 18 years back and one day earlier; for example, on day 15 of
                // a month it opens on day 14 of that month, 18 years ago.
                SpinnerDatePickerDialogBuilder()
                    .context(activity)
                    .callback(onDateSetListener)
                    .spinnerTheme(R.style.NumberPickerStyle)
                    .showTitle(true)
                    .showDaySpinner(true)
                    .defaultDate(myCalendar?.let { it.get(Calendar.YEAR) - 18 } ?: 0, myCalendar?.get(Calendar.MONTH) ?: 0, myCalendar?.let { it.get(Calendar.DAY_OF_MONTH) - 1 } ?: 0)
                    .minDate(myCalendar?.let { it.get(Calendar.YEAR) - 90 } ?: 0, myCalendar?.get(Calendar.MONTH) ?: 0, myCalendar?.get(Calendar.DAY_OF_MONTH) ?: 0)
                    .maxDate(myCalendar?.let { it.get(Calendar.YEAR) - 18 } ?: 0, myCalendar?.get(Calendar.MONTH) ?: 0, myCalendar?.get(Calendar.DAY_OF_MONTH) ?: 0)
                    .build()
                    .show()
            }
        }
    }

    /**
     * Receives a zero-based monthOfYear, shows a formatted date in txtDateOfBirth, and stores the
     * zero-padded form in dob for the request.
     */
    var onDateSetListener: DatePickerDialogCustom.OnDateSetListener = object : DatePickerDialogCustom.OnDateSetListener {
        override fun onDateSet(
            view: DatePicker?,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int
        ) {
            binding?.txtDateOfBirth?.text =
                Utilities.getFormatedDate(StringBuilder().append(year)
                    .append("-").append(monthOfYear + 1).append("-").append(
                        dayOfMonth
                    ).toString())
            // Pads month and day to two digits. For example, monthOfYear 2 and dayOfMonth 5 give
            // year-03-05, while monthOfYear 10 and dayOfMonth 12 give year-11-12.
            val month: String
            if (monthOfYear + 1 < 10) {
                month = "0" + (monthOfYear + 1)
                dob = if (dayOfMonth < 10) {
                    "$year-$month-0$dayOfMonth"
                } else {
                    "$year-$month-$dayOfMonth"
                }
            } else {
                dob = if (dayOfMonth < 10) {
                    "$year-" + (monthOfYear + 1) + "-0$dayOfMonth"
                } else {
                    "$year-" + (monthOfYear + 1) + "-$dayOfMonth"
                }
            }
        }
    }

    /**
     * Returns the code for the checked gender chip; these are the same codes setDataToViews
     * compares when it checks a chip. If neither of the first two chips is checked, the last code
     * is returned. Save validation has already ensured that some chip in chgGender is checked.
     */
    fun getGenderId(): String {

        return if (binding?.chMale?.isChecked == true) {
            "26"
        } else if (binding?.chFemale?.isChecked == true) {
            "27"
        } else {
            "30"
        }
    }

    /**
     * Same pattern as getGenderId, for the marital status chips, matching the codes setDataToViews
     * compares.
     */
    fun getMaritalStatus(): Int? {
        return if (binding?.chSingle?.isChecked == true) {
            1871
        } else if (binding?.chMarried?.isChecked == true) {
            1872
        } else {
            1873
        }
    }

    /**
     * When every personal field is present, both bottom bars are hidden here, but handleForProfile
     * at the end of this method sets the final visibility of the bottom layouts.
     */
    private fun setDataToViews(response: UserData?) {
        // All personal details are already filled in
        if (response?.firstName != null && response.lastName != null && response.fatherName != null
            && response.dateOfBirth != null && response.gender != null && response.maritalStatus != null
            && response.spokenLanguage != null) {
            binding?.constraintBottom?.visibility=View.GONE
            binding?.linearBottomBtns?.visibility=View.GONE
        }

        response?.apply {
            // Each non-empty server value is shown, its input is disabled, and the value is copied
            // into the matching fragment field that handleEdit checks.
            if (!firstName.isNullOrEmpty()){
                binding?.edtFName?.setText(firstName)
                binding?.edtFName?.isEnabled = false
                fName=firstName
            }
            if (!lastName.isNullOrEmpty()){
                binding?.edtLName?.setText(lastName)
                binding?.edtLName?.isEnabled = false
                lName=lastName
            }
            if (!fatherName.isNullOrEmpty()){
                binding?.edtFatherName?.setText(fatherName)
                binding?.edtFatherName?.isEnabled = false
                // The qualifier is needed because inside apply the bare name refers to the
                // response's fatherName.
                this@PersonalDetailFragment.fatherName=fatherName
            }
            if (!dateOfBirth.isNullOrEmpty()){
                dob=dateOfBirth
                if (dob != null) {
                    // A value containing a space keeps only the text before the first space, so a
                    // date with a time part is reduced to its date.
                    if(dob!!.contains(" ")) {
                        dob=dob?.split(" ")?.get(0)
                    }
                }
                binding?.txtDateOfBirth?.text = Utilities.getFormatedDate(dob)
                binding?.txtDateOfBirth?.isEnabled = false
            }
        }
        // The existing adapter is only notified here; the stored language is actually reselected
        // when setSpinnerForLang runs after the language fetch below.
        mSelectedLang = response?.spokenLanguage ?: activity?.resources?.getString(R.string.select_your_language)
        spnAdapter?.notifyDataSetChanged()

        gender=response?.gender
        maritalStatus=response?.maritalStatus
        editSpokenLang=response?.spokenLanguage
        // A language already stored on the server locks the spinner.
        if (editSpokenLang!=null){
            binding?.spnLang?.isEnabled=false
        }

        // A known gender code checks its chip and locks all three chips. Any other value,
        // including null, leaves them unchecked and enabled.
        if (response?.gender=="26"){
            binding?.chMale?.isChecked=true
            binding?.chOther?.isEnabled=false
            binding?.chFemale?.isEnabled=false
            binding?.chMale?.isEnabled=false
        }else if (response?.gender=="27"){
            binding?.chFemale?.isChecked=true
            binding?.chOther?.isEnabled=false
            binding?.chFemale?.isEnabled=false
            binding?.chMale?.isEnabled=false
        } else if (response?.gender=="30"){
            binding?.chOther?.isChecked=true
            binding?.chOther?.isEnabled=false
            binding?.chFemale?.isEnabled=false
            binding?.chMale?.isEnabled=false
        }

        // Same locking rule as gender, applied to the three marital status chips.
        if (response?.maritalStatus==1871){
            binding?.chSingle?.isChecked=true
            binding?.chMatOther?.isEnabled=false
            binding?.chMarried?.isEnabled=false
            binding?.chSingle?.isEnabled=false
        }else if (response?.maritalStatus==1872){
            binding?.chMarried?.isChecked=true
            binding?.chMatOther?.isEnabled=false
            binding?.chMarried?.isEnabled=false
            binding?.chSingle?.isEnabled=false
        }else if (response?.maritalStatus==1873){
            binding?.chMatOther?.isChecked=true
            binding?.chMatOther?.isEnabled=false
            binding?.chMarried?.isEnabled=false
            binding?.chSingle?.isEnabled=false
        }
        // The language request is issued last, so mSelectedLang is already set when the spinner is
        // rebuilt.
        handleForProfile()
        viewModel.getLanguage(mToken)
    }

    private fun attachObservers() {
        // Code 1000 is treated as success. Only the first content item is used, and its workerId
        // is stored under "employer_id", which handleSaveClick later reads into the request.
        viewModelWorker.responseWorker.observe(this) { response ->
            if (response != null) {
                if (response.code == 1000) {
                    response.response?.content?.let {
                        if (it.isNotEmpty()) {
                            Preferences.prefs?.saveValue("employer_id", it[0].workerId)
                            setDataToViews(it[0])
                        }
                    }
                }
            }
        }

        // The lists are cleared before refilling because this observer fires again after each
        // resume; without clearing, rows would be duplicated.
        viewModel.responseLanguage.observe(this) { response ->
            if (response != null) {
                if (response.code == 1000) {
                    response.response?.content?.let{
                        if (it.isNotEmpty()) {
                            if (mLanguages == null) {
                                mLanguages = ArrayList()
                            } else {
                                mLanguages?.clear()
                            }
                            if (mLanguagesList == null) {
                                mLanguagesList = ArrayList()
                            } else {
                                mLanguagesList?.clear()
                            }
                            mLanguages?.addAll(it)
                            mLanguagesList?.add(activity?.resources?.getString(R.string.select_your_language) ?: "")
                            for (item in it) {
                                item.typeValue?.let {  value->
                                    mLanguagesList?.add(value)
                                }
                            }
                            setSpinnerForLang()
                        }
                    }
                }
            }
        }

        // A successful save either returns to the profile and shows a toast, or continues
        // onboarding with ContactDetailFragment added to the back stack.
        viewModel.responsePersonalDetail.observe(this) { baseModel ->
            if (baseModel != null) {
                if (baseModel.code == 1000) {
                    if (Constants.IS_FROM_PROFILE) {
                        activity?.onBackPressed()
                        Utilities.showToast(activity,activity?.resources?.getString(R.string.detail_saved)?:"")
                    } else {
                        attachFragment(ContactDetailFragment(), true)
                    }
                }
            }
        }

        viewModel.apiError.observe(this) { s ->
            if (s != null) {
                Utilities.showToast(activity, s)
            }
        }
        // The loader is shared with ProfileModel's observer below, so a false from either view
        // model hides it.
        viewModel.isLoading().observe(this) { loading ->
            if (loading != null) {
                if (loading) {
                    Utilities.showLoader(activity)
                } else {
                    Utilities.hideLoader()
                }
            }
        }

        viewModelProfile.apiError.observe(this) { s ->
            if (s != null) {
                Utilities.showToast(activity, s)
            }
        }
        viewModelProfile.isLoading().observe(this) { loading ->
            if (loading != null) {
                if (loading) {
                    Utilities.showLoader(activity)
                } else {
                    Utilities.hideLoader()
                }
            }
        }
    }

    /**
     * Checks run in order and only the first failing one is reported: first name, father's name,
     * dob (null or shorter than 8 characters), gender chip, marital status chip, and then the
     * language placeholder.
     */
    private fun handleSaveClick() {
        val fName = binding?.edtFName?.text.toString().trim()
        val lName = binding?.edtLName?.text.toString().trim()
        val fatherName = binding?.edtFatherName?.text.toString().trim()
            when {
                fName.length < 1 -> {
                    binding?.edtFName?.error = getString(R.string.ent_first_name)
                }
                fatherName.length < 1 -> {
                    binding?.edtFatherName?.error = getString(R.string.ent_father)
                }
                dob==null||dob!!.length<8 -> {
                    Utilities.showToast(activity, getString(R.string.select_dob))
                }
                binding?.chgGender?.checkedChipId==-1->{
                    Utilities.showToast(activity, getString(R.string.select_gender))
                }
                binding?.chgMaritalStatus?.checkedChipId==-1->{
                    Utilities.showToast(activity, getString(R.string.select_marital_starus))
                }
                else ->{
                    if (!mSelectedLang.isNullOrEmpty() && mSelectedLang==activity?.resources?.getString(R.string.select_your_language)){
                        Utilities.showToast(activity, getString(R.string.select_lang))

                    }else{
                        // In profile mode the screen closes and the toast is shown once
                        // responsePersonalDetail reports success, instead of moving to
                        // ContactDetailFragment.

                        val userRequest = UserDataRequest(
                            Preferences.prefs?.getInt("employer_id", 0),
                            getUserId(),
                            getUserId(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            getMaritalStatus(),
                            lName,
                            null,
                            mSelectedLang,
                            getGenderId(),
                            fName,
                            fatherName,
                            null,
                            dob,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                        // The outcome arrives through the responsePersonalDetail and apiError
                        // observers, not as a return value.
                        viewModel.saveUserDetail(userRequest, mToken)
                    }
                }



            }
    }

    /**
     * These all handling for profile fragment
     */

    private fun handleEdit() {
        // Profile mode shows the bottom bar and hides txtEdit, then re-enables only the inputs
        // whose server value was null.
        binding?.constraintBottom?.visibility = View.VISIBLE
        binding?.txtEdit?.visibility = View.GONE
        if (fName == null) {
            binding?.edtFName?.isEnabled = true
        }
        if (lName == null) {
            binding?.edtLName?.isEnabled = true
        }
        if (dob == null) {
            binding?.txtDateOfBirth?.isEnabled = true
        }
        if (fatherName == null) {
            binding?.edtFatherName?.isEnabled = true
        }
        if (gender==null){
            binding?.chMale?.isEnabled=true
            binding?.chFemale?.isEnabled=true
            binding?.chOther?.isEnabled=true
        }
        if (maritalStatus==null){
            // The action buttons reappear only when marital status or spoken language is missing;
            // a missing name, date or gender alone only re-enables that input.
            binding?.linearBottomBtns?.visibility=View.VISIBLE
            binding?.chSingle?.isEnabled=true
            binding?.chMarried?.isEnabled=true
            binding?.chMatOther?.isEnabled=true
        }
        if (editSpokenLang==null){
            binding?.linearBottomBtns?.visibility=View.VISIBLE
            binding?.spnLang?.isEnabled=true
        }
    }
}
