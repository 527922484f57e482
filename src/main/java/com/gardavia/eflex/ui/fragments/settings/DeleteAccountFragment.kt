/*
 * Lets the user delete their account. The delete button asks the ApiModel view model to delete the
 * current user, and observers on its LiveData react to the result. A successful response opens a
 * non-cancelable confirmation dialog. Closing that dialog clears the stored session keys and
 * restarts the app at the login/onboarding screen. Loading state toggles a shared loader, and
 * errors show as toasts. Observers are wired in onCreate, so the view model must be created before
 * attachObservers runs.
 */
package com.gardavia.eflex.ui.fragments.settings

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.reponse.DeleteAccountResponse
import com.gardavia.eflex.databinding.FragmentDeleteAccountBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.fragments.MainFragment

class DeleteAccountFragment:MainFragment() {

    private var _binding: FragmentDeleteAccountBinding? = null
    private val binding get() = _binding!!
    /**
     * Created in onCreate before any observer or click listener touches it, so later access never
     * hits an uninitialised lateinit.
     */
    private lateinit var profileModel: ApiModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileModel = ViewModelProvider(this)[ApiModel::class.java]
        // Observing with the fragment itself as lifecycle owner registers each observer once per
        // fragment instance, not once per recreated view.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeleteAccountBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
    }


    private fun setListener(){
        binding.imgBackIcon.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.btnDeleteAccount.setOnClickListener {
            // Only sends the request; every visible outcome comes back through the observers set
            // up in attachObservers.
            profileModel.deleteUser(userId)
        }
    }


    private fun attachObservers(){
        profileModel.responseDeleteAccount.observe(
            this
        ) { response: DeleteAccountResponse? ->
            if (response != null) {
                val code: Int? = response.code
                // Only a code of 1000 with a non-null response body counts as success; any other
                // code, a null code or a null body leaves the screen unchanged.
                if (code != null && code == 1000 && response.response != null) {
                    showDialogForAccountDeletion()
                }
            }
        }
        profileModel.isLoading.observe(this) {
            // A null or false value hides the loader, so only an explicit true shows it.
            if (it == true) Utilities.showLoader(activity) else Utilities.hideLoader()
        }
        profileModel.apiError.observe(
            this
        ) { apiError: String? ->
            if (isAdded) {
                if (apiError != null) {
                    Utilities.showToast(activity, apiError)
                }
            }
        }
    }


    private fun showDialogForAccountDeletion() {
        if (activity!=null) {
            val dialog  = Dialog((activity as Activity)).apply {
                setContentView(R.layout.dialog_account_deletion)
            }
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With cancel disabled, back presses and outside taps do not close the dialog, so the
            // Okay button is what triggers the dismiss listener below.
            dialog.setCancelable(false)
            with(dialog.findViewById<AppCompatTextView>(R.id.btnOkay)){
                this?.setOnClickListener {
                    dialog.dismiss()
                }
            }
            dialog?.show()
            // Attached after show; it still fires because dismissal only happens later, when Okay
            // is tapped.
            dialog.setOnDismissListener {
                signOut()
            }
        }
    }

    private fun signOut() {
        // Clears only the session, login and onboarding keys one by one rather than wiping all
        // preferences, so other stored values survive the deletion.
        Preferences.prefs?.clearValue("OgSessionId")
        Preferences.prefs?.clearValue("user_id")
        Preferences.prefs?.clearValueInt("id")
        Preferences.prefs?.clearValue("IS_LOGGED_IN")
        Preferences.prefs?.clearValue("IS_GOOGLE_LOGGED_IN")
        Preferences.prefs?.clearValue("done_onboard")
        exit()
    }

    private fun exit() {
        val intent = Intent(activity, LoginOnBoardingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity?.startActivity(intent)
        // The task is cleared, so no earlier activity stays below the login screen.
        activity?.finish()
    }

}
