/*
 * Collects and saves a worker's present and permanent address, both during onboarding and from the
 * profile. onCreate attaches the observers for both view models and registers for events, and
 * onResume fetches the worker record. The fetch observer fills the form, locks every field the
 * server already holds, and then lays out the screen for the current mode. The save button
 * validates the fields and sends them through OnBoardingModel. The save observer either goes back
 * to the profile or picks the next onboarding screen from flags read in onViewCreated, while city
 * choices arrive as CitySearch events handled by cityName.
 */
package com.gardavia.eflex.ui.fragments.on_boarding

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
import com.gardavia.eflex.data.modal.reponse.UserData
import com.gardavia.eflex.data.modal.request.UserDataRequest
import com.gardavia.eflex.databinding.FragmentContactDetailBinding
import com.gardavia.eflex.help.Preferences.Companion.prefs
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Constants.IS_FROM_ONBOARD
import com.gardavia.eflex.help.utils.Constants.IS_FROM_PROFILE
import com.gardavia.eflex.help.utils.Constants.isBackFromSearch
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.city_state_search.SearchActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.worker.data.modal.reponse.CitySearch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContactDetailFragment : MainFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; the binding getter throws if it is read while this is null, so view
     * code must run only after the view exists.
     */
    private var _binding: FragmentContactDetailBinding? = null

    private val binding get() = _binding!!
    /**
     * ApiModel loads the worker record and OnBoardingModel saves the address; both are created in
     * onCreate and scoped to this fragment through ViewModelProvider(this).
     */
    private lateinit var viewModelWorker: ApiModel
    private lateinit var viewModel: OnBoardingModel
    private var mCurrentPhoneNumber: String? = null
    private var mToken: String? = null
    /**
     * Nullable because setDataToViews assigns them through response?., which can yield null; 0 is
     * the starting value until a city id is set.
     */
    private var mCurCityId: Int? = 0
    private var mPerCityId: Int? = 0
    /**
     * Onboarding progress flags read from preferences in onViewCreated, where 0 means the step is
     * still open; each is null when prefs is null. The save observer uses them to choose the next
     * screen.
     */
    private var isDocDone: Int? = null
    private var isOfferLetter: Int? = null
    private var isBankDone: Int? = null
    private var isAjWorker: Int? = null
    /**
     * Which side the next city search result fills: true for present, false for permanent. Set in
     * onClick just before SearchActivity starts.
     */
    private var isForCurrentCity = false
    /**
     * 1 while the same-address box is checked, else 0; sent unchanged in the save request.
     */
    private var isSameAdd = 0

    /**
     * Values the server already held, set only in setDataToViews and only from non-empty fields.
     * In profile mode handleEdit unlocks a field only while its value here is still null, so
     * stored data stays read-only.
     */
    private var editCurrAddress: String? = null
    private var editPerAddress: String? = null
    private var editCurrCity: String? = null
    private var editPerCity: String? = null
    private var editCurrState: String? = null
    private var editPerState: String? = null
    private var editCurrPincode: String? = null
    private var editPerPincode: String? = null
    private var editEmergencyContactNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the soft keyboard hidden when the screen opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        viewModelWorker = ViewModelProvider(this).get(ApiModel::class.java)
        viewModel = ViewModelProvider(this).get(OnBoardingModel::class.java)
        // Registered for the whole fragment lifetime, until onDestroy, so CitySearch events posted
        // while another activity is in front still reach cityName; the check avoids EventBus's
        // error on registering the same object twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Observers use the fragment as lifecycle owner, so LiveData delivers only once it is
        // started, and by then onCreateView has set the binding that the callbacks use.
        attachObservers()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key defaults to 0, which the save observer reads as a step not yet done.
        isDocDone = prefs?.getInt("is_doc_done", 0)
        isOfferLetter = prefs?.getInt("is_offer_accepted", 0)
        isBankDone = prefs?.getInt("is_bank_done", 0)
        isAjWorker = prefs?.getInt("is_aj_user", 0)
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reread on every resume; the same token is used for the fetch here and for the save in
        // handleSaveClick.
        mToken = prefs?.getString("access_token", "")
        // The fetch is skipped only when isBackFromSearch is true and IS_FROM_PROFILE is false;
        // cityName resets isBackFromSearch to false.
        if (!isBackFromSearch || IS_FROM_PROFILE)
            viewModelWorker.getWorker(getUserId(), true, mToken)
    }

    /**
     * Runs at the end of setDataToViews, after the stored fields are locked. Profile mode hides
     * the continue button, shows the back icon and lets handleEdit unlock empty fields; onboarding
     * shows the continue button and hides the save/discard row.
     */
    private fun handleForProfile() {
        if (IS_FROM_PROFILE) {
            binding.constraintBottom?.visibility = View.GONE
            binding.imgBackIcon?.visibility = View.VISIBLE
            binding.btnSaveContinue?.visibility = View.GONE
            handleEdit()
        } else {
            binding.constraintBottom?.visibility = View.VISIBLE
            binding.btnSaveContinue?.visibility = View.VISIBLE
            binding.linearBottomBtns?.visibility = View.GONE
        }
    }

    private fun setListeners() {
        binding.btnSaveContinue.setOnClickListener(this)
        binding.imgBackIcon.setOnClickListener(this)
        binding.txtCityPermanent.setOnClickListener(this)
        binding.txtCityPresent.setOnClickListener(this)
        binding.txtEdit.setOnClickListener(this)
        binding.txtSave.setOnClickListener(this)
        binding.txtDiscard.setOnClickListener(this)
        // Every toggle, whether from a tap or from isChecked being set in code, goes through
        // isSameAddress.
        binding.checkSameAddress.setOnCheckedChangeListener { compoundButton, b ->
            isSameAddress(b)
        }
    }

    /**
     * The copy is taken once, when the box becomes checked; setting isChecked here again does not
     * re-fire the listener, because the state is already equal. Unchecking only unlocks the
     * permanent fields and leaves the copied present values and mCurCityId as they are.
     */
    private fun isSameAddress(bool: Boolean) {
        if (bool) {
            // Copy the permanent address into the present address fields
            isSameAdd = 1
            binding.checkSameAddress.isChecked = true
            binding.txtCityPermanent.isEnabled = false
            binding.txtStatePermanent.isEnabled = false
            binding.edtAddressPermanent.isEnabled = false
            binding.edtPincodePermanent.isEnabled = false
            binding.txtCityPresent.setText(binding.txtCityPermanent.text?.toString()?.trim())
            binding.txtStatePresent.setText(binding.txtStatePermanent.text?.toString()?.trim())
            binding.edtAddressPresent.setText(binding.edtAddressPermanent.text?.toString()?.trim())
            binding.edtPincodePresent.setText(binding.edtPincodePermanent.text?.toString()?.trim())
            // The present city id has to follow the copied city text, or the save would send the
            // old present id; if no permanent city was ever set, this copies 0.
            mCurCityId = mPerCityId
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
     * Checks present address, present city, present pincode, permanent address, permanent city and
     * permanent pincode in that order, and stops at the first failure, so only one error shows at
     * a time. States are not checked. Address and pincode fields get focus and an inline error,
     * while a missing city gets a toast.
     */
    private fun handleSaveClick() {
        val currCity = binding.txtCityPresent.text.toString().trim()
        val perCity = binding.txtCityPermanent.text.toString().trim()
        val currAdd = binding.edtAddressPresent.text.toString().trim()
        val perAdd = binding.edtAddressPermanent.text.toString().trim()
        val currState = binding.txtStatePresent.text.toString().trim()
        val currPin = binding.edtPincodePresent.text.toString().trim()
        val perPin = binding.edtPincodePermanent.text.toString().trim()
        val perState = binding.txtStatePermanent.text.toString().trim()
        if (currAdd.length < 1)
        {
            binding.edtAddressPresent.requestFocus()
            binding.edtAddressPresent.error = getString(R.string.ent_current_add)
        }
        else if (currCity.length < 1)
                Utilities.showToast(activity, getString(R.string.ent_current_city))
        else if (currPin.length < 6)
        {
            // A pincode needs at least 6 characters: "56001" has 5 and is rejected, while "560001"
            // passes. Longer values are not rejected here.
            binding.edtPincodePresent.requestFocus()
            binding.edtPincodePresent.error = getString(R.string.ent_pincode)
        }
        else if (perAdd.length < 1)
        {
            binding.edtAddressPermanent.requestFocus()
            binding.edtAddressPermanent.error = getString(R.string.ent_permanenet_add)
        }
        else if (perCity.length < 1)
                Utilities.showToast(
                        activity, getString(R.string.ent_parmanenet_city)
                )
        else if (perPin.length < 6)
        {
            binding.edtPincodePermanent.requestFocus()
            binding.edtPincodePermanent.error = getString(R.string.ent_pincode)
        }
        else {
            // In profile mode the screen closes once the observer reports the save.
            // The city ids come from mCurCityId and mPerCityId, not from the city text. Both start
            // at 0 until the stored city, a search result or the same-address copy sets them.
            val userDataReq = UserDataRequest(
                workerId, getUserId(), getUserId(), null, null, null, null, null, perAdd,
                perState, perPin, mPerCityId, null, null, null, null, null, null, null, null, null, null, null, currState,
                mCurCityId, currAdd, currPin, null, isSameAdd, null
            )
            // The result comes back through the responsePersonalDetail observer, which decides
            // where to go next.
            viewModel.saveUserDetail(userDataReq, mToken)
        }
    }

    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.txtSave, R.id.btnSaveContinue -> {
                // With a user id of 0 nothing is saved, and Utilities.logoutUser is called
                // instead.
                if (getUserId() != 0)
                    handleSaveClick()
                else Utilities.logoutUser(getUserId(),activity)
            }
            R.id.imgBackIcon,R.id.imgBack -> {
                activity?.onBackPressed()
            }
            R.id.txtCityPermanent,  -> {
                // Must be set before the launch so that cityName writes the returned city to the
                // permanent side.
                isForCurrentCity = false
                startActivity(Intent(activity, SearchActivity::class.java))
            }
            R.id.txtCityPresent -> {
                isForCurrentCity = true
                startActivity(Intent(activity, SearchActivity::class.java))
            }
        }
    }

    /**
     * Applies the same-address state first, because isSameAddress(false) re-enables the permanent
     * fields and isSameAddress(true) copies whatever the views hold at that moment. The blocks
     * after it then overwrite each field with its non-empty server value and lock it. A non-empty
     * permanent value also locks the same-address box, and an empty or null value leaves both the
     * field and its edit value untouched.
     */
    private fun setDataToViews(response: UserData?) {
        if (response?.is_same_address == 1)
            isSameAddress(true)
        else isSameAddress(false)

        if (!response?.curAddressLine1.isNullOrEmpty()) {
            binding.edtAddressPresent.setText(response?.curAddressLine1)
            binding.edtAddressPresent.isEnabled = false
            editCurrAddress = response?.curAddressLine1
        }
        if (!response?.perAddressLine1.isNullOrEmpty()) {
            binding.checkSameAddress.isEnabled = false
            binding.edtAddressPermanent.setText(response?.perAddressLine1)
            binding.edtAddressPermanent.isEnabled = false
            editPerAddress = response?.perAddressLine1
        }
        if (!response?.curStateName.isNullOrEmpty()) {
            binding.txtStatePresent.setText(response?.curStateName)
            binding.txtStatePresent.isEnabled = false
            editCurrState = response?.curStateName
        }
        if (!response?.perStateName.isNullOrEmpty()) {
            binding.checkSameAddress.isEnabled = false
            binding.txtStatePermanent.setText(response?.perStateName)
            binding.txtStatePermanent.isEnabled = false
            editPerState = response?.perStateName
        }
        if (!response?.curCity.isNullOrEmpty()) {
            binding.txtCityPresent.setText(response?.curCity)
            binding.txtCityPresent.isEnabled = false
            editCurrCity = response?.curCity
            // The id is taken together with the name, so a stored city keeps its id even if the
            // user never searches.
            mCurCityId = response?.curCityId
        }
        if (!response?.perCity.isNullOrEmpty()) {
            binding.checkSameAddress.isEnabled = false
            binding.txtCityPermanent.setText(response?.perCity)
            binding.txtCityPermanent.isEnabled = false
            editPerCity = response?.perCity
            mPerCityId = response?.perCityId
        }
        if (!response?.curPincode.isNullOrEmpty()) {
            binding.edtPincodePresent.setText(response?.curPincode)
            binding.edtPincodePresent.isEnabled = false
            editCurrPincode = response?.curPincode
        }
        if (!response?.perPincode.isNullOrEmpty()) {
            binding.checkSameAddress.isEnabled = false
            binding.edtPincodePermanent.setText(response?.perPincode)
            binding.edtPincodePermanent.isEnabled = false
            editPerPincode = response?.perPincode
        }
        // Runs last so that handleEdit sees the edit values just recorded.
        handleForProfile()
    }

    private fun attachObservers() {
        viewModelWorker.responseWorker.observe(this, { response ->
            if (response != null && response.code != null && response.code == 1000) {
                if (!response.response?.content.isNullOrEmpty()) {
                    // Only the first entry of content is used, here and for the phone number and
                    // form data below.
                    prefs?.saveValue(
                        "employer_id",
                        response.response.content.get(0).workerId
                    )
                    val mpaId = response.response.content.get(0).mpa_id
                    // Written only for a positive mpa_id, so a null or 0 never overwrites an
                    // earlier stored value.
                    if (mpaId != null && mpaId > 0)
                        prefs?.saveValue("is_mpa_worker", mpaId)

                    mCurrentPhoneNumber = response.response.content.get(0).phoneNumber
                    setDataToViews(response.response.content.get(0))
                    if (IS_FROM_PROFILE)
                        GardaViaFirebaseAnalytics.contacts(Constants.NAVIGATION_SCREEN)
                    else GardaViaFirebaseAnalytics.onBoardingContacts()
                }
            }
        })

        viewModel.responsePersonalDetail.observe(this, { response ->
            if (response != null && response.code != null && response.code == 1000) {
                if (!response.response.isNullOrEmpty()) {
                    // Stored as first name, a space, then last name.
                    prefs?.saveValue(
                            "user_name",
                            "" + response.response.get(0).firstName + " " + response.response.get(
                                    0
                            ).lastName
                    )
                }
                // Profile mode shows a toast and returns to the previous screen without touching
                // the onboarding flags.
                if (IS_FROM_PROFILE) {
                    Utilities.showToast(
                            activity, getString(R.string.profile_updated)
                    )
                    activity?.onBackPressed()
                }
                else {
                    // Marks the contact step done before routing onward.
                    prefs?.saveValue("is_contact_done", 1)
                    IS_FROM_PROFILE = false
                    // The next screen is picked in this order. Documents come first if they are
                    // not done. Next is the client agreement, when the offer is not accepted and
                    // isAjWorker is 1. Then bank details if not done, and otherwise the dashboard.
                    // For example, isDocDone 1, isOfferLetter 0, isAjWorker 0 and isBankDone 0
                    // skip the agreement and open BankDetailFragment. If prefs was null, all the
                    // flags are null and the dashboard opens.
                    if (isDocDone != null && isDocDone == 0) {
                        attachFragment(DocumentsFragment(), false)
                    } else {
                        if (isOfferLetter != null && isOfferLetter == 0 && isAjWorker != null && isAjWorker == 1) {
                            // Set before ClientAgreementFragment is attached.
                            IS_FROM_ONBOARD = true
                            attachFragment(ClientAgreementFragment(), false)
                        } else {
                            if (isBankDone != null && isBankDone == 0) {
                                attachFragment(BankDetailFragment(), false)
                            } else {
                                startActivity(
                                        Intent(
                                                activity,
                                                DashBoardActivity::class.java
                                        )
                                )
                                // Finishing the host activity takes it off the back stack, so back
                                // from the dashboard does not return here.
                                activity?.finish()
                            }
                        }
                    }
                }
            }
        })

        viewModelWorker.getApiError().observe(this, {
            it?.let { Utilities.showToast(activity, it) }
        })

        // Both view models drive the same loader through Utilities, and a null value is ignored.
        viewModelWorker.isLoading().observe(this, {
            it?.let {
                if (it)
                    Utilities.showLoader(activity)
                else Utilities.hideLoader()
            }
        })

        viewModel.getApiError().observe(this, {
            it?.let { Utilities.showToast(activity, it) }
        })

        viewModel.isLoading().observe(this, {
            it?.let {
                if (it)
                    Utilities.showLoader(activity)
                else Utilities.hideLoader()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called on the main thread for each CitySearch posted while this fragment is registered,
     * visible or not. The city id, city name and state name all go to the side chosen by
     * isForCurrentCity, so the state always comes with the chosen city.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cityName(cityData: CitySearch) {

        val cityName = cityData.cityName
        Log.e("EventBus Cityname", cityName ?: "")
        isBackFromSearch = false
        if (isForCurrentCity) {
            mCurCityId = cityData.city_id
            binding.txtCityPresent.setText(cityData.cityName)
            binding.txtStatePresent.setText(cityData.stateName)
        } else {
            mPerCityId = cityData.city_id
            binding.txtCityPermanent.setText(cityData.cityName)
            binding.txtStatePermanent.setText(cityData.stateName)
        }
    }

    /**
     * Shows the bottom area and hides the Edit label, then unlocks each field whose server value
     * was null. Any unlocked field also shows the save/discard row, and an unlocked permanent
     * field re-enables the same-address box. If every field was stored, nothing is unlocked and
     * the row's visibility is left unchanged.
     */
    private fun handleEdit() {
        binding.constraintBottom?.visibility = View.VISIBLE
        binding.txtEdit?.visibility = View.GONE
        if (editCurrAddress == null) {
            binding.linearBottomBtns?.visibility = View.VISIBLE
            binding.edtAddressPresent?.isEnabled = true
        }
        if (editPerAddress == null) {
            binding.checkSameAddress?.isEnabled = true
            binding.linearBottomBtns?.visibility = View.VISIBLE
            binding.edtAddressPermanent?.isEnabled = true
        }
        if (editCurrCity == null) {
            binding.linearBottomBtns?.visibility = View.VISIBLE
            binding.txtCityPresent.isEnabled = true
        }
        if (editPerCity == null) {
            binding.checkSameAddress?.isEnabled = true
            binding.linearBottomBtns?.visibility = View.VISIBLE
            binding.txtCityPermanent.isEnabled = true
        }
        if (editCurrState == null) {
            binding.linearBottomBtns?.visibility = View.VISIBLE
            binding.txtStatePresent.isEnabled = true
        }
        if (editPerState == null) {
            binding.checkSameAddress?.isEnabled = true
            binding.linearBottomBtns?.visibility = View.VISIBLE
            binding.txtStatePermanent.isEnabled = true
        }
        if (editCurrPincode == null) {
            binding.linearBottomBtns?.visibility = View.VISIBLE
            binding.edtPincodePresent.isEnabled = true

        }
        if (editPerPincode == null) {
            binding.checkSameAddress?.isEnabled = true
            binding.linearBottomBtns?.visibility = View.VISIBLE
            binding.edtPincodePermanent.isEnabled = true
        }
    }

}
