/*
 * Lets a signed-in user change their password through the Cognito user pool reached via
 * AuthHelper. The change button runs changePaswordHandling, which checks the three fields in order
 * and stops with a toast at the first rule that fails. Only when every rule passes does it show
 * the loader and call changePassword, which sends the old and new text to
 * changePasswordInBackground with the shared callback. That callback hides the loader and then
 * either clears the fields or shows an error dialog through showDialogMessage. A text watcher
 * keeps a live length counter for the new password.
 */
package com.gardavia.eflex.ui.fragments.change_password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler
import com.gardavia.eflex.R
import com.gardavia.eflex.cognito.AuthHelper
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment

class ChangePasswordFragment : MainFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_change_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back icon hands navigation to the host activity.
        this.view?.findViewById<AppCompatImageView>(R.id.imgBackIcon)?.setOnClickListener {
            activity?.onBackPressed()
        }
        this.view?.findViewById<AppCompatTextView>(R.id.txtChangePass)?.setOnClickListener {
            changePaswordHandling()
        }

        // Reported to the analytics helper each time the view is created.
        GardaViaFirebaseAnalytics.changePassword()
        this.view?.findViewById<AppCompatEditText>(R.id.edtNewPass)?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every edit. Typing "abc12345" shows 8/15, and 15 matches the upper limit
                // checked in changePaswordHandling.
                this@ChangePasswordFragment.view?.findViewById<AppCompatTextView>(R.id.txtPassLength)?.text = "${s.length}/15"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    private fun changePaswordHandling() {
        // Rules in order: the current password must be non-empty and at least 6 characters, the
        // new one non-empty and 6 to 15 characters, and the confirmation equal to the new one.
        // Each "?: 0 < 6" parses as (length ?: 0) < 6. Example: a current password of "secret1"
        // (7) with a new one of "abc" (3) passes the first three checks and stops at the
        // new-password minimum with pass_validation.
        if (!(view?.findViewById<AppCompatEditText>(R.id.edtCurrentPass)?.text?.length == 0)) {
            if (!(view?.findViewById<AppCompatEditText>(R.id.edtCurrentPass)?.text?.length ?: 0 < 6)) {
                if (!(view?.findViewById<AppCompatEditText>(R.id.edtNewPass)?.text?.length == 0)) {
                    if (!(view?.findViewById<AppCompatEditText>(R.id.edtNewPass)?.text?.length ?: 0 < 6)) {
                        if (!(view?.findViewById<AppCompatEditText>(R.id.edtNewPass)?.text?.length ?: 0 > 15)) {
                            // The comparison is a case-sensitive String.equals, so "Abc123" and
                            // "abc123" do not match.
                            if (!(view?.findViewById<AppCompatEditText>(R.id.edtConfPass)?.text?.toString()?.equals(
                                            view?.findViewById<AppCompatEditText>(R.id.edtNewPass)?.text?.toString()) == false)) {
                                Utilities.showLoader(activity)
                                changePassword()
                            } else
                                Utilities.showToast(activity, getString(R.string.pass_not_match))
                        } else
                            Utilities.showToast(activity, getString(R.string.pass_validation))
                    } else
                        Utilities.showToast(activity, getString(R.string.pass_validation))
                } else
                    Utilities.showToast(activity, getString(R.string.ent_new_pass))
            } else
                Utilities.showToast(activity, getString(R.string.invalid_current_pass))
        } else
            Utilities.showToast(activity, getString(R.string.ent_current_pass))
    }


    /**
     * Passed to changePasswordInBackground. On success it clears all three fields so the form
     * starts empty; on failure it leaves them for correction.
     */
    var callback: GenericHandler = object : GenericHandler {
        override fun onSuccess() {
            // User password changed
            run {
                Utilities.hideLoader()
                Utilities.showToast(activity, "Password changed")
                view?.findViewById<AppCompatEditText>(R.id.edtCurrentPass)?.setText("")
                view?.findViewById<AppCompatEditText>(R.id.edtNewPass)?.setText("")
                view?.findViewById<AppCompatEditText>(R.id.edtConfPass)?.setText("")
            }
        }

        override fun onFailure(exception: Exception) {
            Utilities.hideLoader()
            // Password change failed
            val message = AuthHelper.formatException(exception)
            val title = "Password change failed"
            showDialogMessage(title, message)
        }
    }


    /**
     * Handle action to change password
     */
    private fun changePassword() {
        Utilities.showLoader(activity)
        // The pool user is looked up by the current username from AuthHelper, and the old and new
        // passwords are sent as the raw field text.
        val username = AuthHelper.getCurrUser()
        val user = AuthHelper.getPool().getUser(username)
        user.changePasswordInBackground(view?.findViewById<AppCompatEditText>(R.id.edtCurrentPass)?.text.toString(),
                view?.findViewById<AppCompatEditText>(R.id.edtNewPass)?.text.toString(), callback)
    }

    /**
     * Generate alert dialog message
     *
     * @param title   Title for the message box
     * @param body    Details message
     */
    private fun showDialogMessage(title: String, body: String) {
        // dialog is declared before the builder so the OK button's lambda can capture it; it is
        // assigned only after create(). With no attached activity the builder is null and nothing
        // is shown.
        var dialog: AlertDialog? = null
        val builder = activity?.let { AlertDialog.Builder(it) }
        builder?.setTitle(title)
                ?.setMessage(body)
                ?.setNeutralButton("OK") { _, _ -> dialog?.dismiss() }
        dialog = builder?.create()
        dialog?.show()
    }
}
