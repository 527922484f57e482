/*
 * Shows a privacy-policy HTML page bundled with the app in a WebView and records the user's
 * acceptance. onCreate gets the onboarding view model and registers fragment-bound observers.
 * onViewCreated loads the page, wires the back and accept buttons, and logs an analytics event.
 * Accept sends savePolicyAcceptance for the current user with value 1. A code-1000 reply with a
 * non-null response then attaches AgreementFragment. The inner WebViewClient hides the progress
 * bar when the page finishes or a request fails. API errors raise a toast, and the loading state
 * drives a loader.
 */
package com.gardavia.eflex.ui.fragments.on_boarding

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.databinding.FragmentPrivacyPolicyBinding
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment

class PolicyWebViewFragment : MainFragment() {
    private var _binding: FragmentPrivacyPolicyBinding? = null
    /**
     * Throws if it is read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    private lateinit var viewModelOnBoard: OnBoardingModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelOnBoard = ViewModelProvider(this).get(OnBoardingModel::class.java)
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebViewClient()
        binding.imgBackIcon.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.btnAccept.setOnClickListener {
            viewModelOnBoard.savePolicyAcceptance(getUserId(),1)
        }

        //track privacy policy page
        GardaViaFirebaseAnalytics.ajPrivacyPolicy()
    }

    private fun setupWebViewClient() {
        val policyUrl = "file:///android_asset/privacy_policy/policy.html"
        binding.webPolicy.loadUrl(policyUrl)
        binding.webPolicy.settings.javaScriptEnabled = true // enable javascript
        binding.webPolicy.settings.loadsImagesAutomatically = true
        // With a WebViewClient set, links open inside this WebView instead of an external browser,
        // and page events reach the callbacks below.
        binding.webPolicy.webViewClient = MyWebViewClient()
        binding.webPolicy.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
    }

    private fun attachObservers() {
        viewModelOnBoard.responsePolicyAcceptance.observe(this) {it1->
            it1?.let {
                // Other codes or a null response leave the user on the policy page.
                if (it.code == 1000 && it.response!=null) {
                    attachFragment(AgreementFragment(), false)
                }
            }
        }
        viewModelOnBoard.apiError.observe(this) {
            it?.let {
                Utilities.showToast(activity, it)
            }
        }
        viewModelOnBoard.isLoading().observe(this) {
            it?.let {
                if (it) {
                    Utilities.showLoader(activity)
                } else {
                    Utilities.hideLoader()
                }
            }
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {//hide the progress bar once the page is fully loaded
            super.onPageFinished(view, url)
            // The bar is hidden only at full progress. The isVisible check avoids touching the
            // binding while the fragment is not shown.
            if (view.progress == 100 && isVisible) {
                binding.progressBarWebView.visibility = View.GONE
            }
        }

        /**
         * Older deprecated error callback: it only logs the failing URL and leaves the progress
         * bar as it is.
         */
        override fun onReceivedError(
            view: WebView?, errorCode: Int,
            description: String?, failingUrl: String?,
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            Log.e("webview error", "" + failingUrl)
        }

        /**
         * Request-based error callback, which can fire for sub-resources as well. It hides the
         * progress bar so a failed load does not leave the bar showing.
         */
        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            Log.e("webview error", "" + error)
            if (isVisible) {
                binding.progressBarWebView.visibility = View.GONE
            }

        }
    }

}
