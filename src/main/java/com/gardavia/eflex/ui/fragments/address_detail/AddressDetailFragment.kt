/*
 * Collects a present and a permanent address (address line, city, state, pincode) and sends them
 * with viewModel.saveLeadAddressDetail. In profile mode (Constants.IS_FROM_PROFILE_LEAD) it first
 * loads the stored lead through viewModelLanding, then fills and locks every field that already
 * has a value, and shows the save button only if some field is still empty. Otherwise it runs as
 * an onboarding step with a Next button. City and state come back from SearchActivity as an
 * EventBus CitySearch event, and isForCurrentCity, set before the search opens, decides which side
 * receives them. Observers attached in onCreate react to the save, lead-detail, document and
 * apply-job responses, and drive navigation, toasts and the loader.
 */
package com.gardavia.eflex.ui.fragments.address_detail

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.reponse.LeadDetail
import com.gardavia.eflex.data.modal.request.UserDataRequest
import com.gardavia.eflex.databinding.FragmentAddressDetailBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.city_state_search.SearchActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.landing_page.LandingModel
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import com.gardavia.worker.data.modal.reponse.CitySearch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is its own View.OnClickListener: setListeners registers it on the back icon, the
 * continue button and both city fields, and onClick dispatches on the view id.
 */
class AddressDetailFragment : MainFragment(), View.OnClickListener {

    private var _binding: FragmentAddressDetailBinding? = null
    /**
     * binding is non-null only after onCreateView has inflated the layout; reading it earlier
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * City ids start at 0 and are sent as cur_city_id and per_city_id. They change only through a
     * CitySearch event, or when the same-address box copies mCurCityId into mPerCityId.
     */
    private var mCurCityId: Int? = 0
    private var mPerCityId: Int? = 0
    /**
     * Chooses which side the next CitySearch event fills: true for present, false for permanent.
     */
    private var isForCurrentCity = false
    /**
     * Sent as is_same_address: 1 while the same-address box is checked, 0 otherwise.
     */
    private var isSameAdd: Int? = 0
    private var mToken: String? = null
    /**
     * Each of these stays null until setDataToViews finds a non-empty value for it in the stored
     * lead. handleEdit treats a null one as a field the user still has to fill.
     */
    private var editAddressCur: String? = null
    private var editAddressPer: String? = null
    private var editPincodeCur: String? = null
    private var editPincodePer: String? = null
    private var editCityPer: String? = null
    private var editCityCur: String? = null
    private lateinit var viewModel: ApiModel
    private lateinit var viewModelOnBoard: OnBoardingModel
    private lateinit var viewModelLanding: LandingModel

    /**
     * Passed to the apply-success dialog as its close action; it opens NavigationActivity with
     * nav_screen 24.
     */
    private val onCrossClick = {
        Log.e("onCrossClick", true.toString())
        val intent = Intent(activity, NavigationActivity::class.java)
        intent.putExtra("nav_screen", 24)
        startActivity(intent)
    }

    /**
     * Passed to the same dialog as its add-details action; it only logs.
     */
    private val onAddDetailsClick: () -> Unit = {
        Log.e("onAddDetailsClick", true.toString())
    }

