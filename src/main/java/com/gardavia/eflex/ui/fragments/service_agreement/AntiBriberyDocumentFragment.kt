/*
 * Shows a project's anti-bribery document, lets the user accept it with a drawn signature, and
 * lets them download it as a PDF. Observers on a TaskModel view model are attached in onCreate.
 * After the view is built, the partner and project ids come either from
 * Utilities.selectedProcessDataLocal or, when Constants.IS_FROM_PROFILE is set, from string
 * arguments, and then the document text is requested. One responseAntiBribery stream carries both
 * the text and the PDF link, so the isForDownloadPdf flag decides how each reply is handled. A
 * saved signature closes the screen and posts ServiceAgreementCallback(true) on EventBus.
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
import com.gardavia.worker.data.modal.reponse.SuccessResponse
import org.greenrobot.eventbus.EventBus

class AntiBriberyDocumentFragment : MainFragment(), View.OnClickListener {

    /**
     * Nullable view binding; every use below goes through a safe call, so a call made while no
     * view is inflated does nothing.
     */
    private val binding get() = _binding
    private var _binding: FragmentServiceAgreementBinding? = null

    // When true, the next anti-bribery response is downloaded as a PDF instead of shown as text
    private var isForDownloadPdf: Boolean? = null
    private var mSelectedProcessData: AllProcesses? = null
    private var mPartId: Int? = null
    private var mProjectId: Int? = null
    private var isPoshPolicy: Boolean? = null
    private lateinit var viewModel: TaskModel

    /**
     * Passed to the signature dialog. It turns the drawn bitmap into a file with
     * Utilities.bitmapToFile and sends it, with the partner and user ids, to the view model; the
     * outcome arrives through responseSaveAntiBribery.
     */
    private val onSaveClick: (Bitmap?, Int?, Int?) -> Unit = { file: Bitmap?, partnerId: Int?, userId: Int? ->
        Log.e("OnSaveClick", "true")
        Utilities.bitmapToFile(context, file).also {
            viewModel.updateAntiBriberyWithSignature(it, partnerId, userId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached once here, with the fragment itself as lifecycle owner, before
        // onViewCreated sends the first request.
        viewModel = ViewModelProvider(this)[TaskModel::class.java]
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentServiceAgreementBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mSelectedProcessData = Utilities.selectedProcessDataLocal
        binding?.txtTitle?.text = mSelectedProcessData?.project_name

        // The Next button, which leads to PoshPolicyFragment, appears only when anti-bribery,
        // agreement and POSH policy are all required (each equal to 1). It is enabled straight
        // away and the acceptance checkbox is hidden.
        if (!Constants.IS_FROM_PROFILE) {
            if (mSelectedProcessData?.antiBriberyRequired == 1) {
                if (mSelectedProcessData?.agreementRequired == 1) {
                    if (mSelectedProcessData?.poshPolicyRequired == 1) {
                        isPoshPolicy = true
                        binding?.txtAddSignature?.text = "Next"
                        binding?.txtAddSignature?.setBackgroundResource(R.drawable.sp_eclips_blue_filled_4dp)
                        binding?.txtAddSignature?.isEnabled = true
                        binding?.chkAcceptAgreement?.visibility = View.GONE
                    }
                }
            }

            mPartId = mSelectedProcessData?.partner_id
            mProjectId = mSelectedProcessData?.projects_id

            // A stored signature URL is loaded into imgSign; a null or empty one leaves the image
            // as laid out.
            if (!mSelectedProcessData?.antiBriberySign.isNullOrEmpty()) {
                binding?.imgSign?.visibility = View.VISIBLE
                Utilities.setImageByGlide(
                    activity,
                    mSelectedProcessData?.antiBriberySign,
                    binding?.imgSign
                )
            }
        } else {
            // In the profile case the ids, acceptance flag and signature all arrive as string
            // arguments.
            val args = arguments
            // An argument that is missing or not a number leaves
            // the id null.
            mPartId = args?.getString("agreement_part_id")?.toIntOrNull()
            mProjectId = args?.getString("agreement_project_id")?.toIntOrNull()
            val isAccepted = args?.getString("anti_bribery_acceptance")
            val sign = args?.getString("anti_bribery_sign")
            binding?.txtTitle?.text =
                args?.getString("agreement_project_name")

            // Only the exact string "1" counts as accepted and hides constraintBottom.
            if (isAccepted == "1") {
                binding?.constraintBottom?.visibility = View.GONE
            }

            if (!sign.isNullOrEmpty()) {
                binding?.imgSign?.visibility = View.VISIBLE
                Utilities.setImageByGlide(activity, sign, binding?.imgSign)
            }
        }

        // This request passes a third argument "1", unlike the PDF request in onClick.
        // isForDownloadPdf is still null here, so the observer writes the reply into txtContent.
        viewModel.getAntiBriberyByUserId(mProjectId, getUserId(), "1")
        setListeners()
    }

    private fun setListeners() {
        binding?.txtDownloadPdf?.setOnClickListener(this)
        binding?.imgBackIcon?.setOnClickListener(this)
        binding?.txtAddSignature?.setOnClickListener(this)
        // Checking the box enables txtAddSignature with a blue background; unchecking disables it
        // with a grey one.
        binding?.chkAcceptAgreement?.setOnCheckedChangeListener { _, isChecked: Boolean ->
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
                // The false variant of ServiceAgreementCallback is posted before leaving, while a
                // successful save posts true.
                EventBus.getDefault().post(ServiceAgreementCallback(false))
                activity?.onBackPressed()
            }
            R.id.txtAddSignature -> {
                // isPoshPolicy is only ever set to true, so when it is null the button opens the
                // signature dialog with onSaveClick.
                if (isPoshPolicy == true) {
                    attachFragment(PoshPolicyFragment(), true)
                } else {
                    Dialogs.showAlertDialogAddSignature(
                        activity,
                        mPartId,
                        getUserId(),
                        onSaveClick
                    )
                }
            }
            R.id.txtDownloadPdf -> {
                // The flag is set before the request, so the shared observer treats the next reply
                // as a PDF link.
                isForDownloadPdf = true
                viewModel.getAntiBriberyByUserId(mProjectId, getUserId())
            }
            else -> {}
        }
    }

    private fun attachObservers() {
        viewModel.responseSaveAntiBribery.observe(this) { message: SuccessResponse? ->
            message?.let {
                GardaViaFirebaseAnalytics.acceptAntiBribery()
                Utilities.showToast(context, "Document saved successfully.")

                // From the profile the fragment pops back; otherwise the whole activity finishes.
                // The EventBus post follows in both cases.
                if (Constants.IS_FROM_PROFILE) {
                    activity?.onBackPressed()
                } else {
                    activity?.finish()
                }
                EventBus.getDefault().post(ServiceAgreementCallback(true))
            }
        }

        viewModel.responseAntiBribery.observe(this) {
            it?.let { response ->
                if (response.code == 1000) {
                    if (isForDownloadPdf == true) {
                        GardaViaFirebaseAnalytics.downloadAntiBribery()
                        // The flag is cleared at once so later replies fill txtContent again. For
                        // example, a click sets it to true, a valid URL is saved as AntiBribery_
                        // followed by the current milliseconds and .pdf, and the flag returns to
                        // false.
                        isForDownloadPdf = false
                        // A null, empty or invalid URL shows a toast instead of starting a
                        // download.
                        if (!response.response.isNullOrEmpty() && Utilities.isValidUrl(response.response)) {
                            Utilities.downloadAnyFile(
                                activity,
                                response.response,
                                "AntiBribery_${System.currentTimeMillis()}.pdf"
                            )
                        } else {
                            Utilities.showToast(activity, "Document not available.")
                        }
                    } else {
                        binding?.txtContent?.text = response.response
                    }
                }
            }
        }

        viewModel.apiError.observe(this) {
            // The isAdded check avoids showing a toast after the fragment is detached.
            if (isAdded && it != null) {
                Utilities.showToast(activity, it)
            }
        }

        // Any value other than true, including null, hides the loader.
        viewModel.isLoading().observe(this) {
            if (it == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }

    }

}
