/*
 * Shows a policy text for a project, lets the user accept it with a drawn signature, and lets them
 * download it as a PDF. The ids and any existing signature come from locally stored process data,
 * or from string arguments when Constants.IS_FROM_PROFILE is set. The text is loaded through
 * TaskModel, and the fragment reacts to its LiveData. The same policy response feeds both the text
 * view and the download, and the isForDownloadPdf flag decides which one gets it. A saved
 * signature triggers analytics, closes the screen and posts ServiceAgreementCallback(true) on
 * EventBus, while the back button posts false.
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
import java.io.File

class PoshPolicyFragment : MainFragment(), View.OnClickListener {
    /**
     * Created in onCreate before the observers attach, so it already exists when onViewCreated
     * issues the first request.
     */
    private lateinit var viewModel: TaskModel
    private var mProjectId: Int? = null
    private var mPartId: Int? = null
    /**
     * Decides where the next successful policy response goes: true sends it to the download path,
     * and anything else writes it into the text view. It is reset only inside the download branch.
     */
    private var isForDownloadPdf: Boolean? = null
    private var _binding: FragmentServiceAgreementBinding? = null
    private val binding get() = _binding

    private var mSelectedProcessData: AllProcesses? = null

    /**
     * Invoked by the signature dialog. The bitmap is written to a file and uploaded with the
     * partner and user ids, and the result comes back through responseSavePoshPolicy.
     */
    private val onSaveClick: (Bitmap?, Int?, Int?) -> Unit = { bitmap, partnerId, userId ->
        Log.e("OnSaveClick", "true")
        val imageFile: File? = Utilities.bitmapToFile(context, bitmap)
        viewModel.updatePoshPolicyWithSignature(imageFile, partnerId, userId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers use the fragment itself as lifecycle owner, so they are registered once
        // per fragment instance rather than once per view.
        viewModel = ViewModelProvider(this).get(TaskModel::class.java)
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentServiceAgreementBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSelectedProcessData = Utilities.getSelectedProcessDataLocal()
        binding?.txtTitle?.text = mSelectedProcessData?.project_name
        // The task flow reads ids from local process data, while the profile flow reads them from
        // the bundle arguments.
        if (!Constants.IS_FROM_PROFILE) {
            mPartId = mSelectedProcessData?.partner_id
            mProjectId = mSelectedProcessData?.projects_id
            if (!mSelectedProcessData?.posh_policy_sign.isNullOrEmpty()) {
                binding?.imgSign?.visibility = View.VISIBLE
                // The emptiness check just above guarantees the signature string is non-null here.
                Utilities.setImageByGlide(activity, mSelectedProcessData?.posh_policy_sign!!, binding?.imgSign)
            }
        } else {
            val bundle = arguments
            // Ids arrive as strings in the arguments; a missing or non-numeric value leaves the
            // id null.
            mPartId = bundle?.getString("posh_part_id")?.toIntOrNull()
            mProjectId = bundle?.getString("posh_project_id")?.toIntOrNull()
            val isAccepted = bundle?.getString("posh_acceptance")
            val imageSign = bundle?.getString("posh_sign")
            val projectName = bundle?.getString("posh_project_name")
            binding?.txtTitle?.text = projectName

            // An acceptance value of "1" hides the bottom section.
            if (isAccepted == "1") {
                binding?.constraintBottom?.visibility = View.GONE
            }
            if (!imageSign.isNullOrEmpty()) {
                binding?.imgSign?.visibility = View.VISIBLE
                Utilities.setImageByGlide(activity, imageSign, binding?.imgSign)
            }
        }
        // Runs for both sources, and a null project id is passed on unchanged.
        viewModel.getPoshPolicyByUserId(mProjectId, getUserId(), "1")
        setListeners()
    }

    private fun setListeners() {
        binding?.txtDownloadPdf?.setOnClickListener(this)
        binding?.imgBackIcon?.setOnClickListener(this)
        binding?.txtAddSignature?.setOnClickListener(this)
        // The signature button can only be used while the agreement box is checked. Unchecking it
        // disables the button again and switches it to the gray background.
        binding?.chkAcceptAgreement?.setOnCheckedChangeListener { _, isChecked ->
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
                // Posted before navigating back, so listeners receive false when the screen is
                // left this way.
                EventBus.getDefault().post(ServiceAgreementCallback(false))
                activity?.onBackPressed()
            }
            R.id.txtAddSignature -> {
                Dialogs.showAlertDialogAddSignature(activity, mPartId, getUserId(), onSaveClick)
            }
            // Requests the policy again with the default third argument. The flag makes the
            // observer treat this response as a download rather than as text.
            R.id.txtDownloadPdf -> {
                isForDownloadPdf = true
                viewModel.getPoshPolicyByUserId(
                    mProjectId,
                    getUserId()
                )
            }
        }
    }

    private fun attachObservers() {
        viewModel.responseSavePoshPolicy.observe(this, { message: SuccessResponse? ->
            if(message!=null){
                GardaViaFirebaseAnalytics.acceptPoshPolicy()
                Utilities.showToast(context, "Document saved successfully.")
                // When opened from the profile the fragment pops back; otherwise the whole
                // activity finishes.
                if(Constants.IS_FROM_PROFILE){
                    activity?.onBackPressed()
                }else{
                    activity?.finish()
                }
                EventBus.getDefault().post(ServiceAgreementCallback(true))
            }
        })

        viewModel.responsePoshPolicy.observe(this, { response ->
            if (response != null) {
                val mResponse = response.response
                // Responses with any other code are ignored and leave isForDownloadPdf as it was.
                if (response.code == 1000) {
                    if (isForDownloadPdf == true) {
                        GardaViaFirebaseAnalytics.downloadPoshPolicy()
                        isForDownloadPdf = false
                        // A null, empty or invalid URL gives a toast instead of a download.
                        // Otherwise the saved file is named with the current time in milliseconds,
                        // as Posh_Policy_<millis>.pdf.
                        if (!mResponse.isNullOrEmpty() && Utilities.isValidUrl(mResponse)) {
                            Utilities.downloadAnyFile(
                                activity, response.response,
                                "Posh_Policy_" + System.currentTimeMillis() + ".pdf"
                            )
                        } else {
                            Utilities.showToast(activity, "Document not available.")
                        }
                    } else {
                        binding?.txtContent?.text = mResponse
                    }
                }
            }
        })

        viewModel.apiError.observe(this, { strError: String? ->
            if (isAdded && strError != null) {
                Utilities.showToast(activity, strError)
            }
        })

        viewModel.isLoading.observe(this, { isLoading: Boolean? ->
            if (isLoading == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        })
    }
}
