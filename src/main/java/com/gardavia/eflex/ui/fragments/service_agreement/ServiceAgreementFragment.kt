/*
 * Shows a project's service agreement text, lets the user download it as a PDF, and collects a
 * drawn signature to accept it. The ids and title come either from the locally stored selected
 * process or, when Constants.IS_FROM_PROFILE is set, from the fragment's string arguments; both
 * paths then ask TaskModel for the agreement. Observers registered in onCreate feed the view
 * model's responses back into the screen. A single agreement observer serves both display and
 * download, told apart by isForDownloadPdf, which must be set before the download request. Saving
 * posts ServiceAgreementCallback(true) on the default EventBus, and the back icon posts false.
 */
package com.gardavia.eflex.ui.fragments.service_agreement

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.event_model.ServiceAgreementCallback
import com.gardavia.eflex.data.modal.reponse.AllProcesses
import com.gardavia.eflex.databinding.FragmentServiceAgreementBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.task_fulfilment.TaskModel
import org.greenrobot.eventbus.EventBus
import java.io.File

class ServiceAgreementFragment : MainFragment(), View.OnClickListener {
    private var _binding: FragmentServiceAgreementBinding? = null
    private val binding get() = _binding
    private lateinit var viewModel: TaskModel
    /**
     * Null or false means the next agreement response is shown as text; true means it is treated
     * as a download link, and the observer resets it to false after use.
     */
    private var isForDownloadPdf: Boolean? = null
    /**
     * Set to true only in the non-profile flow when antiBriberyRequired and agreementRequired are
     * both 1; the signature button then opens AntiBriberyDocumentFragment instead of the signature
     * dialog.
     */
    private var isAntiBribery: Boolean? = null
    private var mSelectedProcessData: AllProcesses?=null
    private var mPartId:Int?=null
    private var mProjectId:Int?=null

    /**
     * Handed to the signature dialog, which calls it with the drawn bitmap and two integers; the
     * bitmap is written to a file and sent with those integers to the view model.
     */
    private val onSaveClick: (Bitmap?, Int?, Int?) -> Unit = { bitmap, integer, integer1 ->
        Log.e("OnSaveClick", "true")
        val aboutTextImage: File =
            Utilities.bitmapToFile(context,bitmap)
        viewModel.updateServiceAgreementWithSignature(aboutTextImage,integer,integer1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the fragment itself as lifecycle owner, so they are attached once per
        // fragment instance rather than per view; this is why their callbacks reach the view only
        // through the nullable binding.
        viewModel = ViewModelProvider(this)[TaskModel::class.java]
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentServiceAgreementBinding.inflate(inflater, container, false)
        // Inflate the layout for this fragment
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSelectedProcessData = Utilities.getSelectedProcessDataLocal()
        binding?.txtTitle?.text = mSelectedProcessData?.project_name
        if (!Constants.IS_FROM_PROFILE) {
            mPartId = mSelectedProcessData?.partner_id
            mProjectId = mSelectedProcessData?.projects_id
            if(mSelectedProcessData?.antiBriberyRequired == 1){
                // When both flags are 1, the button becomes "Next" and is enabled at once, and the
                // acceptance checkbox is hidden, so the checkbox step is skipped.
                if(mSelectedProcessData?.agreementRequired == 1){
                    isAntiBribery = true
                    binding?.txtAddSignature?.text = "Next"
                    binding?.txtAddSignature?.setBackgroundResource(R.drawable.sp_eclips_blue_filled_4dp)
                    binding?.txtAddSignature?.isEnabled = true
                    binding?.chkAcceptAgreement?.visibility = View.GONE
                }
            }
            if (!mSelectedProcessData?.user_agreement_sign.isNullOrEmpty()) {
                binding?.imgSign?.visibility = View.VISIBLE
                Utilities.setImageByGlide(
                    activity,
                    mSelectedProcessData?.user_agreement_sign,
                    binding?.imgSign
                )
            }
            // This content request passes "1" as a third argument, while the download tap omits
            // it.
            viewModel.getAgreementPdfByUserId(mProjectId, getUserId(),"1")

        } else {
            val extractedBundle = this.arguments
            // A missing or non-numeric id leaves the id null.
            mPartId = extractedBundle?.getString("agreement_part_id")?.toIntOrNull()
            mProjectId = extractedBundle?.getString("agreement_project_id")?.toIntOrNull()
            val acceptance = extractedBundle?.getString("agreement_acceptance")
            val sign = extractedBundle?.getString("agreement_sign")
            binding?.txtTitle?.text = extractedBundle?.getString("agreement_project_name")

            // An acceptance value of exactly "1" hides the bottom section; any other value,
            // including null, leaves it visible.
            if (acceptance == "1") {
                binding?.constraintBottom?.visibility = View.GONE
            }
            if (!sign.isNullOrEmpty()) {
                binding?.imgSign?.visibility = View.VISIBLE
                Utilities.setImageByGlide(activity, sign, binding?.imgSign)
            }
            viewModel.getAgreementPdfByUserId(mProjectId, getUserId(),"1")
        }
        setListeners()
    }

    private fun setListeners() {
        binding?.txtDownloadPdf?.setOnClickListener(this)
        binding?.imgBackIcon?.setOnClickListener(this)
        binding?.txtAddSignature?.setOnClickListener(this)
        // The checkbox is the only thing here that re-enables or disables the signature button,
        // switching its background between blue and gray to match.
        binding?.chkAcceptAgreement?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding?.txtAddSignature?.setBackgroundResource(R.drawable.sp_eclips_blue_filled_4dp)
                binding?.txtAddSignature?.isEnabled = true
            } else {
                binding?.txtAddSignature?.isEnabled = false
                binding?.txtAddSignature?.setBackgroundResource(R.drawable.sp_eclips_gray_filled)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBackIcon -> {
                // Subscribers are told that nothing was saved before the screen is popped.
                EventBus.getDefault().post(ServiceAgreementCallback(false))
                activity?.onBackPressed()
            }
            R.id.txtAddSignature -> {
                if(isAntiBribery==true){
                    attachFragment(AntiBriberyDocumentFragment(),true)
                }else {
                    Dialogs.showAlertDialogAddSignature(
                        activity,
                        partId = mPartId,
                        getUserId(),
                        onSaveClick
                    )
                }
            }
            R.id.txtDownloadPdf -> {
                isForDownloadPdf = true
                viewModel.getAgreementPdfByUserId(mProjectId, getUserId())
            }
        }
    }

