/*
 * Builds and shows the app's modal dialogs from one singleton object. Most functions follow the
 * same path: create a Dialog or an AppCompat AlertDialog for the given Activity, inflate a layout,
 * fill its views, wire the buttons to the caller's lambdas, and call show(). Many of them check a
 * boolean flag in Constants before building anything. The flag is set just before show() and
 * cleared in a button handler, so a second request made while the dialog is up does nothing.
 * Several dialogs are also kept in fields of this object so other code can dismiss them later. The
 * date filter dialog keeps its chosen dates in fields between calls.
 */
package com.gardavia.eflex.help

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.VideoView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.gcacace.signaturepad.views.SignaturePad
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.JobBannerData
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities

import java.text.DecimalFormat
import java.util.Calendar

/**
 * A Kotlin object, so every field below is process-wide state. It is shared by all screens that
 * call these functions, and a dialog held here keeps a reference to the Activity it was built with
 * until it is replaced or set to null.
 */
object Dialogs {

    /**
     * Each of these holders is overwritten on every call of the function that uses it. Only the
     * most recent dialog of each kind can be reached through it.
     */
    var dialogPaymentBottomNoti: Dialog? = null
    var dialogRewards: Dialog? = null
    var dialogShareContacts: Dialog? = null
    var dialogRefer: Dialog? = null
    var dialogVideoPlayer: Dialog? = null
    var dialogBank: Dialog? = null
    var dialogGST: Dialog? = null
    var dialogCono: Dialog? = null
    /**
     * Read only by hideDialog. None of the builders below assign this field; they use local
     * variables of the same name instead.
     */
    var dialog: Dialog? = null
    var dialogCongoGold: Dialog? = null

    var cTimer: CountDownTimer? = null
    /**
     * Remembers the isFromScreen value of the last showAlertForCalender call. When the next call
     * passes a different value, the stored dates are reset.
     */
    var fromScreen: Int? = null
    /**
     * The From date chosen in the filter dialog, stored as "yyyy-MM-dd" with zero-padded parts. It
     * persists between calls on the same screen and is returned as the second argument of onApply.
     */
    var fromD: String? = null
    /**
     * The To date, in the same "yyyy-MM-dd" form as fromD. It is returned as the first argument of
     * onApply.
     */
    var toD: String? = null
    /**
     * Epoch millis of the chosen From day, used as the lower bound of the To picker. When no From
     * date is known, the code falls back to three months before today.
     */
    var fromDatevalue: Long? = null

    /**
     * Shows a plain non-cancelable AlertDialog with one positive button labelled posBtn ("Allow"
     * by default), which runs onPosClick. If activity is null, the builder stays null and every
     * safe call is skipped, so nothing is shown.
     */
    fun showAlert(
        activity: Activity?,
        msg: String?,
        posBtn: String? = "Allow",
        onPosClick : ()-> Unit,
        onNagClick : ()-> Unit
    ) {

        var builder: AlertDialog.Builder? = null

        if (activity != null) {
            builder = AlertDialog.Builder(activity)
        }

        builder?.setMessage(msg)

        builder?.setCancelable(false)

        // AlertDialog buttons dismiss the dialog on their own, so the lambda only forwards the
        // click.
        builder?.setPositiveButton(posBtn) { dialog, which ->
            onPosClick()
        }
        val alert: AlertDialog? = builder?.create()
        alert?.show()
    }

    /**
     * Shows a one-button AlertDialog, at most one at a time, guarded by
     * Constants.IS_SETTINGS_DIALOG.
     */
    fun alertDialog(
        activity: Activity?,
        msg: String,
        posBtn: String,
        onPosClick : ()-> Unit
    ) {
        // The whole body is skipped while the flag is true. The flag is only reset by the positive
        // button below, so any path that closes the dialog without that button leaves later calls
        // blocked.
        if (!Constants.IS_SETTINGS_DIALOG) {
            var builder: AlertDialog.Builder? = null
            if (activity != null) {
                builder = AlertDialog.Builder(activity)
            }

            builder?.setMessage(msg)
            builder?.setCancelable(false)
            // Cancels first, then clears the flag, then calls onPosClick. If the callback asks for
            // this dialog again, the flag is already false and the new dialog can appear.
            builder?.setPositiveButton(posBtn) { dialog, which ->
                dialog?.cancel()
                Constants.IS_SETTINGS_DIALOG = false
                onPosClick()
            }
            val alert: AlertDialog? = builder?.create()
            // The flag is raised after create() and before show(). If activity was null, alert is
            // null, yet the flag is still set to true.
            Constants.IS_SETTINGS_DIALOG = true
            alert?.show()

        }

    }

    /**
     * Custom two-button confirm dialog on dialog_box_custom. It returns early without showing
     * anything when activity is null. Title, message and both button labels come from the caller,
     * and each button dismisses before running its lambda.
     */
    fun showAlertDialog(
        activity: Activity?,
        title: String?,
        msg: String?,
        posBtn: String?,
        nagBtn: String?,
        onPosClick : ()-> Unit,
        onNagClick : ()-> Unit
    ) {

        var dialog: Dialog?
        if (activity != null) {
            dialog = Dialog(activity)
        } else {
            return
        }
        dialog.setContentView(R.layout.dialog_box_custom)
        // A transparent window background lets the layout's own rounded or shaped background show,
        // instead of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)

        val txtTitle = dialog.findViewById(R.id.txtTitle) as AppCompatTextView?
        val txtMsg = dialog.findViewById(R.id.txtMsg) as AppCompatTextView?
        val txtPos = dialog.findViewById(R.id.txtConfirm) as AppCompatTextView?
        val txtNeg = dialog.findViewById(R.id.txtCancel) as AppCompatTextView?


        txtTitle?.text = title
        txtMsg?.text = msg
        txtPos?.text = posBtn
        txtNeg?.text = nagBtn

        // Dismissing before the callback means the callback can safely open another dialog or
        // finish the Activity.
        txtPos?.setOnClickListener {
            dialog?.dismiss()
            onPosClick()
        }
        txtNeg?.setOnClickListener {
            dialog?.dismiss()
            onNagClick()
        }
        dialog?.show()
    }

    /**
     * Same two-button pattern as showAlertDialog, but on dialog_general, whose texts come entirely
     * from the layout.
     */
    fun showAlertDialogGen(
        activity: Activity?,
        onPosClick : ()-> Unit,
        onNagClick : ()-> Unit
    ) {

        var dialog: Dialog?
        if (activity != null) {
            dialog = Dialog(activity)
        } else {
            return
        }
        dialog.setContentView(R.layout.dialog_general)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)

        val txtPos = dialog.findViewById(R.id.txtPos) as AppCompatTextView?
        val txtNeg = dialog.findViewById(R.id.txtNag) as AppCompatTextView?

