/*
 * Lets a user ask for a salary advance against an invoice. It loads the allowed amount range and
 * the processing-fee slabs from AdvancePaymentModel, checks the typed amount as it changes, and
 * sends the request after a confirm dialog and a location-permission check. onCreate creates the
 * view models and registers every observer. onViewCreated reads invoice_id and fires the range and
 * slab requests. The observers fill minAmt, maxAmt, fees and mSlabList, which the text watcher and
 * onClick then read. A successful request posts RefreshInvoice on EventBus and finishes the host
 * activity.
 */
package com.gardavia.eflex.ui.fragments.advance_payment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.PaymentSlabsAdapter
import com.gardavia.eflex.data.modal.RefreshInvoice
import com.gardavia.eflex.data.modal.reponse.PaymentSlabs
import com.gardavia.eflex.databinding.FragmentAdvanceSalaryBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.dashboard.DashBoardModel
import com.gardavia.eflex.ui.fragments.MainFragment
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus

/**
 * Listens for clicks on three views and routes all of them through onClick by view id.
 */
class GetAdvancePaymentFragment : MainFragment(), View.OnClickListener
{

    // Both view models are scoped to this fragment through ViewModelProvider(this), so they live
    // as long as the fragment and not its host activity.
    private lateinit var viewModel: AdvancePaymentModel
    private lateinit var viewModelDash: DashBoardModel
    private var _binding: FragmentAdvanceSalaryBinding? = null
    // Null until onViewCreated reads the arguments, then passed unchanged to both the range
    // request and the advance request.
    private var mInvoiceId: Int? = null
    private var mSlabList: ArrayList<PaymentSlabs>? = null
    // Both bounds stay 0.0 until the payment-list response arrives, and comparisons elsewhere use
    // toInt. For example, a maxAmt of 5000.9 compares as 5000, so 5000 passes and 5001 does not.
    private var maxAmt: Double? = 0.0
    private var minAmt: Double? = 0.0
    // Stays 0.0 until a processing-fee response arrives, so a confirm dialog opened before then
    // shows a fee of "0".
    private var fees: Double? = 0.0
    // Set in onClick just before the confirm dialog opens. Both onConfirmClick and the success
    // analytics read it.
    private var amount: Double? = 0.0

    // Each tap on the info or terms view builds a new dialog and stores it here, so the close
    // buttons dismiss the most recent one.
    var mBottomDialogProcessingFees: BottomSheetDialog? = null
    var mBottomDialogTerms: BottomSheetDialog? = null
    var recylerSlabs: RecyclerView? = null
    // Sends the request only when both location permissions are already granted. Otherwise
    // locationPermission asks for them and returns false, and nothing is sent until the user
    // confirms again.
    private val onConfirmClick: () -> Unit = {
        if (locationPermission()) {
            viewModel.advanceSalaryRequest(
                amount, fees, getUserId(), mInvoiceId
            )

            // The pending notification id is reported alongside the request. The responseNotiTrack
            // observer clears it on code 1000, so the id is reported only once.
            if (Constants.NOTI_TRACKING_ID.isNotEmpty()) {
                viewModelDash.trackNotification(
                    Constants.NOTI_TRACKING_ID, getUserId()
                )
            }
        }
    }
    // The refresh event is posted before the activity finishes, so any subscribers can reload
    // invoices after the request succeeds.
    private val onOKayClick: () -> Unit = {
        EventBus.getDefault().post(RefreshInvoice(true))
        activity?.finish()
    }

