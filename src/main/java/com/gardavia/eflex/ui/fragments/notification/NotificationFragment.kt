/*
 * Shows the user's notifications in a list and sends taps on them to the matching onboarding
 * screen. The view model is created and observed in onCreate. The request is sent from
 * onViewCreated, only when the device is online, with the saved access token. Results arrive
 * through LiveData: an empty list shows a no-records image and message, a non-empty list fills the
 * RecyclerView, and errors and loading state drive toasts and the loader. Tapping an item logs an
 * analytics event and may open the bank, documents or work-experience screen.
 */
package com.gardavia.eflex.ui.fragments.notification

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.NotificationAdapter
import com.gardavia.eflex.databinding.FragmentNotificationBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.on_boarding.BankDetailFragment
import com.gardavia.eflex.ui.fragments.on_boarding.DocumentsFragment
import com.gardavia.eflex.ui.fragments.on_boarding.WorkExpAndEduFragment
import com.gardavia.worker.data.modal.reponse.NotificationResponse
import com.gardavia.worker.data.modal.reponse.Notifications

class NotificationFragment : MainFragment() {
    /**
     * Kept across results: setAdapter clears and refills this list rather than replacing it, and
     * hands it to the adapter.
     */
    private var mList: ArrayList<Notifications>? = null
    private var mAdapter: NotificationAdapter? = null
    private lateinit var viewModel: NotificationModel

    private var _binding: FragmentNotificationBinding? = null

    /**
     * Valid only after onCreateView has set _binding; reading it while _binding is null throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the model and its LiveData outlive configuration changes; it
        // must exist before attachObservers runs.
        viewModel = ViewModelProvider(this).get(NotificationModel::class.java)
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNotificationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when Preferences.prefs has not been set up.
        val token = Preferences.prefs?.getString("access_token", "")

        if (Utilities.isOnline(activity))
            viewModel.getNotifications(getUserId(), token)
        else
            Utilities.showToast(
                activity,
                getString(R.string.check_internet)
            )

        binding.imgBackIcon?.setOnClickListener {
            activity?.onBackPressed()
        }
        GardaViaFirebaseAnalytics.inAppNoti()
    }

    /**
     * Clears earlier items, copies in the response content and attaches a new adapter and layout
     * manager; a null response or null content leaves the list empty.
     */
    private fun setAdapter(reponse: NotificationResponse?) {
        if (mList == null) {
            mList = ArrayList()
        } else {
            mList?.clear()
        }
        Log.e("Size", mList?.size?.toString() ?: "")
        reponse?.response?.content?.let { mList?.addAll(it) }
        // Null when the fragment has no activity, in which case the RecyclerView gets a null
        // adapter.
        mAdapter = activity?.let {
            NotificationAdapter(
                it,
                mList,
                OnNotificationClick
            )
        }

        val mLayoutManager = LinearLayoutManager(activity)
        binding.recylerNotification.adapter = mAdapter
        binding.recylerNotification.layoutManager = mLayoutManager
    }

    private fun attachObservers() {
        // LiveData delivers to this owner only while it is started, which comes after onCreateView
        // has set the binding. Only code 1000 is acted on; null responses and other codes change
        // nothing on screen.
        viewModel.responseNotifications.observe(this) { reponse ->
            if (reponse != null) {
                when (reponse.code) {
                    1000 -> {
                        // Null content is not treated as empty: it falls to setAdapter, which then
                        // shows an empty list.
                        if (reponse.response?.content?.isEmpty() == true) {

                            binding.image.visibility = View.VISIBLE
                            binding.image.setImageResource(R.drawable.ic_no_records)
                            binding.warning.visibility = View.VISIBLE
                            binding.warning.text = "No data found"
                        } else {
                            binding.image.visibility = View.GONE
                            binding.warning.visibility = View.GONE
                            setAdapter(reponse)
                        }
                    }
                }
            }
        }

        viewModel.apiError.observe(this) {
            // isAdded stops the toast once the fragment is no longer attached.
            if (isAdded && it != null)
                Utilities.showToast(
                    activity,
                    it
                )
        }

        viewModel.isLoading().observe(this) { isLoading ->
            if (isLoading == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }
    }

    /**
     * Branches are tried in order and the first match wins; type matching ignores case. A null
     * notification or an unmatched type does nothing beyond the analytics call.
     */
    private val OnNotificationClick: (Notifications?, Int?) -> Unit =
        { notifications: Notifications?, position: Int? ->
            GardaViaFirebaseAnalytics.inAppNotiClick(notifications?.eventId?.toString() ?: "")
            when {
                notifications?.notificationType.equals(
                    Constants.NOTIFICATION_BANK_PROOF,
                    true
                )
                        || notifications?.notificationType.equals(
                    Constants.NOTIFICATION_BANK_DETAIL_UPDATE,
                    true
                )
                        || notifications?.notificationType.equals(
                    Constants.NOTIFICATION_BANK_PROOF_RE_UPLOAD,
                    true
                ) -> {
                    // Every branch sets this shared flag before it attaches the new fragment.
                    Constants.IS_FROM_PROFILE = true
                    attachFragment(
                        BankDetailFragment(),
                        true
                    )
                }

                // If Preferences.prefs is null, the comparison with false fails. This branch and
                // the next open only when INACTIVE_USER is stored as false or is absent.
                notifications?.notificationType.equals(Constants.NOTIFICATION_DOCUMENT_RE_UPLOAD, true)
                        && Preferences.prefs?.getBoolean("INACTIVE_USER", false) == false -> {
                    Constants.IS_FROM_PROFILE = true
                    attachFragment(DocumentsFragment(), true)
                }

                notifications?.notificationType.equals(Constants.NOTIFICATION_DL_RE_UPLOAD, true)
                        && Preferences.prefs?.getBoolean("INACTIVE_USER", false) == false -> {
                    // Sets the flag and opens the work experience screen, where the DL is uploaded.
                    Constants.IS_FROM_PROFILE = true
                    attachFragment(WorkExpAndEduFragment(), true)
                }
            }
        }
}