    /**
     * ViewModels, the EventBus registration and the observers are set up here, not in
     * onCreateView, so they are made once per fragment instance rather than once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        viewModel = ViewModelProvider(this)[ApiModel::class.java]
        viewModelOnBoard = ViewModelProvider(this)[OnBoardingModel::class.java]
        viewModelLanding = ViewModelProvider(this)[LandingModel::class.java]
        // EventBus throws if an already registered subscriber registers again, so the check keeps
        // a repeated onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }


        // Observers use the fragment as lifecycle owner. They receive values only while it is at
        // least started, which is after onCreateView has set the binding.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAddressDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The token must be read before handleForProfile, because fetchLeadData sends it.
        mToken = Preferences.prefs?.getString("access_token", "")
        handleForProfile()
        setListeners()
        GardaViaFirebaseAnalytics.addressDetailPage(Preferences.prefs?.getInt("id", 0)?.toString())
    }

    private fun handleForProfile() {
       // Profile mode requests the stored lead and hides the continue button. handleEdit shows the
       // button again once the data arrives, if any field is still empty. Until then the
       // same-address box stays disabled.
       if(Constants.IS_FROM_PROFILE_LEAD){
           viewModelLanding.fetchLeadData(userId,mToken)
           binding.imgBackIcon.visibility = View.VISIBLE
           binding.txtTitleContact.visibility = View.VISIBLE
           binding.imgLogo.visibility = View.GONE
           binding.txtTitle.visibility = View.GONE
           binding.viewDivider.visibility = View.GONE
           binding.txtContinue.visibility = View.GONE
           binding.txtContinue.text = activity?.resources?.getString(R.string.save)
           binding.checkSameAddress.isEnabled = false
       }
       else{
           // Outside profile mode nothing is loaded and every field starts editable.
           binding.txtContinue.text = activity?.resources?.getString(R.string.next)
           binding.imgBackIcon.visibility = View.GONE
           binding.txtTitleContact.visibility = View.GONE
           binding.imgLogo.visibility = View.VISIBLE
           binding.txtTitle.visibility = View.VISIBLE
           binding.viewDivider.visibility = View.VISIBLE
       }
    }

    private fun setListeners() {
        binding.imgBackIcon.setOnClickListener(this)
        binding.txtContinue.setOnClickListener(this)
        binding.txtCityPermanent.setOnClickListener(this)
        binding.txtCityPresent.setOnClickListener(this)
        // The listener goes through isSameAddress, which also sets isChecked. Setting a checkbox
        // to the value it already holds does not fire the listener again, so this does not loop.
        binding.checkSameAddress.setOnCheckedChangeListener { _, b -> isSameAddress(b) }
    }

    /**
     * Checking the box copies the present city, state, address and pincode into the permanent
     * fields, then disables those fields. The copy is made once: later edits to the present side
     * are not mirrored. Unchecking only re-enables the permanent fields and keeps the copied
     * values.
     */
    private fun isSameAddress(isSameAddress: Boolean) {
        if (isSameAddress) {
            isSameAdd = 1
            binding.checkSameAddress.isChecked = true
            binding.txtCityPermanent.isEnabled = false
            binding.txtStatePermanent.isEnabled = false
            binding.edtAddressPermanent.isEnabled = false
            binding.edtPincodePermanent.isEnabled = false
            binding.txtCityPermanent.text = binding.txtCityPresent.text?.toString()?.trim()
            binding.txtStatePermanent.text = binding.txtStatePresent.text?.toString()?.trim()
            binding.edtAddressPermanent.setText(binding.edtAddressPresent.text?.toString()?.trim())
            binding.edtPincodePermanent.setText(binding.edtPincodePresent.text?.toString()?.trim())
            // Without this line the permanent city id would keep its old value while the text
            // shows the present city.
            mPerCityId = mCurCityId
        } else {
            isSameAdd = 0
            binding.checkSameAddress.isChecked = false
            binding.txtCityPermanent.isEnabled = true
            binding.txtStatePermanent.isEnabled = true
            binding.edtAddressPermanent.isEnabled = true
            binding.edtPincodePermanent.isEnabled = true
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, so each tap shows one error:
     * present address, city and pincode first, then the permanent ones. A pincode passes at 6
     * characters or more; for example "56001" fails and "560001" passes. A missing city raises a
     * toast instead of a field error. State is not checked.
     */
    private fun handleSaveClick() {
        val mTxtCurCity = binding.txtCityPresent.text.toString().trim()
        val mTxtPerCity = binding.txtCityPermanent.text.toString().trim()
        val mCurAdd = binding.edtAddressPresent.text.toString().trim()
        val mPerAdd = binding.edtAddressPermanent.text.toString().trim()
        val mCurState = binding.txtStatePresent.text.toString().trim()
        val mCurPin = binding.edtPincodePresent.text.toString().trim()
        val mPerPin = binding.edtPincodePermanent.text.toString().trim()
        val mPerState = binding.txtStatePermanent.text.toString().trim()

        if (mCurAdd.length < 1) {
            binding.edtAddressPresent.requestFocus()
            binding.edtAddressPresent.error =
                getString(R.string.ent_current_add)
        } else if (mTxtCurCity.length < 1) {
            Utilities.showToast(activity, getString(R.string.ent_current_ity))
        } else if (mCurPin.length < 6) {
            binding.edtPincodePresent.requestFocus()
            binding.edtPincodePresent.error = getString(R.string.ent_pincode)
        } else if (mPerAdd.length < 1) {
            binding.edtAddressPermanent.requestFocus()
            binding.edtAddressPermanent.error =
                getString(R.string.ent_permanent_add)
        } else if (mTxtPerCity.length < 1) {
            Utilities.showToast(activity, getString(R.string.ent_per_city))
        } else if (mPerPin.length < 6) {
            binding.edtPincodePermanent.requestFocus()
            binding.edtPincodePermanent.error =
                getString(R.string.ent_pincode)
        } else {
            // In profile mode the screen closes once responseSaveAddress reports the save.
            val requestModel = UserDataRequest(
                workerId,
                userId,
                userId,
                per_address_Line1 = mPerAdd,
                per_state_name = mPerState,
                per_pincode = mPerPin,
                per_city_id = mPerCityId,
                is_same_address = isSameAdd,
                cur_state_name = mCurState,
                cur_city_id = mCurCityId,
                cur_address_Line1 = mCurAdd,
                cur_pincode = mCurPin
            )

            // The outcome arrives through responseSaveAddress in attachObservers.
            viewModel.saveLeadAddressDetail(requestModel, mToken)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBackIcon -> activity?.onBackPressed()
            R.id.txtContinue -> {
                // With a userId of 0, nothing is saved and the user is logged out.
                if (userId == 0) {
                    Utilities.logoutUser(userId, activity)
                } else {
                    handleSaveClick()
                }
            }
            R.id.txtCityPermanent -> {
                // The flag is set before the search screen opens, so the city event that comes
                // back fills the matching side. SEARCH_FOR 0 makes SearchActivity list cities (a
                // landing page opened earlier leaves it at 1, the hub search this screen ignores).
                isForCurrentCity = false
                Constants.SEARCH_FOR = 0
                startActivity(Intent(activity, SearchActivity::class.java))
            }
            R.id.txtCityPresent -> {
                isForCurrentCity = true
                Constants.SEARCH_FOR = 0
                startActivity(Intent(activity, SearchActivity::class.java))
            }
        }
    }

    /**
     * Applies the same-address state first, so any copy it makes uses the present values shown at
     * that moment; permanent fields are overwritten below wherever the lead has values. Each
     * non-empty value is then shown, locked and recorded. Null or empty values leave the field as
     * it was. City ids are not read from the lead, so mCurCityId and mPerCityId keep their values
     * unless a city is picked again.
     */
    private fun setDataToViews(response: LeadDetail?) {
        isSameAddress(response?.is_same_address == 1)

    // let on the nullable value, with isNullOrEmpty inside, treats a null response and an empty
    // string the same way.
    response?.curAddressLine1.let {
      if(!it.isNullOrEmpty()){
      binding.edtAddressPresent.setText(it)
      binding.edtAddressPresent.isEnabled = false
          editAddressCur = it
      }
    }

        response?.perAddressLine1.let {
            if(!it.isNullOrEmpty()){
            binding.edtAddressPermanent.setText(it)
            binding.edtAddressPermanent.isEnabled = false
                editAddressPer = it
            }
        }

        response?.curCity.let {
            if(!it.isNullOrEmpty()){
            binding.txtCityPresent.setText(it)
                binding.txtCityPresent.isEnabled = false
                editCityCur = it
            }
        }

        response?.perCity.let {
            if(!it.isNullOrEmpty()){
            binding.txtCityPermanent.setText(it)
                binding.txtCityPermanent.isEnabled = false
                editCityPer = it
            }
        }

        // The state fields are locked but get no edit* record, so handleEdit never unlocks them.
        response?.curStateName.let {
            if(!it.isNullOrEmpty()){
                binding.txtStatePresent.setText(it)
                binding.txtStatePresent.isEnabled = false
            }
        }

        response?.perStateName.let {
            if(!it.isNullOrEmpty()){
                binding.txtStatePermanent.setText(it)
                binding.txtStatePermanent.isEnabled = false
            }
        }

        response?.curPincode.let {
            if (!it.isNullOrEmpty()) {
                binding.edtPincodePresent.setText(it)
                binding.edtPincodePresent.isEnabled = false
                editPincodeCur = it
            }
        }
        response?.perPincode.let {
            if (!it.isNullOrEmpty()) {
                binding.edtPincodePermanent.setText(it)
                binding.edtPincodePermanent.isEnabled = false
                editPincodePer = it
            }
        }
       // Must run last, since it reads the edit* values recorded above.
       handleEdit()
    }

    /**
     * All observers are registered once, from onCreate. A response is acted on only when its code
     * is 1000; the one exception is code 1005 on the lead detail, which shows a session-expired
     * toast. Errors from all three view models become toasts, and their loading flags all drive
     * the same loader.
     */
    private fun attachObservers() {
        viewModelLanding.responseGetUserDetail.observe(this) {
            it?.let {
                if (it.code == 1000) {
                    it.response?.let {
                        setDataToViews(it)
                    }
                }else if(it.code == 1005){
                    Utilities.showToast(activity, getString(R.string.session_expired))
                }
            }
        }
        viewModel.responseSaveAddress.observe(this) {
            it?.let {
                if (it.code == 1000) {
                    // After a successful save, profile mode shows a toast and closes the screen,
                    // while onboarding moves on to nav_screen 19.
                    if(Constants.IS_FROM_PROFILE_LEAD) {
                        Utilities.showToast(activity, getString(R.string.details_saved_successfully))
                        activity?.onBackPressed()
                    }
                    else {
                        val intent = Intent(activity, NavigationActivity::class.java)
                        intent.putExtra("nav_screen", 19)
                        startActivity(intent)
                    }
                }
            }
        }

        viewModel.responseGetLeadAddress.observe(this) {
            it?.let {
                if (it.code == 1000) {
                    binding.edtAddressPresent.setText(it.response?.perAddressLine1)

                    binding.edtAddressPresent.setText(it.response?.perAddressLine1)
                    binding.edtAddressPresent.setText(it.response?.perAddressLine1)

                }
            }
        }

        // When the document response has code 1000, the job ids stored under APPlied_job_ids are
        // sent to applyJob.
        viewModelOnBoard.responseGetDoc.observe(this) {
            it?.let {
                if (it.code == 1000) {
                    val mJobIds = Preferences.prefs?.getString("APPlied_job_ids", "")
                    viewModel.applyJob(userId, mToken, mJobIds)
                }
            }
        }
        // On code 1000 the stored job ids are cleared and the success dialog opens with
        // onAddDetailsClick and onCrossClick.
        viewModel.responseApplyJobs.observe(this) {
            it?.let {
                if (it.code == 1000) {
                    Preferences.prefs?.clearValue("APPlied_job_ids")
                    Dialogs.applySuccessDailog(activity, onAddDetailsClick, onCrossClick, true)
                    val mJobIds = Preferences.prefs?.getString("APPlied_job_ids", "")
                    GardaViaFirebaseAnalytics.applyJobs(userId?.toString(), mJobIds, "Address Detail")
                }
            }
        }
        viewModel.apiError.observe(this) {
            it?.let {
                Utilities.showToast(activity, it)
            }
        }
        viewModel.isLoading.observe(this) {
            it?.let { showLoading ->
                if (showLoading) Utilities.showLoader(activity) else Utilities.hideLoader()
            }
        }
        viewModelOnBoard.apiError.observe(this) {
            it?.let {
                Utilities.showToast(activity, it)
            }
        }
        viewModelOnBoard.isLoading.observe(this) {
            it?.let { showLoading ->
                if (showLoading) Utilities.showLoader(activity) else Utilities.hideLoader()
            }
        }
        viewModel.apiError.observe(this) {
            it?.let {
                Utilities.showToast(activity, it)
            }
        }
        viewModel.isLoading.observe(this) {
            it?.let { showLoading ->
                if (showLoading) Utilities.showLoader(activity) else Utilities.hideLoader()
            }
        }
        viewModelLanding.apiError.observe(this) {
            if (isAdded && it != null) {
                Utilities.showToast(activity, it)
            }
        }
        // Unlike the other loader observers, a null value here also hides the loader, because only
        // true shows it.
        viewModelLanding.isLoading.observe(this) {
            if (it == true) Utilities.showLoader(activity)
            else Utilities.hideLoader()
        }
    }
    /**
     * Unregistering here matches the registration in onCreate. The fragment therefore keeps
     * receiving city events while SearchActivity is in front and this fragment is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Main-thread delivery lets the handler write to views. The city id, city name and state name
     * go to the side chosen by isForCurrentCity. For example, after a tap on txtCityPermanent, a
     * CitySearch with city_id 12 sets mPerCityId to 12 and fills the permanent city and state
     * texts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cityName(cityData: CitySearch){
        Log.e("EventBus Cityname" , cityData.cityName?:"")
        Constants.backFromSearch =false
        if(isForCurrentCity){
            mCurCityId= cityData.city_id;
            binding.txtCityPresent.text = cityData.cityName
            binding.txtStatePresent.text = cityData.stateName
        }else{
            mPerCityId= cityData.city_id;
            binding.txtCityPermanent.text = cityData.cityName
            binding.txtStatePermanent.text = cityData.stateName
        }
    }

    /**
     * Re-enables each field whose lead value was missing, and shows the continue button when at
     * least one value is missing, so a lead with every value stored stays read-only. A missing
     * permanent value also re-enables the same-address box.
     */
    fun handleEdit(){
       if(editAddressCur == null){
           binding.edtAddressPresent.isEnabled = true
           binding.txtContinue.visibility = View.VISIBLE
       }
        if(editAddressPer == null){
            binding.edtAddressPermanent.isEnabled = true
            binding.checkSameAddress.isEnabled = true
            binding.txtContinue.visibility = View.VISIBLE
        }
        if(editCityCur == null){
            binding.txtCityPresent.isEnabled = true
            binding.txtContinue.visibility = View.VISIBLE
        }
        if(editCityPer == null){
            binding.txtCityPermanent.isEnabled = true
            binding.checkSameAddress.isEnabled = true
            binding.txtContinue.visibility = View.VISIBLE
        }
        if(editPincodeCur == null){
            binding.edtPincodePresent.isEnabled = true
            binding.txtContinue.visibility = View.VISIBLE
        }
        if(editPincodePer == null){
            binding.edtPincodePermanent.isEnabled = true
            binding.checkSameAddress.isEnabled = true
            binding.txtContinue.visibility = View.VISIBLE
        }
    }

}
