/*
 * Runs the forgot-password reset for a user pool user whose name arrives in the fragment
 * arguments. When the view is created, it logs the event, wires the listeners and starts the
 * request in the background. The pool's handler then delivers a continuation through getResetCode,
 * which stores it in a field. A tap on the change button validates the code and both password
 * fields; once the continuation exists, it puts the code and new password on it and continues the
 * task. The handler's success path hides the loader, shows a toast and goes back, while its
 * failure path hides the loader and shows a dialog.
 */
package com.gardavia.worker.ui.fragments.forgot_pass

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler
import com.gardavia.eflex.R
import com.gardavia.eflex.cognito.AuthHelper
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment

import java.security.InvalidParameterException

class ForgotPassword : MainFragment(), View.OnClickListener {

    private var isPasswordVisible = false
    /**
     * Null until getResetCode runs; onClick reads it to choose between resending the request and
     * submitting the code.
     */
    private var mForgotPasswordContinuation: ForgotPasswordContinuation? = null
    /**
     * Read once in onViewCreated and may be null if the argument is absent; it is passed as is to
     * analytics and to getUser.
     */
    private var username: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_forgot_password, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        username = arguments?.getString("username_forgot")
        this.view?.findViewById<AppCompatTextView>(R.id.txtOtpTitle)?.setText(R.string.otp)
        GardaViaFirebaseAnalytics.forgotPassword(username)
        setListener()
        forgotpasswordUser()
    }


    private fun setListener() {
        view?.findViewById<AppCompatImageView>(R.id.imgEye)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtChangePass)?.setOnClickListener(this)
        view?.findViewById<AppCompatEditText>(R.id.edtNewPass)
            ?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Shows the current length against the 15-character limit that onClick
                    // enforces, so seven typed characters give 7/15.
                    view?.findViewById<AppCompatTextView>(R.id.txtPassLength)?.setText("${s.length}/15")

                }

                override fun afterTextChanged(s: Editable) {
                }
            })
    }

    /**
     * Shared by every call to forgotpasswordUser, which may run more than once; each getResetCode
     * that arrives replaces the stored continuation.
     */
    var forgotPasswordHandler: ForgotPasswordHandler = object : ForgotPasswordHandler {
        override fun onSuccess() {
            Utilities.hideLoader()
            Toast.makeText(activity, "Password changed!", Toast.LENGTH_SHORT).show()
            activity?.onBackPressed()
        }

        override fun getResetCode(forgotPasswordContinuation: ForgotPasswordContinuation) {
            // Kept so the code and new password can be submitted from onClick
            mForgotPasswordContinuation = forgotPasswordContinuation
        }

        // Hides the loader that onClick shows before continueTask, then reports the error in a
        // dialog built from AuthHelper.formatException.
        override fun onFailure(e: Exception) {
            Utilities.hideLoader()
            if (e is InvalidParameterException) {
                showDialogMessage(
                    "Forgot password failed",
                    AuthHelper.formatException(e)
                )
            } else {
                showDialogMessage(
                    "Forgot password failed",
                    AuthHelper.formatException(e)
                )
            }
        }
    }

    private fun forgotpasswordUser() {
        // Asks the pool for the user by username and starts the reset in the background; results
        // come back through forgotPasswordHandler.
        AuthHelper.getPool().getUser(username).forgotPasswordInBackground(forgotPasswordHandler)
    }


    override fun onClick(v: View?) {
        when (v?.id) {

            /* VALIDATION FOR OTP AND PASS */
            R.id.txtChangePass -> {
                val OTP = view?.findViewById<AppCompatEditText>(R.id.edtOtp)?.text
                    ?.toString()?.trim()
                val newPass = view?.findViewById<AppCompatEditText>(R.id.edtNewPass)?.text
                    ?.toString()?.trim()
                val confirmPass = view?.findViewById<AppCompatEditText>(R.id.edtConfPass)?.text
                    ?.toString()?.trim()

                // The trimmed code must be exactly six characters. Empty gives the enter-code
                // toast, any other length such as four gives the invalid-code toast, and a null
                // from a missing view also takes the invalid-code branch.
                if (OTP?.length != 6) {
                    if (OTP?.isEmpty() == true) {
                        Utilities.showToast(activity, getString(R.string.ent_otp))
                    } else {
                        Utilities.showToast(activity, getString(R.string.invalid_otp))
                    }
                } else if (view?.findViewById<AppCompatEditText>(R.id.edtNewPass)?.text
                        ?.isEmpty() == true
                ) {
                    Utilities.showToast(activity, getString(R.string.ent_your_pass))
                } else if ((view?.findViewById<AppCompatEditText>(R.id.edtNewPass)?.text?.length ?: 0)
                    < 6 || (view?.findViewById<AppCompatEditText>(R.id.edtNewPass)?.text?.length ?: 0) > 15
                ) {
                    // Length is measured on the untrimmed field text, so 6 to 15 characters pass,
                    // while 5 or 16 show the validation toast.
                    Utilities.showToast(activity, getString(R.string.pass_validation))
                } else if (view?.findViewById<AppCompatEditText>(R.id.edtConfPass)?.text
                        ?.toString()?.equals(view?.findViewById<AppCompatEditText>(R.id.edtNewPass)?.text?.toString()) == false
                ) {
                    // Compares the untrimmed confirm and new password texts exactly, so any
                    // difference, including letter case, stops here.
                    Utilities.showToast(activity, getString(R.string.pass_not_match))
                } else if (mForgotPasswordContinuation == null) {
                    // getResetCode has not run yet, so the forgot-password request is sent again.
                    forgotpasswordUser()
                } else {
                    // The loader stays until onSuccess or onFailure hides it; the resend branch
                    // above shows none.
                    Utilities.showLoader(activity)
                    // Both values must be set on the continuation before continueTask, which sends
                    // them together.
                    mForgotPasswordContinuation?.setPassword(newPass)
                    mForgotPasswordContinuation?.setVerificationCode(OTP)
                    mForgotPasswordContinuation?.continueTask()
                }
            }

            /* toggles visibility of the new password */
            R.id.imgEye -> {
                // isPasswordVisible holds the current state, so each tap flips both the icon and
                // the transformation of the new password field only.
                if (isPasswordVisible) {
                    isPasswordVisible = false
                    view?.findViewById<AppCompatImageView>(R.id.imgEye)
                        ?.setImageResource(R.drawable.ic_eye_cl)
                    view?.findViewById<AppCompatEditText>(R.id.edtNewPass)?.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                } else {
                    isPasswordVisible = true
                    view?.findViewById<AppCompatImageView>(R.id.imgEye)
                        ?.setImageResource(R.drawable.ic_eye_op)
                    view?.findViewById<AppCompatEditText>(R.id.edtNewPass)?.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                }
            }
        }
    }

    private fun showDialogMessage(title: String, body: String) {
        // Declared before the builder so the button lambda can capture it; it is assigned by
        // create before any click can happen, so dismiss reaches the shown dialog.
        var dialog: AlertDialog? = null
        val builder = activity?.let {
            AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(body)
                .setNeutralButton("OK") { _, _ ->
                    try {
                        dialog?.dismiss()
                    } catch (e: Exception) {
                    }
                }
        }
        // When activity is null the builder is null, so no dialog is created or shown.
        dialog = builder?.create()
        dialog?.show()
    }
}
