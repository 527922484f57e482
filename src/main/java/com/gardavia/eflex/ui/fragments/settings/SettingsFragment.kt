/*
 * Settings screen that routes each option. Language change and account deletion open
 * NavigationActivity with a screen number in the "nav_screen" extra. Logout asks for confirmation
 * first, and the back icon defers to the activity's back dispatcher. Confirming logout logs an
 * analytics event, wipes stored preferences apart from a fresh "logged_out" flag, and relaunches
 * the login/onboarding screen while finishing the activities below it.
 */
package com.gardavia.eflex.ui.fragments.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.databinding.FragmentSettingsBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.fragments.MainFragment

class SettingsFragment: MainFragment() {

    private var _binding: FragmentSettingsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
    }

    private fun setListener() {
        binding.txtChangeLang.setOnClickListener{
            reDirectScreen(29)
        }
        binding.txtLogout.setOnClickListener {
            logOutUser()
        }
        binding.txtDeleteAccount.setOnClickListener {
            reDirectScreen(42)
        }
        binding.imgBackIcon.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Launches a new NavigationActivity on top of the current stack, passing the integer unchanged
     * as the "nav_screen" extra.
     */
    private fun reDirectScreen(paramNavScreen: Int) {
        val intent = Intent(activity, NavigationActivity::class.java)
        intent.putExtra("nav_screen", paramNavScreen)
        startActivity(intent)
    }

    private fun logOutUser() {
        // Guards against a detached fragment, since requireActivity below would throw without an
        // activity.
        if (activity != null) {
            val alertDialogBuilder = AlertDialog.Builder(requireActivity())
            alertDialogBuilder.setMessage(R.string.want_to_logout)
            // Cancelable, so back or an outside tap closes the dialog without signing out, the
            // same as the No button.
            alertDialogBuilder.setCancelable(true)
            alertDialogBuilder.setPositiveButton(
                activity?.resources?.getString(R.string.yes)
            ) { _, _ ->
                GardaViaFirebaseAnalytics.logout()
                signOut()
            }
            alertDialogBuilder.setNegativeButton(
                activity?.resources?.getString(
                    R.string.no
                )
            ) { dialog, _ -> dialog.cancel() }
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }
    }

    private fun signOut() {
        val lang_page: Boolean = Preferences.prefs?.getBoolean("lang_page", true) == true
        // Clears all preferences first and then writes "logged_out" = true, so that flag is the
        // one value left set; reversing the order would erase it.
        Preferences.prefs?.clearAllValue()
        Preferences.prefs?.saveValue("logged_out", true)
        exit()
    }

    private fun exit() {
        val intent = Intent(activity, LoginOnBoardingActivity::class.java)
        activity?.startActivity(intent)
        // finishAffinity closes this activity and those below it with the same affinity, so
        // pressing back on the login screen does not return here.
        activity?.finishAffinity()
    }
}
