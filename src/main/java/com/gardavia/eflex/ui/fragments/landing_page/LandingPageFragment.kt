/*
 * Shows a lead-profile form for name, city, pincode and yes/no answers for bike and driving
 * licence, fills it from the server and saves it back. onCreate creates the view model and
 * attaches its observers, then onViewCreated registers on EventBus, reads the stored access token
 * and requests the lead data, whose success response reaches setDataToView. isDl, isBike and
 * mCityName are shared by the toggle clicks, the loaded data, the EventBus city handler and
 * saveUpdateData, so the value sent is whichever of them wrote last. A successful save replaces
 * this screen with FindJobFragment, and a lead-fetch response of code 1005 signs the user out.
 */
package com.gardavia.eflex.ui.fragments.landing_page

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gardavia.eflex.R
import com.gardavia.eflex.cognito.AuthHelper
import com.gardavia.eflex.data.modal.reponse.LeadDetail
import com.gardavia.eflex.data.modal.request.SaveLeadDataRequest
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.city_state_search.SearchActivity
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.find_job.FindJobFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LandingPageFragment : MainFragment(), View.OnClickListener {

    /**
     * Assigned in onCreate before attachObservers, so every later method relies on that order.
     */
    private lateinit var viewModel: LandingModel
    /**
     * Both flags hold 1 for yes and 0 for no, and stay null until a toggle is tapped or lead data
     * arrives; they go into the save request unchanged.
     */
    private var isDl: Int? = null
    private var isBike: Int? = null
    /**
     * Set only by the loaded lead data or by a String event in hubCityName, since txtCity is a
     * label that opens the search screen rather than an input.
     */
    private var mCityName: String? = null
    private var mToken: String? = null
    private var mFacilityType: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same model and its LiveData survive configuration
        // changes.
        viewModel = ViewModelProvider(this)[LandingModel::class.java]
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_landing_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again when the view is recreated for the same fragment, and
        // registering a subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // Falls back to an empty string when no token is stored; the same value is reused by
        // saveUpdateData.
        mToken = Preferences.getPrefs()?.getString("access_token","")
        viewModel.fetchLeadData(userId,mToken)
        setListeners()
    }

    private fun setListeners() {
        getView()?.findViewById<AppCompatTextView>(R.id.txtCity)?.setOnClickListener(this)
        getView()?.findViewById<AppCompatTextView>(R.id.txtSaveFinish)?.setOnClickListener(this)
        getView()?.findViewById<AppCompatTextView>(R.id.txtBikeYes)?.setOnClickListener(this)
        getView()?.findViewById<AppCompatTextView>(R.id.txtBikeNo)?.setOnClickListener(this)
        getView()?.findViewById<AppCompatTextView>(R.id.txtDlYes)?.setOnClickListener(this)
        getView()?.findViewById<AppCompatTextView>(R.id.txtDlNo)?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtCity -> {
                // Sets the shared SEARCH_FOR value before the search screen starts.
                Constants.SEARCH_FOR = 1
                startActivity(Intent(activity, SearchActivity::class.java))
            }
            // Each yes/no pair acts as one choice: the tapped side is styled selected, the other
            // side unselected, and the flag sent on save is updated.
            R.id.txtDlYes -> {
                isDl = 1
                setYesActive(getView()?.findViewById(R.id.txtDlYes), true)
                setNoActive(getView()?.findViewById(R.id.txtDlNo), false)
            }
            R.id.txtDlNo -> {
                isDl =  0
                setYesActive(getView()?.findViewById(R.id.txtDlYes), false)
                setNoActive(getView()?.findViewById(R.id.txtDlNo), true)
            }
            R.id.txtBikeYes -> {
                isBike = 1
                setYesActive(getView()?.findViewById(R.id.txtBikeYes), true)
                setNoActive(getView()?.findViewById(R.id.txtBikeNo), false)
            }
            R.id.txtBikeNo -> {
                isBike =  0
                setYesActive(getView()?.findViewById(R.id.txtBikeYes), false)
                setNoActive(getView()?.findViewById(R.id.txtBikeNo), true)
            }
            R.id.txtSaveFinish -> saveUpdateData()
        }
    }

    /**
     * A null response leaves the name empty and the city null, and sets both toggles to No,
     * because null == 1 is false.
     */
    private fun setDataToView(response: LeadDetail?) {
        getView()?.findViewById<AppCompatEditText>(R.id.edtName)?.setText(response?.fullName?: "")
        mCityName = response?.city
        getView()?.findViewById<AppCompatTextView>(R.id.txtCity)?.text = mCityName

        if (response?.isBike == 1 ){
            isBike = 1
            setYesActive(getView()?.findViewById(R.id.txtBikeYes), true)
            setNoActive(getView()?.findViewById(R.id.txtBikeNo), false)
        }else{
            isBike = 0
            setYesActive(getView()?.findViewById(R.id.txtBikeYes), false)
            setNoActive(getView()?.findViewById(R.id.txtBikeNo), true)
        }

        if ( response?.isDrivingLicense == 1) {
            isDl = 1
            setYesActive(getView()?.findViewById(R.id.txtDlYes), true)
            setNoActive(getView()?.findViewById(R.id.txtDlNo), false)
        }
        else {
            isDl = 0
            setYesActive(getView()?.findViewById(R.id.txtDlYes), false)
            setNoActive(getView()?.findViewById(R.id.txtDlNo), true)
        }
    }

    private fun saveUpdateData() {

        val name = getView()?.findViewById<AppCompatEditText>(R.id.edtName)?.text?.toString()?.trim()
        val pincode = getView()?.findViewById<AppCompatEditText>(R.id.edtPincode)?.text?.toString()?.trim()

        // Checks run in order and the first failure shows a toast and stops. For example, city
        // "Pun" passes the three-character minimum, but pincode "56001" has length 5 and fails. A
        // null pincode counts as length 0, and only a minimum length is enforced.
        if (name.isNullOrEmpty())
            Utilities.showToast(activity,"Please Enter you full name.")
        else if (mCityName.isNullOrEmpty() || mCityName?.length?:0 < 3)
            Utilities.showToast(activity,"Please select your city")
        else if (pincode?.length?:0 < 6)
            Utilities.showToast(activity,"Please enter valid pincode.")
        else{
            // Arguments are positional, and the empty string and nulls fill the slots this form
            // does not collect.
            val request = SaveLeadDataRequest(
                userId,
                name,
                "",
                null,
                null,
                isDl,
                isBike,
                null,
                mCityName,
                pincode
            )

            viewModel.saveLeadData(request,mToken)
        }
    }


    /**
     * Receives any String posted to the default EventBus, delivered on the main thread, and
     * overwrites both the stored city and its label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hubCityName(hubData: String) {
        Log.e("EventBus HubCityname",hubData)
        mCityName = hubData
        getView()?.findViewById<AppCompatTextView>(R.id.txtCity)?.text = mCityName
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * When selected, shows the rounded drawable with white text. Otherwise shows the blue-bordered
     * drawable with theme-colored text, so the Yes button keeps an outline either way.
     */
    private fun setYesActive(txt: AppCompatTextView?, selected: Boolean) {
        if (selected) {
            txt?.background = activity?.resources?.getDrawable(R.drawable.button_border_rounded)
            activity?.let { ContextCompat.getColor(it, R.color.white) }?.let { txt?.setTextColor(it)
            }
        } else {
            txt?.background =
                activity?.resources?.getDrawable(R.drawable.sp_eclips_blue_border)
            activity?.let { ContextCompat.getColor(it, R.color.theme) }?.let { txt?.setTextColor(it)
            }
        }
    }

    /**
     * Unlike setYesActive, the unselected No state clears the background entirely and uses black
     * text.
     */
    private fun setNoActive(txt: AppCompatTextView?, selected: Boolean) {
        if (selected) {
            txt?.background = activity?.resources?.getDrawable(R.drawable.button_border_rounded)
            activity?.let { ContextCompat.getColor(it, R.color.white) }?.let { txt?.setTextColor(it)
            }
        } else {
            txt?.background = null
            activity?.let { ContextCompat.getColor(it, R.color.text_black) }?.let { txt?.setTextColor(it)
            }
        }
    }

    /**
     * Signs out both the user looked up by userId and the pool's current user, clears the stored
     * session keys and cached attributes, then opens the login flow.
     */
    private fun signOut() {

        if (AuthHelper.getPool() != null){
            val user = AuthHelper.getPool().getUser(userId?.toString())

                val user2 = AuthHelper.getPool().currentUser
                Log.e("Auth helper user", "${user.userId}, ${user2}")
                user2.signOut()
                user.signOut()
        }

        AuthHelper.setUser(null)

        Preferences.getPrefs()?.clearValue("OgSessionId")
        Preferences.getPrefs()?.clearValue("user_id")
        Preferences.getPrefs()?.clearValueInt("id")
        Preferences.getPrefs()?.clearValue("IS_LOGGED_IN")
        Preferences.getPrefs()?.clearValue("done_onboard")

        AuthHelper.clearCurrUserAttributes()

        val intent = Intent(activity, LoginOnBoardingActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back cannot return to this
        // signed-out screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        activity?.finish()

    }

    private fun attachObservers(){
        // Code 1000 fills the form and code 1005 is treated as an expired session. Null responses
        // and other codes are ignored without feedback.
        viewModel.responseGetUserDetail.observe(this) { response->
            if (response != null){
                if (response.code == 1000){
                    setDataToView(response.response)
                }else if (response.code == 1005){
                    Utilities.showToast(activity,"Your session has expired, Please login again.")
                    signOut()
                }
            }
        }
        // After a save returns code 1000, the chosen city is handed to FindJobFragment under
        // "City_name", or as an empty string when it is null.
        viewModel.responseUserDetail.observe(this) { response->
            if (response != null){
                if (response.code == 1000){

                    val jobFragment = FindJobFragment()
                    val bundle = Bundle()
                    bundle.putString("City_name",mCityName?: "")
                    jobFragment.arguments = bundle
                    attachFragment(jobFragment, false)

                }
            }
        }
        viewModel.apiError.observe(this){
            // isAdded guards against showing a toast after the fragment has detached, when
            // activity would be null.
            if (isAdded && it != null){
                Utilities.showToast(activity,it)
            }
        }
        // Only an explicit true shows the loader, while false or null hides it.
        viewModel.isLoading().observe(this){
            if (it == true){
                Utilities.showLoader(activity)
            }else{
                Utilities.hideLoader()
            }
        }
    }

}
