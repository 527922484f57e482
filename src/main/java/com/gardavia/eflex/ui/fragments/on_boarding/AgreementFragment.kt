/*
 * Shows an agreement text, lets the user accept it, and then moves on to the next screen or
 * finishes the activity. onCreate builds two view models and registers every observer, so
 * responses are handled only through LiveData. onViewCreated reads stored preferences and the
 * global Constants flags to choose one of three starting requests: the onboarding agreement, the
 * already-accepted profile agreement, or a worker lookup whose result then picks which agreement
 * to fetch. Accepting builds a session request once the Firebase messaging token arrives, and the
 * observers chain a status update and navigation from there. The Constants flags are shared global
 * state, and IS_FROM_UPDATE_AGGREMENT is cleared before the activity finishes so it does not carry
 * over.
 */
package com.gardavia.eflex.ui.fragments.on_boarding

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.request.CreateSessionRequest
import com.gardavia.eflex.databinding.FragmentAgreementBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardLeadGenActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.web_view.MyWebViewClient
import java.lang.reflect.Field

/**
 * Handles its own clicks through View.OnClickListener; setListeners routes the back icon, the
 * accept button and the privacy-policy text to onClick.
 */
class AgreementFragment : MainFragment(), View.OnClickListener {

    private var adhaar: String? =null
    private var address: String? =null
    private var name: String? =null
    private var _binding: FragmentAgreementBinding? = null
    /**
     * Becomes true only when Constants.IS_FOR_AJ_ONBOARD is set at view creation. In the lead flow
     * it sends a successful acceptance on to ClientAgreementFragment instead of the lead
     * dashboard.
     */
    var isForAjWorker: Boolean? = false

    /**
     * Taken from typeDesc of the first onboarding-agreement item and sent with the accept request.
     * It stays null when only the profile agreement was loaded.
     */
    var mAgreementVersion: String? = null
    /**
     * Kept as a field so the cross icon's listener can dismiss the same sheet it opened.
     */
    var mBottomDialogPrivacyPolicy: BottomSheetDialog? = null
    private lateinit var viewModelWorker: ApiModel
    lateinit var viewModelOnBoard: OnBoardingModel
    private var date: String? =null
    /**
     * Read from the "is_aj_user" preference. A value of 1 hides the consent checkbox, skips the
     * checkbox check on accept, and replaces dashboard navigation with an alert dialog.
     */
    private var isAjWorker: Int? = null
    var mToken:String? = null
    private var isClientAgreementAccepte: Int? = null
    /**
     * OK callback for the alert shown to AJ workers after acceptance. It clears the update flag
     * before finishing so the next screen does not treat itself as an update.
     */
    private val onOkVaccoClick : () -> Unit = {
        Constants.IS_FROM_UPDATE_AGGREMENT = false
        activity?.finish()
    }

