/*
 * Shows the payout details of one job and lets the worker apply for it. Job data comes from the
 * fragment arguments or, when they hold none, is fetched by the view model using a stored job id.
 * Both paths end in handleJobResponse, which fills the views. Applying takes two server calls:
 * tapping apply requests the lead address, and a success there fires applyJob and opens
 * NavigationActivity, while the later apply-job success logs analytics and posts a refresh event.
 * Shared Constants flags carry state between screens, and IS_FROM_PAYOUT makes onResume close this
 * screen on return.
 */
package com.gardavia.eflex.ui.fragments.payout_details

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.RefreshJobs
import com.gardavia.eflex.data.modal.reponse.AvailableJobs
import com.gardavia.eflex.databinding.FragmentPayoutDetailsBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own click listener, so one onClick routes both the back icon and the apply button.
 */
class PayoutDetailsFragment : MainFragment(), View.OnClickListener {

        /*
            View References */
        private lateinit var viewModel: ApiModel
        private var _binding: FragmentPayoutDetailsBinding? = null
        /**
         * Reads through the nullable backing field with !!, so using it before onCreateView has
         * inflated the layout throws.
         */
        private val binding get() = _binding!!

        /*
            Variables */
        private var mToken: String? = null
        /**
         * Set either from the arguments or from the fetched job response; setData reads it, and
         * the apply observers take the job id from it.
         */
        var mJobData : AvailableJobs? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            viewModel = ViewModelProvider(this).get(ApiModel::class.java)
            // Observers are registered here, once per fragment instance, against the fragment's
            // lifecycle rather than the view's.
            attachObservers()
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // Inflate the layout for this fragment
            _binding = FragmentPayoutDetailsBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            mJobData = arguments?.getParcelable("JOB_DATA")
            // Falls back to an empty token when nothing is stored.
            mToken = Preferences.prefs?.getString("access_token", "")

            if(mJobData == null){
                // The stored id defaults to "0"; toInt throws NumberFormatException on a
                // non-numeric value. The result arrives through the responseJobData observer,
                // which then calls handleJobResponse.
                val jobId = Preferences.prefs?.getString("jobId", "0")
                viewModel.fetchJobDetail(userId,jobId?.toInt(),mToken)
            }else{
                handleJobResponse()
            }

