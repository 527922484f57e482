/*
 * Runs a three-step application flow (profile, screening questions, documents) inside one
 * activity. The "tcs_flow_page" extra picks the starting fragment, and the job id, reapply flag
 * and city are passed on to it as arguments. updatePageStatus records the current step and marks
 * earlier steps complete in the header, while setTextColor highlights one step title. The exit
 * button logs an analytics event for the current step and then finishes the activity.
 */
package com.gardavia.eflex.ui.activities

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.databinding.ActivityTcsDataCollectionFlowBinding
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.tcs_flow.TCSDocumentsFragment
import com.gardavia.eflex.ui.fragments.tcs_flow.TCSScreeningQuestionsFragment
import com.gardavia.eflex.ui.fragments.tcs_flow.TcsProfileDataFragment

class TCSFlowActivity : BaseActivity(), View.OnClickListener {
    /**
     * Holds the last value given to updatePageStatus. onClick reads it to choose the exit event,
     * so null or 3 falls through to the profile event.
     */
    private var mCurrentPage: Int? = 0
    /**
     * Stays null when the extra is absent, which selects the profile fragment.
     */
    var mPage: Int? = null

    private lateinit var binding: ActivityTcsDataCollectionFlowBinding

    var mJobId: Int? = null
    var mReApply: Int? = null
    var mJobCity: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTcsDataCollectionFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent?.hasExtra("tcs_flow_page") == true)
            mPage = intent?.getIntExtra("tcs_flow_page", 0)
        if (intent?.hasExtra("job_id_intent") == true) {
            mJobId = intent?.getIntExtra("job_id_intent", 0) ?: 0
            // The reapply flag arrives as a string and defaults to "0". Integer.parseInt throws
            // NumberFormatException for non-numeric text.
            val reApply  = intent?.getStringExtra("job_reapply_intent") ?: "0"
            mReApply = Integer.parseInt(reApply)
            mJobCity = intent?.getStringExtra("job_city_intent")
        }

        Log.e("TCS ACTIVITY JOB ID", "" + mJobId?.toString())
        // Page 1 opens screening and page 2 opens documents. Any other value, including null,
        // opens profile with no title highlighted here.
        val mainFragment: MainFragment =
            when (mPage) {
                1 -> {
                    setTextColor(binding.txtScreeningTitle)
                    TCSScreeningQuestionsFragment()
                }
                2 -> {
                    setTextColor(binding.txtDocumentTitle)
                    TCSDocumentsFragment()
                }
                else -> {
                    TcsProfileDataFragment()
                }
            }
        // For example, page 1 ticks the profile indicator and highlights the screening title
        // again. A null page changes nothing in the header but sets mCurrentPage to null.
        updatePageStatus(mPage)
        // Missing ids and flags are passed as 0, while the city may be null.
        val bundle = Bundle().apply {
            putInt("job_id_intent", mJobId ?: 0)
            putInt("job_reapply_intent", mReApply ?: 0)
            putString("job_city_intent", mJobCity)
        }
        mainFragment.arguments = bundle
        addFragment(mainFragment, false)
        binding.txtExitApplication.setOnClickListener(this)
    }

    /**
     * Resets all three titles to the default colour before applying the theme colour to
     * selectedTxt. Passing null therefore only clears the highlight.
     */
    private fun setTextColor(selectedTxt: AppCompatTextView?) {
        binding.txtProfileTitle.setTextColor(ContextCompat.getColor(this, R.color.text_title_color))
        binding.txtScreeningTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_title_color
            )
        )
        binding.txtDocumentTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_title_color
            )
        )

        // Typeface.create with an explicit weight needs API 28. Below that, titles keep their
        // weight and only the colour marks the selection.
        if (Build.VERSION.SDK_INT >= 28) {
            binding.txtProfileTitle.setTypeface(Typeface.create(null, 400, false))
            binding.txtScreeningTitle.setTypeface(Typeface.create(null, 400, false))
            binding.txtDocumentTitle.setTypeface(Typeface.create(null, 400, false))

            selectedTxt?.run {
                typeface = Typeface.create(null, 500, false)
            }
        }
        selectedTxt?.run {
            setTextColor(ContextCompat.getColor(this@TCSFlowActivity, R.color.theme))
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.txtExitApplication -> {
                // Step 0 maps to profile, 1 to screening and 2 to documents.
                when(mCurrentPage) {
                    0 -> GardaViaFirebaseAnalytics.tcsFlowExitProfile()
                    1 -> GardaViaFirebaseAnalytics.tcsFlowExitScreening()
                    2 -> GardaViaFirebaseAnalytics.tcsFlowExitDoc()
                    else -> GardaViaFirebaseAnalytics.tcsFlowExitProfile()
                }
                this?.finish()
            }
        }
    }

    /**
     * Each step ticks every earlier indicator. Status 2 ticks profile and screening, greens
     * viewLine and highlights the documents title. Status 3 ticks all three without changing the
     * highlight. Other values only update mCurrentPage, and nothing earlier is reset.
     */
    fun updatePageStatus(status: Int?) {
        mCurrentPage = status
        when (status) {
            1 -> {
                binding.txtProfile.text = ""
                binding.txtProfile.background =
                    ContextCompat.getDrawable(this, R.drawable.ic_green_circle_white_tick)
                binding.viewLineProfile.visibility = View.VISIBLE
                setTextColor(binding.txtScreeningTitle)
            }

            2 -> {
                binding.txtProfile.text = ""
                binding.txtProfile.background =
                    ContextCompat.getDrawable(this, R.drawable.ic_green_circle_white_tick)
                binding.txtScreening.text = ""
                binding.txtScreening.background =
                    ContextCompat.getDrawable(this, R.drawable.ic_green_circle_white_tick)
                binding.viewLine.setBackgroundColor(ContextCompat.getColor(this, R.color.greener))
                setTextColor(binding.txtDocumentTitle)
            }

            3 -> {
                binding.txtProfile.text = ""
                binding.txtProfile.background =
                    ContextCompat.getDrawable(this, R.drawable.ic_green_circle_white_tick)
                binding.txtScreening.text = ""
                binding.txtScreening.background =
                    ContextCompat.getDrawable(this, R.drawable.ic_green_circle_white_tick)
                binding.txtDocument.text = ""
                binding.txtDocument.background =
                    ContextCompat.getDrawable(this, R.drawable.ic_green_circle_white_tick)
            }
        }


    }


}