    /**
     * Non-null accessor that throws while _binding is null, that is, before onCreateView has run.
     * Observers use it safely because LiveData delivers only once the fragment is started, which
     * comes after the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this fragment, so observers are registered once here
        // instead of on every view creation.
        viewModelOnBoard = ViewModelProvider(this)[OnBoardingModel::class.java]
        viewModelWorker = ViewModelProvider(this)[ApiModel::class.java]
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAgreementBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Preferences are read again on every view creation. If getPrefs() returns null, these
        // fields become null rather than taking the defaults "" or 0.
        mToken = Preferences.getPrefs()?.getString("access_token", "")
        isAjWorker = Preferences.getPrefs()?.getInt("is_aj_user", 0)
        isClientAgreementAccepte=  Preferences.getPrefs()?.getInt("client_agreement_accepted", 0 )
        context?.let {
            Utilities.setSpanTextColor(
                it,
                binding.txtPrivacyPolicy,
                " I have read and agree to terms of GardaVia Eflex Agreement and Privacy Policy statement",
                "Privacy Policy"
            )
        }

        if (Constants.IS_FOR_AJ_ONBOARD){
            isForAjWorker = true
        }


        // Only relabels the title and tag. How the update flow behaves is decided later, in
        // handleProfile and the observers.
        if (Constants.IS_FROM_UPDATE_AGGREMENT){
            binding.txtTitle?.text = getString(R.string.updated_Agreement)
            binding.txtTag?.text = activity?.resources?.getString(R.string.updated_Agreement_tag)
        }
        // The accept path for isAjWorker == 1 never checks the checkbox, so the checkbox and its
        // label are hidden outside the profile screens.
        if (isAjWorker==1 && !Constants.IS_FROM_PROFILE && !Constants.IS_FROM_PROFILE_LEAD) {
            binding.chkPrivacyPolicy?.visibility = View.GONE
            binding.txtPrivacyPolicy?.visibility = View.GONE
        }
        // Exactly one starting request is issued. A lead fetches the onboarding agreement with the
        // fixed argument "31". A profile lead views the accepted agreement read-only. Every other
        // case fetches the worker first, and responseWorker then decides which agreement to load.
        if (Constants.IS_FROM_LEAD) {
            binding.chkPrivacyPolicy?.visibility = View.GONE
            binding.txtPrivacyPolicy?.visibility = View.GONE
            viewModelOnBoard.getAgreementOnBoard("31", mToken,userId)
        }else if (Constants.IS_FROM_PROFILE_LEAD) {
            binding.constraintBottom.visibility = View.GONE
            viewModelOnBoard.getAgreementProfile(mToken,userId)

            // Locks the controls in the "submitted" state, the same way the worker observer does
            // when its agreement field is 1.
            binding.chkPrivacyPolicy.isChecked = true
            binding.btnAccept.setText(activity?.resources?.getString(R.string.submitted))
            binding.btnAccept.isEnabled = false
            binding.chkPrivacyPolicy.isEnabled = false
            binding.btnAccept.setBackground(context?.let { ContextCompat.getDrawable(it, R.drawable.sp_eclips_grey_filled) })
            binding.btnAccept?.setTextColor(context?.let { ContextCompat.getColor(it, R.color.text_gray) } ?: 0)
        }else{
            Log.e("GetWorker","Agrement 128")
            viewModelWorker.getWorker(userId,null,mToken)

        }
        // Listeners and analytics run after the fetch is started and do not wait for its result.
        setListeners()
        handleProfile()
    }



    private fun setListeners() {
        binding.imgBackIcon.setOnClickListener(this)
        binding.btnAccept.setOnClickListener(this)
        binding.txtPrivacyPolicy.setOnClickListener(this)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun handleProfile() {
        if (isAjWorker==1 && !Constants.IS_FROM_PROFILE && !Constants.IS_FROM_PROFILE_LEAD) {
            GardaViaFirebaseAnalytics.onBoardingAgreement()
            binding.imgBackIcon.visibility = View.GONE
        } else if (Constants.IS_FROM_UPDATE_AGGREMENT){
            GardaViaFirebaseAnalytics.updatedAgreement()
            binding.imgBackIcon.visibility = View.GONE
        }else if (Constants.IS_FROM_PROFILE) {
            GardaViaFirebaseAnalytics.agreement(Constants.NAVIGATION_SCREEN)
            binding.imgBackIcon.visibility = View.VISIBLE
        } else if (Constants.IS_FOR_SWIGGY || Constants.IS_FROM_LEAD) {
            if(!Constants.IS_FROM_UPDATE_AGGREMENT){
                // Clears IS_FOR_SWIGGY so the flag affects only this visit.
                Constants.IS_FOR_SWIGGY = false
                binding?.imgBackIcon?.visibility = View.GONE
                GardaViaFirebaseAnalytics.onBoardingAgreementLead()
            }else{
                GardaViaFirebaseAnalytics.onBoardingAgreement()
            }
        } else {
            GardaViaFirebaseAnalytics.onBoardingAgreement()
        }
    }

    private fun attachObservers() {
        // Onboarding agreement: the first item's typeValue is shown as scrollable text and its
        // typeDesc becomes the version. A non-1000 code or an empty list shows the not-found text
        // and hides the accept button.
        viewModelOnBoard.responseAgreementOnBoard.observe(this) {
            if (it != null) {
                if (it.code == 1000 && !it.response.isNullOrEmpty()) {
                    val response = it.response[0].typeValue
                    binding.txtContent.setText(response)
                    mAgreementVersion = it.response[0].typeDesc
                    binding.txtContent.setMovementMethod(ScrollingMovementMethod())

                } else {
                    binding.txtContent.setText(getString(R.string.no_agreement_found))
                    binding.btnAccept.visibility = View.GONE
                }
            }
        }

        // Profile agreement: here the response is the text itself, so no version is recorded.
        viewModelOnBoard.responseAgreementProfile.observe(this) {
            if (it != null) {
                if (it.code == 1000 && !it.response.isNullOrEmpty()) {
                    val response = it.response
                    binding.txtContent.setText(response)
                    binding.txtContent.setMovementMethod(ScrollingMovementMethod())

                } else {

                    binding.txtContent.setText(getString(R.string.no_agreement_found))
                    binding.btnAccept.visibility = View.GONE
                }
            }
        }

        // First acceptance result. In the lead flow it navigates directly. Otherwise it issues
        // updateAgreementStatus with status 1, and that result arrives in responseAcceptAgreement.
        viewModelOnBoard.responseAcceptAgreementData.observe(this) {
            if (it != null ) {
                if (it.code == 1000) {
                    if (Constants.IS_FROM_LEAD) {
                        if (isForAjWorker == true){
                            attachFragment(ClientAgreementFragment(), true)
                        }else {
                            // During an agreement update the lead dashboard is not restarted; the
                            // activity only finishes and returns to whatever screen lies beneath
                            // it.
                            if(!Constants.IS_FROM_UPDATE_AGGREMENT){
                                GardaViaFirebaseAnalytics.completeOnBoardingLead()
                                activity?.startActivity(
                                    Intent(
                                        activity,
                                        DashBoardLeadGenActivity::class.java
                                    )
                                )
                            }
                            Constants.IS_FROM_UPDATE_AGGREMENT = false
                            activity?.finish()
                        }
                    } else {
                        viewModelOnBoard.updateAgreementStatus(workerId, 1, mToken)
                    }
                }
            }
        }

        // Second step for the non-lead flow. Non-AJ users either finish (update flow) or open
        // DashBoardActivity and finish, while AJ users get an alert whose OK finishes the
        // activity.
        viewModelOnBoard.responseAcceptAgreement.observe(this) {
            if (it != null) {
                if (it.code == 1000) {
                    if (isAjWorker != 1){
                        if(Constants.IS_FROM_UPDATE_AGGREMENT) {
                            Constants.IS_FROM_UPDATE_AGGREMENT = false
                            activity?.finish()
                        }else {
                            GardaViaFirebaseAnalytics.completeOnBoarding()
                            activity?.startActivity(
                                Intent(
                                    activity, DashBoardActivity::class.java
                                )
                            )
                            activity?.finish()
                        }
                    }else{
                        Dialogs.showAlertDialogVacco(activity,onOkVaccoClick)
                    }
                }
            }
        }

        // Worker lookup: it stores two flags from the first content item, defaulting to 0 when
        // absent. If agreement == 1, the accepted profile agreement is shown locked. Otherwise the
        // onboarding agreement is fetched by the worker's jobRolePreference, passed as a string or
        // null.
        viewModelWorker.responseWorker.observe(this) {
            if (it != null) {
                if (it.code == 1000 && !it.response?.content.isNullOrEmpty()) {
                    Preferences.getPrefs()
                        ?.saveValue("aj_detailed_filled", it.response?.content!![0]?.is_detailed_filled ?: 0)
                    Preferences.getPrefs()
                        ?.saveValue("client_agreement_accepted", it.response?.content!![0]?.offer_letter_acceptance ?: 0)

                    name = it.response.content[0].firstName + " " + it.response.content?.get(0)?.lastName
                    address = it.response.content[0].curAddressLine1
                    adhaar = it.response.content[0].aadhaarNumber

                    if (it.response.content[0].agreement == 1) {
                        viewModelOnBoard.getAgreementProfile(mToken,userId)
                        binding.chkPrivacyPolicy.isChecked = true
                        binding.btnAccept.setText("Submitted")
                        binding.btnAccept.isEnabled = false
                        binding.chkPrivacyPolicy.isEnabled = false
                        binding.btnAccept.setBackground(context?.let { ContextCompat.getDrawable(it, R.drawable.sp_eclips_grey_filled ) })
                        binding.btnAccept?.setTextColor(context?.let { ContextCompat.getColor(it, R.color.text_gray) } ?: 0)
                    } else {
                        val jobRole = it.response.content[0].jobRolePreference
                        viewModelOnBoard.getAgreementOnBoard(jobRole?.toString(), mToken,userId)
                    }

                } else {
                    // A failed or empty worker lookup is treated the same as a missing agreement,
                    // so accepting is not possible.
                    binding.txtContent.setText(getString(R.string.no_agreement_found))
                    binding.btnAccept.visibility = View.GONE
                }
            }
        }


        // Both view models report errors as toasts and drive the same loader through Utilities, so
        // either one's false hides it.
        viewModelOnBoard.apiError.observe(this) {
            if (it != null) {
                Utilities.showToast(activity, it)
            }
        }

        viewModelOnBoard.isLoading.observe(this) {
            if (it != null) {
                if (it) Utilities.showLoader(activity) else Utilities.hideLoader()
            }
        }

        viewModelWorker.apiError.observe(this) {
            if (it != null) {
                Utilities.showToast(activity, it)
            }
        }

        viewModelWorker.isLoading.observe(this) {
            if (it != null) {
                if (it) Utilities.showLoader(activity) else Utilities.hideLoader()
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBackIcon -> {
                activity?.onBackPressed()
            }
            R.id.txtPrivacyPolicy -> {
                showDialogFileChoser()
            }
            R.id.btnAccept -> {
                // Leads and AJ workers never see the checkbox, so they accept without it. Everyone
                // else must tick it first, otherwise a toast is shown.
                if (Constants.IS_FROM_LEAD || isAjWorker==1 ) {
                    try {
                        val wifiManager =
                            activity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
                        wifiManager.connectionInfo
                        // MAC address, local IP and app version go into the session request. The
                        // version has "(" turned into "-" and ")" removed, so "1.2(34)" becomes
                        // "1.2-34".
                        val macID = Utilities.getMacAddr()
                        val strIP = Utilities.getLocalIpAddressNew()
                        val version = Utilities.appVersion(activity!!)?.replace("(", "-")?.replace(")", "")
                        // The request is built only inside the token success listener, so if token
                        // retrieval fails, nothing is sent and no message appears. Latitude and
                        // longitude are sent as 0.0, and spaces are stripped from the brand, so "A
                        // B" becomes "AB".
                        FirebaseMessaging.getInstance().token.addOnSuccessListener { fcmToken ->
                            // the token itself is not written to the log
                            Log.e("Firebase Token", if (fcmToken.isNullOrEmpty()) "" else "received")
                            val createSessionRequest = CreateSessionRequest(
                                fcmToken,
                                strIP,
                                macID,
                                userId,
                                0.0, 0.0,
                                version, Constants.osVersion,
                                Constants.brand.replace(" ", "")
                            )
                            // mAgreementVersion can still be null here if the onboarding agreement
                            // never loaded.
                            viewModelOnBoard.acceptAgreement(createSessionRequest,1, mAgreementVersion, true, mToken)

                        }
                    }
                    catch (e: Exception) {
                    }
                } else {
                    if (binding.chkPrivacyPolicy.isChecked) {
                        try {
                            val wifiManager =
                                activity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
                            wifiManager.connectionInfo
                            val macID =
                                Utilities.getMacAddr()
                            val strIP = Utilities.getLocalIpAddressNew()
                            val version =
                                Utilities.appVersion(activity!!)?.replace("(", "-")?.replace(")", "")
                            // Same request as the lead/AJ path; only the checkbox gate differs.
                            FirebaseMessaging.getInstance().token.addOnSuccessListener { fcmToken ->
                                // the token itself is not written to the log
                                Log.e("Firebase Token", if (fcmToken.isNullOrEmpty()) "" else "received")
                                val createSessionRequest = CreateSessionRequest(
                                    fcmToken,
                                    strIP,
                                    macID,
                                    userId,
                                    0.0, 0.0,
                                    version, Constants.osVersion,
                                    Constants.brand.replace(" ", "")
                                )
                                viewModelOnBoard.acceptAgreement(
                                    createSessionRequest,
                                    1,
                                    mAgreementVersion,
                                    true,
                                    mToken
                                )
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        Utilities.showToast(
                            context,
                            getString(R.string.accept_term_condtion)
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens a bottom sheet that shows the privacy policy bundled in the app's assets inside a
     * WebView.
     */
    private fun showDialogFileChoser() {
        try {
            val viewjobTitle: View? = activity?.layoutInflater?.inflate(
                R.layout.bottom_sheet_webview, null
            )
            mBottomDialogPrivacyPolicy = activity?.let { BottomSheetDialog(it, R.style.SheetDialog) }
            if (viewjobTitle != null) {
                mBottomDialogPrivacyPolicy?.setContentView(viewjobTitle)
            }
            try {
                // Reads BottomSheetDialog's private "behavior" field by reflection to attach a
                // state callback. If the field is missing or inaccessible, the exception is
                // printed and the sheet still opens without the callback.
                val mBehaviorField: Field? =
                    mBottomDialogPrivacyPolicy?.javaClass?.getDeclaredField("behavior")
                mBehaviorField?.isAccessible = true
                val behavior = mBehaviorField?.get(mBottomDialogPrivacyPolicy) as BottomSheetBehavior<*>
                //returns Any type, so cast it to BottomSheetBehavior instance of generic type
                behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // React to state change
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            // Any drag snaps the sheet back to expanded, so it cannot be dragged
                            // down to close; the cross icon is how it is dismissed.
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) { // React to dragging events
                    }
                })
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
            mBottomDialogPrivacyPolicy?.show()
            val webView =
                viewjobTitle?.findViewById<WebView>(R.id.webView)
            val progressBar =
                viewjobTitle?.findViewById<ProgressBar>(R.id.progressBarWebView)
            val imgCross =
                viewjobTitle?.findViewById<AppCompatImageView>(R.id.imgCross)
            // The page is loaded from the local asset path. MyWebViewClient receives the progress
            // bar, which it can use while the page loads.
            webView?.loadUrl("file:///android_asset/privacy_policy/policy.html")
            webView?.settings?.javaScriptEnabled = true
            webView?.settings?.loadsImagesAutomatically = true
            webView?.webViewClient =
                MyWebViewClient(progressBar)
            webView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            imgCross?.setOnClickListener { v ->
                mBottomDialogPrivacyPolicy?.dismiss()
            }
            val bottomSheet = mBottomDialogPrivacyPolicy?.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            // Clears the Material sheet container's background so only the inflated layout's own
            // background shows.
            bottomSheet?.background = null
        } catch (imnce: Exception) {
            // Any failure while building or showing the sheet is only printed, so the user sees
            // nothing open.
            imnce.printStackTrace()
        }
    }
}