            setListeners()
        }

        private fun handleJobResponse(){
            // Only an isApplied of exactly 1 hides the apply button; null or any other value
            // leaves it shown.
            if(mJobData?.isApplied == 1){
                binding.txtApplyJob.visibility = View.GONE
            }
            setData()
        }

        private fun setListeners(){
            binding.imgBack.setOnClickListener(this)
            binding.txtApplyJob.setOnClickListener(this)
        }

        private fun setData(){
            val mContext = activity

            Utilities.setImageByGlideRounded(mContext, mJobData?.logo,binding.layoutJobCard.imgIcon)

            binding.layoutJobCard.txtJobNameCity.text = "${mJobData?.jobRole}, ${mJobData?.hubAddress}"
            // Uses the job's own payout label, or the per-task-rate string when the label is null.
            binding.txtPerPacket.text = mJobData?.payout_lable ?: activity?.resources?.getString(R.string.per_task_rate)

            // Cluster distance wins over plain distance; e.g. a distanceCluster of 0.0 with a
            // distance of 3.456 shows "3.46 kms" plus the from-your-location text. When both are
            // null or not positive, the distance text and map icon are hidden.
            if((mJobData?.distanceCluster ?: 0.0) > 0.0){
                val distance = String.format("%.2f", mJobData?.distanceCluster)
                binding.layoutJobCard.txtJobDistance.text = "$distance kms ${activity?.resources?.getString(R.string.from_your_loc)}"
            }else if((mJobData?.distance ?: 0.0) > 0.0){
                val distance = String.format("%.2f", mJobData?.distance)
                binding.layoutJobCard.txtJobDistance.text = "$distance kms ${activity?.resources?.getString(R.string.from_your_loc)}"
            }else{
                binding.layoutJobCard.txtJobDistance.visibility = View.GONE
                binding.layoutJobCard.imgMap.visibility = View.GONE
            }

            // The time range needs both start and end times; if either is missing, the whole time
            // line is hidden.
            if(!mJobData?.shiftStartTime.isNullOrEmpty() && !mJobData?.shiftEndTime.isNullOrEmpty()){
                val time = Utilities.convertTimeInAmPm(mJobData?.shiftStartTime) + " - " + Utilities.convertTimeInAmPm(mJobData?.shiftEndTime)
                binding.layoutJobCard.txtJobTime.text = time
            }else{
                binding.layoutJobCard.txtJobTime.visibility = View.GONE
            }

            // An empty or null amount hides the whole per-packet block, not just its text.
            if(!mJobData?.per_packet_earning.isNullOrEmpty()) {
                binding.txtPacketAmt.text = "₹ ${mJobData?.per_packet_earning}"
            }else{
                binding.cnstPacket.visibility = View.GONE
            }

            if(!mJobData?.minimum_guarantee.isNullOrEmpty()) {
                binding.txtGuaranteedAmt.text = "₹ ${mJobData?.minimum_guarantee}"
            }else{
                binding.cnstGuaranteed.visibility = View.GONE
            }

            // Only "hi" selects the Hindi texts; any other stored language, or none, uses the
            // English ones. Each terms view is made visible only when its text is present, and
            // otherwise keeps its layout visibility.
            val lang = Preferences.prefs?.getString("selected_lang", "en")
            if(lang == "hi"){
                if(!mJobData?.ppe_blob_hi.isNullOrEmpty()){
                    binding.txtPacketTc.visibility = View.VISIBLE
                    binding.txtPacketTc.text = HtmlCompat.fromHtml(mJobData?.ppe_blob_hi?: "",HtmlCompat.FROM_HTML_MODE_COMPACT)
                }
                if(!mJobData?.mg_blob_hi.isNullOrEmpty()){
                    binding.txtMGTc.visibility = View.VISIBLE
                    binding.txtMGTc.text = HtmlCompat.fromHtml(mJobData?.mg_blob_hi?: "",HtmlCompat.FROM_HTML_MODE_COMPACT)
                }
                if(!mJobData?.other_detail_hi.isNullOrEmpty()){
                    binding.txtOthersTc.visibility = View.VISIBLE
                    binding.txtOthersTc.text = HtmlCompat.fromHtml(mJobData?.other_detail_hi?: "",HtmlCompat.FROM_HTML_MODE_COMPACT)
                }

            }else{
                if(!mJobData?.ppe_blob.isNullOrEmpty()){
                    binding.txtPacketTc.visibility = View.VISIBLE
                    binding.txtPacketTc.text = HtmlCompat.fromHtml(mJobData?.ppe_blob?: "",HtmlCompat.FROM_HTML_MODE_COMPACT)
                }
                if(!mJobData?.mg_blob.isNullOrEmpty()){
                    binding.txtMGTc.visibility = View.VISIBLE
                    binding.txtMGTc.text = HtmlCompat.fromHtml(mJobData?.mg_blob?: "",HtmlCompat.FROM_HTML_MODE_COMPACT)
                }
                if(!mJobData?.other_detail_eng.isNullOrEmpty()){
                    binding.txtOthersTc.visibility = View.VISIBLE
                    binding.txtOthersTc.text = HtmlCompat.fromHtml(mJobData?.other_detail_eng?: "",HtmlCompat.FROM_HTML_MODE_COMPACT)
                }
            }

            // The others block is hidden only when both language versions are null; an empty
            // string keeps the block visible.
            if(mJobData?.other_detail_hi == null && mJobData?.other_detail_eng == null){
                binding.cnstOthers.visibility = View.GONE
            }


            val getText = activity?.resources?.getString(R.string.get_the_payout)
            // A null payout type maps to 0 and hides the tag. Type 4 appends the weekly text, and
            // type 5 appends the by-weekly text.
            when(mJobData?.payout_type ?: 0){
                4 -> binding.txtGetTag.text = "$getText ${activity?.resources?.getString(R.string.weekly_basis)}"
                5 -> binding.txtGetTag.text = "$getText ${activity?.resources?.getString(R.string.by_weekly_basis)}"
                else -> binding.txtGetTag.visibility = View.GONE
            }

        }

        private fun attachObservers(){

            // A lead-address success with code 1000 resets the three origin flags, sends applyJob,
            // and then opens NavigationActivity at once, without waiting for the apply result.
            viewModel.responseGetLeadAddress.observe(this) { response ->
                if (response != null) {
                    if (response.code != null && response.code == 1000) {
                        Constants.IS_FROM_PROFILE = false
                        Constants.IS_FROM_LEAD = false
                        Constants.IS_FROM_PROFILE_LEAD = false

                        //api call
                        viewModel.applyJob(userId, mToken, mJobData?.jobId?.toString())
                        val intent = Intent(activity, NavigationActivity::class.java)
                        Constants.IS_FROM_APPLY_JOB = true
                        // onResume reads this flag; when the user comes back from
                        // NavigationActivity, it makes this screen pop itself.
                        Constants.IS_FROM_PAYOUT = true
                        // a known address id opens screen 19, otherwise screen 18
                        if ((response.response?.addressId ?: 0) != 0) {
                            intent.putExtra("nav_screen", 19)
                        } else {
                            intent.putExtra("nav_screen", 18)
                        }
                        startActivity(intent)

                    }
                }
            }

            // Runs only after applyJob succeeds with code 1000.
            viewModel.responseApplyJobs.observe(this) { response ->
                if (response != null) {
                    if (response.code != null && response.code == 1000) {

                        Preferences.prefs?.clearValue("utm_campaign")

                        GardaViaFirebaseAnalytics.applyJobs(userId?.toString(), mJobData?.jobId?.toString(),"Payout Info")

                        // RefreshJobs(true) goes out on the default EventBus, so subscribers
                        // elsewhere can reload their job lists.
                        EventBus.getDefault().post(RefreshJobs(true))

                    }
                }
            }

            // A fetched job replaces mJobData and then takes the same display path as a job passed
            // in the arguments.
            viewModel.responseJobData.observe(this) { response ->
                if (response != null) {

                    if (response.code == 1000) {
                        mJobData = response.response
                        handleJobResponse()
                    }
                }
            }
            // Terms entries of sub type "35" fill the per-packet terms, and entries of sub type
            // "36" fill the minimum-guarantee terms, overwriting any text setData placed there.
            viewModel.responsePayoutTc.observe(this){
                if (it.code != null && it.code == 1000) {
                    val response = it.response
                    if(response != null && response.isNotEmpty()){
                        for (tc in response) {
                            if (tc.categorySubType == "35") {
                                binding.txtPacketTc.visibility = View.VISIBLE
                                binding.txtPacketTc.text = HtmlCompat.fromHtml(tc.typeValue ?: "",HtmlCompat.FROM_HTML_MODE_COMPACT)
                            }
                            if (tc.categorySubType == "36") {
                                binding.txtMGTc.visibility = View.VISIBLE
                                binding.txtMGTc.text = HtmlCompat.fromHtml(tc.typeValue ?: "",HtmlCompat.FROM_HTML_MODE_COMPACT)
                            }
                        }
                    }
                }
            }
            // Shows any non-null API error message as a toast.
            viewModel.apiError.observe(this, Observer { message ->
                message?.let {
                    Utilities.showToast(activity, it)
                }
            })
            // A true value shows the loader; false or null hides it.
            viewModel.isLoading.observe(this){ isLoading ->
                if (isLoading == true) {
                    Utilities.showLoader(activity)
                } else {
                    Utilities.hideLoader()
                }
            }
           viewModel.apiError.observe(this, Observer { message ->
                message?.let {
                    Utilities.showToast(activity, it)
                }
            })
        }

        override fun onClick(v: View?) {
            when(v?.id){
                R.id.imgBack -> {
                    activity?.onBackPressed()
                }
                R.id.txtApplyJob -> {
                    applyForJob()
                }
            }
        }

        /**
         * The lead-address request is sent only when a connection is available; otherwise the
         * no-internet string is shown, or the fixed text if resources can't be reached.
         */
        private fun applyForJob(){
            if (Utilities.isOnline(activity)) {
                viewModel.getLeadAddress(userId, mToken)
            } else {
                Utilities.showToast(activity, activity?.resources?.getString(R.string.no_internet) ?: "Check your internet.")
            }
        }

        override fun onResume() {
            super.onResume()
            Log.e("OnResume", "Payout")
            // The flag is cleared before going back, so this check pops the screen only once per
            // apply.
            if (Constants.IS_FROM_PAYOUT) {
                Constants.IS_FROM_PAYOUT = false
                activity?.onBackPressed()
            }
        }

}
