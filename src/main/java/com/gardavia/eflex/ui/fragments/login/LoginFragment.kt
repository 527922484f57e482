/*
 * Validates the typed number, stores it in mMobile and asks OnBoardingModel to send the OTP. The
 * reply observer then saves otp_uuid to preferences and opens OtpFragment, or else shows the
 * server's status or a fixed message. The observers are attached once in onCreate with the
 * fragment as owner, while the listeners are set on each new view. mMobile outlives the view, so
 * the number reappears when the user comes back.
 */
package com.gardavia.eflex.ui.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.databinding.FragmentLoginNewBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import com.gardavia.eflex.ui.fragments.otp.OtpFragment

/**
 * First screen of the phone login: the user types a 10 digit mobile number and asks for an OTP
 * (GET /login/phone). A reply with code 1000 stores its otp_uuid, which OtpFragment sends back with
 * the OTP, and opens OtpFragment with the number as argument "mobile".
 */
class LoginFragment : MainFragment() {

    private var _binding: FragmentLoginNewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var viewModelOnBoard: OnBoardingModel
    /**
     * Set only when a valid number is sent, and kept across view rebuilds. It both refills the
     * field and gates the OTP reply observer.
     */
    private var mMobile: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_RESIZE resizes the activity window when the keyboard opens, instead of panning
        // it; the setting applies to the whole activity, not only to this fragment.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        viewModelOnBoard = ViewModelProvider(this)[OnBoardingModel::class.java]
        // Observers are attached once per fragment instance, not once per view.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GardaViaFirebaseAnalytics.loginPage()
        // Google sign-in has no client in this build, so only the phone login is offered.
        binding.lnrLoginWith.visibility = View.GONE
        binding.constrntGoogleLogin.visibility = View.GONE
        // A number typed before (e.g. when coming back from the OTP screen) is shown again.
        if (!mMobile.isNullOrEmpty()) {
            binding.edtMobile.setText(mMobile)
        }
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setListeners() {
        binding.txtSendOtp.setOnClickListener {
            // A null text counts as empty, and surrounding spaces are dropped before the checks
            // run.
            val number = binding.edtMobile.text?.toString()?.trim() ?: ""
            // Only a plain 10 digit number is sent; the country code is not part of it.
            when {
                number.isEmpty() -> {
                    Utilities.showToast(activity, getString(R.string.enter_number))
                }

                // Examples: "12345" fails on length, "12345 6789" fails on the non-digit space,
                // and "1234567890" passes.
                number.length != 10 || !number.all { it.isDigit() } -> {
                    Utilities.showToast(activity, getString(R.string.enter_correct_number))
                }

                else -> {
                    Utilities.hideKeyboard(activity)
                    // Stored before the request, so the reply observer, which runs later, knows
                    // the request came from this instance.
                    mMobile = number
                    GardaViaFirebaseAnalytics.loginMobileNo(number)
                    // The result arrives through responseSendOTP, which attachObservers watches.
                    viewModelOnBoard.sendOtp(number)
                }
            }
        }
    }

    private fun openOtpScreen() {
        val fragment = OtpFragment()
        val bundle = Bundle()
        // mMobile is never null here, because the observer returns early when it is.
        bundle.putString("mobile", mMobile)
        fragment.arguments = bundle
        attachFragment(fragment, true)
    }

    private fun attachObservers() {
        // The uuid is saved before the OTP screen opens, because OtpFragment reads it from
        // preferences when the OTP is verified.
        viewModelOnBoard.responseSendOTP.observe(this) {
            // A reply kept from an earlier fragment instance has no number typed here.
            if (mMobile == null) return@observe
            if (it?.code == 1000) {
                // A missing otp_uuid overwrites the stored one with an empty string rather than
                // leaving the previous value in place.
                Preferences.prefs?.saveValue("otp_uuid", it.response?.otp_uuid ?: "")
                // The server's status text, when present, is shown before the OTP screen opens.
                it.response?.status?.let { status -> Utilities.showToast(activity, status) }
                openOtpScreen()
            } else {
                // A failure code or a null reply lands here; the server's status is preferred over
                // the fixed message.
                Utilities.showToast(
                    activity,
                    it?.response?.status ?: "Unable to send OTP, please re-try."
                )
            }
        }
        viewModelOnBoard.apiError.observe(this) {
            if (isAdded && it != null) {
                Utilities.showToast(activity, it)
            }
        }
        viewModelOnBoard.isLoading().observe(this) {
            // Null counts as not loading, so the loader is hidden.
            if (it == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }
    }
}