    // Throws if read before onCreateView has set _binding.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Keeps the keyboard hidden when the screen opens, until the user taps the amount field.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        viewModel = ViewModelProvider(this)[AdvancePaymentModel::class.java]
        viewModelDash = ViewModelProvider(this)[DashBoardModel::class.java]
        // Observers are registered here with the fragment as owner, so they are attached once per
        // fragment instance and not again on each view creation.
        attachObservers()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
                             ): View
    {
        _binding = FragmentAdvanceSalaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        GardaViaFirebaseAnalytics.advanceSalaryPage()
        // Bundle.getInt gives 0 when the key is absent but arguments exist, and null arises only
        // when there are no arguments.
        mInvoiceId = arguments?.getInt("invoice_id")
        // Range and slab requests start as soon as the view exists. Their results arrive through
        // the observers set up in attachObservers.
        viewModel.advanceListPaymentRequest(mInvoiceId, getUserId())
        viewModel.getProcessingFeesSlabs()
        setListeners()
    }

    private fun setListeners()
    {
        binding.run {
            imgProcessFees.setOnClickListener(this@GetAdvancePaymentFragment)
            txtGetAdvanceSal.setOnClickListener(this@GetAdvancePaymentFragment)
            txtTermsCondition.setOnClickListener(this@GetAdvancePaymentFragment)
            // Only afterTextChanged does work: it refreshes the fee, the button label and the font
            // size on every edit.
            edtAdvAmount.addTextChangedListener(object : TextWatcher
            {
                override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                                              )
                {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
                {

                }

                override fun afterTextChanged(s: Editable?)
                {

                    val afterTextLength = s?.length?.toString() ?: ""
                    Log.e("Aftr enter", afterTextLength)
                    if (s != null && s.toString().isNotEmpty()) {
                        // With minAmt 1000 and maxAmt 5000: "500" clears the fee, "2500" calls
                        // getProcessingFee(2500), and "6000" clears the fee. Both bounds are
                        // inclusive.
                        val amountEntered = s.toString().toInt()
                        if (amountEntered >= (minAmt?.toInt() ?: 0)) {
                            if (amountEntered <= (maxAmt?.toInt() ?: 0)) {
                                viewModel.getProcessingFee(amountEntered)
                            } else {
                                txtProcessingFee.text = ""
                            }
                        } else {
                            txtProcessingFee.text = ""
                        }
                        // The button label shows the typed number whether or not it is in range.
                        // Range checks happen again in onClick.
                        txtGetAdvanceSal.text =
                                activity?.resources?.getString(R.string.get_advance_salary_of) + amountEntered
                        binding.edtAdvAmount.setTextSize(
                                TypedValue.COMPLEX_UNIT_SP, 26.0f
                                                        )
                    } else {
                        txtGetAdvanceSal.text =
                                activity?.resources?.getString(R.string.get_advance_salary_of) + "0"
                        txtProcessingFee.text = ""
                        // The field shrinks back to 18sp when empty and uses 26sp while it holds a
                        // number.
                        binding.edtAdvAmount.setTextSize(
                                TypedValue.COMPLEX_UNIT_SP, 18.0f
                                                        )

                    }


                }
            })
        }
    }


    // Shows the fee-slab sheet. Any exception while building it is printed instead of propagating.
    private fun processingFeesBottomSheet()
    {
        try {
            val view: View? = activity?.layoutInflater?.inflate(
                    R.layout.bottom_processing_fee_info, null
                                                              )

            mBottomDialogProcessingFees = activity?.let {
                BottomSheetDialog(
                        it, R.style.SheetDialog
                                 )
            }

            if (view != null) {
                mBottomDialogProcessingFees?.setContentView(view)
            }
            mBottomDialogProcessingFees?.show()

            val imgCross = view?.findViewById<AppCompatImageView>(R.id.imgCross)
            recylerSlabs = view?.findViewById<RecyclerView>(R.id.recylerSlabs)
            // The adapter receives the same list object the slab observer fills. It is created
            // empty here if slabs have not loaded yet, and the observer then refills it in place.
            if (mSlabList == null) {
                mSlabList = ArrayList()
            }
            val paymentSlabsAdapter = activity?.let { PaymentSlabsAdapter(it, mSlabList) }
            val linearLayoutManagerVertical = LinearLayoutManager(activity)


            recylerSlabs?.adapter = (paymentSlabsAdapter)
            recylerSlabs?.layoutManager = (linearLayoutManagerVertical)
            imgCross?.setOnClickListener {
                mBottomDialogProcessingFees?.dismiss()
            }

            // Clearing the background of the material sheet container means only the inflated
            // layout draws a background.
            val layout =
                    mBottomDialogProcessingFees?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            layout?.background = null


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Shows the terms sheet the same way as the fee sheet, replacing mBottomDialogTerms each time.
    private fun termsBottomSheet()
    {
        try {
            val view: View? = activity?.layoutInflater?.inflate(
                    R.layout.bottom_sheet_super_terms, null
                                                              )
            mBottomDialogTerms = activity?.let {
                BottomSheetDialog(
                        it, R.style.SheetDialog
                                 )
            }

            if (view != null) {
                mBottomDialogTerms?.setContentView(view)
            }
            mBottomDialogTerms?.show()

            val imgCross = view?.findViewById<AppCompatImageView>(R.id.imgCross)
            val txtTermsDescription = view?.findViewById<AppCompatTextView>(R.id.txtDescription)
            // LinkMovementMethod makes links inside the description text respond to taps.
            txtTermsDescription?.movementMethod = LinkMovementMethod.getInstance();
            imgCross?.setOnClickListener {
                mBottomDialogTerms?.dismiss()
            }
            val layout =
                    mBottomDialogTerms?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            layout?.background = null

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Every observer treats code 1000 as success. All of them use the fragment as lifecycle owner.
    private fun attachObservers()
    {
        viewModel.responseGetPaymentList.observe(this, Observer { response ->
            if (response.code == 1000) {
                // These bounds feed the text watcher, the onClick checks and the messages below.
                minAmt = response.response?.min_amount
                maxAmt = response.response?.max_amount
                val s = SpannableStringBuilder()
                s.append(activity?.resources?.getString(R.string.congrats_you_are_eligible_to_take_advance_upto))
                    .append(" ₹")

                // Only the maximum amount is shown in bold
                val boldStart = s.length
                // DecimalFormat("#") prints a whole number with no grouping and rounds half-even,
                // so 5000.0 shows as "5000" and 4999.6 as "5000". Comparisons elsewhere truncate
                // with toInt instead.
                s.append(DecimalFormat("#").format(maxAmt) ?: "0")
                // SPAN_INCLUSIVE_EXCLUSIVE does not extend the span over text appended at its end,
                // so only the maximum is bold and the minimum text added next stays plain.
                s.setSpan(
                        StyleSpan(Typeface.BOLD),
                        boldStart,
                        s.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                         )

                // append returns the same builder, so s2 is s with the minimum text added, and it
                // keeps the bold span.
                val s2 =
                        s.append(" ( " + activity?.resources?.getString(R.string.minimum_amount_) + " ₹" + DecimalFormat(
                                "#"
                                                                                                                  ).format(
                                minAmt
                                                                                                                         ) + ")")
                binding.txtCongratsMaxAmt?.text = s2
                binding.txtMinAmount?.let { it1 ->
                    it1.text = activity?.resources?.getString(R.string.minimum_advance) + DecimalFormat(
                            "#"
                                                                                                       ).format(
                            minAmt
                                                                                                              ) + " " + activity?.resources?.getString(
                            R.string.is_allowed
                                                                                                                                                       )
                }


            }
        })

        viewModel.responseProcessingFees.observe(this, Observer { response ->
            if (response.code == 1000) {
                // The fee is kept as a Double for the request and shown rounded to a whole rupee.
                fees = response.response?.fees?.toDouble()
                binding.txtProcessingFee?.text = "₹" + DecimalFormat("#").format(fees)
            }
        })

        viewModel.responseSalaryRequest.observe(this, Observer { response ->

            if (response.code == 1000) {
                GardaViaFirebaseAnalytics.initiateAdvance(
                        amount?.toString(), mInvoiceId?.toString()
                                                       )

                // On success the dialog's OK action runs onOKayClick, which refreshes invoices and
                // closes the activity.
                Dialogs.advancePaymentInitiatedDialog(activity, onOKayClick)
            } else if (response.code == 1002) {
                // Code 1002 shows the server message, or a fallback text when it is null. Other
                // non-success codes are not handled here.
                Utilities.showToast(activity, response.message ?: "Payment request failed.")
            }

        })

        viewModel.responseGetPaymentSlabs.observe(this, Observer { response ->
            if (response.code == 1000) {
                val list = response.response
                list?.let {
                    // Only a non-empty list replaces the slabs, so a null or empty response keeps
                    // the previous ones. Clearing in place keeps the reference held by any adapter
                    // already built.
                    if (it.isNotEmpty()) {
                        if (mSlabList == null) {
                            mSlabList = ArrayList()
                        } else
                            mSlabList?.clear()

                        mSlabList?.addAll(it)
                    }
                }

            }
        })

        viewModelDash.responseNotiTrack.observe(this, {
            if (it.code == 1000)
                Constants.NOTI_TRACKING_ID = ""
        })

        viewModelDash.apiError.observe(this, {
            // The isAdded check limits error toasts to times when the fragment is attached to an
            // activity.
            if (isAdded) it?.apply {
                Utilities.showToast(activity, this)
            }
        })

        viewModel.apiError.observe(this, {
            if (isAdded) it?.apply {
                Utilities.showToast(activity, this)
            }
        })

        // The view model's loading flag drives a shared loader: true shows it, and false or null
        // hides it.
        viewModel.isLoading().observe(this, Observer { loading ->
            if (loading == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }

        })
    }

    // Opens this app's system details screen, where the user can grant location by hand once the
    // system no longer shows the prompt.
    private val onLocDialogClick: () -> Unit = {
        val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity?.packageName, null)
        i.data = uri
        activity?.startActivity(i)
    }


    // Returns true only if both coarse and fine location are granted. Otherwise it requests both
    // under code 2011 and returns false, and it also returns false when the fragment has no
    // activity.
    fun locationPermission(): Boolean
    {
        val grpCstLocPermission: String =
                Manifest.permission.ACCESS_COARSE_LOCATION
        val fineLocPermission = Manifest.permission.ACCESS_FINE_LOCATION//gps access
        val context = activity
        if (context != null) {
            val grpCstLocPermissionResult =
                    ContextCompat.checkSelfPermission(context, grpCstLocPermission)
            val fineLocPermissionResult =
                    ContextCompat.checkSelfPermission(context, fineLocPermission)


            return if ((grpCstLocPermissionResult == PackageManager.PERMISSION_GRANTED)
                && (fineLocPermissionResult == PackageManager.PERMISSION_GRANTED)
               ) {
                true
            } else {
                requestPermissions(
                        arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                               ), 2011
                                  )
                false
            }
        }
        return false
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<String>, grantResults: IntArray
                                           )
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first result is checked, which is fine location because it is listed first in
        // the request.
        if (requestCode == 2011) {
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Log.e("Allow", "2011 called")
                //permission granted

            } else {
                // Right after a denial, a false rationale result usually means the user has
                // blocked further prompts, so the dialog sends them to the settings screen.
                val showRationale = shouldShowRequestPermissionRationale(permissions[0])
                if (!showRationale) {
                    Log.e("showRationale", "$showRationale false case")
                    Dialogs.showAlertDialogLocSettings(
                            activity,
                            "We need this to assess your credit strength.",
                            "Go to Settings",
                            null,
                            onLocDialogClick
                                                      )
                } else {
                    Log.e("showRationale", "$showRationale true case")
                }
            }
        } else if (requestCode == 2012) {
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Log.e("Allow", "2012 called")
            } else {
                Log.e("2012 Deny", "called")
            }
        }


    }

    override fun onClick(v: View?)
    {
        when (v?.id) {
            R.id.imgProcessFees -> {
                processingFeesBottomSheet()
            }
            R.id.txtTermsCondition -> {
                termsBottomSheet()
            }
            R.id.txtGetAdvanceSal -> {
                // The emptiness check uses the untrimmed length, while the number is parsed from
                // the trimmed text.
                val amountEntered = binding.edtAdvAmount.text?.toString()?.trim()
                val enteredLength = binding.edtAdvAmount.text?.toString()?.length ?: 0
                if (enteredLength < 1) {
                    Utilities.showToast(activity, "Please enter amount.")
                } else {
                    // With minAmt 1000 and maxAmt 5000: "7000" shows the range message, "500"
                    // shows the minimum message, and "3000" opens the confirm dialog with amount
                    // set to 3000.0.
                    if ((amountEntered?.toInt() ?: 0) > (maxAmt?.toInt() ?: 0)) {
                        Utilities.showToast(
                                activity,
                                "You can take any advance between ₹" + DecimalFormat("#").format(minAmt) + " to ₹" + DecimalFormat(
                                        "#"
                                                                                                                                  ).format(
                                        maxAmt
                                                                                                                                         ) + "."
                                           )
                    } else if ((amountEntered?.toInt() ?: 0) < (minAmt?.toInt() ?: 0)) {
                        Utilities.showToast(
                                activity,
                                "You cannot take advance less than ₹" + DecimalFormat("#").format(
                                        minAmt
                                                                                                 ) + " ."
                                           )
                    } else {
                        if (minAmt == maxAmt) {
                            if ((amountEntered?.toInt() ?: 0) < (minAmt?.toInt() ?: 0)) {
                                Utilities.showToast(
                                        activity,
                                        "You can take advance upto ₹" + DecimalFormat("#").format(
                                                minAmt
                                                                                                 ) + " only."
                                                   )
                            } else {

                                // amount is stored before the dialog opens, because onConfirmClick
                                // reads the field and not the text box.
                                amount = amountEntered?.toDouble()
                                val feesTxt = DecimalFormat("#").format(fees)
                                Dialogs.showAlertDialogPaymentConfirm(
                                        activity, amountEntered, feesTxt, onConfirmClick
                                                                     )
                            }
                        } else {

                            amount = amountEntered?.toDouble()
                            val feesTxt = DecimalFormat("#").format(fees)
                            Dialogs.showAlertDialogPaymentConfirm(
                                    activity, amountEntered, feesTxt, onConfirmClick
                                                                 )
                        }
                    }
                }
            }
        }
    }
}
