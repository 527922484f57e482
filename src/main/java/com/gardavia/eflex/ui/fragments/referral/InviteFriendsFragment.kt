/*
 * Shows a referral screen where the user can share an app link through WhatsApp or the system
 * share sheet, or open a contact-based screen once contact permission is granted. The link is not
 * known at start: onViewCreated asks the view model to generate it from the stored access token
 * and user id, and an observer registered in onCreate stores it in mShareLink when the response
 * code is 1000. Until then, WhatsApp and more-option taps do nothing. The contacts path checks
 * READ_CONTACTS, shows a dialog whose allow action requests it, and onRequestPermissionsResult
 * finishes the navigation once it is granted. Loading and error LiveData drive a loader and
 * toasts.
 */
package com.gardavia.eflex.ui.fragments.referral

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.databinding.FragmentAppReferralBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.fragments.MainFragment

class InviteFriendsFragment : MainFragment(), View.OnClickListener {

    private var _binding: FragmentAppReferralBinding? = null
    /**
     * The getter unwraps _binding with !!, so binding must only be read after onCreateView has
     * assigned it.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: RefferAndEarnModel
    /**
     * Stays null until the share-url observer sees code 1000; both share listeners check it before
     * building a message.
     */
    private var mShareLink: String? = null
    private var mToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached here with the fragment as lifecycle owner, so they are registered
        // once per fragment instance, not each time the view is recreated.
        viewModel = ViewModelProvider(this).get(RefferAndEarnModel::class.java)
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppReferralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //get Refferal Amt and Refferal Msg from Preferences ==>
        Preferences.prefs?.getInt("refer_amt", 0)
        // The tag text is replaced only when a non-empty message was stored; otherwise the
        // layout's own text is kept.
        val refferMsg = Preferences.prefs?.getString("refer_MSG", null)
        if (!refferMsg.isNullOrEmpty()) {
            binding.txtRefferalTag.text = refferMsg
        }

        // A missing token falls back to an empty string.
        mToken = Preferences.prefs?.getString("access_token", "")
        // The generated link arrives later through the getResponseShareUrl observer, not as a
        // return value.
        viewModel.generateDeelinkForAppShare(getUserId(), null, mToken)
        setListeners()
    }


    private fun setListeners() {
        binding.lnrWhatsapp.setOnClickListener {
            if (!mShareLink.isNullOrEmpty()) {
                //Log Event ==>
                GardaViaFirebaseAnalytics.referUsingWhatsapp(getUserId()?.toString())
                //Share Application ==>
                val sharePartOne = activity?.resources?.getString(R.string.share_app_text_one)
                val sharePartTwo = activity?.resources?.getString(R.string.share_app_text_two)
                // For example, parts "Join" and "today" with link L give "Join L today".
                val shareMessage = sharePartOne + " " + mShareLink + " " + sharePartTwo
                Utilities.shareMsgWhatsapp(activity, shareMessage)
            }
        }
        binding.lnrContacts.setOnClickListener {
            //Check Contact Permission ==>
            if (!checkContactPermission()) {
                // The dialog gets both lambdas: allow requests the permission, and deny does
                // nothing.
                Dialogs.showAlertDialogPermission(activity, onAllowClick, onDenyClick)
            } else {
                //Log Event ==>
                GardaViaFirebaseAnalytics.referUsingContacts(getUserId()?.toString())
                //Open navigation screen ==>
                startActivity(
                    Intent(
                        activity, NavigationActivity::class.java
                    ).putExtra(
                        "nav_screen",
                        12
                    )
                )
            }
        }
        binding.txtMoreOption.setOnClickListener {
            if (!mShareLink.isNullOrEmpty()) {
                GardaViaFirebaseAnalytics.referUsingOtherOpt(getUserId()?.toString())
                //Share Application ==>
                val sharePartOne = activity?.resources?.getString(R.string.share_app_text_one)
                val sharePartTwo = activity?.resources?.getString(R.string.share_app_text_two)
                val shareMessage = sharePartOne + " " + mShareLink + " " + sharePartTwo
                activity?.let {
                    Utilities.shareApp(it, shareMessage, "Demo Share")
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (view?.id) {

        }
    }

    /**
     * Permission is checked again here. If it is still missing, it is requested with code 10011,
     * which onRequestPermissionsResult matches. If it is already granted, this logs and navigates
     * just like the granted result path.
     */
    private val onAllowClick = {
        if (ContextCompat.checkSelfPermission(
                this@InviteFriendsFragment.requireContext(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS),
                10011
            )
        } else {
            GardaViaFirebaseAnalytics.referUsingContacts(getUserId()?.toString())
            startActivity(
                Intent(
                    activity,
                    NavigationActivity::class.java
                ).putExtra(
                    "nav_screen",
                    12
                )
            )
        }

    }

    private val onDenyClick = {}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10011) {
            // Only one permission is requested, so only the first result is read; an empty result
            // array counts as a denial.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Log.e("Allow", "called")
                if (requestCode == 10011) {
                    GardaViaFirebaseAnalytics.referUsingContacts(getUserId()?.toString())
                    startActivity(
                        Intent(
                            activity, NavigationActivity::class.java
                        ).putExtra(
                            "nav_screen",
                            12
                        )
                    )
                }
            } else {
                Log.e("Deny", "called")
            }
        }
    }

    /**
     * Returns true only for PERMISSION_GRANTED; any other state sends the contacts tap to the
     * dialog.
     */
    private fun checkContactPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this@InviteFriendsFragment.requireContext(),
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    //Observers ==>

    private fun attachObservers() {
        viewModel.getResponseShareUrl().observe(this) { it ->
            it?.let {
                // Codes other than 1000 leave mShareLink unchanged, so an earlier link stays
                // usable.
                when (it.code) {
                    1000 -> {
                        mShareLink = it.response.shortLink
                    }
                }
            }
        }
        /**
         * Error observers.
         */
        viewModel.getApiError().observe(this) {
            it?.also {
                // The isAdded check skips the toast while the fragment is not attached to an
                // activity.
                if (isAdded) {
                    Utilities.showToast(activity, it)
                }
            }
        }
        /**
         * Loading observers.
         */
        viewModel.isLoading().observe(this) {
            // Comparing with true treats a null value as not loading, so the loader is hidden.
            if (it == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }
    }
}