        txtPos?.setOnClickListener {
            dialog?.dismiss()
            onPosClick()
        }
        txtNeg?.setOnClickListener {
            dialog?.dismiss()
            onNagClick()
        }
        dialog?.show()
    }

    /**
     * One-button dialog on dialog_box_allow_all_time. txtAllow dismisses the dialog and runs
     * onPosClick.
     */
    fun showAlertDialogAllTime(
        activity: Activity?,
        isCancelable: Int?,
        onPosClick : ()-> Unit
    ) {
        var dialog: Dialog?
        if (activity != null) {
            dialog = Dialog(activity)
        } else {
            return
        }
        dialog.setContentView(R.layout.dialog_box_allow_all_time)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only the value 1 makes the dialog non-cancelable. For 0, null or any other value, Dialog
        // keeps its default, so back press or an outside tap can close it without running
        // onPosClick.
        if (isCancelable == 1) {
            dialog?.setCancelable(false)
        }

        val txtAllow = dialog.findViewById(R.id.txtAllow) as AppCompatTextView?

        txtAllow?.setOnClickListener {
            dialog?.dismiss()
            onPosClick()
        }
        dialog.show()
    }


    /**
     * Job banner popup. It shows the banner image and a button labelled from data.popupButton.
     * Both the button and the cross clear Constants.IS_JOB_POPUP_VISSIBLE, return data to their
     * callback, and log an analytics click carrying the job id as a string.
     */
    fun showAlertDialogJobPopUp(
        activity: Activity?,
        data: JobBannerData?,
        onPosClick : (JobBannerData?)-> Unit,
        onNagClick : (JobBannerData?)-> Unit
    ) {
        // The flag blocks re-entry. A second banner requested while one is up is dropped, not
        // queued.
        if (Constants.IS_JOB_POPUP_VISSIBLE) {
            return
        }
        var dialog: Dialog?
        if (activity != null) {
            dialog = Dialog(activity)
        } else {
            dialog = null
        }
        dialog?.setContentView(R.layout.dialog_job_popup)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(false)

        var imgPopupImage = dialog?.findViewById(R.id.imgPopupImage) as AppCompatImageView?
        val imgCross = dialog?.findViewById(R.id.imgCross) as AppCompatImageView?
        val txtPos = dialog?.findViewById(R.id.txtApply) as AppCompatTextView?

        txtPos?.text = data?.popupButton?:"Cancel"
        // The image is set only when both the activity and the image view exist. With a null
        // popupImageUrl, the call still happens, and its outcome is up to
        // Utilities.setImageByGlide.
        if (activity != null && imgPopupImage != null) {
            Utilities.setImageByGlide(activity, data?.popupImageUrl, imgPopupImage)
        }

        // Order matters here: the flag is cleared and the dialog dismissed before onPosClick runs,
        // so the callback sees a closed popup.
        txtPos?.setOnClickListener {
            Constants.IS_JOB_POPUP_VISSIBLE = false
            dialog?.dismiss()
            onPosClick(data)

            GardaViaFirebaseAnalytics.clickOnJobPopup(jobId = data?.jobId?.toString())
        }
        imgCross?.setOnClickListener {
            Constants.IS_JOB_POPUP_VISSIBLE = false
            dialog?.dismiss()
            onNagClick(data)

            GardaViaFirebaseAnalytics.clickOnCancelJobPopup(jobId = data?.jobId?.toString())
        }
        // The flag is raised before show(). If activity was null, no dialog exists, yet the flag
        // still becomes true.
        Constants.IS_JOB_POPUP_VISSIBLE = true
        dialog?.show()
    }

    /**
     * Permission rationale dialog. txtAllow and txtReject each dismiss and then run onAllowClick
     * or onDenyClick. The title and message views are looked up but keep the layout's own texts.
     */
    fun showAlertDialogPermission(
        activity: Activity?,
        onAllowClick : ()-> Unit,
        onDenyClick : ()-> Unit
    ) {
        var dialog: Dialog?
        if (activity != null) {
            dialog = Dialog(activity)
        } else {
            return
        }
        dialog.setContentView(R.layout.dialog_permission)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)

        val txtTitle = dialog.findViewById(R.id.txtTitle) as AppCompatTextView?
        val txtMsg = dialog.findViewById(R.id.txtMsg) as AppCompatTextView?
        val txtAllow = dialog.findViewById(R.id.txtAllow) as AppCompatTextView?
        val txtReject = dialog.findViewById(R.id.txtReject) as AppCompatTextView?

        txtAllow?.setOnClickListener {
            dialog?.dismiss()
            onAllowClick()
        }
        txtReject?.setOnClickListener {
            dialog?.dismiss()
            onDenyClick()
        }
        dialog?.show()
    }

    /**
     * Signature capture dialog. The user draws on a SignaturePad, and Save hands the bitmap back
     * together with the partId and userId passed in unchanged. The refresh icon clears the pad,
     * and the cross closes the dialog without any callback.
     */
    fun showAlertDialogAddSignature(
        activity: Activity?,
        partId: Int?,
        userId: Int?,
        onSaveClick : (Bitmap?, Int?, Int?)-> Unit
    ) {
        var dialog: Dialog?
        if (activity != null) {
            dialog = Dialog(activity)
        } else {
            return
        }
        dialog.setContentView(R.layout.dialog_add_signature)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)

        val txtSave = dialog.findViewById(R.id.txtSave) as AppCompatTextView?
        val imgCross = dialog.findViewById(R.id.imgCross) as AppCompatImageView?
        val imgRefresh = dialog.findViewById(R.id.imgRefresh) as AppCompatImageView?
        val signaturePad = dialog.findViewById(R.id.signaturePad) as SignaturePad?;

        // DialogsSignatureListener receives the save button, so the button's state can follow
        // the pad's signed or cleared state.
        signaturePad?.setOnSignedListener(DialogsSignatureListener(txtSave))

        txtSave?.setOnClickListener {
            // An empty pad makes Save do nothing: no dismiss, no callback. A missing pad view also
            // makes Save do nothing.
            if (signaturePad != null && !signaturePad.isEmpty()) {
                dialog?.dismiss()
                onSaveClick(signaturePad.signatureBitmap, partId, userId)
            }
        }
        imgCross?.setOnClickListener {
            dialog?.dismiss()
        }
        // Clearing leaves the dialog open so the user can sign again.
        imgRefresh?.setOnClickListener {
            signaturePad?.clear()
        }

        dialog?.show()
    }

    /**
     * Rating prompt. Rate Now and No Thanks each dismiss and call their own lambda; there is no
     * cross.
     */
    fun showAlertDialogForRate(
        activity: Activity?,
        onRateNow: () -> Unit,
        onDenyRating: () -> Unit
    ) {
        var dialog: Dialog?
        if (activity != null) {
            dialog = Dialog(activity)
        } else {
            return
        }
        dialog.setContentView(R.layout.dialog_rating)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)

        val txtRateNow = dialog.findViewById(R.id.txtRateNow) as AppCompatTextView?
        val txtNoThanks = dialog.findViewById(R.id.txtNoThanks) as AppCompatTextView?

        txtRateNow?.setOnClickListener {
            dialog?.dismiss()
            onRateNow()
        }
        txtNoThanks?.setOnClickListener {
            dialog?.dismiss()
            onDenyRating()
        }
        dialog?.show()
    }

    /**
     * Login prompt guarded by the shared Constants.IS_DIALOG flag. congratulationDialog,
     * aadhaarConsentDialog and showGeneralDialog use the same flag, so only one of these four can
     * be showing at a time.
     */
    fun showAlertDialogForLogin(activity: Activity?, onLoginClick: () -> Unit) {
        if (!Constants.IS_DIALOG) {
            var dialog: Dialog?
            if (activity != null) {
                dialog = Dialog(activity)
            } else {
                dialog = null
            }
            dialog?.setContentView(R.layout.dialog_login)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.setCancelable(false)

            // Clears the flag if the dialog is ever cancelled rather than closed through a button,
            // so the shared flag does not stay stuck.
            dialog?.setOnCancelListener {
                    Constants.IS_DIALOG = false
            }

            val txtLogin = dialog?.findViewById(R.id.txtLogin) as AppCompatTextView?
            val imgCross = dialog?.findViewById(R.id.imgCross) as AppCompatImageView?

            txtLogin?.setOnClickListener {
                Constants.IS_DIALOG = false
                dialog?.dismiss()
                onLoginClick()
            }
            imgCross?.setOnClickListener {
                Constants.IS_DIALOG = false
                    dialog?.dismiss()
            }
            // Set just before show(). Both buttons clear it, and only txtLogin runs onLoginClick.
            Constants.IS_DIALOG = true
            dialog?.show()
        }
    }

    /**
     * Bank details prompt kept in dialogBank. The message and button label come from the caller,
     * and isForce decides whether the user can close it without acting. It also maintains three
     * Constants flags that other dialogs read.
     */
    fun showAlertDialogForBankUpdate(
        activity: Activity?,
        msg: String?,
        isForce: Int?,
        btnName: String?,
        onUpdateBankClick : ()-> Unit,
        onCrossBankClick : ()-> Unit
    ) {

        // The dialog is rebuilt on every call and replaces any earlier dialogBank.
        dialogBank = if (activity != null) {
            Dialog(activity)
        } else {
            null
        }
        dialogBank?.setContentView(R.layout.dialog_box_dl)
        dialogBank?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val txtMsg = dialogBank?.findViewById(R.id.txtMsg) as AppCompatTextView?
        val txtUpload = dialogBank?.findViewById(R.id.txtUpload) as AppCompatTextView?

        val imgCross = dialogBank?.findViewById(R.id.imgCross) as AppCompatImageView?

        if (isForce != 1) {
            // The cross starts hidden in the layout and is shown for every isForce other than 1.
            // For example, isForce = 0 or null gives a closable dialog, and isForce = 1 forces the
            // button path.
            imgCross?.visibility = View.VISIBLE
        }
        // The comparison ignores case, so "Update" or "update" also match. A matching label
        // removes all four compound drawables from the button, leaving text only.
        if (btnName?.equals("UPDATE", true) == true) {
            if (txtUpload != null) {
                txtUpload.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }

        txtUpload?.text = btnName

        txtMsg?.text = msg

        dialogBank?.setCancelable(false)

        // Both buttons reset dialogVisible and IS_MARK_STATUS_DIALOG_SHOWN, run their callback,
        // and then dismiss. Resetting IS_MARK_STATUS_DIALOG_SHOWN here allows showAlertDialogShift
        // to appear again later.
        txtUpload?.setOnClickListener {
            Constants.dialogVisible = false
            Constants.IS_MARK_STATUS_DIALOG_SHOWN = false
            onUpdateBankClick()
            dialogBank?.dismiss()
        }
        imgCross?.setOnClickListener {
            Constants.dialogVisible = false
            Constants.IS_MARK_STATUS_DIALOG_SHOWN = false
            onCrossBankClick()
            dialogBank?.dismiss()
        }
        // bankDialogNeedToShow is cleared as the dialog is shown. IS_MARK_STATUS_DIALOG_SHOWN
        // becomes true, and showAlertDialogShift checks that flag, so while this dialog is up,
        // showAlertDialogShift stays hidden.
        Constants.bankDialogNeedToShow = false
        Constants.dialogVisible = true
        Constants.IS_MARK_STATUS_DIALOG_SHOWN = true
        dialogBank?.show()
    }

    /**
     * GST details form kept in dialogGST. It has two yes/no choices: a yearly income question and
     * a GST registration question, with a GST number field shown when the second is yes. Submit
     * validates and returns (isIncome, isGST, gstStr).
     */
    fun showAlertDialogForGSTUpdate(
        activity: Activity?,
        onUpdateClick: (Int?, Int?, String?) -> Unit,
        onCrossClick: () -> Unit
    ) {

        // The whole form is skipped while IS_GST_POPUP_VISIBLE is true.
        if (!Constants.IS_GST_POPUP_VISIBLE) {
            dialogGST = if (activity != null) {
                Dialog(activity)
            } else {
                null
            }
            dialogGST?.setContentView(R.layout.dialog_gst)
            dialogGST?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            var txtSubmit = dialogGST?.findViewById(R.id.txtSubmit) as AppCompatTextView?
            val txtIncomeYes = dialogGST?.findViewById(R.id.txtIncomeYes) as AppCompatTextView?
            val txtIncomeNo = dialogGST?.findViewById(R.id.txtIncomeNo) as AppCompatTextView?
            val txtIsIncome = dialogGST?.findViewById(R.id.txtIsIncome) as AppCompatTextView?

            val txtGstYes = dialogGST?.findViewById(R.id.txtGstYes) as AppCompatTextView?
            val txtGstNo = dialogGST?.findViewById(R.id.txtGstNo) as AppCompatTextView?

            val imgCross = dialogGST?.findViewById(R.id.imgCross) as AppCompatImageView?

            val edtGSTNum = dialogGST?.findViewById(R.id.edtGSTNum) as AppCompatEditText?
            var isGST: Int? = 0
            var isIncome: Int? = 0
            // When the stored "yearly_income" is 1, the income question switches to the
            // above-10-lakh string, and a Yes answer is then coded as 1 instead of 2.
            val isYearlyIncome = Preferences.prefs?.getInt("yearly_income", 0);
            if (isYearlyIncome == 1) {
                txtIsIncome?.text =
                    activity?.resources?.getString(R.string.is_your_yearly_income_above_10_lakh)
            }

            dialogGST?.setCancelable(false)

            // The validation order is: GST yes with an empty number, then GST yes with an invalid
            // number, otherwise success. Only success calls onUpdateClick and dismisses. On either
            // error a toast is shown and the dialog stays open.
            txtSubmit?.setOnClickListener {
                Constants.IS_GST_POPUP_VISIBLE = false
                var errStr = ""
                val gstNum: String? = edtGSTNum?.text?.toString()?.trim()
                // A blank or null number is passed on as null rather than "". For example, "  "
                // trims to "", which becomes gstStr = null.
                val gstStr = if (gstNum.isNullOrEmpty()) null else gstNum
                // This branch needs a non-null empty string. If the edit text view is missing,
                // gstNum is null, and the case falls through to the isValidGSTNo(null) check
                // below.
                if (isGST == 1 && gstNum != null && gstNum.isEmpty()) {
                    errStr = activity?.getString(R.string.enter_gst_number) ?: ""
                    Utilities.showToast(activity, errStr)
                } else if (isGST == 1 && !Utilities.isValidGSTNo(gstStr)) {
                    errStr = activity?.getString(R.string.valid_gst_number) ?: ""
                    Utilities.showToast(activity, errStr)
                } else {
                    onUpdateClick(isIncome, isGST, gstStr)
                    dialogGST?.dismiss()
                }
            }

            txtIncomeYes?.setOnClickListener {
                // isIncome codes: 0 means No, 1 means Yes while yearly_income is 1, and 2 means
                // Yes otherwise. Both choices start at 0 until the user taps one.
                isIncome = if (isYearlyIncome == 1) {
                    1
                } else {
                    2
                }
                Utilities.setYesNoActive(activity, txtIncomeYes, txtIncomeNo, true)
            }
            txtIncomeNo?.setOnClickListener {
                isIncome = 0
                Utilities.setYesNoActive(activity, txtIncomeYes, txtIncomeNo, false)
            }

            // Choosing GST Yes reveals the number field. Choosing No hides it and empties it, so a
            // number typed earlier is not submitted.
            txtGstYes?.setOnClickListener {
                edtGSTNum?.visibility = (View.VISIBLE)
                isGST = 1
                Utilities.setYesNoActive(activity, txtGstYes, txtGstNo, true)
            }
            txtGstNo?.setOnClickListener {
                edtGSTNum?.visibility = (View.GONE)
                edtGSTNum?.setText("")
                isGST = 0
                Utilities.setYesNoActive(activity, txtGstYes, txtGstNo, false)
            }
            // The cross clears the flag and runs onCrossClick without submitting any values.
            imgCross?.setOnClickListener {
                Constants.IS_GST_POPUP_VISIBLE = false
                onCrossClick()
                dialogGST?.dismiss()
            }

            // Set just before show(). Submit and the cross are the only handlers that clear it.
            Constants.IS_GST_POPUP_VISIBLE = true
            dialogGST?.show()
        }
    }

    /**
     * Post-application success dialog kept in dialogCono. It plays a success GIF and, unless the
     * details are already filled, offers an Add Details button. Both the cross and Add Details run
     * their callback before dismissing.
     */
    fun applySuccessDailog(
        activity: Activity?,
        onAddDetailsClick : ()-> Unit,
        onCrossClick : ()-> Unit,
        isDetailsFilled: Boolean? = false
    ) {

        // if dialog is already displayed then don't show again.
        if (dialogCono?.isShowing == true) {
            return
        }

        // congoFeedbackDialog also assigns dialogCono, so the isShowing guard above also returns
        // early while a feedback dialog is up.
        dialogCono = if (activity != null) {
            Dialog(activity)
        } else {
            null
        }
        dialogCono?.setContentView(R.layout.dialog_apply_job)
        dialogCono?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val imgLogo = dialogCono?.findViewById(R.id.imgLogo) as AppCompatImageView?
        val imgDetailIcon = dialogCono?.findViewById(R.id.imgDetailIcon) as AppCompatImageView?

        val imgCross = dialogCono?.findViewById(R.id.imgCross) as AppCompatImageView?
        val txtDetailsMsg =
            dialogCono?.findViewById(R.id.txtDetailsMsg) as AppCompatTextView?
        val txtAddDetails = dialogCono?.findViewById(R.id.txtAddDetails) as AppCompatTextView?

        if (activity != null && imgLogo != null) {
            // The GIF is loaded with disk caching turned off, so Glide decodes it from the
            // drawable resource each time.
            Glide.with(activity)
                .asGif()
                .load(R.drawable.ic_apply_success)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imgLogo)
        }

        // When the details are filled, the prompt text, its icon and the Add Details button are
        // hidden, which leaves only the cross to close the dialog.
        if (isDetailsFilled == true) {
            txtDetailsMsg?.visibility = View.GONE
            txtAddDetails?.visibility = View.GONE
            imgDetailIcon?.visibility = View.GONE
        }

        dialogCono?.setCancelable(false)
        // IS_FROM_APPLY_JOB is cleared as soon as the dialog is built, before the user interacts
        // with it.
        Constants.IS_FROM_APPLY_JOB = false

        imgCross?.setOnClickListener {
            onCrossClick()
            dialogCono?.dismiss()
        }
        txtAddDetails?.setOnClickListener {
            onAddDetailsClick()
            dialogCono?.dismiss()
        }

        dialogCono?.show()
    }

    /**
     * Congratulations dialog guarded by the shared IS_DIALOG flag. The positive button returns
     * assignId to the caller, and the cross only closes.
     */
    fun congratulationDialog(
        activity: Activity?,
        onPosBtnClick : (Int?)-> Unit,
        assignId: Int?,
        onCrossClick : ()-> Unit
    ) {
        if (!Constants.IS_DIALOG) {
            var dialog: Dialog?
            if (activity != null) {
                dialog = Dialog(activity)
            } else {
                dialog = null
            }
            dialog?.setContentView(R.layout.dialog_congratulations)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val imgLogo = dialog?.findViewById(R.id.imgLogo) as LottieAnimationView?
            val imgCross = dialog?.findViewById(R.id.imgCross) as AppCompatImageView?
            val txtMsg = dialog?.findViewById(R.id.txtMsg) as AppCompatTextView?
            val txtPos = dialog?.findViewById(R.id.txtPosBtn) as AppCompatTextView?

            imgLogo?.playAnimation()
            // The Lottie animation is started and then set to loop forever for as long as the
            // dialog is up.
            imgLogo?.setRepeatCount(LottieDrawable.INFINITE)

            dialog?.setCancelable(false)

            imgCross?.setOnClickListener {
                    Constants.IS_DIALOG = false
                    dialog?.dismiss()
            }
            txtPos?.setOnClickListener {
                Constants.IS_DIALOG = false
                onPosBtnClick(assignId)
                dialog?.dismiss()
            }
            // Raised just before show(). Each of the two buttons clears it before dismissing.
            Constants.IS_DIALOG = true
            dialog?.show()
        }
    }

    /**
     * Consent dialog that shows the given Aadhaar name and number. The positive button returns
     * (ocrId, aadhaarName, aadhaarNum) in that order, which differs from the parameter order.
     */
    fun aadhaarConsentDialog(
        activity: Activity?,
        onPosBtnClick : (String?, String?, String?)-> Unit,
        aadhaarName: String?,
        aadhaarNum: String?,
        ocrId : String?, onCrossClick : ()-> Unit
    ) {
        if (!Constants.IS_DIALOG) {
            var dialog: Dialog?
            if (activity != null) {
                dialog = Dialog(activity)
            } else {
                dialog = null
            }
            dialog?.setContentView(R.layout.dialog_aadhaar_consent)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val imgCross = dialog?.findViewById(R.id.imgCross) as AppCompatImageView?
            val txtName = dialog?.findViewById(R.id.txtAadhaarName) as AppCompatTextView?
            val txtNum = dialog?.findViewById(R.id.txtAadhaarNum) as AppCompatTextView?
            val txtMsg = dialog?.findViewById(R.id.txtMsg) as AppCompatTextView?
            val txtPos = dialog?.findViewById(R.id.txtPosBtn) as AppCompatTextView?

            txtName?.setText(aadhaarName)
            txtNum?.setText(aadhaarNum)
            dialog?.setCancelable(false)

            imgCross?.setOnClickListener {
                    Constants.IS_DIALOG = false
                    dialog?.dismiss()
            }
            txtPos?.setOnClickListener {
                Constants.IS_DIALOG = false
                // The callback runs before dismiss, which is the reverse of the order used in
                // showAlertDialog.
                onPosBtnClick(ocrId, aadhaarName, aadhaarNum)
                dialog?.dismiss()
            }
            Constants.IS_DIALOG = true
            dialog?.show()
        }
    }

    /**
     * Feedback thank-you dialog. It reuses the dialogCono field and therefore replaces any success
     * dialog reference held there. Its only button is the cross, which runs onCrossBankClick and
     * then dismisses.
     */
    fun congoFeedbackDialog(
        activity: Activity?,
        onCrossBankClick : ()-> Unit,
        flag: Int?
    ) {

        dialogCono = if (activity != null) {
            Dialog(activity)
        } else {
            null
        }
        dialogCono?.setContentView(R.layout.dialog_feedback_congratulation)
        dialogCono?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val imgCross = dialogCono?.findViewById(R.id.imgCross) as AppCompatImageView?
        val txtTitle = dialogCono?.findViewById(R.id.txtTitle) as AppCompatTextView?
        if (flag == 1998) {
            // The title is replaced only when flag equals 1998. Every other value keeps the
            // layout's text.
            txtTitle?.text = "Thank you, hamari team jaldi hi aapko call karke help karegi."
        }
        dialogCono?.setCancelable(false)

        imgCross?.setOnClickListener {
            onCrossBankClick()
            dialogCono?.dismiss()
        }
        dialogCono?.show()
    }

    /**
     * Dismisses the congo gold dialog from outside and drops the reference, so the dialog and its
     * Activity are no longer held by this object.
     */
    fun dismissCongoDialog() {
        dialogCongoGold?.dismiss()
        dialogCongoGold = null
    }

    /**
     * Promotional popup guarded by IS_CONGO_DIALOG and kept in dialogCongoGold. A non-empty
     * popupImageUrl selects the full-image banner layout. Otherwise the gold layout is used, with
     * a logo, HTML text and an optional GIF. Either way, the button returns (configKey, s,
     * clickAction, jobType, popupId).
     */
    fun congoGoldDialog(
        activity: Activity?,
        text: String?,
        btn: String?,
        url: String?,
        clickAction: String?,
        configKey: String?,
        s: String?,
        popupImageUrl: String?,
        popupId: Int?,
        tempId: Int?,
        jobType: Int?,
        isGifyVisible: Boolean? = false,
        onPosBtnClick : (String?, String?, String?, Int?, Int?)-> Unit
    ) {
        if (!Constants.IS_CONGO_DIALOG) {
            var dialog: Dialog?
            dialogCongoGold = if (activity != null) {
                Dialog(activity)
            } else {
                null
            }
            // The local variable and the field point to the same Dialog. The handlers dismiss
            // through the field, so a later call that replaces the field would make older handlers
            // dismiss the newer dialog.
            dialog = dialogCongoGold
            dialog?.setCancelable(false)
            // For example, popupImageUrl "" or null takes the gold branch, and any non-empty URL
            // takes the banner branch.
            if (!popupImageUrl.isNullOrEmpty()) {

                dialog?.setContentView(R.layout.dialog_job_popup)
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.setCancelable(false)

                val imgPopupImage =
                    dialog?.findViewById(R.id.imgPopupImage) as AppCompatImageView?
                val imgCross = dialog?.findViewById(R.id.imgCross) as AppCompatImageView?
                val txtPos = dialog?.findViewById(R.id.txtApply) as AppCompatTextView?

                txtPos?.text = btn
                if (activity != null && imgPopupImage != null) {
                    Utilities.setImageByGlide(activity, popupImageUrl, imgPopupImage)
                }

                // Button handler for the banner branch: it clears the flag, reports the click
                // through onPosBtnClick, then dismisses.
                txtPos?.setOnClickListener {
                    Constants.IS_CONGO_DIALOG = false
                    onPosBtnClick(
                        configKey, s, clickAction, jobType, popupId
                    )
                    dialogCongoGold?.dismiss()
                }
                // The banner cross clears IS_CONGO_DIALOG, and so does the gold layout's cross.
                imgCross?.setOnClickListener {
                    Constants.IS_CONGO_DIALOG = false
                    dialogCongoGold?.dismiss()
                }
            } else {
                // Gold branch. Only this branch logs the in-app popup analytics event, using the
                // stored user "id" (0 if absent), popupId and tempId as strings.
                dialog?.setContentView(R.layout.dialog_congratulation_gold)
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                var imgLogo = dialog?.findViewById(R.id.imgLogo) as AppCompatImageView?
                val imgCross = dialog?.findViewById(R.id.imgCross) as AppCompatImageView?
                val imgGify = dialog?.findViewById(R.id.imgGify) as AppCompatImageView?
                val txtPos = dialog?.findViewById(R.id.txtPosBtn) as AppCompatTextView?
                val txtTag = dialog?.findViewById(R.id.txtTag) as AppCompatTextView?

                GardaViaFirebaseAnalytics.inAppPopups(
                    Preferences.prefs?.getInt("id", 0)?.toString(),
                    popupId?.toString(),
                    tempId?.toString()
                )

                // In the gold branch the cross only closes the dialog and clears the flag;
                // onPosBtnClick is not called.
                imgCross?.setOnClickListener {
                    Constants.IS_CONGO_DIALOG = false
                    dialogCongoGold?.dismiss()
                }

                txtPos?.text = btn
                txtTag?.text = (HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
                // The GIF view is shown only when isGifyVisible is true, and the animation is
                // loaded into it only when both the activity and the view exist.
                if (isGifyVisible == true) {
                    imgGify?.visibility = View.VISIBLE
                    if (activity != null && imgGify != null) {
                        Glide.with(activity).load(R.drawable.gif_dialog_congo).into(imgGify)
                    }
                }

                // The logo comes from url. Unlike the banner branch, this call is made even when
                // activity or imgLogo is null.
                Utilities.setImageByGlide(activity, url, imgLogo)

                txtPos?.setOnClickListener {
                    Constants.IS_CONGO_DIALOG = false
                    onPosBtnClick(
                        configKey, s, clickAction, jobType, popupId
                    )
                    dialogCongoGold?.dismiss()
                }
            }
            // The flag is raised for both branches right before show(). If activity was null, the
            // flag still becomes true.
            Constants.IS_CONGO_DIALOG = true
            dialogCongoGold?.show()
        }

    }

    /**
     * Small reward popup guarded by IS_REWARD_POPUP_VISIBLE and kept in dialogRewards.
     * congoPopupDialog shares both the flag and the field, so only one of the two can be up at a
     * time. It shows one or two images and returns (configKey, s, clickAction, null, popupId) from
     * its button.
     */
    fun smallPopupDialog(
        activity: Activity?,
        btn: String?,
        imgUrlFirst: String?,
        imgUrlSecond: String?,
        clickAction: String?,
        configKey: String?,
        s: String?,
        popupId: Int?,
        tempId: Int?,
        onPosBtnClick : (String?, String?, String?, Int?, Int?)-> Unit
    ) {
        if (!Constants.IS_REWARD_POPUP_VISIBLE) {
            var dialog: Dialog?
            dialogRewards = if (activity != null) {
                Dialog(activity)
            } else {
                null
            }
            // The dialog is made non-cancelable before setContentView. Both handlers reach it
            // through dialogRewards.
            dialog = dialogRewards
            dialog?.setCancelable(false)
            dialog?.setContentView(R.layout.dialog_small_popup)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            var imgCross = dialog?.findViewById(R.id.imgCross) as AppCompatImageView?
            val imgIcon = dialog?.findViewById(R.id.imgIcon) as AppCompatImageView?
            val imgText = dialog?.findViewById(R.id.imgText) as AppCompatImageView?
            val txtPos = dialog?.findViewById(R.id.txtApply) as AppCompatTextView?

            GardaViaFirebaseAnalytics.inAppPopups(
                Preferences.prefs?.getInt("id", 0)?.toString(),
                popupId?.toString(),
                tempId?.toString()
            )


            txtPos?.setText(btn)

            // With a second URL, both images are loaded. Without one, the text image view is
            // hidden and only the icon is loaded.
            if (!imgUrlSecond.isNullOrEmpty()) {
                Utilities.setImageByGlide(activity, imgUrlFirst, imgIcon)
                Utilities.setImageByGlide(activity, imgUrlSecond, imgText)
            } else {
                Utilities.setImageByGlide(activity, imgUrlFirst, imgIcon)
                imgText?.visibility = View.GONE
            }

            // jobType is always passed as null from this popup, unlike congoGoldDialog.
            txtPos?.setOnClickListener {
                Constants.IS_REWARD_POPUP_VISIBLE = false
                onPosBtnClick(
                    configKey, s, clickAction, null, popupId
                )
                // cancel() also dismisses the dialog, and it would first fire a cancel listener if
                // one were set. None is set here.
                dialogRewards?.cancel()
            }

            imgCross?.setOnClickListener {
                Constants.IS_REWARD_POPUP_VISIBLE = false
                dialogRewards?.cancel()
            }
            Constants.IS_REWARD_POPUP_VISIBLE = true
            dialogRewards?.show()
        }
    }

    /**
     * Same flow as smallPopupDialog, but inflates dialog_congo_popup. It shares dialogRewards and
     * IS_REWARD_POPUP_VISIBLE with that function.
     */
    fun congoPopupDialog(
        activity: Activity?,
        btn: String?,
        imgUrlFirst: String?,
        imgUrlSecond: String?,
        clickAction: String?,
        configKey: String?,
        s: String?,
        popupId: Int?,
        tempId: Int?,
        onPosBtnClick : (String?, String?, String?, Int?, Int?)-> Unit
    ) {
        // The shared reward flag blocks this popup while a small popup is showing, and the reverse
        // is also true.
        if (!Constants.IS_REWARD_POPUP_VISIBLE) {
            var dialog: Dialog?
            dialogRewards = if (activity != null) {
                Dialog(activity)
            } else {
                null
            }
            dialog = dialogRewards
            dialog?.setCancelable(false)
            dialog?.setContentView(R.layout.dialog_congo_popup)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            var imgCross = dialog?.findViewById(R.id.imgCross) as AppCompatImageView?
            val imgIcon = dialog?.findViewById(R.id.imgIcon) as AppCompatImageView?
            val imgText = dialog?.findViewById(R.id.imgText) as AppCompatImageView?
            val txtPos = dialog?.findViewById(R.id.txtApply) as AppCompatTextView?

            GardaViaFirebaseAnalytics.inAppPopups(
                Preferences.prefs?.getInt("id", 0)?.toString(),
                popupId?.toString(),
                tempId?.toString()
            )

            txtPos?.setText(btn)

            if (!imgUrlSecond.isNullOrEmpty()) {

                Utilities.setImageByGlide(activity, imgUrlFirst, imgIcon)
                Utilities.setImageByGlide(activity, imgUrlSecond, imgText)
            } else {
                Utilities.setImageByGlide(activity, imgUrlFirst, imgIcon)
                imgText?.visibility = View.GONE
            }

            txtPos?.setOnClickListener {
                Constants.IS_REWARD_POPUP_VISIBLE = false
                onPosBtnClick(
                    configKey, s, clickAction, null, popupId
                )
                dialogRewards?.cancel()
            }

            imgCross?.setOnClickListener {
                Constants.IS_REWARD_POPUP_VISIBLE = false
                dialogRewards?.cancel()
            }
            Constants.IS_REWARD_POPUP_VISIBLE = true
            dialogRewards?.show()
        }
    }

    /**
     * Video popup kept in dialogVideoPlayer. It streams url in a VideoView, with a spinner until
     * playback is prepared and a play/pause icon that follows the touch and click state. The OK
     * button appears after the video completes or fails, and returns (clickAction, popupId).
     */
    fun videoPlayerDialog(
        activity: Activity?,
        url: String?,
        clickAction: String?,
        popupId: Int?,
        onPosBtnClick : (String?, Int?)-> Unit
    ) {
        // A new dialog on every call; there is no visibility flag, so repeated calls can stack
        // dialogs.
        dialogVideoPlayer = if (activity != null) {
            Dialog(activity)
        } else {
            null
        }
        dialogVideoPlayer?.setContentView(R.layout.dialog_video_player)
        dialogVideoPlayer?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val imgCross = dialogVideoPlayer?.findViewById(R.id.imgCross) as AppCompatImageView?
        val imgPlayPause =
            dialogVideoPlayer?.findViewById(R.id.imgPlayPause) as AppCompatImageView?
        val txtOkBtn = dialogVideoPlayer?.findViewById(R.id.txtOkBtn) as AppCompatTextView?
        val videoPlayer = dialogVideoPlayer?.findViewById(R.id.videoPlayer) as VideoView?

        val progressBar =
            dialogVideoPlayer?.findViewById(R.id.progressBar) as ProgressBar?

        dialogVideoPlayer?.setCancelable(false)
        val uri = Uri.parse(url)
        Log.e("uri", "" + uri.toString())
        videoPlayer?.setVideoURI(uri)
        // start() is called before the video is prepared. The VideoView begins playback once it is
        // ready, and the progress bar covers the gap.
        videoPlayer?.start()
        progressBar?.visibility = View.VISIBLE
        videoPlayer?.setOnPreparedListener { mp -> progressBar?.visibility = View.GONE }
        // Returning true marks the error as handled. Under MediaPlayer's contract, the completion
        // listener is then not called, so this handler alone shows the OK button and the play
        // icon.
        videoPlayer?.setOnErrorListener(MediaPlayer.OnErrorListener { mp, what, extra ->
            txtOkBtn?.visibility = View.VISIBLE
            videoPlayer.stopPlayback()
            imgPlayPause?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
            true
        })
        // When playback ends, OK appears and the icon switches to play, so a tap restarts the
        // video.
        videoPlayer?.setOnCompletionListener { mp ->
            txtOkBtn?.visibility = View.VISIBLE
            imgPlayPause?.setImageDrawable(
                activity?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_play_blue
                    )
                }
            )
            imgPlayPause?.visibility = View.VISIBLE
        }

        // Touch handling is delegated to DialogsVideoPlayerTouchListener, which receives the icon
        // and the player.
        videoPlayer?.setOnTouchListener(
            DialogsVideoPlayerTouchListener(
                imgPlayPause,
                videoPlayer
            )
        )

        // OK logs analytics, reports the click, and then dismisses. The cross only dismisses and
        // logs its own event.
        txtOkBtn?.setOnClickListener {
            GardaViaFirebaseAnalytics.onVideoPopupOkClick()
            onPosBtnClick(clickAction, popupId)
            dialogVideoPlayer?.dismiss()
        }
        imgCross?.setOnClickListener {
            dialogVideoPlayer?.dismiss()
            GardaViaFirebaseAnalytics.onVideoPopupCrossClick()
        }
        // Toggles playback. Pausing shows the play icon. Resuming hides the icon, sets it to pause
        // for next time, hides OK, and calls start() again.
        imgPlayPause?.setOnClickListener {
            if (videoPlayer?.isPlaying == true) {
                videoPlayer!!.pause()
                imgPlayPause.setImageDrawable(
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_play_blue
                        )
                    }
                )
            } else {
                imgPlayPause.visibility = View.GONE
                imgPlayPause.setImageDrawable(
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_pause_blue
                        )
                    }
                )
                txtOkBtn?.visibility = View.GONE
                videoPlayer?.start()
            }
        }
        // The popup impression is logged before show(). It is logged even when activity was null
        // and no dialog exists.
        GardaViaFirebaseAnalytics.onVideoPopup()
        dialogVideoPlayer?.show()
    }

    /**
     * Fixed message dialog on the gold layout with the cross hidden, so Okay is the only way out.
     */
    fun advancePaymentInitiatedDialog(
        activity: Activity?,
        onPosBtnClick : ()-> Unit
    ) {
            var dialog: Dialog?
            dialog = if (activity != null) {
                Dialog(activity)
            } else {
                null
            }
            dialog?.setContentView(R.layout.dialog_congratulation_gold)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            var imgLogo = dialog?.findViewById(R.id.imgLogo) as AppCompatImageView?
            val imgCross = dialog?.findViewById(R.id.imgCross) as AppCompatImageView?
            val txtPos = dialog?.findViewById(R.id.txtPosBtn) as AppCompatTextView?
            val txtTag = dialog?.findViewById(R.id.txtTag) as AppCompatTextView?

            imgCross?.visibility = View.GONE
            // The button and message texts are set here, overriding the layout's own.
            txtPos?.text = "Okay"
            txtTag?.text = "Your advance payment has been initiated."
            // Requires a non-null activity, which is dereferenced with !! to load the drawable.
            Utilities.setImageByGlide(
                activity!!,
                ContextCompat.getDrawable(activity, R.drawable.ic_tutorial_earn), imgLogo
            )

            dialog?.setCancelable(false)

            txtPos?.setOnClickListener {
                dialog?.dismiss()
                onPosBtnClick()
            }
                dialog?.show()
    }

    /**
     * General message dialog guarded by the shared IS_DIALOG flag. isCrossPosBtn picks which
     * controls appear, and a positive timer closes the dialog automatically after that many
     * seconds.
     */
    fun showGeneralDialog(
        activity: Activity?,
        btnName: String?,
        msg: String?,
        isCrossPosBtn: Int?,
        timer: Long? = 0,
        onBtnClick : ()-> Unit
    ) {
        if (!Constants.IS_DIALOG) {
            var dialog: Dialog?
            dialog = if (activity != null) {
                Dialog(activity)
            } else {
                null
            }
            dialog?.setContentView(R.layout.dialog_error)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val crossBtn = dialog?.findViewById(R.id.imgCross) as AppCompatImageView?
            val txtRequest = dialog?.findViewById(R.id.txtRequest) as AppCompatTextView?
            val txtMsg = dialog?.findViewById(R.id.txtMsg) as AppCompatTextView?
            when (isCrossPosBtn) {
                // The value acts like two bits: bit 0 shows the cross and bit 1 shows the request
                // button. 0 hides both, 1 shows the cross only, 2 shows the button only, and 3
                // shows both. Any other value leaves the layout's defaults.
                0 -> {
                    crossBtn?.visibility = View.GONE
                    txtRequest?.visibility = View.GONE
                }
                1 -> {
                    crossBtn?.visibility = View.VISIBLE
                    txtRequest?.visibility = View.GONE
                }
                2 -> {
                    crossBtn?.visibility = View.GONE
                    txtRequest?.visibility = View.VISIBLE
                }
                3 -> {
                    crossBtn?.visibility = View.VISIBLE
                    txtRequest?.visibility = View.VISIBLE
                }
            }
            txtRequest?.text = btnName
            txtMsg?.text = msg
            dialog?.setCancelable(false)

            // For example, timer = 5 posts a dismiss 5 × 1000 = 5000 ms later. A null, zero or
            // negative timer posts nothing.
            if ((timer ?: 0L) > 0) {
                val handler = Handler()
                // The delayed task clears IS_DIALOG and dismisses, even if a button has already
                // closed this dialog. At that point the flag may belong to a later dialog that
                // shares it.
                handler.postDelayed(
                    {
                        Constants.IS_DIALOG = false
                        dialog?.dismiss()
                    },
                    ((timer ?: 0L) * 1000)
                )
            }
            txtRequest?.setOnClickListener {
                Constants.IS_DIALOG = false
                dialog?.dismiss()

                onBtnClick()
            }

            crossBtn?.setOnClickListener {
                    Constants.IS_DIALOG = false
                    dialog?.dismiss()
            }
            // Set just before show(). The button, the cross and the timer each clear it.
            Constants.IS_DIALOG = true
            dialog?.show()
        }
    }

    /**
     * Bottom-anchored payment notice kept in dialogPaymentBottomNoti. It is 90% of the screen
     * width, shows an icon and HTML text, and returns (configKey, configValue, clickAction,
     * jobType, popupId) from Check Now. The cross returns only popupId.
     */
    fun paymentBottomDialog(
        activity: Activity?,
        text: String?,
        btn: String?,
        url: String?,
        clickAction: String?,
        configKey: String?,
        configValue: String?,
        popupId: Int?,
        tempId: Int?,
        jobType: Int?,
        onPosBtnClick : (String?, String?, String?, Int?, Int?)-> Unit,
        onCrossBtnClick : (Int?)-> Unit
    ) {
        // IS_CONGO_DIALOG is read but never set here, so this dialog only yields to an open
        // congoGoldDialog and does not block other calls.
        if (!Constants.IS_CONGO_DIALOG) {
            var dialog: Dialog?
            dialogPaymentBottomNoti = if (activity != null) {
                Dialog(activity)
            } else {
                null
            }
            dialog = dialogPaymentBottomNoti
            dialog?.setContentView(R.layout.dialog_box_payment_notification)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setGravity(Gravity.BOTTOM)
            // For example, widthPixels 1080 gives (1080 × 0.9).toInt() = 972 px. With no activity,
            // the fallback of 1 gives 0.
            val width = ((activity?.resources?.displayMetrics?.widthPixels ?: 1) * 0.9).toInt()
            dialog?.window?.setLayout(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            val imgIcon = dialog?.findViewById(R.id.imgIcon) as AppCompatImageView?
            val imgCross = dialog?.findViewById(R.id.imgCross) as AppCompatImageView?
            val txtCheckNow = dialog?.findViewById(R.id.txtCheckNow) as AppCompatTextView?
            val txtMsg = dialog?.findViewById(R.id.txtMsg) as AppCompatTextView?

            dialog?.setCancelable(false)

            GardaViaFirebaseAnalytics.inAppPopups(
                Preferences.prefs?.getInt("id", 0)?.toString(),
                popupId?.toString(),
                tempId?.toString()
            )

            // The icon loads from url, and text is parsed as legacy-mode HTML, with null treated
            // as empty.
            Utilities.setImageByGlide(activity, url, imgIcon)
            txtMsg?.text = (HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
            txtCheckNow?.text = btn

            // Both handlers run their callback first and dismiss after.
            txtCheckNow?.setOnClickListener {
                onPosBtnClick(configKey, configValue, clickAction, jobType, popupId)
                dialogPaymentBottomNoti?.dismiss()
            }

            imgCross?.setOnClickListener {
                onCrossBtnClick(popupId)
                dialogPaymentBottomNoti?.dismiss()
            }
            dialogPaymentBottomNoti?.show()
        }
    }

    /**
     * Dialog kept in dialogShareContacts with a single View Referrals button, which runs the
     * callback and then dismisses.
     */
    fun shareContactDialog(
        activity: Activity?,
        onViewReferralClick : ()-> Unit
    ) {

        dialogShareContacts = if (activity != null) {
            Dialog(activity)
        } else {
            null
        }
        dialogShareContacts?.setContentView(R.layout.dialog_share_contacts)
        dialogShareContacts?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val txtViewRef =
            dialogShareContacts?.findViewById(R.id.txtViewReferrals) as AppCompatTextView?
        dialogShareContacts?.setCancelable(false)

        txtViewRef?.setOnClickListener {
            onViewReferralClick()
            dialogShareContacts?.dismiss()
        }
        dialogShareContacts?.show()
    }

    /**
     * Refer-and-earn dialog kept in dialogRefer so hideDialogRefer can close it. Title and message
     * come from the caller. The url and userId parameters are not read, and the logo view keeps
     * its layout image.
     */
    fun referEarnDialog(
        activity: Activity?,
        onEarnNowClick : ()-> Unit,
        title: String?,
        message: String?,
        url: String?,
        userId: Int?
    ) {

        dialogRefer = if (activity != null) {
            Dialog(activity)
        } else {
            null
        }
        dialogRefer?.setContentView(R.layout.dialog_refer_earn)
        dialogRefer?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val txtTitle = dialogRefer?.findViewById(R.id.txtTitle) as AppCompatTextView?
        val txtMsg = dialogRefer?.findViewById(R.id.txtMsg) as AppCompatTextView?
        val imgIcon = dialogRefer?.findViewById(R.id.imgLogo) as AppCompatImageView?
        val imgCross = dialogRefer?.findViewById(R.id.imgCross) as AppCompatImageView?
        val txtEarnNow = dialogRefer?.findViewById(R.id.txtEarnNow) as AppCompatTextView?

        txtTitle?.text = title
        txtMsg?.text = message
        dialogRefer?.setCancelable(false)

        imgCross?.setOnClickListener {
            dialogRefer?.dismiss()
        }
        // Earn Now runs the callback, logs the analytics event, and then dismisses. The cross only
        // dismisses.
        txtEarnNow?.setOnClickListener {
            onEarnNowClick()
            GardaViaFirebaseAnalytics.referEarnPagePopup()
            dialogRefer?.dismiss()
        }
        dialogRefer?.show()
    }

    /**
     * Closes the refer dialog if it is showing, and ignores any exception dismiss throws. The
     * field keeps its reference afterwards.
     */
    fun hideDialogRefer() {
        if (dialogRefer?.isShowing == true) {
            try {
                dialogRefer?.dismiss()
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Same pattern as hideDialogRefer, applied to the dialog field.
     */
    private fun hideDialog() {
        if (dialog?.isShowing == true) {
            try {
                dialog?.dismiss()
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Non-cancelable alert for an inactive or offboarded account. The OK button runs onOKClick.
     */
    fun inactiveUserDialog(
        activity: Activity?,
        isOffBoardedUser: Boolean? = false,
        onOKClick : ()-> Unit
    ) {
        val builder: AlertDialog.Builder? =
            if (activity != null) AlertDialog.Builder(activity) else null
        // isOffBoardedUser true picks the offboarded message. false or null picks the inactive
        // message.
        if (isOffBoardedUser == true) {
            builder?.setMessage(activity?.resources?.getString(R.string.offboarded_user_error))
        } else {
            builder?.setMessage(activity?.resources?.getString(R.string.inactive_user_error))
        }
        builder?.setIcon(android.R.drawable.ic_dialog_alert)
        builder?.setPositiveButton("OK") { _, _ ->
            onOKClick()
        }
        val alert: AlertDialog? = builder?.create()
        alert?.setCancelable(false)
        alert?.show()
    }

    /**
     * Mark-status dialog. It is built on every call, but shown only while
     * IS_MARK_STATUS_DIALOG_SHOWN is false. Its own buttons never clear the flag; the bank
     * dialog's buttons do.
     */
    fun showAlertDialogShift(
        activity: Activity?,
        onOkClick : ()-> Unit
    ) {

        var dialog: Dialog?
        if (activity != null) {
            dialog = Dialog(activity)
        } else {
            dialog = null
        }
        dialog?.setContentView(R.layout.dialog_mark_status)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(false)

        val txtOk = dialog?.findViewById(R.id.txtMarkStatus) as AppCompatTextView?
        val imgCross = dialog?.findViewById(R.id.imgCross) as AppCompatImageView?

        txtOk?.setOnClickListener {
            dialog?.dismiss()
            onOkClick()
        }
        imgCross?.setOnClickListener {
            dialog?.dismiss()
        }

        // The flag is checked only at show time, after the dialog has been fully built. When it is
        // already true, the built dialog is simply never shown.
        if (!Constants.IS_MARK_STATUS_DIALOG_SHOWN) {
            Constants.IS_MARK_STATUS_DIALOG_SHOWN = true
            dialog?.show()
        }
    }

    /**
     * Plain non-cancelable alert with a system alert icon and an OK button that only closes it.
     */
    fun errorDialog(activity: Activity?, msg: String?) {
        var builder: AlertDialog.Builder? = null
        if (activity != null) {
            builder = AlertDialog.Builder(activity)
        }

        builder?.setMessage(msg)
        builder?.setIcon(android.R.drawable.ic_dialog_alert);
        // The empty lambda is enough: AlertDialog dismisses itself when a button is pressed.
        builder?.setPositiveButton("OK") { dialog, which ->
        }

        val alert: AlertDialog? = builder?.create()
        alert?.setCancelable(false)
        alert?.show()
    }

    /**
     * Payment confirmation showing the amount and the charges. Confirm dismisses and runs
     * onPosClick, and Cancel only dismisses.
     */
    fun showAlertDialogPaymentConfirm(
        activity: Activity?,
        amt: String?,
        charges: String?,
        onPosClick : ()-> Unit
    ) {

        var dialog: Dialog?
        if (activity != null) {
            dialog = Dialog(activity)
        } else {
            return
        }
        dialog.setContentView(R.layout.dialog_box_payment_confirm)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)

        val txtAmt = dialog.findViewById(R.id.txtAdvanceAmt) as AppCompatTextView?
        val txtFees = dialog.findViewById(R.id.txtFees) as AppCompatTextView?
        val txtPos = dialog.findViewById(R.id.txtConfirm) as AppCompatTextView?
        val txtNeg = dialog.findViewById(R.id.txtCancel) as AppCompatTextView?

        txtAmt?.text = ("₹" + amt)
        // Both values are prefixed with the rupee sign as given, so amt "500" shows "₹500". No
        // number formatting is applied.
        txtFees?.text = ("₹" + charges)

        txtPos?.setOnClickListener {
            dialog?.dismiss()
            onPosClick()
        }
        txtNeg?.setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.show()
    }

    /**
     * Location settings prompt guarded by IS_LOC_POPUP_VISIBLE, with a single button that clears
     * the flag, dismisses and runs onBtnClick.
     */
    fun showAlertDialogLocSettings(
        activity: Activity?,
        msg: String?,
        btnName: String?,
        tag: String? = "Please allow location permission for “All times”.",
        onBtnClick : ()-> Unit
    ) {
        // While the flag is up, further calls return without doing anything. The button is the
        // only path that clears it.
        if (!Constants.IS_LOC_POPUP_VISIBLE) {
            var dialog: Dialog?
            if (activity != null) {
                dialog = Dialog(activity)
            } else {
                dialog = null
            }
            dialog?.setContentView(R.layout.dialog_loc_permission_settings)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.setCancelable(false)

            val txtBtn = dialog?.findViewById(R.id.txtBtn) as AppCompatTextView?
            val txtMsg = dialog?.findViewById(R.id.txtMsg) as AppCompatTextView?
            val txtTag = dialog?.findViewById(R.id.txtTag) as AppCompatTextView?

            txtTag?.text = tag
            txtBtn?.text = btnName
            txtMsg?.text = msg

            txtBtn?.setOnClickListener {
                Constants.IS_LOC_POPUP_VISIBLE = false
                dialog?.dismiss()
                onBtnClick()
            }
            Constants.IS_LOC_POPUP_VISIBLE = true
            dialog?.show()
        }
    }

    /**
     * Single-button popup on dialog_vacco_popup guarded by IS_VACCO_POPUP_VISIBLE. The flag is
     * cleared only by its button.
     */
    fun showAlertDialogVacco(
        activity: Activity?,
        onBtnClick : ()-> Unit
    ) {
        if (!Constants.IS_VACCO_POPUP_VISIBLE) {
            var dialog: Dialog?
            if (activity != null) {
                dialog = Dialog(activity)
            } else {
                dialog = null
            }
            dialog?.setContentView(R.layout.dialog_vacco_popup)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.setCancelable(false)

            val txtBtn = dialog?.findViewById(R.id.txtBtn) as AppCompatTextView?

            txtBtn?.setOnClickListener {
                Constants.IS_VACCO_POPUP_VISIBLE = false
                dialog?.dismiss()
                onBtnClick()
            }
            Constants.IS_VACCO_POPUP_VISIBLE = true
            dialog?.show()
        }
    }

    /**
     * Single-button dialog on dialog_benefit_super_user. The button dismisses and runs onPosClick,
     * and a null activity returns before anything is built.
     */
    fun showAlertDialogSuperBenefit(
        activity: Activity?,
        onPosClick : ()-> Unit
    ) {
        var dialog: Dialog?
        dialog = if (activity != null) {
            Dialog(activity)
        } else {
            return
        }
        dialog?.setContentView(R.layout.dialog_benefit_super_user)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(false)

        val txtPos = dialog?.findViewById(R.id.txtGetAdvanve) as AppCompatTextView?

        txtPos?.setOnClickListener {
            dialog?.dismiss()
            onPosClick()
        }
        dialog?.show()
    }

    /**
     * Subscription prompt with an editable mobile number. Subscribe validates the number and
     * returns it. Close runs its callback and stores "whatsapp_subscribe_dialog" = true in
     * preferences.
     */
    fun showAlertForWhatsapp(
        activity: Activity?,
        mobile: String?,
        onSubClick : (String?) -> Unit,
        onWhatsappCrossClick : ()-> Unit
    ) {
        if (activity != null) {
            val dialog = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_whatsapp_subscription)
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val txtSubscribe = dialog.findViewById(R.id.txtSubscribe) as AppCompatTextView?
            val edtMobile = dialog.findViewById(R.id.edtMobile) as AppCompatEditText?
            val imgClose = dialog.findViewById(R.id.imgClose) as AppCompatImageView?

            if (!mobile.isNullOrEmpty()) {
                // A non-empty mobile argument is used as given. Otherwise the stored "MOBILE_NO"
                // fills the field, defaulting to "".
                edtMobile?.setText(mobile)
            } else {
                edtMobile?.setText(Preferences.prefs?.getString("MOBILE_NO",""))
            }

            dialog.setCancelable(false)

            imgClose?.setOnClickListener {
                onWhatsappCrossClick()
                // The preference write happens only on Close, not on Subscribe.
                Preferences.prefs?.saveValue("whatsapp_subscribe_dialog",true)
                dialog.dismiss()
            }
            txtSubscribe?.setOnClickListener {


                // The number is trimmed and then checked only by length. For example, "12345"
                // shows the correct-number toast and keeps the dialog open, while any trimmed
                // input of 10 or more characters is passed to onSubClick.
                var number = edtMobile?.text.toString().trim()
                if (number.isEmpty()) {
                    activity.resources.getString(R.string.enter_number).let { it1 ->
                        Utilities.showToast(
                            activity,
                            it1
                        )
                    }
                }
                if (number.length < 10) {
                    activity.resources.getString(R.string.enter_correct_number).let { it1 ->
                        Utilities.showToast(
                            activity,
                            it1
                        )
                    }
                } else {
                    onSubClick(number)
                    dialog.dismiss()
                }
            }
            dialog.show()
        }
    }

    /**
     * GST info dialog with a message and one action button labelled btnString, or "Update Now"
     * when btnString is null. isSingleBtn hides the cross.
     */
    fun showAlertForGSTinfo(
        activity: Activity?,
        msgString: String?,
        btnString: String?,
        isClickable: Boolean?,
        updateNow : ()-> Unit,
        isSingleBtn: Boolean? = false
    ) {
        if (activity != null) {
            val dialog = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_gst_info)
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val txtMsg = dialog.findViewById(R.id.txtMsg) as AppCompatTextView?
            val txtUpdateNow = dialog.findViewById(R.id.txtUpdateNow) as AppCompatTextView?
            val imgCross = dialog.findViewById(R.id.imgCross) as AppCompatImageView?

            txtMsg?.text = msgString
            txtUpdateNow?.text = btnString ?: "Update Now"

            dialog.setCancelable(false)

            // With the cross hidden, the action button is the only way to close the dialog.
            if (isSingleBtn == true) {
                imgCross?.visibility = View.GONE
            }

            imgCross?.setOnClickListener {
                dialog?.dismiss()
            }
            // The button always dismisses, but updateNow runs only when isClickable is exactly
            // true. With false or null it just closes.
            txtUpdateNow?.setOnClickListener {
                if (isClickable == true) {
                    updateNow()
                }
                dialog?.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Document mismatch dialog. The cross dismisses and then runs crossClick. Update runs
     * updateNow and then dismisses.
     */
    fun showAlertForDocMismatch(
        activity: Activity?,
        crossClick : ()-> Unit,
        updateNow : ()-> Unit
    ) {
        if (activity != null) {
            val dialog = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_doc_mismatch)
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val txtUpdate = dialog.findViewById(R.id.txtUpdate) as AppCompatTextView?
            val imgCross = dialog.findViewById(R.id.imgCross) as AppCompatImageView?
            dialog.setCancelable(false)

            imgCross?.setOnClickListener {
                dialog?.dismiss()
                crossClick()
            }
            txtUpdate?.setOnClickListener {
                updateNow()
                dialog?.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * OTP entry dialog guarded by IS_AADHAR_OTP_DIALOG_VISIBLE. The verify callback receives the
     * trimmed OTP and the Dialog itself, so the caller decides when to dismiss, for example only
     * after a successful check.
     */
    fun showAlertForAadharOtp(
        activity: Activity?,
        aadharNum: String?,
        verify: (String, Dialog) -> Unit,
        resendOtp: () -> Unit
    ) {
        // Only one OTP dialog at a time. While the flag is up, further calls are ignored.
        if (!Constants.IS_AADHAR_OTP_DIALOG_VISIBLE) {
            if (activity != null) {
                val dialog = Dialog(activity)
                dialog.setContentView(R.layout.dialog_otp_verify)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                val edtOtp = dialog.findViewById(R.id.edtOtp) as AppCompatEditText?
                val txtVerify = dialog.findViewById(R.id.txtVerifyOtp) as AppCompatTextView?
                val txtErrOtp = dialog.findViewById(R.id.txtErrOtp) as AppCompatTextView?
                val txtResend = dialog.findViewById(R.id.txtResend) as AppCompatTextView?
                val imgClose = dialog.findViewById(R.id.imgClose) as AppCompatImageView?

                edtOtp?.addTextChangedListener(
                    DialogsAadharOtpWatcher(txtVerify, activity)
                )

                dialog.setCancelable(false)

                imgClose?.setOnClickListener {
                    Constants.IS_AADHAR_OTP_DIALOG_VISIBLE = false
                    dialog.dismiss()
                }
                // Verify clears the flag but leaves the dialog open. A new call made while it is
                // still showing can therefore open a second OTP dialog.
                txtVerify?.setOnClickListener {
                    Constants.IS_AADHAR_OTP_DIALOG_VISIBLE = false
                    // A missing or empty field gives "", which is passed to verify as is.
                    val otp = edtOtp?.text?.trim()?.toString() ?: ""
                    verify(otp, dialog)
                }
                txtResend?.setOnClickListener {
                    resendOtp()

                }
                // Set before show(). Close and Verify are the handlers that clear it; Resend does
                // not touch it.
                Constants.IS_AADHAR_OTP_DIALOG_VISIBLE = true
                dialog.show()
            }
        }
    }

    /**
     * Document upload prompt guarded by IS_DOC_DIALOG_VISIBLE. The message, optional icon and
     * optional button text come from the caller, and isMand hides the cross.
     */
    fun showAlertForDocument(
        activity: Activity?,
        msg: String?,
        isMand: Boolean? = false,
        btnText: String? = null,
        icon: Int? = null,
        uploadDoc: () -> Unit
    ) {
        if (!Constants.IS_DOC_DIALOG_VISIBLE) {
            if (activity != null) {
                val dialog = Dialog(activity)
                dialog.setContentView(R.layout.dialog_doc_upload)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                val imgIcon = dialog.findViewById(R.id.imgIcon) as AppCompatImageView?
                val txtMsg = dialog.findViewById(R.id.txtMsg) as AppCompatTextView?
                val txtUpdate = dialog.findViewById(R.id.txtUpdate) as AppCompatTextView?
                val imgCross = dialog.findViewById(R.id.imgCross) as AppCompatImageView?

                dialog.setCancelable(false)

                txtMsg?.text = msg
                if (icon != null) {
                    imgIcon?.setImageResource(icon)
                }
                // The label is replaced only when btnText is non-empty. Otherwise the layout's
                // text stays.
                if (btnText.isNullOrEmpty().not()) {
                    txtUpdate?.text = btnText
                }

                // A mandatory prompt leaves Update as the only exit, and Update also runs
                // uploadDoc.
                if (isMand == true) {
                    imgCross?.visibility = View.GONE
                }

                imgCross?.setOnClickListener {
                    Constants.IS_DOC_DIALOG_VISIBLE = false
                    dialog?.dismiss()
                }
                txtUpdate?.setOnClickListener {
                    Constants.IS_DOC_DIALOG_VISIBLE = false
                    uploadDoc()
                    dialog.dismiss()
                }

                Constants.IS_DOC_DIALOG_VISIBLE = true
                dialog.show()
            }
        }
    }

    /**
     * Attendance prompt. Its button runs markAttendance and then dismisses. The cross only
     * dismisses.
     */
    fun showAlertForAttedance(
        activity: Activity?,
        markAttendance: () -> Unit
    ) {
        // Checks IS_ATTENDANCE_DIALOG_VISIBLE. The flag is set to true at show time, and neither
        // handler here clears it.
        if (!Constants.IS_ATTENDANCE_DIALOG_VISIBLE) {
            if (activity != null) {
                val dialog = Dialog(activity)
                dialog.setContentView(R.layout.dialog_attendance)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                val startTime = dialog.findViewById(R.id.txtMsg) as AppCompatTextView?
                val txtMarkAttendance =
                    dialog.findViewById(R.id.txtMarkAttendance) as AppCompatTextView?
                val imgCross = dialog.findViewById(R.id.imgCross) as AppCompatImageView?

                dialog.setCancelable(false)

                imgCross?.setOnClickListener {
                    dialog.dismiss()
                }
                txtMarkAttendance?.setOnClickListener {
                    markAttendance()
                    dialog.dismiss()
                }

                Constants.IS_ATTENDANCE_DIALOG_VISIBLE = true
                dialog.show()
            }
        }
    }

    /**
     * Screening result dialog on the document upload layout. type picks the message, icon and
     * label. Every type other than "NOT_ELIGIBLE" and "NOT_MATCH" gets the re-apply text and logs
     * the re-apply analytics event.
     */
    fun showDialogForAppScreening(
        activity: Activity?,
        type: String,
        handleAppScreening: () -> Unit
    ) {
        if (activity != null) {
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_doc_upload)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val txtMsg = dialog.findViewById(R.id.txtMsg) as AppCompatTextView?
            val txtUpdate = dialog.findViewById(R.id.txtUpdate) as AppCompatTextView?
            val imgIcon = dialog.findViewById(R.id.imgIcon) as AppCompatImageView?
            val imgCross = dialog.findViewById(R.id.imgCross) as AppCompatImageView?

            dialog.setCancelable(false)
            var msg = ""
            var label = "FIND JOBS"
            // Declared without a value. Kotlin requires each branch of the when to assign it
            // exactly once.
            val drawable: Drawable?
            when (type) {
                "NOT_ELIGIBLE" -> {
                    msg = "You are not eligible for this job. Please apply for other jobs matching your criteria"
                    drawable = ResourcesCompat.getDrawable(
                        activity.resources,
                        R.drawable.ic_find_jobs,
                        null
                    )!!
                }
                "NOT_MATCH" -> {
                    msg =
                        "Based on your data, your profile does not match the job requirement. " +
                                "Please apply for jobs matching your profile."
                    drawable = ResourcesCompat.getDrawable(
                        activity.resources,
                        R.drawable.ic_find_jobs,
                        null
                    )!!
                }
                else -> {
                    // The else branch also covers unknown type strings, not only "RE_APPLY".
                    GardaViaFirebaseAnalytics.onReapplyJobPopup()
                    msg =
                        "Sorry! You did not qualify for this job. You can re-apply to the job and get qualified"
                    label = "RE APPLY ON JOB"
                    drawable = ResourcesCompat.getDrawable(
                        activity.resources,
                        R.drawable.ic_re_apply,
                        null
                    )!!
                }
            }
            txtMsg?.text = msg
            txtUpdate?.text = label
            imgIcon?.setImageDrawable(drawable)
            imgCross?.setOnClickListener {
                dialog?.dismiss()
                // For "RE_APPLY", the cross only closes the dialog. For every other type,
                // including unknown ones, the cross also calls handleAppScreening, just as the
                // main button does.
                if (type != "RE_APPLY") {
                    handleAppScreening()
                }
            }
            txtUpdate?.setOnClickListener {
                dialog?.dismiss()
                handleAppScreening()
            }
            dialog.show()
        }
    }

    /**
     * Date range filter dialog. The From picker allows dates from three months ago up to today,
     * and the To picker starts from the chosen From day. Apply returns (toD, fromD, displayToDate,
     * displayFromDate). The API-style dates live in object fields, and the display strings live in
     * locals.
     */
    fun showAlertForCalender(
        activity: Activity?,
        toDate: String?,
        fromDate: String?,
        onApply : (String?, String?, String?, String?) -> Unit,
        onClear : () -> Unit,
        isFromScreen: Int? = 0
    ) {
        if (activity != null) {
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_filter_by_date)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val imgClose = dialog.findViewById(R.id.imgClose) as AppCompatImageView?
            val constFrom = dialog.findViewById(R.id.constFrom) as ConstraintLayout?
            val constTo = dialog.findViewById(R.id.constTo) as ConstraintLayout?
            val txtFrom = dialog.findViewById(R.id.txtFromDate) as AppCompatTextView?
            val txtTo = dialog.findViewById(R.id.txtToDate) as AppCompatTextView?
            val txtApply = dialog.findViewById(R.id.txtApplyFilter) as AppCompatTextView?
            val txtClear = dialog.findViewById(R.id.txtClearFilter) as AppCompatTextView?

            dialog.setCancelable(false)

            // One Calendar serves several purposes: today's year, month and day seed both pickers,
            // its millis become the upper bound, and after subtracting three months it gives the
            // lower bound.
            val cal = Calendar.getInstance()
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH)
            val day = cal.get(Calendar.DATE)
            val currDate = cal.timeInMillis
            // Calendar's month arithmetic clamps the day if needed. For example, moving back three
            // months from the 31st of a month lands on that earlier month's last day when it has
            // no 31st.
            cal.add(Calendar.MONTH, -3)
            val prevDate = cal.timeInMillis

            // A call from a different screen resets the stored dates and the To picker's lower
            // bound. Calls from the same screen keep fromD and toD from earlier picks, so Apply
            // can return them even when nothing new is picked.
            if (isFromScreen != fromScreen) {
                txtTo?.text = ""
                txtFrom?.text = ""
                fromD = null
                toD = null
                fromDatevalue = prevDate
            }
            // The screen id is recorded only after the comparison above, so the reset happens at
            // most once per screen switch.
            fromScreen = isFromScreen

            // The dialog opens with the caller's display strings. Later picks overwrite these
            // locals, which Apply then returns.
            var displayFromDate: String? = fromDate
            var displayToDate: String? = toDate

            // "00" pads to two digits. For example, 5 becomes "05" and 12 stays "12".
            val decimalFormat = DecimalFormat("00")
            txtFrom?.text = displayFromDate
            txtTo?.text = displayToDate
            // Sets the initial enabled state of Apply and Clear from the prefilled texts.
            handleFilterEnabled(activity, txtTo, txtFrom, txtApply, txtClear)

            constFrom?.setOnClickListener {
                // The picker opens on today's date. Its month argument is zero-based, which is why
                // each conversion below adds 1.
                val datePickerDialog = DatePickerDialog(
                    activity,
                    { _, year, monthOfYear, dayOfMonth ->
                        fromD =
                            year.toString() + "-" + decimalFormat.format(monthOfYear + 1) + "-" + decimalFormat.format(
                                dayOfMonth
                            )
                        // For example, picking monthOfYear 2 and day 5 gives fromD "Y-03-05" and
                        // the display "05/3/Y". The month in this display string is not padded,
                        // while the To display's month is.
                        displayFromDate =
                            decimalFormat.format(dayOfMonth) + "/" + (monthOfYear + 1) + "/" + year
                        txtFrom?.text = displayFromDate

                        // The From day is stored in millis using the current time of day. The To
                        // picker uses it as its minimum, so the To date cannot fall before the
                        // From date.
                        val c : Calendar = Calendar.getInstance()
                        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        c.set(Calendar.MONTH, monthOfYear);
                        c.set(Calendar.YEAR, year);
                        fromDatevalue = c.timeInMillis

                    },
                    year,
                    month,
                    day
                )
                // Limits the From date to the last three months, up to today.
                datePickerDialog.datePicker.minDate = prevDate
                datePickerDialog.datePicker.maxDate = currDate
                datePickerDialog.show()
            }
            // Watchers on both labels receive the same views that handleFilterEnabled takes.
            txtFrom?.addTextChangedListener(
                DialogsCalendarWatcher1(
                    activity,
                    txtTo,
                    txtFrom,
                    txtApply,
                    txtClear
                )
            )
            txtTo?.addTextChangedListener(
                DialogsCalendarWatcher2(
                    activity,
                    txtTo,
                    txtFrom,
                    txtApply,
                    txtClear
                )
            )
            constTo?.setOnClickListener {
                // Same conversion as the From picker. Both parts of toD and both parts of
                // displayToDate are zero-padded.
                val datePickerDialog = DatePickerDialog(
                    activity,
                    { _, year, monthOfYear, dayOfMonth ->
                        toD =
                            year.toString() + "-" + decimalFormat.format(monthOfYear + 1) + "-" + decimalFormat.format(
                                dayOfMonth
                            )
                        displayToDate =
                            decimalFormat.format(dayOfMonth) + "/" + decimalFormat.format(monthOfYear + 1) + "/" + year
                        txtTo?.text = displayToDate
                    },
                    year,
                    month,
                    day
                )
                // Uses the chosen or reset From millis when one is stored, otherwise three months
                // back.
                datePickerDialog.datePicker.minDate = fromDatevalue?:prevDate
                datePickerDialog.datePicker.maxDate = currDate
                datePickerDialog.show()
            }

            imgClose?.setOnClickListener {
                dialog?.dismiss()
            }
            // Clear resets both labels and both stored dates, closes the dialog, and runs onClear.
            // fromDatevalue is left as it was.
            txtClear?.setOnClickListener {
                txtTo?.text = ""
                txtFrom?.text = ""
                fromD = null
                toD = null
                dialog?.dismiss()
                onClear()
            }
            // The first argument is toD and the second is fromD, the reverse of the label order.
            // Values come from the fields, which may still hold earlier picks.
            txtApply?.setOnClickListener {
                dialog.dismiss()
                onApply(toD, fromD, displayToDate, displayFromDate)

            }
            dialog.show()
        }
    }

    /**
     * Enables Apply and Clear only when both date labels have text, and greys them out otherwise.
     * A non-null activity is required whenever either button view exists, because the colours are
     * read through it with !!.
     */
    internal fun handleFilterEnabled(
        activity: Activity?,
        txtTo: AppCompatTextView?,
        txtFrom: AppCompatTextView?,
        txtApply: AppCompatTextView?,
        txtClear: AppCompatTextView?
    ) {
        // A null view or empty text both count as not filled.
        val isFromFilled = !txtFrom?.text.isNullOrEmpty()
        val isToFilled = !txtTo?.text.isNullOrEmpty()

        // Both dates filled: Apply gets the primary tint and Clear the theme text colour, and both
        // become clickable.
        if (isFromFilled && isToFilled) {
            txtApply?.run {
                isEnabled = true
                isClickable = true
                backgroundTintList = ColorStateList.valueOf(activity!!.getColor(R.color.colorPrimary))
            }
            txtClear?.run {
                isEnabled = true
                isClickable = true
                val color = ContextCompat.getColor(activity!!, R.color.theme)
                setTextColor(color)
            }
        } else {
            // One or both dates missing: both buttons are disabled and turned grey, so an
            // incomplete range cannot be applied or cleared from here.
            txtApply?.run {
                isEnabled = false
                isClickable = false
                backgroundTintList = ColorStateList.valueOf(activity!!.getColor(R.color.grey))
            }
            txtClear?.run {
                isEnabled = false
                isClickable = false
                val color = ContextCompat.getColor(activity!!, R.color.gray)
                setTextColor(color)
            }
        }
    }
}
