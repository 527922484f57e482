/*
 * Shows a screen after a job application that offers three referral actions: share a link by
 * WhatsApp, open the user's referrals, or refer from contacts. When the view is created, it asks
 * the view model for a share link using the stored access token. The observer keeps that link only
 * when the response code is 1000, so the WhatsApp action does nothing until then. The contacts
 * path needs READ_CONTACTS, requesting it with code 10011 through a dialog when it is missing. The
 * WhatsApp and referrals actions start a dashboard activity, post an EventBus event and finish the
 * host activity.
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
import com.gardavia.eflex.data.modal.LaunchProfile
import com.gardavia.eflex.data.modal.RefreshJobList
import com.gardavia.eflex.databinding.FragmentCongoreferralBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardLeadGenActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import org.greenrobot.eventbus.EventBus

class CongratulationRefferalFragment : MainFragment(), View.OnClickListener {

    private var _binding: FragmentCongoreferralBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until the share-URL observer receives code 1000; the WhatsApp click checks it
     * first.
     */
    private var mShareLink: String? = null
    private var mToken: String?=null
    private lateinit var viewModel: RefferAndEarnModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this)[RefferAndEarnModel::class.java]
        // Registered with the fragment as lifecycle owner, before onViewCreated fires the link
        // request.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCongoreferralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty string when no token is stored.
        mToken = Preferences.getPrefs()?.getString("access_token","")
        viewModel.generateDeelinkForAppShare(userId, token = mToken)
        val list = Preferences.getPrefs()?.getString("APPlied_job_ids", "")
        // The applied job ids are read as one stored string and sent unparsed.
        GardaViaFirebaseAnalytics.congratulationApplyJob(userId?.toString(),list)
        setListeners()
    }

    private fun setListeners() {
        binding.lnrWhatsapp.setOnClickListener {
            if (!mShareLink.isNullOrEmpty()) {
                GardaViaFirebaseAnalytics.referUsingWhatsapp(userId?.toString())
                // Built as first text, link, second text, joined by spaces; with no activity each
                // text part renders as "null".
                val textShare = "${
                    activity?.resources?.getString(R.string.share_app_text_one)
                } ${mShareLink} ${
                    activity?.resources?.getString(R.string.share_app_text_two)
                }"
                // The dashboard starts before the share intent, and the host activity finishes
                // after both.
                refreshList()
                Utilities.shareMsgWhatsapp(activity, textShare)
                val refreshJobList = RefreshJobList(true)
                // Tells subscribers to reload the job list.
                EventBus.getDefault().post(refreshJobList)
                activity?.finish()
            }
        }
        binding.txtViewMyrefferals.setOnClickListener {
            refreshList()
            GardaViaFirebaseAnalytics.myReferral(userId?.toString())
            val launchProfile = LaunchProfile(1)
            // The value 1 is passed through to whichever subscriber handles LaunchProfile.
            EventBus.getDefault().post(launchProfile)
            activity?.finish()
        }
        binding.lnrContacts.setOnClickListener {
            if (!checkContactPermission()) {
                Dialogs.showAlertDialogPermission(activity, onAllowClick, onDenyClick)
            } else {
                // Only this already-granted path sets the flag; the dialog and permission-result
                // paths do not.
                Constants.IS_FROM_CONGO = true
                GardaViaFirebaseAnalytics.referUsingContacts(userId?.toString())
                val intent = Intent(activity, NavigationActivity::class.java)
                // Screen 12 of NavigationActivity is the contact-referral destination used by
                // every contacts path.
                intent.putExtra("nav_screen", 12)
                startActivity(intent)
            }
        }
    }

    private fun checkContactPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 10011 matches the request code used in onAllowClick.
        if (requestCode == 10011) {
            when {
                (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) -> {
                    Log.e("Allow", "called")
                    if (requestCode == 10011) {
                        GardaViaFirebaseAnalytics.referUsingContacts(userId?.toString())
                        val intent = Intent(activity, NavigationActivity::class.java)
                        intent.putExtra("nav_screen", 12)
                        startActivity(intent)
                    }
                }
                else -> {
                    Log.e("Deny", "called")
                }
            }
        }
    }
    override fun onClick(v: View?) {
        if (null != view) {
            when (v?.id) {
            }
        }
    }

    private fun refreshList() {
        // A value of 1 opens the lead-gen dashboard; any other value opens the standard one.
        if (Constants.WHICH_DASHBOARD == 1) {
            startActivity(Intent(activity, DashBoardLeadGenActivity::class.java));
        } else {
            startActivity(Intent(activity, DashBoardActivity::class.java));
        }
    }

    /**
     * Checks again because the permission may already be granted when the dialog's allow button is
     * pressed, in which case the screen opens directly.
     */
    private val onAllowClick: () -> Unit = {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS),
                10011
            )
        } else {
            GardaViaFirebaseAnalytics.referUsingContacts(userId?.toString())
            val intent = Intent(activity, NavigationActivity::class.java)
            intent.putExtra("nav_screen", 12)
            startActivity(intent)
        }
    }

    /**
     * Denying leaves the user on this screen with no further action.
     */
    private val onDenyClick: () -> Unit = {

    }

    private fun attachObservers() {
        viewModel.responseShareUrl.observe(this) {
            // Responses with any other code, or no code, leave mShareLink unchanged.
            if (it != null && it.code != null) {
                if (it.code == 1000) {
                    mShareLink = it.response.shortLink

                }
            }
        }

        viewModel.apiError.observe(this) {
            // The isAdded check keeps the toast from using a detached fragment's null activity.
            if (isAdded && it!=null) {
                Utilities.showToast(
                   activity,
                    it
                )
            }
        }
        viewModel.isLoading().observe(this) {
            // A null value counts as not loading and hides the loader.
            if (it==true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }

    }

}