    private fun attachObservers() {

        // Only the first process in the list is used: its ids and name replace the current ones
        // and the agreement text is requested again. An empty or null list just hides the loader.
        viewModel.responseAllProcesses.observe(this, {
            Utilities.hideLoader()
            val getAllProcessResponse = it.response

            if((getAllProcessResponse?.isNotEmpty()) == true){
                mProjectId = getAllProcessResponse.get(0).projects_id
                mPartId = getAllProcessResponse.get(0).partner_id
                binding?.txtTitle?.text = getAllProcessResponse[0].project_name

                viewModel.getAgreementPdfByUserId(mProjectId, getUserId(),"1")
            }
        })

        viewModel.responseSaveServiceAgreement.observe(this) {
            it?.let {
                GardaViaFirebaseAnalytics.acceptServiceAgreement()
                Utilities.showToast(context, "Agreement saved successfully.")
                // In the profile flow only this screen is popped; otherwise the whole activity
                // finishes. The true callback is posted in either case.
                if(Constants.IS_FROM_PROFILE){
                    activity?.onBackPressed()
                }else{
                    activity?.finish()
                }
                EventBus.getDefault().post(ServiceAgreementCallback(true))
            }
        }

        viewModel.responseAgreementPdf.observe(this) {
            it?.let {
                // Only code 1000 is acted on; responses with any other code or a null code are
                // ignored without a message.
                if (it.code?.let { it1 -> it1 == 1000 } == true) {
                    // For example, after a download tap the flag is true, so a response whose text
                    // is a valid URL is downloaded as ServiceAgreement_<current millis>.pdf; the
                    // flag is cleared first so later responses go back to filling txtContent.
                    if (isForDownloadPdf == true) {
                        GardaViaFirebaseAnalytics.downloadServiceAgreement()
                        isForDownloadPdf = false
                        if (it.response?.isNotEmpty() == true && Utilities.isValidUrl(it.response)) {
                            Utilities.downloadAnyFile(
                                activity,
                                it.response,
                                "ServiceAgreement_${System.currentTimeMillis()}.pdf"
                            )
                        } else {
                            Utilities.showToast(activity, "Agreement not available.")
                        }
                    } else {
                        binding?.txtContent?.text = it.response
                    }
                }
            }
        }

        viewModel.apiError.observe(this) {
            // Toasts only while the fragment is attached, since activity would otherwise be null.
            if (isAdded) {
                if (it != null) {
                    Utilities.showToast(activity, it)
                }
            }
        }
        viewModel.isLoading.observe(this) {
            if (it == true) Utilities.showLoader(activity) else
                Utilities.hideLoader()
        }
    }

}
